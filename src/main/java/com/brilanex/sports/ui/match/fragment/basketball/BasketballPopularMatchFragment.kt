/*
 * Shows the basketball popular match list. Each response of competitions-with-matches is flattened
 * into one row per match, and a shimmer skeleton stays up until the first result arrives; failures
 * and empty results get placeholder layouts instead. A shared timer flow polls match statuses on
 * every third tick, and any changed status reloads the whole list. EventBus refresh broadcasts,
 * filter results and socket pushes all act on the same rows. The filter type and its competition
 * name lists live in the companion object, so every instance shares them and later loads are
 * narrowed by them.
 */
package com.brilanex.sports.ui.match.fragment.basketball

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentBasketballPopularMatchBinding
import com.brilanex.sports.event.BasketballFiltrateEvent
import com.brilanex.sports.event.BasketballFollowPageCollectEvent
import com.brilanex.sports.event.BasketballMatchSocketEvent
import com.brilanex.sports.event.RefreshAllDataEvent
import com.brilanex.sports.https.bean.BasketballPopularMatchListBean
import com.brilanex.sports.https.bean.BasketballPopularMatchListCustomBean
import com.brilanex.sports.https.viewmodel.FollowBasketballMatchViewModel
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.https.viewmodel.ShareTimerViewModel
import com.brilanex.sports.ui.ai.activity.BasketballAiAnalysisActivity
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.match.activity.BasketballMatchDetailsActivity
import com.brilanex.sports.ui.match.adapter.BasketballPopularMatchListAdapter
import com.brilanex.sports.ui.match.adapter.SkeletonPopularMatchListAdapter
import com.blankj.utilcode.util.NetworkUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 篮球模块热门赛事列表
 */
class BasketballPopularMatchFragment :
    BaseLazyFragment<FragmentBasketballPopularMatchBinding>() {


    /**
     * Fragment-level view model that issues the list, status and collect requests; its results
     * come back through the callbacks observed in observe.
     */
    internal lateinit var mViewModel: MatchViewModel
    private lateinit var mSkeletonPopularMatchListAdapter: SkeletonPopularMatchListAdapter
    /**
     * Its data holds the rows on screen, and status polling, collect sync and socket handling
     * compare against this data, not against mMatchList.
     */
    internal lateinit var mAdapter: BasketballPopularMatchListAdapter
    private lateinit var mFollowBasketballMatchViewModel: FollowBasketballMatchViewModel
    private lateinit var mShareTimerViewModel: ShareTimerViewModel
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Null until the first non-empty response arrives. Filter events clear and refill this list in
     * place, and the timer copies it on the main thread.
     */
    internal var mMatchList: MutableList<BasketballPopularMatchListCustomBean>? = null

    /**
     * Reload paths set this to false before requesting, so refresh-all events and socket pushes
     * are ignored until it reads true again.
     */
    internal var isFinishedLoadData = false
    /**
     * Counts timer ticks and resets at 3, so status polling runs on every third tick.
     */
    internal var timeCount = 0

    /**
     * Runs once, on the first time the page is shown. It starts the skeleton and the first list
     * request, then a status-poll collector tied to the view lifecycle and a collect-sync
     * collector tied to the fragment lifecycle.
     */
    override fun onFirstUserVisible() {
        //骨架屏列表初始化
        initSkeletonMatchListAdapter()
        // Binds a static skeleton item layout, with shimmer off and frozen, over the skeleton
        // list, while the separate shimmer frame provides the animation.
        skeletonScreen = Skeleton.bind(binding.rvSkeletonList)
            .adapter(mAdapter)
            .load(R.layout.skeleton_popular_list_item)
            .shimmer(false)
            .angle(0)
            .duration(2000)
            .frozen(true)
            .show()

        //开始骨架屏动画并请求数据
        binding.sflShimmerFrameLayout.startShimmer()
        // This first request's result arrives in getPopularBasketballMatchListCallback, which also
        // stops the shimmer.
        mViewModel.getPopularBasketballMatchList()

        // Runs on IO and is cancelled with the view lifecycle. collectLatest abandons an
        // unfinished tick body when a newer tick arrives.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            mShareTimerViewModel.timerFlow.collectLatest {
                timeCount++
                if (timeCount >= 3) {
                    timeCount = 0
                    // The list is read and copied on Main because filter events mutate it there,
                    // so the loop below never sees a half-updated list.
                    val matchSnapshot = withContext(Dispatchers.Main) { mMatchList?.toList() }
                    val matchCount = matchSnapshot?.size ?: 0
                    // Nothing is polled while the list is null or empty, for example after a
                    // filter with no matches.
                    if (matchCount > 0) {
                        val matchIdArray = LongArray(matchCount)
                        val sportTypeIdArray = IntArray(matchCount)
                        for (i in 0 until matchCount) {
                            // Null ids become 0. For example, ids 101, null and 205 produce the
                            // request string "101,0,205".
                            matchIdArray[i] = (matchSnapshot?.get(i)?.matchId ?: 0).toLong()
                            //篮球类型
                            sportTypeIdArray[i] = 2
                        }
                        // The request is started on Main, where its result callback is observed.
                        withContext(Dispatchers.Main) {
                            mViewModel.getBasketballMatchStatusList(
                                matchIdArray.joinToString(",")
                            )
                        }
                    }
                }
            }
        }

        // Uses the fragment's own lifecycle scope rather than the view's, so this collector
        // outlives view recreation.
        lifecycleScope.launch {
            mFollowBasketballMatchViewModel.collectState.collect { state ->
                //同步列表中的收藏状态
                mAdapter.data.forEachIndexed { index, item ->
                    val collect = state[item.matchId ?: return@forEachIndexed] ?: return@forEachIndexed
                    if (item.isCollect != collect) {
                        item.isCollect = collect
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
        //清空筛选数据
        clearFiltrateData()

        //赛事列表初始化
        initAdapter()

        /**
         * 下拉刷新
         */
        binding.refreshLayout.setOnRefreshListener {
            // Cleared first, so pushes and refresh-all events wait until the reload completes.
            isFinishedLoadData = false
            mViewModel.getPopularBasketballMatchList()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(MatchViewModel::class.java)
        mFollowBasketballMatchViewModel =
            getActivityViewModel(FollowBasketballMatchViewModel::class.java)
        mShareTimerViewModel = getActivityViewModel(ShareTimerViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        //热门赛事数据请求成功
        mViewModel.getPopularBasketballMatchListCallback.observe(this) {
            // A null or empty response replaces the old rows with the generic empty layout instead
            // of keeping them.
            if (!it.isNullOrEmpty()) {
                // The first load flattens the response. On later loads with a filter active, the
                // new response is narrowed by that filter's competition name list. Any other
                // filter type, including "", uses the new response.
                mMatchList = if (mMatchList.isNullOrEmpty()) {
                    flattenData(it)
                } else {
                    when (mCompetitionFiltrateType) {
                        "\u5168\u90e8" -> {
                            // Keeps only rows whose competition name came in the last filter
                            // event. For example, names [A, B] drop a row of competition C.
                            flattenData(it).filter { mAllCompetitionNameList.contains(it.competitionName) }
                                .toMutableList()
                        }

                        "\u7ade\u7bee" -> {
                            // This type also requires isBasketballBetting == 1, so a listed
                            // competition's row with 0 or null is dropped.
                            flattenData(it).filter {
                                it.isBasketballBetting == 1 && mJingLanCompetitionNameList.contains(
                                    it.competitionName
                                )
                            }.toMutableList()
                        }

                        else -> {
                            flattenData(it)
                        }
                    }
                }
                mAdapter.setNewInstance(mMatchList)
                //保存未筛选的原始数据
                mFiltrateList.apply {
                    clear()
                    addAll(flattenData(it))
                }

                lifecycleScope.launch(Dispatchers.IO) {
                    awaitFinishedLoadData()
                }

                //列表底部添加footer
                val footView: View = LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_footer_layout, binding.rvMatchList, false)
                // The footer is inflated on every load but added only once; without this check,
                // repeated loads would stack footers.
                if (!mAdapter.hasFooterLayout()) {
                    mAdapter.addFooterView(footView)
                }
            } else {
                setAdapterEmptyLayout("empty")
            }
            // Runs on both branches, so the refresh spinner and the shimmer stop whatever the
            // result.
            hideRefreshAndSkeleton()
        }

        //热门赛事数据请求失败
        mViewModel.getPopularBasketballMatchListErrorCallback.observe(this) {
            // Clears the rows and shows the error layout, whose refresh button retries the
            // request.
            setAdapterEmptyLayout("error")
            hideRefreshAndSkeleton()
        }

        //收藏
        mViewModel.collectMatchCallback.observe(this) {
            // Only a successful request posts the event. The row's flag was already changed
            // through toggleCollect before the request was sent.
            if (it.isSuccess) {
                EventBus.getDefault().post(BasketballFollowPageCollectEvent())
            }
        }

        //比赛状态id请求成功
        mViewModel.getBasketballMatchStatusListCallback.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            //比赛状态有变化时重新请求列表
            for ((i, item) in mAdapter.data.withIndex()) {
                for (index in it.indices) {
                    // Any row whose status differs triggers one full list reload.
                    if (item.matchId == it[index].matchId && item.statusId != it[index].statusId) {
                        isFinishedLoadData = false
                        mViewModel.getPopularBasketballMatchList()
                        return@observe
                    }
                }
            }
        }
    }

    /**
     * 赛事列表初始化
     */
    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(mContext)
        binding.rvMatchList.layoutManager = layoutManager
        mAdapter = BasketballPopularMatchListAdapter()
        // With no item animator, notifyItemChanged rebinds rows in place without change
        // animations.
        binding.rvMatchList.itemAnimator = null
        binding.rvMatchList.adapter = mAdapter
        // Only these child views deliver child clicks, and each one is checked against login
        // first.
        mAdapter.addChildClickViewIds(
            R.id.tv_comprehensiveAnalysis,
            R.id.tv_predictedScores,
            R.id.tv_intelligenceAnalysis,
            R.id.tv_upsetPredictions,
            R.id.rl_collectLayout,
        )
        /**
         * 点击整个Item进入比赛详情
         */
        mAdapter.setOnItemClickListener { _, _, position ->
            val matchId = mAdapter.data[position].matchId
            // A row with a null id opens the details page with 0.
            BasketballMatchDetailsActivity.start(mContext, matchId ?: 0)
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (!TokenUtils.isLogin()) {
                PhoneLoginActivity.start(requireActivity())
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.tv_comprehensiveAnalysis -> {
                    // The four analysis buttons open the same activity with the tapped row,
                    // differing only in the title string passed.
                    BasketballAiAnalysisActivity.start(
                        mContext,
                        "\u5168\u9762\u5206\u6790",
                        mAdapter.data[position]
                    )
                }

                R.id.tv_predictedScores -> {
                    BasketballAiAnalysisActivity.start(
                        mContext,
                        "\u9884\u6d4b\u6bd4\u5206",
                        mAdapter.data[position]
                    )
                }

                R.id.tv_intelligenceAnalysis -> {
                    BasketballAiAnalysisActivity.start(
                        mContext,
                        "\u60c5\u62a5\u5206\u6790",
                        mAdapter.data[position]
                    )
                }

                R.id.tv_upsetPredictions -> {
                    BasketballAiAnalysisActivity.start(
                        mContext,
                        "\u7206\u51b7\u9884\u6d4b",
                        mAdapter.data[position]
                    )
                }

                R.id.rl_collectLayout -> {
                    val item = mAdapter.getItem(position)
                    // The requested flag is the inverse of the row's flag: 1 becomes 0, and
                    // anything else (0 or null) becomes 1.
                    val eventCollect: Int = if (item.isCollect == 1) {
                        0
                    } else {
                        1
                    }
                    mFollowBasketballMatchViewModel.toggleCollect(item.matchId!!, eventCollect)
                    // Passes 2, the same value the timer code marks as the basketball type.
                    // Success posts the collect event handled in observe.
                    mViewModel.collectMatch(2, item.matchId)
                }
            }
        }
    }

    /**
     * 赛事列表骨架屏初始化
     */
    private fun initSkeletonMatchListAdapter() {
        // Sets up the placeholder list that sits behind the shimmer until data arrives.
        val skeletonLayoutManager = LinearLayoutManager(mContext)
        binding.rvSkeletonList.layoutManager = skeletonLayoutManager
        mSkeletonPopularMatchListAdapter = SkeletonPopularMatchListAdapter()
        binding.rvSkeletonList.adapter = mSkeletonPopularMatchListAdapter
        mSkeletonPopularMatchListAdapter.setNewInstance(mutableListOf())
    }

    /**
     * 各种空占位状态设置
     */
    private fun setAdapterEmptyLayout(emptyType: String) {
        // Every placeholder starts by clearing the rows, so the empty view is what shows.
        mAdapter.setNewInstance(mutableListOf())
        // "error" gets a retry button, "filtrateEmpty" the match-list empty layout, and any other
        // string, such as "empty", the general layout.
        if (emptyType == "error") {
            val emptyView: View = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_match_list_error_layout, binding.rvMatchList, false)
            val tvRefresh = emptyView.findViewById<TextView>(R.id.tv_refresh)
            tvRefresh.setOnClickListener {
                // Connectivity is checked asynchronously first. When offline, a toast is shown and
                // no request is made.
                NetworkUtils.isAvailableAsync { isAvailable ->
                    if (isAvailable) {
                        mViewModel.getPopularBasketballMatchList()
                    } else {
                        showToast("\u7f51\u7edc\u8fde\u63a5\u65ad\u5f00\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e")
                    }
                }
            }
            mAdapter.setEmptyView(emptyView)
        } else if (emptyType == "filtrateEmpty") {
            val emptyView: View = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_match_list_empty_layout, binding.rvMatchList, false)
            mAdapter.setEmptyView(emptyView)
        } else {
            val emptyView: View = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_general_empty_layout, binding.rvMatchList, false)
            mAdapter.setEmptyView(emptyView)
        }
    }

    /**
     * 原始列表数据处理
     */
    private fun flattenData(parents: List<BasketballPopularMatchListBean>?): MutableList<BasketballPopularMatchListCustomBean> {
        // Each competition becomes one row per match, with its competition fields copied into
        // every row. The last argument is true only for each competition's first match, so
        // competitions with 2 and 1 matches give rows flagged true, false, true. A null input
        // gives an empty list, and a competition with null matches throws.
        return parents?.flatMap { parent ->
            parent.matches!!.mapIndexed { index, child ->
                BasketballPopularMatchListCustomBean(
                    parent.competitionId,
                    parent.competitionLogo,
                    parent.competitionName,
                    parent.matchNum,
                    parent.stageName,
                    child.awayLogo,
                    child.awayName,
                    child.awayScore,
                    child.bs,
                    child.eu,
                    child.homeLogo,
                    child.homeName,
                    child.homeScore,
                    child.isBasketballBetting,
                    child.currentSectionSeconds,
                    child.isBd,
                    child.isCollect,
                    child.matchId,
                    child.matchTime,
                    child.matchTimeStr,
                    child.statusId,
                    child.homeTeamId,
                    child.awayTeamId,
                    index == 0
                )
            }
        }?.toMutableList() ?: mutableListOf()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllDataEvent(refreshAllDataEvent: RefreshAllDataEvent) {
        // Ignored while the activity is finishing, while a load is in progress, or while any
        // filter type is set.
        if (activity != null && activity?.isFinishing == true) return
        if (!isFinishedLoadData) return
        if (mCompetitionFiltrateType.isNotEmpty()) return
        mViewModel.getPopularBasketballMatchList()
    }

    /**
     * 赛事筛选结果处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballFiltrateEvent(basketballFiltrateEvent: BasketballFiltrateEvent) {
        if (activity != null && activity?.isFinishing == true) return
        // Events aimed at other pages are ignored.
        if (basketballFiltrateEvent.pageName == FRAGMENT_NAME) {
            mCompetitionFiltrateType = basketballFiltrateEvent.competitionType
            //赛事名称集合
            mAllCompetitionNameList.clear()
            mJingLanCompetitionNameList.clear()
            if (mCompetitionFiltrateType == "\u5168\u90e8") {
                mAllCompetitionNameList.addAll(basketballFiltrateEvent.competitionNameList)
            } else if (mCompetitionFiltrateType == "\u7ade\u7bee") {
                mJingLanCompetitionNameList.addAll(basketballFiltrateEvent.competitionNameList)
            }
            // The filtered rows arrive precomputed in the event, and mMatchList is refilled in
            // place rather than replaced.
            this.mMatchList?.clear()
            this.mMatchList?.addAll(basketballFiltrateEvent.popularMatchList)
            if (this.mMatchList?.isEmpty() == true) {
                setAdapterEmptyLayout("filtrateEmpty")
            } else {
                mAdapter.setList(this.mMatchList)
            }
        }
    }

    /**
     * Socket推送数据接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballMatchSocketEvent(basketballMatchSocketEvent: BasketballMatchSocketEvent) {
        handleBasketballSocketEvent(basketballMatchSocketEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The filter state sits in the companion object, so it is cleared here to stop it from
        // applying to the next instance.
        clearFiltrateData()
    }

    private fun clearFiltrateData() {
        mCompetitionFiltrateType = ""
        mAllCompetitionNameList.clear()
        mJingLanCompetitionNameList.clear()
        mFiltrateList.clear()
    }

    /**
     * 隐藏骨架屏和下拉刷新
     */
    private fun hideRefreshAndSkeleton() {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        // The match list is made visible only when the shimmer was running, which happens on the
        // first load; later loads leave visibility unchanged.
        if (binding.sflShimmerFrameLayout.isShimmerStarted) {
            binding.sflShimmerFrameLayout.stopShimmer()
            binding.sflShimmerFrameLayout.visibility = View.GONE
            binding.rvMatchList.visibility = View.VISIBLE
        }
    }

    /**
     * Socket推送数据处理，列表更新放在协程中执行
     */
    private fun handleBasketballSocketEvent(basketballMatchSocketEvent: BasketballMatchSocketEvent) {
        if (activity != null && activity?.isFinishing == true) return
        // Pushes with null or empty content are dropped.
        if (basketballMatchSocketEvent.bean.content.isNullOrEmpty()) {
            return
        }

        //列表有数据且加载完成时才处理推送
        if (mAdapter.data.isNotEmpty() && isFinishedLoadData) {
            // 重复ID处理
            if (mAdapter.data.map { it.matchId }.let { it.size != it.toSet().size }) {
                isFinishedLoadData = false
                mViewModel.getPopularBasketballMatchList()
                return
            }

            // The push is processed on the Default dispatcher, off the main thread.
            lifecycleScope.launch(Dispatchers.Default) {
                processBasketballSocketEvent(basketballMatchSocketEvent)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        const val TAG = "BasketballPopularMatchFragment------"
        /**
         * Filter events carry a page name, and only those whose name equals this value are
         * applied.
         */
        const val FRAGMENT_NAME = "BasketballPopularMatchFragment"
        /**
         * Empty means no filter. It is set by filter events and reset on view init and on destroy.
         */
        var mCompetitionFiltrateType = ""
        val mAllCompetitionNameList: MutableList<String> = mutableListOf()
        val mJingLanCompetitionNameList: MutableList<String> = mutableListOf()

        //保存未筛选的原始数据
        val mFiltrateList: MutableList<BasketballPopularMatchListCustomBean> =
            mutableListOf()

        fun newInstance(): BasketballPopularMatchFragment {
            return BasketballPopularMatchFragment()
        }
    }
}
