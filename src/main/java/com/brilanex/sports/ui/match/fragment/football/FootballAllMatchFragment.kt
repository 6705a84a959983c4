/*
 * Shows the paged list of every football match, with a skeleton shimmer until the first page
 * arrives and pull-to-refresh. Each load result lands in the observer set up in observe(). Once
 * every page is in the adapter, the full list is copied into the shared filter list and cached as
 * JSON. Only then is isFinishedLoadData set, and socket pushes and refresh events wait on that
 * flag. EventBus events replace the list with a filtered set, sync collect state through the
 * activity-scoped follow ViewModel, or force a reload when a pushed status no longer matches the
 * shown data.
 */
package com.brilanex.sports.ui.match.fragment.football

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentFootballAllMatchBinding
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
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FootballAllMatchFragment : BaseListLazyFragment<FragmentFootballAllMatchBinding, FootballMatchListBean>() {

    /**
     * Fragment-scoped, so its LiveData callbacks belong to this fragment alone.
     */
    lateinit var mViewModel: MatchViewModel
    /**
     * Activity-scoped, so collect state is shared with other fragments of the same activity.
     */
    private lateinit var mFollowFootballMatchViewModel: FollowFootballMatchViewModel
    private lateinit var mShareTimerViewModel: ShareTimerViewModel

    private lateinit var mSkeletonMatchListAdapter: SkeletonMatchListAdapter
    private var skeletonScreen: SkeletonScreen? = null

    /**
     * Gate for socket pushes and refresh events. It is set true only after the last page is cached
     * or after a load error, and set false before a forced reload.
     */
    var isFinishedLoadData = false

    var timeCount = 0
    var symbol = true

    /**
     * Companion members are shared by every instance of this fragment, so filter state outlives
     * one instance until clearFiltrateData runs.
     */
    companion object {
        const val TAG = "FootballAllMatchFragment------"

        const val FRAGMENT_NAME = "FootballAllMatchFragment"

        val mAllCompetitionNameList: MutableList<String> = ArrayList()
        val mJingZuCompetitionNameList: MutableList<String> = ArrayList()
        val mBeiDanCompetitionNameList: MutableList<String> = ArrayList()

        /**
         * Empty means no competition filter is active. onFootballFiltrateEvent sets it, and
         * onRefreshAllDataEvent skips refreshing while it is non-empty.
         */
        var mCompetitionFiltrateType = ""

        /**
         * Holds the complete unfiltered match list, filled only after every page has loaded.
         */
        val mFiltrateList: MutableList<FootballMatchListBean> = ArrayList()

        fun newInstance(): FootballAllMatchFragment {
            return FootballAllMatchFragment()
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
            // The empty layout is applied only when the result is below one page and its list is
            // null or empty. setAdapterEmptyLayout also clears the adapter data.
            setDataAuto(it.data()?.list, it.data()?.totalSize, true)
            if (it.data()!!.totalSize < mPageSize) {
                if (it.data()?.list.isNullOrEmpty()) {
                    setAdapterEmptyLayout("empty")
                }
            }
            // The adapter holds everything once its size reaches totalSize. With totalSize 120 and
            // 50 rows per page, this is true only after the third page brings the count to 120.
            if (mAdapter.data.size >= it.data()!!.totalSize) {
                mFiltrateList.clear()
                mFiltrateList.addAll(mAdapter.data)

                for (i in mAdapter.data.indices) {
                    // matchTime is in seconds, so it is multiplied by 1000 for the millisecond
                    // check. Only the first match that falls tomorrow is flagged, because the loop
                    // breaks after it.
                    val dateTime = mAdapter.data[i].matchTime!!
                    if (DateUtils.isTomorrow(dateTime * 1000L)) {
                        mAdapter.data[i].isTomorrowFirstItem = true
                        mAdapter.notifyItemChanged(i)
                        break
                    }
                }

                //数据加载完成后才开始处理 socket 数据推送
                lifecycleScope.launch(Dispatchers.IO) {
                    //数据刷新完成时保存一次缓存，等需要显示时直接从缓存读取
                    saveAllData()
                    // Set after the cache write, so socket handling starts only once the cache
                    // exists.
                    isFinishedLoadData = true
                }
            }
            // Runs on every successful page, so pull-refresh ends each time. The skeleton is
            // hidden only on its first call.
            hideRefreshAndSkeleton()
        }
        // On failure the list is replaced by the retry layout. The flag is set true so later
        // refresh events are not blocked forever.
        mViewModel.getFootballMatchListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
            isFinishedLoadData = true
            hideRefreshAndSkeleton()
        }

        mViewModel.collectMatchCallback.observe(this) {
            if (it.isSuccess) {
                EventBus.getDefault().post(FootballFollowPageCollectEvent())
            }
        }

        // A null or empty status list returns early. Otherwise the first shown match whose
        // statusId differs from the pushed one clears the list and triggers a full reload, and the
        // labelled break stops the search there.
        mViewModel.getFootballMatchStatusListCallback.observe(this) {
            val checkList = if (it.isNullOrEmpty()) {
                return@observe
            } else {
                it
            }

            outer@ for (allItem in mAdapter.data) {
                for (k in checkList.indices) {
                    if (allItem.matchId == checkList[k].matchId && allItem.statusId != checkList[k].statusId) {
                        isFinishedLoadData = false
                        clearData()
                        onRefresh()
                        break@outer
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // Kept equal to listRows in requestListData, so the page-size checks in observe() match
        // what the server returns.
        mPageSize = 50

        // Clears filter state that a previous instance may have left in the shared companion
        // fields.
        clearFiltrateData()

        initAdapter()
        // With no item animator, notifyItemChanged redraws a row without the default change
        // animation.
        binding.rvMatchList.itemAnimator = null
        binding.refreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                refreshDataTask()
            }
        }

        binding.btnTest.clickNoRepeat {
            for (i in mAdapter.data.indices) {
                Log.d("tttttttttttttt", "tttttttt------->${mAdapter.data[i].homeTeam?.name}VS${mAdapter.data[i].awayTeam?.name}-----${mAdapter.data[i].statusId}")
            }
        }
    }

    override fun requestListData() {
        super.requestListData()
        // Always requests the unfiltered list, with mPageIndex tracked by the base list fragment.
        mViewModel.getFootballMatchList("all", page = mPageIndex, listRows = 50)
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun onFirstUserVisible() {

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // collectLatest cancels an unfinished onFirstUserVisibleTick when the next timer value
            // arrives. Tied to viewLifecycleOwner, collection stops when the view is destroyed.
            mShareTimerViewModel.timerFlow.collectLatest {
                onFirstUserVisibleTick()
            }
        }

        lifecycleScope.launch {
            // Each collect-state value is handed to a new collector bound to this fragment.
            mFollowFootballMatchViewModel.collectState.collect {
                FootballAllMatchFragmentOnFirstUserVisibleCollector(this@FootballAllMatchFragment).emit(it)
            }
        }

        initSkeletonMatchListAdapter()
        // The placeholder rows stay visible until hideRefreshAndSkeleton swaps in rvMatchList.
        skeletonScreen = Skeleton.bind(binding.rvSkeletonList)
            .adapter(mAdapter)
            .load(R.layout.skeleton_list_item)
            .shimmer(false)
            .angle(0)
            .duration(2000) //动画重复周期
            .frozen(true)
            .show()
        binding.sflShimmerFrameLayout.startShimmer()

        // The first page is requested only now, the first time the fragment is visible, which is
        // what makes the loading lazy.
        requestListData()
    }

    override fun getAdapter(): BaseQuickAdapter<FootballMatchListBean, BaseViewHolder> {
        return FootballMatchListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvMatchList
    }

    /** 将当前页面数据保存到缓存中 **/
    fun saveAllData() {
        // Serialises the whole adapter list into shared preferences. Any exception is printed and
        // swallowed, so a failed cache write never stops the IO coroutine that sets
        // isFinishedLoadData.
        try {
            val dataJson = Gson().toJson(mAdapter.data)
            SpManger.setFootballAllData(dataJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAdapter() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.v_collectView -> {
                    // Logged-out users are sent to phone login and nothing is toggled.
                    if (!TokenUtils.isLogin()) {
                        PhoneLoginActivity.start(requireActivity())
                        return@setOnItemChildClickListener
                    }

                    val itemBean = mAdapter.getItem(position)
                    // Flips the flag: 1 becomes 0, and any other value becomes 1.
                    val isCollect = if (itemBean.isCollect == 1) 0 else 1
                    // Updates shared state locally, sends the request to the server, then
                    // broadcasts the change. This fragment's own onFootballMatchCollectEvent also
                    // receives that broadcast.
                    mFollowFootballMatchViewModel.toggleCollect(itemBean.matchId!!, isCollect)
                    mViewModel.collectMatch(1, itemBean.matchId)
                    EventBus.getDefault().post(
                        FootballMatchCollectEvent(
                            itemBean.matchId!!,
                            isCollect
                        )
                    )
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val matchId = mAdapter.data[position].matchId
            // A null matchId is passed as 0.
            FootballMatchDetailsActivity.start(mContext, matchId ?: 0)
        }
    }

    private fun initSkeletonMatchListAdapter() {
        binding.rvSkeletonList.layoutManager = LinearLayoutManager(mContext)
        mSkeletonMatchListAdapter = SkeletonMatchListAdapter()
        binding.rvSkeletonList.adapter = mSkeletonMatchListAdapter
        mSkeletonMatchListAdapter.setNewInstance(ArrayList())
    }

    private fun setAdapterEmptyLayout(type: String) {
        // Clears current rows first, so the empty view chosen below is what shows.
        mAdapter.setNewInstance(ArrayList())
        if (type == "error") {
            val view: View =
                LayoutInflater.from(mContext).inflate(R.layout.adapter_match_list_error_layout, binding.rvMatchList, false)
            view.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
                // Retry reloads only if the async network check reports a connection. Otherwise a
                // toast is shown.
                NetworkUtils.isAvailableAsync { isAvailable ->
                    if (isAvailable) {
                        onRefresh()
                    } else {
                        showToast("网络连接断开，请检查网络设置")
                    }
                }
            }
            mAdapter.setEmptyView(view)
        } else if (type == "filtrateEmpty") {
            val view: View =
                LayoutInflater.from(mContext).inflate(R.layout.adapter_match_list_empty_layout, binding.rvMatchList, false)
            mAdapter.setEmptyView(view)
        } else {
            val view: View =
                LayoutInflater.from(mContext).inflate(R.layout.adapter_general_empty_layout, binding.rvMatchList, false)
            mAdapter.setEmptyView(view)
        }
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    ////////////////////////////EventBus////////////////////////////
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballMatchCollectEvent(event: FootballMatchCollectEvent) {
        if (activity?.isFinishing == true) {
            return
        }
        mFollowFootballMatchViewModel.toggleCollect(event.matchId, event.isCollected)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllDataEvent(event: RefreshAllDataEvent) {
        if (activity?.isFinishing == true) {
            return
        }
        // Ignored while a load is running or while a filter is shown, so a refresh cannot replace
        // filtered results.
        if (!isFinishedLoadData) {
            return
        }
        if (mCompetitionFiltrateType.isNotEmpty()) {
            return
        }
        clearData()
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballFiltrateEvent(event: FootballFiltrateEvent) {
        if (activity?.isFinishing == true) {
            return
        }

        // Filter events aimed at other pages are ignored.
        if (event.pageName != FRAGMENT_NAME) return

        mCompetitionFiltrateType = event.competitionType
        mAllCompetitionNameList.clear()
        mJingZuCompetitionNameList.clear()
        mBeiDanCompetitionNameList.clear()
        // Only the list for the matching type is filled. An unmatched type leaves all three empty
        // but is still stored as the active filter.
        when (mCompetitionFiltrateType) {
            "全部" -> mAllCompetitionNameList.addAll(event.competitionNameList)
            "竞足" -> mJingZuCompetitionNameList.addAll(event.competitionNameList)
            "北单" -> mBeiDanCompetitionNameList.addAll(event.competitionNameList)
        }
        if (event.matchList.isNotEmpty()) {
            for (i in event.matchList.indices) {
                val dateTime = event.matchList[i].matchTime!!
                if (DateUtils.isTomorrow(dateTime * 1000L)) {
                    event.matchList[i].isTomorrowFirstItem = true
                    break
                }
            }
            // Paging restarts and totalSize 0 is passed, because the filtered list arrives whole
            // from the event.
            resetPage()
            setDataAuto(event.matchList.toMutableList(), 0)
        } else {
            setAdapterEmptyLayout("filtrateEmpty")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballMatchSocketEvent(event: FootballMatchSocketEvent) {
        // Pushes with empty content are dropped.
        if (activity?.isFinishing == true || event.bean.content.isEmpty()) {
            return
        }

        //数据加载完成后才开始处理 socket 数据推送
        if (mAdapter.data.isEmpty() || !isFinishedLoadData) {
            return
        }
        val matchIds = mAdapter.data.map { it.matchId }
        // Duplicate ids make per-match updates ambiguous, so the list is reloaded instead. For ids
        // [1, 2, 2], the set has 2 entries against 3, which triggers the reload.
        val hasDuplicates = matchIds.size != matchIds.toSet().size
        if (hasDuplicates) {
            isFinishedLoadData = false
            onRefresh()
            return
        }

        // Applies the push off the main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            applyFootballMatchSocketEvent(event)
        }
    }
    ////////////////////////////EventBus////////////////////////////

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared companion filter state so the next instance starts unfiltered.
        clearFiltrateData()
    }

    private fun clearFiltrateData() {
        mCompetitionFiltrateType = ""
        mAllCompetitionNameList.clear()
        mJingZuCompetitionNameList.clear()
        mBeiDanCompetitionNameList.clear()
        mFiltrateList.clear()
    }

    private fun hideRefreshAndSkeleton() {
        binding.let {
            if (it.refreshLayout.isRefreshing) {
                it.refreshLayout.finishRefresh()
            }
            // Shimmer is stopped only once. Later calls find it stopped, so visibility is left
            // alone.
            if (it.sflShimmerFrameLayout.isShimmerStarted) {
                it.sflShimmerFrameLayout.stopShimmer()
                it.sflShimmerFrameLayout.visibility = View.GONE
                it.rvMatchList.visibility = View.VISIBLE
            }
        }
    }
}
