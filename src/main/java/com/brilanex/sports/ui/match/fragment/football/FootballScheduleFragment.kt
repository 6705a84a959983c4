/*
 * Shows one day's football schedule: it pages that date's matches from MatchViewModel 50 at a time
 * and keeps a shimmer placeholder up until every page has arrived. It then copies the full list
 * into the shared filter list. A seven-day strip and a wheel picker both change the date, and each
 * goes through the same sequence: set stopLoadData, clear the filter state, show the shimmer, wait
 * briefly, then refresh. Follow toggles go through the activity-scoped
 * FollowFootballMatchViewModel, whose collectState flow patches rows in place. EventBus events
 * apply filters, reset the date and trigger global refreshes, and the companion-object filter
 * state is shared by every instance.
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
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentFootballScheduleBinding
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
 * 足球赛程
 */
class FootballScheduleFragment : BaseListLazyFragment<FragmentFootballScheduleBinding, FootballMatchListBean>() {
    /**
     * Companion state lives as long as the process, so every instance and any other reader shares
     * it; an empty mCompetitionFiltrateType means no filter is active.
     */
    companion object {
        const val TAG = "FootballScheduleFragment------"
        const val FRAGMENT_NAME = "FootballScheduleFragment"
        /**
         * Holds the first ten characters of the current time string, the yyyy-MM-dd part. Date
         * switches compare this text against the picker keys and SevenDateBean.date, so all three
         * must use the same format.
         */
        var mScheduleDate: String = TimeUtils.getNowString().substring(0, 10)

        /**
         * 全部 联赛名称
         */
        val mAllCompetitionNameList = mutableListOf<String>()

        /**
         * 竞足 联赛名称
         */
        val mJingZuCompetitionNameList = mutableListOf<String>()

        /**
         * 北单 联赛名称
         */
        val mBeiDanCompetitionNameList = mutableListOf<String>()

        /**
         * 筛选类型
         */
        var mCompetitionFiltrateType = ""

        /**
         * 筛选后集合
         */
        val mFiltrateList = mutableListOf<FootballMatchListBean>()

        /**
         * 创建Fragment实例
         */
        fun newInstance(): FootballScheduleFragment {
            return FootballScheduleFragment()
        }
    }
    private lateinit var mViewModel: MatchViewModel
    /**
     * Comes from the activity scope in initViewModel, so sibling pages in the same activity share
     * one collectState.
     */
    private lateinit var mFollowFootballMatchViewModel: FollowFootballMatchViewModel

    private lateinit var mSkeletonMatchListAdapter: SkeletonMatchListAdapter
    private var skeletonScreen: SkeletonScreen? = null
    private lateinit var mDateAdapter: SevenDateAdapter
    private var mDateList: MutableList<SevenDateBean> = mutableListOf()
    private lateinit var pvOptions: OptionsPickerView<String>
    /**
     * Becomes true once the adapter holds totalSize items or the request fails. Pull-to-refresh
     * and RefreshAllDataEvent only reload when it is true, so a refresh never starts while paging
     * is still in progress.
     */
    var isFinishedLoadAllData = false
    /**
     * While true, the list observer drops every response. Date switches keep it set for 200 ms and
     * filtering keeps it set for 100 ms, so late pages for the old state are discarded.
     */
    var stopLoadData = false

    override fun isLoadMoreEnable(): Boolean = true

    override fun getAdapter(): BaseQuickAdapter<FootballMatchListBean, BaseViewHolder> = FootballMatchListAdapter()

    override fun getRecyclerView(): RecyclerView = binding.rvMatchList

    override fun useEventBus(): Boolean = true

    override fun onFirstUserVisible() {
        initSkeletonMatchListAdapter()
        // The skeleton is bound to the separate rvSkeletonList, not to rvMatchList, and it renders
        // placeholder rows from skeleton_list_item.
        skeletonScreen = Skeleton.bind(binding.rvSkeletonList)
            .adapter(mAdapter)
            .load(R.layout.skeleton_list_item)
            .shimmer(false)  // 是否显示闪光效果
            .angle(0)  // 闪高光角度
            .duration(2000)  // 光速转移持续时间
            .frozen(true)  // 冻结Skeleton的正常View
            .show()
        // The shimmer is stopped only in the observers, after all pages have loaded or the request
        // has failed; at that point rvMatchList is made visible.
        binding.sflShimmerFrameLayout.startShimmer()
        requestListData()

        // 添加监听
        lifecycleScope.launch {
            // For each row whose matchId appears in the state map, the row is updated only when
            // its flag is null or differs. The payload lets the adapter rebind just the follow
            // view. For example, with {42 -> 1}, a row with matchId 42 and isCollect 0 becomes 1
            // and is notified, while rows missing from the map stay untouched.
            mFollowFootballMatchViewModel.collectState.collect { collectState ->
                mAdapter.data.forEachIndexed { index, item ->
                    collectState[item.matchId]?.let { isCollect ->
                        if (item.isCollect == null || item.isCollect != isCollect) {
                            item.isCollect = isCollect
                            mAdapter.notifyItemChanged(index, bundleOf("refresh_follow_status" to ""))
                        }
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
        // Matches the 50 hard-coded in requestListData; the observer compares totalSize with this
        // value.
        mPageSize = 50
        // Filter state is static and may still be set by an earlier instance, so it is reset
        // before the page is built.
        clearFiltrateData()
        mScheduleDate = TimeUtils.getNowString().substring(0, 10)
        initAdapter()
        // A real reload happens only when paging has finished and no filter is active. In every
        // other case the spinner simply closes after one second.
        binding.refreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                if (!isFinishedLoadAllData) {
                    delay(1000)
                    binding.refreshLayout.finishRefresh()
                    return@launch
                }
                if (mCompetitionFiltrateType == "") { // 筛选中禁用刷新
                    isFinishedLoadAllData = false
                    onRefresh()
                } else {
                    delay(1000)
                    binding.refreshLayout.finishRefresh()
                }
            }
        }
        binding.rlCalendarLayout.clickNoRepeat {
            showDatePicker()
        }
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("M月d日 E", Locale.CHINA)
        val dateFormat2 = SimpleDateFormat("M月d日", Locale.CHINA)
        val dateFormat3 = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val dates = mutableListOf<String>()
        val dates2 = mutableListOf<String>()
        // Builds two parallel lists with the same index: display labels and yyyy-MM-dd keys. Index
        // 0 gets the 今天 suffix instead of a weekday, and the later indexes show the weekday from
        // the E pattern.
        for (i in 0 until 7) {
            val currentCalendar = calendar.clone() as Calendar
            currentCalendar.add(Calendar.DAY_OF_YEAR, i)
            val dateString = if (i == 0) {
                "${dateFormat2.format(currentCalendar.time)} 今天"
            } else {
                dateFormat.format(currentCalendar.time)
            }
            dates.add(dateString)
            val dateString2 = dateFormat3.format(currentCalendar.time)
            dates2.add(dateString2)
        }
        pvOptions = OptionsPickerBuilder(mContext) { options1, _, _, _ ->
            val selectedDate = dates2[options1]
            // Picking the date already shown does nothing. Any other date follows the same reset
            // sequence as a tap on the strip.
            if (selectedDate == mScheduleDate) return@OptionsPickerBuilder
            mScheduleDate = selectedDate
            stopLoadData = true
            isFinishedLoadAllData = false
            clearFiltrateData()
            lifecycleScope.launch {
                binding.rvMatchList.scrollToPosition(0)
                setShimmer()
                // The delay keeps stopLoadData set long enough that responses for the previous
                // date arriving in this window are ignored; after it, onRefresh starts paging the
                // new date.
                delay(200)
                stopLoadData = false
                onRefresh()
            }

            // Marks the strip entry whose date equals the picked key and scrolls it to the left
            // edge. If no strip date matches, nothing is marked.
            for (i in 0 until mDateAdapter.data.size) {
                if (mScheduleDate == mDateAdapter.data[i].date) {
                    mDateAdapter.data[i].isSelected = true
                    val linearLayoutManager = binding.rvDateList.layoutManager as LinearLayoutManager
                    linearLayoutManager.scrollToPositionWithOffset(i, 0)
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
            .setSelectOptions(0)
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
        // The picker always opens on index 0, today, whichever date is currently shown.
        pvOptions.setPicker(dates as MutableList<String>)
        pvOptions.show()
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(MatchViewModel::class.java)
        mFollowFootballMatchViewModel = getActivityViewModel(FollowFootballMatchViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // The page and its total go to the base class first; the checks after that rely on
        // mAdapter.data already containing the page.
        mViewModel.getFootballMatchListCallback.observe(this) { result ->
            if (stopLoadData) return@observe
            setDataAuto(result.data()?.list, result.data()?.totalSize, true)
            // An empty layout is shown only when the total is below one page and the returned list
            // is empty.
            if (result.data()?.totalSize!! < mPageSize) {
                if (result.data()?.list.isNullOrEmpty()) {
                    setAdapterEmptyLayout("empty")
                }
            }
            // The list counts as complete once the adapter size reaches totalSize. For example,
            // with totalSize 120 and pages of 50, this first holds after the third response, so
            // the shimmer stays up until then. The full list is then kept in mFiltrateList as the
            // filter source.
            if (mAdapter.data.size >= result.data()?.totalSize!!) {
                mFiltrateList.clear()
                mFiltrateList.addAll(mAdapter.data)
                isFinishedLoadAllData = true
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
        // A failure also sets isFinishedLoadAllData, so the user can pull to refresh again, and it
        // takes down the shimmer the same way success does.
        mViewModel.getFootballMatchListErrorCallback.observe(this) { _ ->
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
        // Only a successful server call broadcasts the follow-page event; failures are silent
        // here.
        mViewModel.collectMatchCallback.observe(this) { result ->
            if (result.isSuccess()) {
                EventBus.getDefault().post(FootballFollowPageCollectEvent())
            }
        }
    }

    override fun requestListData() {
        super.requestListData()
        // Requests the "schedule" list for the current date and page, always with a page size of
        // 50.
        mViewModel.getFootballMatchList("schedule", mScheduleDate, mPageIndex, 50)
    }

    private fun initSkeletonMatchListAdapter() {
        binding.rvSkeletonList.layoutManager = LinearLayoutManager(mContext)
        mSkeletonMatchListAdapter = SkeletonMatchListAdapter()
        binding.rvSkeletonList.adapter = mSkeletonMatchListAdapter
        mSkeletonMatchListAdapter.setNewInstance(mutableListOf())
    }

    private fun initAdapter() {
        binding.rvDateList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mDateAdapter = SevenDateAdapter()
        // A user who is not logged in goes to login. Otherwise isCollect 1 becomes 0 (unfollow),
        // and 0 or null becomes 1. Three things then happen: the shared state is updated, which
        // repaints this row through the collector, the server is called with type 1, and an event
        // notifies the other football pages.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.v_collectView -> {
                    if (!TokenUtils.isLogin()) {
                        PhoneLoginActivity.start(requireActivity())
                    } else {
                        val bean = mAdapter.getItem(position)
                        val followStatus = if (bean.isCollect == 1) 0 else 1 // 0 取消关注 1关注
                        mFollowFootballMatchViewModel.toggleCollect(bean.matchId!!, followStatus)
                        // 赛事关注
                        val collectType = 1
                        val contentId = bean.matchId
                        mViewModel.collectMatch(collectType, contentId)
                        // 用于刷新足球其他页面的数据
                        EventBus.getDefault().post(FootballMatchCollectEvent(bean.matchId!!, followStatus))
                    }
                }
            }
        }
        binding.rvDateList.adapter = mDateAdapter
        mDateList.clear()
        // Builds seven SevenDateBean entries from DateUtils.getNext7Days, and only the first,
        // today, starts selected.
        for (index in 0 until 7) {
            if (index == 0) {
                mDateList.add(SevenDateBean(DateUtils.getNext7Days()[index], true))
            } else {
                mDateList.add(SevenDateBean(DateUtils.getNext7Days()[index], false))
            }
        }
        mDateAdapter.setNewInstance(mDateList)

        mDateAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) return@setOnItemClickListener
            if (mScheduleDate == getSelectedDate(position)) return@setOnItemClickListener
            stopLoadData = true
            isFinishedLoadAllData = false
            clearFiltrateData()
            for (i in 0 until mDateAdapter.data.size) {
                mDateAdapter.data[i].isSelected = i == position
            }
            mDateAdapter.notifyDataSetChanged()
            mScheduleDate = getSelectedDate(position)
            lifecycleScope.launch {
                binding.rvMatchList.scrollToPosition(0)
                setShimmer()
                delay(200)
                stopLoadData = false
                onRefresh()
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            // 跳转比赛详情页
            FootballMatchDetailsActivity.start(mContext, mAdapter.data[position].matchId ?: 0)
        }
    }

    /**
     * The observers undo this by hiding the shimmer and showing rvMatchList again.
     */
    internal fun setShimmer() {
        binding.rvMatchList.visibility = View.GONE
        binding.sflShimmerFrameLayout.visibility = View.VISIBLE
        binding.sflShimmerFrameLayout.startShimmer()
    }

    private fun setAdapterEmptyLayout(type: String) {
        // Always clears the rows first, so that the chosen empty view is the one shown.
        mAdapter.setNewInstance(mutableListOf())
        // "error" adds a retry button that checks the network asynchronously and refreshes only
        // when it is available. "filtrateEmpty" uses the filter-specific layout, and any other
        // type uses the general empty layout.
        if (type == "error") {
            val errorView = LayoutInflater.from(mContext).inflate(R.layout.adapter_match_list_error_layout, binding.rvMatchList, false)
            val tvRefresh = errorView.findViewById<TextView>(R.id.tv_refresh)
            tvRefresh.setOnClickListener {
                NetworkUtils.isAvailableAsync { isAvailable: Boolean ->
                    if (isAvailable) {
                        onRefresh()
                    } else {
                        showToast("网络连接断开，请检查网络设置")
                    }
                }
            }
            mAdapter.setEmptyView(errorView)
        } else if (type == "filtrateEmpty") {
            val filtrateEmptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_match_list_empty_layout, binding.rvMatchList, false)
            mAdapter.setEmptyView(filtrateEmptyView)
        } else {
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_general_empty_layout, binding.rvMatchList, false)
            mAdapter.setEmptyView(emptyView)
        }
    }

    /**
     * 赛事关注、赛事取消关注之后刷新全部关注页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllDataEvent(event: RefreshAllDataEvent) {
        if (activity?.isFinishing == true) return
        // Skipped while paging is still running or a filter is active, so a refresh cannot cut
        // paging short or replace a filtered list.
        if (!isFinishedLoadAllData) return
        if (mCompetitionFiltrateType.isNotEmpty()) return
        onRefresh()
    }

    /**
     * 足球筛选事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballFiltrateEvent(event: FootballFiltrateEvent) {
        if (activity?.isFinishing == true) return
        // Ignores events meant for other pages. Only one of the three name lists is refilled,
        // chosen by type, and an unknown type leaves all three empty.
        if (event.pageName == FRAGMENT_NAME) {
            stopLoadData = true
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
            // An empty match list shows the filter empty view. Otherwise the rows are cleared,
            // paging is reset and the filtered matches are set with a total of 0, after the 100 ms
            // window in which late server pages are dropped.
            if (event.matchList.isEmpty()) {
                setAdapterEmptyLayout("filtrateEmpty")
                lifecycleScope.launch {
                    delay(100)
                    stopLoadData = false
                }
            } else {
                lifecycleScope.launch {
                    clearData()
                    resetPage()
                    delay(100)
                    stopLoadData = false
                    setDataAuto(event.matchList.toMutableList(), 0)
                }
            }
        }
    }

    /**
     * 外部切换日期事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchDateChangeEvent(event: MatchDateChangeEvent) {
        if (activity?.isFinishing == true) return
        // Rebuilds the strip with today selected, moves the date to its first entry and reloads.
        mDateList.clear()
        for (index in 0 until 7) {
            if (index == 0) {
                mDateList.add(SevenDateBean(DateUtils.getNext7Days()[index], true))
            } else {
                mDateList.add(SevenDateBean(DateUtils.getNext7Days()[index], false))
            }
        }
        mScheduleDate = getSelectedDate(0)
        mDateAdapter.setNewInstance(mDateList)
        mDateAdapter.notifyDataSetChanged()
        onRefresh()
    }

    private fun getSelectedDate(position: Int): String {
        // No bounds check is made, so the position must lie within the strip's seven entries.
        return mDateAdapter.data[position].date
    }

    override fun onDestroy() {
        super.onDestroy()
        // The companion state outlives this instance, so it is reset here so that a later page
        // starts unfiltered.
        clearFiltrateData()
    }

    private fun clearFiltrateData() {
        // Resets the type to the empty string, which the refresh paths read as "no filter".
        mCompetitionFiltrateType = ""
        mAllCompetitionNameList.clear()
        mJingZuCompetitionNameList.clear()
        mBeiDanCompetitionNameList.clear()
        mFiltrateList.clear()
    }
}
