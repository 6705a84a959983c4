/*
 * Runs the football side of the 赛事 tab through the real app start and checks the screens against
 * the test server. openMatch is the shared entry: it seeds SpManger, opens MainActivity through
 * MineTestSteps, optionally logs in, switches to 赛事 and waits for the 全部 list, storing the
 * activity in main. page and find locate a fragment by type anywhere in the fragment tree. view,
 * text, shown and tapRow search the view tree, and row and day make a RecyclerView bind a position
 * before reading it. ids turns a screen's adapter data into match ids and serverIds asks the
 * server for the same day, so most assertions compare those two sets.
 */
package com.brilanex.sports.ui.match

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.zennelia.base.utils.SpManger
import com.brilanex.sports.R
import com.brilanex.sports.TestApp
import com.brilanex.sports.event.RefreshAllDataEvent
import com.brilanex.sports.https.bean.FootballCompetitionListBean
import com.brilanex.sports.https.bean.FootballMatchListBean
import com.brilanex.sports.https.bean.FootballPopularMatchListCustomBean
import com.brilanex.sports.ui.MainActivity
import com.brilanex.sports.ui.ai.activity.FootballAiAnalysisActivity
import com.brilanex.sports.ui.match.activity.FootballCompetitionFiltrateActivity
import com.brilanex.sports.ui.match.activity.FootballSettingActivity
import com.brilanex.sports.ui.match.fragment.MatchFollowActivity
import com.brilanex.sports.ui.match.fragment.MatchFragment
import com.brilanex.sports.ui.match.fragment.football.FootballAllMatchFragment
import com.brilanex.sports.ui.match.fragment.football.FootballFollowFragment
import com.brilanex.sports.ui.match.fragment.football.FootballInPlayFragment
import com.brilanex.sports.ui.match.fragment.football.FootballMatchFragment
import com.brilanex.sports.ui.match.fragment.football.FootballPopularMatchFragment
import com.brilanex.sports.ui.match.fragment.football.FootballResultsFragment
import com.brilanex.sports.ui.match.fragment.football.FootballScheduleFragment
import com.brilanex.sports.ui.match.fragment.football.filrate.FootballFiltrateFragment
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.mine.MineTestSteps
import com.brilanex.sports.ui.mine.MineTestSteps.next
import com.brilanex.sports.ui.mine.MineTestSteps.tap
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The football side of the 赛事 tab, started as the app starts: SplashActivity → MainActivity → 赛事. */
@RunWith(RobolectricTestRunner::class)
class MatchTabJobsTest {
    /**
     * Set by openMatch, and every helper that reaches a fragment reads it, so openMatch must run
     * first in each test.
     */
    private lateinit var main: MainActivity

    @After
    fun tearDown() = TestApp.finishAll()

    /** Opens 赛事 on the football page (its 全部 list loaded), logged in as a new user when [login]. */
    private fun openMatch(login: Boolean = false) {
        // Match type 1 opens 赛事 on football; the sport switch test later expects 2 after picking
        // basketball.
        SpManger.setMatchType(1)
        SpManger.setMatchGoalTips(true)
        SpManger.setMatchSoundTips(true)
        SpManger.setMatchTipsRange(1)
        main = MineTestSteps.openMine()
        // A new 11-digit number ("139" plus eight random digits) gives a fresh user with no
        // follows.
        if (login) MineTestSteps.loginByPhone(main, "139" + (10000000..99999999).random())
        tap(main.findViewById(R.id.nb2))
        // Allows up to 20 for the first list, because the helpers and assertions read it right
        // after.
        TestApp.waitUntil(20, "全部 list") { page<FootballAllMatchFragment>()?.isFinishedLoadData == true }
    }

    /**
     * Searches from main's top-level fragments, so the fragment must be nested under MainActivity.
     */
    private inline fun <reified T : Fragment> page(): T? = find(main.supportFragmentManager.fragments, T::class.java)

    private fun <T> find(fs: List<Fragment>, c: Class<T>): T? {
        // Works depth-first: each added fragment is checked against c, then its child fragments,
        // and the first hit returns at once. Fragments that are not added are skipped, so a
        // removed page is never returned.
        for (f in fs.filter { it.isAdded }) (if (c.isInstance(f)) c.cast(f) else find(f.childFragmentManager.fragments, c))?.let { return it }
        return null
    }

    /**
     * Depth-first search of the view tree that returns the first view passing test, the root
     * included, or null.
     */
    private fun view(v: View, test: (View) -> Boolean): View? =
        if (test(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { view(g.getChildAt(it), test) } }

    /**
     * Takes the first shown TextView whose text starts with t, so "$name(" matches a label that
     * has a count after it. It throws when nothing matches.
     */
    private fun text(v: View, t: String) = view(v) { it is TextView && it.isShown && it.text.toString().startsWith(t) }!!

    /** Taps the list row that holds [v] (rows take the clicks, not their texts). */
    private fun tapRow(v: View) = tap(generateSequence(v) { it.parent as? View }.first { it.parent is RecyclerView })

    /**
     * Matches the id only on a shown view, since hidden pages may hold views with the same id.
     */
    private fun shown(root: View, id: Int) = view(root) { it.id == id && it.isShown }

    /**
     * Looks up views in the 赛事 tab's own view, which holds the sport switch, filter, settings and
     * follow icons.
     */
    private fun matchTab(id: Int) = page<MatchFragment>()!!.requireView().findViewById<View>(id)

    /** Picks a second-level tab (热门 全部 进行中 赛程 赛果 关注) of the football page. */
    private fun secondTab(title: String) = tap(text(page<FootballMatchFragment>()!!.requireView().findViewById(R.id.indicator), title))

    private fun rv(f: Fragment, id: Int = R.id.rv_matchList) = f.requireView().findViewById<RecyclerView>(id)

    /**
     * Scrolling first makes the list bind position i; its holder stays null until then, and the
     * wait covers that gap.
     */
    private fun row(f: Fragment, i: Int, id: Int): View {
        val list = rv(f)
        list.scrollToPosition(i)
        TestApp.waitUntil(what = "row $i") { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(id)
    }

    /**
     * The date strip is not scrolled, so i must be a position the strip already binds.
     */
    private fun day(f: Fragment, i: Int): View {
        TestApp.waitUntil(what = "day $i") { rv(f, R.id.rv_dateList).findViewHolderForAdapterPosition(i) != null }
        return rv(f, R.id.rv_dateList).findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Rows are either FootballMatchListBean or, on the hot list,
     * FootballPopularMatchListCustomBean; any other row type throws a ClassCastException.
     * Returning a set makes row order and duplicates irrelevant to the comparisons.
     */
    private fun ids(f: Fragment) = (rv(f).adapter as BaseQuickAdapter<*, *>).data.map {
        (it as? FootballMatchListBean)?.matchId ?: (it as FootballPopularMatchListCustomBean).matchId
    }.toSet()

    /** Ids the server lists for a data_type and day (what the screen should show). */
    private fun serverIds(type: String, date: String?, sport: String = "football"): Set<Int?> {
        // A null date is sent as JSON null, not as a string, and page 1 with list_rows 500 asks
        // for the whole day in one request.
        val data = TestApp.api("/api/match/$sport/getMatchList", """{"data_type":"$type","date":${date?.let { "\"$it\"" }},"page":1,"list_rows":500}""")
        return ((data as Map<*, *>)["list"] as List<*>).map { ((it as Map<*, *>)["match_id"] as Number).toInt() }.toSet()
    }

    /** Sport switch, second-level tabs with the filter icon, settings with the goal-sound picker. */
    @Test
    fun sportSwitch_secondTabs_filterIcon_settings() {
        openMatch()
        // Page 0 of this pager is football and page 1 is basketball.
        val pager = matchTab(R.id.viewPager2) as ViewPager2
        assertTrue(matchTab(R.id.tv_football).isSelected)
        tap(matchTab(R.id.rl_basketballLayout))
        TestApp.waitUntil(what = "basketball page") { pager.currentItem == 1 }
        assertEquals(2, SpManger.getMatchType())
        tap(matchTab(R.id.rl_footballLayout))
        TestApp.waitUntil(what = "football page") { pager.currentItem == 0 && matchTab(R.id.tv_football).isSelected }
        secondTab("关注")
        // The filter icon is GONE on 关注 and comes back on 全部.
        TestApp.waitUntil(what = "filter icon hidden") { matchTab(R.id.iv_matchFilter).visibility == View.GONE }
        secondTab("全部")
        TestApp.waitUntil(what = "filter icon shown") { matchTab(R.id.iv_matchFilter).isShown }
        tap(matchTab(R.id.iv_matchSetting))
        // next returns the activity the settings tap started; its decor view holds both the tips
        // page and the sound picker it opens.
        val root = next<FootballSettingActivity>().window.decorView
        TestApp.waitUntil(what = "tips page") { shown(root, R.id.ll_homeTeamGoalMusicLayout) != null }
        tap(shown(root, R.id.ll_homeTeamGoalMusicLayout)!!)
        TestApp.waitUntil(what = "sound list") { view(root) { it is TextView && it.isShown && it.text.toString() == "号角" } != null }
        // The sound name sits in a list row, and tapRow taps the row because the text does not
        // take the click.
        tapRow(text(root, "号角"))
        assertEquals("号角", SpManger.getHomeTeamGoalSoundName())
        // The choice is checked both in SpManger and on the tips page label.
        assertEquals("号角", (shown(root, R.id.tv_homeTeamGoalSoundName) as TextView).text.toString())
    }

    /** The day's matches; live rows tick their minute mark and poll their status. */
    @Test
    fun allMatches_ofTheDay_liveMinuteTicksAndStatusPolls() {
        openMatch()
        val all = page<FootballAllMatchFragment>()!!
        // Today's server ids for type 1 must equal the 全部 list exactly.
        assertEquals(TestApp.server.todayMatchIds(1).toSet(), ids(all))
        // Picks the first row with statusId 2 or 4, so today's data must contain such a row for
        // the steps below.
        val live = all.mAdapter.data.indexOfFirst { it.statusId == 2 || it.statusId == 4 }
        val mark = row(all, live, R.id.tv_timeSymbol)
        val shown = mark.visibility
        // Records the mark's visibility and waits for it to change, which proves it blinks rather
        // than just showing.
        TestApp.waitUntil(what = "minute mark blinks") { mark.visibility != shown }
        // The minute text must be digits with an optional plus part, for example "67", "90+3" or
        // "45+".
        assertTrue((row(all, live, R.id.tv_scoreStatusOrTime) as TextView).text.matches(Regex("\\d+(\\+\\d*)?")))
        // After timeCount is set, the wait needs the view model's status-list callback to hold a
        // value, which shows the status poll ran and delivered a result.
        all.timeCount = 83
        TestApp.waitUntil(what = "status poll") { all.mViewModel.getFootballMatchStatusListCallback.value != null }
        secondTab("进行中") // the in-play list ticks too: a kick-off 10 minutes earlier shows on the next tick
        TestApp.waitUntil(what = "进行中 list") { page<FootballInPlayFragment>()?.isFinishedLoadData == true }
        val inPlay = page<FootballInPlayFragment>()!!
        val bean = inPlay.mAdapter.data.first { it.statusId == 2 || it.statusId == 4 }
        // Binds the in-play row that holds that bean and keeps its minute TextView.
        val minute = row(inPlay, inPlay.mAdapter.data.indexOf(bean), R.id.tv_scoreStatusOrTime) as TextView
        val before = minute.text.toString()
        // The bean is changed in place, so the list's next tick reads the earlier kick-off without
        // a reload. The wait then needs text that differs from before and is still a minute.
        bean.openBallTime = bean.openBallTime!! - 600
        TestApp.waitUntil(what = "in-play minute ticks") { minute.text.toString().let { it != before && it.matches(Regex("\\d+(\\+\\d*)?")) } }
    }

    /** The hot list and its AI jump, following a match, the 关注 tab, my followed matches, the reload on return. */
    @Test
    fun hotList_aiJump_follow_followTab_myFollowed_reload() {
        openMatch(login = true)
        secondTab("热门")
        TestApp.waitUntil(20, "hot list") { page<FootballPopularMatchFragment>()?.isFinishedLoadData == true }
        val hot = page<FootballPopularMatchFragment>()!!
        // The hot-list response is a list of groups, each with a matches array; flattening them
        // gives every match id the hot page should show.
        val served = (TestApp.api("/api/match/football/getHotMatchList", "{}") as List<*>)
            .flatMap { ((it as Map<*, *>)["matches"] as List<*>).map { m -> ((m as Map<*, *>)["match_id"] as Number).toInt() } }
        assertEquals(served.toSet(), ids(hot))
        // 欧 reads as chances in percent ("52%"), not odds
        assertTrue(listOf(R.id.tv_homeWin, R.id.tv_draw, R.id.tv_awayWin).all { (row(hot, 0, it) as TextView).text.matches(Regex("\\d+%")) })
        tap(row(hot, 0, R.id.tv_comprehensiveAnalysis))
        // Robolectric records the started intent instead of launching it, so the test reads it off
        // the shadow application.
        val ai = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Compares the class name and analysisType as one pair, so a failure shows both.
        assertEquals(FootballAiAnalysisActivity::class.java.name to "全面分析", ai.component!!.className to ai.getStringExtra("analysisType"))

        secondTab("全部")
        val all = page<FootballAllMatchFragment>()!!
        val first = all.mAdapter.data[0].matchId
        tap(row(all, 0, R.id.v_collectView))
        // The follow must reach both the bean (isCollect 1) and the star view (selected).
        TestApp.waitUntil(what = "followed") { all.mAdapter.data[0].isCollect == 1 && row(all, 0, R.id.iv_collect).isSelected }
        secondTab("关注")
        // The 关注 tab must hold exactly the one match followed above.
        TestApp.waitUntil(what = "关注 tab") { page<FootballFollowFragment>()?.let { ids(it) == setOf(first) } == true }

        tap(matchTab(R.id.iv_matchFollow))
        val mine = next<MatchFollowActivity>()
        // The fresh user has followed one match, so the followed-matches list must have one row.
        TestApp.waitUntil(what = "my followed matches") { (mine.findViewById<RecyclerView>(R.id.rv_matchList).adapter as BaseQuickAdapter<*, *>).data.size == 1 }

        // A follow made elsewhere shows once the app comes back (RefreshAllDataEvent)
        val second = all.mAdapter.data[1].matchId
        // Follows the second match on the server directly, so only the event below can make the
        // screen learn of it.
        TestApp.api("/api/match/toggleCollect", """{"match_type":1,"match_id":$second}""")
        EventBus.getDefault().post(RefreshAllDataEvent())
        // Polls the adapter data until the reloaded row for that match shows isCollect 1.
        TestApp.waitUntil(what = "reloaded") { all.mAdapter.data.firstOrNull { it.matchId == second }?.isCollect == 1 }
    }

    /** The socket joins the list groups; a goal updates the row, pops up and vibrates; a red card pops up. */
    @Test
    fun liveSocket_goalUpdatesRow_goalAndRedCardPopups() {
        openMatch()
        // Waits until the server sees the client join football_match_list, so the pushes below are
        // sent after the join.
        TestApp.waitUntil(what = "socket groups") { TestApp.server.joinedGroups().contains("football_match_list") }
        val all = page<FootballAllMatchFragment>()!!
        val live = all.mAdapter.data.first { it.statusId == 2 || it.statusId == 4 }
        // The home score at index 0 is the one the goal must raise by exactly one.
        val before = live.homeScores!![0]
        // Turns on goal vibration, so the goal also vibrates; the vibration is checked at 500 ms
        // below.
        SpManger.goalVibrateTips = true
        TestApp.server.pushGoal(live.matchId!!)
        TestApp.waitUntil(what = "score") { all.mAdapter.data.first { it.matchId == live.matchId }.homeScores!![0] == before + 1 }
        // Popups stack in this MainActivity layout, with the goal at child 0 and the red card at
        // child 1.
        val popups = main.findViewById<ViewGroup>(R.id.ll_footballGoalLayout)
        TestApp.waitUntil(what = "goal popup") { popups.childCount == 1 }
        assertEquals(live.homeTeam!!.name, popups.getChildAt(0).findViewById<TextView>(R.id.tv_homeName).text.toString())
        assertTrue(popups.getChildAt(0).findViewById<View>(R.id.iv_gifImage) != null)
        assertEquals(500L, shadowOf(main.getSystemService(android.os.Vibrator::class.java)).milliseconds)
        TestApp.server.pushRedCard(live.matchId!!, false)
        TestApp.waitUntil(what = "red card popup") { popups.childCount == 2 }
        // The red-card popup has no gif image, unlike the goal popup.
        assertTrue(popups.getChildAt(1).findViewById<View>(R.id.iv_gifImage) == null)
    }

    /** Schedule and results by day; at midnight both strips start again from today. */
    @Test
    fun scheduleAndResults_byDay_andDayRollover() {
        openMatch()
        secondTab("赛程")
        // mScheduleDate is read off the class, so the strip, the calendar and the date broadcast
        // all change one shared value. today keeps the starting value for the comparisons below.
        val today = FootballScheduleFragment.mScheduleDate
        TestApp.waitUntil(20, "schedule") { page<FootballScheduleFragment>()?.let { ids(it) == serverIds("schedule", today) } == true }
        val schedule = page<FootballScheduleFragment>()!!
        // Position 2 of the strip must be a different day from today, which the next assertion
        // checks.
        tap(day(schedule, 2))
        val later = FootballScheduleFragment.mScheduleDate
        assertNotEquals(today, later)
        TestApp.waitUntil(what = "later day") { ids(schedule) == serverIds("schedule", later) && ids(schedule).isNotEmpty() }
        tap(schedule.requireView().findViewById(R.id.rl_calendarLayout)) // the calendar: the row under today, then 确定
        val wheel = view(main.window.decorView) { it is com.contrarywind.view.WheelView && it.isShown } as ViewGroup
        // Taps childCount / 2 + 1, the row just below the wheel's middle; for example, 7 children
        // give index 4.
        tap(wheel.getChildAt(wheel.childCount / 2 + 1))
        tap(text(wheel.parent as View, "确定"))
        // Builds tomorrow as yyyy-MM-dd: now plus 24 * 3600 * 1000 = 86,400,000 ms, formatted with
        // the China locale.
        val tomorrow = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(System.currentTimeMillis() + 24 * 3600 * 1000L)
        TestApp.waitUntil(what = "the picked day") { FootballScheduleFragment.mScheduleDate == tomorrow && ids(schedule) == serverIds("schedule", tomorrow) }
        secondTab("赛果")
        // Waits until the results page is resumed, so its strip is bound before day 1 is tapped.
        TestApp.waitUntil(what = "results") { page<FootballResultsFragment>()?.isResumed == true }
        val results = page<FootballResultsFragment>()!!
        tap(day(results, 1))
        assertNotEquals(today, FootballResultsFragment.mResultDate)
        // Position 1 of the results strip is another day, and its list must match the server's
        // result list for mResultDate and not be empty.
        TestApp.waitUntil(20, "the day before's results") { ids(results) == serverIds("result", FootballResultsFragment.mResultDate) && ids(results).isNotEmpty() }
        // A date-changed broadcast must bring the schedule strip back to today, in both the stored
        // date and the listed ids.
        main.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        TestApp.waitUntil(what = "strip from today") { FootballScheduleFragment.mScheduleDate == today && ids(schedule) == serverIds("schedule", today) }
    }

    /** The filter keeps only the competitions chosen for the 全部 list (全选, 反选, one of the second letter group, 确定). */
    @Test
    fun filter_keepsTheChosenCompetition() {
        openMatch()
        val all = page<FootballAllMatchFragment>()!!
        tap(matchTab(R.id.iv_matchFilter))
        val filter = next<FootballCompetitionFiltrateActivity>()
        val root = filter.window.decorView
        var groups: List<FootballCompetitionListBean> = emptyList()
        TestApp.waitUntil(what = "competitions") {
            // Re-reads the filter fragment's competition groups on each poll, since they load
            // after the screen opens; groups[1] needs at least two groups.
            groups = find(filter.supportFragmentManager.fragments, FootballFiltrateFragment::class.java)?.mCompetitionList.orEmpty()
            groups.size > 1 && shown(root, R.id.tv_invert) != null
        }
        // Takes the first competition of the second group; kept holds every 全部 row of that
        // competition, which is what the list must show after 确定.
        val name = groups[1].competition[0].name
        val kept = all.mAdapter.data.filter { it.competition?.name == name }.map { it.matchId }.toSet()
        // Reads the counter label afresh on each call, since every tap changes it.
        val count = { (shown(root, R.id.tv_selectCount) as TextView).text.toString() }
        tap(shown(root, R.id.tv_selectAll)!!)
        // 全选 must show the sum of every competition's count across all groups; for example, groups
        // with counts 3 and 2, and 4, give "9".
        TestApp.waitUntil(what = "all chosen") { count() == groups.sumOf { g -> g.competition.sumOf { it.count } }.toString() }
        tap(shown(root, R.id.tv_invert)!!)
        // 反选 after 全选 leaves nothing chosen.
        TestApp.waitUntil(what = "none chosen") { count() == "0" }
        TestApp.waitUntil(what = "the second letter group") { view(root) { it is TextView && it.isShown && it.text.startsWith("$name(") } != null }
        // The competition label starts with the name and "(", so matching that prefix finds it
        // whatever count follows.
        tapRow(text(root, "$name("))
        // After choosing the one competition, the label must equal the number of 全部 rows of that
        // competition.
        TestApp.waitUntil(what = "one chosen") { count() == kept.size.toString() }
        tap(shown(root, R.id.tv_confirm)!!)
        TestApp.waitUntil(what = "filtered list") { ids(all) == kept }
    }

    /** The list's rows show, not only its adapter's data: the loading skeleton is gone. */
    private fun rowsShown(f: Fragment) = f.view != null && rv(f).isShown && rv(f).childCount > 0 && !f.requireView().findViewById<View>(R.id.sfl_shimmerFrameLayout).isShown

    /** 全部 and 赛程 show their rows once loaded, not the loading skeleton over them. */
    @Test
    fun allAndSchedule_showTheirRowsAfterLoading() {
        openMatch()
        TestApp.waitUntil(what = "全部 rows") { rowsShown(page<FootballAllMatchFragment>()!!) }
        secondTab("赛程")
        TestApp.waitUntil(20, "赛程 rows") { page<FootballScheduleFragment>()?.let { rowsShown(it) } == true }
    }

    /** Logged out: the star opens the login screen; logging in through 关注's 去登录 reloads 关注 (none followed yet). */
    @Test
    fun loggedOut_starOpensLogin_followTabReloadsAfterLogin() {
        openMatch()
        tap(matchTab(R.id.iv_matchFollow))
        // Closes the login screen without logging in, so the test carries on logged out.
        TestApp.finish(next<PhoneLoginActivity>())
        secondTab("关注")
        TestApp.waitUntil(what = "关注 tab") { page<FootballFollowFragment>()?.view != null }
        val follow = page<FootballFollowFragment>()!!.requireView()
        val shows = { t: String -> view(follow) { it is TextView && it.isShown && it.text.toString() == t } != null }
        // While logged out, the 关注 tab must show a login prompt.
        TestApp.waitUntil(what = "login prompt") { shows("请登录后查看关注的比赛") }
        tap(text(follow, "去登录"))
        // Logs in with a new number on the screen that 去登录 opened.
        MineTestSteps.loginOn(next(), "139" + (10000000..99999999).random())
        // After login the tab reloads and, for a new user, shows the empty state with its 去关注
        // button.
        TestApp.waitUntil(what = "the user's follows") { shows("暂未关注任何比赛") && shows("去关注") }
    }
}
