/*
 * Checks pure rules under Robolectric with the plain BaseApplication: the status sets, the
 * football minute and basketball section texts, filter grouping, follow state, the date strips and
 * the order of the followed list. Beans are built from JSON with Gson, so only the fields the
 * rules read are set.
 */
package com.brilanex.sports.ui.match

import cn.zennelia.base.constant.Constant
import com.brilanex.sports.https.bean.BasketballMatchListBean
import com.brilanex.sports.https.bean.FootballCompetitionListBean
import com.brilanex.sports.https.bean.FootballMatchListBean
import com.brilanex.sports.https.viewmodel.FollowFootballMatchViewModel
import com.brilanex.sports.ui.match.fragment.football.FootballFollowFragment
import com.brilanex.sports.utils.BasketballMatchUtils
import com.brilanex.sports.utils.DateUtils
import com.brilanex.sports.utils.FootballMatchUtils
import com.brilanex.sports.utils.MatchFiltrateUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import cn.zennelia.base.BaseApplication

/** The rules the Match tab lists rest on: status sets, minute and section clock texts, filter groups, follow state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MatchListRulesTest {

    /**
     * open_ball_time is a Unix time in seconds, set so that kick-off was the given number of
     * seconds ago.
     */
    private fun football(status: Int, secondsSinceKickOff: Long): FootballMatchListBean = Gson().fromJson(
        """{"status_id":$status,"open_ball_time":${System.currentTimeMillis() / 1000 - secondsSinceKickOff}}""",
        FootballMatchListBean::class.java
    )

    @Test
    fun statusSets_tickOnlyRunningHalves_andEndedIsNeverInPlay() {
        // The minute tick rewrites the label of every row in footballOpenStatusList; only the two
        // running halves have a minute, so half-time, overtime and penalties keep their labels.
        assertEquals(setOf(2, 4), Constant.footballOpenStatusList)
        // Every running half must count as in play, and no status may be both in play and ended.
        assertTrue(Constant.footballInPlayStatus.containsAll(Constant.footballOpenStatusList))
        assertTrue(Constant.footballInPlayStatus.intersect(Constant.footballAllEndedStatus).isEmpty())
        assertFalse(Constant.footballInPlayStatus.contains(1))
        assertTrue(Constant.basketballInPlayStatus.intersect(Constant.basketballAllEndedStatus).isEmpty())
        assertTrue(Constant.basketballAllEndedStatus.contains(10))
    }

    @Test
    fun minuteText_countsFromKickOff_withStoppageTime() {
        // The expected texts fit whole minutes plus one. 630 s is 10 whole minutes, shown as 11.
        // 3000 s is 50 whole minutes, so minute 51, shown as 45+6 in the first half. 4000 s goes
        // past the stoppage that is shown and gives 45+. With status 4 the count goes on from 45:
        // 300 s gives 51, and 2700 s gives 91, shown as 90+1. Status 1 shows no minute.
        assertEquals("11", FootballMatchUtils.footBallFormatStatusForMatchList(football(2, 630)))
        assertEquals("45+6", FootballMatchUtils.footBallFormatStatusForMatchList(football(2, 3000)))
        assertEquals("45+", FootballMatchUtils.footBallFormatStatusForMatchList(football(2, 4000)))
        assertEquals("51", FootballMatchUtils.footBallFormatStatusForMatchList(football(4, 300)))
        assertEquals("90+1", FootballMatchUtils.footBallFormatStatusForMatchList(football(4, 2700)))
        assertEquals("", FootballMatchUtils.footBallFormatStatusForMatchList(football(1, 300)))
    }

    @Test
    fun basketballSectionClock_quartersAndHalves() {
        fun bean(competition: Int, status: Int, seconds: Int) = Gson().fromJson(
            """{"status_id":$status,"current_section_seconds":$seconds,"competition":{"id":$competition}}""",
            BasketballMatchListBean::class.java
        )
        // current_section_seconds is formatted as minutes and seconds, so 754 s shows as 12:34. A
        // zero count shows the section name alone, and status 3 shows the section as finished with
        // no clock. Competition 299 uses a different section name from competition 1 for status 4.
        assertEquals("第一节  12:34", BasketballMatchUtils.basketBallStatusString(bean(1, 2, 754)))
        assertEquals("第二节", BasketballMatchUtils.basketBallStatusString(bean(1, 4, 0)))
        assertEquals("第一节 完", BasketballMatchUtils.basketBallStatusString(bean(1, 3, 300)))
        assertEquals("下半场  05:30", BasketballMatchUtils.basketBallStatusString(bean(299, 4, 330)))
        assertEquals("完场", BasketballMatchUtils.basketBallStatusString(bean(1, 10, 0)))
    }

    @Test
    fun filterGroups_byFirstLetter_withHashLast() {
        // Only the letter and the name matter here; the other constructor values are the same for
        // every competition.
        fun c(letter: String, name: String) = FootballCompetitionListBean.Competition(0, letter, name, 1, false)
        val groups = MatchFiltrateUtils.footballGroupByFirstLetter(
            listOf(c("Y", "英超"), c("#", "1号联赛"), c("D", "德甲"), c("Y", "意甲"))
        )
        // Letters come out sorted with # last, and within a letter the input order is kept, so 英超
        // stays ahead of 意甲.
        assertEquals(listOf("D", "Y", "#"), groups.map { it.letter })
        assertEquals(listOf("英超", "意甲"), groups[1].competition.map { it.name })
    }

    @Test
    fun followState_isSetNotFlipped_soARepeatedEventKeepsIt() {
        val vm = FollowFootballMatchViewModel()
        // The second argument is the state to set, not a flip, so a repeated 1 leaves the match
        // followed.
        vm.toggleCollect(7, 1)
        vm.toggleCollect(7, 1)
        assertEquals(1, vm.collectState.value[7])
        vm.toggleCollect(7, 0)
        assertEquals(0, vm.collectState.value[7])
    }

    @Test
    fun dateStrips_startToday_andRunSevenDays() {
        val next = DateUtils.getNext7Days()
        val last = DateUtils.getLast7Days()
        assertEquals(7, next.size)
        // Both strips start on the same day; after that the next strip rises and the last strip
        // falls.
        assertEquals(next[0], last[0])
        assertTrue(next[1] > next[0] && last[1]!! < last[0]!!)
        // A time 24 hours from now must count as tomorrow, while now must not.
        assertTrue(DateUtils.isTomorrow(System.currentTimeMillis() + 24 * 3600 * 1000L))
        assertFalse(DateUtils.isTomorrow(System.currentTimeMillis()))
    }

    @Test
    fun followedList_extraTimeStaysWithTheMatchesInPlay() {
        // Status 6 is placed ahead of status 8, and the later match gets the dateTitle of the
        // ended group.
        val sorted = FootballFollowFragment().sortAndGroupMatches(listOf(football(8, 7000), football(6, 6000)))
        assertEquals(listOf(6, 8), sorted.map { it.statusId })
        assertEquals("已结束", sorted[1].dateTitle)
    }
}
