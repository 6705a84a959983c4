/*
 * Shows basketball match results for one day out of the last seven, loaded page by page through
 * MatchViewModel, with a shimmer placeholder until every row for that day has arrived. The day can
 * change from the horizontal date strip, from a wheel picker or from MatchDateChangeEvent. A strip
 * or picker change sets mResultDate, clears the filter state, raises stopLoadData so late
 * responses are dropped, shows the shimmer and then refreshes after a short delay. A
 * BasketballFiltrateEvent brings a ready-made match list that replaces the rows, and while a
 * filter type is set, pull-to-refresh and RefreshAllDataEvent do not reload. Date and filter state
 * live in the companion object, so they are shared by all instances and outlive any one fragment.
 */
package com.brilanex.sports.ui.match.fragment.basketball

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentBasketballResultsBinding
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
 * Uses mAdapter, mPageIndex, mPageSize, onRefresh, setDataAuto, clearData and resetPage from
 * BaseListLazyFragment; the list type is BasketballMatchListBean.
 */
class BasketballResultsFragment: BaseListLazyFragment<FragmentBasketballResultsBinding,BasketballMatchListBean>() {
    private lateinit var mViewModel: MatchViewModel
    private lateinit var mFollowBasketballMatchViewModel:FollowBasketballMatchViewModel
    private lateinit var mSkeletonMatchListAdapter:SkeletonMatchListAdapter
    //使用骨架屏加载
    private var skeletonScreen: SkeletonScreen? = null
    private lateinit var mDateAdapter: SevenDateAdapter
    /**
     * Always holds seven SevenDateBean entries, and the entry at index 0 starts out selected.
     */
    private val mDateList = mutableListOf<SevenDateBean>()
    /**
     * Rebuilt each time showDatePicker runs, so no state carries over from one picker to the next.
     */
    private lateinit var pvOptions: OptionsPickerView<String>
    //标识网络请求是否完成
    var isFinishedLoadData:Boolean = false
    //如果切换日期，先停止筛选的网络加载
    var stopLoadData:Boolean = false
    override fun onFirstUserVisible() {
        initSkeletonMatchListAdapter()
        // The skeleton screen on rvSkeletonList inflates skeleton_list_item with its own shimmer
        // turned off. The moving effect comes from sflShimmerFrameLayout, which is started on the
        // next line.
        skeletonScreen = Skeleton.bind(binding.rvSkeletonList)
            .adapter(mAdapter)
            .load(R.layout.skeleton_list_item)
            .shimmer(false)
            .angle(0)
            .duration(2000)
            .frozen(true)
            .show()
        binding.sflShimmerFrameLayout.startShimmer()
        // The first page is requested here, on first visibility, and not in initView.
        requestListData()

        lifecycleScope.launch {
            // collectState is looked up by matchId. Only rows whose status differs are changed,
            // and each is notified with the "refresh_follow_status" payload so just that row
            // rebinds. For example, an entry of 1 for a row with isCollect 0 flips the row to 1;
            // rows with no entry stay as they are.
            mFollowBasketballMatchViewModel.collectState.collect { matches ->
                // 遍历列表，匹配 matchId 并同步 collectStatus
                mAdapter.data.forEachIndexed { index, matchBean ->
                    val status = matches[matchBean.matchId]
                    if (status != null && matchBean.isCollect != status) {  // status 有变才更新
                        matchBean.isCollect = status
                        mAdapter.notifyItemChanged(index, bundleOf("refresh_follow_status" to "")) // 刷新单个 item
                    }
                }
            }
        }
    }
    override fun onUserVisible() {
        super.onUserVisible()

    }
    override fun isLoadMoreEnable() = true
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        // Kept in line with the page size of 50 hard-coded in requestListData; the response
        // observer compares totalSize against this value.
        mPageSize = 50
        // The filter fields are companion state and may still hold values from an earlier
        // instance, so they are reset before the first load.
        clearFiltrateData()
        // Takes the yyyy-MM-dd part of the current time string, the same form sdfStorage produces
        // for the picker.
        mResultDate = TimeUtils.getNowString().substring(0,10)
        initAdapter()
        binding.refreshLayout.setOnRefreshListener {
            //避免快速下拉
            lifecycleScope.launch {
                // While a load is still running, the pull only closes after 1 s and no request is
                // made.
                if(!isFinishedLoadData){
                    delay(1000)
                    binding.refreshLayout.finishRefresh()
                    return@launch
                }
                // With a filter type set, the pull closes without reloading, which keeps the
                // filtered rows in place.
                if(mCompetitionFiltrateType==""){
                    isFinishedLoadData = false
                    onRefresh()
                }else{
                    delay(1000)
                    binding.refreshLayout.finishRefresh()
                }
            }
        }
        binding.rlCalendarLayout.clickNoRepeat {
            // 日期显示（7天，主Item显示日期和星期）
            showDatePicker()
        }
    }
    @SuppressLint("SetTextI18n")
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // 7天日期格式
        val sdfDisplay = SimpleDateFormat("M月d日 E", Locale.CHINA)
        val sdfTitle = SimpleDateFormat("M月d日", Locale.CHINA)
        val sdfStorage = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

        // 生成近7天的数据
        val dateDisplayList = mutableListOf<String>()    // 显示文本
        val dateStorageList = mutableListOf<String>()    // 存储日期
        // Runs oldest first, so index 0 is six days ago and index 6 is today. This is why
        // currentDateIndex is size - 1, and why options1 indexes dateStorageList in the same order
        // as the display list.
        for (i in 6 downTo 0) { // 从6天前到今天
            // Each day is cloned from the same base calendar, so each offset counts from today and
            // the offsets do not add up.
            val tempCal = calendar.clone() as Calendar
            tempCal.add(Calendar.DAY_OF_YEAR, -i)

            // 主Item: 日期 + 星期
            val displayText = if (i == 0) {
                "${sdfTitle.format(tempCal.time)} 今天"
            } else {
                sdfDisplay.format(tempCal.time)
            }
            dateDisplayList.add(displayText)

            // 存储日期（完整格式）
            val storageDate = sdfStorage.format(tempCal.time)
            dateStorageList.add(storageDate)
        }

        // 找到当前日期在列表中的索引
        val currentDateIndex = dateDisplayList.size - 1 // 默认今天
        // The confirm step goes through the same sequence as a strip click: it blocks responses,
        // shows the shimmer and refreshes after 200 ms. It then marks the strip item whose date
        // equals the chosen one; if no strip date matches, every item ends up deselected.
        pvOptions = OptionsPickerBuilder(mContext) { options1, _, _, _ ->
            val selectedDate = dateStorageList[options1]
            if(selectedDate==mResultDate){
                //选择日期跟原日期相同
                return@OptionsPickerBuilder
            }
            mResultDate = selectedDate
            clearFiltrateData()
            stopLoadData = true
            isFinishedLoadData = false
            lifecycleScope.launch {
                binding.rvMatchList.scrollToPosition(0)
                setShimmer()
                delay(200)
                stopLoadData = false
                onRefresh()
            }

            for (i in 0 until mDateAdapter.data.size) {
                if(mResultDate==mDateAdapter.data[i].date){
                    mDateAdapter.data[i].isSelected = true
                    val layoutManager = binding.rvDateList.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(i, 0)
                }else{
                    mDateAdapter.data[i].isSelected = false
                }
            }
            mDateAdapter.notifyDataSetChanged()
        }.apply {
            setTitleText("选择日期")
            setTitleSize(16)
            setTitleColor(Color.BLACK)
            setCancelText("取消")
            setSubCalSize(14)
            setSubmitText("确定")
            setSelectOptions(currentDateIndex)
            setItemVisibleCount(5) // 同时可见5项
            setContentTextSize(18)
            isAlphaGradient(true)
            setLineSpacingMultiplier(3f)
            setTextColorOut(ContextCompat.getColor(mContext, R.color.grey_99))
            setTextColorCenter(ContextCompat.getColor(mContext, R.color.black))
            setDividerColor(0)
            setOutSideCancelable(false)

            setSubmitColor(ContextCompat.getColor(mContext, R.color.main_blue))
            setCancelColor(ContextCompat.getColor(mContext, R.color.grey_99))
            setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
            setBgColor(ContextCompat.getColor(mContext, R.color.white))
            setOutSideCancelable(true)
            isDialog(false)
        }.build()
        // The wheel shows only the display strings; the chosen index is turned back into a date
        // through dateStorageList in the callback.
        pvOptions.setPicker(dateDisplayList) // 仅显示主标签

        pvOptions.show()
    }
    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(MatchViewModel::class.java)
        mFollowBasketballMatchViewModel=getActivityViewModel(FollowBasketballMatchViewModel::class.java)
    }
    override fun observe() {
        super.observe()
        // Each page is appended through setDataAuto. The shimmer hides only when the adapter holds
        // totalSize rows. With a totalSize of 120, pages of 50, 100 and 120 rows arrive, and only
        // the third passes 120 >= 120 to stop the shimmer, set isFinishedLoadData and copy all
        // rows into mFiltrateList. With a totalSize of 0 and an empty list, the "empty" layout is
        // shown and loading is marked finished right away.
        mViewModel.getBasketballMatchListCallback.observe(this){ response->
            if(stopLoadData)return@observe
            setDataAuto(response.data()?.list, response.data()?.totalSize,true)
            if(response.data()?.totalSize!!<mPageSize){
                //总共的赛事小于pageSize,走不到滚动加载的逻辑
                //且为空时
                if(response.data()?.list.isNullOrEmpty()){
                    setAdapterEmptyLayout("empty")
                }
            }
            if(mAdapter.data.size >= response.data()?.totalSize!!){
                if(binding.sflShimmerFrameLayout.isShimmerStarted){
                    // 停止 Shimmer
                    binding.sflShimmerFrameLayout.stopShimmer()
                    // 隐藏 Shimmer 容器
                    binding.sflShimmerFrameLayout.visibility = View.GONE
                    // 展示真实数据的container容器
                    binding.rvMatchList.visibility = View.VISIBLE
                }
                isFinishedLoadData = true
                mFiltrateList.clear()
                mFiltrateList.addAll(mAdapter.data)
            }
            if(binding.refreshLayout.isRefreshing){
                binding.refreshLayout.finishRefresh()
            }
        }
        // A failed request also counts as finished, so refresh gestures and events work again. The
        // error layout provides its own retry.
        mViewModel.getBasketballMatchListErrorCallback.observe(this){
            setAdapterEmptyLayout("error")
            isFinishedLoadData = true
            if(binding.refreshLayout.isRefreshing){
                binding.refreshLayout.finishRefresh()
            }
            if(binding.sflShimmerFrameLayout.isShimmerStarted){
                // 停止 Shimmer
                binding.sflShimmerFrameLayout.stopShimmer()
                // 隐藏 Shimmer 容器
                binding.sflShimmerFrameLayout.visibility = View.GONE
                // 展示真实数据的container容器
                binding.rvMatchList.visibility = View.VISIBLE
            }
        }
        // Only a successful collect request posts the event; failures do nothing here.
        mViewModel.collectMatchCallback.observe(this){ response->
            if(response.isSuccess()){
                //通知关注页面同步数据
                EventBus.getDefault().post(BasketballFollowPageCollectEvent())
            }
        }
    }
    override fun requestListData() {
        super.requestListData()
        // Always asks for "result" matches of mResultDate at the current page index.
        mViewModel.getBasketballMatchList("result",mResultDate,mPageIndex,50)
    }
    /**
     * 设置请求适配器
     */
    override fun getAdapter(): BaseQuickAdapter<BasketballMatchListBean, BaseViewHolder> = BasketballMatchListAdapter()
    /**
     * 这个返回的recyclerview就是上面配置要替换的recyclerview
     */
    override fun getRecyclerView() = binding.rvMatchList
    //*************骨架屏配置
    /**
     *设置骨架适配器
     */
    private fun initSkeletonMatchListAdapter(){
        // The skeleton adapter starts with an empty list; the skeleton library provides the
        // placeholder rows.
        binding.rvSkeletonList.layoutManager = LinearLayoutManager(mContext)
        mSkeletonMatchListAdapter= SkeletonMatchListAdapter()
        binding.rvSkeletonList.adapter = mSkeletonMatchListAdapter
        mSkeletonMatchListAdapter.setNewInstance(arrayListOf())
    }
    //*************骨架屏配置
    /**
     * 初始化mAdapter
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initAdapter(){
        // reverseLayout is true, so index 0 of the strip sits at the end the list is laid out
        // from.
        binding.rvDateList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true)
        mDateAdapter = SevenDateAdapter()

        //关注监听
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(!TokenUtils.isLogin()){
                //未登录,跳转登录页面
                PhoneLoginActivity.Companion.start(requireActivity())
            }else{
                //登录过的
                val bean=mAdapter.getItem(position)
                // A value of 1 becomes 0, and anything else, null included, becomes 1. The follow
                // view model gets the new status, and collectState then updates the row through
                // the collector in onFirstUserVisible.
                val collectStatus= if(bean.isCollect!=null&&bean.isCollect==1) 0 else 1
                mFollowBasketballMatchViewModel.toggleCollect(bean.matchId!!,collectStatus)
                //同步到关注数据的请求上
                mViewModel.collectMatch(2,bean.matchId)
            }
        }
        binding.rvDateList.adapter = mDateAdapter
        //天数
        for (i in 0 until 7) {
            if(i==0){
                mDateList.add(SevenDateBean(DateUtils.getLast7Days()[i] as String,true))
            }else{
                mDateList.add(SevenDateBean(DateUtils.getLast7Days()[i] as String,false))
            }
        }
        mDateAdapter.setNewInstance(mDateList)
        //自动滚动到最新（右侧）
        lifecycleScope.launch {
            delay(100)
            val layoutManager = binding.rvDateList.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(0, 0)
        }
        // isDoubleClick and the same-date check drop repeated taps. stopLoadData and
        // isFinishedLoadData are set before anything else, so a response that arrives while the
        // strip is redrawn is ignored and refresh gestures stay blocked.
        mDateAdapter.setOnItemClickListener { adapter, view, position ->
            if(isDoubleClick())return@setOnItemClickListener
            if(mResultDate==getSelectedDate(position)){
                //点击同一项
                return@setOnItemClickListener
            }
            stopLoadData = true
            isFinishedLoadData = false
            clearFiltrateData()

            for (i in 0 until mDateAdapter.data.size) {
                mDateAdapter.data[i].isSelected = (i == position)
            }
            mDateAdapter.notifyDataSetChanged()
            mResultDate = getSelectedDate(position)

            val layoutManager = binding.rvDateList.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(position, 0)
            // The 200 ms window lets responses for the previous date arrive and be discarded
            // before stopLoadData is cleared and the new date loads.
            lifecycleScope.launch {
                binding.rvMatchList.scrollToPosition(0)
                setShimmer()
                delay(200)
                stopLoadData = false
                onRefresh()
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val matchId = mAdapter.data[position].matchId
            // A missing matchId is sent as 0.
            BasketballMatchDetailsActivity.start(mContext,matchId?:0)
        }
    }
    //获取选择的日期
    private fun getSelectedDate(position:Int):String{
        val date = mDateAdapter.data[position].date
        return date
    }
    /**
     * Reversed by the success and error observers once the day has finished loading.
     */
    internal fun setShimmer(){
        //没有赛事时,展示骨架屏
        binding.rvMatchList.visibility = View.GONE
        // 展示 Shimmer 容器
        binding.sflShimmerFrameLayout.visibility = View.VISIBLE
        // 启动 Shimmer
        binding.sflShimmerFrameLayout.startShimmer()
    }
    /**
     * 设置空数据/网络错误/数据为空时也是null,也需要展示空布局
     * @param type String
     */
    private fun setAdapterEmptyLayout(type:String){
        // The rows are cleared first so the empty view can show. "error" adds a retry button that
        // checks the network before refreshing, "filtrateEmpty" uses the filter layout, and any
        // other value uses the general layout.
        mAdapter.setNewInstance(arrayListOf())
        if(type=="error"){
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_match_list_error_layout,binding.rvMatchList,false)
            val tvRefresh=emptyView.findViewById<TextView>(R.id.tv_refresh)
            tvRefresh.setOnClickListener {
                NetworkUtils.isAvailableAsync {
                    if(it){
                        onRefresh()
                    }else{
                        showToast("网络连接断开，请检查网络设置")
                    }
                }
            }
            mAdapter.setEmptyView(emptyView)
        }else if(type=="filtrateEmpty"){
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_match_list_empty_layout,binding.rvMatchList,false)
            mAdapter.setEmptyView(emptyView)
        }else{
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_general_empty_layout,binding.rvMatchList,false)
            mAdapter.setEmptyView(emptyView)
        }
    }
    override fun useEventBus() = true
    /**
     * 刷新所有数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllDataEvent(event: RefreshAllDataEvent) {
        if (activity?.isFinishing == true) return
        // Skipped while a load is running or a filter is active, so a periodic refresh cannot
        // replace rows that are still arriving or that were filtered.
        if(!isFinishedLoadData)return//这里不isFinishedLoadData,立马用户主页面更新定时器（定时器直接更新本页面）和即使更新同时操作会出问题
        if(mCompetitionFiltrateType.isNotEmpty())return
        onRefresh()
    }
    /**
     * 筛选数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballFiltrateEvent(event: BasketballFiltrateEvent) {
        if (activity?.isFinishing == true) return
        // Reacts only to events addressed by this page name, the same value as FRAGMENT_NAME.
        if(event.pageName=="BasketballResultsFragment"){
            stopLoadData = true
            mCompetitionFiltrateType = event.competitionType
            mAllCompetitionNameList.clear()
            mJingLanCompetitionNameList.clear()
            // One name list is filled when the type is "全部", the other when it is "竞篮"; any other
            // type leaves both empty.
            if(mCompetitionFiltrateType=="全部"){
                mAllCompetitionNameList.addAll(event.competitionNameList)
            }else if(mCompetitionFiltrateType=="竞篮"){
                mJingLanCompetitionNameList.addAll(event.competitionNameList)
            }
            if(event.matchList.isEmpty()){
                setAdapterEmptyLayout("filtrateEmpty")
                lifecycleScope.launch {
                    delay(100)
                    stopLoadData = false
                }
            }else{
                // The rows and page are reset and the filtered list is set after 100 ms.
                // stopLoadData stays raised until then, so a list response still in flight cannot
                // overwrite the filtered rows.
                lifecycleScope.launch {
                    clearData()
                    resetPage()
                    delay(100)
                    stopLoadData = false
                    setDataAuto(event.matchList.toMutableList(),0)
                }
            }
        }
    }

    /**
     * *************************************************************
     * 初始化日期选择器数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchDateChangeEvent(event: MatchDateChangeEvent) {
        // Rebuilds the strip from scratch, selects index 0 again and points mResultDate at it
        // before reloading.
        if (activity?.isFinishing == true) return
        mDateList.clear()
        for (i in 0 until 7) {
            if(i==0){
                mDateList.add(SevenDateBean(DateUtils.getLast7Days()[i] as String,true))
            }else{
                mDateList.add(SevenDateBean(DateUtils.getLast7Days()[i] as String,false))
            }
        }
        mResultDate = getSelectedDate(0)
        mDateAdapter.setNewInstance(mDateList)
        mDateAdapter.notifyDataSetChanged()
        onRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The companion filter fields outlive the fragment, so they are reset when it is
        // destroyed.
        clearFiltrateData()
    }
    private fun clearFiltrateData(){
        mCompetitionFiltrateType = ""
        mAllCompetitionNameList.clear()
        mJingLanCompetitionNameList.clear()
        mFiltrateList.clear()
    }
    /**
     * These fields are shared by every instance and are visible to other classes. mFiltrateList
     * holds the full row list of the last completely loaded day.
     */
    companion object{
        const val FRAGMENT_NAME = "BasketballResultsFragment"
        const val TAG = "$FRAGMENT_NAME------"
        fun newInstance(): BasketballResultsFragment {
            return BasketballResultsFragment()
        }
        var mResultDate = ""
        val mAllCompetitionNameList = mutableListOf<String>()
        val mJingLanCompetitionNameList = mutableListOf<String>()
        var mCompetitionFiltrateType = ""
        val mFiltrateList = mutableListOf<BasketballMatchListBean>()
    }
}
