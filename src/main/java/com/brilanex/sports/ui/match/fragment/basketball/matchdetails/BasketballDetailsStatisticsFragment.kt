/*
 * Shows the statistics tab of a basketball match in three sections: top player performances, a
 * per-team player table and team performance comparisons. Setup runs first, then data arrives two
 * ways: a fetch through MatchViewModel, whose result comes back through the LiveData observed in
 * observe, and live pushes delivered as EventBus events. Both paths go through changeStatsData,
 * which caches the home and away player lists and refills all three adapters. The team-name and
 * logo fields are copied from an activity-scoped view model in initView, so setup must run after
 * initViewModel.
 */
package com.brilanex.sports.ui.match.fragment.basketball.matchdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.widget.CommonItemDecoration
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterMatchDetailsStatsPlayerTableHeaderBinding
import com.brilanex.sports.databinding.BasketballMatchDetailsStatisticsPlayerPerformanceBinding
import com.brilanex.sports.databinding.BasketballMatchDetailsStatisticsPlayerTableBinding
import com.brilanex.sports.databinding.BasketballMatchDetailsStatisticsTeamPerformanceBinding
import com.brilanex.sports.databinding.FragmentBasketballDetailsStatisticsBinding
import com.brilanex.sports.event.BasketballDetailsStatsSocketEvent
import com.brilanex.sports.https.bean.BasketballMatchDetailsStatisticsBean
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.ui.match.adapter.statistics.BasketballDetailsStatisticsPlayerPerformStatAdapter
import com.brilanex.sports.ui.match.adapter.statistics.BasketballDetailsStatisticsPlayerTableAdapter
import com.brilanex.sports.ui.match.adapter.statistics.BasketballDetailsStatisticsTeamPerformStatAdapter
import com.brilanex.sports.ui.match.adapter.statistics.ColumnDef
import com.brilanex.sports.ui.match.viewmodel.basketball.BasketballMatchDetailsViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description : 篮球赛事详情 统计 Fragment
 */
class BasketballDetailsStatisticsFragment :
    BaseLazyFragment<FragmentBasketballDetailsStatisticsBinding>() {

    /**
     * Fragment-scoped view model that fetches the statistics and exposes the success and error
     * callbacks observed in observe.
     */
    private lateinit var mMatchViewModel: MatchViewModel
    /**
     * Activity-scoped view model shared with the match details screen; it supplies the team names,
     * logos and ids.
     */
    private lateinit var mMatchDetailsViewModel: BasketballMatchDetailsViewModel

    private lateinit var mBasketballDetailsStatisticsPlayerPerformStatAdapter: BasketballDetailsStatisticsPlayerPerformStatAdapter
    private lateinit var mBasketballDetailsStatisticsPlayerTableAdapter: BasketballDetailsStatisticsPlayerTableAdapter
    private lateinit var mBasketballDetailsStatisticsTeamPerformStatAdapter: BasketballDetailsStatisticsTeamPerformStatAdapter

    private var mFragmentIndex: Int = -1
    /**
     * Holds -1 until initView reads the "matchId" argument; socket events are matched against this
     * id.
     */
    private var mMatchId: Int = -1
    private var mHomeTeamId: Int = -1
    private var mAwayTeamId: Int = -1
    /**
     * The name and logo fields below start empty and are filled from mMatchDetailsViewModel in
     * initView, before the sections read them.
     */
    private var mHomeTeamName: String = ""
    private var mAwayTeamName: String = ""
    private var mHomeLogo: String = ""
    private var mAwayLogo: String = ""
    private var mCompetitionId: Int = -1

    //球队数据选项卡 1:主队 2:客队
    private var mTableTabIndex: Int = 1

    fun setFragmentIndex(fragmentIndex: Int) {
        mFragmentIndex = fragmentIndex
    }

    override fun onFirstUserVisible() {
    }

    override fun initView() {
        super.initView()
        // The `!!` means the fragment must be created with an arguments bundle, as newInstance
        // does, or this line throws.
        mMatchId = arguments?.getInt("matchId", -1)!!
        // Reading mMatchDetailsViewModel here depends on initViewModel having already assigned it.
        mHomeTeamName = mMatchDetailsViewModel.mHomeTeamName
        mAwayTeamName = mMatchDetailsViewModel.mAwayTeamName
        mHomeLogo = mMatchDetailsViewModel.mHomeLogo
        mAwayLogo = mMatchDetailsViewModel.mAwayLogo
        mHomeTeamId = mMatchDetailsViewModel.mHomeTeamId
        mAwayTeamId = mMatchDetailsViewModel.mAwayTeamId
        mCompetitionId = mMatchDetailsViewModel.mCompetitionId

        // The adapters are built before getData runs, because the callbacks in observe write
        // straight into them.
        initUiModules()
        initListener()
        getData()
    }

    private fun initUiModules() {
        initPlayerPerform()
        initPlayerTable()
        initTeamPerform()
    }

    private fun initPlayerPerform() {
        // Each section binding is bound against the fragment's root view, so its views are looked
        // up inside the one fragment layout rather than in a separately inflated one.
        val playerPerformBinding =
            BasketballMatchDetailsStatisticsPlayerPerformanceBinding.bind(binding.root)
        val playerTvTeamHome = playerPerformBinding.playerTvTeamHome
        val playerTvTeamAway = playerPerformBinding.playerTvTeamAway
        val playerRecyclerView = playerPerformBinding.playerRecyclerView
        val playerIvTeamHome = playerPerformBinding.playerIvTeamHome
        val playerIvTeamAway = playerPerformBinding.playerIvTeamAway
        val playerRlMore = playerPerformBinding.playerRlMore
        val playerTvMore = playerPerformBinding.playerTvMore
        val playerIvMore = playerPerformBinding.playerIvMore

        mBasketballDetailsStatisticsPlayerPerformStatAdapter =
            BasketballDetailsStatisticsPlayerPerformStatAdapter().apply {}

        playerRecyclerView.apply {
            // Nested scrolling is off, so the list scrolls with the outer page instead of on its
            // own.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(mContext)
            adapter = mBasketballDetailsStatisticsPlayerPerformStatAdapter
            addItemDecoration(
                CommonItemDecoration(
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_15),
                    0,
                    0,
                    0,
                    0
                )
            )
        }
        // The empty layout is inflated with the list as parent but not attached, so it gets list
        // layout params and the adapter places it.
        val emptyView = LayoutInflater.from(mContext).inflate(
            R.layout.adapter_general_match_details_empty_layout,
            playerRecyclerView,
            false
        )
        mBasketballDetailsStatisticsPlayerPerformStatAdapter.setEmptyView(emptyView)

        // Clicking flips the adapter between collapsed and expanded. The arrow points down at 0°
        // when collapsed and up at 180° when expanded. The collapsed label is read back from the
        // view's tag, which setupPlayerPerformDataList writes.
        playerTvMore.clickNoRepeat {
            mBasketballDetailsStatisticsPlayerPerformStatAdapter.toggleCollapsed()
            if (mBasketballDetailsStatisticsPlayerPerformStatAdapter.isCollapsed) {
                playerIvMore.rotation = 0f
                playerTvMore.text = playerTvMore.tag as String
            } else {
                playerIvMore.rotation = 180f
                playerTvMore.text = "收起"
            }
        }
        playerTvTeamHome.text = mHomeTeamName
        playerTvTeamAway.text = mAwayTeamName
        Glide.with(requireContext()).load(mHomeLogo).into(playerIvTeamHome)
        Glide.with(requireContext()).load(mAwayLogo).into(playerIvTeamAway)

        // The more row stays hidden until data arrives; setupPlayerPerformDataList shows it only
        // for a non-empty list, and that call also sets the tag the click handler reads.
        playerRlMore.visibility = View.GONE
    }

    private fun initPlayerTable() {
        // Each column parses its string field to an Int for sorting and display. Null or
        // non-numeric text becomes 0, so "12" gives 12 and "abc" gives 0.
        val columns = listOf<ColumnDef<BasketballMatchDetailsStatisticsBean.PlayerStat>>(
            ColumnDef("MINUTES", "时间") { stat -> stat.time?.toIntOrNull() ?: 0 },
            ColumnDef("POINTS", "得分") { stat -> stat.score?.toIntOrNull() ?: 0 },
            ColumnDef("REBOUNDS", "篮板") { stat -> stat.backboard?.toIntOrNull() ?: 0 },
            ColumnDef("ASSISTS", "助攻") { stat -> stat.assist?.toIntOrNull() ?: 0 },
        )
        // The table adapter gets a fixed identifier string and the four columns above, in the
        // order they are listed.
        mBasketballDetailsStatisticsPlayerTableAdapter =
            BasketballDetailsStatisticsPlayerTableAdapter("stats-table", columns)
        val playerTableBinding =
            BasketballMatchDetailsStatisticsPlayerTableBinding.bind(binding.root)
        val tableTvTeamHome = playerTableBinding.tableTvTeamHome
        val tableTvTeamAway = playerTableBinding.tableTvTeamAway
        val tableRecyclerView = playerTableBinding.tableRecyclerView
        val tableIvTeamHome = playerTableBinding.tableIvTeamHome
        val tableIvTeamAway = playerTableBinding.tableIvTeamAway
        val tableRlMore = playerTableBinding.tableRlMore
        val tableTvMore = playerTableBinding.tableTvMore
        val tableIvMore = playerTableBinding.tableIvMore

        //选项卡
        val tableIvBgTableTabLeft = playerTableBinding.tableIvBgTableTabLeft
        val tableIvBgTableTabRight = playerTableBinding.tableIvBgTableTabRight
        val tableLlTeamHome = playerTableBinding.tableLlTeamHome
        val tableLlTeamAway = playerTableBinding.tableLlTeamAway

        tableRecyclerView.apply {
            isNestedScrollingEnabled = false
            // Item animations are off, so replacing the whole list on a tab switch redraws it
            // without animating.
            itemAnimator = null
            layoutManager = LinearLayoutManager(mContext)
            adapter = mBasketballDetailsStatisticsPlayerTableAdapter
        }
        // Keeps the column header showing when the empty view is shown, so an empty team still
        // shows the column labels.
        mBasketballDetailsStatisticsPlayerTableAdapter.headerWithEmptyEnable = true
        val emptyView = LayoutInflater.from(mContext).inflate(
            R.layout.adapter_general_match_details_empty_layout,
            tableRecyclerView,
            false
        )
        mBasketballDetailsStatisticsPlayerTableAdapter.apply {
            setEmptyView(emptyView)
            // The throwaway FrameLayout parent only supplies layout params; the header is not
            // attached to it.
            val headerBinding = AdapterMatchDetailsStatsPlayerTableHeaderBinding.inflate(
                layoutInflater,
                FrameLayout(requireContext()),
                false
            )
            bindHeader(headerBinding) { column, showAssists ->
            }
            // The header must be bound before it is registered, so the adapter gets a view that is
            // already wired.
            setHeaderView(headerBinding.root)
        }

        /**
         * @Description 切换球队数据
         */
        fun changeTableTab(
            ivBgTableTabLeft: ImageView,
            ivBgTableTabRight: ImageView,
            tab: Int,
        ) {
            // The tab index is stored first, so a later changeStatsData redraws the same team.
            mTableTabIndex = tab
            ivBgTableTabLeft.visibility = View.INVISIBLE
            ivBgTableTabRight.visibility = View.INVISIBLE
            // The highlight background is on the side opposite the selected team: tab 1 (home)
            // shows the right image and tab 2 (away) shows the left one.
            when (tab) {
                1 ->
                    ivBgTableTabRight.visibility = View.VISIBLE

                2 ->
                    ivBgTableTabLeft.visibility = View.VISIBLE
            }

            // The table is refilled from the cached lists, so switching tabs needs no new fetch.
            when (tab) {
                1 ->
                    setupTableDataList(mHomePlayerStats)

                2 ->
                    setupTableDataList(mAwayPlayerStats)
            }
        }

        // Both the text and the arrow toggle the table, so the shared logic sits in this local
        // helper.
        fun doToggleCollapsed(
            adapter: BasketballDetailsStatisticsPlayerTableAdapter,
            ivMore: ImageView,
            tvMore: TextView
        ) {
            adapter.toggleCollapsed()
            if (adapter.isCollapsed) {
                ivMore.rotation = 0f
                tvMore.text = tvMore.tag as String
            } else {
                ivMore.rotation = 180f
                tvMore.text = "收起"
            }
        }

        tableLlTeamHome.clickNoRepeat {
            if (mTableTabIndex == 1) {
                // Tapping the tab that is already selected does nothing, which avoids rebinding
                // the same list.
                return@clickNoRepeat
            }
            changeTableTab(
                ivBgTableTabLeft = tableIvBgTableTabLeft,
                ivBgTableTabRight = tableIvBgTableTabRight,
                tab = 1,
            )
        }

        tableLlTeamAway.clickNoRepeat {
            if (mTableTabIndex == 2) {
                return@clickNoRepeat
            }
            changeTableTab(
                ivBgTableTabLeft = tableIvBgTableTabLeft,
                ivBgTableTabRight = tableIvBgTableTabRight,
                tab = 2,
            )
        }

        // The label and the arrow are separate tap targets with the same effect.
        tableTvMore.clickNoRepeat {
            doToggleCollapsed(
                adapter = mBasketballDetailsStatisticsPlayerTableAdapter,
                ivMore = tableIvMore, tvMore = tableTvMore,
            )
        }
        tableIvMore.clickNoRepeat {
            doToggleCollapsed(
                mBasketballDetailsStatisticsPlayerTableAdapter,
                ivMore = tableIvMore, tvMore = tableTvMore,
            )
        }

        // Selects the away tab at setup, replacing the default of 1. The cached lists are still
        // empty at this point, so the table opens empty and its more row hidden until
        // changeStatsData fills them.
        changeTableTab(
            ivBgTableTabLeft = tableIvBgTableTabLeft,
            ivBgTableTabRight = tableIvBgTableTabRight,
            tab = 2,
        )
        tableTvTeamHome.text = mHomeTeamName
        tableTvTeamAway.text = mAwayTeamName
        Glide.with(requireContext()).load(mHomeLogo).into(tableIvTeamHome)
        Glide.with(requireContext()).load(mAwayLogo).into(tableIvTeamAway)

        // Hidden until setupTableDataList finds at least one player who did not play.
        tableRlMore.visibility = View.GONE
    }

    /**
     * Builds the team comparison section the same way as the player performance section, with its
     * own adapter, empty view and collapse toggle.
     */
    private fun initTeamPerform() {
        val teamPerformBinding =
            BasketballMatchDetailsStatisticsTeamPerformanceBinding.bind(binding.root)
        val teamTvTeamHome = teamPerformBinding.teamTvTeamHome
        val teamTvTeamAway = teamPerformBinding.teamTvTeamAway
        val teamRecyclerView = teamPerformBinding.teamRecyclerView
        val teamIvTeamHome = teamPerformBinding.teamIvTeamHome
        val teamIvTeamAway = teamPerformBinding.teamIvTeamAway
        val teamRlMore = teamPerformBinding.teamRlMore
        val teamTvMore = teamPerformBinding.teamTvMore
        val teamIvMore = teamPerformBinding.teamIvMore

        mBasketballDetailsStatisticsTeamPerformStatAdapter =
            BasketballDetailsStatisticsTeamPerformStatAdapter().apply {}

        teamRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(mContext)
            adapter = mBasketballDetailsStatisticsTeamPerformStatAdapter
            addItemDecoration(
                CommonItemDecoration(
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_15),
                    0,
                    0,
                    0,
                    0
                )
            )
        }
        val emptyView = LayoutInflater.from(mContext).inflate(
            R.layout.adapter_general_match_details_empty_layout,
            teamRecyclerView,
            false
        )
        mBasketballDetailsStatisticsTeamPerformStatAdapter.setEmptyView(emptyView)

        teamTvMore.clickNoRepeat {
            mBasketballDetailsStatisticsTeamPerformStatAdapter.toggleCollapsed()
            if (mBasketballDetailsStatisticsTeamPerformStatAdapter.isCollapsed) {
                teamIvMore.rotation = 0f
                teamTvMore.text = teamTvMore.tag as String
            } else {
                teamIvMore.rotation = 180f
                teamTvMore.text = "收起"
            }
        }
        teamTvTeamHome.text = mHomeTeamName
        teamTvTeamAway.text = mAwayTeamName
        Glide.with(requireContext()).load(mHomeLogo).into(teamIvTeamHome)
        Glide.with(requireContext()).load(mAwayLogo).into(teamIvTeamAway)

        // Stays hidden until setupTeamPerformDataList receives a non-empty list.
        teamRlMore.visibility = View.GONE
    }

    /**
     * Loads the top player stats into the adapter and syncs the more row with the new list size.
     */
    private fun setupPlayerPerformDataList(
        dataList: ArrayList<BasketballMatchDetailsStatisticsBean.TopPlayerStat>
    ) {
        val playerPerformBinding =
            BasketballMatchDetailsStatisticsPlayerPerformanceBinding.bind(binding.root)
        val playerRlMore = playerPerformBinding.playerRlMore
        val playerTvMore = playerPerformBinding.playerTvMore
        val playerIvMore = playerPerformBinding.playerIvMore

        mBasketballDetailsStatisticsPlayerPerformStatAdapter.setStats(dataList)
        // An empty list hides the toggle entirely, since there is nothing to expand.
        playerRlMore.visibility = if (dataList.size > 0) View.VISIBLE else View.GONE

        // The tag holds the collapsed label ("view all"), which the click handler in
        // initPlayerPerform restores on collapse.
        playerTvMore.tag = "查看全部"
        // The adapter's current collapse state is read, not reset, so a refresh keeps the section
        // as the user left it and the label and arrow match it.
        if (mBasketballDetailsStatisticsPlayerPerformStatAdapter.isCollapsed) {
            playerIvMore.rotation = 0f
            playerTvMore.text = playerTvMore.tag as String
        } else {
            playerIvMore.rotation = 180f
            playerTvMore.text = "收起"
        }
    }

    /**
     * Loads one team's player rows and labels the toggle with how many of them did not play.
     */
    private fun setupTableDataList(
        dataList: ArrayList<BasketballMatchDetailsStatisticsBean.PlayerStat>
    ) {
        val playerTableBinding =
            BasketballMatchDetailsStatisticsPlayerTableBinding.bind(binding.root)
        val tableRlMore = playerTableBinding.tableRlMore
        val tableTvMore = playerTableBinding.tableTvMore
        val tableIvMore = playerTableBinding.tableIvMore

        mBasketballDetailsStatisticsPlayerTableAdapter.setStats(dataList)
        // Counts every player whose isPresent is anything but "1", including null. For example, 12
        // players with 9 marked "1" gives 3, shown as "3人未出场".
        var absenceCount = 0
        dataList.forEach {
            if (it.isPresent != "1") {
                absenceCount++
            }
        }
        // The toggle only appears when there are non-playing players to reveal or hide.
        tableRlMore.visibility = if (absenceCount > 0) View.VISIBLE else View.GONE

        tableTvMore.tag = "${absenceCount}人未出场"
        if (mBasketballDetailsStatisticsPlayerTableAdapter.isCollapsed) {
            tableIvMore.rotation = 0f
            tableTvMore.text = tableTvMore.tag as String
        } else {
            tableIvMore.rotation = 180f
            tableTvMore.text = "收起"
        }
    }

    /**
     * Mirrors setupPlayerPerformDataList for the team comparison rows.
     */
    private fun setupTeamPerformDataList(
        dataList: ArrayList<BasketballMatchDetailsStatisticsBean.TeamStat>
    ) {
        val teamPerformBinding =
            BasketballMatchDetailsStatisticsTeamPerformanceBinding.bind(binding.root)
        val teamRlMore = teamPerformBinding.teamRlMore
        val teamTvMore = teamPerformBinding.teamTvMore
        val teamIvMore = teamPerformBinding.teamIvMore

        mBasketballDetailsStatisticsTeamPerformStatAdapter.setStats(dataList)
        teamRlMore.visibility = if (dataList.size > 0) View.VISIBLE else View.GONE

        teamTvMore.tag = "查看全部"
        if (mBasketballDetailsStatisticsTeamPerformStatAdapter.isCollapsed) {
            teamIvMore.rotation = 0f
            teamTvMore.text = teamTvMore.tag as String
        } else {
            teamIvMore.rotation = 180f
            teamTvMore.text = "收起"
        }
    }

    /**
     * Pull-to-refresh fetches again; the spinner is stopped in observe once either the success or
     * the error callback fires.
     */
    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }
    }

    /**
     * Fire-and-forget: the result is not returned here but arrives through the callbacks observed
     * in observe. The coroutine is tied to the fragment's lifecycle.
     */
    private fun getData() {
        lifecycleScope.launch {
            mMatchViewModel.getBasketballMatchDetailsStats(mMatchId)
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    /**
     * mMatchViewModel is scoped to this fragment, while mMatchDetailsViewModel is shared with the
     * host activity.
     */
    override fun initViewModel() {
        super.initViewModel()
        mMatchViewModel = getFragmentViewModel(MatchViewModel::class.java)
        mMatchDetailsViewModel = getActivityViewModel(BasketballMatchDetailsViewModel::class.java)
    }

    /**
     * Both observers use viewLifecycleOwner, so they stop delivering once the fragment's view is
     * destroyed.
     */
    override fun observe() {
        super.observe()
        mMatchViewModel.getBasketballMatchDetailsStatsCallback.observe(viewLifecycleOwner) {
            // The refresh is finished before the null checks, so the spinner stops even when the
            // payload is unusable.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            // A null response or null stats leaves the previously shown data in place.
            if (it == null) {
                return@observe
            }
            val stats = it.stats
            if (stats == null) {
                return@observe
            }
            changeStatsData(stats)
        }
        // On error only the spinner is stopped; the displayed statistics are kept.
        mMatchViewModel.getBasketballMatchDetailsStatsErrorCallback.observe(viewLifecycleOwner) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            // A null error or a blank message shows no toast.
            val msg = it?.errorMessage ?: ""
            if (msg.isNotEmpty()) {
                ToastUtils.showShort(msg)
            }
        }
    }

    /**
     * Cached player lists for each team, read by tab switches. They are val fields refilled in
     * place by changeStatsData.
     */
    private val mAwayPlayerStats = ArrayList<BasketballMatchDetailsStatisticsBean.PlayerStat>()
    private val mHomePlayerStats = ArrayList<BasketballMatchDetailsStatisticsBean.PlayerStat>()
    /**
     * Applies one statistics snapshot from either a fetch or a socket push to all three sections.
     */
    private fun changeStatsData(stats: BasketballMatchDetailsStatisticsBean.Stats) {
        // Missing lists count as empty, which clears the matching section and hides its more row.
        val teamStats = stats.teamStats ?: ArrayList()
        val topPlayerStats = stats.topPlayerStats ?: ArrayList()
        val awayPlayerStats = stats.awayPlayerStats ?: ArrayList()
        val homePlayerStats = stats.homePlayerStats ?: ArrayList()
        // The caches are cleared before refilling, so a snapshot replaces the old data rather than
        // appending to it.
        mAwayPlayerStats.clear()
        mHomePlayerStats.clear()
        mAwayPlayerStats.addAll(awayPlayerStats)
        mHomePlayerStats.addAll(homePlayerStats)

        setupPlayerPerformDataList(topPlayerStats)
        setupTeamPerformDataList(teamStats)

        // Only the team on the selected tab is redrawn; the other team's cache is used when the
        // user switches tabs.
        when (mTableTabIndex) {
            1 ->
                setupTableDataList(mHomePlayerStats)

            2 ->
                setupTableDataList(mAwayPlayerStats)
        }
    }

    /**
     * Delivered on the main thread, because the handler changes views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballDetailsStatsSocketEvent(event: BasketballDetailsStatsSocketEvent) {
        // Pushes are ignored while the host activity is finishing; when there is no activity at
        // all, processing continues.
        activity?.let {
            if (it.isFinishing) return
        }
        // Events for other matches are dropped, since pushes carry a match id that may not be this
        // fragment's.
        if (event.matchId != mMatchId) {
            return
        }
        // A malformed push is printed and swallowed, so it cannot crash the screen.
        try {
            changeStatsData(event.bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reSetParameter() {
    }

    private fun setAdapterEmptyLayout(teamType: String, type: String) {
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        const val FRAGMENT_NAME: String = "BasketballDetailsStatisticsFragment"
        /**
         * Log tag made from the fragment name plus a dash suffix.
         */
        const val TAG: String = FRAGMENT_NAME + "------"

        /**
         * Factory that supplies the arguments initView needs.
         */
        fun newInstance(
            matchId: Int,
        ): BasketballDetailsStatisticsFragment {
            val bundle = Bundle()
            val newFragment = BasketballDetailsStatisticsFragment()
            // The key must stay "matchId" to match the key read in initView.
            bundle.putInt("matchId", matchId)
            newFragment.arguments = bundle
            return newFragment
        }
    }
}
