/*
 * Shows the full basketball match list in a paged RecyclerView and keeps it current. Pages come
 * from MatchViewModel 50 rows at a time. One second after the last page arrives,
 * isFinishedLoadData becomes true, and pull-to-refresh, socket updates and RefreshAllDataEvent
 * only act while it is true. Socket frames patch scores in place, or update the row's status and
 * then re-sort and reset the whole list. Filter events replace the list with the supplied matches
 * and set the companion filter state, which is shared by every instance and cleared in initView
 * and onDestroy. Follow changes pass through the activity-scoped FollowBasketballMatchViewModel,
 * whose emitted map rewrites isCollect on matching rows.
 */
package com.brilanex.sports.ui.match.fragment.basketball

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentBasketballAllMatchBinding
import com.brilanex.sports.event.BasketballFiltrateEvent
import com.brilanex.sports.event.BasketballFollowPageCollectEvent
import com.brilanex.sports.event.BasketballMatchCollectEvent
import com.brilanex.sports.event.BasketballMatchSocketEvent
import com.brilanex.sports.event.RefreshAllDataEvent
import com.brilanex.sports.https.bean.BasketballMatchListBean
import com.brilanex.sports.https.viewmodel.FollowBasketballMatchViewModel
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.https.viewmodel.ShareTimerViewModel
import com.brilanex.sports.ui.MainActivity
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.match.activity.BasketballMatchDetailsActivity
import com.brilanex.sports.ui.match.adapter.BasketballMatchListAdapter
import com.brilanex.sports.ui.match.adapter.SkeletonMatchListAdapter
import com.brilanex.sports.utils.BasketballMatchDiffCallbackNoMove
import com.brilanex.sports.utils.DateUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc   : 篮球-全部赛事
 */
class BasketballAllMatchFragment : BaseListLazyFragment<FragmentBasketballAllMatchBinding, BasketballMatchListBean>() {

    /**
     * Fragment-scoped model for the list, status-poll and collect requests; its LiveData results
     * are handled in observe().
     */
    lateinit var mViewModel: MatchViewModel
    /**
     * Activity-scoped, so its follow map is shared with other fragments of the same activity.
     */
    private lateinit var mFollowBasketballMatchViewModel: FollowBasketballMatchViewModel
    /**
     * Activity-scoped timer; each timerFlow emission is one tick of the status poll in
     * onFirstUserVisible.
     */
    private lateinit var mShareTimerViewModel: ShareTimerViewModel
    /**
     * Bound to the skeleton RecyclerView with an empty list before skeletonScreen is created.
     */
    private lateinit var mSkeletonMatchListAdapter: SkeletonMatchListAdapter

    /**
     * Null until onFirstUserVisible binds it.
     */
    private var skeletonScreen: SkeletonScreen? = null

    /**
     * False while a load is running. It becomes true one second after the final page arrives, or
     * right away on a load error.
     */
    var isFinishedLoadData: Boolean = false
    /**
     * Counts timer ticks that are not skipped. The poll fires on the 65th counted tick, and then
     * the count resets to 0.
     */
    var timeCount = 0

    /**
     * Main-looper handler that clears score-change flags two seconds after they are set.
     */
    val mHandler = Handler(Looper.getMainLooper())

    /**
     * Companion fields are static, so every instance shares them and they outlive this fragment
     * until clearFiltrateData runs.
     */
    companion object {
        const val TAG = "BasketballAllMatchFragment------"

        const val FRAGMENT_NAME = "BasketballAllMatchFragment"

        // Takes no arguments and sets no bundle.
        fun newInstance(): BasketballAllMatchFragment = BasketballAllMatchFragment()

        // 全部赛事赛事筛选条件联赛
        val mAllCompetitionNameList: MutableList<String> = ArrayList()

        // 竞篮赛事赛事筛选条件联赛
        val mJingLanCompetitionNameList: MutableList<String> = ArrayList()

        // 全部赛事赛事筛选类型
        var mCompetitionFiltrateType: String = ""

        // 全部赛事赛事筛选列表
        val mFiltrateList: MutableList<BasketballMatchListBean> = ArrayList()
    }

    /**
     * Starts the tick poll and the follow-map collector, shows the skeleton placeholder, and only
     * then requests the first page.
     */
    override fun onFirstUserVisible() {
        // Fragment第一次可见
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Runs on Dispatchers.IO. collectLatest cancels an unfinished tick when the next value
            // arrives.
            mShareTimerViewModel.timerFlow.collectLatest {
                try {
                    // isStop 为 true 时不执行轮询
                    if (MainActivity.isStop()) {
                        // This tick is skipped while MainActivity.isStop() returns true, and
                        // timeCount is not advanced.
                        return@collectLatest
                    }
                    timeCount += 1
                    // Example: ticks 1 to 64 only increase the count, and tick 65 sends one status
                    // request and resets to 0.
                    if (timeCount > 64) {
                        // Collects the ids of rows whose statusId is in
                        // Constant.basketballInPlayStatus; other rows are left out of the poll.
                        val mStatusList: MutableList<Int?> = ArrayList()
                        mAdapter.data.forEach {
                            if (it.statusId in Constant.basketballInPlayStatus) {
                                mStatusList.add(it.matchId!!)
                            }
                        }
                        // Sends the ids as one comma-joined string, for example "11,42,7". The
                        // reply arrives in getBasketballMatchStatusListCallback.
                        mViewModel.getBasketballMatchStatusList(mStatusList.joinToString(","))
                        timeCount = 0
                    }
                } catch (e: Exception) {
                    // An exception ends only the current tick. timeCount keeps its value, so the
                    // poll is tried again on the next tick.
                    e.printStackTrace()
                }
            }
        }
        // Each emitted map is checked against every row. Rows whose matchId is absent from the map
        // keep their value. A row is redrawn with the "refresh_follow_status" payload only when
        // its value differs or is null.
        lifecycleScope.launch {
            mFollowBasketballMatchViewModel.collectState.collect { followMap ->
                mAdapter.data.forEachIndexed { index, basketballMatchListBean ->
                    val newFollowValue = followMap[basketballMatchListBean.matchId]
                    if (newFollowValue != null) {
                        if (basketballMatchListBean.isCollect == null || basketballMatchListBean.isCollect != newFollowValue) {
                            // 标记是否关注
                            basketballMatchListBean.isCollect = newFollowValue
                            // 刷新关注状态
                            mAdapter.notifyItemChanged(index, bundleOf("refresh_follow_status" to ""))
                        }
                    }
                }
            }
        }

        // 初始化骨架加载配适器类
        initSkeletonMatchListAdapter()
        // 显示骨架加载屏
        skeletonScreen = Skeleton.bind(binding.rvSkeletonList)
            .adapter(mAdapter)
            .load(R.layout.skeleton_list_item)
            .shimmer(false)
            .angle(0)
            .duration(2000)
            .frozen(true)
            .show()
        // The shimmer is stopped, and the real list shown, by hideRefreshAndSkeleton once a page
        // or an error arrives.
        binding.sflShimmerFrameLayout.startShimmer()


        // Requests page mPageIndex; the result goes to getBasketballMatchListCallback.
        requestListData()
    }

    override fun onUserVisible() {
        // Fragment显示状态每次发生改变时会回调
        super.onUserVisible()
    }

    /**
     * Sets the page size and clears the static filter state, so each new instance starts
     * unfiltered.
     */
    override fun initView() {
        super.initView()

        // Must equal the listRows value of 50 in requestListData, because the response observer
        // compares totalSize against it.
        mPageSize = 50

        // Clears the static filter state before this instance uses it.
        clearFiltrateData()

        // 初始化适配器
        initAdapter()

        // 关闭条目动画
        binding.rvMatchList.itemAnimator = null

        // 刷新监听
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads only when loading has finished and no filter type is set.
            // Otherwise the indicator closes after one second and the data is kept.
            lifecycleScope.launch {
                if (!isFinishedLoadData) {
                    delay(1000)
                    binding.refreshLayout.finishRefresh()
                    return@launch
                }
                if (mCompetitionFiltrateType == "") {
                    // Cleared before onRefresh so that socket and refresh events are ignored until
                    // the new load completes.
                    isFinishedLoadData = false
                    onRefresh()
                } else {
                    delay(1000)
                    binding.refreshLayout.finishRefresh()
                }
            }
        }
    }

    /**
     * The list model is scoped to this fragment, while the follow and timer models come from the
     * activity.
     */
    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(MatchViewModel::class.java)
        mFollowBasketballMatchViewModel = getActivityViewModel(FollowBasketballMatchViewModel::class.java)
        mShareTimerViewModel = getActivityViewModel(ShareTimerViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        // Runs once per page response: the page is applied through setDataAuto, then the code
        // checks whether every page has been loaded.
        mViewModel.getBasketballMatchListCallback.observe(this) { it ->
            // 全部赛事首页赛事列表
            setDataAuto(
                it.data()?.list,
                it.data()?.totalSize,
                true
            )
            // Shows the general empty view only when the total is under one page and the page is
            // empty, for example totalSize 0 with an empty list.
            if (it.data()?.totalSize!! < mPageSize && it.data()?.list.isNullOrEmpty()) {
                // 设置适配器空布局
                setAdapterEmptyLayout("empty")
            }
            // Loading is complete once the rows held reach totalSize. Example: a total of 120
            // arrives as 50, 50 and 20, so this holds after the third page.
            if (mAdapter.data.size >= it.data()?.totalSize!!) {
                // 保存全部赛事过滤数据
                mFiltrateList.clear()
                // Keeps a copy of the complete unfiltered list in the companion.
                mFiltrateList.addAll(mAdapter.data)

                // 避免显示两个明天分割线
                for (i in 0 until mAdapter.data.size) {
                    // matchTime is in seconds and is scaled to milliseconds. The break stops the
                    // loop, so only the first tomorrow match is flagged.
                    if (DateUtils.isTomorrow(mAdapter.data[i].matchTime!! * 1000L)) {
                        mAdapter.data[i].isTomorrowFirstItem = true
                        // 刷新列表避免显示两个明天分割线
                        mAdapter.notifyItemChanged(i)
                        break
                    }
                }

                // 所有网络加载完毕开启websocket通信
                lifecycleScope.launch(Dispatchers.IO) {
                    // The flag is set after one second and saveAllData runs four seconds after the
                    // last page, both on Dispatchers.IO.
                    delay(1000)
                    isFinishedLoadData = true
                    delay(3000)
                    saveAllData()
                }
            }

            // Runs after every page, closing the refresh indicator and the skeleton.
            hideRefreshAndSkeleton()
        }

        // On error the list is emptied and a retry view is shown. The flag is set to true so that
        // later refreshes are not blocked.
        mViewModel.getBasketballMatchListErrorCallback.observe(this) {
            // 设置适配器空布局
            setAdapterEmptyLayout("error")
            isFinishedLoadData = true

            hideRefreshAndSkeleton()
        }

        // Posts BasketballFollowPageCollectEvent only on success. The local follow map was already
        // changed by toggleCollect before the request.
        mViewModel.collectMatchCallback.observe(this) { it ->
            // 篮球赛事收藏成功回调
            if (it.isSuccess) {
                EventBus.getDefault().post(BasketballFollowPageCollectEvent())
            }
        }

        // Compares each polled status with the row that has the same matchId. The first difference
        // clears the list and reloads it from the start.
        mViewModel.getBasketballMatchStatusListCallback.observe(this) { it ->
            if (it != null && it.isNotEmpty()) {
                // Any status that differs from the server's triggers a full clear and reload. The
                // break leaves both loops, so the reload runs once.
                outer@ for ((index, value) in mAdapter.data.withIndex()) {
                    for (i in it.indices) {
                        if (value.matchId != null && value.matchId == it[i]!!.matchId) {
                            if (value.statusId == null || value.statusId != it[i]!!.statusId) {
                                // Reset so that socket updates are ignored while the reload runs;
                                // the last page sets it back to true.
                                isFinishedLoadData = false
                                clearData()
                                onRefresh()
                                break@outer
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for type "all", 50 rows at the page index kept by the base class.
     */
    override fun requestListData() {
        super.requestListData()
        mViewModel.getBasketballMatchList("all", page = mPageIndex, listRows = 50)
    }

    override fun getAdapter(): BaseQuickAdapter<BasketballMatchListBean, BaseViewHolder> {
        return BasketballMatchListAdapter()
    }

    /**
     * Lets the base class load further pages through requestListData.
     */
    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvMatchList
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Serializes the whole adapter list with Gson and stores it through SpManger. Errors are
     * printed and otherwise ignored.
     */
    fun saveAllData() {
        try {
            val json = Gson().toJson(mAdapter.data)
            SpManger.setBasketballAllData(json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A child click toggles follow. Without login it opens phone login instead.
     */
    private fun initAdapter() {
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (!TokenUtils.isLogin()) {
                PhoneLoginActivity.start(requireActivity())
            } else {
                // When isCollect is 1, toggleCollect gets 0; otherwise, including null, it gets 1.
                // Both branches send collectMatch(2, matchId).
                if (mAdapter.getItem(position).isCollect != null && mAdapter.getItem(position).isCollect == 1) {
                    mFollowBasketballMatchViewModel.toggleCollect(
                        mAdapter.getItem(position).matchId!!,
                        0
                    )
                    mViewModel.collectMatch(2, mAdapter.getItem(position).matchId!!)
                } else {
                    mFollowBasketballMatchViewModel.toggleCollect(
                        mAdapter.getItem(position).matchId!!,
                        1
                    )
                    mViewModel.collectMatch(2, mAdapter.getItem(position).matchId!!)
                }
            }
        }

        // A null matchId is passed as 0.
        mAdapter.setOnItemClickListener { _, _, position ->
            // 跳转赛事详情
            BasketballMatchDetailsActivity.start(mContext, mAdapter.data[position].matchId ?: 0)
        }
    }

    /**
     * Gives the skeleton RecyclerView its own layout manager and an empty adapter.
     */
    private fun initSkeletonMatchListAdapter() {
        binding.rvSkeletonList.layoutManager = LinearLayoutManager(mContext)
        mSkeletonMatchListAdapter = SkeletonMatchListAdapter()
        binding.rvSkeletonList.adapter = mSkeletonMatchListAdapter
        mSkeletonMatchListAdapter.setNewInstance(java.util.ArrayList())
    }

    /**
     * Empties the list first so the empty view can show. "error" gives a retry view,
     * "filtrateEmpty" gives the filter-empty view, and any other string gives the general empty
     * view.
     */
    private fun setAdapterEmptyLayout(emptyType: String) {
        mAdapter.setNewInstance(java.util.ArrayList())
        when (emptyType) {
            "error" -> {
                val adapterErrorView =
                    LayoutInflater.from(mContext).inflate(R.layout.adapter_match_list_error_layout, binding.rvMatchList, false)
                adapterErrorView.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
                    // Checks the network asynchronously and reloads only if it is available;
                    // otherwise it shows a toast.
                    NetworkUtils.isAvailableAsync {
                        if (it) {
                            onRefresh()
                        } else {
                            showToast("网络连接断开，请检查网络设置")
                        }
                    }
                }
                mAdapter.setEmptyView(adapterErrorView)
            }

            "filtrateEmpty" -> {
                val adapterErrorView =
                    LayoutInflater.from(mContext).inflate(R.layout.adapter_match_list_empty_layout, binding.rvMatchList, false)
                mAdapter.setEmptyView(adapterErrorView)
            }

            else -> {
                val adapterErrorView =
                    LayoutInflater.from(mContext).inflate(R.layout.adapter_general_empty_layout, binding.rvMatchList, false)
                mAdapter.setEmptyView(adapterErrorView)
            }
        }
    }

    // 事件总线
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballMatchCollectEvent(event: BasketballMatchCollectEvent) {
        // 检查 Activity 是否正在结束
        if (activity?.isFinishing == true) return

        // Only forwards to the follow model; the row changes when collectState emits.
        mFollowBasketballMatchViewModel.toggleCollect(event.matchId, event.isCollect)
    }

    /**
     * Does a full clear and reload only when no load is running and no filter type is set;
     * otherwise the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllDataEvent(event: RefreshAllDataEvent) {
        // 检查 Activity 是否正在结束
        if (activity?.isFinishing == true) return

        if (!isFinishedLoadData) return

        if (mCompetitionFiltrateType.isNotEmpty()) return

        clearData()
        onRefresh()
    }

    /**
     * Acts only on events whose pageName is FRAGMENT_NAME. The filter type is stored in the static
     * field, and the name lists are refilled only for "全部" or "竞篮". Any other type leaves both
     * lists empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballFiltrateEvent(event: BasketballFiltrateEvent) {
        // 检查 Activity 是否正在结束
        if (activity?.isFinishing == true) return

        if (event.pageName == FRAGMENT_NAME) {
            mCompetitionFiltrateType = event.competitionType
            mAllCompetitionNameList.clear()
            mJingLanCompetitionNameList.clear()
            if (mCompetitionFiltrateType == "全部") {
                mAllCompetitionNameList.addAll(event.competitionNameList)
            } else if (mCompetitionFiltrateType == "竞篮") {
                mJingLanCompetitionNameList.addAll(event.competitionNameList)
            }
            // A non-empty match list replaces the rows, with the first tomorrow match flagged. An
            // empty list shows the filter-empty view instead.
            if (event.matchList.isNotEmpty()) {
                // 避免显示两个明天分割线
                for (i in 0 until event.matchList.size) {
                    if (DateUtils.isTomorrow(event.matchList[i].matchTime!! * 1000L)) {
                        event.matchList[i].isTomorrowFirstItem = true
                        break
                    }
                }

                // The page is reset before the filtered list is applied.
                resetPage()
                setDataAuto(event.matchList.toMutableList(), 0)
            } else {
                // 设置适配器空布局
                setAdapterEmptyLayout("filtrateEmpty")
            }
        }

    }

    /**
     * Delivered on the main thread; the work is done in handleBasketballSocketEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballMatchSocketEvent(event: BasketballMatchSocketEvent) {
        handleBasketballSocketEvent(event)
    }

    /**
     * 处理篮球赛事Socket事件
     */
    private fun handleBasketballSocketEvent(event: BasketballMatchSocketEvent) {
        // 检查 Activity 是否正在结束
        if (activity?.isFinishing == true) return

        // Frames are ignored when they have no content, the list is empty, or a load is still
        // running.
        if (event.bean.content.isEmpty()) return

        if (mAdapter.data.isEmpty() || !isFinishedLoadData) return

        // 检查是否有重复数据
        val matchIds = mAdapter.data.map { it.matchId }
        // Duplicate ids, for example [5, 8, 5] (3 entries, 2 distinct), trigger a reload instead
        // of a patch.
        if (matchIds.size != matchIds.toSet().size) {
            isFinishedLoadData = false
            onRefresh()
            return
        }

        // The frames are processed on Dispatchers.Default. The adapter list is read on the main
        // thread and copied.
        lifecycleScope.launch(Dispatchers.Default) {
            // toList copies the list but not the beans, so changes made through mNewList also
            // change the rows the adapter holds.
            val mOldList = withContext(Dispatchers.Main) { mAdapter.data.toList() }
            val mNewList = mOldList.toMutableList()
            var hasChange = false
            try {
                // Each frame is matched to a row by matchId; frames with no matching row are
                // skipped.
                for (frame in event.bean.content) {
                    // 按 matchId 定位
                    val index = mNewList.indexOfFirst { it.matchId == frame.matchId }

                    if (index != -1) {
                        val currentItem = mNewList[index]

                        // 逻辑判定：是否结束
                        if (Constant.basketballAllEndedStatus.contains(frame.statusId)) {
                            // A frame with an ended status copies status, scores and seconds into
                            // the row and marks the list for re-sorting.
                            mNewList[index].apply {
                                statusId = frame.statusId
                                homeScores = frame.homeScores.toMutableList()
                                awayScores = frame.awayScores.toMutableList()
                                currentSectionSeconds = frame.currentSectionSeconds
                            }
                            hasChange = true
                            continue
                        }

                        // 逻辑判定：状态未变，只更新比分
                        if (currentItem.statusId == frame.statusId) {
                            // Sums the section scores before and after the frame. Example: home
                            // [20, 18] is 38 and the new [20, 21] is 41, so homeScoreChange
                            // becomes true.
                            val oldHome = currentItem.homeScores!!.sum()
                            val oldAway = currentItem.awayScores!!.sum()
                            val newHome = frame.homeScores.sum()
                            val newAway = frame.awayScores.sum()

                            mNewList[index].homeScores = currentItem.homeScores
                            mNewList[index].awayScores = currentItem.awayScores
                            mNewList[index].currentSectionSeconds = currentItem.currentSectionSeconds

                            // Applies the new scores on the main thread. The row is found again in
                            // the live adapter data.
                            withContext(Dispatchers.Main.immediate) {
                                // The row is looked up again in the live data by matchId.
                                val index = mAdapter.data.indexOfFirst { it.matchId == frame.matchId }
                                if (index >= 0 && index < mAdapter.data.size) {
                                    val data = mAdapter.data[index]

                                    data.homeScores = frame.homeScores.toMutableList()
                                    data.awayScores = frame.awayScores.toMutableList()
                                    data.currentSectionSeconds = frame.currentSectionSeconds

                                    // A flag is true only when the sum rose; an equal or lower sum
                                    // sets it false.
                                    data.homeScoreChange = newHome > oldHome
                                    data.awayScoreChange = newAway > oldAway

                                    mAdapter.data[index] = data
                                    mAdapter.notifyItemChanged(index)

                                    // 2 秒后清除比分变化标记
                                    if (data.homeScoreChange || data.awayScoreChange) {
                                        val targetMatchId = data.matchId
                                        // After 2000 ms the row is found again by id, since its
                                        // position may have changed, and both flags are cleared.
                                        mHandler.postDelayed({
                                            val freshIndex = mAdapter.data.indexOfFirst { it.matchId == targetMatchId }
                                            if (freshIndex != -1 && freshIndex < mAdapter.data.size) {
                                                val freshData = mAdapter.data[freshIndex]
                                                freshData.homeScoreChange = false
                                                freshData.awayScoreChange = false
                                                mAdapter.data[freshIndex] = freshData
                                                mAdapter.notifyItemChanged(freshIndex)
                                            }
                                        }, 2000)
                                    }
                                }
                            }
                            // Frames with an unchanged status never cause a re-sort.
                            continue
                        }

                        // 逻辑判定：状态发生变化
                        if (currentItem.statusId != frame.statusId) {
                            // A frame with a new status updates the row and marks the list for
                            // re-sorting.
                            mNewList[index].apply {
                                statusId = frame.statusId
                                homeScores = frame.homeScores.toMutableList()
                                awayScores = frame.awayScores.toMutableList()
                                currentSectionSeconds = frame.currentSectionSeconds
                            }
                            hasChange = true
                        }
                    }
                }

                // Re-sorts only if a frame ended a match or changed a status. Rows with statusId
                // 10 are dropped, and the rest are ordered by rank and then by matchTime.
                if (hasChange) {
                    // 耗时重排逻辑
                    val finalSortedList = mNewList
                        .filter { it.statusId !in listOf(10) } // 过滤 statusId 为 10 的赛事
                        .sortedWith(
                            compareByDescending<BasketballMatchListBean> {
                                // The rank is sorted in descending order. Example: (status 1, time
                                // 100), (5, 200), (12, 50), (3, 300) sort to 5, 3, 1, 12, since
                                // ties fall back to ascending matchTime.
                                when (it.statusId) {
                                    in 2..9 -> 1 // 进行中优先
                                    1 -> 0       // 未开赛次之 (statusId: 1)
                                    else -> -1   // 其余置尾
                                }
                            }
                                .thenBy { it.matchTime } // 再按时间升序排序
                        )

                    // DiffUtil 重型计算
                    val diffResult = DiffUtil.calculateDiff(BasketballMatchDiffCallbackNoMove(mOldList, finalSortedList))

                    // Resets the page and replaces the whole list with the sorted result on the
                    // main thread.
                    withContext(Dispatchers.Main.immediate) {
                        resetPage()
                        setDataAuto(finalSortedList.toMutableList(), 0)
                    }
                }
            } catch (e: Exception) {
                // An exception drops the rest of the frame, but rows already changed through
                // shared beans keep their changes.
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears the static filter state so it does not carry over to the next instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearFiltrateData()
    }

    private fun clearFiltrateData() {
        mCompetitionFiltrateType = ""
        mAllCompetitionNameList.clear()
        mJingLanCompetitionNameList.clear()
        mFiltrateList.clear()
    }

    /**
     * Closes the refresh indicator if it is open. The skeleton is hidden only while its shimmer is
     * still running, which is only the first time.
     */
    private fun hideRefreshAndSkeleton() {
        // 箭头刷新
        if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
        // 隐藏骨架加载屏
        if (binding.sflShimmerFrameLayout.isShimmerStarted) {
            binding.sflShimmerFrameLayout.stopShimmer()   // 停止闪动
            binding.sflShimmerFrameLayout.visibility = View.GONE  // 隐藏加载占位框
            binding.rvMatchList.visibility = View.VISIBLE    // 显示真实内容
        }
    }
}
