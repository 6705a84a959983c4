/*
 * Robolectric tests that drive the 球知 tab and the plan, expert, ranking and video screens it leads
 * to. Each test starts from openPlan, waits with TestApp.waitUntil until the data it needs has
 * reached the views, then taps and takes the activity the tap started with next. The helpers find
 * fragments by type and arguments across nested fragment managers, scroll a row into being before
 * tapping it, and search the shown view tree for text.
 */
package com.brilanex.sports.ui.video

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brilanex.sports.R
import com.brilanex.sports.TestApp
import com.brilanex.sports.ui.mine.MineTestSteps
import com.brilanex.sports.ui.mine.adapter.RechargeAmountListAdapter
import com.brilanex.sports.ui.mine.MineTestSteps.next
import com.brilanex.sports.ui.mine.MineTestSteps.tap
import com.brilanex.sports.ui.video.activity.*
import com.brilanex.sports.ui.video.fragment.*
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The 球知 tab of MainActivity and the plan, expert and video screens it leads to. */
@RunWith(RobolectricTestRunner::class)
class PlanTabTest {
    @After
    fun tearDown() = TestApp.finishAll()

    @Test
    fun bannersHotExpertsAndPlansBySportWithRefresh() {
        val qz = openPlan()
        val banner = qz.requireView().findViewById<Banner<*, *>>(R.id.banner)
        TestApp.waitUntil(what = "banners") { banner.realCount > 0 }
        rows(qz.requireView().findViewById(R.id.rv_expertList))
        // The later waits all read this one adapter, so they need the sport switch and the refresh
        // to refill it rather than swap in a new one.
        val plans = plans(qz, "推荐").mAdapter
        // The list loads its further pages by itself; the sport is switched once it shows its end.
        TestApp.waitUntil(what = "football plans, all pages") { plans.data.isNotEmpty() && plans.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        // Football plans carry matchType 1 and basketball plans 2, as the taps and wait labels
        // pair them.
        assertTrue(plans.data.all { it.matchType == 1 })
        tap(qz.requireView().findViewById(R.id.tv_basketballPlan))
        // all() over a non-empty list lets the wait pass only once every football row has been
        // replaced, not while old rows remain.
        TestApp.waitUntil(what = "basketball plans") { plans.data.isNotEmpty() && plans.data.all { it.matchType == 2 } }
        val refresh = qz.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.autoRefresh()
        TestApp.waitUntil(what = "refresh done") { !refresh.isRefreshing && plans.data.isNotEmpty() }
        tap(qz.requireView().findViewById(R.id.tv_footballPlan))
        TestApp.waitUntil(what = "football again") { plans.data.isNotEmpty() && plans.data[0].matchType == 1 }
        // A free plan opens with its content shown.
        val free = plans.data.indexOfFirst { it.isFree == 1 }
        tapRow(plans.recyclerView, free)
        val details = next<PlanDetailsActivity>()
        TestApp.waitUntil(what = "content") { shadowOf(details.findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL?.data?.startsWith("推荐：") == true }
        assertEquals(View.GONE, details.findViewById<View>(R.id.rl_unPayContentLayout).visibility)
    }

    @Test
    fun bannerTapOpensItsTarget() {
        val qz = openPlan()
        val banner = qz.requireView().findViewById<Banner<*, *>>(R.id.banner)
        TestApp.waitUntil(what = "banners") { banner.realCount > 0 }
        // The data's banners: the first opens its expert, the second goes to the home tab.
        tap(bannerImage(banner, 0))
        val expert = next<ExpertDetailsActivity>()
        TestApp.waitUntil(what = "the banner's expert") { text(expert, R.id.tv_expertName) == "老炮说球" }
        tap(bannerImage(banner, 1))
        TestApp.waitUntil(what = "the home tab") { qz.requireActivity().findViewById<ViewPager2>(R.id.viewpager2).currentItem == 0 }
    }

    @Test
    fun followTabSuggestsExpertsAndFollowsThemInOneGo() {
        val qz = openPlan("13712000001")
        // shown() skips hidden views, so only the indicator's visible 关注 tab is found; !! fails
        // the test if there is none.
        tap(shown(qz.requireView().findViewById(R.id.indicator), "关注")!!)
        val follow = plans(qz, "关注")
        val view = follow.requireView()
        rows(view.findViewById(R.id.rv_interestedExpertList))
        tap(view.findViewById(R.id.tv_ChangeBatch))
        tap(view.findViewById(R.id.tv_onKeyFollow))
        TestApp.waitUntil(what = "followed experts' plans") { follow.mAdapter.data.isNotEmpty() }
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())
        // After a successful follow the suggestion block is hidden, leaving the followed experts'
        // plans.
        assertEquals(View.GONE, view.findViewById<View>(R.id.ll_interestedFollowLayout).visibility)
    }

    @Test
    fun paidPlanStaysLockedWhenTheTopUpIsNotPaid() {
        val list = plans(openPlan("13712000002"), "推荐")
        TestApp.waitUntil(what = "plans") { list.mAdapter.data.size > 1 }
        // The latest match has surely not started: the plan is still on sale.
        val plan = list.mAdapter.data.filter { it.isFree != 1 }.maxBy { it.matchInfo?.matchTime ?: "" }
        tapRow(list.mAdapter.recyclerView, list.mAdapter.data.indexOf(plan))
        val details = next<PlanDetailsActivity>()
        TestApp.waitUntil(what = "plan details") { text(details, R.id.tv_planTitle) == plan.title }
        // The unpaid layout being visible is the sign that the plan is still locked.
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.rl_unPayContentLayout).visibility)

        tap(details.findViewById(R.id.tv_pay))
        // Elvis binds tighter than >, so this reads (itemCount ?: 0) > 0: a popup not yet inflated
        // counts as an empty list.
        TestApp.waitUntil(what = "top-up amounts") { details.findViewById<RecyclerView?>(R.id.rv_rechargeList)?.adapter?.itemCount ?: 0 > 0 }
        // The server refuses the purchase (balance 0): the top-up popup shows the shortfall.
        assertEquals("当前余额: 0", text(details, R.id.tvBalance))
        assertEquals("(需充值${plan.price}知金)", text(details, R.id.tvLeft))
        // The smallest amount that covers the shortfall is preselected and goes to the payment popup.
        val amounts = (details.findViewById<RecyclerView>(R.id.rv_rechargeList).adapter as RechargeAmountListAdapter).data
        // Only amounts at least the price qualify, and the smallest is taken: with 10, 30 and 50
        // against a price of 28, the pick is 30. minBy throws if no amount covers the price.
        val pick = amounts.filter { it.currencyAmount!!.toInt() >= plan.price!!.toInt() }.minBy { it.currencyAmount!!.toInt() }
        tap(details.findViewById(R.id.iv_agree))
        // This confirm is the top-up popup's; the payment popup that follows has a button of the
        // same id, tapped next.
        tap(details.findViewById(R.id.btnConfirm))
        // R.id.recyclerView exists only while the payment popup is open, so its presence and later
        // absence mark the popup opening and closing.
        TestApp.waitUntil(what = "payment popup") { details.findViewById<View?>(R.id.recyclerView) != null }
        assertEquals("${pick.currencyAmount}知金", text(details, R.id.tvTitle))
        tap(details.findViewById(R.id.btnConfirm))
        TestApp.waitUntil(what = "unpaid answer") { details.findViewById<View?>(R.id.recyclerView) == null }
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.rl_unPayContentLayout).visibility)
    }

    @Test
    fun rankingLeadsToAllExpertsOfItsType() {
        tap(openPlan().requireView().findViewById(R.id.ll_expertRankingLayout))
        val ranking = next<ExpertRankingActivity>()
        // Without a filter this takes the first resumed ranking page, the one the activity opens
        // on.
        val list = page<ExpertRankingListFragment>(ranking.supportFragmentManager)
        TestApp.waitUntil(what = "ranking footer") { list.mAdapter.hasFooterLayout() }
        // Each sport's ranking lists its own experts (数据狂人 writes on both), best rate first.
        assertEquals(listOf("老炮说球", "东方甲观察", "数据狂人", "杯赛之王", "禁区之狐"), list.mAdapter.data.map { it.expertName })
        tap(shown(ranking.findViewById(R.id.indicator), "篮球")!!)
        // The type filter keeps the football page from being found again if it is still resumed.
        val basketball = page<ExpertRankingListFragment>(ranking.supportFragmentManager) { it.arguments?.getString("type") == "2" }
        TestApp.waitUntil(what = "basketball ranking") { basketball.mAdapter.data.isNotEmpty() }
        assertEquals(listOf("篮坛鹰眼", "数据狂人"), basketball.mAdapter.data.map { it.expertName })
        tap(shown(ranking.findViewById(R.id.indicator), "足球")!!)
        val rv = list.mAdapter.recyclerView
        TestApp.waitUntil(what = "first ranking row shown") { rv.findViewHolderForAdapterPosition(0)?.itemView?.let { it.isShown && it.height > 0 } == true }
        // the footer (查看全部专家) is the list's last row
        rv.scrollToPosition(list.mAdapter.itemCount - 1)
        TestApp.waitUntil(what = "footer shown") { list.mAdapter.footerLayout!!.isShown }
        // The tap goes to the footer's first child rather than the footer itself.
        tap(list.mAdapter.footerLayout!!.getChildAt(0))
        val all = next<AllExpertListActivity>()
        rows(all.findViewById(R.id.rv_expertList))
        tap(all.findViewById(R.id.rl_backLayout))
        assertTrue(all.isFinishing)
    }

    @Test
    fun expertProfileFollowRateBlockAndVideos() {
        val experts = openPlan("13712000003").requireView().findViewById<RecyclerView>(R.id.rv_expertList)
        rows(experts)
        tapRow(experts, 0)
        val expert = next<ExpertDetailsActivity>()
        // Text starting with 共有 (the plan count) being shown stands for the plan list having
        // loaded.
        TestApp.waitUntil(what = "profile and plans") { text(expert, R.id.tv_expertName) == "老炮说球" && shown(expert.window.decorView, "共有") != null }
        // P9: the 全部/足球/篮球 filter (this expert has football plans only)
        val plans = page<ExpertQzPlanListFragment>(expert.supportFragmentManager)
        assertTrue(plans.mAdapter.data.isNotEmpty())
        tap(expert.findViewById(R.id.rl_dropDownLayout))
        tap(expert.findViewById(R.id.tv_basketball))
        tap(expert.findViewById(R.id.tv_confirm))
        // The dropdown choice applies only on tv_confirm; the count then reads 0 because this
        // expert has no basketball plans.
        TestApp.waitUntil(what = "basketball plans") { text(expert, R.id.tv_planTotalCount) == "共有0篇球知" }
        assertEquals("篮球", text(expert, R.id.tv_planType))
        assertTrue(plans.mAdapter.data.isEmpty())

        tap(expert.findViewById(R.id.tv_follow))
        TestApp.waitUntil(what = "followed") { text(expert, R.id.tv_follow) == "已关注" }
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())
        // Unfollowing asks for confirmation through tv_confirm, while following does not.
        tap(expert.findViewById(R.id.tv_follow))
        tap(expert.findViewById(R.id.tv_confirm))
        TestApp.waitUntil(what = "unfollowed") { text(expert, R.id.tv_follow) == "关注" }
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast())

        // Any rating (here 一般) hides 点评.
        tap(expert.findViewById(R.id.tv_evaluate))
        tap(expert.findViewById(R.id.ll_goodTwo))
        TestApp.waitUntil(what = "rated") { expert.findViewById<View>(R.id.tv_evaluate).visibility == View.INVISIBLE }
        assertEquals("点评成功", ShadowToast.getTextOfLatestToast())

        // The same steps run twice: the first round blocks the expert, the second unblocks, each
        // checked by its own toast; only blocking asks for confirmation.
        for (toast in listOf("屏蔽成功", "取消屏蔽成功")) {
            tap(expert.findViewById(R.id.rl_blockLayout))
            // Robolectric keeps the last PopupWindow shown; tapping its whole content view picks
            // its option.
            tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)
            if (toast == "屏蔽成功") tap(expert.findViewById(R.id.tv_confirm))
            TestApp.waitUntil(what = toast) { ShadowToast.getTextOfLatestToast() == toast }
            TestApp.waitUntil { text(expert, R.id.tv_expertName).isNotEmpty() }
        }

        tap(expert.findViewById(R.id.rl_videoLayout))
        rows(page<ExpertQzVideoListFragment>(expert.supportFragmentManager).requireView().findViewById(R.id.rv_videoList))
    }

    @Test
    fun videoFeedLikesCollectsAndRockets() {
        val qz = openPlan("13712000004")
        // The video entry belongs to QzFragment's parent, and the feed is found through that
        // parent's fragment manager.
        tap(qz.requireParentFragment().requireView().findViewById(R.id.rl_videoLayout))
        val feed = page<VideoFragment>(qz.parentFragmentManager)
        val rv = feed.requireView().findViewById<RecyclerView>(R.id.rv_videoList)
        TestApp.waitUntil(what = "first video row") { rv.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true }
        val video = feed.mAdapter.data[0]
        // The counts are read from the adapter before any tap, so each expected value is the old
        // one plus one.
        val before = listOf(video.likeNum, video.collectNum, video.rocketNum)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        val counts = listOf(R.id.tv_likeCount, R.id.tv_collectCount, R.id.tv_rocketCount)
        for ((i, id) in listOf(R.id.iv_like, R.id.iv_collect, R.id.iv_rocket).withIndex()) {
            tap(row.findViewById(id))
            TestApp.waitUntil(what = "count $i") { row.findViewById<TextView>(counts[i]).text.toString() == "${before[i] + 1}" }
        }
    }

    @Test
    fun videoFeedSwipesToItsEnd() {
        val qz = openPlan()
        tap(qz.requireParentFragment().requireView().findViewById(R.id.rl_videoLayout))
        val feed = page<VideoFragment>(qz.parentFragmentManager)
        val rv = feed.requireView().findViewById<RecyclerView>(R.id.rv_videoList)
        TestApp.waitUntil(what = "first video row") { rv.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true }
        // Past the last video comes the load-more footer, which holds no video. The swipe shows it
        // on the way, then the feed comes to rest on the last video.
        val footer = feed.mAdapter.data.size
        // The scroll waits until the adapter counts a row past the data, so the footer exists to
        // scroll to.
        TestApp.waitUntil(what = "the footer row") { rv.adapter!!.itemCount > footer }
        rv.smoothScrollToPosition(footer)
        TestApp.waitUntil(what = "the last video at rest") {
            rv.scrollState == RecyclerView.SCROLL_STATE_IDLE && rv.findViewHolderForAdapterPosition(footer - 1)?.itemView?.isShown == true
        }
    }

    /** Starts the app, logs in by phone through the Mine tab if [mobile] is given, opens 球知. */
    private fun openPlan(mobile: String? = null): QzFragment {
        val main = MineTestSteps.openMine()
        if (mobile != null) MineTestSteps.loginByPhone(main, mobile)
        // nb3 is the bottom tab that opens 球知; page then waits for its QzFragment to resume, the
        // type coming from the return type.
        tap(main.findViewById(R.id.nb3))
        return page(main.supportFragmentManager)
    }

    /**
     * Depth-first, each fragment before its children: [A with children B, C] gives [A, B, C]. The
     * plan lists sit in QzFragment's child manager, which a flat list would miss.
     */
    private fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** Waits for a resumed fragment of type [T] (and [ok]) under [fm]. */
    private inline fun <reified T : Fragment> page(fm: FragmentManager, crossinline ok: (T) -> Boolean = { true }): T {
        var f: T? = null
        // f is set inside the wait's lambda, which is why ok must be crossinline; only resumed
        // fragments count, so a page built but not shown is passed over.
        TestApp.waitUntil(what = T::class.java.simpleName) { f = all(fm.fragments).filterIsInstance<T>().firstOrNull { it.isResumed && ok(it) }; f != null }
        return f!!
    }

    /**
     * The plan list fragments differ only by their planType argument, which is the tab's label.
     */
    private fun plans(qz: QzFragment, label: String) = page<QzPlanListFragment>(qz.childFragmentManager) { it.arguments?.getString("planType") == label }

    private fun rows(list: RecyclerView) = TestApp.waitUntil(what = "rows") { (list.adapter?.itemCount ?: 0) > 0 }

    private fun tapRow(list: RecyclerView, position: Int) {
        // RecyclerView binds only rows near the visible window, and
        // findViewHolderForAdapterPosition gives null for the others, so the row is scrolled to
        // and awaited first.
        list.scrollToPosition(position)
        TestApp.waitUntil(what = "row $position") { list.findViewHolderForAdapterPosition(position) != null }
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** The banner's image on the page that shows the data's banner [index]. */
    private fun bannerImage(banner: Banner<*, *>, index: Int): View {
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        TestApp.waitUntil(what = "banner $index") {
            // currentItem is an adapter position, which a looping banner offsets from the data
            // index; getRealPosition maps it back.
            banner.adapter.getRealPosition(banner.currentItem) == index && pages.findViewHolderForAdapterPosition(banner.currentItem) != null
        }
        return pages.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.findViewById(R.id.iv_bannerImage)
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The shown TextView whose text starts with [text]. */
    private fun shown(view: View, text: String): View? = when {
        // isShown is false when the view or any ancestor is hidden, so text on pages off screen is
        // skipped; children are searched in order and the first match wins.
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.startsWith(text) }
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), text) }
        else -> null
    }
}
