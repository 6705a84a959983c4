package com.brilanex.sports.ui.match.fragment.basketball.matchdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.common.isOdd
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentBasketballDetailsDataBinding
import com.brilanex.sports.https.bean.BasketballMatchDetailsHistoryBean
import com.brilanex.sports.https.bean.BasketballMatchDetailsRecentAchievementsBean
import com.brilanex.sports.https.bean.RecentChartBean
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.ui.match.activity.BasketballMatchDetailsActivity
import com.brilanex.sports.ui.match.adapter.BasketballMatchDetailsHalfFullTimeListAdapter
import com.brilanex.sports.ui.match.adapter.BasketballMatchDetailsHistoryListAdapter
import com.brilanex.sports.ui.match.adapter.BasketballMatchDetailsRecentListAdapter
import com.brilanex.sports.ui.match.adapter.BasketballMatchDetailsScheduleListAdapter
import com.brilanex.sports.ui.match.adapter.BasketballMatchDetailsWinningMarginListAdapter
import com.brilanex.sports.ui.match.viewmodel.basketball.BasketballMatchDetailsViewModel
import com.brilanex.sports.utils.LineChartManager
import com.bumptech.glide.Glide
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BasketballDetailsDataFragment : BaseLazyFragment<FragmentBasketballDetailsDataBinding>() {

    private var mFragmentIndex: Int = -1

    fun setFragmentIndex(fragmentIndex: Int) {
        this.mFragmentIndex = fragmentIndex
    }

    /**
     * Loading starts from initView rather than from this lazy first-visible hook, so nothing is
     * done here.
     */
    override fun onFirstUserVisible() {

    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    private lateinit var mMatchViewModel: MatchViewModel
    private lateinit var mMatchDetailsViewModel: BasketballMatchDetailsViewModel

    /**
     * 历史交锋筛选条件
     */
    //同主客
    private var mSameHomeAway = 0

    //同赛事
    private var mSameCompetition = 0

    /**
     * 近期战绩筛选条件
     */
    //同主客
    private var mHomeRecentAchievementsSameZK = 0

    //同赛事
    private var mHomeRecentAchievementsSameCompetitionId: Int? = null

    //同主客
    private var mAwayRecentAchievementsSameZK = 0

    //同赛事
    private var mAwayRecentAchievementsSameCompetitionId: Int? = null

    /**
     * 半全场结果筛选条件
     */
    //同主客
    private var mHalfFullTimeSameZK = 0

    //场次
    private var mHalfFullTimeMatchNum = 10

    //同赛事
    private var mHalfFullTimeCompetitionId: Int? = null

    /**
     * 净胜分差筛选条件
     */
    //同主客
    private var mWinningMarginSameZK = 0

    //胜负平
    private var mWinningMarginWinLoss = 1

    /**
     * These are filled from the arguments bundle in initView. The -1 and "" here are replaced
     * there, and -1 and "" are also the fallbacks passed to getInt and getString when a key is
     * absent.
     */
    private var mMatchId = -1
    private var mHomeTeamId = -1
    private var mAwayTeamId = -1
    private var mHomeTeamName = ""
    private var mAwayTeamName = ""
    private var mHomeLogo = ""
    private var mAwayLogo = ""
    /**
     * Number of head-to-head matches sent with the history request. The 10/20 chips switch it
     * between 10 and 20, and reSetParameter puts it back to 10.
     */
    private var mLimit = 10
    /**
     * While true, a home recent-record response also triggers the away request. The recent
     * observer clears it after the first home response, and reSetParameter sets it again for the
     * next pull-to-refresh.
     */
    private var isFirstRecent = true

    //近期战绩 1：主队 2：客队
    private var mRecentAchievementsType = 1
    /**
     * Match counts (10 or 20) for each team's recent-record request. Each is switched by that
     * team's own 10/20 chips and reset to 10 by reSetParameter.
     */
    private var mHomeRecentAchievementsMatchNum = 10
    private var mAwayRecentAchievementsMatchNum = 10

    //赛程 1：主队 2：客队
    private var mScheduleTeamType = 1

    /**
     * Used as the same-competition filter value. When such a chip is selected, its field takes
     * this id; when the chip is cleared, its field goes back to null.
     */
    private var mCompetitionId = -1

    /**
     * Read once in initView. When true, the win-rate row and the handicap title are hidden in the
     * history section and in both recent panels.
     */
    private var mControlWinRate = false
    /**
     * Read once in initView. When true, the big-rate row and the goal-count title are hidden in
     * the same three places as above.
     */
    private var mControlBigRate = false

    /**
     * Both start true. The schedule observer sets a team's flag to false when that team's list
     * comes back null or empty, and the whole schedule section is hidden only once both are false.
     */
    private var isHomeHasSchedule = true
    private var isAwayHasSchedule = true
    /**
     * Set to false when a team's recent response is empty while neither of its filter chips is
     * selected. hideAllRecent hides the whole recent section only when both are false, and nothing
     * in this class sets them back to true.
     */
    private var isHomeHasRecentAchievements = true
    private var isAwayHasRecentAchievements = true
    /**
     * Lifetimes differ by adapter. The history adapter and both recent adapters are rebuilt on
     * every response for their section. Both schedule adapters are rebuilt each time
     * refreshBasketballMatchDetailHomeSchedule runs. The half/full-time and winning-margin
     * adapters are built once, in initView.
     */
    private lateinit var mBasketballMatchDetailsHistoryListAdapter: BasketballMatchDetailsHistoryListAdapter
    private lateinit var mBasketballMatchDetailsHomeRecentListAdapter: BasketballMatchDetailsRecentListAdapter
    private lateinit var mBasketballMatchDetailsAwayRecentListAdapter: BasketballMatchDetailsRecentListAdapter
    private lateinit var mBasketballMatchDetailsScheduleHomeListAdapter: BasketballMatchDetailsScheduleListAdapter
    private lateinit var mBasketballMatchDetailsScheduleAwayListAdapter: BasketballMatchDetailsScheduleListAdapter
    private lateinit var mBasketballMatchDetailsHalfFullTimeListAdapter: BasketballMatchDetailsHalfFullTimeListAdapter
    private lateinit var mBasketballMatchDetailsWinningMarginListAdapter: BasketballMatchDetailsWinningMarginListAdapter

    override fun initView() {
        super.initView()

        // getInt on a missing arguments bundle yields null and !! throws, so this fragment must be
        // created with a bundle, as newInstance provides.
        mMatchId = arguments?.getInt(
            "matchId",
            -1
        )!!
        // toString() on a null result gives the text "null" rather than an empty string, so the
        // name and logo fields never hold a Kotlin null.
        mHomeTeamName = arguments?.getString(
            "homeTeamName",
            ""
        ).toString()
        mAwayTeamName = arguments?.getString(
            "awayTeamName",
            ""
        ).toString()
        mHomeLogo = arguments?.getString(
            "homeLogo",
            ""
        ).toString()

        mAwayLogo = arguments?.getString(
            "awayLogo",
            ""
        ).toString()

        mHomeTeamId = arguments?.getInt(
            "homeTeamId",
            -1
        )!!

        mAwayTeamId = arguments?.getInt(
            "awayTeamId",
            -1
        )!!

        mCompetitionId = arguments?.getInt(
            "competitionId",
            -1
        )!!

        // The two cloud-control flags are read once here. The init...ClickView and initRecent...
        // methods consult them each time they run, including after a pull-to-refresh.
        mControlWinRate =
            CloudControlManager.isControl(CloudControlManager.Key.MATCH_BASKETBALL_DETAIL_PERCENT_1)
        mControlBigRate =
            CloudControlManager.isControl(CloudControlManager.Key.MATCH_BASKETBALL_DETAIL_PERCENT_2)


        //标志头部筛选条件是否选择 历史交锋
        initHistoryClickView()
        //标志头部筛选条件是否选择 近期战绩
        initRecentHome()
        initRecentAway()
        //标志头部筛选条件是否选择 净胜分差
        initWinningMargin()
        //标志头部筛选条件是否选择 半全场结果
        initHalfFullTime()
        // These two adapters must exist before getData runs, because the half/full-time and
        // winning-margin observers call setNewInstance on them without any initialisation check.
        initWinningMarginAdapter()
        initHalfFullAdapter()

        // A pull first resets the history and recent filter fields, then reloads all five
        // sections. The refresh indicator is stopped in the history observer, not here.
        binding.refreshLayout.setOnRefreshListener {
            reSetParameter() //重置参数
            getData()
        }

        // First load runs straight from initView, once the filter listeners and fixed adapters are
        // in place.
        getData()

    }

    private fun getData() {

        // 使用 lifecycleScope 来确保协程与Activity/Fragment的生命周期同步
        lifecycleScope.launch {
            refreshBasketballMatchDetailHistoryData()
            delay(100) // 延迟一段时间
            // mRecentAchievementsType is 1 on first load and after reSetParameter, so the home
            // request goes out first. The observer then sends the away request while isFirstRecent
            // is still true.
            refreshBasketballMatchDetailsRecentAchievementsData(mRecentAchievementsType) // 这里只请求主队的近期战绩 客队的在首次加载后请求
            delay(100) // 延迟一段时间
            // Besides sending the home schedule request, this rebuilds both schedule adapters and
            // sets the team headers. The away request follows from the schedule observer.
            refreshBasketballMatchDetailHomeSchedule() //赛程
            delay(100) // 延迟一段时间
            refreshBasketballMatchWinningMargin()
            delay(100) // 延迟一段时间
            refreshBasketballMatchHalfFullTime()
        }
    }

    /**
     * The history filters and the recent-record and schedule state are reset here. isFirstRecent and
     * mRecentAchievementsType = 1 make the next recent response be read as home data and chain the
     * away request again. mScheduleTeamType = 1 makes the next schedule response be treated as
     * home.
     */
    private fun reSetParameter() {

        //历史交锋
        mLimit = 10
        // Only the history and recent filter fields are cleared. The half/full-time and
        // winning-margin filters keep their current values. The chips themselves are put back to
        // their defaults later, in the history observer, when the refreshed history arrives.
        mSameHomeAway = 0
        mSameCompetition = 0
        isFirstRecent = true
        //近期战绩
        mRecentAchievementsType = 1
        mHomeRecentAchievementsMatchNum = 10
        mHomeRecentAchievementsSameZK = 0
        mHomeRecentAchievementsSameCompetitionId = null
        mAwayRecentAchievementsMatchNum = 10
        mAwayRecentAchievementsSameZK = 0
        mAwayRecentAchievementsSameCompetitionId = null
        //赛程
        mScheduleTeamType = 1
    }

    override fun initViewModel() {
        super.initViewModel()
        // The details view model is taken at activity scope and the match view model at fragment
        // scope. Every request and callback in this class goes through mMatchViewModel.
        mMatchDetailsViewModel = getActivityViewModel(BasketballMatchDetailsViewModel::class.java)
        mMatchViewModel = getFragmentViewModel(MatchViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mMatchViewModel.getBasketballMatchDetailsHistoryListCallback.observe(this) { rt ->
            if (rt.isNullOrEmpty() && !binding.vHistoryLayout.tvHistorySameZK.isSelected && !binding.vHistoryLayout.tvHistorySameSS.isSelected) {
                binding.vHistoryLayout.root.visibility = View.GONE
            } else {
                binding.vHistoryLayout.root.visibility = View.VISIBLE
                Glide.with(mContext).load(mHomeLogo)
                    .into(binding.vHistoryLayout.ivHomeHistoryBigLogo)
                Glide.with(mContext).load(mHomeLogo)
                    .into(binding.vHistoryLayout.ivHomeHistoryChartLogo)
                Glide.with(mContext).load(mAwayLogo)
                    .into(binding.vHistoryLayout.ivAwayHistoryChartLogo)
                // count is the full list size, including any null entries that the loop skips. It
                // is the denominator of every percentage below.
                val count = rt!!.size //数据总数
                binding.vHistoryLayout.tvHistoryNum.text = count.toString()
                //曲线数据源
                val mWinLossList = ArrayList<Float>()
                //赢率 赢盘率 大球率 单盘率
                var winCount = 0 //赢场 数量
                var lossCount = 0 //输场 数量
                var rangCountWin = 0 //赢盘 数量
                var rangCountLoss = 0 //输盘 数量
                var bigCount = 0 //大球 数量
                var smallCount = 0 //小球 数量
                var singleCount = 0 //单盘 数量
                var doubleCount = 0 //双盘 数量
                // Team totals add elements 0 to 4 of homeScores and awayScores, so each entry
                // needs both arrays present with at least five values. Every entry adds to the
                // single/double counts. It adds to the win/loss counts and the chart only when the
                // totals differ, so a tie adds to neither.
                rt.forEachIndexed { index, it ->
                    it?.let {
                        //主队名称
                        val mHomeTeamNames = it.homeTeam?.name

                        //主队分数 加总
                        val mHomeTeamScores =
                            it.homeScores!![0] + it.homeScores[1] + it.homeScores[2] + it.homeScores[3] + it.homeScores[4]
                        //客队分数 加总
                        val mAwayTeamScores =
                            it.awayScores!![0] + it.awayScores[1] + it.awayScores[2] + it.awayScores[3] + it.awayScores[4]
                        //总比分
                        val matchScore = mHomeTeamScores + mAwayTeamScores

                        //单双盘
                        if (matchScore.isOdd()) {
                            // The single/double split is decided by isOdd() on the combined total.
                            // For example, 101 + 98 = 199 is counted here when isOdd() holds for
                            // it.
                            singleCount++
                        } else {
                            doubleCount++
                        }

                        //赢率计算
                        if (mHomeTeamNames == mHomeTeamName) {//主队
                            // This branch runs when the fixture's home side has the same name as
                            // this match's home team. That team's win is then home outscoring
                            // away, charted as 10f; a loss is charted as 0f.
                            if (mHomeTeamScores > mAwayTeamScores) {//主队赢
                                mWinLossList.add(10f)
                                winCount++
                            }
                            if (mHomeTeamScores < mAwayTeamScores) {//客队赢
                                mWinLossList.add(0f)
                                lossCount++
                            }
                        } else { //客队
                            // Here this match's home team was the away side of the fixture, so an
                            // away win is its win. For example, 88–95 adds one win and a 10f
                            // point.
                            if (mHomeTeamScores < mAwayTeamScores) {//客队赢
                                mWinLossList.add(10f)
                                winCount++
                            }
                            if (mHomeTeamScores > mAwayTeamScores) {//主队赢
                                mWinLossList.add(0f)
                                lossCount++
                            }
                        }

                        //赢盘率计算
                        if (it.asiaStatus == "1") {//赢
                            // Only asiaStatus "1" and "-1" are counted, so rangCountWin +
                            // rangCountLoss can be less than count whenever other values appear.
                            rangCountWin++
                        }
                        if (it.asiaStatus == "-1") {//输
                            rangCountLoss++
                        }

                        //大球率计算
                        if (it.bsStatus == "1") {//大
                            // bsStatus is tallied the same way: "1" counts as big and "-1" as
                            // small, and any other value is counted as neither.
                            bigCount++
                        }
                        if (it.bsStatus == "-1") {//小
                            smallCount++
                        }
                    }
                }
                // Each rate is a percentage of count rounded with roundToInt, and the same value
                // drives both the text and the progress bar. For example, 7 wins in 10 gives 70,
                // and 2 in 3 gives 66.67, which rounds to 67.
                if (count != 0) {
                    //赢率
                    binding.vHistoryLayout.tvHistoryWinRate.text =
                        ((winCount.toDouble() / count) * 100).roundToInt().toString()
                    binding.vHistoryLayout.rpbHistoryWinMatchRate.progress =
                        ((winCount.toDouble() / count) * 100).roundToInt()
                    // The tally text shows raw counts, so wins + losses can be fewer than count
                    // when there are ties.
                    binding.vHistoryLayout.tvHistoryWDL.text = "${winCount}胜${lossCount}负"

                    //赢盘率
                    binding.vHistoryLayout.tvHistoryHandicapWin.text =
                        ((rangCountWin.toDouble() / count) * 100).roundToInt().toString()
                    binding.vHistoryLayout.rpbHistoryHandicapWin.progress =
                        ((rangCountWin.toDouble() / count) * 100).roundToInt()
                    binding.vHistoryLayout.tvHistoryHandicapWDL.text = "${rangCountWin}赢${rangCountLoss}输"

                    //大球率
                    binding.vHistoryLayout.tvHistoryBigRate.text =
                        ((bigCount.toDouble() / count) * 100).roundToInt().toString()
                    binding.vHistoryLayout.rpbHistoryBigRate.progress =
                        ((bigCount.toDouble() / count) * 100).roundToInt()
                    binding.vHistoryLayout.tvHistoryBigRateWDL.text = "${bigCount}大${smallCount}小"

                    //单盘率
                    binding.vHistoryLayout.tvHistorySingleRates.text =
                        ((singleCount.toDouble() / count) * 100).roundToInt().toString()
                    binding.vHistoryLayout.rpbHistorySingleRates.progress =
                        ((singleCount.toDouble() / count) * 100).roundToInt()
                    binding.vHistoryLayout.tvHistorySingleRatesDetails.text = "${singleCount}单${doubleCount}双"

                    // The chart gets one point per decided fixture, in list order: 10f for a win
                    // and 0f for a loss.
                    binding.vHistoryLayout.llHistoryChartLayout.visibility = View.VISIBLE
                    //曲线图
                    LineChartManager.initLineChartView(
                        mContext,
                        binding.vHistoryLayout.lcHistoryChart,
                        mWinLossList.toFloatArray()
                    )
                    // notifyDataSetChanged makes the chart take in the data just set, and
                    // invalidate redraws it.
                    binding.vHistoryLayout.lcHistoryChart.notifyDataSetChanged()
                    binding.vHistoryLayout.lcHistoryChart.invalidate()
                } else {
                    //赢率
                    binding.vHistoryLayout.tvHistoryWinRate.text =
                        0.toString()
                    // This branch runs when the list is empty but a filter chip is selected. All
                    // counters are still 0, so the rates show 0, the tallies read 0, and the chart
                    // row is hidden.
                    binding.vHistoryLayout.rpbHistoryWinMatchRate.progress =
                        0
                    binding.vHistoryLayout.tvHistoryWDL.text = "${winCount}胜${lossCount}负"

                    //赢盘率
                    binding.vHistoryLayout.tvHistoryHandicapWin.text =
                        0.toString()
                    binding.vHistoryLayout.rpbHistoryHandicapWin.progress =
                        0
                    binding.vHistoryLayout.tvHistoryHandicapWDL.text = "${rangCountWin}赢${rangCountLoss}输"

                    //大球率
                    binding.vHistoryLayout.tvHistoryBigRate.text =
                        0.toString()
                    binding.vHistoryLayout.rpbHistoryBigRate.progress =
                        0
                    binding.vHistoryLayout.tvHistoryBigRateWDL.text = "${bigCount}大${smallCount}小"

                    //单盘率
                    binding.vHistoryLayout.tvHistorySingleRates.text =
                        0.toString()
                    binding.vHistoryLayout.rpbHistorySingleRates.progress =
                        0
                    binding.vHistoryLayout.tvHistorySingleRatesDetails.text = "${singleCount}单${doubleCount}双"

                    // The chart row is hidden when there is nothing to plot; the stats text stays
                    // visible.
                    binding.vHistoryLayout.llHistoryChartLayout.visibility = View.GONE
                }
                //adapter
                initHistoryAdapter(rt)
            }
            // The history response is what ends a pull-to-refresh. Before the indicator stops, the
            // history and recent chips are put back to their defaults and their listeners
            // re-registered, matching the fields cleared in reSetParameter. This can happen before
            // the recent responses arrive.
            if (binding.refreshLayout.isRefreshing) {
                //标志头部筛选条件是否选择 历史交锋
                initHistoryClickView()
                //标志头部筛选条件是否选择 近期战绩
                initRecentHome()
                initRecentAway() // 客队
                binding.refreshLayout.finishRefresh()
            }
        }

        mMatchViewModel.getBasketballMatchDetailsRecentListCallback.observe(this) { rt ->
            if (mRecentAchievementsType == 1) {//主队近期战绩
                // Same hiding rule as the history section, except that only the home panel is
                // hidden and isHomeHasRecentAchievements is cleared.
                if (rt.isNullOrEmpty() && !binding.vAllRecentLayout.tvRecentHomeSameZK.isSelected && !binding.vAllRecentLayout.tvRecentHomeSameSS.isSelected) {
                    isHomeHasRecentAchievements = false
                    binding.vAllRecentLayout.llHomeTeamLayout.visibility = View.GONE
                } else {
                    binding.vAllRecentLayout.llHomeTeamLayout.visibility = View.VISIBLE
                    Glide.with(mContext).load(mHomeLogo)
                        .into(binding.vAllRecentLayout.ivRecentHomeBigLogo)
                    Glide.with(mContext).load(mHomeLogo)
                        .into(binding.vAllRecentLayout.rivRecentHomeChartLogo)
                    // As in the history section, count includes null entries and is the
                    // denominator for every home rate below.
                    val count = rt!!.size //数据总数
                    binding.vAllRecentLayout.tvRecentHomeNum.text = count.toString()
                    //曲线数据源
                    val mWinLossList = ArrayList<String>()
                    //赢率 赢盘率 大球率 单盘率
                    var winCount = 0 //赢场 数量
                    var lossCount = 0 //输场 数量
                    var rangCountWin = 0 //赢盘 数量
                    var rangCountLoss = 0 //输盘 数量
                    var bigCount = 0 //大球 数量
                    var smallCount = 0 //小球 数量
                    var singleCount = 0 //单盘 数量
                    var doubleCount = 0 //双盘 数量
                    // The tally works as in the history section, but chart entries are the strings
                    // "1" for a win and "-1" for a loss, and a tie adds nothing.
                    rt.forEachIndexed { index, it ->
                        it?.let {
                            //主队名称
                            val mHomeTeamNames = it.homeTeam?.name

                            //主队分数 加总
                            val mHomeTeamScores =
                                it.homeScores!![0] + it.homeScores[1] + it.homeScores[2] + it.homeScores[3] + it.homeScores[4]
                            //客队分数 加总
                            val mAwayTeamScores =
                                it.awayScores!![0] + it.awayScores[1] + it.awayScores[2] + it.awayScores[3] + it.awayScores[4]
                            //总比分
                            val matchScore = mHomeTeamScores + mAwayTeamScores

                            //单双盘
                            if (matchScore.isOdd()) {
                                singleCount++
                            } else {
                                doubleCount++
                            }

                            //赢率计算
                            if (mHomeTeamNames == mHomeTeamName) {//主队
                                // Here the home team of this match was also the fixture's home
                                // side, so home outscoring away counts as its win.
                                if (mHomeTeamScores > mAwayTeamScores) {//主队赢
                                    mWinLossList.add("1")
                                    winCount++
                                }
                                if (mHomeTeamScores < mAwayTeamScores) {//客队赢
                                    mWinLossList.add("-1")
                                    lossCount++
                                }
                            } else { //客队
                                if (mHomeTeamScores < mAwayTeamScores) {//客队赢
                                    mWinLossList.add("1")
                                    winCount++
                                }
                                if (mHomeTeamScores > mAwayTeamScores) {//主队赢
                                    mWinLossList.add("-1")
                                    lossCount++
                                }
                            }
                            //赢盘率计算
                            if (it.asiaStatus == "1") {//赢
                                rangCountWin++
                            }
                            if (it.asiaStatus == "-1") {//输
                                rangCountLoss++
                            }

                            //大球率计算
                            if (it.bsStatus == "1") {//大
                                bigCount++
                            }
                            if (it.bsStatus == "-1") {//小
                                smallCount++
                            }
                        }
                    }
                    // Percentages follow the same rounding as the history section; for example, 3
                    // handicap wins in 10 gives 30 on both the text and rpbRecentHomeWinRate.
                    if (count != 0) {
                        //赢率
                        binding.vAllRecentLayout.tvRecentHomeWinRate.text =
                            ((winCount.toDouble() / count) * 100).roundToInt().toString()
                        binding.vAllRecentLayout.rpbRecentHomeWinMatchRate.progress =
                            ((winCount.toDouble() / count) * 100).roundToInt()
                        binding.vAllRecentLayout.tvRecentHomeWDL.text = "${winCount}胜${lossCount}负"

                        //赢盘率
                        binding.vAllRecentLayout.tvRecentHomeHandicapWin.text =
                            ((rangCountWin.toDouble() / count) * 100).roundToInt().toString()
                        binding.vAllRecentLayout.rpbRecentHomeWinRate.progress =
                            ((rangCountWin.toDouble() / count) * 100).roundToInt()
                        binding.vAllRecentLayout.tvRecentHomeHandicapWDL.text =
                            "${rangCountWin}赢${rangCountLoss}输"

                        //大球率
                        binding.vAllRecentLayout.tvRecentHomeBigRate.text =
                            ((bigCount.toDouble() / count) * 100).roundToInt().toString()
                        binding.vAllRecentLayout.rpbRecentHomeBigRate.progress =
                            ((bigCount.toDouble() / count) * 100).roundToInt()
                        binding.vAllRecentLayout.tvRecentHomeBigRateWDL.text =
                            "${bigCount}大${smallCount}小"

                        //单盘率
                        binding.vAllRecentLayout.tvRecentHomeSingleRates.text =
                            ((singleCount.toDouble() / count) * 100).roundToInt().toString()
                        binding.vAllRecentLayout.rpbRecentHomeSingleRates.progress =
                            ((singleCount.toDouble() / count) * 100).roundToInt()
                        binding.vAllRecentLayout.tvRecentHomeSingleRatesDetails.text =
                            "${singleCount}单${doubleCount}双"

                        binding.vAllRecentLayout.llHomeRecentChartLayout.visibility =
                            View.VISIBLE

                        // Each decided fixture becomes RecentChartBean(5f, "1" or "-1"), with the
                        // same 5f as the first argument for every point.
                        val mRecentChartData = arrayListOf<RecentChartBean>()
                        mWinLossList.forEachIndexed { index, tempData ->
                            mRecentChartData.add(RecentChartBean(5f, tempData))
                        }

                        //曲线图
                        LineChartManager.initRecentLineChartView(
                            mContext,
                            binding.vAllRecentLayout.lcRecentHomeChart,
                            mRecentChartData
                        )
                        binding.vAllRecentLayout.lcRecentHomeChart.notifyDataSetChanged()
                        binding.vAllRecentLayout.lcRecentHomeChart.invalidate()
                    } else {
                        //赢率
                        binding.vAllRecentLayout.tvRecentHomeWinRate.text =
                            0.toString()
                        binding.vAllRecentLayout.rpbRecentHomeWinMatchRate.progress =
                            0
                        binding.vAllRecentLayout.tvRecentHomeWDL.text = "${winCount}胜${lossCount}负"

                        //赢盘率
                        binding.vAllRecentLayout.tvRecentHomeHandicapWin.text =
                            0.toString()
                        binding.vAllRecentLayout.rpbRecentHomeWinRate.progress =
                            0
                        binding.vAllRecentLayout.tvRecentHomeHandicapWDL.text =
                            "${rangCountWin}赢${rangCountLoss}输"

                        //大球率
                        binding.vAllRecentLayout.tvRecentHomeBigRate.text =
                            0.toString()
                        binding.vAllRecentLayout.rpbRecentHomeBigRate.progress =
                            0
                        binding.vAllRecentLayout.tvRecentHomeBigRateWDL.text =
                            "${bigCount}大${smallCount}小"

                        //单盘率
                        binding.vAllRecentLayout.tvRecentHomeSingleRates.text =
                            0.toString()
                        binding.vAllRecentLayout.rpbRecentHomeSingleRates.progress =
                            0
                        binding.vAllRecentLayout.tvRecentHomeSingleRatesDetails.text =
                            "${singleCount}单${doubleCount}双"

                        binding.vAllRecentLayout.llHomeRecentChartLayout.visibility = View.GONE
                    }
                    //adapter
                    initRecentHomeAdapter(rt)
                }
                // During the initial load, the away request is sent from here only after the home
                // response has been handled, so the two never overlap on the shared callback.
                // Later home-only filter clicks skip this because isFirstRecent is false by then.
                if (isFirstRecent) {
                    isFirstRecent = false
                    mRecentAchievementsType = 2
                    refreshBasketballMatchDetailsRecentAchievementsData(mRecentAchievementsType)
                }
            } else {//客队近期战绩
                // Mirrors the home branch: an empty response with neither away chip selected
                // clears isAwayHasRecentAchievements and hides only the away panel.
                if (rt.isNullOrEmpty() && !binding.vAllRecentLayout.tvRecentAwaySameZK.isSelected && !binding.vAllRecentLayout.tvRecentAwaySameSS.isSelected) {
                    isAwayHasRecentAchievements = false
                    binding.vAllRecentLayout.llAwayTeamLayout.visibility = View.GONE
                } else {
                    binding.vAllRecentLayout.llAwayTeamLayout.visibility = View.VISIBLE
                    Glide.with(mContext).load(mAwayLogo)
                        .into(binding.vAllRecentLayout.ivRecentAwayBigLogo)
                    Glide.with(mContext).load(mAwayLogo)
                        .into(binding.vAllRecentLayout.rivRecentAwayChartLogo)
                    // count is the away list's full size and is the denominator for the away
                    // rates.
                    val count = rt!!.size //数据总数
                    binding.vAllRecentLayout.tvRecentAwayNum.text = count.toString()
                    //曲线数据源
                    val mWinLossList = ArrayList<String>()
                    //赢率 赢盘率 大球率 单盘率
                    var winCount = 0 //赢场 数量
                    var lossCount = 0 //输场 数量
                    var rangCountWin = 0 //赢盘 数量
                    var rangCountLoss = 0 //输盘 数量
                    var bigCount = 0 //大球 数量
                    var smallCount = 0 //小球 数量
                    var singleCount = 0 //单盘 数量
                    var doubleCount = 0 //双盘 数量
                    // The same totals and counts as the home branch are computed, but from the
                    // away team's perspective, using mAwayTeamName in the side check.
                    rt.forEachIndexed { index, it ->
                        it?.let {
                            //主队名称
                            val mHomeTeamNames = it.homeTeam?.name

                            //主队分数 加总
                            val mHomeTeamScores =
                                it.homeScores!![0] + it.homeScores[1] + it.homeScores[2] + it.homeScores[3] + it.homeScores[4]
                            //客队分数 加总
                            val mAwayTeamScores =
                                it.awayScores!![0] + it.awayScores[1] + it.awayScores[2] + it.awayScores[3] + it.awayScores[4]
                            //总比分
                            val matchScore = mHomeTeamScores + mAwayTeamScores

                            //单双盘
                            if (matchScore.isOdd()) {
                                singleCount++
                            } else {
                                doubleCount++
                            }

                            //赢率计算
                            if (mHomeTeamNames == mAwayTeamName) {//主队
                                // Here this match's away team was the fixture's home side, so home
                                // outscoring away is its win.
                                if (mHomeTeamScores > mAwayTeamScores) {//主队赢
                                    mWinLossList.add("1")
                                    winCount++
                                }
                                if (mHomeTeamScores < mAwayTeamScores) {//客队赢
                                    mWinLossList.add("-1")
                                    lossCount++
                                }
                            } else { //客队
                                // Otherwise it played away in that fixture, so an away win counts
                                // as its win and adds "1" to the chart.
                                if (mHomeTeamScores < mAwayTeamScores) {//客队赢
                                    mWinLossList.add("1")
                                    winCount++
                                }
                                if (mHomeTeamScores > mAwayTeamScores) {//主队赢
                                    mWinLossList.add("-1")
                                    lossCount++
                                }
                            }
                            //赢盘率计算
                            if (it.asiaStatus == "1") {//赢
                                rangCountWin++
                            }
                            if (it.asiaStatus == "-1") {//输
                                rangCountLoss++
                            }

                            //大球率计算
                            if (it.bsStatus == "1") {//大
                                bigCount++
                            }
                            if (it.bsStatus == "-1") {//小
                                smallCount++
                            }
                        }
                    }
                    // Each away rate is rounded the same way as the home rates; for example, 4 big
                    // games in 10 gives 40.
                    if (count != 0) {
                        //赢率
                        binding.vAllRecentLayout.tvRecentAwayWinRate.text =
                            ((winCount.toDouble() / count) * 100).roundToInt().toString()
                        binding.vAllRecentLayout.rpbRecentAwayWinMatchRate.progress =
                            ((winCount.toDouble() / count) * 100).roundToInt()
                        binding.vAllRecentLayout.tvRecentAwayWDL.text = "${winCount}胜${lossCount}负"

                        //赢盘率
                        binding.vAllRecentLayout.tvRecentAwayHandicapWin.text =
                            ((rangCountWin.toDouble() / count) * 100).roundToInt().toString()
                        binding.vAllRecentLayout.rpbRecentAwayWinRate.progress =
                            ((rangCountWin.toDouble() / count) * 100).roundToInt()
                        binding.vAllRecentLayout.tvRecentAwayHandicapWDL.text =
                            "${rangCountWin}赢${rangCountLoss}输"

                        //大球率
                        binding.vAllRecentLayout.tvRecentAwayBigRate.text =
                            ((bigCount.toDouble() / count) * 100).roundToInt().toString()
                        binding.vAllRecentLayout.rpbRecentAwayBigRate.progress =
                            ((bigCount.toDouble() / count) * 100).roundToInt()
                        binding.vAllRecentLayout.tvRecentAwayBigRateWDL.text =
                            "${bigCount}大${smallCount}小"

                        //单盘率
                        binding.vAllRecentLayout.tvRecentAwaySingleRates.text =
                            ((singleCount.toDouble() / count) * 100).roundToInt().toString()
                        binding.vAllRecentLayout.rpbRecentAwaySingleRates.progress =
                            ((singleCount.toDouble() / count) * 100).roundToInt()
                        binding.vAllRecentLayout.tvRecentAwaySingleRatesDetails.text =
                            "${singleCount}单${doubleCount}双"

                        binding.vAllRecentLayout.llAwayRecentChartLayout.visibility =
                            View.VISIBLE

                        // Away chart points are built exactly as for the home chart.
                        val mRecentChartData = arrayListOf<RecentChartBean>()
                        mWinLossList.forEachIndexed { index, tempData ->
                            mRecentChartData.add(RecentChartBean(5f, tempData))
                        }

                        //曲线图
                        LineChartManager.initRecentLineChartView(
                            mContext,
                            binding.vAllRecentLayout.lcRecentAwayChart,
                            mRecentChartData
                        )
                        binding.vAllRecentLayout.lcRecentAwayChart.notifyDataSetChanged()
                        binding.vAllRecentLayout.lcRecentAwayChart.invalidate()
                    } else {
                        //赢率
                        binding.vAllRecentLayout.tvRecentAwayWinRate.text =
                            0.toString()
                        binding.vAllRecentLayout.rpbRecentAwayWinMatchRate.progress =
                            0
                        binding.vAllRecentLayout.tvRecentAwayWDL.text = "${winCount}胜${lossCount}负"

                        //赢盘率
                        binding.vAllRecentLayout.tvRecentAwayHandicapWin.text =
                            0.toString()
                        binding.vAllRecentLayout.rpbRecentAwayWinRate.progress =
                            0
                        binding.vAllRecentLayout.tvRecentAwayHandicapWDL.text =
                            "${rangCountWin}赢${rangCountLoss}输"

                        //大球率
                        binding.vAllRecentLayout.tvRecentAwayBigRate.text =
                            0.toString()
                        binding.vAllRecentLayout.rpbRecentAwayBigRate.progress =
                            0
                        binding.vAllRecentLayout.tvRecentAwayBigRateWDL.text =
                            "${bigCount}大${smallCount}小"

                        //单盘率
                        binding.vAllRecentLayout.tvRecentAwaySingleRates.text =
                            0.toString()
                        binding.vAllRecentLayout.rpbRecentAwaySingleRates.progress =
                            0
                        binding.vAllRecentLayout.tvRecentAwaySingleRatesDetails.text =
                            "${singleCount}单${doubleCount}双"

                        binding.vAllRecentLayout.llAwayRecentChartLayout.visibility = View.GONE
                    }
                    //adapter
                    initRecentAwayAdapter(rt)
                }
                // hideAllRecent runs only after an away response. The visibility of the whole
                // section is therefore settled once the away panel's flag is known.
                hideAllRecent()
            }
        }

        mMatchViewModel.getBasketballMatchDetailsScheduleListCallback.observe(this) { it ->
            if (it.isSuccess()) {
                val mBasketballMatchDetailsScheduleBeanList = it.data()?.list
                // A null or empty list hides only the current team's panel. For the home team it
                // still moves on to request the away schedule.
                if (mBasketballMatchDetailsScheduleBeanList.isNullOrEmpty()) { // 没有数据的情况
                    if (mScheduleTeamType == 1) { // 主队
                        isHomeHasSchedule = false
                        binding.vScheduleLayout.llHomeScheduleLayout.visibility = View.GONE
                        // Switching to 2 before the request is what routes the next response to
                        // the away panel.
                        mScheduleTeamType = 2
                        //展示另一个team 的
                        refreshBasketballMatchDetailAwaySchedule()
                    } else { // 客队
                        isAwayHasSchedule = false
                        binding.vScheduleLayout.llAwayScheduleLayout.visibility = View.GONE
                    }
                    // After an empty home response isAwayHasSchedule is still true, so in practice
                    // this check can hide the section only when the away response arrives.
                    if (!isHomeHasSchedule && !isAwayHasSchedule) {
                        binding.vScheduleLayout.root.visibility = View.GONE
                    }
                } else {
                    // Any non-empty list makes the whole section visible again, even if the other
                    // team's panel stays hidden.
                    binding.vScheduleLayout.root.visibility = View.VISIBLE
                    if (mScheduleTeamType == 1) { // 主队
                        binding.vScheduleLayout.llHomeScheduleLayout.visibility = View.VISIBLE
                        mBasketballMatchDetailsScheduleHomeListAdapter.setNewInstance(
                            mBasketballMatchDetailsScheduleBeanList
                        )
                        // The away schedule is requested only after the home response has been
                        // placed in its adapter.
                        mScheduleTeamType = 2
                        //展示另一个team 的
                        refreshBasketballMatchDetailAwaySchedule()
                    } else { //客队
                        binding.vScheduleLayout.llAwayScheduleLayout.visibility = View.VISIBLE
                        mBasketballMatchDetailsScheduleAwayListAdapter.setNewInstance(
                            mBasketballMatchDetailsScheduleBeanList
                        )
                    }
                }
            }
        }

        mMatchViewModel.getBasketballMatchHalfFullTimeCallback.observe(this) { it ->
            if (it.isSuccess()) {
                // Only successful responses update the counts and the list. This section's
                // visibility is never changed here, unlike the winning-margin section.
                binding.vHalfFullTimeLayout.tvHalfTimeHome1.text =
                    "主(${it.data()?.matchCounts?.homeTeam?.home})"
                binding.vHalfFullTimeLayout.tvHalfTimeHome2.text =
                    "客(${it.data()?.matchCounts?.homeTeam?.away})"
                binding.vHalfFullTimeLayout.tvHalfTimeHome3.text =
                    "总(${it.data()?.matchCounts?.homeTeam?.total})"
                binding.vHalfFullTimeLayout.tvHalfTimeAway1.text =
                    "主(${it.data()?.matchCounts?.awayTeam?.home})"
                binding.vHalfFullTimeLayout.tvHalfTimeAway2.text =
                    "客(${it.data()?.matchCounts?.awayTeam?.away})"
                binding.vHalfFullTimeLayout.tvHalfTimeAway3.text =
                    "总(${it.data()?.matchCounts?.awayTeam?.total})"
                // toMutableList hands the adapter a new list built from wdlStats.
                mBasketballMatchDetailsHalfFullTimeListAdapter.setNewInstance(it.data()?.wdlStats?.toMutableList())
            }
        }
        mMatchViewModel.getBasketballMatchWinningMarginCallback.observe(this) { it ->
            if (it.isSuccess()) {
                // A successful response with null data hides the winning-margin section. A failed
                // response leaves it as it was.
                if (it.data() != null) {
                    binding.vWinningMarginLayout.root.visibility = View.VISIBLE
                    binding.vWinningMarginLayout.tvWinningMarginHome1.text =
                        "主(${it.data()?.matchCounts?.homeTeam?.home})"
                    binding.vWinningMarginLayout.tvWinningMarginHome2.text =
                        "客(${it.data()?.matchCounts?.homeTeam?.away})"
                    binding.vWinningMarginLayout.tvWinningMarginHome3.text =
                        "总(${it.data()?.matchCounts?.homeTeam?.total})"
                    binding.vWinningMarginLayout.tvWinningMarginAway1.text =
                        "主(${it.data()?.matchCounts?.awayTeam?.home})"
                    binding.vWinningMarginLayout.tvWinningMarginAway2.text =
                        "客(${it.data()?.matchCounts?.awayTeam?.away})"
                    binding.vWinningMarginLayout.tvWinningMarginAway3.text =
                        "总(${it.data()?.matchCounts?.awayTeam?.total})"
                    // pointDiffStats is copied into a new mutable list for the adapter, as with
                    // the half/full-time list.
                    mBasketballMatchDetailsWinningMarginListAdapter.setNewInstance(it.data()?.pointDiffStats?.toMutableList())
                } else {
                    binding.vWinningMarginLayout.root.visibility = View.GONE
                }
            }
        }
    }

    private fun initHistoryAdapter(data: MutableList<BasketballMatchDetailsHistoryBean>?) {
        // A fresh layout manager and adapter are installed on every history response, so the list
        // always shows exactly the latest response.
        binding.vHistoryLayout.rvHistoricalClashList.layoutManager =
            LinearLayoutManager(mContext)
        mBasketballMatchDetailsHistoryListAdapter = BasketballMatchDetailsHistoryListAdapter(
            data, mHomeTeamName
        )
        binding.vHistoryLayout.rvHistoricalClashList.adapter =
            mBasketballMatchDetailsHistoryListAdapter
        // For an empty result, the adapter gets a new empty list and an empty-state view inflated
        // against the list, without attaching it.
        if (data.isNullOrEmpty()) {
            mBasketballMatchDetailsHistoryListAdapter.setNewInstance(ArrayList())
            val emptyView = LayoutInflater.from(mContext)
                .inflate(
                    R.layout.adapter_general_match_details_empty_layout,
                    binding.vHistoryLayout.rvHistoricalClashList,
                    false
                )
            mBasketballMatchDetailsHistoryListAdapter.setEmptyView(emptyView)
        }
        // Tapping a row opens the details screen for that fixture. The row's matchId must be
        // non-null because of the !!.
        mBasketballMatchDetailsHistoryListAdapter.setOnItemClickListener { adapter, view, position ->
            val mAdapterData =
                mBasketballMatchDetailsHistoryListAdapter.data[position]
            val mMatchId = mAdapterData?.matchId
            BasketballMatchDetailsActivity.start(
                mContext,
                mMatchId!!
            )
        }
    }

    private fun initRecentHomeAdapter(data: MutableList<BasketballMatchDetailsRecentAchievementsBean>?) {
        // Built like the history adapter, but with mHomeTeamName as the team the adapter is given.
        binding.vAllRecentLayout.rvRecentHomeList.layoutManager =
            LinearLayoutManager(mContext)
        mBasketballMatchDetailsHomeRecentListAdapter = BasketballMatchDetailsRecentListAdapter(
            data,
            mHomeTeamName
        )
        binding.vAllRecentLayout.rvRecentHomeList.adapter =
            mBasketballMatchDetailsHomeRecentListAdapter
        if (data.isNullOrEmpty()) {
            mBasketballMatchDetailsHomeRecentListAdapter.setNewInstance(ArrayList())
            val emptyView = LayoutInflater.from(mContext)
                .inflate(
                    R.layout.adapter_general_match_details_empty_layout,
                    binding.vAllRecentLayout.rvRecentHomeList,
                    false
                )
            mBasketballMatchDetailsHomeRecentListAdapter.setEmptyView(emptyView)
        }
        // Rows open their fixture's details screen; a null matchId throws at the !!.
        mBasketballMatchDetailsHomeRecentListAdapter.setOnItemClickListener { adapter, view, position ->
            val mAdapterData =
                mBasketballMatchDetailsHomeRecentListAdapter.data[position]
            val mMatchId = mAdapterData?.matchId
            BasketballMatchDetailsActivity.start(
                mContext,
                mMatchId!!
            )
        }
    }

    private fun initRecentAwayAdapter(data: MutableList<BasketballMatchDetailsRecentAchievementsBean>?) {
        // The away counterpart, given mAwayTeamName.
        binding.vAllRecentLayout.rvRecentAwayList.layoutManager =
            LinearLayoutManager(mContext)
        mBasketballMatchDetailsAwayRecentListAdapter = BasketballMatchDetailsRecentListAdapter(
            data,
            mAwayTeamName
        )
        binding.vAllRecentLayout.rvRecentAwayList.adapter =
            mBasketballMatchDetailsAwayRecentListAdapter
        if (data.isNullOrEmpty()) {
            mBasketballMatchDetailsAwayRecentListAdapter.setNewInstance(ArrayList())
            val emptyView = LayoutInflater.from(mContext)
                .inflate(
                    R.layout.adapter_general_match_details_empty_layout,
                    binding.vAllRecentLayout.rvRecentAwayList,
                    false
                )
            mBasketballMatchDetailsAwayRecentListAdapter.setEmptyView(emptyView)
        }
        // Same row-click behaviour as the home recent list.
        mBasketballMatchDetailsAwayRecentListAdapter.setOnItemClickListener { adapter, view, position ->
            val mAdapterData =
                mBasketballMatchDetailsAwayRecentListAdapter.data[position]
            val mMatchId = mAdapterData?.matchId
            BasketballMatchDetailsActivity.start(
                mContext,
                mMatchId!!
            )
        }
    }

    private fun initScheduleHomeAdapter() {
        // The list starts empty; the schedule observer fills it with setNewInstance when the home
        // response arrives.
        binding.vScheduleLayout.rvScheduleHomeList.layoutManager =
            LinearLayoutManager(mContext)
        mBasketballMatchDetailsScheduleHomeListAdapter =
            BasketballMatchDetailsScheduleListAdapter(
                mutableListOf(),
                mHomeTeamName
            )
        binding.vScheduleLayout.rvScheduleHomeList.adapter =
            mBasketballMatchDetailsScheduleHomeListAdapter
        // Schedule rows are never null here, so only matchId itself is unwrapped with !!.
        mBasketballMatchDetailsScheduleHomeListAdapter.setOnItemClickListener { adapter, view, position ->
            val mMatchId = mBasketballMatchDetailsScheduleHomeListAdapter.data[position].matchId
            BasketballMatchDetailsActivity.start(
                mContext,
                mMatchId!!
            )
        }
    }

    private fun initScheduleAwayAdapter() {
        // Built like the home schedule list, but given mAwayTeamName; the away response fills it
        // later.
        binding.vScheduleLayout.rvScheduleAwayList.layoutManager =
            LinearLayoutManager(mContext)
        mBasketballMatchDetailsScheduleAwayListAdapter =
            BasketballMatchDetailsScheduleListAdapter(
                mutableListOf(),
                mAwayTeamName
            )
        binding.vScheduleLayout.rvScheduleAwayList.adapter =
            mBasketballMatchDetailsScheduleAwayListAdapter
        mBasketballMatchDetailsScheduleAwayListAdapter.setOnItemClickListener { adapter, view, position ->
            val mMatchId = mBasketballMatchDetailsScheduleAwayListAdapter.data[position].matchId
            BasketballMatchDetailsActivity.start(
                mContext,
                mMatchId!!
            )
        }
    }

    private fun initHalfFullAdapter() {
        // Logos and names are set once from the arguments. The adapter starts empty until the
        // half/full-time callback fills it.
        Glide.with(mContext).load(mHomeLogo)
            .into(binding.vHalfFullTimeLayout.ivHalfTimeHomeTeamLogo)
        binding.vHalfFullTimeLayout.tvHalfTimeHomeTeamName.text = mHomeTeamName
        Glide.with(mContext).load(mAwayLogo)
            .into(binding.vHalfFullTimeLayout.ivHalfTimeAwayTeamLogo)
        binding.vHalfFullTimeLayout.tvHalfTimeAwayTeamName.text = mAwayTeamName
        binding.vHalfFullTimeLayout.rvHalfTimeWinList.layoutManager =
            LinearLayoutManager(mContext)
        mBasketballMatchDetailsHalfFullTimeListAdapter =
            BasketballMatchDetailsHalfFullTimeListAdapter()
        binding.vHalfFullTimeLayout.rvHalfTimeWinList.adapter =
            mBasketballMatchDetailsHalfFullTimeListAdapter
    }

    private fun initWinningMarginAdapter() {
        // Same one-time header and adapter setup for the winning-margin section; its callback
        // supplies the rows.
        Glide.with(mContext).load(mHomeLogo)
            .into(binding.vWinningMarginLayout.ivWinningMarginHomeTeamLogo)
        binding.vWinningMarginLayout.tvWinningMarginHomeTeamName.text = mHomeTeamName
        Glide.with(mContext).load(mAwayLogo)
            .into(binding.vWinningMarginLayout.ivWinningMarginAwayTeamLogo)
        binding.vWinningMarginLayout.tvWinningMarginAwayTeamName.text = mAwayTeamName
        binding.vWinningMarginLayout.rvWinningMarginList.layoutManager =
            LinearLayoutManager(mContext)
        mBasketballMatchDetailsWinningMarginListAdapter =
            BasketballMatchDetailsWinningMarginListAdapter()
        binding.vWinningMarginLayout.rvWinningMarginList.adapter =
            mBasketballMatchDetailsWinningMarginListAdapter
    }

    private fun hideAllRecent() {
        // The recent section stays visible while either team still has records, and is hidden only
        // when both flags are false.
        if (!isHomeHasRecentAchievements && !isAwayHasRecentAchievements) {
            binding.vAllRecentLayout.root.visibility = View.GONE
        } else {
            binding.vAllRecentLayout.root.visibility = View.VISIBLE
        }
    }

    //历史交锋
    private fun refreshBasketballMatchDetailHistoryData() {
        // Sends the current history filters; the defaults are 10 matches, 0 for same home/away and
        // 0 for same competition.
        mMatchViewModel.getBasketballMatchDetailsHistoryList(
            mMatchId,
            mLimit,
            mSameHomeAway,
            mSameCompetition
        )
    }

    //近期战绩
    private fun refreshBasketballMatchDetailsRecentAchievementsData(mType: Int) {
        // mType picks which team's id and filter set are sent, and the same mType value travels
        // with the request.
        if (mType == 1) {//主队近期战绩
            mMatchViewModel.getBasketballMatchDetailsRecentList(
                mHomeTeamId,
                mType,
                mHomeRecentAchievementsMatchNum,
                mHomeRecentAchievementsSameZK,
                mHomeRecentAchievementsSameCompetitionId,
            )
        } else {//客队近期战绩
            mMatchViewModel.getBasketballMatchDetailsRecentList(
                mAwayTeamId,
                mType,
                mAwayRecentAchievementsMatchNum,
                mAwayRecentAchievementsSameZK,
                mAwayRecentAchievementsSameCompetitionId,
            )
        }
    }

    //赛程
    private fun refreshBasketballMatchDetailHomeSchedule() {

        // Besides the request, this sets both schedule headers and recreates both adapters, which
        // clears any previously shown lists.
        Glide.with(mContext).load(mHomeLogo)
            .into(binding.vScheduleLayout.ivScheduleHomeLogo)
        binding.vScheduleLayout.tvScheduleHomeName.text = mHomeTeamName

        Glide.with(mContext).load(mAwayLogo)
            .into(binding.vScheduleLayout.ivScheduleAwayLogo)
        binding.vScheduleLayout.tvScheduleAwayName.text = mAwayTeamName

        initScheduleHomeAdapter()
        initScheduleAwayAdapter()

        // Only the home schedule is requested here; the away one depends on the observer.
        mMatchViewModel.getBasketballMatchDetailsScheduleList(mHomeTeamId)
    }

    //赛程
    private fun refreshBasketballMatchDetailAwaySchedule() {
        // Called only from the schedule observer, after mScheduleTeamType has been set to 2.
        mMatchViewModel.getBasketballMatchDetailsScheduleList(mAwayTeamId)
    }

    //净胜分差
    private fun refreshBasketballMatchWinningMargin() {
        // mWinningMarginWinLoss is 1 for the win tab and 0 for the loss tab; mWinningMarginSameZK
        // is 1 or 0.
        mMatchViewModel.getBasketballWinningMargin(
            mMatchId,
            mWinningMarginWinLoss,
            mWinningMarginSameZK
        )
    }

    //半场全场
    private fun refreshBasketballMatchHalfFullTime() {
        // The same-competition value is null unless its chip is selected, in which case it is
        // mCompetitionId.
        mMatchViewModel.getBasketballHalfFullResult(
            mHomeTeamId,
            mAwayTeamId,
            mHalfFullTimeMatchNum,
            mHalfFullTimeSameZK,
            mHalfFullTimeCompetitionId
        )
    }

    /**
     * 历史交锋筛选条件
     */
    private fun initHistoryClickView() {
        // Rows are made visible first and then hidden by the control flags, so running this again
        // after a refresh produces the same state as the first time.
        binding.vHistoryLayout.llHistoryWinRate.visibility = View.VISIBLE
        binding.vHistoryLayout.tvHistoryHandicapTitle.visibility = View.VISIBLE
        binding.vHistoryLayout.llHistoryBigRate.visibility = View.VISIBLE
        binding.vHistoryLayout.tvHistoryGoalCountTitle.visibility = View.VISIBLE
        if (mControlWinRate) {
            //赢率
            binding.vHistoryLayout.llHistoryWinRate.visibility = View.GONE
            binding.vHistoryLayout.tvHistoryHandicapTitle.visibility = View.GONE
        }
        if (mControlBigRate) {
            //大球率
            binding.vHistoryLayout.llHistoryBigRate.visibility = View.GONE
            binding.vHistoryLayout.tvHistoryGoalCountTitle.visibility = View.GONE
        }
        //同主客
        binding.vHistoryLayout.tvHistorySameZK.isSelected = false
        // The chip flips its selected state, which maps to 1 or 0 in mSameHomeAway, and the
        // history is requested again with the other filters unchanged.
        binding.vHistoryLayout.tvHistorySameZK.clickNoRepeat {
            binding.vHistoryLayout.tvHistorySameZK.isSelected =
                !binding.vHistoryLayout.tvHistorySameZK.isSelected
            mSameHomeAway = if (binding.vHistoryLayout.tvHistorySameZK.isSelected) {
                1
            } else {
                0
            }
            refreshBasketballMatchDetailHistoryData()
        }
        //同赛事
        binding.vHistoryLayout.tvHistorySameSS.isSelected = false
        // The same-competition chip also sends 1 or 0, not a competition id, unlike the recent and
        // half/full-time chips.
        binding.vHistoryLayout.tvHistorySameSS.clickNoRepeat {
            binding.vHistoryLayout.tvHistorySameSS.isSelected =
                !binding.vHistoryLayout.tvHistorySameSS.isSelected
            mSameCompetition = if (binding.vHistoryLayout.tvHistorySameSS.isSelected) {
                1
            } else {
                0
            }
            refreshBasketballMatchDetailHistoryData()
        }
        //场次
        binding.vHistoryLayout.tvHistory10Session.isSelected = true
        binding.vHistoryLayout.tvHistory20Session.isSelected = false
        binding.vHistoryLayout.tvHistory10Session.clickNoRepeat {
            // Tapping the chip that is already selected returns early, so it sends no duplicate
            // request. The 10 and 20 chips act as a radio pair.
            if (binding.vHistoryLayout.tvHistory10Session.isSelected) return@clickNoRepeat
            binding.vHistoryLayout.tvHistory10Session.isSelected = true
            binding.vHistoryLayout.tvHistory20Session.isSelected = false
            mLimit = 10
            refreshBasketballMatchDetailHistoryData()
        }
        binding.vHistoryLayout.tvHistory20Session.clickNoRepeat {
            if (binding.vHistoryLayout.tvHistory20Session.isSelected) return@clickNoRepeat
            binding.vHistoryLayout.tvHistory10Session.isSelected = false
            binding.vHistoryLayout.tvHistory20Session.isSelected = true
            mLimit = 20
            refreshBasketballMatchDetailHistoryData()
        }
    }

    /**
     * 近期战绩筛选条件
     */
    private fun initRecentHome() {
        // Same row-hiding rules as the history section, applied to the home recent panel.
        binding.vAllRecentLayout.llRecentHomeWinRate.visibility = View.VISIBLE
        binding.vAllRecentLayout.tvRecentHomeHandicapTitle.visibility = View.VISIBLE
        binding.vAllRecentLayout.llRecentHomeBigRate.visibility = View.VISIBLE
        binding.vAllRecentLayout.tvRecentHomeGoalCountTitle.visibility = View.VISIBLE
        if (mControlWinRate) {
            //赢率
            binding.vAllRecentLayout.llRecentHomeWinRate.visibility = View.GONE
            binding.vAllRecentLayout.tvRecentHomeHandicapTitle.visibility = View.GONE
        }
        if (mControlBigRate) {
            //大球率
            binding.vAllRecentLayout.llRecentHomeBigRate.visibility = View.GONE
            binding.vAllRecentLayout.tvRecentHomeGoalCountTitle.visibility = View.GONE
        }
        //同主客
        binding.vAllRecentLayout.tvRecentHomeSameZK.isSelected = false
        // Every home chip sets mRecentAchievementsType to 1 before requesting, so the response
        // lands in the home panel.
        binding.vAllRecentLayout.tvRecentHomeSameZK.clickNoRepeat {
            binding.vAllRecentLayout.tvRecentHomeSameZK.isSelected =
                !binding.vAllRecentLayout.tvRecentHomeSameZK.isSelected
            mHomeRecentAchievementsSameZK = if (binding.vAllRecentLayout.tvRecentHomeSameZK.isSelected) {
                1
            } else {
                0
            }
            mRecentAchievementsType = 1
            refreshBasketballMatchDetailsRecentAchievementsData(mRecentAchievementsType)
        }
        //同赛事
        binding.vAllRecentLayout.tvRecentHomeSameSS.isSelected = false
        binding.vAllRecentLayout.tvRecentHomeSameSS.clickNoRepeat {
            binding.vAllRecentLayout.tvRecentHomeSameSS.isSelected =
                !binding.vAllRecentLayout.tvRecentHomeSameSS.isSelected
            // Same-competition here sends mCompetitionId when the chip is selected and null when
            // it is cleared, rather than 1 or 0.
            mHomeRecentAchievementsSameCompetitionId =
                if (binding.vAllRecentLayout.tvRecentHomeSameSS.isSelected) {
                    mCompetitionId
                } else {
                    null
                }
            mRecentAchievementsType = 1
            refreshBasketballMatchDetailsRecentAchievementsData(mRecentAchievementsType)
        }
        //场次
        binding.vAllRecentLayout.tvRecentHome10Session.isSelected = true
        binding.vAllRecentLayout.tvRecentHome20Session.isSelected = false
        binding.vAllRecentLayout.tvRecentHome10Session.clickNoRepeat {
            // Pressing the 10 chip while it is already selected sends nothing; otherwise it
            // switches the home match count and re-requests.
            if (binding.vAllRecentLayout.tvRecentHome10Session.isSelected) return@clickNoRepeat
            binding.vAllRecentLayout.tvRecentHome10Session.isSelected = true
            binding.vAllRecentLayout.tvRecentHome20Session.isSelected = false
            mHomeRecentAchievementsMatchNum = 10
            mRecentAchievementsType = 1
            refreshBasketballMatchDetailsRecentAchievementsData(mRecentAchievementsType)
        }
        binding.vAllRecentLayout.tvRecentHome20Session.clickNoRepeat {
            if (binding.vAllRecentLayout.tvRecentHome20Session.isSelected) return@clickNoRepeat
            binding.vAllRecentLayout.tvRecentHome10Session.isSelected = false
            binding.vAllRecentLayout.tvRecentHome20Session.isSelected = true
            mHomeRecentAchievementsMatchNum = 20
            mRecentAchievementsType = 1
            refreshBasketballMatchDetailsRecentAchievementsData(mRecentAchievementsType)
        }
    }

    private fun initRecentAway() {
        // Away counterpart of initRecentHome: same hiding rules, and every handler sets
        // mRecentAchievementsType to 2 before requesting.
        binding.vAllRecentLayout.llRecentAwayWinRate.visibility = View.VISIBLE
        binding.vAllRecentLayout.tvRecentAwayHandicapTitle.visibility = View.VISIBLE
        binding.vAllRecentLayout.llRecentAwayBigRate.visibility = View.VISIBLE
        binding.vAllRecentLayout.tvRecentAwayGoalCountTitle.visibility = View.VISIBLE
        if (mControlWinRate) {
            //赢率
            binding.vAllRecentLayout.llRecentAwayWinRate.visibility = View.GONE
            binding.vAllRecentLayout.tvRecentAwayHandicapTitle.visibility = View.GONE
        }
        if (mControlBigRate) {
            //大球率
            binding.vAllRecentLayout.llRecentAwayBigRate.visibility = View.GONE
            binding.vAllRecentLayout.tvRecentAwayGoalCountTitle.visibility = View.GONE
        }
        //同主客
        binding.vAllRecentLayout.tvRecentAwaySameZK.isSelected = false
        binding.vAllRecentLayout.tvRecentAwaySameZK.clickNoRepeat {
            binding.vAllRecentLayout.tvRecentAwaySameZK.isSelected =
                !binding.vAllRecentLayout.tvRecentAwaySameZK.isSelected
            // The away same home/away filter maps the chip state to 1 or 0 in the away field only,
            // leaving the home filters untouched.
            mAwayRecentAchievementsSameZK = if (binding.vAllRecentLayout.tvRecentAwaySameZK.isSelected) {
                1
            } else {
                0
            }
            mRecentAchievementsType = 2
            refreshBasketballMatchDetailsRecentAchievementsData(mRecentAchievementsType)
        }
        //同赛事
        binding.vAllRecentLayout.tvRecentAwaySameSS.isSelected = false
        binding.vAllRecentLayout.tvRecentAwaySameSS.clickNoRepeat {
            binding.vAllRecentLayout.tvRecentAwaySameSS.isSelected =
                !binding.vAllRecentLayout.tvRecentAwaySameSS.isSelected
            // Sends mCompetitionId or null for the away team, as the home chip does.
            mAwayRecentAchievementsSameCompetitionId =
                if (binding.vAllRecentLayout.tvRecentAwaySameSS.isSelected) {
                    mCompetitionId
                } else {
                    null
                }
            mRecentAchievementsType = 2
            refreshBasketballMatchDetailsRecentAchievementsData(mRecentAchievementsType)
        }
        //场次
        binding.vAllRecentLayout.tvRecentAway10Session.isSelected = true
        binding.vAllRecentLayout.tvRecentAway20Session.isSelected = false
        binding.vAllRecentLayout.tvRecentAway10Session.clickNoRepeat {
            // Same radio behaviour as the home count chips; only mAwayRecentAchievementsMatchNum
            // changes.
            if (binding.vAllRecentLayout.tvRecentAway10Session.isSelected) return@clickNoRepeat
            binding.vAllRecentLayout.tvRecentAway10Session.isSelected = true
            binding.vAllRecentLayout.tvRecentAway20Session.isSelected = false
            mAwayRecentAchievementsMatchNum = 10
            mRecentAchievementsType = 2
            refreshBasketballMatchDetailsRecentAchievementsData(mRecentAchievementsType)
        }
        binding.vAllRecentLayout.tvRecentAway20Session.clickNoRepeat {
            if (binding.vAllRecentLayout.tvRecentAway20Session.isSelected) return@clickNoRepeat
            binding.vAllRecentLayout.tvRecentAway10Session.isSelected = false
            binding.vAllRecentLayout.tvRecentAway20Session.isSelected = true
            mAwayRecentAchievementsMatchNum = 20
            mRecentAchievementsType = 2
            refreshBasketballMatchDetailsRecentAchievementsData(mRecentAchievementsType)
        }
    }

    /**
     * 半全场结果筛选条件
     */
    private fun initHalfFullTime() {
        //同主客
        binding.vHalfFullTimeLayout.tvHalfFullTimeSameZK.isSelected = false
        // The half/full-time filters are not touched by reSetParameter, so they survive a
        // pull-to-refresh.
        binding.vHalfFullTimeLayout.tvHalfFullTimeSameZK.clickNoRepeat {
            binding.vHalfFullTimeLayout.tvHalfFullTimeSameZK.isSelected =
                !binding.vHalfFullTimeLayout.tvHalfFullTimeSameZK.isSelected
            mHalfFullTimeSameZK = if (binding.vHalfFullTimeLayout.tvHalfFullTimeSameZK.isSelected) {
                1
            } else {
                0
            }
            refreshBasketballMatchHalfFullTime()
        }
        //同赛事
        binding.vHalfFullTimeLayout.tvHalfFullTimeSameSS.isSelected = false
        binding.vHalfFullTimeLayout.tvHalfFullTimeSameSS.clickNoRepeat {
            binding.vHalfFullTimeLayout.tvHalfFullTimeSameSS.isSelected =
                !binding.vHalfFullTimeLayout.tvHalfFullTimeSameSS.isSelected
            // The same-competition filter for this section sends mCompetitionId or null.
            mHalfFullTimeCompetitionId =
                if (binding.vHalfFullTimeLayout.tvHalfFullTimeSameSS.isSelected) {
                    mCompetitionId
                } else {
                    null
                }
            refreshBasketballMatchHalfFullTime()
        }
        //场次
        binding.vHalfFullTimeLayout.tvHalfFullTime10Session.isSelected = true
        binding.vHalfFullTimeLayout.tvHalfFullTime20Session.isSelected = false
        binding.vHalfFullTimeLayout.tvHalfFullTime10Session.clickNoRepeat {
            // Switching between 10 and 20 changes mHalfFullTimeMatchNum and re-requests; tapping
            // the selected chip does nothing.
            if (binding.vHalfFullTimeLayout.tvHalfFullTime10Session.isSelected) return@clickNoRepeat
            binding.vHalfFullTimeLayout.tvHalfFullTime10Session.isSelected = true
            binding.vHalfFullTimeLayout.tvHalfFullTime20Session.isSelected = false
            mHalfFullTimeMatchNum = 10
            refreshBasketballMatchHalfFullTime()
        }
        binding.vHalfFullTimeLayout.tvHalfFullTime20Session.clickNoRepeat {
            if (binding.vHalfFullTimeLayout.tvHalfFullTime20Session.isSelected) return@clickNoRepeat
            binding.vHalfFullTimeLayout.tvHalfFullTime10Session.isSelected = false
            binding.vHalfFullTimeLayout.tvHalfFullTime20Session.isSelected = true
            mHalfFullTimeMatchNum = 20
            refreshBasketballMatchHalfFullTime()
        }
    }

    /**
     * 净胜分差筛选条件
     */
    private fun initWinningMargin() {
        //同主客
        binding.vWinningMarginLayout.tvWinningMarginSameZK.isSelected = false
        // Toggles same home/away between 1 and 0, then re-requests the winning margin with the
        // current win/loss tab.
        binding.vWinningMarginLayout.tvWinningMarginSameZK.clickNoRepeat {
            binding.vWinningMarginLayout.tvWinningMarginSameZK.isSelected =
                !binding.vWinningMarginLayout.tvWinningMarginSameZK.isSelected
            mWinningMarginSameZK =
                if (binding.vWinningMarginLayout.tvWinningMarginSameZK.isSelected) {
                    1
                } else {
                    0
                }
            refreshBasketballMatchWinningMargin()
        }
        //胜平负
        binding.vWinningMarginLayout.tvWinningMarginWin.isSelected = true
        binding.vWinningMarginLayout.tvWinningMarginLoss.isSelected = false
        // The win tab sends 1 and the loss tab sends 0. Tapping the selected tab returns early.
        binding.vWinningMarginLayout.tvWinningMarginWin.clickNoRepeat {
            if (binding.vWinningMarginLayout.tvWinningMarginWin.isSelected) return@clickNoRepeat
            binding.vWinningMarginLayout.tvWinningMarginWin.isSelected = true
            binding.vWinningMarginLayout.tvWinningMarginLoss.isSelected = false
            mWinningMarginWinLoss = 1
            refreshBasketballMatchWinningMargin()
        }
        binding.vWinningMarginLayout.tvWinningMarginLoss.clickNoRepeat {
            if (binding.vWinningMarginLayout.tvWinningMarginLoss.isSelected) return@clickNoRepeat
            binding.vWinningMarginLayout.tvWinningMarginWin.isSelected = false
            binding.vWinningMarginLayout.tvWinningMarginLoss.isSelected = true
            mWinningMarginWinLoss = 0
            refreshBasketballMatchWinningMargin()
        }
    }

    /**
     * A teamType of "home" selects the home schedule adapter, and any other value selects the away
     * one. The list is cleared, then a type of "error" installs the error layout as the empty
     * view, while any other type installs the plain empty layout.
     */
    private fun setAdapterEmptyLayout(teamType: String, type: String) {
        if (teamType == "home") {
            mBasketballMatchDetailsScheduleHomeListAdapter.setNewInstance(arrayListOf())
            if (type == "error") {
                val footerView = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.adapter_mine_follow_error_layout,
                        binding.vScheduleLayout.rvScheduleHomeList,
                        false
                    )
                val mRefreshTv = footerView.findViewById<TextView>(R.id.tv_refresh)
                mRefreshTv.setOnClickListener {
                }
                mBasketballMatchDetailsScheduleHomeListAdapter.setEmptyView(footerView)
            } else {
                val emptyView = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.adapter_match_details_empty_layout,
                        binding.vScheduleLayout.rvScheduleHomeList,
                        false
                    )
                mBasketballMatchDetailsScheduleHomeListAdapter.setEmptyView(emptyView)
            }
        } else { //awayTeam
            mBasketballMatchDetailsScheduleAwayListAdapter.setNewInstance(arrayListOf())
            if (type == "error") {
                val footerView = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.adapter_mine_follow_error_layout,
                        binding.vScheduleLayout.rvScheduleAwayList,
                        false
                    )
                val mRefreshTv = footerView.findViewById<TextView>(R.id.tv_refresh)
                mRefreshTv.setOnClickListener {
                }
                mBasketballMatchDetailsScheduleAwayListAdapter.setEmptyView(footerView)
            } else {
                val emptyView = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.adapter_match_details_empty_layout,
                        binding.vScheduleLayout.rvScheduleAwayList,
                        false
                    )
                mBasketballMatchDetailsScheduleAwayListAdapter.setEmptyView(emptyView)
            }
        }
    }

    companion object {
        /**
         * TAG is the fragment name with a dashed suffix appended.
         */
        const val FRAGMENT_NAME = "BasketballDetailsDataFragment"
        const val TAG = FRAGMENT_NAME + "------"

        /**
         * The keys written here are exactly those initView reads. Renaming one side alone would
         * make initView fall back to -1 or "" for that value.
         */
        fun newInstance(
            matchId: Int,
            homeTeamName: String,
            awayTeamName: String,
            homeLogo: String,
            awayLogo: String,
            homeTeamId: Int,
            awayTeamId: Int,
            competitionId: Int
        ): BasketballDetailsDataFragment {
            val args = Bundle()
            val fragment = BasketballDetailsDataFragment()
            args.putInt("matchId", matchId)
            args.putString("homeTeamName", homeTeamName)
            args.putString("awayTeamName", awayTeamName)
            args.putString("homeLogo", homeLogo)
            args.putString("awayLogo", awayLogo)
            args.putInt("homeTeamId", homeTeamId)
            args.putInt("awayTeamId", awayTeamId)
            args.putInt("competitionId", competitionId)
            // Arguments are attached before the fragment is returned, so they are present when
            // initView runs.
            fragment.arguments = args
            return fragment
        }
    }


}
