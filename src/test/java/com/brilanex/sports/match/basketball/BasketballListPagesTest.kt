/*
 * Checks the hot, schedule and results basketball pages on their own, each added as a fragment
 * into the content of a plain AppCompatActivity built by Robolectric. A test waits for the page's
 * list to have rows or its empty view, then compares the match ids shown with those the server
 * returns for the same request, made directly through TestApp.api. The results page is also
 * switched to another day from its date strip, and the hot page's win cells are checked for
 * percentage text.
 */
package com.brilanex.sports.match.basketball

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.brilanex.sports.R
import com.brilanex.sports.TestApp
import com.brilanex.sports.https.bean.BasketballMatchListBean
import com.brilanex.sports.https.bean.BasketballPopularMatchListCustomBean
import com.brilanex.sports.https.bean.SevenDateBean
import com.brilanex.sports.ui.match.fragment.basketball.BasketballPopularMatchFragment
import com.brilanex.sports.ui.match.fragment.basketball.BasketballResultsFragment
import com.brilanex.sports.ui.match.fragment.basketball.BasketballScheduleFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The pages that stand on their own (hot, schedule, results), each shown as a page of the basketball
 * tab shows it, against the stand-in server. (The tab itself needs MainActivity in the build.)
 */
@RunWith(RobolectricTestRunner::class)
class BasketballListPagesTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own controller and
     * activity.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)

    @After
    fun tearDown() {
        // runCatching keeps teardown from failing when setup never ran or a lifecycle step throws.
        runCatching { controller.pause().stop().destroy() }
    }

    /**
     * Asks the server for the same list type and date the page uses, in one request of up to 500
     * rows, and returns the match ids as a set.
     */
    private fun serverIds(type: String, date: String): Set<Int> =
        ((TestApp.api("/api/match/basketball/getMatchList", """{"data_type":"$type","date":"$date","page":1,"list_rows":500}""") as Map<*, *>)["list"] as List<*>)
            .map { ((it as Map<*, *>)["match_id"] as Number).toInt() }.toSet()

    private fun show(page: Fragment): Fragment {
        // The server is selected before the activity is set up and the page added, so the page's
        // first load already goes to it.
        TestApp.useServer()
        val activity = controller.setup().get()
        // commitNow adds the page synchronously, so requireView works as soon as this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    private fun adapter(page: Fragment, id: Int = R.id.rv_matchList) = page.requireView().findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>

    /**
     * A page counts as loaded once it has rows or has set its empty view, so an empty day does not
     * hold the wait up.
     */
    private fun loaded(page: Fragment) = TestApp.waitUntil(what = "the list") { adapter(page).let { it.data.isNotEmpty() || it.hasEmptyView() } }

    /**
     * Compared as sets, so neither order nor duplicates matter.
     */
    private fun ids(page: Fragment) = adapter(page).data.map { (it as BasketballMatchListBean).matchId }.toSet()

    @Test
    fun resultsShowTheChosenDay() {
        val page = show(BasketballResultsFragment.newInstance())
        loaded(page)
        // The expected ids use the page's own static date, read after loading.
        assertEquals(serverIds("result", BasketballResultsFragment.mResultDate), ids(page))
        val today = BasketballResultsFragment.mResultDate
        val strip = page.requireView().findViewById<RecyclerView>(R.id.rv_dateList)
        // The first cell of the strip whose date differs from the current results date.
        val other = (strip.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as SevenDateBean).date != today }
        strip.scrollToPosition(other)
        TestApp.waitUntil(what = "the other day's cell") { strip.findViewHolderForAdapterPosition(other) != null }
        TestApp.tap(strip.findViewHolderForAdapterPosition(other)!!.itemView)
        // Passes only when the shown ids match the server's list for the new date, and on an empty
        // day only once the empty view is set.
        TestApp.waitUntil(what = "that day's results") { ids(page) == serverIds("result", BasketballResultsFragment.mResultDate) && (ids(page).isNotEmpty() || adapter(page).hasEmptyView()) }
        // The static date must have moved off the day the page started on.
        assertNotEquals(today, BasketballResultsFragment.mResultDate)
    }

    @Test
    fun scheduleShowsTheDaysComingMatches() {
        val page = show(BasketballScheduleFragment.newInstance())
        loaded(page)
        assertEquals(serverIds("schedule", BasketballScheduleFragment.mScheduleDate), ids(page))
    }

    @Test
    fun hotListShowsTodaysHotCompetitions() {
        val page = show(BasketballPopularMatchFragment.newInstance())
        // Hot match rows are told apart from the adapter's other row types by their bean class.
        TestApp.waitUntil(what = "the hot list") { adapter(page).data.any { it is BasketballPopularMatchListCustomBean } }
        // The expected set is every match id across all competitions in the server's hot list.
        val hot = (TestApp.api("/api/match/basketball/getHotMatchList", "{}") as List<*>)
            .flatMap { ((it as Map<*, *>)["matches"] as List<*>).map { m -> ((m as Map<*, *>)["match_id"] as Number).toInt() } }.toSet()
        val shown = adapter(page).data.mapNotNull { (it as? BasketballPopularMatchListCustomBean)?.matchId }.toSet()
        assertTrue(shown.isNotEmpty())
        assertEquals(hot, shown)
        // 欧 reads as chances in percent ("52%"), not odds
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_matchList)
        TestApp.waitUntil(what = "the first row") { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Both the home and away win cells of the first row must read digits followed by %, such
        // as 52%, with no decimals.
        assertTrue(listOf(R.id.tv_homeWin, R.id.tv_awayWin).all { row.findViewById<TextView>(it).text.matches(Regex("\\d+%")) })
    }
}
