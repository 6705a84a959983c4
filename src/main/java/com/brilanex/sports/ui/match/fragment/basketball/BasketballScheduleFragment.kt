/*
 * Shows the basketball schedule for one chosen day as a list loaded in pages of 50, with a
 * seven-day strip and a picker dialog for switching the day. A date switch sets stopLoadData,
 * clears the filter state, shows the shimmer, waits briefly and then refreshes, so that late
 * responses for the old day are dropped. The success observer marks loading finished once the
 * adapter holds totalSize items, and it copies them into the shared filter list. Competition
 * filtering, global refresh and day rollover arrive as EventBus events. Follow toggles go through
 * an activity-scoped view model whose state flow updates the rows.
 */
package com.brilanex.sports.ui.match.fragment.basketball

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
import com.brilanex.sports.databinding.FragmentBasketballScheduleBinding
import com.brilanex.sports.event.BasketballFiltrateEvent
import com.brilanex.sports.event.BasketballFollowPageCollectEvent
import com.brilanex.sports.event.MatchDateChangeEvent
import com.brilanex.sports.event.RefreshAllDataEvent
import com.brilanex.sports.https.bean.BasketballMatchListBean
import com.brilanex.sports.https.bean.SevenDateBean
import com.brilanex.sports.https.viewmodel.FollowBasketballMatchViewModel
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.match.activity.BasketballMatchDetailsActivity
import com.brilanex.sports.ui.match.adapter.BasketballMatchListAdapter
import com.brilanex.sports.ui.match.adapter.SevenDateAdapter
import com.brilanex.sports.ui.match.adapter.SkeletonMatchListAdapter
import com.brilanex.sports.utils.DateUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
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
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class BasketballScheduleFragment :
    BaseListLazyFragment<FragmentBasketballScheduleBinding, BasketballMatchListBean>() {

    /**
     * Set true only when the adapter holds every match for the day, or when a request fails. While
     * it is false, pull-to-refresh and RefreshAllDataEvent do not start a reload.
     */
    var isFinishedLoadData = false//是否完成了加载数据(全部赛程)
    /**
     * While this is true the list success observer ignores responses. A date switch or a filter
     * applies it, and a coroutine clears it again after a 100–200 ms pause.
     */
    var stopLoadData = false//是否停止加载数据
    private lateinit var mViewModel: MatchViewModel
    private lateinit var mFollowBasketballMatchViewModel: FollowBasketballMatchViewModel
    private lateinit var mDateAdapter: SevenDateAdapter
    private lateinit var mSkeletonMatchListAdapter: SkeletonMatchListAdapter
    private var skeletonScreen: SkeletonScreen? = null
    private var mDateList: MutableList<SevenDateBean> = ArrayList()
    /**
     * Built again on every showDatePicker call, so it only lives while a picker is open.
     */
    private lateinit var pvOptions: OptionsPickerView<String>

    /**
     * These members live in the companion, so one copy is shared by every instance and outlives
     * the fragment. For that reason initView and onDestroy reset the filter parts.
     */
    companion object {
        fun newInstance(): BasketballScheduleFragment = BasketballScheduleFragment()
        const val FRAGMENT_NAME = "BasketballScheduleFragment"
        const val TAG = "${FRAGMENT_NAME}------"
        // Date in yyyy-MM-dd form that every list request uses. Both date selectors compare
        // against it to skip re-selecting the same day.
        var mScheduleDate = ""
        val mAllCompetitionNameList: MutableList<String> = arrayListOf()//全部赛程的赛事名称
        val mJingLanCompetitionNameList: MutableList<String> = arrayListOf()//竞篮赛程的赛事名称
        var mCompetitionFiltrateType = ""//赛事筛选类型
        // A snapshot of the full unfiltered list for the day, filled only after all pages have
        // arrived.
        val mFiltrateList: MutableList<BasketballMatchListBean> = arrayListOf()//筛选之后的赛程列表
    }

    override fun initView() {
        super.initView()

        // Matches the page size passed in requestListData. The success observer compares totalSize
        // against it.
        mPageSize = 50

        // Clears filter state that a previous instance may have left in the shared companion
        // fields.
        clearFiltrateData()

        // Keeps the first ten characters of the current time string, which is the yyyy-MM-dd part
        // of the library's default format.
        mScheduleDate = TimeUtils.getNowString().substring(0, 10)

        initAdapter()

        // A refresh gesture only reloads when loading has finished and no competition filter is
        // active. Otherwise the spinner runs for one second and stops without a request, so a
        // filtered list is not replaced by unfiltered data.
        binding.refreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                if (!isFinishedLoadData) {
                    delay(1000)
                    binding.refreshLayout.finishRefresh()
                    return@launch
                }
                if (mCompetitionFiltrateType == "") {
                    this@BasketballScheduleFragment.isFinishedLoadData = false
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

    /**
     * 展示日期选择器
     */
    private fun showDatePicker() {
        // Builds two parallel lists for today and the next six days. dateStrList holds the labels
        // shown (today's label ends in 今天, the others carry the weekday), and dateList holds the
        // same days as yyyy-MM-dd, so the chosen picker index maps straight back to a request
        // date.
        val calendar = Calendar.getInstance()
        val sdf0 = SimpleDateFormat("M月d日 E", Locale.CHINA)
        val sdf1 = SimpleDateFormat("M月d日", Locale.CHINA)
        val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val dateStrList = mutableListOf<String>()
        val dateList = mutableListOf<String>()
        for (i in 0 until 7) {
            val tempCal = calendar.clone() as Calendar
            tempCal.add(Calendar.DAY_OF_YEAR, i)
            dateStrList.add(if (i == 0) "${sdf1.format(tempCal.time)} 今天" else sdf0.format(tempCal.time))
            dateList.add(sdf2.format(tempCal.time))
        }

        // On confirm, picking the current date does nothing. Any other pick runs the same switch
        // sequence as a tap on the strip, then moves the strip's highlight.
        pvOptions = OptionsPickerBuilder(mContext, OnOptionsSelectListener { options1, _, _, _ ->
            val selectedDate = dateList[options1]
            if (selectedDate == mScheduleDate) return@OnOptionsSelectListener
            //选择了不同的日期，先停止加载数据，延迟后再刷新
            mScheduleDate = selectedDate

            stopLoadData = true
            isFinishedLoadData = false

            clearFiltrateData()

            // The 200 ms pause comes before stopLoadData is cleared, so responses for the previous
            // day that arrive in that window are dropped instead of being mixed into the new day.
            lifecycleScope.launch {
                binding.rvMatchList.scrollToPosition(0)
                setShimmer()
                delay(200)
                stopLoadData = false
                onRefresh()
            }
            // Only a strip entry whose date string equals the picked value gets selected and
            // scrolled to the left edge. If none matches, every entry ends up unselected.
            for (i in 0 until mDateAdapter.data.size) {
                if (mScheduleDate == mDateAdapter.data[i].date) {
                    mDateAdapter.data[i].isSelected = true
                    (binding.rvDateList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        i,
                        0
                    )
                } else {
                    mDateAdapter.data[i].isSelected = false
                }
            }
            mDateAdapter.notifyDataSetChanged()
        }).setTitleText("选择日期")
            .setTitleSize(16)
            .setTitleColor(Color.BLACK)
            .setCancelText("取消")
            .setSubCalSize(14)
            .setSubmitText("确定")
            .setSelectOptions(0)
            .setItemVisibleCount(5)
            .setContentTextSize(18)
            .isAlphaGradient(true).setLineSpacingMultiplier(3.0f)
            .setTextColorOut(ContextCompat.getColor(mContext, R.color.grey_99))
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.black))
            .setDividerColor(Color.TRANSPARENT) // 禁用分割线
            .setOutSideCancelable(false)
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.main_blue))
            .setCancelColor(ContextCompat.getColor(mContext, R.color.grey_99))
            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
            .setBgColor(ContextCompat.getColor(mContext, R.color.white))
            .setOutSideCancelable(true)
            .isDialog(false).build<String>()

        // A single-level option list. Index options1 in the listener indexes both dateStrList and
        // dateList.
        pvOptions.setPicker(dateStrList)

        pvOptions.show()
    }


    override fun initViewModel() {
        super.initViewModel()
        // The follow view model comes from the activity, so its collect state is shared with the
        // other fragments hosted there.
        mViewModel = getFragmentViewModel(MatchViewModel::class.java)
        mFollowBasketballMatchViewModel =
            getActivityViewModel(FollowBasketballMatchViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        // Example with totalSize 120: the first two pages leave the adapter at 50 and then 100
        // items. The third page brings it to 120, which enters the completion branch below.
        mViewModel.getBasketballMatchListCallback.observe(this) {
            if (stopLoadData) return@observe
            setDataAuto(it.data()?.list, it.data()?.totalSize, true)

            // Shows the plain empty view only for a short, empty result, for example totalSize 0
            // with an empty list.
            if (it.data()?.totalSize!! < mPageSize) {
                if (it.data()?.list.isNullOrEmpty()) {
                    setAdapterEmptyLayout("empty")
                }
            }

            // Only this branch hides the shimmer and shows the list, and only here is loading
            // marked finished and the filter snapshot taken.
            if (mAdapter.data.size >= it.data()?.totalSize!!) {
                if (binding.sflShimmerFrameLayout.isShimmerStarted) {
                    binding.sflShimmerFrameLayout.stopShimmer()
                    binding.sflShimmerFrameLayout.visibility = View.GONE
                    binding.rvMatchList.visibility = View.VISIBLE
                }

                isFinishedLoadData = true

                mFiltrateList.clear()
                mFiltrateList.addAll(mAdapter.data)
            }

            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }

        }

        // A failure also marks loading finished, so the refresh gesture and the retry button can
        // start a new load. The shimmer is hidden so the error view is visible.
        mViewModel.getBasketballMatchListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
            isFinishedLoadData = true
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }

            if (binding.sflShimmerFrameLayout.isShimmerStarted) {
                binding.sflShimmerFrameLayout.stopShimmer()
                binding.sflShimmerFrameLayout.visibility = View.GONE
                binding.rvMatchList.visibility = View.VISIBLE
            }
        }

        // After the server accepts a follow change, an event tells other pages to reload their
        // followed lists.
        mViewModel.collectMatchCallback.observe(this) {
            if (it.isSuccess) {
                EventBus.getDefault().post(BasketballFollowPageCollectEvent())
            }
        }
    }

    override fun useEventBus(): Boolean = true

    override fun isLoadMoreEnable(): Boolean = true


    /**
     * 请求所有数据（全部赛程）
     */
    override fun requestListData() {
        super.requestListData()
        // Requests schedule data for mScheduleDate at the base class's current page index. The
        // literal 50 has to stay equal to mPageSize.
        mViewModel.getBasketballMatchList("schedule", mScheduleDate, mPageIndex, 50)
    }

    override fun getAdapter(): BaseQuickAdapter<BasketballMatchListBean, BaseViewHolder> =
        BasketballMatchListAdapter()

    override fun getRecyclerView(): RecyclerView = binding.rvMatchList

    /**
     * The skeleton list starts with no items. Its placeholder rows come from the Skeleton binding
     * in onFirstUserVisible.
     */
    private fun initSkeletonMatchListAdapter() {
        binding.rvSkeletonList.layoutManager = LinearLayoutManager(mContext)

        mSkeletonMatchListAdapter = SkeletonMatchListAdapter()

        binding.rvSkeletonList.adapter = mSkeletonMatchListAdapter

        mSkeletonMatchListAdapter.setNewInstance(arrayListOf())
    }

    private fun initAdapter() {
        binding.rvDateList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        mDateAdapter = SevenDateAdapter()

        // A child click toggles follow. Without a login it opens the login screen. Otherwise a row
        // with isCollect 1 sends 0 and any other value sends 1, first to the shared view model,
        // which updates rows through its state flow, and then to the server.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (!TokenUtils.isLogin()) {
                PhoneLoginActivity.start(requireActivity())

            } else {
                val item = mAdapter.getItem(position)
                val isCollect = item.isCollect != 1
                mFollowBasketballMatchViewModel.toggleCollect(item.matchId!!, if (isCollect) 1 else 0)
                mViewModel.collectMatch(2, item.matchId)

            }
        }

        binding.rvDateList.adapter = mDateAdapter

        // Fills seven strip entries from DateUtils.getNext7Days, with only the first one selected.
        for (i in 0 until 7) {
            if (i == 0) {
                mDateList.add(SevenDateBean(DateUtils.getNext7Days()[i], true))
            } else {
                mDateList.add(SevenDateBean(DateUtils.getNext7Days()[i], false))
            }
        }

        mDateAdapter.setNewInstance(mDateList)

        // Quick repeated taps and taps on the day already shown are ignored. Otherwise loading
        // stops, the filter is cleared, the highlight moves, and the delayed refresh runs.
        mDateAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) return@setOnItemClickListener
            if (mScheduleDate == getSelectedDate(position)) return@setOnItemClickListener

            //选择了不同的日期，先停止加载数据，延迟后再刷新
            stopLoadData = true
            isFinishedLoadData = false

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

        // A null matchId opens the details screen with 0.
        mAdapter.setOnItemClickListener { _, _, position ->
            val matchId = mAdapter.data[position].matchId
            BasketballMatchDetailsActivity.start(mContext, matchId ?: 0)
        }

    }

    private fun getSelectedDate(position: Int): String {
        val date = mDateAdapter.data[position].date
        return date
    }

    /**
     * Hides the real list behind the shimmer. Only the success completion branch or the error
     * observer shows it again.
     */
    internal fun setShimmer() {
        binding.rvMatchList.visibility = View.GONE
        binding.sflShimmerFrameLayout.visibility = View.VISIBLE
        binding.sflShimmerFrameLayout.startShimmer()
    }

    /**
     * Removes all rows first so the empty view is visible. The type picks the layout: "error" gets
     * a retry button, "filtrateEmpty" gets the filter-result layout, and any other value gets the
     * general empty layout.
     */
    private fun setAdapterEmptyLayout(type: String) {
        mAdapter.setNewInstance(arrayListOf())
        when (type) {
            "error" -> {
                val view = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.adapter_match_list_error_layout,
                        binding.rvMatchList,
                        false
                    )

                view.findViewById<TextView>(R.id.tv_refresh)
                    .setOnClickListener {
                        // The retry button checks the network asynchronously. It reloads only when
                        // a connection is available and shows a toast otherwise.
                        NetworkUtils.isAvailableAsync { isAvailable: Boolean ->
                            if (isAvailable) {
                                onRefresh()
                            } else {
                                showToast("网络连接断开，请检查网络设置")
                            }
                        }
                    }



                mAdapter.setEmptyView(view)
            }

            "filtrateEmpty" -> {
                val view = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.adapter_match_list_empty_layout,
                        binding.rvMatchList,
                        false
                    )

                mAdapter.setEmptyView(view)
            }

            else -> {
                val view = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.adapter_general_empty_layout,
                        binding.rvMatchList,
                        false
                    )

                mAdapter.setEmptyView(view)
            }
        }
    }

    /**
     * Ignored while loading is still running or a competition filter is active, so neither a
     * partial list nor a filtered list gets reloaded underneath the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllDataEvent(event: RefreshAllDataEvent) {
        if (activity != null && requireActivity().isFinishing) return
        if (!isFinishedLoadData) return
        if (mCompetitionFiltrateType.isNotEmpty()) return
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballFiltrateEventEvent(event: BasketballFiltrateEvent) {
        if (activity != null && requireActivity().isFinishing) return

        // Only acts on events addressed to this page. Responses are blocked while the filtered
        // list replaces the adapter contents.
        if (event.pageName == FRAGMENT_NAME) {
            stopLoadData = true
            mCompetitionFiltrateType = event.competitionType

            mAllCompetitionNameList.clear()
            mJingLanCompetitionNameList.clear()
            // Names are kept only for the types 全部 and 竞篮. Any other type leaves both name lists
            // empty.
            if (mCompetitionFiltrateType == "全部") {
                mAllCompetitionNameList.addAll(event.competitionNameList)
            } else if (mCompetitionFiltrateType == "竞篮") {
                mJingLanCompetitionNameList.addAll(event.competitionNameList)
            }

            // For an empty filter result, the "filtrateEmpty" view is shown, and list responses
            // are taken again after the same short pause.
            if (event.matchList.isEmpty()) {
                setAdapterEmptyLayout("filtrateEmpty")
                lifecycleScope.launch {
                    delay(100)
                    stopLoadData = false
                }
                return
            }

            // Clears the rows and page counter, then after 100 ms shows the filtered matches with
            // totalSize 0, so no further page loads are based on them.
            lifecycleScope.launch {
                clearData()
                resetPage()
                delay(100)
                stopLoadData = false
                setDataAuto(event.matchList.toMutableList(), 0)
            }
        }
    }

    /**
     * Rebuilds the seven-day strip, makes its first day the schedule date and reloads, without
     * touching the filter state or stopLoadData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchDateChangeEvent(event: MatchDateChangeEvent) {
        if (activity != null && requireActivity().isFinishing) return
        mDateList.clear()
        for (i in 0 until 7) {
            if (i == 0) {
                mDateList.add(SevenDateBean(DateUtils.getNext7Days()[i], true))
            } else {
                mDateList.add(SevenDateBean(DateUtils.getNext7Days()[i], false))
            }
        }

        mScheduleDate = getSelectedDate(0)
        mDateAdapter.setNewInstance(mDateList)
        mDateAdapter.notifyDataSetChanged()

        onRefresh()
    }

    /**
     * Runs once on first visibility. It binds the skeleton placeholders, starts the shimmer and
     * sends the first page request.
     */
    override fun onFirstUserVisible() {
        initSkeletonMatchListAdapter()
        skeletonScreen = Skeleton.bind(binding.rvSkeletonList)
            .adapter(mAdapter)
            .load(R.layout.skeleton_list_item) //骨架屏布局
            .shimmer(false) //是否有光泽
            .angle(0) //光泽角度
            .duration(2000) //光泽持续时间
            .frozen(true).show()
        binding.sflShimmerFrameLayout.startShimmer()
        requestListData()

        // Collects follow state for as long as lifecycleScope lasts. For each loaded row whose
        // matchId is in the map with a different value, the value is updated and only that row is
        // notified with the refresh_follow_status payload. For example, the map entry 1 for a row
        // holding 0 updates just that row.
        lifecycleScope.launch {
            mFollowBasketballMatchViewModel.collectState.collect { map ->
                mAdapter.data.forEachIndexed { index, item ->
                    map[item.matchId]?.let { isCollect ->
                        if (item.isCollect != isCollect) {
                            item.isCollect = isCollect
                            mAdapter.notifyItemChanged(
                                index,
                                bundleOf("refresh_follow_status" to "")
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    /**
     * Resets the shared companion filter state so the next instance starts unfiltered.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearFiltrateData()
    }

    /**
     * Resets the filter type, both name lists and the snapshot. mScheduleDate is left as it is.
     */
    private fun clearFiltrateData() {
        mCompetitionFiltrateType = ""
        mAllCompetitionNameList.clear()
        mJingLanCompetitionNameList.clear()
        mFiltrateList.clear()
    }
}
