/*
 * Shows a list of popular football matches. MatchViewModel returns them grouped by competition;
 * flattenData turns each group into one row per match and hands the rows to the list adapter, with
 * a skeleton shimmer shown until the first result or error arrives. The list reloads on
 * pull-to-refresh, from the error view's retry, every 180 timer ticks, when the status-list
 * callback reports a changed status, when rows share a match id before a socket update, and on
 * RefreshAllDataEvent. Filter state lives in the companion object, so every instance shares it and
 * each new response is filtered through it again. FollowFootballMatchViewModel is loaded with
 * follow states from each response, and its changes are copied back onto the rows.
 */
package com.brilanex.sports.ui.match.fragment.football

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentFootballPopularMatchBinding
import com.brilanex.sports.event.FootballFiltrateEvent
import com.brilanex.sports.event.FootballFollowPageCollectEvent
import com.brilanex.sports.event.FootballMatchSocketEvent
import com.brilanex.sports.event.RefreshAllDataEvent
import com.brilanex.sports.https.bean.FootballPopularMatchListBean
import com.brilanex.sports.https.bean.FootballPopularMatchListCustomBean
import com.brilanex.sports.https.viewmodel.FollowFootballMatchViewModel
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.https.viewmodel.ShareTimerViewModel
import com.brilanex.sports.ui.ai.activity.FootballAiAnalysisActivity
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.match.activity.FootballMatchDetailsActivity
import com.brilanex.sports.ui.match.adapter.FootballPopularMatchListAdapter
import com.brilanex.sports.ui.match.adapter.SkeletonPopularMatchListAdapter
import com.blankj.utilcode.util.NetworkUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 热门赛事
 */

class FootballPopularMatchFragment : BaseLazyFragment<FragmentFootballPopularMatchBinding>() {

    /**
     * Created in initViewModel; getPopularFootballMatchList on it drives every reload in this
     * fragment.
     */
    lateinit var mViewModel: MatchViewModel
    /**
     * Created in initAdapter from initView; onFirstUserVisible reads it for the skeleton and the
     * follow observer, so initView must have run first.
     */
    lateinit var mAdapter: FootballPopularMatchListAdapter

    private lateinit var mSkeletonPopularMatchListAdapter: SkeletonPopularMatchListAdapter
    private lateinit var mShareTimerViewModel: ShareTimerViewModel
    private lateinit var mFollowFootballMatchViewModel: FollowFootballMatchViewModel

    /**
     * Stays null until the first non-empty response. The filter event clears and refills it in
     * place, so it does nothing while it is null.
     */
    var mMatchList: MutableList<FootballPopularMatchListCustomBean>? = null

    /**
     * Set to false before each reload started here. onRefreshAllDataEvent and
     * onFootballMatchSocketEvent return early while it is false.
     */
    var isFinishedLoadData = false
    /**
     * Counts timerFlow emissions since the last timed reload; it goes back to 0 at 180.
     */
    var timeCount = 0
    var symbol = true

    /**
     * Handle returned by Skeleton.show in onFirstUserVisible.
     */
    private var skeletonScreen: SkeletonScreen? = null

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        const val TAG = "FootballPopularMatchFragment------"
        const val FRAGMENT_NAME = "FootballPopularMatchFragment"

        fun newInstance(): FootballPopularMatchFragment {
            return FootballPopularMatchFragment()
        }

        /**
         * These three lists hold the competition names for the "全部", "竞足" and "北单" filter types.
         * Only the list for the current type is filled; onFootballFiltrateEvent empties the other
         * two.
         */
        val mAllCompetitionNameList = mutableListOf<String>()
        val mJingZuCompetitionNameList = mutableListOf<String>()
        val mBeiDanCompetitionNameList = mutableListOf<String>()

        /**
         * An empty string means no filter. A non-empty value blocks onRefreshAllDataEvent. The
         * observe callback filters only for the three known types.
         */
        var mCompetitionFiltrateType = "" // 筛选赛事类型
        /**
         * Refilled on every non-empty response with all flattened rows, whatever filter is set.
         */
        val mFiltrateList = mutableListOf<FootballPopularMatchListCustomBean>() // 保存原始数据用于筛选
    }

    override fun onFirstUserVisible() {
        // The skeleton list and its shimmer are set up before the first request, so they show
        // while that request runs. hideRefreshAndSkeleton swaps them for the real list.
        initSkeletonMatchListAdapter()
        // 初始化骨架屏
        skeletonScreen = Skeleton.bind(binding.rvSkeletonList).adapter(mAdapter).load(R.layout.skeleton_popular_list_item).shimmer(false).angle(0).duration(2000).frozen(true).show()
        binding.sflShimmerFrameLayout.startShimmer()
        mViewModel.getPopularFootballMatchList()

        // The collector runs on Dispatchers.IO, so the timed reload request is also made from that
        // thread. Because collectLatest is used, a new tick cancels handling of the previous tick
        // that is still running.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // 监听更新时间事件
            mShareTimerViewModel.timerFlow.collectLatest { timer ->
                timeCount++ // 进入1次，加1秒
                if (timeCount >= 180) { // 3分钟刷新一次
                    // Example: the 180th emission resets the counter and reloads. Ticks 181 to 359
                    // only run the loop, and tick 360 reloads again.
                    timeCount = 0
                    isFinishedLoadData = false
                    mViewModel.getPopularFootballMatchList()
                }
                FootballPopularMatchTimerLoop(this@FootballPopularMatchFragment).invoke(timer)
            }
        }

        // Copies follow states from the shared view model onto the rows. Matches missing from the
        // map are skipped. Only rows whose state differs are redrawn, one notifyItemChanged per
        // row.
        lifecycleScope.launch {
            // 观察关注状态：赛事ID -> 关注状态
            mFollowFootballMatchViewModel.collectState.collect { collectMap ->
                for ((index, item) in mAdapter.data.withIndex()) {
                    val state = collectMap[item.matchId] ?: continue
                    if (item.isCollect != state) {
                        item.isCollect = state
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun initView() {
        super.initView()
        clearFiltrateData()
        initAdapter()
        // A pull-to-refresh clears isFinishedLoadData before reloading, so socket and refresh-all
        // events are ignored until loading is marked finished again.
        binding.refreshLayout.setOnRefreshListener {
            isFinishedLoadData = false
            mViewModel.getPopularFootballMatchList()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(MatchViewModel::class.java)
        mFollowFootballMatchViewModel = getActivityViewModel(FollowFootballMatchViewModel::class.java)
        mShareTimerViewModel = getActivityViewModel(ShareTimerViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // 热门赛事数据
        mViewModel.getPopularFootballMatchListCallback.observe(this) { response ->
            if (!response.isNullOrEmpty()) {
                // With a filter active and a list already shown, the visible list is the new
                // response filtered by the stored competition names. Only with no filter
                // type, or nothing shown yet, does the new response replace it.
                mMatchList = if (!mMatchList.isNullOrEmpty()) {
                    // Example: with type "竞足", a match is kept only if isFootballBetting == 1 and
                    // its competition name is in mJingZuCompetitionNameList. A match with
                    // isFootballBetting 0 is dropped even when its name is listed.
                    val competitionNameList: MutableList<FootballPopularMatchListCustomBean>
                    when (mCompetitionFiltrateType) {
                        "全部" -> {
                            // 保留 nameList 中包含的元素
                            competitionNameList = flattenData(response).filter { mAllCompetitionNameList.contains(it.competitionName) }.toMutableList()
                            competitionNameList
                        }

                        "竞足" -> {
                            competitionNameList = flattenData(response).filter { it.isFootballBetting == 1 && mJingZuCompetitionNameList.contains(it.competitionName) }.toMutableList()
                            competitionNameList
                        }

                        "北单" -> {
                            competitionNameList = flattenData(response).filter { it.isBd == 1 && mBeiDanCompetitionNameList.contains(it.competitionName) }.toMutableList()
                            competitionNameList
                        }

                        else -> {
                            // The type is empty or unknown, so the full flattened response is
                            // shown.
                            flattenData(response)
                        }
                    }
                } else {
                    flattenData(response)
                }
                // The adapter gets the same list object as mMatchList. The filter event edits that
                // list in place later.
                mAdapter.setNewInstance(mMatchList)
                mFiltrateList.clear()
                // flattenData runs a second time here, so mFiltrateList holds its own unfiltered
                // row objects, separate from the displayed list.
                mFiltrateList.addAll(flattenData(response))
                // Loads the follow view model with each match's server state in the background. A
                // match with no id is skipped, and a null isCollect is sent as 0.
                lifecycleScope.launch(Dispatchers.IO) {
                    for (match in response) {
                        for (item in match.matches.orEmpty()) {
                            val matchId = item.matchId ?: continue
                            mFollowFootballMatchViewModel.toggleCollect(matchId, item.isCollect ?: 0)
                        }
                    }
                }
                // 赛事最后额外留空
                val footerView = LayoutInflater.from(mContext).inflate(R.layout.adapter_footer_layout, binding.rvMatchList, false) // 创建底部额外 view
                // A new footer view is inflated on every response, but it is added only once.
                // Later responses leave the first footer in place.
                if (!mAdapter.hasFooterLayout()) { // 添加额外 footer view
                    mAdapter.addFooterView(footerView)
                }
            } else {
                // A null or empty response clears the rows and shows the general empty view.
                setAdapterEmptyLayout("empty")
            }
            // 停止刷新+骨架屏
            hideRefreshAndSkeleton()
            // Runs on the main-thread scope after every response, empty or not, but not after an
            // error.
            lifecycleScope.launch { FootballPopularMatchDelayFinish(this@FootballPopularMatchFragment).invoke(this) }
        }
        // 热门赛事错误数据
        mViewModel.getPopularFootballMatchListErrorCallback.observe(this) {
            // Clears the rows and shows the error view, whose refresh button retries the request.
            setAdapterEmptyLayout("error")
            // 停止刷新+骨架屏
            hideRefreshAndSkeleton()
        }
        // 关注赛事
        mViewModel.collectMatchCallback.observe(this) { response ->
            when (response.isSuccess) {
                // On success other pages are notified. A failed request leaves the follow view
                // model holding the toggled state.
                true -> EventBus.getDefault().post(FootballFollowPageCollectEvent())
                else -> {}
            }
        }
        //  查询赛事最新状态列表
        mViewModel.getFootballMatchStatusListCallback.observe(this) { response ->
            if (!response.isNullOrEmpty()) {
                // Compares every shown row with every returned status. The first match whose
                // statusId changed triggers one reload and ends the callback. Example: local
                // statusId 1 and new statusId 2 for the same matchId leads to one reload, however
                // many others changed.
                for (localOne in mAdapter.data) {
                    for (newOne in response) {
                        if (localOne.matchId == newOne.matchId && localOne.statusId != newOne.statusId) {
                            isFinishedLoadData = false
                            mViewModel.getPopularFootballMatchList()
                            return@observe
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化 Adapter
     */
    private fun initAdapter() {
        binding.rvMatchList.layoutManager = LinearLayoutManager(mContext)
        mAdapter = FootballPopularMatchListAdapter()
        // With no item animator, notifyItemChanged from the follow observer redraws a row without
        // a change animation.
        binding.rvMatchList.itemAnimator = null
        binding.rvMatchList.adapter = mAdapter
        // Only these views produce child clicks; a tap elsewhere on a row opens the match details.
        mAdapter.addChildClickViewIds(
            R.id.tv_comprehensiveAnalysis,
            R.id.tv_predictedScores,
            R.id.tv_intelligenceAnalysis,
            R.id.tv_upsetPredictions,
            R.id.tv_dataModel,
            R.id.rl_collectLayout
        )

        // A row with a null matchId opens the details screen with id 0.
        mAdapter.setOnItemClickListener { _, _, position ->
            FootballMatchDetailsActivity.start(
                mContext,
                mAdapter.data[position].matchId ?: 0
            )
        }

        // Every child click, including the follow toggle, requires login. A logged-out user is
        // sent to phone login and nothing else happens.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (!TokenUtils.isLogin()) { // 未登录
                PhoneLoginActivity.start(requireActivity())
                return@setOnItemChildClickListener
            } else {
                when (view.id) {
                    R.id.tv_comprehensiveAnalysis -> {
                        // 传递键和值
                        FootballAiAnalysisActivity.start(mContext, "全面分析", mAdapter.data[position])
                    }

                    R.id.tv_predictedScores -> {
                        // 传递键和值
                        FootballAiAnalysisActivity.start(mContext, "预测比分", mAdapter.data[position])
                    }

                    R.id.tv_intelligenceAnalysis -> {
                        // 传递键和值
                        FootballAiAnalysisActivity.start(mContext, "情报分析", mAdapter.data[position])
                    }

                    R.id.tv_upsetPredictions -> {
                        // 传递键和值
                        FootballAiAnalysisActivity.start(mContext, "爆冷预测", mAdapter.data[position])
                    }

                    R.id.tv_dataModel -> {
                        // 传递键和值
                        FootballAiAnalysisActivity.start(mContext, "数据模型", mAdapter.data[position])
                    }

                    R.id.rl_collectLayout -> { // 关注赛事
                        val processedList = mAdapter.getItem(position)
                        // The state flips from 1 to 0, and from 0 or null to 1. The shared view
                        // model is updated before the server call, so the row changes through the
                        // collectState observer without waiting for the response.
                        val isFollow = if (processedList.isCollect == 1) 0 else 1 // 切换后的关注状态
                        // A row with a null matchId throws here.
                        mFollowFootballMatchViewModel.toggleCollect(processedList.matchId!!, isFollow)
                        mViewModel.collectMatch(1, processedList.matchId)
                    }
                }
            }
        }
    }

    /**
     * 骨架屏-热门赛事 赛事列表
     */
    private fun initSkeletonMatchListAdapter() {
        binding.rvSkeletonList.layoutManager = LinearLayoutManager(mContext)
        mSkeletonPopularMatchListAdapter = SkeletonPopularMatchListAdapter()
        binding.rvSkeletonList.adapter = mSkeletonPopularMatchListAdapter
        // The skeleton adapter starts with an empty list, so the rows drawn come from the Skeleton
        // binding.
        mSkeletonPopularMatchListAdapter.setNewInstance(mutableListOf())
    }

    /**
     * 设置空视图
     * @param type 空视图类型
     */
    private fun setAdapterEmptyLayout(type: String) {
        // The rows are cleared first, so the adapter shows the empty view set below instead of
        // stale rows.
        mAdapter.setNewInstance(mutableListOf()) // 置空
        when (type) {
            "empty" -> {
                val emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_general_empty_layout, binding.rvMatchList, false) // 创建空视图布局边
                mAdapter.setEmptyView(emptyView)
            }

            "filtrateEmpty" -> {
                val emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_match_list_empty_layout, binding.rvMatchList, false) // 创建空视图布局边
                mAdapter.setEmptyView(emptyView)
            }

            "error" -> {
                val emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_match_list_error_layout, binding.rvMatchList, false) // 创建空视图布局边
                emptyView.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
                    // Retries only when the asynchronous network check succeeds. This retry does
                    // not reset isFinishedLoadData.
                    NetworkUtils.isAvailableAsync { isAvailable ->
                        if (isAvailable) {
                            mViewModel.getPopularFootballMatchList()
                        } else {
                            showToast("网络连接断开，请检查网络设置")
                        }
                    }
                }
                mAdapter.setEmptyView(emptyView)
            }

            else -> {
                val emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_general_empty_layout, binding.rvMatchList, false) // 创建空视图布局边
                mAdapter.setEmptyView(emptyView)
            }
        }
    }

    /**
     * 展平赛程数据
     */
    private fun flattenData(parents: List<FootballPopularMatchListBean>?): MutableList<FootballPopularMatchListCustomBean> {
        // Example: group A with two matches and group B with one gives three rows, with
        // showParentTitle true on rows 0 and 2. A null input gives an empty list.
        val result = mutableListOf<FootballPopularMatchListCustomBean>()
        parents?.let {
            for (parent in it) {
                // A group whose matches list is null throws here.
                val children = parent.matches!!.mapIndexed { index, match ->
                    FootballPopularMatchListCustomBean(
                        competitionId = parent.competitionId,
                        competitionLogo = parent.competitionLogo,
                        competitionName = parent.competitionName,
                        matchNum = parent.matchNum,
                        stageName = parent.stageName,
                        awayLogo = match.awayLogo,
                        awayName = match.awayName,
                        awayScore = match.awayScore,
                        bs = match.bs,
                        eu = match.eu,
                        homeLogo = match.homeLogo,
                        homeName = match.homeName,
                        homeScore = match.homeScore,
                        isCollect = match.isCollect,
                        matchId = match.matchId,
                        matchTime = match.matchTime,
                        matchTimeStr = match.matchTimeStr,
                        minutesPlayed = match.minutesPlayed,
                        openBallTime = match.openBallTime,
                        statusId = match.statusId,
                        homeTeamId = match.homeTeamId,
                        awayTeamId = match.awayTeamId,
                        isBd = match.isBd,
                        isFootballBetting = match.isFootballBetting,
                        showParentTitle = index == 0   // 第一个元素为 true，其余为 false
                    )
                }
                result.addAll(children)
            }
        }
        return result
    }

    /**
     * 刷新所有竞彩数据列表事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllDataEvent(event: RefreshAllDataEvent) {
        // Skipped while a load is in progress or any filter is active, so a filtered list is not
        // reloaded by this event.
        if (activity?.isFinishing == true) return
        if (!isFinishedLoadData) return
        if (mCompetitionFiltrateType.isNotEmpty()) return
        mViewModel.getPopularFootballMatchList()
    }

    /**
     * 筛选赛事-热门赛事事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballFiltrateEvent(event: FootballFiltrateEvent) {
        if (activity?.isFinishing == true) return
        // Events for other pages are ignored. The filter type and name lists are replaced even
        // when the new list of matches is empty.
        if (event.pageName == FRAGMENT_NAME) {
            mCompetitionFiltrateType = event.competitionType
            mAllCompetitionNameList.clear()
            mJingZuCompetitionNameList.clear()
            mBeiDanCompetitionNameList.clear()
            when (mCompetitionFiltrateType) {
                "全部" -> {
                    mAllCompetitionNameList.addAll(event.competitionNameList)
                }

                "竞足" -> {
                    mJingZuCompetitionNameList.addAll(event.competitionNameList)
                }

                "北单" -> {
                    mBeiDanCompetitionNameList.addAll(event.competitionNameList)
                }
            }

            // 赛事列表
            mMatchList?.clear()
            // The list is refilled in place with the matches the event supplies; the filter is not
            // applied again here.
            mMatchList?.addAll(event.popularMatchList)
            // If mMatchList is still null, this check is false and setList receives null.
            if (mMatchList?.isEmpty() == true) {
                setAdapterEmptyLayout("filtrateEmpty")
            } else {
                mAdapter.setList(mMatchList)
            }
        }
    }

    /**
     * 处理赛事Socket推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballMatchSocketEvent(event: FootballMatchSocketEvent) {
        if (activity?.isFinishing == true || event.bean.content.isEmpty()) return
        // Socket updates are ignored until a non-empty list has loaded and loading is marked
        // finished.
        if (mMatchList.isNullOrEmpty()) return
        if (!isFinishedLoadData) return // 防首次加载时，避免出现bug

        // 列表中存在重复赛事时重新拉取数据
        val currentIds = mAdapter.data.mapTo(mutableSetOf()) { it.matchId }
        // Example: 10 rows with 9 distinct ids leads to a reload instead of an update. Several
        // null matchIds count as one id, so they also trigger a reload.
        if (currentIds.size != mAdapter.data.size) {
            isFinishedLoadData = false
            mViewModel.getPopularFootballMatchList()
            return
        }

        // The update runs on Dispatchers.Default, off the main thread that delivered the event.
        lifecycleScope.launch(Dispatchers.Default) {
            handleSocketEvent(event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The filter state is shared by all instances, so it is reset when the fragment is
        // destroyed. initView resets it again when a view is created.
        clearFiltrateData()
    }

    /**
     * 清空筛选数据
     */
    private fun clearFiltrateData() {
        // Resets every shared filter field, including the saved unfiltered rows.
        mCompetitionFiltrateType = ""
        mAllCompetitionNameList.clear()
        mJingZuCompetitionNameList.clear()
        mBeiDanCompetitionNameList.clear()
        mFiltrateList.clear()
    }

    private fun hideRefreshAndSkeleton() {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }

        // The shimmer is checked, so the skeleton is swapped for the real list only once. Later
        // calls only finish the pull-to-refresh.
        if (binding.sflShimmerFrameLayout.isShimmerStarted) {
            // 停止骨架屏动画并显示赛事列表
            binding.sflShimmerFrameLayout.stopShimmer()
            binding.sflShimmerFrameLayout.visibility = View.GONE
            binding.rvMatchList.visibility = View.VISIBLE
        }
    }
}
