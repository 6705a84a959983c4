/*
 * Drives the basketball match details screen under Robolectric. Each test opens the activity the
 * way a list row does, waits for its pager to report tabs, then takes a page fragment by position
 * and waits on that page's lists to fill from the server. Tab presses are checked by comparing a
 * list's data before and after the tap, so a test passes only when the data really changes. The
 * live test launches the main screen first so the socket is open, then watches the groups the
 * details page joins and leaves while scores are pushed.
 */
package com.brilanex.sports.details

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilanex.sports.TestApp
import com.brilanex.sports.databinding.AdapterBasketball4SessionTextLiveHeaderBinding
import com.brilanex.sports.databinding.AdapterMatchDetailsStatsPlayerTableRowBinding
import com.brilanex.sports.databinding.BasketballMatchDetailsStatisticsPlayerPerformanceBinding
import com.brilanex.sports.databinding.BasketballMatchDetailsStatisticsPlayerTableBinding
import com.brilanex.sports.databinding.BasketballMatchDetailsStatisticsTeamPerformanceBinding
import com.brilanex.sports.https.bean.BasketballTextLiveItem
import com.brilanex.sports.ui.match.activity.BasketballMatchDetailsActivity
import com.brilanex.sports.ui.match.adapter.BasketballOutsAdapter
import com.brilanex.sports.ui.match.fragment.basketball.matchdetails.BasketballDetailsDataFragment
import com.brilanex.sports.ui.match.fragment.basketball.matchdetails.BasketballDetailsOutsFragment
import com.brilanex.sports.ui.match.fragment.basketball.matchdetails.BasketballDetailsStatisticsFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Basketball match details and its live groups, opened as the list rows open them.
 * Match 200030 is in play on the stand-in server and has plans.
 */
@RunWith(RobolectricTestRunner::class)
class BasketballMatchDetailsTest {
    /**
     * Used to start the screen and to build the socket group names in the live test, so it must be
     * the id the server pushes scores for.
     */
    private val matchId = 200030

    /**
     * JUnit runs this after every test, failed ones included, so activities started by open() or
     * launchMain() do not reach the next test.
     */
    @After
    fun tearDown() = TestApp.finishAll()

    /**
     * The server is selected before the start, and followStarted() returns the activity that start
     * produced. from defaults to the application context; the live test passes the main activity
     * instead, so the details open from the screen that already holds the socket.
     */
    private fun open(from: Context = RuntimeEnvironment.getApplication(), id: Int = matchId): BasketballMatchDetailsActivity {
        TestApp.useServer()
        BasketballMatchDetailsActivity.start(from, id)
        val activity = TestApp.followStarted() as BasketballMatchDetailsActivity
        // Every test depends on this wait: until the pager's adapter reports tabs, page() has no
        // fragment to return.
        TestApp.waitUntil(what = "tabs") { (activity.binding.viewPager2.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    /**
     * The reified T lets callers name the fragment class in the type argument; TestApp.page is
     * handed the pager and the position (0 outs, 1 statistics, 2 data, as these tests use them).
     */
    private inline fun <reified T : Fragment> page(activity: BasketballMatchDetailsActivity, position: Int): T =
        TestApp.page(activity, activity.binding.viewPager2, position)

    /**
     * A missing adapter counts as 0, so waits can poll a list before its adapter is attached.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    @Test
    fun opensWithHeaderSectionClockAndTabs() {
        // open() has already waited for the tabs, so the header fields are checked here without
        // another wait.
        val b = open().binding
        // 赛况 统计 数据 情报 指数 球知
        assertEquals(6, b.viewPager2.adapter!!.itemCount)
        assertEquals(View.VISIBLE, b.llScoreLayout.visibility)
        assertTrue(b.tvTotalScore.text.startsWith("总 "))
        assertTrue(b.tvMatchInPlayTime.text.isNotBlank())
    }

    @Test
    fun outsTabShowsBoardPercentagesAndTextLive() {
        val outs = page<BasketballDetailsOutsFragment>(open(), 0)
        val list = outs.binding.rvMatchDataList
        // trend, quarter board, percentages, session switch, then the text live rows
        TestApp.waitUntil(what = "outs rows") { list.count() > 4 }
        val adapter = list.adapter as BasketballOutsAdapter
        // The switch row is found by its item type rather than a fixed position, so extra leading
        // rows do not shift it.
        val switch = adapter.data.indexOfFirst { it.itemType == 4 }
        // the user scrolls the quarter switch to the top, the text live below it
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(switch, 0)
        // Both holders must be bound: the switch's so its quarter tabs can be tapped, and the next
        // one so the text live below it is laid out too.
        TestApp.waitUntil(what = "quarter switch and a text live row") {
            list.findViewHolderForAdapterPosition(switch) != null && list.findViewHolderForAdapterPosition(switch + 1) != null
        }
        val quarters = AdapterBasketball4SessionTextLiveHeaderBinding.bind(list.findViewHolderForAdapterPosition(switch)!!.itemView)
        // A lambda rather than a value, so each call rereads adapter.data after the tap has
        // replaced it.
        val texts = { adapter.data.filterIsInstance<BasketballTextLiveItem>() }
        // Snapshot taken before the tap; the wait below needs the rows to differ from it, so an
        // ignored tap never satisfies it.
        val latest = texts()
        TestApp.tap(quarters.vBasketball4Session4Layout.tvSession41) // 第一节
        TestApp.waitUntil(what = "first quarter's text live") { texts().isNotEmpty() && texts() != latest }
    }

    @Test
    fun statisticsTabShowsTopPlayersPlayersAndTeamStats() {
        // Position 1 is the statistics page on this screen.
        val stats = page<BasketballDetailsStatisticsFragment>(open(), 1)
        // The section bindings are all bound to the same fragment root, because their views sit
        // inside it and bind looks each one up by id.
        val players = BasketballMatchDetailsStatisticsPlayerPerformanceBinding.bind(stats.binding.root).playerRecyclerView
        val team = BasketballMatchDetailsStatisticsTeamPerformanceBinding.bind(stats.binding.root).teamRecyclerView
        TestApp.waitUntil(what = "top players") { players.count() > 0 }
        TestApp.waitUntil(what = "team stats") { team.count() > 0 }
        // the players' table opens on the away side; its home tab switches it
        val table = BasketballMatchDetailsStatisticsPlayerTableBinding.bind(stats.binding.root)
        // Star-projected, so data can be read without naming the row type.
        val rows = table.tableRecyclerView.adapter as BaseQuickAdapter<*, *>
        TestApp.waitUntil(what = "away players") { rows.data.isNotEmpty() }
        // toList copies the away rows, so the comparison after the tap is against the old contents
        // even if the adapter's list is changed in place.
        val away = rows.data.toList()
        TestApp.tap(table.tableLlTeamHome)
        TestApp.waitUntil(what = "home players") { rows.data.isNotEmpty() && rows.data != away }
    }

    @Test
    fun dataTabShowsHeadToHeadAndWinningMargin() {
        // Position 2 is the data page on this screen.
        val data = page<BasketballDetailsDataFragment>(open(), 2)
        TestApp.waitUntil(what = "head to head") { data.binding.vHistoryLayout.rvHistoricalClashList.count() > 0 }
        val margin = data.binding.vWinningMarginLayout
        TestApp.waitUntil(what = "winning margin") { margin.rvWinningMarginList.count() > 0 }
        // 负: the margins of the losses instead of the wins
        val rows = margin.rvWinningMarginList.adapter as BaseQuickAdapter<*, *>
        // Copied for the same reason as the away rows: the wait compares against the list as it
        // was before the tap.
        val wins = rows.data.toList()
        TestApp.tap(margin.tvWinningMarginLoss)
        TestApp.waitUntil(what = "losing margins") { rows.data.isNotEmpty() && rows.data != wins }
    }

    @Test
    fun animatedLiveShowsTheTrackerPageAndBackClosesIt() {
        // match 200031 is in play in a hot competition, which has the animation
        val b = open(id = 200031).binding
        // isShown needs the button and every parent visible, so this waits until the header has
        // laid it out for this match.
        TestApp.waitUntil(what = "animation button") { b.llAnimationLiveLayout.isShown }
        TestApp.tap(b.llAnimationLiveLayout)
        assertTrue(b.wvWebView.isShown) // (Robolectric lays a WebView out at 0x0)
        // The id must be followed by another parameter; the trailing & keeps a longer id such as
        // 2000310 from matching.
        assertTrue(shadowOf(b.wvWebView).lastLoadedUrl!!.contains("id=200031&"))
        TestApp.tap(b.rlBackLayout) // first back closes the animation
        assertFalse(b.wvWebView.isShown)
        // The app bar shown again confirms the header came back, not only that the web view was
        // hidden.
        assertTrue(b.appBarLayout.isShown)
    }

    @Test
    fun liveScoreAndStatsFramesUpdateTheOpenPage() {
        // The handle is kept to read joined groups and to push frames; open() calls useServer
        // again before starting the details.
        val server = TestApp.useServer()
        // The main screen opens the socket, and the details page is then started from it as from a
        // list row.
        val main = TestApp.launchMain()
        // The list group being joined is the sign that the socket is connected, so the details
        // page can join its own groups on top of it.
        TestApp.waitUntil(what = "socket open") { "basketball_match_list" in server.joinedGroups() }
        val activity = open(main)
        val stats = page<BasketballDetailsStatisticsFragment>(activity, 1)
        // Both names carry the match id; the page must join both while open and leave both once
        // finished.
        val groups = listOf("basketball_match_details_$matchId", "basketball_match_stats_$matchId")
        TestApp.waitUntil(what = "detail groups joined") { server.joinedGroups().containsAll(groups) }
        val table = BasketballMatchDetailsStatisticsPlayerTableBinding.bind(stats.binding.root).tableRecyclerView.adapter as BaseQuickAdapter<*, *>
        // the 总计 row of the players' table, which opens on the away side
        val total = { table.footerLayout?.let { AdapterMatchDetailsStatsPlayerTableRowBinding.bind(it.getChildAt(0)).tvPoints.text.toString() } }
        TestApp.waitUntil(what = "player table") { total() != null }
        // the server's clock scores too: at least the pushed points must show
        val points = total()!!.toInt()
        val score = activity.binding.tvAwayTeamScore
        val before = score.text.toString().toInt()
        // The away score and the away-side table are what get checked, so this push goes to the
        // away side with 3 points.
        server.pushBasketballScore(matchId, false, 3)
        TestApp.waitUntil(what = "pushed score") { score.text.toString().toInt() >= before + 3 }
        TestApp.waitUntil(what = "pushed stats") { total()!!.toInt() >= points + 3 }
        // Only the details page is finished while main stays open; the server must still drop both
        // of its groups.
        TestApp.finish(activity)
        TestApp.waitUntil(what = "groups left") { server.joinedGroups().none { it in groups } }
    }
}
