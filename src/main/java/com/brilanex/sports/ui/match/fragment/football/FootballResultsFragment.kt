/*
 * Shows finished football matches for one chosen day out of the last seven, loading them in pages
 * of 50 and tracking when every page has arrived. Both the horizontal date strip and the wheel
 * date picker change the shared selected date. They then set stopLoadData so that responses still
 * in flight are dropped, show a shimmer placeholder and refresh after a short pause. The list
 * observer appends each page and, once the loaded count reaches the total, copies the whole list
 * into the shared filter list; only after that do pull-to-refresh and refresh-all events reload.
 * Filter events replace the list with a match list they carry, and follow taps update the shared
 * follow state, the server and other pages through events.
 */
package com.brilanex.sports.ui.match.fragment.football

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentFootballResultsBinding
import com.brilanex.sports.event.FootballFiltrateEvent
import com.brilanex.sports.event.FootballFollowPageCollectEvent
import com.brilanex.sports.event.FootballMatchCollectEvent
import com.brilanex.sports.event.MatchDateChangeEvent
import com.brilanex.sports.event.RefreshAllDataEvent
import com.brilanex.sports.https.bean.FootballMatchListBean
import com.brilanex.sports.https.bean.SevenDateBean
import com.brilanex.sports.https.viewmodel.FollowFootballMatchViewModel
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.match.activity.FootballMatchDetailsActivity
import com.brilanex.sports.ui.match.adapter.FootballMatchListAdapter
import com.brilanex.sports.ui.match.adapter.SevenDateAdapter
import com.brilanex.sports.ui.match.adapter.SkeletonMatchListAdapter
import com.brilanex.sports.utils.DateUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 结果页面
 */
class FootballResultsFragment : BaseListLazyFragment<FragmentFootballResultsBinding, FootballMatchListBean>() {

    /**
     * Fragment-scoped view model that loads the result pages and sends follow requests; its
     * LiveData callbacks are observed in observe().
     */
    private lateinit var mViewModel: MatchViewModel
    /**
     * Holds the map from matchId to follow flag that onFirstUserVisible collects to keep list
     * items' isCollect in step.
     */
    private lateinit var mFollowFootballMatchViewModel: FollowFootballMatchViewModel
    private lateinit var mSkeletonMatchListAdapter: SkeletonMatchListAdapter
    /**
     * Set in onFirstUserVisible, so it stays null until the fragment has first been shown.
     */
    private var skeletonScreen: SkeletonScreen? = null
    private lateinit var mDateAdapter: SevenDateAdapter
    /**
     * The seven entries shown in the date strip, built from DateUtils.getLast7Days with index 0
     * selected; it is rebuilt in place on a date change event.
     */
    private var mDateList = mutableListOf<SevenDateBean>()
    /**
     * Rebuilt on each showDatePicker call, so no picker state carries over between openings.
     */
    private lateinit var pvOptions: OptionsPickerView<String>

    /**
     * Runs the first time the page is shown: it sets up the skeleton list, starts the shimmer,
     * asks for the first page and then starts collecting follow state for the fragment's
     * lifecycle.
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

        lifecycleScope.launch {
            // Only items whose matchId is in the map and whose flag differs are touched. For
            // example, with map {101 to 1} and item 101 at isCollect 0, the item becomes 1 and
            // only that row is notified; items missing from the map keep their value.
            mFollowFootballMatchViewModel.collectState.collect { followedMap ->
                // 更新列表项的收藏状态
                for ((index, item) in mAdapter.data.withIndex()) {
                    val fromFollow = followedMap[item.matchId]
                    if (fromFollow != null && item.isCollect != fromFollow) {
                        item.isCollect = fromFollow
                        // The payload bundle lets the adapter redraw just the follow status
                        // instead of rebinding the whole row.
                        mAdapter.notifyItemChanged(index, bundleOf(("refresh_follow_status" to "")))
                    }
                }
            }
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    companion object {
        const val TAG = "FootballResultsFragment------"
        const val FRAGMENT_NAME = "FootballResultsFragment"  //Fragment名称
        /**
         * Shared by every instance. The first ten characters of TimeUtils.getNowString() are the
         * yyyy-MM-dd part, the same format as the picker values; initView resets it to the current
         * day.
         */
        var mResultDate = TimeUtils.getNowString().substring(0, 10)   //选择的日期
        /**
         * Only one of these three lists is filled, chosen by the filter type of the last filter
         * event; the other two stay empty.
         */
        val mAllCompetitionNameList = mutableListOf<String>() //已选择的所有赛事
        val mJingZuCompetitionNameList = mutableListOf<String>() //已选择的竞足赛事
        val mBeiDanCompetitionNameList = mutableListOf<String>() //已选择的北单赛事
        /**
         * Empty means no filter is active. Pull-to-refresh and refresh-all events only reload
         * while it is empty.
         */
        var mCompetitionFiltrateType = "" //赛事筛选类型

        /**
         * Snapshot of every loaded match, taken once all pages are in; it is cleared on date
         * switches and in onDestroy.
         */
        val mFiltrateList = mutableListOf<FootballMatchListBean>() //筛选后的列表

        fun newInstance(): FootballResultsFragment {
            val fragment = FootballResultsFragment()
            return fragment
        }
    }

    /**
     * Becomes true when the loaded count reaches the server total or a load fails. Until then,
     * refresh gestures and refresh-all events are ignored so paging is not restarted midway.
     */
    var isFinishedLoadAllData = false
    /**
     * While true, list responses are dropped. This keeps late pages for a previous date or filter
     * out of the list.
     */
    var stopLoadData = false

    override fun initView() {
        super.initView()
        // Must match the page size of 50 passed in requestListData, because the observer compares
        // the total against mPageSize.
        mPageSize = 50
        // Clears companion filter state that a previous instance may have left behind.
        clearFiltrateData()
        mResultDate = TimeUtils.getNowString().substring(0, 10)
        initAdapter()
        binding.refreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                // While pages are still arriving, the refresh spinner is only closed after one
                // second and no reload starts.
                if (!isFinishedLoadAllData) {
                    delay(1000)
                    binding.refreshLayout.finishRefresh()
                    return@launch
                }
                // A filtered list came from an event rather than from paging, so refreshing it
                // only closes the spinner.
                if (mCompetitionFiltrateType == "") {
                    isFinishedLoadAllData = false
                    onRefresh()
                } else {
                    delay(1000)
                    binding.refreshLayout.finishRefresh()
                }
            }
        }
        //日历
        binding.rlCalendarLayout.clickNoRepeat { showDatePicker() }
    }


    //选择日期
    private fun showDatePicker() {
        // Builds seven options, oldest first: display texts and yyyy-MM-dd values in parallel
        // lists at the same index.
        val calendar = Calendar.getInstance()
        val displayFormat = SimpleDateFormat("M月d日 E", Locale.CHINA)
        val displayFormat2 = SimpleDateFormat("M月d日", Locale.CHINA)
        val valueFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

        val displayList = mutableListOf<String>()      // 显示文本
        val valueList = mutableListOf<String>()        // 实际值

        // i counts days back from today, so index 0 is six days ago and index 6 is today, which
        // setSelectOptions preselects.
        for (i in 6 downTo 0) {
            // Each day works on a clone, so the base calendar stays on today for every step of the
            // loop.
            val day = (calendar.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -i) }
            // 只有今天显示“今天”
            val displayText = if (i == 0) {
                "${displayFormat2.format(day.time)} 今天"
            } else {
                displayFormat.format(day.time)
            }
            displayList.add(displayText)
            valueList.add(valueFormat.format(day.time))
        }

        // The picked index selects the value from valueList; picking the date already shown does
        // nothing.
        val option = OptionsPickerBuilder(mContext) { index, _, _, _ ->
            val selectedValue = valueList[index]
            if (selectedValue == mResultDate) {
                return@OptionsPickerBuilder
            }
            mResultDate = selectedValue
            // Same order as a strip tap: block responses, reset flags and filters, show the
            // shimmer, wait 200 ms, then unblock and refresh, so an old-date page arriving in
            // between is dropped.
            stopLoadData = true
            isFinishedLoadAllData = false
            clearFiltrateData()
            lifecycleScope.launch {
                binding.rvMatchList.scrollToPosition(0)
                setShimmer()
                delay(200L)
                stopLoadData = false
                onRefresh()
            }

            // Syncs the strip with the picked date; a strip entry is selected only if its date
            // string equals the picker value exactly, otherwise none stays selected.
            for (i in 0 until mDateAdapter.data.size) {
                if (mResultDate == mDateAdapter.data[i].date) {
                    mDateAdapter.data[i].isSelected = true
                    val layoutManager = binding.rvDateList.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(i, 0)
                } else {
                    mDateAdapter.data[i].isSelected = false
                }
            }
            mDateAdapter.notifyDataSetChanged()

        }
            .setTitleText("选择日期")
            .setTitleSize(16)
            .setTitleColor(Color.BLACK)
            .setCancelText("取消")
            .setSubCalSize(14)
            .setSubmitText("确定")
            .setSelectOptions(displayList.size - 1)
            .setItemVisibleCount(5)
            .setContentTextSize(18)
            .isAlphaGradient(true)
            .setLineSpacingMultiplier(3f)
            .setTextColorOut(ContextCompat.getColor(mContext, R.color.grey_99))
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.black))
            .setDividerColor(Color.TRANSPARENT)
            .setOutSideCancelable(false)
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.main_blue))
            .setCancelColor(ContextCompat.getColor(mContext, R.color.grey_99))
            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
            .setBgColor(ContextCompat.getColor(mContext, R.color.white))
            .setOutSideCancelable(true)
            .isDialog(false)
            .build<String>()
        // The picker shows the display texts while the callback maps the chosen index back to
        // valueList.
        pvOptions = option
        pvOptions.setPicker(displayList)
        pvOptions.show()

    }


    override fun initViewModel() {
        super.initViewModel()
        // Fragment-level model for list and follow requests; the follow-state model below comes
        // from the activity.
        mViewModel = getFragmentViewModel(MatchViewModel::class.java)
        mFollowFootballMatchViewModel = this.getActivityViewModel(FollowFootballMatchViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Each response is one page; setDataAuto adds it to the adapter together with the server's
        // total count.
        mViewModel.getFootballMatchListCallback.observe(this) { response ->
            if (stopLoadData) {
                return@observe
            }
            setDataAuto(
                response.data()?.getList(),
                response.data()?.getTotalSize(),
                true
            )
            // A total below the page size means a single page; if that page is empty, the general
            // empty view is shown.
            if (response.data()?.getTotalSize()!! < mPageSize) {
                if (response.data()?.getList()
                        .isNullOrEmpty()
                ) {
                    setAdapterEmptyLayout("empty")
                }
            }
            // Completion check. For example, with a total of 120 and pages of 50, the loaded
            // counts go 50, 100, then 120, and only the third response marks the list finished and
            // snapshots it.
            if (mAdapter.data.size >= response.data()
                    ?.getTotalSize()!!
            ) {
                mFiltrateList.clear()
                mFiltrateList.addAll(mAdapter.data)
                isFinishedLoadAllData = true
                // The shimmer is hidden and the list shown only when a shimmer is actually
                // running.
                if (binding.sflShimmerFrameLayout.isShimmerStarted) {
                    binding.sflShimmerFrameLayout.stopShimmer()
                    binding.sflShimmerFrameLayout.visibility = View.GONE
                    binding.rvMatchList.visibility = View.VISIBLE
                }
            }
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
        // A failed load counts as finished so refreshes work again, and the error view offers a
        // retry.
        mViewModel.getFootballMatchListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
            isFinishedLoadAllData = true
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (binding.sflShimmerFrameLayout.isShimmerStarted) {
                binding.sflShimmerFrameLayout.stopShimmer()
                binding.sflShimmerFrameLayout.visibility = View.GONE
                binding.rvMatchList.visibility = View.VISIBLE
            }
        }
        // Only a successful follow request tells the follow page to refresh.
        mViewModel.collectMatchCallback.observe(this) {
            if (it.isSuccess()) {
                EventBus.getDefault().post(FootballFollowPageCollectEvent()) // eventBus通知 关注页面刷新
            }
        }
    }


    /**
     * Asks for finished ("result") matches on the selected date for the current page index, 50 per
     * page.
     */
    override fun requestListData() {
        super.requestListData()
        mViewModel.getFootballMatchList(
            "result",
            mResultDate,
            mPageIndex,
            50
        )
    }

    override fun getAdapter(): BaseQuickAdapter<FootballMatchListBean, BaseViewHolder> {
        return FootballMatchListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvMatchList
    }


    override fun useEventBus(): Boolean {
        return true
    }


    /**
     * The skeleton list starts with an empty data set.
     */
    private fun initSkeletonMatchListAdapter() {
        binding.rvSkeletonList.layoutManager = LinearLayoutManager(mContext)
        mSkeletonMatchListAdapter = SkeletonMatchListAdapter()
        binding.rvSkeletonList.adapter = mSkeletonMatchListAdapter
        mSkeletonMatchListAdapter.setNewInstance(mutableListOf())
    }

    /**
     * Wires the date strip, follow taps and item taps; called once from initView.
     */
    private fun initAdapter() {
        //日期
        binding.rvDateList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, true)
        mDateAdapter = SevenDateAdapter()
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.v_collectView) {
                // Users who are not logged in are sent to login and nothing is toggled.
                if (!TokenUtils.isLogin()) {
                    PhoneLoginActivity.start(requireActivity())
                    return@setOnItemChildClickListener
                }
                val item = mAdapter.getItem(position)
                // Flips the flag: 1 becomes 0, and 0 or null becomes 1.
                val isCollect = if (item.isCollect != null && item.isCollect == 1) 0 else 1
                // Updates the shared follow state at once, asks the server to sync, then tells
                // other pages through EventBus; the list row itself is updated by the follow-state
                // collector.
                mFollowFootballMatchViewModel.toggleCollect(item.matchId!!, isCollect) // 修改关注内容并通知
                mViewModel.collectMatch(1, item.matchId) // 调用后台同步
                EventBus.getDefault().post(FootballMatchCollectEvent(item.matchId!!, isCollect)) // eventBus通知 竞足各个页面
            }
        }
        binding.rvDateList.adapter = mDateAdapter
        // Index 0 of getLast7Days starts selected.
        for (i in 0 until 7) {
            if (i == 0) {
                mDateList.add(SevenDateBean(DateUtils.getLast7Days()[i]!!, true))
            } else {
                mDateList.add(SevenDateBean(DateUtils.getLast7Days()[i]!!, false))
            }
        }
        mDateAdapter.setNewInstance(mDateList)
        // Waits 100 ms before scrolling to index 0, once the adapter has its data.
        lifecycleScope.launch {
            delay(100)
            val layoutManager = binding.rvDateList.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(0, 0)
        }
        mDateAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) {
                return@setOnItemClickListener
            }
            val selectedDate: String = getSelectedDate(position) // 获取选中日期
            if (mResultDate == selectedDate) {
                return@setOnItemClickListener
            }
            // Responses are blocked before the filters are cleared and the selection changes, so
            // nothing for the old date lands in the cleared list.
            stopLoadData = true
            isFinishedLoadAllData = false
            clearFiltrateData()
            for (i in 0 until mDateAdapter.data.size) {
                mDateAdapter.data[i].isSelected = i == position
            }
            mDateAdapter.notifyDataSetChanged()
            mResultDate = getSelectedDate(position) // 获取选中日期
            val layoutManager = binding.rvDateList.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(position, 0)

            lifecycleScope.launch {
                binding.rvMatchList.scrollToPosition(0)
                setShimmer()
                delay(200L)
                stopLoadData = false
                onRefresh()
            }
        }
        //列表项
        mAdapter.setOnItemClickListener { _, _, position ->
            FootballMatchDetailsActivity.start(mContext, mAdapter.data[position].matchId ?: 0)
        }
    }

    // 获取选中日期
    private fun getSelectedDate(position: Int): String {
        // The position must be within the strip's data; the value is compared to mResultDate as a
        // plain string.
        return mDateAdapter.data[position].date
    }

    /**
     * Hides the list and shows the shimmer; the list observer or the error observer reverses this.
     */
    fun setShimmer() {
        binding.rvMatchList.visibility = View.GONE
        binding.sflShimmerFrameLayout.visibility = View.VISIBLE
        binding.sflShimmerFrameLayout.startShimmer()
    }


    /**
     * Always empties the adapter first. "error" shows a retry view, "filtrateEmpty" a filter-empty
     * view, and any other type the general empty view.
     */
    private fun setAdapterEmptyLayout(type: String) {
        mAdapter.setNewInstance(mutableListOf())
        if (type == "error") {
            val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_match_list_error_layout, binding.rvMatchList, false)
            view.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
                // Retry checks the network asynchronously and only refreshes when it is available;
                // otherwise it shows a toast.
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
            val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_match_list_empty_layout, binding.rvMatchList, false)
            mAdapter.setEmptyView(view)
        } else {
            val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_general_empty_layout, binding.rvMatchList, false)
            mAdapter.setEmptyView(view)
        }
    }


    //********************************************** 接收事件 ************************************/

    // 首页刷新事件**********************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllDataEvent(event: RefreshAllDataEvent) {
        // Skipped while the host activity is finishing.
        if (activity?.isFinishing == true) return  // 页面存活检查
        // Reloads only when all pages are in and no filter is active.
        if (!isFinishedLoadAllData) {
            return
        } else if (mCompetitionFiltrateType.isNotEmpty()) {
            return
        }
        onRefresh()
    }

    // 筛选事件**********************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballFiltrateEvent(event: FootballFiltrateEvent) {
        if (activity?.isFinishing == true) return  // 页面存活检查
        // Events meant for other pages are ignored.
        if (event.pageName == FRAGMENT_NAME) {
            // Blocks list responses so a page in flight cannot mix with the filtered list.
            stopLoadData = true
            mCompetitionFiltrateType = event.competitionType //赛事筛选类型
            mAllCompetitionNameList.clear() //所有赛事
            mJingZuCompetitionNameList.clear() //竞足赛事
            mBeiDanCompetitionNameList.clear() //北单赛事
            // A type other than the three listed leaves all three name lists empty.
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
            // When there are no matches, the filter's empty view is shown and list responses are
            // taken again after the same short pause.
            if (event.matchList.isEmpty()) {
                setAdapterEmptyLayout("filtrateEmpty")
                lifecycleScope.launch {
                    delay(100L)
                    stopLoadData = false
                }
            } else {
                // Clears the adapter and page index before unblocking, then shows the filtered
                // matches directly, with no network call.
                lifecycleScope.launch {
                    clearData()
                    resetPage()
                    delay(100L)
                    stopLoadData = false
                    setDataAuto(event.matchList.toMutableList(), 0)
                }
            }
        }
    }

    // 日期更改事件**********************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchDateChangeEvent(event: MatchDateChangeEvent) {
        if (activity?.isFinishing == true) return  // 页面存活检查
        // Rebuilds the seven-day strip with index 0 selected, takes the date from index 0 and
        // refreshes; unlike other refresh paths, it does not wait for loading to finish.
        mDateList.clear()
        for (i in 0 until 7) {
            if (i == 0) {
                mDateList.add(SevenDateBean(DateUtils.getLast7Days()[i]!!, true))
            } else {
                mDateList.add(SevenDateBean(DateUtils.getLast7Days()[i]!!, false))
            }
        }
        mResultDate = getSelectedDate(0)
        mDateAdapter.setNewInstance(mDateList)
        mDateAdapter.notifyDataSetChanged()
        onRefresh()
    }


    /**
     * Clears the companion filter state so a later instance does not start filtered.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearFiltrateData()
    }

    /**
     * Resets only the companion filter state; the selected date and loading flags are left as they
     * are.
     */
    private fun clearFiltrateData() {
        mCompetitionFiltrateType = ""
        mAllCompetitionNameList.clear()
        mJingZuCompetitionNameList.clear()
        mBeiDanCompetitionNameList.clear()
        mFiltrateList.clear()

    }

    /**
     * Keeps paging on, so pages after the first are requested by scrolling.
     */
    override fun isLoadMoreEnable(): Boolean {
        return true
    }
}
