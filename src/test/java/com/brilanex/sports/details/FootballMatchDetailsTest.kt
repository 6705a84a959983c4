/*
 * Exercises the football match details screen under Robolectric: open() starts it as a list row
 * would and waits for the pager's tabs, and page() takes a tab's fragment by position so a test
 * can wait on its lists, popups or web views. Results are read from bindings and from Robolectric
 * shadows, such as a WebView's last loaded URL or the next started activity. The live test opens
 * the main screen first so the socket is up, checks that the details group is joined, receives
 * pushed goal and red card frames, and expects that group to be left on finish while the list
 * group stays.
 */
package com.brilanex.sports.details

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.constant.Constant
import com.brilanex.sports.TestApp
import com.brilanex.sports.popup.FootballTechnicalStatisticsPopup
import com.brilanex.sports.ui.match.activity.FootballMatchDetailsActivity
import com.brilanex.sports.ui.match.fragment.MatchDetailsQzPlanListFragment
import com.brilanex.sports.ui.match.fragment.MatchDetailsWebFragment
import com.brilanex.sports.ui.match.fragment.football.matchdetails.FootballDetailsDataFragment
import com.brilanex.sports.ui.match.fragment.football.matchdetails.FootballDetailsOutsFragment
import com.brilanex.sports.ui.test.TestActivity
import com.brilanex.sports.ui.video.activity.PlanDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Football match details, opened as the list rows open them: start(context, matchId).
 * Match 100047 is in play on the stand-in server, in a hot competition (lineup, animation) and has plans.
 */
@RunWith(RobolectricTestRunner::class)
class FootballMatchDetailsTest {
    /**
     * Used for the start intent, the detail group name, the lineup URL and the animation URL
     * check, so all of these must agree on one match on the server.
     */
    private val matchId = 100047

    @After
    fun tearDown() = TestApp.finishAll()

    /**
     * The server is selected before the start; from lets the live test start the details from the
     * main activity rather than the application.
     */
    private fun open(from: Context = RuntimeEnvironment.getApplication()): FootballMatchDetailsActivity {
        TestApp.useServer()
        FootballMatchDetailsActivity.start(from, matchId)
        val activity = TestApp.followStarted() as FootballMatchDetailsActivity
        // Until the pager reports tabs, page() has no fragment to hand back.
        TestApp.waitUntil(what = "tabs") { (activity.binding.viewPager2.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    private inline fun <reified T : Fragment> page(activity: FootballMatchDetailsActivity, position: Int): T =
        TestApp.page(activity, activity.binding.viewPager2, position)

    /**
     * A missing adapter counts as 0, so the waits can poll before the list is wired up.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    @Test
    fun opensWithHeaderClockAndTabs() {
        val activity = open()
        val b = activity.binding
        // 赛况 数据 阵容 情报 指数 球知
        assertEquals(6, b.viewPager2.adapter!!.itemCount)
        assertTrue(b.tvHomeTeamName.text.isNotBlank())
        assertEquals(View.VISIBLE, b.llScoreLayout.visibility)
        // The message argument reports the actual clock on failure. The pattern accepts a minute
        // count such as 63, or stoppage time such as 45+2 or a bare 45+; any other text fails.
        assertTrue(b.tvMatchInPlayTime.text.toString(), b.tvMatchInPlayTime.text.matches(Regex("\\d+|45\\+\\d*")))
    }

    @Test
    fun outsTabShowsStatsTextLiveAndKeyEvents() {
        val activity = open()
        val outs = page<FootballDetailsOutsFragment>(activity, 0)
        // The text live rows are the sign that the page's data has arrived; the ball control rate
        // is read only after that.
        TestApp.waitUntil(what = "text live") { outs.binding.rvTextLiveList.count() > 0 }
        assertTrue(outs.binding.tvHomeBallControlRate.text.endsWith("%"))
        // The important event list is checked for VISIBLE right after the tap, with no wait in
        // between.
        TestApp.tap(outs.binding.tvImportantEvent)
        assertEquals(View.VISIBLE, outs.binding.rvImportantEventList.visibility)
        // the start row and at least the events so far
        assertTrue(outs.binding.rvImportantEventList.count() >= 1)
    }

    @Test
    fun technicalStatisticsPopupListsTheGroups() {
        val activity = open()
        val outs = page<FootballDetailsOutsFragment>(activity, 0)
        TestApp.waitUntil(what = "stats link") { outs.binding.tvTechnicalStatistics.visibility == View.VISIBLE }
        TestApp.tap(outs.binding.tvTechnicalStatistics)
        // The search looks only at the direct children of the content frame, where the popup is
        // expected to be added.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        TestApp.waitUntil(what = "popup") { (0 until content.childCount).any { content.getChildAt(it) is FootballTechnicalStatisticsPopup } }
        val popup = (0 until content.childCount).map { content.getChildAt(it) }.first { it is FootballTechnicalStatisticsPopup }
        val list = popup.findViewById<RecyclerView>(com.brilanex.sports.R.id.rv_recyclerView)
        // The popup's list must settle at exactly three group rows; any other count keeps the wait
        // from passing.
        TestApp.waitUntil(what = "groups") { list.count() == 3 }
    }

    @Test
    fun dataTabShowsHeadToHeadAndFormAndSchedules() {
        val activity = open()
        val data = page<FootballDetailsDataFragment>(activity, 1)
        val history = data.binding.vHistoryLayout
        TestApp.waitUntil(what = "head to head") { history.rvHistoricalClashList.count() > 0 }
        TestApp.waitUntil(what = "schedules") { data.binding.vScheduleLayout.rvScheduleHomeList.count() > 0 }
        // 同主客 keeps only the meetings with the same home side
        val all = history.rvHistoricalClashList.count()
        TestApp.tap(history.tvHistorySameZK)
        TestApp.waitUntil(what = "same home/away meetings") { history.rvHistoricalClashList.count() in 1 until all }
    }

    @Test
    fun lineupTabLoadsTheLineupPage() {
        val activity = open()
        val web = page<MatchDetailsWebFragment>(activity, 2)
        // Null until the fragment's WebView has loaded something; the check then compares it with
        // the URL built from the same match id.
        TestApp.waitUntil(what = "lineup url") { shadowOf(web.binding.webView).lastLoadedUrl != null }
        assertEquals(Constant.getMatchUrlLineUp(matchId), shadowOf(web.binding.webView).lastLoadedUrl)
    }

    @Test
    fun plansTabListsThePlansOfTheMatchAndOpensOne() {
        val activity = open()
        // Position 5, the last of the six tabs.
        val plans = page<MatchDetailsQzPlanListFragment>(activity, 5)
        TestApp.waitUntil(what = "plans") { plans.binding.rvPlanList.count() > 0 }
        val list = plans.binding.rvPlanList
        TestApp.waitUntil(what = "first plan row") { list.findViewHolderForAdapterPosition(0) != null }
        TestApp.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The intent started by the tap, read from the application's shadow; only its component
        // class is checked, not its extras.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PlanDetailsActivity::class.java.name, next.component!!.className)
    }


    @Test
    fun animatedLiveShowsTheTrackerPage() {
        val activity = open()
        val b = activity.binding
        // Visibility is compared here rather than isShown, so the wait depends only on the
        // button's own flag.
        TestApp.waitUntil(what = "animation button") { b.llAnimationLiveLayout.visibility == View.VISIBLE }
        TestApp.tap(b.llAnimationLiveLayout)
        assertTrue(b.wvWebView.isShown) // (Robolectric lays a WebView out at 0x0)
        // The id must be the last thing in the URL.
        assertTrue(shadowOf(b.wvWebView).lastLoadedUrl!!.endsWith("id=$matchId"))
        TestApp.tap(b.rlBackLayout) // first back closes the animation
        // GONE, not merely INVISIBLE, after the first back.
        assertEquals(View.GONE, b.wvWebView.visibility)
    }

    @Test
    fun liveUpdatesArriveOverTheDetailGroupWhileThePageIsOpen() {
        val server = TestApp.useServer()
        val main = TestApp.launchMain()
        // The list group being joined shows the socket is connected before the details open.
        TestApp.waitUntil(what = "socket open") { "football_match_list" in server.joinedGroups() }
        val activity = open(main)
        val outs = page<FootballDetailsOutsFragment>(activity, 0)
        val group = "football_match_details_$matchId"
        TestApp.waitUntil(what = "detail group joined") { group in server.joinedGroups() }
        TestApp.waitUntil(what = "text live") { outs.binding.rvTextLiveList.count() > 0 }
        // Both counters are on the home side, matching the true passed to both pushes below.
        val score = activity.binding.tvHomeTeamScore
        val red = outs.binding.tvHomeTeamRedCount
        // Both counts are parsed as Int, so the texts must be plain numbers at this point.
        val goals = score.text.toString().toInt()
        val reds = red.text.toString().toInt()
        server.pushGoal(matchId, true)
        // >= tolerates other updates from the server arriving between the push and the check.
        TestApp.waitUntil(what = "pushed goal") { score.text.toString().toInt() >= goals + 1 }
        server.pushRedCard(matchId, true) // the stats of the frame ("4": red cards)
        TestApp.waitUntil(what = "pushed red card") { red.text.toString().toInt() >= reds + 1 }
        // Leaving the details must drop only the details group; the main screen still holds
        // football_match_list afterwards.
        TestApp.finish(activity)
        TestApp.waitUntil(what = "detail group left") { group !in server.joinedGroups() }
        assertTrue("football_match_list" in server.joinedGroups())
    }

    @Test
    fun chartTestScreenDrawsTheMomentumChart() {
        // TestActivity is started on its own; its chart must hold at least one entry across all of
        // its data sets.
        TestActivity.start(RuntimeEnvironment.getApplication())
        val activity = TestApp.followStarted() as TestActivity
        assertTrue(activity.binding.momentumChart.data!!.dataSets.sumOf { it.entries.size } > 0)
    }
}
