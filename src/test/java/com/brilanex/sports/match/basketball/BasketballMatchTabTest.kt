/*
 * Drives the basketball side of the Match tab from MainActivity, tapping through the bottom tab,
 * the 篮球 switch and the second-level indicator. find walks the fragment tree depth-first to reach
 * nested fragments, view finds a TextView by its exact text, and showTab waits for the pager to
 * stop and the new page's list to load. Tests compare the rows shown with the server's lists,
 * change server state through TestApp.api or pushes and wait for the list to follow, and set
 * SpManger settings or read the results page's static date directly.
 */
package com.brilanex.sports.match.basketball

import android.content.Context
import android.content.Intent
import android.media.SoundPool
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.TestApp
import com.brilanex.sports.TestApp.tap
import com.brilanex.sports.https.bean.BasketballMatchListBean
import com.brilanex.sports.ui.MainActivity
import com.brilanex.sports.ui.match.activity.BasketballCompetitionFiltrateActivity
import com.brilanex.sports.ui.match.fragment.basketball.BasketballAllMatchFragment
import com.brilanex.sports.ui.match.fragment.basketball.BasketballFollowFragment
import com.brilanex.sports.ui.match.fragment.basketball.BasketballMatchFragment
import com.brilanex.sports.ui.match.fragment.basketball.BasketballResultsFragment
import com.brilanex.sports.ui.match.fragment.basketball.BasketballScheduleFragment
import com.brilanex.sports.ui.match.fragment.basketball.filtrate.BasketballFiltrateFragment
import com.brilanex.sports.ui.mine.MineTestSteps
import com.brilanex.sports.utils.BasketballSoundManager
import com.brilanex.sports.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The basketball side of the Match tab, reached as a user does: main screen, 赛事, 篮球, a second-level tab.
 * The all, in-play and followed lists, following a match, the 竞篮 filter, live score pushes, the reload on
 * return and the day rollover.
 */
@RunWith(RobolectricTestRunner::class)
class BasketballMatchTabTest {
    /**
     * Taken when the test instance is built, before any activity exists; the tests read its match
     * lists and joined groups through it and push scores with it.
     */
    private val server = TestApp.useServer()
    /**
     * Set by openBasketball or basketballPage; the other helpers read it, so one of those two must
     * run first.
     */
    private lateinit var main: MainActivity

    @After
    fun tearDown() = TestApp.finishAll()

    /**
     * Depth-first over fm.fragments: a fragment matches if it is of cls, has a view and passes ok;
     * otherwise its child manager is searched. The default ok takes only resumed fragments, so
     * pager pages that are off screen are passed over.
     */
    private fun <T : Fragment> find(fm: FragmentManager, cls: Class<T>, ok: (T) -> Boolean = { it.isResumed }): T? =
        fm.fragments.firstNotNullOfOrNull { f -> cls.takeIf { it.isInstance(f) && f.view != null && ok(cls.cast(f)) }?.cast(f) ?: find(f.childFragmentManager, cls, ok) }

    /**
     * Recurses through the view tree and returns the first TextView whose whole text equals text;
     * a partial match does not count.
     */
    private fun view(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { view(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * Waits out real time: the deadline is fixed once, say 500 ms from now, and the wait ends once
     * the wall clock has passed it.
     */
    private fun pause(ms: Long) = (System.currentTimeMillis() + ms).let { at -> TestApp.waitUntil { System.currentTimeMillis() > at } }

    /** Main screen, 赛事, 篮球 (logged in as a guest when [login]); the pager opens on 全部. */
    private fun openBasketball(login: Boolean = false): BasketballAllMatchFragment {
        main = TestApp.launchMain() as MainActivity
        // A guest token from the tourist login, with a device id made distinct by nanoTime so that
        // each call gets its own guest.
        if (login) TokenUtils.saveToken((TestApp.api("/api/auth/touristLogin", """{"device_id":"bball-${System.nanoTime()}"}""") as Map<*, *>)["token"] as String)
        // The bottom tab is tapped first; the wait below needs the basketball switch to exist
        // before it can be tapped.
        tap(main.findViewById(R.id.nb2))
        TestApp.waitUntil(what = "the basketball page") { main.findViewById<View>(R.id.rl_basketballLayout) != null }
        tap(main.findViewById(R.id.rl_basketballLayout))
        var all: BasketballAllMatchFragment? = null
        // Loaded means the fragment's isFinishedLoadData is true, not merely that the fragment
        // exists.
        TestApp.waitUntil(what = "every page of the day") { find(main.supportFragmentManager, BasketballAllMatchFragment::class.java)?.also { all = it }?.isFinishedLoadData == true }
        return all!!
    }

    /** Taps a second-level tab title and returns its list once loaded (rows or its empty view). */
    private fun showTab(title: String): RecyclerView {
        // The second-level tabs are TextViews under the indicator, found by their exact title.
        val page = find(main.supportFragmentManager, BasketballMatchFragment::class.java)!!
        tap(view(page.requireView().findViewById(R.id.indicator), title)!!)
        var list: RecyclerView? = null
        TestApp.waitUntil(what = "the $title list") {
            // Reassigned on every poll, because the resumed child changes as the pager moves.
            list = page.childFragmentManager.fragments.firstOrNull { it.isResumed }?.view?.findViewById(R.id.rv_matchList)
            // the pager settles at the frames' (real) pace: until then the page left is still the resumed one
            page.requireView().findViewById<ViewPager2>(R.id.viewPager2).scrollState == ViewPager2.SCROLL_STATE_IDLE && list?.let { it.isShown && adapter(it).let { a -> a.data.isNotEmpty() || a.hasEmptyView() } } == true
        }
        return list!!
    }

    /**
     * The casts in these helpers mean they fit only match lists whose items are
     * BasketballMatchListBean.
     */
    private fun adapter(list: RecyclerView) = list.adapter as BaseQuickAdapter<*, *>

    private fun rows(list: RecyclerView) = adapter(list).data.map { it as BasketballMatchListBean }

    private fun rows(f: Fragment) = rows(f.requireView().findViewById<RecyclerView>(R.id.rv_matchList))

    @Test
    fun allAndInPlayTabsShowTheServersMatches() {
        val all = openBasketball()
        // The 全部 page must show exactly the server's matches for today, compared as sets.
        assertEquals(server.todayMatchIds(2).toSet(), rows(all).map { it.matchId }.toSet())
        val live = rows(showTab("进行中")).map { it.matchId }
        // The in-play rows must be non-empty and a subset of the server's live ids; more live
        // matches on the server than shown still pass.
        assertTrue(live.isNotEmpty() && server.liveMatchIds(2).containsAll(live))
    }

    @Test
    fun followAndUnfollowAMatch() {
        val all = openBasketball(login = true)
        val list = all.requireView().findViewById<RecyclerView>(R.id.rv_matchList)
        // first is the bean held by the adapter; the wait reads its isCollect, so the star tap has
        // to update that same object.
        val first = rows(list).first()
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.v_collectView))
        TestApp.waitUntil(what = "the star") { first.isCollect == 1 }
        val follow = showTab("关注")
        // the follow reaches the server on its own: 关注 reloads once it is in
        TestApp.waitUntil(what = "the followed match in 关注") { rows(follow).map { it.matchId } == listOf(first.matchId) }
        // Opens the user's followed matches screen; both team names of the followed match must
        // appear somewhere in its window.
        tap(main.findViewById(R.id.iv_matchFollow)) // my followed matches, basketball
        val mine = TestApp.followStarted()!!.window.decorView
        TestApp.waitUntil(what = "my followed matches") { listOf(first.homeTeam?.name, first.awayTeam?.name).all { view(mine, it.toString()) != null } }
        // Unstarring from 关注 must empty that list down to its empty view and also remove the
        // follow on the server.
        tap(follow.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.v_collectView))
        TestApp.waitUntil(what = "the empty follow list") { rows(follow).isEmpty() && adapter(follow).hasEmptyView() }
        // Polled, since the unfollow reaches the server in its own time.
        TestApp.waitUntil(what = "the server's unfollow") { ((TestApp.api("/api/match/basketball/getMatchList", """{"data_type":"follow"}""") as Map<*, *>)["list"] as List<*>).isEmpty() }
    }

    @Test
    fun jingLanFilterKeepsBettingMatchesOnly() {
        val all = openBasketball()
        tap(main.findViewById(R.id.iv_matchFilter))
        val filter = TestApp.followStarted() as BasketballCompetitionFiltrateActivity
        tap(filter.findViewById(R.id.tv_jingLan))
        var page: BasketballFiltrateFragment? = null
        TestApp.waitUntil(what = "the 竞篮 competitions") {
            // Only the filter page whose type argument is 竞篮 is taken, and only once its
            // competition list has rows.
            page = find(filter.supportFragmentManager, BasketballFiltrateFragment::class.java) { it.arguments?.getString("type") == "竞篮" }
            page?.requireView()?.findViewById<RecyclerView>(R.id.rv_competitionList)?.let { adapter(it).data.isNotEmpty() } == true
        }
        // Confirming has to close the filter screen at once, with no wait before the check.
        tap(page!!.requireView().findViewById(R.id.tv_confirm))
        assertTrue(filter.isFinishing)
        // Every row shown must be a betting match before the ids are compared.
        TestApp.waitUntil(what = "the filtered list") { rows(all).all { it.isBasketballBetting == 1 } }
        // The expected set is today's odd ids; of 1 to 4 only 1 and 3 stay, and the list must hold
        // exactly those.
        assertEquals(server.todayMatchIds(2).filter { it % 2 == 1 }.toSet(), rows(all).map { it.matchId }.toSet())
    }

    /** A point scored on the server reaches the row over the socket, and alerts by the tip range. */
    @Test
    fun aScoreChangeUpdatesTheRow_andAlertsByTheTipRange() {
        // Goal tips, vibration and sound are switched on, the tip range is 2 and the follow list
        // is emptied, so the first push must not alert.
        SpManger.setBasketballMatchGoalTips(true)
        SpManger.setBasketballVibrateTips(true)
        SpManger.basketballMatchSoundTips = true
        SpManger.setBasketballMatchTipsRange(2)
        SpManger.setHomeBasketballFollowData("[]")
        val all = openBasketball()
        // Reads the private static soundPool by reflection so that its shadow can report the goal
        // sound as loaded and later tell whether it was played.
        val sounds = BasketballSoundManager::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(null) as SoundPool
        shadowOf(sounds).notifyResourceLoaded(R.raw.basketball_goal, true)
        val vibrator = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // A row the server lists as live; score() reads this same bean, so the test sees the
        // update made to it in place.
        val row = rows(all).first { it.matchId in server.liveMatchIds(2) }
        // Sum of the home side's scores array.
        fun score() = row.homeScores!!.sum()
        val before = score()
        // The push is only sent once the socket has joined the list group.
        TestApp.waitUntil(what = "socket groups") { server.joinedGroups().contains("basketball_match_list") }
        server.pushBasketballScore(row.matchId!!, true, 3)
        TestApp.waitUntil(what = "the new score") { score() == before + 3 }
        // Half a second of real time for an alert to fire, before asserting that none did.
        pause(500)
        assertEquals("only followed matches alert", 0L, vibrator.milliseconds)
        // With range 1, the next push must alert: 500 ms of vibration and the goal sound played.
        SpManger.setBasketballMatchTipsRange(1)
        server.pushBasketballScore(row.matchId!!, true, 2)
        TestApp.waitUntil(what = "the alert") { vibrator.milliseconds == 500L && shadowOf(sounds).wasResourcePlayed(R.raw.basketball_goal) }
        // Both pushes add up: 3 and then 2, so the sum is before + 5.
        TestApp.waitUntil(what = "the second score") { score() == before + 5 }
    }

    @Test
    fun returningToTheAppReloadsTheList() {
        val all = openBasketball(login = true)
        // A match that is not followed yet, followed on the server directly rather than through
        // the UI, so only a reload can show its star.
        val id = rows(all).first { it.isCollect == 0 }.matchId
        TestApp.api("/api/match/toggleCollect", """{"match_type":2,"match_id":$id}""")
        // Leaves the app and comes back after 2500; the wait below then needs the list reloaded
        // with the new follow.
        TestApp.leaveAndReturn(2500)
        TestApp.waitUntil(what = "the reloaded list") { rows(all).any { it.matchId == id && it.isCollect == 1 } }
    }

    @Test
    fun dayRolloverTakesResultsBackToToday() {
        openBasketball()
        val results = showTab("赛果")
        // Index 1 of getLast7Days, the date the tap on strip cell 1 must select; index 0 is read
        // later as today.
        val yesterday = DateUtils.getLast7Days()[1]!!
        val strip = find(main.supportFragmentManager, BasketballResultsFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rv_dateList)
        tap(strip.findViewHolderForAdapterPosition(1)!!.itemView)
        TestApp.waitUntil(what = "yesterday's results") { BasketballResultsFragment.mResultDate == yesterday }
        // The date-change broadcast must move the results page back to index 0 and reload that
        // day's list.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        val today = DateUtils.getLast7Days()[0]!!
        val ids = ((TestApp.api("/api/match/basketball/getMatchList", """{"data_type":"result","date":"$today"}""") as Map<*, *>)["list"] as List<*>)
            .map { ((it as Map<*, *>)["match_id"] as Number).toInt() }.toSet()
        TestApp.waitUntil(what = "today's results") { BasketballResultsFragment.mResultDate == today && rows(results).map { it.matchId }.toSet() == ids }
    }

    /** Main screen, 赛事, 篮球, tapped as a user taps (TestApp.tap); returns the basketball page. */
    private fun basketballPage(): BasketballMatchFragment {
        // Unlike openBasketball, this waits for the basketball switch to be shown and returns as
        // soon as the page exists, without waiting for any data.
        main = TestApp.launchMain() as MainActivity
        TestApp.tap(main.findViewById(R.id.nb2))
        TestApp.waitUntil(what = "the match tab") { main.findViewById<View>(R.id.rl_basketballLayout)?.isShown == true }
        TestApp.tap(main.findViewById(R.id.rl_basketballLayout))
        var page: BasketballMatchFragment? = null
        TestApp.waitUntil(what = "the basketball page") { find(main.supportFragmentManager, BasketballMatchFragment::class.java)?.also { page = it } != null }
        return page!!
    }

    /** The page's rows show, not only its adapter's data: the loading skeleton is gone. */
    private fun rowsShown(f: Fragment?) = f?.view?.let { v -> v.findViewById<RecyclerView>(R.id.rv_matchList).let { it.isShown && it.childCount > 0 } &&
        !v.findViewById<View>(R.id.sfl_shimmerFrameLayout).isShown } == true

    /** 全部 and 赛程 show their rows once loaded, not the loading skeleton over them. */
    @Test
    fun allAndScheduleShowTheirRowsAfterLoading() {
        val page = basketballPage()
        TestApp.waitUntil(what = "全部 rows") { rowsShown(find(main.supportFragmentManager, BasketballAllMatchFragment::class.java)) }
        TestApp.tap(view(page.requireView().findViewById(R.id.indicator), "赛程")!!)
        // The schedule page gets a larger limit than the default.
        TestApp.waitUntil(20, "赛程 rows") { rowsShown(find(main.supportFragmentManager, BasketballScheduleFragment::class.java)) }
    }

    /** 关注 logged out: logging in through its 去登录 reloads it (none followed yet). */
    @Test
    fun followTabReloadsAfterLoggingInThroughIt() {
        val page = basketballPage()
        TestApp.tap(view(page.requireView().findViewById(R.id.indicator), "关注")!!)
        var follow: View? = null
        // Reads follow when called, so it sees the view captured by the wait below.
        val shows = { t: String -> follow?.let { view(it, t)?.isShown } == true }
        // Both steps run in each poll: the fragment is looked up again until its login prompt is
        // shown.
        TestApp.waitUntil(what = "the login prompt") { follow = find(main.supportFragmentManager, BasketballFollowFragment::class.java)?.view; shows("请登录后查看关注的比赛") }
        TestApp.tap(view(follow!!, "去登录")!!)
        // Logs in through the shared login steps with a random eight-digit suffix, so each run
        // uses a number that has no follows.
        MineTestSteps.loginOn(MineTestSteps.next(), "139" + (10000000..99999999).random())
        // After login, the same page must show the empty follows text and its 去登录 link replaced by
        // 去关注, without the tab being reopened.
        TestApp.waitUntil(what = "the user's follows") { shows("暂未关注任何比赛") && shows("去关注") }
    }
}
