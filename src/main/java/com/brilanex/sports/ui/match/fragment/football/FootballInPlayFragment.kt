/*
 * Shows the live football match list, which it fetches page by page and then keeps current from a
 * shared timer, socket pushes, status polls and follow-state changes. A skeleton list and a
 * shimmer frame cover the screen until the first list or error callback. After that,
 * hideRefreshAndSkeleton stops the shimmer and reveals the real list. isFinishedLoadData gates the
 * refresh-all and socket handlers, so they act only on a fully loaded list, while a status change
 * or a duplicate matchId forces a full reload. Competition filters arrive as FootballFiltrateEvent
 * and replace the rows with the event's matches, and the filter state lives in the companion
 * object.
 */
package com.brilanex.sports.ui.match.fragment.football

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentFootballInPlayBinding
import com.brilanex.sports.event.FootballFiltrateEvent
import com.brilanex.sports.event.FootballFollowPageCollectEvent
import com.brilanex.sports.event.FootballMatchCollectEvent
import com.brilanex.sports.event.FootballMatchSocketEvent
import com.brilanex.sports.event.RefreshAllDataEvent
import com.brilanex.sports.https.bean.FootballMatchListBean
import com.brilanex.sports.https.viewmodel.FollowFootballMatchViewModel
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.https.viewmodel.ShareTimerViewModel
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.match.activity.FootballMatchDetailsActivity
import com.brilanex.sports.ui.match.adapter.FootballMatchListAdapter
import com.brilanex.sports.ui.match.adapter.SkeletonMatchListAdapter
import com.brilanex.sports.utils.DateUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FootballInPlayFragment : BaseListLazyFragment<FragmentFootballInPlayBinding, FootballMatchListBean>() {

    /**
     * Becomes true once every row is loaded or the request fails, and false again before reloads.
     * The refresh-all and socket handlers return early while it is false.
     */
    var isFinishedLoadData = false

    private var skeletonScreen: SkeletonScreen? = null
    lateinit var mViewModel: MatchViewModel
    private lateinit var mFollowFootballMatchViewModel: FollowFootballMatchViewModel
    private lateinit var mShareTimerViewModel: ShareTimerViewModel
    private lateinit var mSkeletonMatchListAdapter: SkeletonMatchListAdapter

    var timeCount = 0
    var symbol = true

    override fun onFirstUserVisible() {
        initSkeletonMatchListAdapter()
        // The skeleton is frozen with no shimmer of its own. Animation comes from
        // sflShimmerFrameLayout, which runs until hideRefreshAndSkeleton stops and hides it.
        skeletonScreen = Skeleton.bind(binding.rvSkeletonList) //绑定RecyclerView
            .adapter(mAdapter) //设置实际的Adapter
            .load(R.layout.skeleton_list_item) //设置骨架图Item布局
            .shimmer(false) //是否显示流光效果
            .angle(0) //流光角度,0为从左向右，30为斜向上30度，45为斜向上45度
            .duration(2000) //流光划过一次的时间，值越大流光速度越慢
            .frozen(true)
            .show()
        binding.sflShimmerFrameLayout.startShimmer()
        requestListData()

        // collectLatest cancels an unfinished updateInPlayMatches when the next tick arrives, so
        // slow ticks never queue up. The viewLifecycleOwner scope ends collection when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Each tick redraws the live minute and, now and then, polls the statuses
            // (updateInPlayMatches flips symbol), as the 全部 list does.
            mShareTimerViewModel.timerFlow.collectLatest {
                updateInPlayMatches()
            }
        }

        lifecycleScope.launch {
            // This collector is tied to the fragment's own lifecycle rather than the view's, hence
            // the isAdded check before each state is applied.
            mFollowFootballMatchViewModel.collectState.collect { state ->
                if (!isAdded) return@collect
                // collectState is keyed by matchId. Rows whose follow state changed take it over
                // and are rebound with the "refresh_follow_status" payload.
                FollowStatusCollector(this@FootballInPlayFragment).emit(state)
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
        // Rows are rebound often by timer ticks and socket updates. With no item animator, these
        // rebinds don't play change animations.
        binding.rvMatchList.itemAnimator = null
        binding.refreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                // Pull-to-refresh empties the rows first, so the reload starts from an empty list.
                clearData()
                onRefresh()
            }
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

        mViewModel.getFootballMatchListCallback.observe(this) {
            setDataAuto(it.data()?.list, it.data()?.totalSize, true)

            // The empty layout appears only when the server reports less than one page in total
            // and this page brought no rows, for example totalSize 0 with an empty list.
            if (it.data()?.totalSize!! < mPageSize && it.data()?.list.isNullOrEmpty()) {
                setAdapterEmptyLayout("empty")
            }

            // Once the adapter holds at least totalSize rows, for example 45 of 45, the whole list
            // is copied into the shared mFiltrateList. Completion is marked inside a coroutine, so
            // the flag is set after this callback returns.
            if (mAdapter.data.size >= it.data()?.totalSize!!) {
                mFiltrateList.clear()
                mFiltrateList.addAll(mAdapter.data)
                lifecycleScope.launch(
                    Dispatchers.IO,
                ) {
                    // 列表已全部加载完成
                    if (!isAdded) return@launch
                    isFinishedLoadData = true
                }
            }

            hideRefreshAndSkeleton()
        }

        mViewModel.getFootballMatchListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
            // A failed load also counts as finished, so a later RefreshAllDataEvent can retry it.
            isFinishedLoadData = true
            hideRefreshAndSkeleton()
        }

        mViewModel.collectMatchCallback.observe(this) {
            // Only a successful collectMatch posts the follow-page event. The follow state was
            // already toggled in the click handler.
            if (it.isSuccess) {
                EventBus.getDefault().post(FootballFollowPageCollectEvent())
            }
        }

        mViewModel.getFootballMatchStatusListCallback.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Every row is compared with every polled entry. For example, row matchId 7 with
                // statusId 2 against polled matchId 7 with statusId 3 triggers a full reload. The
                // labelled break stops at the first difference, so one poll causes at most one
                // reload.
                outer@ for (matchListBean in mAdapter.data) {
                    for (index in it.indices) {
                        if (matchListBean.matchId == it[index]!!.matchId && matchListBean.statusId != it[index]!!.statusId) {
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

    override fun requestListData() {
        super.requestListData()
        // Always asks for the "live" list at the current mPageIndex, with the other three
        // arguments null.
        mViewModel.getFootballMatchList("live", null, mPageIndex, null, null)
    }

    override fun getAdapter(): BaseQuickAdapter<FootballMatchListBean, BaseViewHolder> {
        return FootballMatchListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvMatchList
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    private fun initAdapter() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.v_collectView) {
                if (!TokenUtils.isLogin()) {
                    PhoneLoginActivity.start(requireActivity())
                    return@setOnItemChildClickListener
                }

                val data = mAdapter.getItem(position)
                // A collected match (1) becomes 0, and any other value becomes 1. The event below
                // carries this new status.
                val status = if (data.isCollect == 1) 0 else 1
                // A row must carry a matchId to be followed.
                val matchId = data.matchId!!
                mFollowFootballMatchViewModel.toggleCollect(matchId, status)
                mViewModel.collectMatch(1, data.matchId)
                EventBus.getDefault().post(FootballMatchCollectEvent(matchId, status))
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            FootballMatchDetailsActivity.start(mContext, mAdapter.data[position].matchId ?: 0)
        }
    }

    private fun initSkeletonMatchListAdapter() {
        binding.rvSkeletonList.layoutManager = LinearLayoutManager(mContext)
        mSkeletonMatchListAdapter = SkeletonMatchListAdapter()
        binding.rvSkeletonList.adapter = mSkeletonMatchListAdapter
        // The skeleton adapter starts with no rows.
        mSkeletonMatchListAdapter.setNewInstance(mutableListOf())
    }

    fun setAdapterEmptyLayout(type: String) {
        // Rows are cleared first so the empty view can show. Any type other than "error" or
        // "filtrateEmpty", such as "empty", gets the general layout.
        mAdapter.setNewInstance(mutableListOf())

        if (type == "error") {
            val emptyLayout = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_match_list_error_layout, binding.rvMatchList, false)
            val textView = emptyLayout.findViewById<TextView>(R.id.tv_refresh)

            textView.setOnClickListener {
                // Retry checks the network asynchronously. It reloads when the network is
                // available and shows a toast otherwise.
                NetworkUtils.isAvailableAsync {
                    if (it) {
                        onRefresh()
                    } else {
                        showToast("网络连接断开，请检查网络设置")
                    }
                }
            }
            mAdapter.setEmptyView(emptyLayout)
        } else if (type == "filtrateEmpty") {
            val emptyLayout = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_match_list_empty_layout, binding.rvMatchList, false)
            mAdapter.setEmptyView(emptyLayout)
        } else {
            val emptyLayout = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_general_empty_layout, binding.rvMatchList, false)
            mAdapter.setEmptyView(emptyLayout)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllDataEvent(event: RefreshAllDataEvent) {
        // Refresh-all is ignored while the activity finishes, while a load is still running, or
        // while a competition filter is active, so a filtered list isn't replaced by the full one.
        if (activity?.isFinishing == true) return
        if (!isFinishedLoadData) return
        if (mCompetitionFiltrateType.isNotEmpty()) return

        clearData()
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballFiltrateEvent(event: FootballFiltrateEvent) {
        if (activity?.isFinishing == true) return
        // Filter events for other pages carry other names and are ignored.
        if (event.pageName == FRAGMENT_NAME) {
            mCompetitionFiltrateType = event.competitionType
            mAllCompetitionNameList.clear()
            mJingZuCompetitionNameList.clear()
            mBeiDanCompetitionNameList.clear()
            // Only the list for the chosen type is refilled. Any other type leaves all three lists
            // empty.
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
            if (event.matchList.isNotEmpty()) {
                // Only the first match falling tomorrow gets isTomorrowFirstItem. matchTime is in
                // seconds and is scaled to milliseconds, so 1700000000 becomes 1700000000000.
                for (index in event.matchList.indices) {
                    if (DateUtils.isTomorrow(event.matchList[index].matchTime!! * 1000L)) {
                        event.matchList[index].isTomorrowFirstItem = true
                        break
                    }
                }
                // The filtered matches replace the rows from the first page with a totalSize of 0.
                clearData()
                resetPage()
                setDataAuto(event.matchList.toMutableList(), 0)
            } else {
                setAdapterEmptyLayout("filtrateEmpty")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballMatchSocketEvent(event: FootballMatchSocketEvent) {
        if (activity?.isFinishing == true) return
        if (event.bean.content.isEmpty()) return
        // Socket pushes are applied only to a nonempty, fully loaded list.
        if (mAdapter.data.isEmpty() || !isFinishedLoadData) return

        val data1 = mAdapter.data.map { it.matchId }
        // Duplicate ids, for example [5, 8, 5], give 3 entries but a set of 2, so the list is
        // reloaded instead of patched.
        if (data1.size != data1.toSet().size) {
            isFinishedLoadData = false
            onRefresh()
            return
        }
        lifecycleScope.launch(
            Dispatchers.Default,
        ) {
            // Scores and statuses are copied into the rows; a status change re-sorts the list.
            footballMatchSocketUpdate(event)
        }
    }

    private fun clearFiltrateData() {
        // The companion state is shared by every instance, so this reset clears filters for all of
        // them. It runs in initView and onDestroy.
        mCompetitionFiltrateType = ""
        mAllCompetitionNameList.clear()
        mJingZuCompetitionNameList.clear()
        mBeiDanCompetitionNameList.clear()
        mFiltrateList.clear()
    }

    private fun hideRefreshAndSkeleton() {
        // The refresh indicator is finished on every response.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }

        // After the first stop the shimmer is no longer started, so the swap from skeleton to list
        // runs only once.
        if (binding.sflShimmerFrameLayout.isShimmerStarted) {
            binding.sflShimmerFrameLayout.stopShimmer()
            binding.sflShimmerFrameLayout.visibility = View.GONE
            binding.rvMatchList.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clearFiltrateData()
    }

    companion object {
        const val TAG = "FootballInPlayFragment------"
        /**
         * Compared with FootballFiltrateEvent.pageName to pick out this page's filter events.
         */
        const val FRAGMENT_NAME = "FootballInPlayFragment"

        fun newInstance() = FootballInPlayFragment()

        /**
         * Each of the three lists holds the competition names of the latest filter event for its
         * type. They live in the companion, so they outlast any one fragment until cleared.
         */
        val mAllCompetitionNameList = mutableListOf<String>()

        val mJingZuCompetitionNameList = mutableListOf<String>()

        val mBeiDanCompetitionNameList = mutableListOf<String>()

        var mCompetitionFiltrateType = ""

        /**
         * Snapshot of the complete list, taken when the last page has loaded.
         */
        val mFiltrateList = mutableListOf<FootballMatchListBean>()
    }
}
