/*
 * Builds the pre-match intelligence page for one football match: the head-to-head record, each
 * team's recent results, each team's upcoming fixtures and a half-time/full-time table. Every
 * refresh method only starts a request on MatchViewModel, and the result comes back through one of
 * four LiveData observers registered in observe, which count wins, goals, handicap and over/under
 * outcomes and write them into the views. Filter toggles in each section change fields on the
 * fragment and then request that section again. The recent-results and schedule callbacks each
 * serve both teams, so mRecentAchievementsType and mScheduleTeamType decide which half a response
 * fills. After the home response arrives, the observer requests the away team. Data is first
 * loaded on first visibility, and pull-to-refresh resets the filters and loads everything again.
 */
package com.brilanex.sports.ui.match.fragment.football.matchdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentFootballDetailsDataBinding
import com.brilanex.sports.https.bean.FootballMatchDetailsHistoryBean
import com.brilanex.sports.https.bean.FootballMatchDetailsRecentAchievementsBean
import com.brilanex.sports.https.bean.FootballMatchDetailsScheduleBean
import com.brilanex.sports.https.bean.RecentChartBean
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.ui.match.activity.FootballMatchDetailsActivity
import com.brilanex.sports.ui.match.adapter.FootballMatchDetailsHalfFullTimeListAdapter
import com.brilanex.sports.ui.match.adapter.FootballMatchDetailsHistoryListAdapter
import com.brilanex.sports.ui.match.adapter.FootballMatchDetailsRecentListAdapter
import com.brilanex.sports.ui.match.adapter.FootballMatchDetailsScheduleListAdapter
import com.brilanex.sports.ui.match.viewmodel.football.FootballMatchDetailsViewModel
import com.brilanex.sports.utils.LineChartManager
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * 比赛详情===情报
 */
class FootballDetailsDataFragment : BaseLazyFragment<FragmentFootballDetailsDataBinding>() {

    /**
     * Holds the factory and name constants. Every key newInstance writes must be spelled the same
     * as the key initView reads back.
     */
    companion object {
        const val FRAGMENT_NAME = "FootballDetailsDataFragment"
        const val TAG = FRAGMENT_NAME + "------"
        /**
         * Packs the eight match values into the arguments Bundle. initView reads them with -1 or
         * "" as defaults, so a key renamed on only one side quietly turns that value into its
         * default.
         */
        fun newInstance(
            matchId: Int,
            homeTeamName: String,
            awayTeamName: String,
            homeLogo : String,
            awayLogo : String,
            homeTeamId : Int,
            awayTeamId : Int,
            competitionId : Int
        ): FootballDetailsDataFragment {
            val fragment = FootballDetailsDataFragment()
            val bundle = Bundle()
            bundle.putInt("matchId", matchId)
            bundle.putString("homeTeamName", homeTeamName)
            bundle.putString("awayTeamName", awayTeamName)
            bundle.putString("homeLogo", homeLogo)
            bundle.putString("awayLogo", awayLogo)
            bundle.putInt("homeTeamId", homeTeamId)
            bundle.putInt("awayTeamId", awayTeamId)
            bundle.putInt("competitionId", competitionId)
            // Values stored in arguments are kept by the framework when it recreates the fragment,
            // which is why they are not passed through fields.
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 足球详情ViewModel
     */
    private lateinit var mMatchDetailsViewModel: FootballMatchDetailsViewModel
    /**
     * 赛事ViewModel
     */
    private lateinit var mMatchViewModel: MatchViewModel

    private var mFragmentIndex = -1

    /**
     * 足球详情历史交锋的Adapter
     */
    private lateinit var mFootballMatchDetailsHistoryListAdapter: FootballMatchDetailsHistoryListAdapter

    /**
     * 足球详情最近战绩 --- 主队的Adapter
     */
    private lateinit var mFootballMatchDetailsHomeRecentListAdapter: FootballMatchDetailsRecentListAdapter
    /**
     * 足球详情最近战绩 --- 客队的Adapter
     */
    private lateinit var mFootballMatchDetailsAwayRecentListAdapter: FootballMatchDetailsRecentListAdapter

    /**
     * 足球详情赛程 - 主队的Adapter
     */
    private lateinit var mFootballMatchDetailsScheduleHomeListAdapter: FootballMatchDetailsScheduleListAdapter
    /**
     * 足球详情赛程 - 客队的Adapter
     */
    private lateinit var mFootballMatchDetailsScheduleAwayListAdapter: FootballMatchDetailsScheduleListAdapter

    /**
     * 足球详情半全场的Adapter
     */
    private lateinit var mFootballMatchDetailsHalfFullTimeListAdapter: FootballMatchDetailsHalfFullTimeListAdapter

    /**
     * Every field here is -1 or "" until initView copies in the arguments; the refresh methods
     * send these ids in each request.
     */
    private var mMatchId = -1
    private var mHomeTeamId = -1
    private var mAwayTeamId = -1
    /**
     * Each fetched match compares its homeTeam?.name with these names to decide which side the
     * team played on. They must match the server's spelling exactly, or every match is scored from
     * the other side.
     */
    private var mHomeTeamName = ""
    private var mAwayTeamName = ""
    /**
     * These are the logo addresses loaded with Glide into the logo views of the history, recent,
     * schedule and half-full-time sections.
     */
    private var mHomeLogo = ""
    private var mAwayLogo = ""

    // 是否隐藏盘口胜率
    private var mControlWinRate = false
    // 是否隐藏大小球率
    private var mControlBigRate = false

    // 历史交战查看多少场，默认10
    private var mLimit = 10
    // 是否是同主客
    private var mSameHomeAway = 0
    // 是否是同赛事
    private var mSameCompetition = 0
    // 第一次战绩 --- 主队
    private var isFirstRecent = true
    // 最近战绩类型, 1:：主队 2：客队 , 默认主队
    private var mRecentAchievementsType = 1
    // 主队最近战绩，比赛场次
    private var mHomeRecentAchievementsMatchNum = 10
    // 主队是否是同主客
    private var mHomeRecentAchievementsSameZK = 0
    // 主队是否是同赛事
    private var mHomeRecentAchievementsSameCompetitionId : Int? = null
    // 客队最近战绩，比赛场次
    private var mAwayRecentAchievementsMatchNum = 10
    // 客队是否是同主客
    private var mAwayRecentAchievementsSameZK = 0
    // 客队是否是同赛事
    private var mAwayRecentAchievementsSameCompetitionId : Int? = null

    // 比赛赛程，1：主队，2：客队，
    private var mScheduleTeamType = 1
    // 此场比赛所在赛事id
    private var mCompetitionId = -1

    // 主队是否存在赛程
    private var isHomeHasSchedule = true
    // 客队是否存在赛程
    private var isAwayHasSchedule = true

    // 主队是否存在最近战绩
    private var isHomeHasRecentAchievements = true
    // 客队是否存在最近战绩
    private var isAwayHasRecentAchievements = true

    // 半全场所需要参数
    // 默认查看多少场
    private var mHalfFullTimeMatchNum = 10
    // 是否同主客
    private var mHalfFullTimeSameZK = 0
    // 是否同赛事
    private var mHalfFullTimeCompetitionId : Int? = null

    fun setFragmentIndex(index: Int) {
        mFragmentIndex = index
    }

    /**
     * Copies the arguments into fields and reads the two cloud-control flags. It then wires the
     * filter toggles of every section and creates the half-full-time adapter. No data is requested
     * here; getData runs later, from onFirstUserVisible.
     */
    override fun initView() {
        super.initView()
        // The !! needs arguments to be present, as newInstance sets them; a fragment built without
        // arguments throws a NullPointerException here. The same holds for the other getInt calls
        // below.
        mMatchId = arguments?.getInt("matchId", -1)!!
        // getString returns a nullable value, and toString turns it into a non-null String.
        mHomeTeamName = arguments?.getString("homeTeamName", "").toString()
        mAwayTeamName = arguments?.getString("awayTeamName", "").toString()
        mHomeLogo = arguments?.getString("homeLogo", "").toString()
        mAwayLogo = arguments?.getString("awayLogo", "").toString()
        mHomeTeamId = arguments?.getInt("homeTeamId", -1)!!
        mAwayTeamId = arguments?.getInt("awayTeamId", -1)!!
        mCompetitionId = arguments?.getInt("competitionId", -1)!!
        // 云控：是否隐藏盘口胜率（true表示需要隐藏）
        mControlWinRate = CloudControlManager.isControl(CloudControlManager.Key.MATCH_FOOTBALL_DETAIL_PERCENT_1)
        // 云控：是否隐藏大小球率（true表示需要隐藏）
        mControlBigRate = CloudControlManager.isControl(CloudControlManager.Key.MATCH_FOOTBALL_DETAIL_PERCENT_2)

        // These three calls read mControlWinRate and mControlBigRate, which are assigned just
        // above, so they must keep running after those flags are set.
        initHistoryClickView()
        initRecentHome()
        initRecentAway()
        initHalfFullTime()
        // The half-full-time observer calls setNewInstance on the adapter created here. It must
        // exist before that response arrives, or the lateinit field throws.
        initHalfFullAdapter()

        // Pull-to-refresh clears the filters and loads every section again. finishRefresh is
        // called only from the history observer, so that response is what closes the refresh
        // indicator.
        binding.refreshLayout.setOnRefreshListener {
            // reSetParameter clears only the history, recent and schedule fields. The
            // half-full-time filters and their toggles keep their current selection across a
            // refresh.
            reSetParameter()
            getData()
        }
    }

    /**
     * 获取页面数据
     */
    private fun getData() {
        // The four requests run in order inside one coroutine on the fragment's lifecycleScope,
        // with 100 ms pauses between them. If that scope is cancelled during a pause, the later
        // requests are never made. Each call only starts a request; the results are drawn by the
        // observers.
        lifecycleScope.launch {
            // 刷新历史交锋的数据
            refreshFootballMatchDetailHistoryData()
            // 刷新最近战绩的数据
            delay(100)
            // On first load, and after reSetParameter, the type is 1, so this asks for the home
            // team. The observer then sees isFirstRecent and requests the away team itself.
            refreshFootballMatchDetailsRecentAchievementsData(mRecentAchievementsType)
            // 刷新赛程 --- 主队
            delay(100)
            // This call also rebuilds both schedule adapters before asking for the home fixtures.
            // The away fixtures are requested from the observer once the home result is handled.
            refreshFootballMatchDetailHomeSchedule()
            // 刷新半全场比分的数据
            delay(100)
            refreshFootballMatchHalfFullTime()
        }
    }

    /**
     * 重置所有的参数
     */
    private fun reSetParameter() {
        // 第一次战绩 --- 主队
        isFirstRecent = true
        // 最近战绩类型, 1:：主队 2：客队 , 默认主队
        mRecentAchievementsType = 1
        // 主队最近战绩，比赛场次
        mHomeRecentAchievementsMatchNum = 10
        // 主队是否是同主客
        mHomeRecentAchievementsSameZK = 0
        // 主队是否是同赛事
        mHomeRecentAchievementsSameCompetitionId = null
        // 客队最近战绩，比赛场次
        mAwayRecentAchievementsMatchNum = 10
        // 客队是否是同主客
        mAwayRecentAchievementsSameZK = 0
        // 客队是否是同赛事
        mAwayRecentAchievementsSameCompetitionId = null
        // 比赛赛程，1：主队，2：客队，
        mScheduleTeamType = 1
        // 历史交战：默认10场，不限主客，不限赛事
        mLimit = 10
        // These restore the defaults that initHistoryClickView shows: 10 matches, any venue and
        // any competition. Keeping field and toggle state in step matters, because the history
        // observer resets the toggles after a refresh.
        mSameHomeAway = 0
        mSameCompetition = 0
    }

    /**
     * Data is first loaded when the base class reports the first visibility, not in initView.
     */
    override fun onFirstUserVisible() {
        getData()
    }

    override fun onUserVisible() {
        super.onUserVisible()

    }

    /**
     * mMatchViewModel must be assigned before observe registers its callbacks and before any
     * refresh method runs, because both use it without a null check.
     */
    override fun initViewModel() {
        super.initViewModel()
        mMatchDetailsViewModel = getActivityViewModel(FootballMatchDetailsViewModel::class.java)
        mMatchViewModel = getFragmentViewModel(MatchViewModel::class.java)

    }

    /**
     * Registers the four observers with this fragment as owner. The recent callback is filled in
     * its home or away half depending on mRecentAchievementsType, and the schedule callback
     * depending on mScheduleTeamType. Both fields are read when a response arrives, not when the
     * request was sent. The history block stays visible for an empty list while a filter is
     * selected, because hiding its root would also hide the toggles needed to clear that filter.
     */
    override fun observe() {
        super.observe()
        // 历史交战
        mMatchViewModel.getFootballMatchDetailsHistoryListCallback.observe(this) { data ->
            // 过滤--------- 同主客，同赛事
            if ((data.isNullOrEmpty().not()) ||
                binding.vHistoryLayout.tvHistorySameZK.isSelected ||
                binding.vHistoryLayout.tvHistorySameSS.isSelected) {
                // 获取数据到时有数据
                binding.vHistoryLayout.root.visibility = View.VISIBLE
                // 设置主队、客队的LOGO
                Glide.with(mContext).load(mHomeLogo).into(binding.vHistoryLayout.ivHomeHistoryBigLogo)
                // The same home logo also goes into the chart header, and the away logo into the
                // other chart header.
                Glide.with(mContext).load(mHomeLogo).into(binding.vHistoryLayout.ivHomeHistoryChartLogo)
                Glide.with(mContext).load(mAwayLogo).into(binding.vHistoryLayout.ivAwayHistoryChartLogo)

                // 交锋数目
                val historyNum = data?.size!!
                // historyNum counts every entry, including null ones that the loop below skips. It
                // is the denominator for all the rates in this block.
                binding.vHistoryLayout.tvHistoryNum.text = historyNum.toString()

                // 封装成Chart所需的需要
                val wdlValueData = ArrayList<Float>()

                // 进球
                var goals = 0
                // 失球
                var goalsLost = 0

                // 胜几场
                var historyWinNum = 0
                // 平几场
                var historyDrawNum = 0
                // 负几场
                var historyLoseNum = 0

                // 盘口输赢次数
                var ppWinNum = 0
                // ppWinNum, ppDrawNum and ppLoseNum count asiaStatus values of "1", "0" and "-1".
                // Any other value, including null, adds to none of them, so their sum can be below
                // historyNum.
                var ppDrawNum = 0
                var ppLoseNum = 0

                // 盘口"主队"大球次数
                var bigNum = 0
                // bsStatus is counted the same way, into bigNum, bigDrawNum and bigLoseNum for
                // "1", "0" and "-1". Other values are left out.
                var bigDrawNum = 0
                var bigLoseNum = 0


                // For each match, the code decides whether this match's home team played at home
                // by comparing names. Only the first element of homeScores and awayScores is read;
                // !! needs both lists present, and [0] needs them non-empty. Examples: home team
                // at home wins 2-1, so 10f is added and historyWinNum goes up. Home team away at
                // 2-1, so 0f is added as a loss. At 1-1, 5f is added as a draw.
                data.forEach { item ->
                    item?.let { data ->
                        val name = data.homeTeam?.name
                        val homeScore = data.homeScores!![0]
                        val awayScore = data.awayScores!![0]

                        // The home team's goals come from whichever side it played on. Example: it
                        // played away in a 1-3 match, so goals rises by 3.
                        goals += if (name == mHomeTeamName) homeScore else awayScore
                        goalsLost += if (name == mAwayTeamName) homeScore else awayScore

                        // Each side's branch only handles a win or a loss. A draw is handled once
                        // after the branches, so exactly one point is added to wdlValueData for
                        // each non-null match.
                        if (name == mHomeTeamName) {
                            if (homeScore > awayScore) {
                                // 赢
                                wdlValueData.add(10f)
                                historyWinNum++
                            }
                            if (homeScore < awayScore) {
                                // 负
                                wdlValueData.add(0f)
                                historyLoseNum++
                            }
                        } else {
                            if (homeScore < awayScore) {
                                // 赢
                                wdlValueData.add(10f)
                                historyWinNum++
                            }
                            if (homeScore > awayScore) {
                                // 负
                                wdlValueData.add(0f)
                                historyLoseNum++
                            }
                        }
                        // 平
                        if (homeScore == awayScore) {
                            // Chart values are 10 for a win, 5 for a draw and 0 for a loss, kept
                            // in the order of the response.
                            wdlValueData.add(5f)
                            historyDrawNum++
                        }

                        // 盘口输赢
                        if (data.asiaStatus == "1") ppWinNum++
                        if (data.asiaStatus == "0") ppDrawNum++
                        if (data.asiaStatus == "-1") ppLoseNum++

                        // 盘口大球
                        if (data.bsStatus == "1") bigNum++
                        if (data.bsStatus == "0") bigDrawNum++
                        if (data.bsStatus == "-1") bigLoseNum++
                    }
                }

                // 近期总进失球
                val goalsLosses = goals + goalsLost
                // The total counts goals both ways, and the progress bar shows the share the home
                // team scored. Example: 12 scored and 8 conceded gives a total of 20 and progress
                // (12 / 20 × 100) = 60.
                binding.vHistoryLayout.tvHistoryGoalsLossesTotal.text = goalsLosses.toString()
                // This guard avoids dividing by zero when no goals were scored in any listed
                // match; the bar then shows 0.
                if (goalsLosses != 0) {
                    binding.vHistoryLayout.rpbHistoryGoalsLosses.progress = (goals.toDouble() / goalsLosses.toDouble() * 100).roundToInt()
                } else {
                    binding.vHistoryLayout.rpbHistoryGoalsLosses.progress = 0
                }
                binding.vHistoryLayout.tvHistoryGoalsLossesDetails.text = "进$goals" + "失$goalsLost"

                // Every rate below is count / historyNum × 100, rounded with roundToInt. Example:
                // 2 wins in 3 matches is 66.67, shown as 67; 3 handicap wins in 10 is 30. The
                // cloud-control flags only hide these rows; the values are still computed and set.
                if (historyNum != 0) {
                    // 当前数据有数据
                    // 胜率
                    binding.vHistoryLayout.tvHistoryWinRate.text = ((historyWinNum.toDouble() / historyNum.toDouble() * 100)).roundToInt().toString()
                    // The same rounded win rate drives the progress bar, so the bar and the text
                    // always agree.
                    binding.vHistoryLayout.rpbHistoryWinMatchRate.progress = ((historyWinNum.toDouble() / historyNum.toDouble() * 100)).roundToInt()
                    // 胜平负
                    binding.vHistoryLayout.tvHistoryWDL.text = historyWinNum.toString() + "胜" + historyDrawNum + "平" + historyLoseNum + "负"

                    // 盘口胜率
                    binding.vHistoryLayout.tvHistoryHandicapWin.text = (ppWinNum.toDouble() / historyNum.toDouble() * 100).roundToInt().toString()
                    binding.vHistoryLayout.rpbHistoryHandicapWin.progress = (ppWinNum.toDouble() / historyNum.toDouble() * 100).roundToInt()
                    // 盘口胜平负
                    binding.vHistoryLayout.tvHistoryHandicapWDL.text = ppWinNum.toString() + "赢" + ppDrawNum + "走" + ppLoseNum + "输"

                    // 主队大球率（盘口）
                    binding.vHistoryLayout.tvHistoryBigRate.text = (bigNum.toDouble() / historyNum.toDouble() * 100).roundToInt().toString()
                    binding.vHistoryLayout.rpbHistoryBigRate.progress = (bigNum.toDouble() / historyNum.toDouble() * 100).roundToInt()
                    // 大小球（盘口）
                    binding.vHistoryLayout.tvHistoryBigRateWDL.text = bigNum.toString() + "大" + bigDrawNum + "走" + bigLoseNum + "小"
                    // 折线图
                    binding.vHistoryLayout.llHistoryChartLayout.visibility = View.VISIBLE
                    // The chart is built from the 10/5/0 values, then told about the new data and
                    // redrawn.
                    LineChartManager.initLineChartView(mContext, binding.vHistoryLayout.lcHistoryChart, wdlValueData.toFloatArray())
                    binding.vHistoryLayout.lcHistoryChart.notifyDataSetChanged()
                    binding.vHistoryLayout.lcHistoryChart.invalidate()
                } else {
                    // 当前数据无数据
                    // 胜率
                    binding.vHistoryLayout.tvHistoryWinRate.text = "0"
                    // This branch is reached only when the list is empty but a filter keeps the
                    // block visible. The rates show "0", the counters all read 0, and the chart
                    // row is hidden.
                    binding.vHistoryLayout.rpbHistoryWinMatchRate.progress = 0
                    // 胜平负
                    binding.vHistoryLayout.tvHistoryWDL.text = historyWinNum.toString() + "胜" + historyDrawNum + "平" + historyLoseNum + "负"

                    // 盘口胜率
                    binding.vHistoryLayout.tvHistoryHandicapWin.text = "0"
                    binding.vHistoryLayout.rpbHistoryHandicapWin.progress = 0
                    // 盘口胜平负
                    binding.vHistoryLayout.tvHistoryHandicapWDL.text = ppWinNum.toString() + "赢" + ppDrawNum + "走" + ppLoseNum + "输"

                    // 主队大球率（盘口）
                    binding.vHistoryLayout.tvHistoryBigRate.text = "0"
                    binding.vHistoryLayout.rpbHistoryBigRate.progress = 0
                    // 大小球（盘口）
                    binding.vHistoryLayout.tvHistoryBigRateWDL.text = bigNum.toString() + "大" + bigDrawNum + "走" + bigLoseNum + "小"

                    // 折线图
                    binding.vHistoryLayout.llHistoryChartLayout.visibility = View.GONE
                }

                // 刷新Adapter
                initHistoryAdapter(data)
            } else {
                // 这里表示当前的比赛没有历史交战记录
                binding.vHistoryLayout.root.visibility = View.GONE
            }

            // 这里调用这个是由于有下拉刷新的功能
            // 设置"历史赔率"是否控制的状态显示
            // 关闭下拉刷新
            if (binding.refreshLayout.isRefreshing) {
                // This runs only when the history response ends a pull-to-refresh. It resets the
                // history and both recent sections to their default toggle states and registers
                // their click handlers again, matching the fields reSetParameter cleared, and then
                // stops the refresh indicator.
                initHistoryClickView()
                // 重置最近成绩主队样式选择
                initRecentHome()
                // 重置最近成绩客队样式选择
                initRecentAway()

                // 关闭下拉刷新
                binding.refreshLayout.finishRefresh()
            }

        }

        // 最近战绩
        mMatchViewModel.getFootballMatchDetailsRecentListCallback.observe(this) { data ->

            binding.vAllRecentLayout.root.visibility = View.VISIBLE

            // 如果是主队则隐藏重新刷新客队
            if (mRecentAchievementsType == 1) {
                // 对战记录不为空且条件为false，则提示没有相关信息直接隐藏
                // 返回的有值则显示
                if ((data.isNullOrEmpty().not()) ||
                    binding.vAllRecentLayout.tvRecentHomeSameZK.isSelected ||
                    binding.vAllRecentLayout.tvRecentHomeSameSS.isSelected) {
                    // 获取数据到时有数据
                    binding.vAllRecentLayout.llHomeTeamLayout.visibility = View.VISIBLE
                    // 设置主队logo
                    Glide.with(mContext).load(mHomeLogo).into(binding.vAllRecentLayout.ivRecentHomeBigLogo)
                    // The second home-logo load fills the logo beside the recent-results chart.
                    Glide.with(mContext).load(mHomeLogo).into(binding.vAllRecentLayout.rivRecentHomeChartLogo)

                    // 主队最近成绩场数
                    val recentHomeNum = data!!.size

                    // 主队最近成绩的折线封装
                    val homeWDLValueData = ArrayList<String>()
                    // recentHomeNum counts null entries too, and it is the denominator for every
                    // home rate below.
                    binding.vAllRecentLayout.tvRecentHomeNum.text = recentHomeNum.toString()

                    // The home handicap counts use asiaStatus "1", "0" and "-1". Values outside
                    // those three are counted nowhere, like in the history block.
                    var ppHomeWinNum = 0
                    var ppHomeDrawNum = 0
                    var ppHomeLoseNum = 0

                    // 盘口大球
                    var bigHomeNum = 0
                    var bigHomeDrawNum = 0
                    var bigHomeLoseNum = 0

                    // 进球
                    var homeGoals = 0
                    // 失球
                    var homeAwayGoalsLost = 0

                    // 主队胜平负
                    var homeWinNum = 0
                    var homeDrawNum = 0
                    var homeLoseNum = 0

                    // The scoring follows the history loop, with the team found through
                    // mHomeTeamName. Chart points are the strings "1", "0" and "-1" instead of
                    // floats, one per non-null match and in response order.
                    data.forEach {
                        it?.let { data ->
                            val name = data.homeTeam?.name
                            val homeScore = data.homeScores!![0]
                            val awayScore = data.awayScores!![0]

                            // Example: the home team played away in a 0-2 match, so homeGoals
                            // rises by 2 and homeAwayGoalsLost by 0.
                            homeGoals += if (name == mHomeTeamName) homeScore else awayScore
                            homeAwayGoalsLost += if (name == mHomeTeamName) awayScore else homeScore

                            if (name == mHomeTeamName) {
                                if (homeScore > awayScore) {
                                    // 赢
                                    homeWDLValueData.add("1")
                                    homeWinNum++
                                }
                                if (homeScore < awayScore) {
                                    // 负
                                    homeWDLValueData.add("-1")
                                    homeLoseNum++
                                }
                            } else {
                                if (homeScore < awayScore) {
                                    // 赢
                                    homeWDLValueData.add("1")
                                    homeWinNum++
                                }
                                if (homeScore > awayScore) {
                                    // 负
                                    homeWDLValueData.add("-1")
                                    homeLoseNum++
                                }
                            }

                            // 平
                            if (homeScore == awayScore) {
                                homeWDLValueData.add("0")
                                homeDrawNum++
                            }

                            // 盘口输赢
                            if (data.asiaStatus == "1") ppHomeWinNum++
                            if (data.asiaStatus == "0") ppHomeDrawNum++
                            if (data.asiaStatus == "-1") ppHomeLoseNum++

                            // 盘口大球
                            if (data.bsStatus == "1") bigHomeNum++
                            if (data.bsStatus == "0") bigHomeDrawNum++
                            if (data.bsStatus == "-1") bigHomeLoseNum++
                        }
                    }

                    // 近期总进失球
                    val goalsLosses = homeGoals + homeAwayGoalsLost
                    // Example: 15 scored and 5 conceded gives a total of 20 and progress 75. The
                    // zero check below covers the case where no goals were scored.
                    binding.vAllRecentLayout.tvRecentHomeGoalsLossesTotal.text = goalsLosses.toString()
                    if (goalsLosses != 0) {
                        binding.vAllRecentLayout.rpbRecentHomeGoalsLosses.progress = (homeGoals.toDouble() / goalsLosses.toDouble() * 100).roundToInt()
                    } else {
                        binding.vAllRecentLayout.rpbRecentHomeGoalsLosses.progress = 0
                    }
                    binding.vAllRecentLayout.tvRecentHomeGoalsLossesDetails.text = "进$homeGoals" + "失$homeAwayGoalsLost"

                    // Each rate is count / recentHomeNum × 100, rounded. Example: 7 wins in 10
                    // gives 70 for both the text and the bar.
                    if (recentHomeNum != 0) {
                        // 当前有数据
                        // 主队胜率
                        binding.vAllRecentLayout.tvRecentHomeWinRate.text = ((homeWinNum.toDouble() / recentHomeNum.toDouble() * 100)).roundToInt().toString()
                        binding.vAllRecentLayout.rpbRecentHomeWinMatchRate.progress = ((homeWinNum.toDouble() / recentHomeNum.toDouble() * 100)).roundToInt()
                        // 主队胜平负
                        binding.vAllRecentLayout.tvRecentHomeWDL.text = homeWinNum.toString() + "胜" + homeDrawNum + "平" + homeLoseNum + "负"

                        // 盘口胜率
                        binding.vAllRecentLayout.tvRecentHomeHandicapWin.text = (ppHomeWinNum.toDouble() / recentHomeNum.toDouble() * 100).roundToInt().toString()
                        binding.vAllRecentLayout.rpbRecentHomeWinRate.progress = (ppHomeWinNum.toDouble() / recentHomeNum.toDouble() * 100).roundToInt()
                        // 盘口胜平负
                        binding.vAllRecentLayout.tvRecentHomeHandicapWDL.text = ppHomeWinNum.toString() + "赢" + ppHomeDrawNum + "走" + ppHomeLoseNum + "输"

                        // 主队大球率（盘口）
                        binding.vAllRecentLayout.tvRecentHomeBigRate.text = (bigHomeNum.toDouble() / recentHomeNum.toDouble() * 100).roundToInt().toString()
                        binding.vAllRecentLayout.rpbRecentHomeBigRate.progress = (bigHomeNum.toDouble() / recentHomeNum.toDouble() * 100).roundToInt()
                        // 大小球（盘口）
                        binding.vAllRecentLayout.tvRecentHomeBigRateWDL.text = bigHomeNum.toString() + "大" + bigHomeDrawNum + "走" + bigHomeLoseNum + "小"

                        // 折线图
                        binding.vAllRecentLayout.llHomeRecentChartLayout.visibility = View.VISIBLE
                        // Every chart point pairs a fixed 5f with one result string.
                        // LineChartManager.initRecentLineChartView draws the list, and the chart
                        // is then refreshed and redrawn.
                        val chartList = ArrayList<RecentChartBean>()
                        homeWDLValueData.indices.forEach {
                            chartList.add(RecentChartBean(5f, homeWDLValueData[it]))
                        }
                        LineChartManager.initRecentLineChartView(mContext, binding.vAllRecentLayout.lcRecentHomeChart, chartList)
                        binding.vAllRecentLayout.lcRecentHomeChart.notifyDataSetChanged()
                        binding.vAllRecentLayout.lcRecentHomeChart.invalidate()
                    } else {
                        // 当前无数据
                        // 主队胜率
                        binding.vAllRecentLayout.tvRecentHomeWinRate.text = "0"
                        binding.vAllRecentLayout.rpbRecentHomeWinMatchRate.progress = 0
                        // 主队胜平负
                        binding.vAllRecentLayout.tvRecentHomeWDL.text = homeWinNum.toString() + "胜" + homeDrawNum + "平" + homeLoseNum + "负"

                        // 盘口胜率
                        binding.vAllRecentLayout.tvRecentHomeHandicapWin.text = "0"
                        binding.vAllRecentLayout.rpbRecentHomeWinRate.progress = 0
                        // 盘口胜平负
                        binding.vAllRecentLayout.tvRecentHomeHandicapWDL.text = ppHomeWinNum.toString() + "赢" + ppHomeDrawNum + "走" + ppHomeLoseNum + "输"

                        // 主队大球率（盘口）
                        binding.vAllRecentLayout.tvRecentHomeBigRate.text = "0"
                        binding.vAllRecentLayout.rpbRecentHomeBigRate.progress = 0
                        // 大小球（盘口）
                        binding.vAllRecentLayout.tvRecentHomeBigRateWDL.text = bigHomeNum.toString() + "大" + bigHomeDrawNum + "走" + bigHomeLoseNum + "小"
                        // 折线图 --- 最近篇幅
                        binding.vAllRecentLayout.llHomeRecentChartLayout.visibility = View.GONE
                    }

                    // 刷新Adapter
                    initRecentHomeAdapter(data)
                } else {
                    // This flag is only ever set to false, here. hideAllRecent reads it after the
                    // away response.
                    isHomeHasRecentAchievements = false
                    // 这里表示当前的比赛没有对战记录
                    binding.vAllRecentLayout.llHomeTeamLayout.visibility = View.GONE
                }

                // On first load, or after a refresh, the first home response starts the away
                // request. The type is switched to 2 before the call, so the away response lands
                // in the away branch. Home filter taps leave isFirstRecent false, so they reload
                // the home half only.
                if (isFirstRecent) {
                    // 重置标识位
                    isFirstRecent = false
                    // 标记重新赋值
                    mRecentAchievementsType = 2
                    // 开始第二次请求
                    refreshFootballMatchDetailsRecentAchievementsData(mRecentAchievementsType)
                }
                // 刷新客队最近成绩
            } else {
                // 这里是刷新客队

                if ((data.isNullOrEmpty().not()) ||
                    binding.vAllRecentLayout.tvRecentAwaySameZK.isSelected ||
                    binding.vAllRecentLayout.tvRecentAwaySameSS.isSelected) {
                    // 获取数据到时有数据
                    binding.vAllRecentLayout.llAwayTeamLayout.visibility = View.VISIBLE
                    // 设置客队logo
                    Glide.with(mContext).load(mAwayLogo).into(binding.vAllRecentLayout.ivRecentAwayBigLogo)
                    // This second away-logo load fills the logo beside the away chart.
                    Glide.with(mContext).load(mAwayLogo).into(binding.vAllRecentLayout.rivRecentAwayChartLogo)

                    // 客队最近成绩场数
                    val recentAwayNum = data!!.size

                    // 客队最近成绩的折线封装
                    val awayWDLValueData = ArrayList<String>()

                    // recentAwayNum, null entries included, is the denominator for every away rate
                    // below.
                    binding.vAllRecentLayout.tvRecentAwayNum.text = recentAwayNum.toString()

                    // 客队盘口输赢
                    var ppAwayWinNum = 0
                    var ppAwayDrawNum = 0
                    var ppAwayLoseNum = 0

                    // 盘口大球
                    var bigAwayNum = 0
                    var bigAwayDrawNum = 0
                    var bigAwayLoseNum = 0

                    // 进球
                    var awayGoals = 0
                    // 失球
                    var awayGoalsLost = 0

                    // 客队胜平负
                    var awayWinNum = 0
                    var awayDrawNum = 0
                    var awayLoseNum = 0

                    // Here the side is found by comparing the home team's name with mAwayTeamName.
                    // If they match, the away team played at home in that match, and its score is
                    // homeScore.
                    data.forEach {
                        it?.let { data ->
                            val name = data.homeTeam?.name
                            val homeScore = data.homeScores!![0]
                            val awayScore = data.awayScores!![0]

                            // Example: the away team hosted a 3-1 match, so awayGoals rises by 3
                            // and awayGoalsLost by 1.
                            awayGoals += if (name == mAwayTeamName) homeScore else awayScore
                            awayGoalsLost += if (name == mAwayTeamName) awayScore else homeScore

                            if (name == mAwayTeamName) {
                                if (homeScore > awayScore) {
                                    // 赢
                                    awayWDLValueData.add("1")
                                    awayWinNum++
                                }
                                if (homeScore < awayScore) {
                                    // 负
                                    awayWDLValueData.add("-1")
                                    awayLoseNum++
                                }
                            } else {
                                if (homeScore < awayScore) {
                                    // 赢
                                    awayWDLValueData.add("1")
                                    awayWinNum++
                                }
                                if (homeScore > awayScore) {
                                    // 负
                                    awayWDLValueData.add("-1")
                                    awayLoseNum++
                                }
                            }

                            // 平
                            if (homeScore == awayScore) {
                                awayWDLValueData.add("0")
                                awayDrawNum++
                            }

                            // 盘口输赢
                            if (data.asiaStatus == "1") ppAwayWinNum++
                            if (data.asiaStatus == "0") ppAwayDrawNum++
                            if (data.asiaStatus == "-1") ppAwayLoseNum++

                            // 盘口大球
                            if (data.bsStatus == "1") bigAwayNum++
                            if (data.bsStatus == "0") bigAwayDrawNum++
                            if (data.bsStatus == "-1") bigAwayLoseNum++
                        }
                    }

                    // 近期总进失球
                    val goalsLosses = awayGoals + awayGoalsLost
                    // Example: 6 scored and 6 conceded gives a total of 12 and progress 50.
                    binding.vAllRecentLayout.tvRecentAwayGoalsLossesTotal.text = goalsLosses.toString()
                    if (goalsLosses != 0) {
                        binding.vAllRecentLayout.rpbRecentAwayGoalsLosses.progress = (awayGoals.toDouble() / goalsLosses.toDouble() * 100).roundToInt()
                    } else {
                        binding.vAllRecentLayout.rpbRecentAwayGoalsLosses.progress = 0
                    }
                    binding.vAllRecentLayout.tvRecentAwayGoalsLossesDetails.text = "进$awayGoals" + "失$awayGoalsLost"

                    // Away rates use recentAwayNum as the denominator. Example: 4 over results in
                    // 8 matches gives 50.
                    if (recentAwayNum != 0) {
                        // 当前有数据
                        // 客队胜率
                        binding.vAllRecentLayout.tvRecentAwayWinRate.text = ((awayWinNum.toDouble() / recentAwayNum.toDouble() * 100)).roundToInt().toString()
                        binding.vAllRecentLayout.rpbRecentAwayWinMatchRate.progress = ((awayWinNum.toDouble() / recentAwayNum.toDouble() * 100)).roundToInt()
                        // 客队胜平负
                        binding.vAllRecentLayout.tvRecentAwayWDL.text = awayWinNum.toString() + "胜" + awayDrawNum + "平" + awayLoseNum + "负"

                        // 客队胜率盘口
                        binding.vAllRecentLayout.tvRecentAwayHandicapWin.text = (ppAwayWinNum.toDouble() / recentAwayNum.toDouble() * 100).roundToInt().toString()
                        binding.vAllRecentLayout.rpbRecentAwayWinRate.progress = (ppAwayWinNum.toDouble() / recentAwayNum.toDouble() * 100).roundToInt()
                        // 客队胜率盘口（胜、平、负）
                        binding.vAllRecentLayout.tvRecentAwayHandicapWDL.text = ppAwayWinNum.toString() + "赢" + ppAwayDrawNum + "走" + ppAwayLoseNum + "输"

                        // 客队大球率（盘口）
                        binding.vAllRecentLayout.tvRecentAwayBigRate.text = ((bigAwayNum.toDouble() / recentAwayNum.toDouble()) * 100).roundToInt().toString()
                        binding.vAllRecentLayout.rpbRecentAwayBigRate.progress = (bigAwayNum.toDouble() / recentAwayNum.toDouble() * 100).roundToInt()
                        // 客队大小球（盘口）
                        binding.vAllRecentLayout.tvRecentAwayBigRateWDL.text = bigAwayNum.toString() + "大" + bigAwayDrawNum + "走" + bigAwayLoseNum + "小"
                        // 折线图
                        binding.vAllRecentLayout.llAwayRecentChartLayout.visibility = View.VISIBLE
                        // The away chart points are built the same way as the home ones, with a
                        // fixed 5f and the result string.
                        val chartList = ArrayList<RecentChartBean>()
                        awayWDLValueData.indices.forEach {
                            chartList.add(RecentChartBean(5f, awayWDLValueData[it]))
                        }
                        LineChartManager.initRecentLineChartView(mContext, binding.vAllRecentLayout.lcRecentAwayChart, chartList)
                        binding.vAllRecentLayout.lcRecentAwayChart.notifyDataSetChanged()
                        binding.vAllRecentLayout.lcRecentAwayChart.invalidate()
                    } else {
                        // 当前无数据
                        // 客队胜率
                        binding.vAllRecentLayout.tvRecentAwayWinRate.text = "0"
                        binding.vAllRecentLayout.rpbRecentAwayWinMatchRate.progress = 0
                        // 客队胜平负
                        binding.vAllRecentLayout.tvRecentAwayWDL.text = awayWinNum.toString() + "胜" + awayDrawNum + "平" + awayLoseNum + "负"

                        // 客队胜率盘口
                        binding.vAllRecentLayout.tvRecentAwayHandicapWin.text = "0"
                        binding.vAllRecentLayout.rpbRecentAwayWinRate.progress = 0
                        // 客队胜率盘口（胜、平、负）
                        binding.vAllRecentLayout.tvRecentAwayHandicapWDL.text = ppAwayWinNum.toString() + "赢" + ppAwayDrawNum + "走" + ppAwayLoseNum + "输"

                        // 客队大球率（盘口）
                        binding.vAllRecentLayout.tvRecentAwayBigRate.text = "0"
                        binding.vAllRecentLayout.rpbRecentAwayBigRate.progress = 0
                        // 客队大小球（盘口）
                        binding.vAllRecentLayout.tvRecentAwayBigRateWDL.text = bigAwayNum.toString() + "大" + bigAwayDrawNum + "走" + bigAwayLoseNum + "小"
                        // 折线图 --- 最近胜负篇幅
                        binding.vAllRecentLayout.llAwayRecentChartLayout.visibility = View.GONE
                    }

                    // 刷新Adapter
                    initRecentAwayAdapter(data)
                } else {
                    // As with the home flag, this is only ever set to false, here.
                    isAwayHasRecentAchievements = false
                    // 这里表示当前的比赛客队没有对战记录
                    binding.vAllRecentLayout.llAwayTeamLayout.visibility = View.GONE
                }
                // The observer shows the whole recent block at the start of each response. This
                // check runs only after an away response, so the block is hidden only when both
                // team flags are false.
                hideAllRecent()
            }
        }
        // 赛程
        mMatchViewModel.getFootballMatchDetailsScheduleListCallback.observe(this) {
            // Only successful results are handled. A failed home request changes nothing and never
            // starts the away request.
            if (it.isSuccess()) {
                // 请求成功
                val data = it.data()?.list
                // A non-empty list is shown in the half chosen by mScheduleTeamType. Both this
                // branch and the empty branch move from 1 to 2 and request the away fixtures, so
                // the away request is made whether or not the home team had any.
                if (data.isNullOrEmpty().not()) {
                    // 有数据
                    binding.vScheduleLayout.root.visibility = View.VISIBLE
                    // 刷新赛程，1：主队，2：客队
                    if (mScheduleTeamType == 1) {
                        // 显示主队赛程
                        binding.vScheduleLayout.llHomeScheduleLayout.visibility = View.VISIBLE
                        // setNewInstance replaces the adapter's list with the received fixtures.
                        mFootballMatchDetailsScheduleHomeListAdapter.setNewInstance(data)

                        mScheduleTeamType = 2
                        // 继续刷新第二个
                        refreshFootballMatchDetailAwaySchedule()
                    } else {
                        // 显示客队赛程
                        binding.vScheduleLayout.llAwayScheduleLayout.visibility = View.VISIBLE
                        mFootballMatchDetailsScheduleAwayListAdapter.setNewInstance(data)
                    }
                } else {
                    // 无数据 - 隐藏对应的赛程
                    if (mScheduleTeamType == 1) {
                        isHomeHasSchedule = false
                        binding.vScheduleLayout.llHomeScheduleLayout.visibility = View.GONE

                        mScheduleTeamType = 2
                        // 继续刷新第二个
                        refreshFootballMatchDetailAwaySchedule()
                    } else {
                        isAwayHasSchedule = false
                        binding.vScheduleLayout.llAwayScheduleLayout.visibility = View.GONE
                    }

                    // The whole schedule block is hidden only after both teams came back empty.
                    if(!isHomeHasSchedule && !isAwayHasSchedule) {
                        binding.vScheduleLayout.root.visibility = View.GONE
                    }
                }
            }
        }
        // 半全场
        mMatchViewModel.getFootballMatchHalfFullTimeCallback.observe(this) {
            if (it.isSuccess()) {
                // Each label wraps a count as 主(x), 客(x) or 总(x). Because these use string
                // concatenation, a missing value appears as the text "null".
                binding.vHalfFullTimeLayout.tvHalfTimeHome1.text = "主(" + it.data()?.matchCounts?.homeTeam?.home + ")"
                binding.vHalfFullTimeLayout.tvHalfTimeHome2.text = "客(" + it.data()?.matchCounts?.homeTeam?.away + ")"
                binding.vHalfFullTimeLayout.tvHalfTimeHome3.text = "总(" + it.data()?.matchCounts?.homeTeam?.total + ")"

                binding.vHalfFullTimeLayout.tvHalfTimeAway1.text = "主(" + it.data()?.matchCounts?.awayTeam?.home + ")"
                binding.vHalfFullTimeLayout.tvHalfTimeAway2.text = "客(" + it.data()?.matchCounts?.awayTeam?.away + ")"
                binding.vHalfFullTimeLayout.tvHalfTimeAway3.text = "总(" + it.data()?.matchCounts?.awayTeam?.total + ")"

                // The adapter gets a mutable copy of wdlStats.
                mFootballMatchDetailsHalfFullTimeListAdapter.setNewInstance(it.data()?.wdlStats?.toMutableList())
            }
        }
    }

    /**
     * 历史交战的Adapter
     */
    private fun initHistoryAdapter(data: List<FootballMatchDetailsHistoryBean?>?) {
        // A new layout manager and adapter are made for every response, so the row-click listener
        // below is attached to the adapter that is actually displayed. Null entries are filtered
        // out before the list is passed in with mHomeTeamName.
        binding.vHistoryLayout.rvHistoricalClashList.layoutManager = LinearLayoutManager(mContext)
        mFootballMatchDetailsHistoryListAdapter = FootballMatchDetailsHistoryListAdapter(data?.filterNotNull()?.toMutableList(), mHomeTeamName)
        binding.vHistoryLayout.rvHistoricalClashList.adapter = mFootballMatchDetailsHistoryListAdapter
        // For an empty result, the adapter gets an empty list and an empty view. The view is
        // inflated against the RecyclerView with attachToRoot false, so it takes the parent's
        // layout params without being added to it.
        if (data.isNullOrEmpty()) {
            mFootballMatchDetailsHistoryListAdapter.setNewInstance(ArrayList())
            // 当没有数据时
            val inflater = LayoutInflater.from(mContext)
            val emptyView: View = inflater.inflate(
                R.layout.adapter_general_match_details_empty_layout,
                binding.vHistoryLayout.rvHistoricalClashList,
                false
            )
            mFootballMatchDetailsHistoryListAdapter.setEmptyView(emptyView)
        }
        // 点击每一行
        mFootballMatchDetailsHistoryListAdapter.setOnItemClickListener { adapter, view, position ->
            val intValue = (mFootballMatchDetailsHistoryListAdapter.data[position] as FootballMatchDetailsHistoryBean).matchId!!
            // A row tap opens the details screen for that row's matchId. The position indexes the
            // adapter's own filtered list, and !! throws if the row has no id.
            FootballMatchDetailsActivity.start(mContext, intValue)
        }
    }

    /**
     * 最近战绩主队的Adapter
     */
    private fun initRecentHomeAdapter(data: List<FootballMatchDetailsRecentAchievementsBean?>?) {
        // This is the same build-per-response pattern as the history list, with mHomeTeamName
        // passed to the adapter.
        binding.vAllRecentLayout.rvRecentHomeList.layoutManager = LinearLayoutManager(mContext)
        mFootballMatchDetailsHomeRecentListAdapter = FootballMatchDetailsRecentListAdapter(data?.filterNotNull()?.toMutableList(), mHomeTeamName)
        binding.vAllRecentLayout.rvRecentHomeList.adapter = mFootballMatchDetailsHomeRecentListAdapter
        // An empty or null home list shows the shared empty layout inside the list.
        if (data.isNullOrEmpty()) {
            mFootballMatchDetailsHomeRecentListAdapter.setNewInstance(ArrayList())
            // 当没有数据时
            val inflater = LayoutInflater.from(mContext)
            val emptyView: View = inflater.inflate(
                R.layout.adapter_general_match_details_empty_layout,
                binding.vAllRecentLayout.rvRecentHomeList,
                false
            )
            mFootballMatchDetailsHomeRecentListAdapter.setEmptyView(emptyView)
        }
        // 点击每一行
        mFootballMatchDetailsHomeRecentListAdapter.setOnItemClickListener { adapter, view, position ->
            val intValue = (mFootballMatchDetailsHomeRecentListAdapter.data[position] as FootballMatchDetailsRecentAchievementsBean).matchId!!
            // A tap on a recent home row opens that match's details screen by its matchId.
            FootballMatchDetailsActivity.start(mContext, intValue)
        }
    }

    /**
     * 最近战绩客队的Adapter
     */
    private fun initRecentAwayAdapter(data: List<FootballMatchDetailsRecentAchievementsBean?>?) {
        // The away adapter mirrors the home one but is given mAwayTeamName.
        binding.vAllRecentLayout.rvRecentAwayList.layoutManager = LinearLayoutManager(mContext)
        mFootballMatchDetailsAwayRecentListAdapter = FootballMatchDetailsRecentListAdapter(data?.filterNotNull()?.toMutableList(), mAwayTeamName)
        binding.vAllRecentLayout.rvRecentAwayList.adapter = mFootballMatchDetailsAwayRecentListAdapter
        if (data.isNullOrEmpty()) {
            mFootballMatchDetailsAwayRecentListAdapter.setNewInstance(ArrayList())
            // 当没有数据时
            val inflater = LayoutInflater.from(mContext)
            val emptyView: View = inflater.inflate(
                R.layout.adapter_general_match_details_empty_layout,
                binding.vAllRecentLayout.rvRecentAwayList,
                false
            )
            mFootballMatchDetailsAwayRecentListAdapter.setEmptyView(emptyView)
        }
        // 点击每一行
        mFootballMatchDetailsAwayRecentListAdapter.setOnItemClickListener { adapter, view, position ->
            val intValue = (mFootballMatchDetailsAwayRecentListAdapter.data[position] as FootballMatchDetailsRecentAchievementsBean).matchId!!
            // A tap on a recent away row opens that match's details screen by its matchId.
            FootballMatchDetailsActivity.start(mContext, intValue)
        }
    }

    /**
     * 赛程 - 主队
     */
    private fun initScheduleHomeAdapter() {
        // The home schedule adapter starts empty and is rebuilt each time
        // refreshFootballMatchDetailHomeSchedule runs. The schedule observer fills it later with
        // setNewInstance.
        binding.vScheduleLayout.rvScheduleHomeList.layoutManager = LinearLayoutManager(mContext)
        mFootballMatchDetailsScheduleHomeListAdapter = FootballMatchDetailsScheduleListAdapter(ArrayList(), mHomeTeamName)
        binding.vScheduleLayout.rvScheduleHomeList.adapter = mFootballMatchDetailsScheduleHomeListAdapter

        // 点击每一行
        mFootballMatchDetailsScheduleHomeListAdapter.setOnItemClickListener { adapter, view, position ->
            val intValue = (mFootballMatchDetailsScheduleHomeListAdapter.data[position] as FootballMatchDetailsScheduleBean).matchId!!
            // A tap on a fixture row opens that match's details screen; the !! needs a matchId on
            // the row.
            FootballMatchDetailsActivity.start(mContext, intValue)
        }
    }

    /**
     * 赛程 - 客队
     */
    private fun initScheduleAwayAdapter() {
        // The away schedule adapter starts empty with mAwayTeamName, and the observer fills it
        // once mScheduleTeamType is 2.
        binding.vScheduleLayout.rvScheduleAwayList.layoutManager = LinearLayoutManager(mContext)
        mFootballMatchDetailsScheduleAwayListAdapter = FootballMatchDetailsScheduleListAdapter(ArrayList(), mAwayTeamName)
        binding.vScheduleLayout.rvScheduleAwayList.adapter = mFootballMatchDetailsScheduleAwayListAdapter

        // 点击每一行
        mFootballMatchDetailsScheduleAwayListAdapter.setOnItemClickListener { adapter, view, position ->
            val intValue = (mFootballMatchDetailsScheduleAwayListAdapter.data[position] as FootballMatchDetailsScheduleBean).matchId!!
            FootballMatchDetailsActivity.start(mContext, intValue)
        }
    }

    /**
     * 半全场的Adapter
     */
    private fun initHalfFullAdapter() {
        // 设置主队、客队的LOGO和名称
        Glide.with(mContext).load(mHomeLogo).into(binding.vHalfFullTimeLayout.ivHalfTimeHomeTeamLogo)
        // The half-full-time header shows team names and logos only from the arguments, so it is
        // set once here and never refreshed.
        binding.vHalfFullTimeLayout.tvHalfTimeHomeTeamName.text = mHomeTeamName

        Glide.with(mContext).load(mAwayLogo).into(binding.vHalfFullTimeLayout.ivHalfTimeAwayTeamLogo)
        binding.vHalfFullTimeLayout.tvHalfTimeAwayTeamName.text = mAwayTeamName

        binding.vHalfFullTimeLayout.rvHalfTimeWinList.layoutManager = LinearLayoutManager(mContext)
        // The adapter is created without data; every half-full-time response replaces its list.
        mFootballMatchDetailsHalfFullTimeListAdapter = FootballMatchDetailsHalfFullTimeListAdapter()
        binding.vHalfFullTimeLayout.rvHalfTimeWinList.adapter = mFootballMatchDetailsHalfFullTimeListAdapter
    }

    /**
     * Hides the whole recent block when neither team has recent results and shows it otherwise. It
     * is called only from the away branch of the recent observer.
     */
    private fun hideAllRecent() {
        // 如果两种情况都不存在则需要进行隐藏操作
        if (!isHomeHasRecentAchievements && !isAwayHasRecentAchievements) {
            // 隐藏最近战绩
            binding.vAllRecentLayout.root.visibility = View.GONE
        } else {
            binding.vAllRecentLayout.root.visibility = View.VISIBLE
        }
    }

    /**
     * 历史交锋的控制显示状态
     * 点击切换不同的样式及交锋速览部分的Count也进行动态刷新显示
     */
    private fun initHistoryClickView() {
        // 历史交锋
        binding.vHistoryLayout.llHistoryWinRate.visibility = View.VISIBLE
        // All four rows are shown first, and then the cloud-control flags hide some of them.
        // Calling this again after a refresh therefore always ends in the same state.
        binding.vHistoryLayout.tvHistoryHandicapTitle.visibility = View.VISIBLE
        binding.vHistoryLayout.llHistoryBigRate.visibility = View.VISIBLE
        binding.vHistoryLayout.tvHistoryGoalCountTitle.visibility = View.VISIBLE

        // 如果控制盘
        if (mControlWinRate) {
            binding.vHistoryLayout.llHistoryWinRate.visibility = View.GONE
            binding.vHistoryLayout.tvHistoryHandicapTitle.visibility = View.GONE
        }
        // 如果控制大小球
        if (mControlBigRate) {
            binding.vHistoryLayout.llHistoryBigRate.visibility = View.GONE
            binding.vHistoryLayout.tvHistoryGoalCountTitle.visibility = View.GONE
        }

        // 这里默认全部都不选，更换数据的样式全部恢复为未选中
        binding.vHistoryLayout.tvHistorySameZK.isSelected = false
        // Both filter toggles start unselected, which matches mSameHomeAway and mSameCompetition
        // being 0 after reSetParameter.
        binding.vHistoryLayout.tvHistorySameSS.isSelected = false
        // 同时10和20是单选按钮
        binding.vHistoryLayout.tvHistory10Session.isSelected = true
        binding.vHistoryLayout.tvHistory20Session.isSelected = false

        // 同主客
        binding.vHistoryLayout.tvHistorySameZK.clickNoRepeat {
            // A tap flips the toggle, maps selected to 1 and unselected to 0, and reloads history
            // with the current mLimit and the other filter.
            binding.vHistoryLayout.tvHistorySameZK.isSelected = !binding.vHistoryLayout.tvHistorySameZK.isSelected
            mSameHomeAway = if (binding.vHistoryLayout.tvHistorySameZK.isSelected) 1 else 0
            refreshFootballMatchDetailHistoryData()
        }

        // 同赛事
        binding.vHistoryLayout.tvHistorySameSS.clickNoRepeat {
            // The same-competition toggle works the same way, sending 1 or 0 as mSameCompetition.
            binding.vHistoryLayout.tvHistorySameSS.isSelected = !binding.vHistoryLayout.tvHistorySameSS.isSelected
            mSameCompetition = if (binding.vHistoryLayout.tvHistorySameSS.isSelected) 1 else 0
            refreshFootballMatchDetailHistoryData()
        }

        // 这个只能单选
        binding.vHistoryLayout.tvHistory10Session.clickNoRepeat {
            // Tapping the count that is already selected returns early, so no duplicate request is
            // sent.
            if (binding.vHistoryLayout.tvHistory10Session.isSelected) return@clickNoRepeat

            // Otherwise the pair acts as a radio group: 10 is selected, 20 is cleared, and history
            // is loaded with a limit of 10.
            binding.vHistoryLayout.tvHistory10Session.isSelected = true
            binding.vHistoryLayout.tvHistory20Session.isSelected = false
            mLimit = 10
            refreshFootballMatchDetailHistoryData()
        }
        binding.vHistoryLayout.tvHistory20Session.clickNoRepeat {
            if (binding.vHistoryLayout.tvHistory20Session.isSelected) return@clickNoRepeat

            // Selecting 20 clears 10 and loads history with a limit of 20.
            binding.vHistoryLayout.tvHistory10Session.isSelected = false
            binding.vHistoryLayout.tvHistory20Session.isSelected = true
            mLimit = 20
            refreshFootballMatchDetailHistoryData()
        }
    }

    /**
     * 最近战绩主队的控制显示状态
     * 点击切换不同的样式及交锋速览部分的Count也进行动态刷新显示
     */
    private fun initRecentHome() {
        // 设置最近战绩显示情况
        binding.vAllRecentLayout.llRecentHomeWinRate.visibility = View.VISIBLE
        // The home recent rows follow the same show-then-hide order driven by the cloud-control
        // flags.
        binding.vAllRecentLayout.tvRecentHomeHandicapTitle.visibility = View.VISIBLE
        binding.vAllRecentLayout.llRecentHomeBigRate.visibility = View.VISIBLE
        binding.vAllRecentLayout.tvRecentHomeGoalCountTitle.visibility = View.VISIBLE

        // 如果控制盘
        if (mControlWinRate) {
            binding.vAllRecentLayout.llRecentHomeWinRate.visibility = View.GONE
            binding.vAllRecentLayout.tvRecentHomeHandicapTitle.visibility = View.GONE
        }
        // 如果控制大小球
        if (mControlBigRate) {
            binding.vAllRecentLayout.llRecentHomeBigRate.visibility = View.GONE
            binding.vAllRecentLayout.tvRecentHomeGoalCountTitle.visibility = View.GONE
        }

        // 这里默认全部都不选，更换数据的样式全部恢复为未选中
        binding.vAllRecentLayout.tvRecentHomeSameZK.isSelected = false
        // These defaults match the home recent fields after reSetParameter: no same-venue filter,
        // no competition id and 10 matches.
        binding.vAllRecentLayout.tvRecentHomeSameSS.isSelected = false
        // 同时10和20是单选按钮
        binding.vAllRecentLayout.tvRecentHome10Session.isSelected = true
        binding.vAllRecentLayout.tvRecentHome20Session.isSelected = false

        // 同主客
        binding.vAllRecentLayout.tvRecentHomeSameZK.clickNoRepeat {
            // The toggle maps to 1 or 0. The type is set to 1 before the request because the
            // observer reads it when the response arrives.
            binding.vAllRecentLayout.tvRecentHomeSameZK.isSelected = !binding.vAllRecentLayout.tvRecentHomeSameZK.isSelected
            mHomeRecentAchievementsSameZK = if (binding.vAllRecentLayout.tvRecentHomeSameZK.isSelected) 1 else 0

            // 重置标识位
            mRecentAchievementsType = 1
            refreshFootballMatchDetailsRecentAchievementsData(1)
        }

        // 同赛事
        binding.vAllRecentLayout.tvRecentHomeSameSS.clickNoRepeat {
            binding.vAllRecentLayout.tvRecentHomeSameSS.isSelected = !binding.vAllRecentLayout.tvRecentHomeSameSS.isSelected
            // When selected, the filter sends this match's mCompetitionId; when cleared, it sends
            // null, which leaves competition unrestricted.
            mHomeRecentAchievementsSameCompetitionId = if (binding.vAllRecentLayout.tvRecentHomeSameSS.isSelected) mCompetitionId else null


            // 重置标识位
            mRecentAchievementsType = 1
            refreshFootballMatchDetailsRecentAchievementsData(1)
        }

        // 这个只能单选
        binding.vAllRecentLayout.tvRecentHome10Session.clickNoRepeat {
            // Re-tapping the selected count is ignored; otherwise the home count switches to 10
            // and only the home half reloads.
            if (binding.vAllRecentLayout.tvRecentHome10Session.isSelected) return@clickNoRepeat
            binding.vAllRecentLayout.tvRecentHome10Session.isSelected = true
            binding.vAllRecentLayout.tvRecentHome20Session.isSelected = false
            mHomeRecentAchievementsMatchNum = 10


            // 重置标识位
            mRecentAchievementsType = 1
            refreshFootballMatchDetailsRecentAchievementsData(1)
        }
        // Selecting 20 matches for the home team sets the count and reloads the home half only.
        binding.vAllRecentLayout.tvRecentHome20Session.clickNoRepeat {
            if (binding.vAllRecentLayout.tvRecentHome20Session.isSelected) return@clickNoRepeat
            binding.vAllRecentLayout.tvRecentHome10Session.isSelected = false
            binding.vAllRecentLayout.tvRecentHome20Session.isSelected = true
            mHomeRecentAchievementsMatchNum = 20

            // 重置标识位
            mRecentAchievementsType = 1
            refreshFootballMatchDetailsRecentAchievementsData(1)
        }
    }

    /**
     * 最近战绩客队的控制显示状态
     * 点击切换不同的样式及交锋速览部分的Count也进行动态刷新显示
     */
    private fun initRecentAway() {
        // 设置最近战绩显示情况
        binding.vAllRecentLayout.llRecentAwayWinRate.visibility = View.VISIBLE
        // The away recent rows are shown first and then hidden according to the same two flags.
        binding.vAllRecentLayout.tvRecentAwayHandicapTitle.visibility = View.VISIBLE
        binding.vAllRecentLayout.llRecentAwayBigRate.visibility = View.VISIBLE
        binding.vAllRecentLayout.tvRecentAwayGoalCountTitle.visibility = View.VISIBLE

        // 如果控制盘
        if (mControlWinRate) {
            binding.vAllRecentLayout.llRecentAwayWinRate.visibility = View.GONE
            binding.vAllRecentLayout.tvRecentAwayHandicapTitle.visibility = View.GONE
        }
        // 如果控制大小球
        if (mControlBigRate) {
            binding.vAllRecentLayout.llRecentAwayBigRate.visibility = View.GONE
            binding.vAllRecentLayout.tvRecentAwayGoalCountTitle.visibility = View.GONE
        }

        // 这里默认全部都不选，更换数据的样式全部恢复为未选中
        binding.vAllRecentLayout.tvRecentAwaySameZK.isSelected = false
        // These defaults match the away recent fields after reSetParameter.
        binding.vAllRecentLayout.tvRecentAwaySameSS.isSelected = false
        // 同时10和20是单选按钮
        binding.vAllRecentLayout.tvRecentAway10Session.isSelected = true
        binding.vAllRecentLayout.tvRecentAway20Session.isSelected = false

        // 同主客
        binding.vAllRecentLayout.tvRecentAwaySameZK.clickNoRepeat {
            // Away toggles set the type to 2 first, so their response is drawn in the away branch
            // and then goes through hideAllRecent.
            binding.vAllRecentLayout.tvRecentAwaySameZK.isSelected = !binding.vAllRecentLayout.tvRecentAwaySameZK.isSelected
            mAwayRecentAchievementsSameZK = if (binding.vAllRecentLayout.tvRecentAwaySameZK.isSelected) 1 else 0

            // 重置标识位
            mRecentAchievementsType = 2
            refreshFootballMatchDetailsRecentAchievementsData(2)
        }

        // 同赛事
        binding.vAllRecentLayout.tvRecentAwaySameSS.clickNoRepeat {
            binding.vAllRecentLayout.tvRecentAwaySameSS.isSelected = !binding.vAllRecentLayout.tvRecentAwaySameSS.isSelected
            // When selected, the filter sends this match's competition id; when cleared, it sends
            // null.
            mAwayRecentAchievementsSameCompetitionId = if (binding.vAllRecentLayout.tvRecentAwaySameSS.isSelected) mCompetitionId else null

            // 重置标识位
            mRecentAchievementsType = 2
            refreshFootballMatchDetailsRecentAchievementsData(2)
        }

        // 这个只能单选
        binding.vAllRecentLayout.tvRecentAway10Session.clickNoRepeat {
            // Re-tapping the selected count does nothing; otherwise the away count becomes 10 and
            // only the away half reloads.
            if (binding.vAllRecentLayout.tvRecentAway10Session.isSelected) return@clickNoRepeat
            binding.vAllRecentLayout.tvRecentAway10Session.isSelected = true
            binding.vAllRecentLayout.tvRecentAway20Session.isSelected = false
            mAwayRecentAchievementsMatchNum = 10

            // 重置标识位
            mRecentAchievementsType = 2
            refreshFootballMatchDetailsRecentAchievementsData(2)
        }
        // Selecting 20 sets the away count and reloads the away half with type 2.
        binding.vAllRecentLayout.tvRecentAway20Session.clickNoRepeat {
            if (binding.vAllRecentLayout.tvRecentAway20Session.isSelected) return@clickNoRepeat
            binding.vAllRecentLayout.tvRecentAway10Session.isSelected = false
            binding.vAllRecentLayout.tvRecentAway20Session.isSelected = true
            mAwayRecentAchievementsMatchNum = 20

            // 重置标识位
            mRecentAchievementsType = 2
            refreshFootballMatchDetailsRecentAchievementsData(2)
        }
    }


    /**
     * 初始化半全场
     */
    private fun initHalfFullTime() {
        // 设置先默认
        binding.vHalfFullTimeLayout.tvHalfFullTimeSameZK.isSelected = false
        // These are the starting toggle states for the half-full-time filters. Nothing resets them
        // on refresh, so they are correct only on first setup.
        binding.vHalfFullTimeLayout.tvHalfFullTimeSameSS.isSelected = false
        binding.vHalfFullTimeLayout.tvHalfFullTime10Session.isSelected = true
        binding.vHalfFullTimeLayout.tvHalfFullTime20Session.isSelected = false

        // 同主客
        binding.vHalfFullTimeLayout.tvHalfFullTimeSameZK.clickNoRepeat {
            // A tap flips same-venue, maps it to 1 or 0 and reloads the half-full-time table with
            // both team ids.
            binding.vHalfFullTimeLayout.tvHalfFullTimeSameZK.isSelected = !binding.vHalfFullTimeLayout.tvHalfFullTimeSameZK.isSelected
            mHalfFullTimeSameZK = if (binding.vHalfFullTimeLayout.tvHalfFullTimeSameZK.isSelected) 1 else 0
            refreshFootballMatchHalfFullTime()
        }

        // 同赛事
        binding.vHalfFullTimeLayout.tvHalfFullTimeSameSS.clickNoRepeat {
            // When selected, this sends this match's competition id; when cleared, it sends null.
            binding.vHalfFullTimeLayout.tvHalfFullTimeSameSS.isSelected = !binding.vHalfFullTimeLayout.tvHalfFullTimeSameSS.isSelected
            mHalfFullTimeCompetitionId = if (binding.vHalfFullTimeLayout.tvHalfFullTimeSameSS.isSelected) mCompetitionId else null
            refreshFootballMatchHalfFullTime()
        }

        // 这个只能单选
        binding.vHalfFullTimeLayout.tvHalfFullTime10Session.clickNoRepeat {
            // Re-tapping 10 does nothing; otherwise the table reloads for 10 matches.
            if (binding.vHalfFullTimeLayout.tvHalfFullTime10Session.isSelected) return@clickNoRepeat
            binding.vHalfFullTimeLayout.tvHalfFullTime10Session.isSelected = true
            binding.vHalfFullTimeLayout.tvHalfFullTime20Session.isSelected = false
            mHalfFullTimeMatchNum = 10
            refreshFootballMatchHalfFullTime()
        }
        // Selecting 20 clears 10 and reloads the table for 20 matches.
        binding.vHalfFullTimeLayout.tvHalfFullTime20Session.clickNoRepeat {
            if (binding.vHalfFullTimeLayout.tvHalfFullTime20Session.isSelected) return@clickNoRepeat
            binding.vHalfFullTimeLayout.tvHalfFullTime10Session.isSelected = false
            binding.vHalfFullTimeLayout.tvHalfFullTime20Session.isSelected = true
            mHalfFullTimeMatchNum = 20
            refreshFootballMatchHalfFullTime()
        }
    }

    /**
     * 刷新历史交锋数据
     */
    private fun refreshFootballMatchDetailHistoryData() {
        // This sends the current history filters; the result is drawn by the history observer in
        // observe.
        mMatchViewModel.getFootballMatchDetailsHistoryList(mMatchId, mLimit, mSameHomeAway, mSameCompetition)
    }

    /**
     * 刷新最近战绩数据
     */
    private fun refreshFootballMatchDetailsRecentAchievementsData(type: Int) {
        // 参数：recentAchievementsType 1:：主队 2：客队
        if (type == 1) {
            // The request for each team uses that team's id and its own filter set. The type is
            // passed through unchanged, as 1 for home or 2 for away.
            mMatchViewModel.getFootballMatchDetailsRecentList(mHomeTeamId, type, mHomeRecentAchievementsMatchNum, mHomeRecentAchievementsSameZK, mHomeRecentAchievementsSameCompetitionId)
        } else {
            mMatchViewModel.getFootballMatchDetailsRecentList(mAwayTeamId, type, mAwayRecentAchievementsMatchNum, mAwayRecentAchievementsSameZK, mAwayRecentAchievementsSameCompetitionId)
        }
    }

    /**
     * 刷新主队赛程的数据
     */
    private fun refreshFootballMatchDetailHomeSchedule() {
        // 设置LOGO
        Glide.with(mContext).load(mHomeLogo).into(binding.vScheduleLayout.ivScheduleHomeLogo)
        // Both schedule headers are set on each call, so refreshing rewrites the names and logos
        // from the arguments.
        binding.vScheduleLayout.tvScheduleHomeName.text = mHomeTeamName

        Glide.with(mContext).load(mAwayLogo).into(binding.vScheduleLayout.ivScheduleAwayLogo)
        binding.vScheduleLayout.tvScheduleAwayName.text = mAwayTeamName

        // 初始化adapter
        initScheduleHomeAdapter()
        // Both adapters are recreated before the request, so the away list is cleared even though
        // its data is requested only after the home response.
        initScheduleAwayAdapter()

        // 请求数据
        mMatchViewModel.getFootballMatchDetailsScheduleList(mHomeTeamId)
    }

    /**
     * 刷新客队赛程的数据
     */
    private fun refreshFootballMatchDetailAwaySchedule() {
        // 请求数据
        mMatchViewModel.getFootballMatchDetailsScheduleList(mAwayTeamId)
    }

    /**
     * 刷新半全场比分
     */
    private fun refreshFootballMatchHalfFullTime() {
        // matchNum 默认是10
        // sameHomeAway 是否同主客 1：同主客，0：不限类型
        // competitionId 同赛事时传本场赛事id，否则为null
        mMatchViewModel.getFootballHalfFullResult(mHomeTeamId, mAwayTeamId, mHalfFullTimeMatchNum, mHalfFullTimeSameZK, mHalfFullTimeCompetitionId)
    }

    /**
     * 错误状态的页面刷新
     */
    private fun setAdapterEmptyLayout(teamType: String, type: String) {
        if (teamType == "home") {
            mFootballMatchDetailsScheduleHomeListAdapter.setNewInstance(ArrayList())

            if (type == "error") {
                // 错误显示
                val inflater = LayoutInflater.from(mContext)
                val emptyView: View = inflater.inflate(
                    R.layout.adapter_mine_follow_error_layout,
                    binding.vScheduleLayout.rvScheduleHomeList,
                    false
                )
                val tvRefresh = emptyView.findViewById<TextView>(R.id.tv_refresh)
                tvRefresh.setOnClickListener { }
                mFootballMatchDetailsScheduleHomeListAdapter.setEmptyView(emptyView)
            } else {
                // 无数据一般不会显示
                // 当没有数据时
                val inflater = LayoutInflater.from(mContext)
                val emptyView: View = inflater.inflate(
                    R.layout.adapter_match_details_empty_layout,
                    binding.vScheduleLayout.rvScheduleHomeList,
                    false
                )
                mFootballMatchDetailsScheduleHomeListAdapter.setEmptyView(emptyView)
            }
        } else {
            mFootballMatchDetailsScheduleAwayListAdapter.setNewInstance(ArrayList())

            if (type == "error") {
                // 错误显示
                val inflater = LayoutInflater.from(mContext)
                val emptyView: View = inflater.inflate(
                    R.layout.adapter_mine_follow_error_layout,
                    binding.vScheduleLayout.rvScheduleAwayList,
                    false
                )
                val tvRefresh = emptyView.findViewById<TextView>(R.id.tv_refresh)
                tvRefresh.setOnClickListener { }
                mFootballMatchDetailsScheduleAwayListAdapter.setEmptyView(emptyView)
            } else {
                // 无数据一般不会显示
                // 当没有数据时
                val inflater = LayoutInflater.from(mContext)
                val emptyView: View = inflater.inflate(
                    R.layout.adapter_match_details_empty_layout,
                    binding.vScheduleLayout.rvScheduleAwayList,
                    false
                )
                mFootballMatchDetailsScheduleAwayListAdapter.setEmptyView(emptyView)
            }
        }
    }
}
