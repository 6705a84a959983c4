/*
 * Shows the user's followed basketball matches as one sorted, date-grouped list. requestListData
 * asks MatchViewModel for the whole follow list. The success observer passes it through
 * sortAndGroupMatches into the adapter and, after delays, caches the raw list as JSON through
 * SpManger. Three sources keep the list current: a shared timer that polls the status of in-play
 * rows, EventBus socket events that merge live scores into rows, and events that force a full
 * reload. The isFinishedLoadData flag is shared by all of these paths. It is cleared while a load
 * is pending and set once a result has been handled, so pull-to-refresh, RefreshAllDataEvent and
 * socket merges wait for the current load.
 */
package com.brilanex.sports.ui.match.fragment.basketball

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentBasketballFollowBinding
import com.brilanex.sports.event.BasketballChangePageEvent
import com.brilanex.sports.event.BasketballFollowPageCollectEvent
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
import com.brilanex.sports.ui.match.fragment.MatchSecondTabEnum
import com.brilanex.sports.utils.BasketballMatchDiffCallbackNoMove
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Lazy list fragment whose rows are BasketballMatchListBean; mAdapter, binding, setDataAuto,
 * resetPage, clearData and onRefresh are not declared here and are used as inherited members.
 */
class BasketballFollowFragment : BaseListLazyFragment<FragmentBasketballFollowBinding, BasketballMatchListBean>() {

    companion object {
        fun newInstance(): BasketballFollowFragment {
            return BasketballFollowFragment()
        }

        const val TAG = "BasketballFollowFragment------"

        const val FRAGMENT_NAME = "BasketballFollowFragment"

    }

    /**
     * Fragment-scoped view model used for the follow-list fetch, the periodic status poll and the
     * unfollow request.
     */
    lateinit var mViewModel: MatchViewModel
    /**
     * Sorted list last pushed to the adapter; it is null until the first non-empty load, and the
     * unfollow and status-change paths edit it and then re-push it, so its order must match the
     * adapter rows.
     */
    var mMatchList: MutableList<BasketballMatchListBean>? = null
    private var skeletonScreen: SkeletonScreen? = null
    private lateinit var mSkeletonMatchListAdapter: SkeletonMatchListAdapter
    /**
     * Activity-scoped, so a follow toggle made here is seen by other fragments of the same
     * activity that use this view model.
     */
    private lateinit var mFollowBasketballMatchViewModel: FollowBasketballMatchViewModel
    private lateinit var mShareTimerViewModel: ShareTimerViewModel
    /**
     * Number of shared-timer ticks counted since the last status poll.
     */
    var timeCount = 0
    /**
     * Set to true immediately after an empty or error result, and one second after a successful
     * one; set to false when a reload starts.
     */
    var isFinishedLoadData = false
    /**
     * Main-thread handler used to clear score-change highlights two seconds after they are set.
     */
    val mHandler = Handler(Looper.getMainLooper())

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        // While a load is still pending, the pull is dismissed after one second without sending
        // another request, so refreshes do not stack.
        binding.refreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                if(isFinishedLoadData){
                    isFinishedLoadData = false
                    onRefresh()
                }else{
                    delay(1000)
                    binding.refreshLayout.finishRefresh()
                }

            }
        }
        initAdapter()
        // With no item animator, the many notifyItemChanged calls from socket updates redraw rows
        // in place without change animations.
        binding.rvMatchList.itemAnimator = null
    }

    /**
     * Runs once, on first visibility: it shows the skeleton placeholder, starts the first fetch
     * and starts collecting the shared timer.
     */
    override fun onFirstUserVisible() {
        initSkeletonMatchListAdapter()
        skeletonScreen = Skeleton.bind(binding.rvSkeletonList)
            .adapter(mAdapter)
            .load(R.layout.skeleton_list_item)
            .shimmer(false)
            .angle(0)
            .duration(2000)
            .frozen(true)
            .show()
        binding.sflShimmerFrameLayout.startShimmer()
        requestListData()
        // The collection is tied to the view lifecycle and runs on IO. Ticks that arrive while
        // MainActivity is stopped are not counted. On the 63rd counted tick, the match ids of rows
        // whose statusId is in Constant.basketballInPlayStatus are joined with commas (for example
        // "101,205") and sent for a status check, and the count restarts from 0.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            mShareTimerViewModel.timerFlow.collectLatest {
                try {
                    if (MainActivity.isStop()) return@collectLatest
                    timeCount++
                    if (timeCount > 62) {
                        val matchList = mutableListOf<Int>()
                        mAdapter.data.forEachIndexed { index, bean ->
                            if (Constant.basketballInPlayStatus.contains(mAdapter.data[index].statusId)) {
                                matchList.add(bean.matchId!!)
                            }
                        }
                        val matchIds = matchList.joinToString(",")
                        mViewModel.getBasketballMatchStatusList(matchIds)
                        timeCount = 0
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }


    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel<MatchViewModel>(MatchViewModel::class.java)
        mFollowBasketballMatchViewModel = getActivityViewModel<FollowBasketballMatchViewModel>(
            FollowBasketballMatchViewModel::class.java
        )
        mShareTimerViewModel = getActivityViewModel<ShareTimerViewModel>(
            ShareTimerViewModel::class.java
        )
    }

    override fun observe() {
        super.observe()
        // An empty result overwrites the cache with "[]" only when the list is non-null. A null
        // list leaves the earlier cache as it is.
        mViewModel.getBasketballMatchListCallback.observe(this) {
            if (it.data()?.list.isNullOrEmpty()) {
                setAdapterEmptyLayout("empty")
                isFinishedLoadData = true
                if (it.data()?.list != null) SpManger.setHomeBasketballFollowData("[]")
            } else {
                // The list is known to be non-empty here, so the non-null assertion holds.
                mMatchList = sortAndGroupMatches(it.data()?.list!!)
                setDataAuto(mMatchList!!,0)
                // The flag is set one second after the rows are shown, and the unsorted server
                // list is cached three seconds after that.
                lifecycleScope.launch(Dispatchers.IO){
                    delay(1000)
                    isFinishedLoadData = true
                    delay(3000)
                    val gson = Gson()
                    val jsonMatchList = gson.toJson(it.data()?.list)
                    SpManger.setHomeBasketballFollowData(jsonMatchList)
                }

            }
            // Runs in both branches, so the spinner and the skeleton end on empty results as well
            // as on data.
            hideRefreshAndSkeleton()
        }

        // On failure the flag is still set, so pull-to-refresh works again, and the error layout
        // offers a retry.
        mViewModel.getBasketballMatchListErrorCallback.observe(this) {
            isFinishedLoadData = true
            setAdapterEmptyLayout("error")
            hideRefreshAndSkeleton()
        }

        mViewModel.collectMatchCallback.observe(this) {

        }

        // Any difference between a returned status and the local one triggers one full reload.
        mViewModel.getBasketballMatchStatusListCallback.observe(this) { matchList ->
            if (!matchList.isNullOrEmpty()) {
                // Each local row is checked against every returned status. Returned matches with
                // no local row are ignored, and the return leaves the whole observer after the
                // first mismatch. Clearing the flag before the reload blocks the other refresh
                // paths until the reload finishes.
                mAdapter.data.forEach { localMatch ->
                    for (match in matchList.indices) {
                        if (localMatch.matchId == matchList[match].matchId && localMatch.statusId != matchList[match].statusId) {
                            isFinishedLoadData = false
                            clearData()
                            onRefresh()
                            return@observe
                        }
                    }
                }
            }
        }

    }

    /**
     * Page 1 with 5000 rows asks for the entire follow list in one request.
     */
    override fun requestListData() {
        super.requestListData()
        mViewModel.getBasketballMatchList("follow", page = 1, listRows = 5000)
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    override fun getAdapter(): BaseQuickAdapter<BasketballMatchListBean, BaseViewHolder> {
        return BasketballMatchListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvMatchList
    }


    /**
     * The child click unfollows a match, or opens login when there is no token. It updates the
     * shared follow state, sends collectMatch with 2, and removes the row at the same position
     * from mMatchList. The list is then regrouped, because removing a group's first row leaves the
     * next row of that date with isFirstItem false until sortAndGroupMatches runs again.
     */
    private fun initAdapter() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!TokenUtils.isLogin()){
                PhoneLoginActivity.start(requireActivity())
            }else{
                val item = mAdapter.getItem(position)
                mFollowBasketballMatchViewModel.toggleCollect(item.matchId!!, 0)
                mViewModel.collectMatch(
                    2,
                    item.matchId
                )
                mMatchList?.removeAt(position)
                if (!mMatchList.isNullOrEmpty()) {
                    mMatchList = sortAndGroupMatches(mMatchList!!)
                    resetPage()
                    setDataAuto(mMatchList!!, 0)
                } else {
                    setAdapterEmptyLayout("empty")
                }
            }
        }
        // A row tap opens the match details, with 0 passed when matchId is null.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            BasketballMatchDetailsActivity.start(mContext, mAdapter.data[position].matchId ?: 0)
        }
    }

    /**
     * Gives the skeleton RecyclerView its own layout manager and an empty placeholder adapter.
     */
    private fun initSkeletonMatchListAdapter() {
        binding.rvSkeletonList.layoutManager = LinearLayoutManager(mContext)
        mSkeletonMatchListAdapter = SkeletonMatchListAdapter()
        binding.rvSkeletonList.adapter = mSkeletonMatchListAdapter
        mSkeletonMatchListAdapter.setNewInstance(ArrayList())
    }

    /**
     * Clears all rows and installs one of three empty views. "error" shows a retry that reloads
     * only when an async network check passes, and otherwise shows a network-disconnected toast.
     * "filtrateEmpty" shows the generic empty layout. Any other value shows the follow-empty
     * layout, whose text and button depend on login.
     */
    private fun setAdapterEmptyLayout(errorOrEmpty: String) {
        mAdapter.setNewInstance(ArrayList())

        if (errorOrEmpty == "error") {
            val emptyView = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_match_list_error_layout, binding.rvMatchList, false)
            val refresh = emptyView.findViewById<TextView>(R.id.tv_refresh)
            refresh.setOnClickListener {
                NetworkUtils.isAvailableAsync { isAvailable ->
                    if (isAvailable) {
                        onRefresh()
                    } else {
                        showToast("网络连接断开，请检查网络设置")
                    }
                }
            }
            mAdapter.setEmptyView(emptyView)

        } else if (errorOrEmpty == "filtrateEmpty") {
            val emptyView = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_match_list_empty_layout, binding.rvMatchList, false)
            mAdapter.setEmptyView(emptyView)
        } else {
            val emptyView = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_follow_empty_layout, binding.rvMatchList, false)

            if (TokenUtils.isLogin()) {
                emptyView.findViewById<TextView>(R.id.tv_content).text = "暂未关注任何比赛"
                emptyView.findViewById<TextView>(R.id.tv_goFollowOrLogin).text = "去关注"
                emptyView.findViewById<TextView>(R.id.tv_goFollowOrLogin).setOnClickListener {
                    // Asks the parent to switch to the ALL tab, identified by its enum ordinal.
                    EventBus.getDefault().post(
                        BasketballChangePageEvent(MatchSecondTabEnum.ALL.ordinal)
                    )
                }
            } else {
                emptyView.findViewById<TextView>(R.id.tv_content).text = "请登录后查看关注的比赛"
                emptyView.findViewById<TextView>(R.id.tv_goFollowOrLogin).text = "去登录"
                emptyView.findViewById<TextView>(R.id.tv_goFollowOrLogin).setOnClickListener {
                    PhoneLoginActivity.start(requireActivity())
                }
            }
            mAdapter.setEmptyView(emptyView)

        }
    }

    /**
     * A follow change made elsewhere always clears the rows and reloads, even while a load is
     * pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballFollowPageCollectEvent(event: BasketballFollowPageCollectEvent) {
        if (getActivity()?.isFinishing == true) return
        clearData()
        onRefresh()
    }

    /**
     * A global refresh is ignored while a load is still pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllDataEvent(event: RefreshAllDataEvent) {
        if (getActivity()?.isFinishing == true) return
        if (!isFinishedLoadData)return
        clearData()
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballMatchSocketEvent(event: BasketballMatchSocketEvent) {
        handleBasketballSocketEvent(event)
    }

    /**
     * Merges score and status pushes into the visible rows. Nothing happens when the push is
     * empty, when there are no rows, or while a load is pending.
     */
    private fun handleBasketballSocketEvent(event: BasketballMatchSocketEvent) {
        if (getActivity()?.isFinishing == true) return
        if (event.bean.content.isEmpty()) return
        if (mAdapter.data.isEmpty() || !isFinishedLoadData) return
        val allIds = mAdapter.data.map { it.matchId }

        // When two rows share a matchId, lookups by id would only reach the first of them, so a
        // reload is done instead of a merge.
        if (allIds.size != allIds.toSet().size) {
            isFinishedLoadData = false
             onRefresh()
            return
        }
        // The snapshot is taken on the main thread. toList copies the list but not the beans, so
        // mergedList holds the same bean objects as the adapter.
        lifecycleScope.launch(Dispatchers.Default) {
            try {
                val oldMainData = withContext(Dispatchers.Main) {
                    mAdapter.data.toList()
                }
                val mergedList = oldMainData.toMutableList()
                var t = false

                // Content entries whose matchId has no row are skipped.
                event.bean.content.forEach { content ->
                    val index = mergedList.indexOfFirst { it.matchId == content.matchId }
                    if (index == -1) return@forEach
                    val oldBean = mergedList[index]

                    // On a status change the row takes the pushed status, scores and section time
                    // with no highlight, and t marks that the list must be regrouped after the
                    // loop.
                    if (oldBean.statusId != content.statusId) {
                        t = true
                        mergedList[index].apply {
                            statusId = content.statusId
                            homeScores = content.homeScores.toMutableList()
                            awayScores = content.awayScores.toMutableList()
                            currentSectionSeconds = content.currentSectionSeconds
                        }
                        return@forEach
                    }

                    // The pushed and stored score sums are compared to find a rise. For example,
                    // old home [20,18] sums to 38 and new home [20,21] sums to 41, so
                    // homeScoreChange becomes true.
                    val oldHomeSum = oldBean.homeScores!!.sum()
                    val oldAwaySum = oldBean.awayScores!!.sum()
                    val homeSum = content.homeScores!!.sum()
                    val awaySum = content.awayScores!!.sum()

                    mergedList[index].apply {
                        homeScores = oldBean.homeScores
                        awayScores = oldBean.awayScores
                        currentSectionSeconds= oldBean.currentSectionSeconds
                    }

                    withContext(Dispatchers.Main.immediate) {
                        // The adapter may have changed while this coroutine was off the main
                        // thread, so the row is looked up again by matchId in the live data.
                        val liveIndex = mAdapter.data.indexOfFirst { it.matchId == content.matchId }
                        if (liveIndex != -1) {
                            val updatedBean = mAdapter.data[liveIndex]
                            // The flags are true only when a sum rose, so an equal or lower total
                            // clears any highlight.
                            val b = updatedBean.apply {
                                homeScores = content.homeScores.toMutableList()
                                awayScores = content.awayScores.toMutableList()
                                currentSectionSeconds=content.currentSectionSeconds
                                homeScoreChange = homeSum > oldHomeSum
                                awayScoreChange = awaySum > oldAwaySum
                            }
                            mAdapter.data[liveIndex] = b
                            mAdapter.notifyItemChanged(liveIndex)

                            if (b.homeScoreChange || b.awayScoreChange) {
                                val matchIdToReset = updatedBean.matchId
                                // The row is found again by matchId after two seconds, because
                                // reloads or regrouping may have moved it.
                                mHandler.postDelayed({
                                    val resetIndex =
                                        mAdapter.data.indexOfFirst { it.matchId == matchIdToReset }
                                    if (resetIndex != -1 && resetIndex in mAdapter.data.indices) {
                                        mAdapter.data[resetIndex].apply {
                                            homeScoreChange = false
                                            awayScoreChange = false
                                        }
                                        mAdapter.notifyItemChanged(resetIndex)
                                    }
                                }, 2000)
                            }
                        }
                    }
                }

                // Only a status change reorders the list, since running, not-started and finished
                // rows sort into different sections.
                if (t) {
                    val matchHStatus =
                        sortAndGroupMatches(mergedList)
                    val diffResult = DiffUtil.calculateDiff(
                        BasketballMatchDiffCallbackNoMove(
                            oldMainData,
                            matchHStatus
                        )
                    )
                    // mMatchList takes the regrouped rows, paging is reset and the adapter gets a
                    // freshly sorted list.
                    withContext(Dispatchers.Main.immediate) {
                        mMatchList!!.clear()
                        mMatchList!!.addAll(matchHStatus)
                        resetPage()
                        setDataAuto(sortAndGroupMatches(mMatchList!!), 0)
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }


    /**
     * Rows are ordered by section: running statuses 2–9 first, then not-started status 1, then all
     * others. Running and not-started rows are sorted by matchTime ascending. The rest are ordered
     * by status: 10 first, then 11, 12, 13, 14, 15 and 0 in that order, then any other status. For
     * example, statuses 10, 1 tomorrow, 3, 1 today and 13 sort as 3, 1 today, 1 tomorrow, 10, 13.
     * Group titles are then written onto the same bean objects.
     */
    fun sortAndGroupMatches(matches: List<BasketballMatchListBean>): MutableList<BasketballMatchListBean> {
        val runningStatuses = listOf(2, 3, 4, 5, 6, 7, 8, 9)
        val notStartedStatusId = listOf(1)
        val pausedStatuses = listOf(11, 12, 13, 14, 15, 0)
        // 合并排序规则
        val comparator = compareBy<BasketballMatchListBean> { match ->
            when (match.statusId) {
                in runningStatuses -> 0
                in notStartedStatusId -> 1
                else -> 2
            }
        }.thenBy { match ->
            when {
                match.statusId in runningStatuses || match.statusId in notStartedStatusId -> match.matchTime
                else -> Long.MAX_VALUE
            }
        }.thenBy { match ->
            when (match.statusId) {
                10 -> 0
                in pausedStatuses -> pausedStatuses.indexOf(match.statusId) + 1
                else -> Int.MAX_VALUE
            }
        }
        val sortedList = matches.sortedWith(comparator)
        //添加日期
        var lastDate: String? = null
        var firstEndedFound = false
        var firstNotStartFound = false

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        for (match in sortedList) {
            val status = match.statusId
            when {
                // Running rows never carry a title.
                status in runningStatuses -> {
                    // 进行中状态（2-9）不显示日期分组
                    match.isFirstItem = false
                    match.dateTitle = null
                    continue
                }

                status in notStartedStatusId -> {
                    if (!firstNotStartFound) {
                        firstNotStartFound = true
                        lastDate = null
                    }
                    // matchTime is in seconds and is converted to milliseconds. The date is
                    // compared in the default time zone, so the first not-started row of each
                    // calendar day opens a group.
                    val matchTimeSec = match.matchTime!!
                    val matchTimeMillis = matchTimeSec * 1000L
                    val matchDate = dateFormat.format(Date(matchTimeMillis))
                    match.isFirstItem = matchDate != lastDate
                    if (match.isFirstItem) {
                        // Today's group is titled "未开赛" (not started). Other days get a "MM/dd
                        // weekday" title.
                        if (TimeUtils.isToday(match.matchTime!! * 1000L)) {
                            match.dateTitle = "未开赛"
                            lastDate = matchDate
                        } else {
                            match.dateTitle = formatDateWithWeek(match.matchTime!! * 1000L)
                            lastDate = matchDate
                        }
                    } else {
                        match.dateTitle = null
                    }

                }

                // Only the first status-10 row gets the "已结束" (ended) title. Statuses after it
                // never start a group.
                status == 10 -> {
                    // 已结束（10）显示"已结束"分组
                    if (!firstEndedFound) {
                        match.isFirstItem = true
                        match.dateTitle = "已结束"
                        firstEndedFound = true
                    } else {
                        match.isFirstItem = false
                        match.dateTitle = null
                    }
                }

                else -> {
                    // 其他状态不作为分组首项
                    match.isFirstItem = false
                }
            }
        }
        return sortedList.toMutableList()
    }


    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the table starts at Sunday. A
     * Wednesday gives 4, index 3 and "周三", so the result looks like "05/07 周三".
     */
    private fun formatDateWithWeek(timeMillis: Long): String {
        val date = Date(timeMillis)
        val dateFormat = SimpleDateFormat("MM/dd", Locale.getDefault())
        val weekDays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val calendar = Calendar.getInstance()
        calendar.time = date
        val weekDay = weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        return "${dateFormat.format(date)} $weekDay"
    }

    /**
     * Once the shimmer is stopped, isShimmerStarted stays false, so later calls only finish
     * refreshes and leave the list's visibility alone.
     */
    private fun hideRefreshAndSkeleton() {
        if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
        if (binding.sflShimmerFrameLayout.isShimmerStarted) {
            binding.sflShimmerFrameLayout.stopShimmer()
            binding.sflShimmerFrameLayout.visibility = View.GONE
            binding.rvMatchList.visibility = View.VISIBLE
        }
    }

}
