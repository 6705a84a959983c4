package com.brilanex.sports.details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brilanex.sports.TestApp
import com.brilanex.sports.databinding.BasketballMatchDetailsStatisticsPlayerPerformanceBinding
import com.brilanex.sports.databinding.BasketballMatchDetailsStatisticsTeamPerformanceBinding
import com.brilanex.sports.ui.match.activity.BasketballMatchDetailsActivity
import com.brilanex.sports.ui.match.fragment.basketball.matchdetails.BasketballDetailsDataFragment
import com.brilanex.sports.ui.match.fragment.basketball.matchdetails.BasketballDetailsOutsFragment
import com.brilanex.sports.ui.match.fragment.basketball.matchdetails.BasketballDetailsStatisticsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Basketball match details (jobs J25-J28 and the live groups), opened as the list rows open them.
 * Match 200030 is in play on the stand-in server and has plans.
 */
@RunWith(RobolectricTestRunner::class)
class BasketballMatchDetailsTest {
    private val matchId = 200030

    @After
    fun tearDown() = TestApp.finishAll()

    private fun open(): BasketballMatchDetailsActivity {
        TestApp.useServer()
        BasketballMatchDetailsActivity.start(RuntimeEnvironment.getApplication(), matchId)
        val activity = TestApp.followStarted() as BasketballMatchDetailsActivity
        TestApp.waitUntil(what = "tabs") { (activity.binding.viewPager2.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    private inline fun <reified T : Fragment> page(activity: BasketballMatchDetailsActivity, position: Int): T {
        activity.binding.viewPager2.setCurrentItem(position, false)
        TestApp.waitUntil(what = "page $position") {
            activity.supportFragmentManager.fragments.any { it is T && it.view != null }
        }
        return activity.supportFragmentManager.fragments.first { it is T } as T
    }

    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    @Test
    fun opensWithHeaderSectionClockAndTabs() {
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
        // trend, quarter board, percentages, session switch, then the text live rows
        TestApp.waitUntil(what = "outs rows") { outs.binding.rvMatchDataList.count() > 4 }
    }

    @Test
    fun statisticsTabShowsTopPlayersPlayersAndTeamStats() {
        val stats = page<BasketballDetailsStatisticsFragment>(open(), 1)
        val players = BasketballMatchDetailsStatisticsPlayerPerformanceBinding.bind(stats.binding.root).playerRecyclerView
        val team = BasketballMatchDetailsStatisticsTeamPerformanceBinding.bind(stats.binding.root).teamRecyclerView
        TestApp.waitUntil(what = "top players") { players.count() > 0 }
        TestApp.waitUntil(what = "team stats") { team.count() > 0 }
    }

    @Test
    fun dataTabShowsHeadToHeadAndWinningMargin() {
        val data = page<BasketballDetailsDataFragment>(open(), 2)
        TestApp.waitUntil(what = "head to head") { data.binding.vHistoryLayout.rvHistoricalClashList.count() > 0 }
        TestApp.waitUntil(what = "winning margin") { data.binding.vWinningMarginLayout.rvWinningMarginList.count() > 0 }
    }

}
