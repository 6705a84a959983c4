/*
 * Shows the signed-in user's followed football matches as a list, keeps them grouped into
 * in-progress, upcoming and finished sections, and refreshes them while the user watches. On first
 * visibility it shows a shimmer skeleton, requests the followed list and starts collecting a
 * shared activity timer. MatchViewModel callbacks fill the adapter through sortAndGroupMatches,
 * which also sets the section headers on the beans. Live pushes arrive as EventBus socket events
 * that patch beans in place and re-sort when a status changes. Timer ticks refresh time labels and
 * occasionally poll statuses, reloading everything on a mismatch. isFinishedLoadData is the shared
 * gate: reloads clear it and the load callbacks set it again.
 */
package com.brilanex.sports.ui.match.fragment.football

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
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils

import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentFootballFollowBinding
import com.brilanex.sports.event.FootballChangePageEvent
import com.brilanex.sports.event.FootballFollowPageCollectEvent
import com.brilanex.sports.event.FootballMatchSocketEvent
import com.brilanex.sports.event.RefreshAllDataEvent
import com.brilanex.sports.https.bean.FootballMatchListBean
import com.brilanex.sports.https.viewmodel.FollowFootballMatchViewModel
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.https.viewmodel.ShareTimerViewModel
import com.brilanex.sports.ui.MainActivity
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.match.activity.FootballMatchDetailsActivity
import com.brilanex.sports.ui.match.adapter.FootballMatchListAdapter
import com.brilanex.sports.ui.match.adapter.SkeletonMatchListAdapter
import com.brilanex.sports.ui.match.fragment.MatchSecondTabEnum
import com.brilanex.sports.utils.FootballMatchDiffCallbackNoMove
import com.brilanex.sports.utils.FootballMatchUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FootballFollowFragment :
    BaseListLazyFragment<FragmentFootballFollowBinding, FootballMatchListBean>() {

    /**
     * Becomes true 1 s after a successful list load (at once when it is empty) and false whenever a
     * reload starts. It gates the timer, the socket patching, status polling and refresh requests.
     */
    var isFinishedLoadData: Boolean = false
    /**
     * Fragment-scoped view model that issues the list, collect and status requests and exposes the
     * callbacks observed in observe().
     */
    lateinit var mViewModel: MatchViewModel
    /**
     * Sorted list last passed to setDataAuto; collect removal and socket patching index it by
     * adapter position, so its order is expected to match the adapter's data.
     */
    var mMatchList: MutableList<FootballMatchListBean>? = null
    private lateinit var skeletonScreen: SkeletonScreen

    // Timer ticks since the last match status check
    var timeCount: Int = 0
    /**
     * Flipped on every loaded timer tick and written onto open-status beans before their time
     * label is redrawn.
     */
    var symbol: Boolean = true

    private lateinit var mSkeletonMatchListAdapter: SkeletonMatchListAdapter
    /**
     * Taken from the activity scope in initViewModel, like the timer view model below, so collect
     * state and timer ticks come from the host activity rather than from this fragment.
     */
    private lateinit var mFollowFootballMatchViewModel: FollowFootballMatchViewModel
    private lateinit var mShareTimerViewModel: ShareTimerViewModel

    /**
     * Runs once on the first visible moment: skeleton first, then the request, then the timer
     * collector, which reads mAdapter and the view models set up earlier in initView and
     * initViewModel.
     */
    override fun onFirstUserVisible() {

        initSkeletonMatchListAdapter()
        // The skeleton stays up until the first list result or error reaches
        // hideRefreshAndSkeleton, which hides the shimmer frame and shows rvMatchList.
        skeletonScreen =
            Skeleton.bind(binding.rvSkeletonList).adapter(mAdapter).load(R.layout.skeleton_list_item)
                .shimmer(false).angle(0).duration(2000).frozen(true).show()
        binding.sflShimmerFrameLayout.startShimmer()
        requestListData()

        // Bound to the view lifecycle so collection stops with the view; collectLatest cancels a
        // tick's unfinished work when the next tick arrives.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            mShareTimerViewModel.timerFlow.collectLatest {
                try {
                    // Ticks do nothing, and timeCount does not advance, until a load has finished
                    // and the adapter holds matches.
                    if (mAdapter.data.isNotEmpty() && isFinishedLoadData) {
                        val onlyOpenStatusIdList = Constant.footballOpenStatusList
                        val inPlayStatusIdList = Constant.footballInPlayStatus
                        for (index in mAdapter.data.indices) {
                            if (onlyOpenStatusIdList.contains(mAdapter.data[index].statusId)) {
                                if (index >= mAdapter.data.size) {
                                    return@collectLatest
                                }
                                mAdapter.data[index].symbol = symbol
                                // Adapter changes must run on the main thread; the bundle payload
                                // carries only the formatted time text, so the row can update that
                                // label without a full rebind.
                                withContext(Dispatchers.Main) {
                                    mAdapter.notifyItemChanged(
                                        index, bundleOf(
                                            "refresh_match_time" to FootballMatchUtils.footBallFormatStatusForMatchList(
                                                mAdapter.data[index]
                                            )
                                        )
                                    )
                                }
                            }
                            // A status poll needs at least one in-play match, a running
                            // MainActivity and more than 80 ticks since the last poll. The check
                            // reads timeCount before the increment below, so the first poll
                            // happens on tick 82 and later ones every 81 ticks. The poll sends the
                            // ids of open-status matches, joined by commas.
                            if (inPlayStatusIdList.contains(mAdapter.data[index].statusId)) {
                                if (!MainActivity.isStop() && timeCount > 80) {
                                    val matchIds = mAdapter.data.filter {
                                        onlyOpenStatusIdList.contains(it.statusId)
                                    }.map {
                                        it.matchId!!
                                    }.joinToString(",")
                                    mViewModel.getFootballMatchStatusList(matchIds)
                                    // Resetting here also stops further polls for the rest of this
                                    // loop.
                                    timeCount = 0
                                }
                            }
                        }
                        // Advanced only when data is loaded, so ticks during a reload do not count
                        // towards the next poll.
                        timeCount++
                        symbol = !symbol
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

    companion object {
        const val TAG = "FootballFollowFragment------"
        const val FRAGMENT_NAME = "FootballFollowFragment"

        fun newInstance(): FootballFollowFragment {
            return FootballFollowFragment()
        }
    }

    override fun initView() {
        super.initView()

        initAdapter()
        binding.rvMatchList.setItemAnimator(null)

        // A pull only starts a reload when the previous load has finished; otherwise the spinner
        // is closed after 1 s, so overlapping loads cannot stack up.
        binding.refreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                if (isFinishedLoadData) {
                    isFinishedLoadData = false
                    onRefresh()
                } else {
                    delay(1000)
                    binding.refreshLayout.finishRefresh()
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        mViewModel = getFragmentViewModel(MatchViewModel::class.java)
        mFollowFootballMatchViewModel =
            getActivityViewModel(FollowFootballMatchViewModel::class.java)
        mShareTimerViewModel = getActivityViewModel(ShareTimerViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        mViewModel.run {
            // List result handler; every branch ends by closing the refresh spinner and the
            // skeleton.
            this.getFootballMatchListCallback.observe(this@FootballFollowFragment) {

                // A null list and an empty list both show the follow-empty view and open the gate
                // at once. Only a non-null empty list writes "[]" to the cache, so null data
                // leaves the old cached JSON in place.
                if (it.data()?.list.isNullOrEmpty()) {
                    setAdapterEmptyLayout("empty")
                    isFinishedLoadData = true
                    if (it.data()?.list != null) SpManger.setHomeFollowData("[]")
                } else {
                    // Non-empty data is sorted and given headers before being set as page 0.
                    mMatchList = sortAndGroupMatches(it.data()?.list!!)
                    setDataAuto(mMatchList, 0)
                    // The gate opens 1 s after the data is set, so timer and socket work wait for
                    // the adapter. The raw, unsorted list is stored as JSON 3 s after that.
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(1000)
                        isFinishedLoadData = true
                        delay(3000)
                        val json = Gson().toJson(it.data()?.list)
                        SpManger.setHomeFollowData(json)
                    }
                }
                hideRefreshAndSkeleton()
            }

            // After an error the gate is opened as well, so later pulls, events and the retry
            // button can reload.
            getFootballMatchListErrorCallback.observe(this@FootballFollowFragment) {
                setAdapterEmptyLayout("error")
                isFinishedLoadData = true
                hideRefreshAndSkeleton()
            }

            this.collectMatchCallback.observe(this@FootballFollowFragment) {
                if (it.isSuccess()) {

                }
            }

            // Status poll result: compares every adapter match with the returned entries. The
            // first id whose status differs clears the list and reloads it, and break@outer
            // ensures only one reload per result. For example, adapter match 1001 with status 1
            // against returned 1001 with status 2 triggers a reload.
            getFootballMatchStatusListCallback.observe(this@FootballFollowFragment) {
                if (!it.isNullOrEmpty()) {
                    outer@ for (matchInAdapter in mAdapter.data) {
                        for (i in it.indices) {
                            if (matchInAdapter.matchId == it[i]!!.matchId && matchInAdapter.statusId != it[i]!!.statusId) {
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

    override fun requestListData() {
        super.requestListData()
        // Loads the followed list as one page of up to 5000 rows instead of paging.
        mViewModel.getFootballMatchList("follow", page = 1, listRows = 5000)
    }

    override fun getAdapter(): BaseQuickAdapter<FootballMatchListBean, BaseViewHolder> {
        return FootballMatchListAdapter()
    }

    override fun isLoadMoreEnable() = true

    override fun getRecyclerView(): RecyclerView {
        return binding.rvMatchList
    }


    /**
     * 初始化足球列表的 Adapter
     */
    private fun initAdapter() {
        // Tapping the follow icon while signed out opens phone login. Signed in, it unfollows: the
        // shared view model gets the id with 0, the server call gets 1 and the id, and the row is
        // removed locally without waiting for a reply.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.v_collectView -> {
                    if (!TokenUtils.isLogin()) {
                        PhoneLoginActivity.Companion.start(requireActivity())
                    } else {
                        val bean = mAdapter.getItem(position)
                        mFollowFootballMatchViewModel.toggleCollect(bean.matchId!!, 0)
                        mViewModel.collectMatch(1, bean.matchId)

                        // The row is removed by adapter position, then the rest are re-sorted so
                        // section headers are recomputed; the removed row may have carried its
                        // group's header.
                        mMatchList?.removeAt(position)
                        if (mMatchList.isNullOrEmpty()) {
                            setAdapterEmptyLayout("empty")
                        } else {
                            mMatchList = sortAndGroupMatches(mMatchList!!)
                            resetPage()
                            setDataAuto(mMatchList, 0)
                        }
                    }
                }
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // A missing matchId opens the detail screen with id 0.
            FootballMatchDetailsActivity.start(mContext, bean.matchId ?: 0)
        }
    }

    private fun initSkeletonMatchListAdapter() {
        binding.rvSkeletonList.layoutManager = LinearLayoutManager(
            mContext
        )
        mSkeletonMatchListAdapter = SkeletonMatchListAdapter()
        binding.rvSkeletonList.adapter = mSkeletonMatchListAdapter
        // The skeleton adapter starts with an empty list; its rows come from the skeleton layout
        // bound in onFirstUserVisible.
        mSkeletonMatchListAdapter.setNewInstance(mutableListOf<String>())
    }

    /**
     * Clears the adapter, then picks the empty view by key: "error" gives a retry button,
     * "filtrateEmpty" a plain empty layout, and any other key the follow prompt whose text and
     * action depend on sign-in.
     */
    private fun setAdapterEmptyLayout(msg: String) {
        mAdapter.setNewInstance(ArrayList())
        when (msg) {
            "error" -> {
                val layout = LayoutInflater.from(mContext).inflate(
                    R.layout.adapter_match_list_error_layout,
                    binding.rvMatchList,
                    false
                )
                layout.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
                    // The retry button checks connectivity asynchronously first; offline, it shows
                    // a toast instead of reloading.
                    NetworkUtils.isAvailableAsync { isAvailable ->
                        if (isAvailable) {
                            onRefresh()
                        } else {
                            showToast("网络连接断开，请检查网络设置")
                        }
                    }
                }
                mAdapter.setEmptyView(layout)
            }

            "filtrateEmpty" -> {
                val layout = LayoutInflater.from(mContext).inflate(
                    R.layout.adapter_match_list_empty_layout,
                    binding.rvMatchList, false
                )
                mAdapter.setEmptyView(layout)
            }

            else -> {
                val layout = LayoutInflater.from(mContext).inflate(
                    R.layout.adapter_follow_empty_layout,
                    binding.rvMatchList, false
                )
                if (TokenUtils.isLogin()) {
                    layout.findViewById<TextView>(R.id.tv_content).text = "暂未关注任何比赛"
                    layout.findViewById<TextView>(R.id.tv_goFollowOrLogin).text = "去关注"
                    layout.findViewById<TextView>(R.id.tv_goFollowOrLogin)
                        .setOnClickListener {
                            // Asks the parent match page to switch to the ALL tab so the user can
                            // follow matches.
                            EventBus.getDefault().post(
                                FootballChangePageEvent(MatchSecondTabEnum.ALL.ordinal)
                            )
                        }
                } else {
                    layout.findViewById<TextView>(R.id.tv_content).text = "请登录后查看关注的比赛"
                    layout.findViewById<TextView>(R.id.tv_goFollowOrLogin).text = "去登录"
                    layout.findViewById<TextView>(R.id.tv_goFollowOrLogin)
                        .setOnClickListener {
                            PhoneLoginActivity.Companion.start(requireActivity())
                        }
                }
                mAdapter.setEmptyView(layout)
            }
        }
    }

    override fun useEventBus() = true

    /**
     * A collect change made elsewhere always forces a full reload, even while a load is in flight.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballFollowPageCollectEvent(event: FootballFollowPageCollectEvent) {
        // Skipped only when the activity exists and is finishing; a null activity still proceeds.
        if (activity != null && activity!!.isFinishing) return

        clearData()
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllDataEvent(event: RefreshAllDataEvent) {
        if (activity != null && activity!!.isFinishing) return

        // Global refresh requests are ignored while a load is running, so they do not stack up.
        if (!isFinishedLoadData) return

        clearData()
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballMatchSocketEvent(event: FootballMatchSocketEvent) {
        if (activity != null && activity!!.isFinishing) return
        if (event.bean.content.isEmpty()) return
        if (mMatchList.isNullOrEmpty()) return
        if (!isFinishedLoadData) return
        val currentIds = mAdapter.data.map { it.matchId }
        // Duplicate ids would make the id-to-position lookup ambiguous, so a full reload is done
        // instead of patching.
        if (currentIds.size != currentIds.toSet().size) {
            isFinishedLoadData = false
            onRefresh()
            return
        }
        lifecycleScope.launch(Dispatchers.Default) {
            try {
                // toList gives a new list holding the same bean objects, so the field writes below
                // change the beans the adapter shows.
                val currentList = withContext(Dispatchers.Main) { mMatchList!!.toList() }
                val newList = currentList.toMutableList()
                var needResort = false

                for (content in event.bean.content) {
                    val index = newList.indexOfFirst { it.matchId == content.matchId }
                    if (index == -1) continue

                    val match = newList[index]
                    val statusChanged = match.statusId != content.statusId

                    match.statusId = content.statusId
                    match.homeScores = content.homeScores
                    match.awayScores = content.awayScores
                    match.openBallTime = content.openBallTime
                    match.matchTime = content.matchTime

                    // The index from the snapshot is used as the adapter position, which holds
                    // only while mMatchList and the adapter share one order.
                    withContext(Dispatchers.Main) {
                        mAdapter.notifyItemChanged(index)
                    }

                    if (statusChanged) needResort = true
                }

                // Score or time changes keep a row in place; only a status change can move it
                // between groups. For example, 1 to 2 moves a match from upcoming to the top.
                if (needResort) {
                    val sortedList = sortAndGroupMatches(newList)
                    val diffResult = DiffUtil.calculateDiff(
                        FootballMatchDiffCallbackNoMove(currentList, sortedList)
                    )

                    withContext(Dispatchers.Main) {
                        mMatchList!!.run {
                            clear()
                            addAll(sortedList)
                        }
                        resetPage()
                        // resetPage runs before page 0 is set, as in the collect removal path.
                        setDataAuto(sortAndGroupMatches(mMatchList!!), 0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sorts into three groups: in-progress statuses 2 to 7 first, then status 1, then
     * everything else. The first two groups are ordered by matchTime. Within the last group, 8
     * comes first, then the endedStatus list order, and unknown statuses go last. Example:
     * statuses [10, 1, 8, 3] become [3, 1, 8, 10]. It also sets isFirstItem and dateTitle on the
     * shared beans, so it is rerun after every removal or reorder.
     */
    fun sortAndGroupMatches(matches: List<FootballMatchListBean>): MutableList<FootballMatchListBean> {
        // 1. 定义状态组
        val inProgressStatus = listOf(2, 3, 4, 5, 6, 7) // 进行中（置顶）
        // Status 1 is its own group and is ordered by kickoff time with date headers.
        val upcomingStatus = listOf(1)              // 未开赛
        // Order in this list is the display order among finished statuses after 8.
        val endedStatus = listOf(9, 10, 11, 12, 13, 0) // 已结束（剔除8单独处理）
        val completedStatus = 8                    // 完赛

        // 2. 分组排序
        val sortedList = matches.sortedWith(
            compareBy<FootballMatchListBean> {
                // First key is the group: 0 for in-progress, 1 for upcoming, 2 for all others,
                // including unknown statuses.
                when {
                    inProgressStatus.contains(it.statusId) -> 0
                    upcomingStatus.contains(it.statusId) -> 1
                    else -> 2
                }
            }.thenBy {
                // Second key is kickoff time for the first two groups; every other status gets
                // Long.MAX_VALUE, so they tie here and fall to the third key.
                when {
                    inProgressStatus.contains(it.statusId) -> it.matchTime
                    upcomingStatus.contains(it.statusId) -> it.matchTime
                    else -> Long.MAX_VALUE
                }
            }.thenBy {
                // Third key only orders the last group: 8 gets 0, then the list position plus one
                // (9 gets 1, 0 gets 6), and unknown statuses get Int.MAX_VALUE.
                when {
                    it.statusId == completedStatus -> 0        // 完赛排在其他已结束状态之前
                    endedStatus.contains(it.statusId) -> endedStatus.indexOf(it.statusId) + 1
                    else -> Int.MAX_VALUE
                }
            }
        )

        // 3. 分组标记
        val datePattern = "yyyy-MM-dd"
        // Uses the device's default locale and time zone, so header day boundaries follow local
        // time.
        val sdf = SimpleDateFormat(datePattern, Locale.getDefault())
        var lastDate: String? = null
        var isFirstUnused = true
        var isFirstEnded = true

        sortedList.forEach { match ->
            when (match.statusId) {
                in inProgressStatus -> { // 进行中不显示标题
                    match.isFirstItem = false
                    match.dateTitle = null
                }

                in upcomingStatus -> {
                    // lastDate is reset at the first upcoming match, so that match always gets a
                    // header.
                    if (isFirstUnused) {
                        lastDate = null
                        isFirstUnused = false
                    }
                    // matchTime is in seconds and is converted to milliseconds; a null matchTime
                    // throws here.
                    val currentDate = sdf.format(Date(match.matchTime!!.times(1000L)))
                    // A header appears whenever the day changes. Of two upcoming matches on one
                    // day, only the first gets a title.
                    match.isFirstItem = (currentDate != lastDate)
                    match.dateTitle = if (match.isFirstItem) {
                        // Today's group is titled "未开赛"; other days use formatDateWithWeek.
                        if (TimeUtils.isToday(match.matchTime!!.times(1000L))) {
                            "未开赛"
                        } else {
                            formatDateWithWeek(match.matchTime!!.times(1000L))
                        }
                    } else {
                        null
                    }
                    lastDate = currentDate
                }

                // Only the first status 8 match gets the "已结束" header. If no match has status 8,
                // no finished header is set.
                8 -> { // 完赛统一标题
                    if (isFirstEnded) {
                        match.isFirstItem = true
                        match.dateTitle = "已结束"
                        isFirstEnded = false
                    } else {
                        match.isFirstItem = false
                        match.dateTitle = null
                    }
                }

                else -> { // 其他已结束状态
                    // Other finished statuses lose isFirstItem but keep whatever dateTitle the
                    // bean already had.
                    match.isFirstItem = false
                }
            }
        }

        return sortedList.toMutableList()
    }

    private fun formatDateWithWeek(timeMillis: Long): String {
        val date = Date(timeMillis)
        val format = SimpleDateFormat("MM/dd", Locale.getDefault())
        val weekDays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val calendar = Calendar.getInstance().apply { time = date }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // array, which starts with Sunday.
        val weekDay = weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        // Yields MM/dd, a space, then the weekday name.
        return "${format.format(date)} $weekDay"
    }

    private fun hideRefreshAndSkeleton() {
        // Called after both success and error, so a pull-to-refresh spinner always closes.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }

        // The shimmer-started check makes the swap from skeleton to list happen only once, on the
        // first result.
        if (binding.sflShimmerFrameLayout.isShimmerStarted) {
            binding.sflShimmerFrameLayout.stopShimmer()
            binding.sflShimmerFrameLayout.visibility = View.GONE
            binding.rvMatchList.visibility = View.VISIBLE
        }
    }
}
