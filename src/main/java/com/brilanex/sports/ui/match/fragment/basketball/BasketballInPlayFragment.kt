/*
 * Shows the live (in-play) basketball match list and keeps it current from several sources. The
 * first load is requested when the page first becomes visible, and the list arrives through
 * MatchViewModel callbacks, which also hide the skeleton and refresh indicator. Three sources then
 * keep rows fresh: an activity-shared timer that polls match statuses, an activity-shared
 * follow-state map, and socket score pushes. Most of these update paths are gated by
 * isFinishedLoadData and by the filter type. Filter labels and the filtered base list live in
 * companion state, so they are reset in initView and onDestroy.
 */
package com.brilanex.sports.ui.match.fragment.basketball

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.os.postDelayed
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentBasketballInPlayMatchBinding
import com.brilanex.sports.event.BasketballFiltrateEvent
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
import com.brilanex.sports.utils.BasketballMatchDiffCallbackNoMove
import com.brilanex.sports.utils.DateUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BasketballInPlayFragment : BaseListLazyFragment<FragmentBasketballInPlayMatchBinding, BasketballMatchListBean>() {
  
  /**
   * 是否完成加载数据，只有数据加载完成后才允许刷新数据和其他操作
   * */
  private var isFinishedLoadData: Boolean = false
  
  // 当前使用的是哪个ViewModel
  lateinit var mViewModel: MatchViewModel
  
  // 收藏相关ViewModel
  private lateinit var mFollowBasketballMatchViewModel: FollowBasketballMatchViewModel
  
  // 骨架屏adapter
  private lateinit var mSkeletonMatchListAdapter: SkeletonMatchListAdapter
  
  // 骨架屏
  private var skeletonScreen: SkeletonScreen? = null
  
  // 时间轮询使用
  private var timeCount: Int = 0
  
  /**
   * Main-looper handler, used only to clear score-change highlight flags two seconds after a
   * socket score update.
   */
  private val mHandler = Handler(Looper.getMainLooper())
  
  // 共享Timer ViewModel
  private lateinit var mShareTimerViewModel: ShareTimerViewModel
  
  /**
   * Companion members are static, so every instance of this fragment shares these lists and the
   * filter type. They are not tied to one view; clearFiltrateData is what resets them.
   */
  companion object {
    const val FRAGMENT_NAME: String = "BasketballInPlayFragment"
    
    const val TAG: String = "${FRAGMENT_NAME}------"
    
    // 用于管理当前页面所有联赛标签（全部）
    val mAllCompetitionNameList: MutableList<String> = ArrayList()
    
    // 用于管理当前页面竞篮联赛标签
    val mJingLanCompetitionNameList: MutableList<String> = ArrayList()
    
    // 记录用户选中的是哪种标签类型（全部/竞篮）
    var mCompetitionFiltrateType: String = ""
    
    // 用于存储筛选后的赛事数据（即用于再次筛选的基数据）
    val mFiltrateList: MutableList<BasketballMatchListBean> = ArrayList()
    
    fun newInstance(): BasketballInPlayFragment {
      return BasketballInPlayFragment()
    }
  }
  
  /**
   * Sets up the skeleton, then requests page one. It then starts the status poll and the
   * follow-state sync, both of which read mAdapter.data.
   */
  override fun onFirstUserVisible() {
    initSkeletonMatchListAdapter()
    
    skeletonScreen = Skeleton.bind(binding.rvSkeletonList)
      .adapter(mAdapter)
      .load(R.layout.skeleton_list_item)
      .shimmer(false).angle(0).duration(2000).frozen(true)
      .show()
    binding.sflShimmerFrameLayout.startShimmer()
    
    // 进入页面请求第一页数据
    requestListData()
    
    // Polling on the activity's shared timer flow. Counting stops while MainActivity.isStop is
    // true. On the 67th counted tick (timeCount 67 > 66), the matchIds of rows whose statusId is
    // in Constant.basketballInPlayStatus are joined with commas, for example "101,205". They are
    // sent to getBasketballMatchStatusList, and the counter goes back to 0.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
      mShareTimerViewModel.timerFlow.collectLatest {
        try {
          // Ticks are counted only while MainActivity.isStop is false; otherwise the collector
          // returns at once.
          if (MainActivity.isStop) return@collectLatest
          timeCount++
          if (timeCount > 66) {
            var matchIdStr = ""
            val list: MutableList<Int> = mutableListOf()
            mAdapter.data.forEach { bean ->
              if (Constant.basketballInPlayStatus.contains(bean.statusId)) {
                // Assumes every in-play row has a non-null matchId; a null one throws here and is
                // caught below.
                list.add(bean.matchId!!)
              }
            }
            matchIdStr = list.joinToString(",")
            mViewModel.getBasketballMatchStatusList(matchIdStr)
            timeCount = 0
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
    
    // Mirrors follow state from the activity-scoped map, so a toggle made on another page is shown
    // here too. Rows whose matchId is not in the map are skipped, and only rows whose isCollect
    // differs or is null are rebound, with the "refresh_follow_status" payload.
    lifecycleScope.launch {
      mFollowBasketballMatchViewModel.collectState.collect { newStateMap ->
        mAdapter.data.forEachIndexed { index, bean ->
          val newCollectState = newStateMap[bean.matchId] ?: return@forEachIndexed
          if (bean.isCollect == null || bean.isCollect != newCollectState) {
            bean.isCollect = newCollectState
            mAdapter.notifyItemChanged(index, bundleOf("refresh_follow_status" to ""))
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
    clearFiltrateData()
    
    initAdapter()
    
    // 关闭item动画
    binding.rvMatchList.itemAnimator = null
    
    // 刷新
    binding.refreshLayout.setOnRefreshListener {
      
      // Pull-to-refresh only reloads when the first load has finished and no league filter is
      // active. Otherwise the indicator spins for one second and is dismissed without a request.
      lifecycleScope.launch {
        if (!isFinishedLoadData) {
          delay(1000L)
          binding.refreshLayout.finishRefresh()
          return@launch
        }
        
        if (mCompetitionFiltrateType == "") {
          // Cleared before reloading so that socket, refresh-all and pull events are ignored until
          // the new data has fully arrived.
          isFinishedLoadData = false
          onRefresh()
        } else {
          delay(1000L)
          binding.refreshLayout.finishRefresh()
        }
      }
    }
  }
  
  override fun initViewModel() {
    super.initViewModel()
    mViewModel = getFragmentViewModel(MatchViewModel::class.java)
    mFollowBasketballMatchViewModel = getActivityViewModel(FollowBasketballMatchViewModel::class.java)
    mShareTimerViewModel = getActivityViewModel(ShareTimerViewModel::class.java)
  }
  
  override fun observe() {
    super.observe()
    
    /**
     * 获取篮球赛事列表
     * */
    mViewModel.getBasketballMatchListCallback.observe(this) {
      
      // Fills the adapter through the base list class, passing totalSize along with the page.
      setDataAuto(it.data()?.list, it.data()?.totalSize, true)
      
      // The empty layout is used only when the server reports fewer matches than one page and this
      // page has none. For example, totalSize 0 with an empty list qualifies.
      if (it.data()?.totalSize!! < mPageSize && it.data()?.list.isNullOrEmpty()) {
        // 数据为空时显示空布局
        setAdapterEmptyLayout("empty")
      }
      
      // Once the adapter holds every match (for example 45 rows with totalSize 45), the full list
      // is copied into mFiltrateList as the base for later filtering. Updates are then allowed
      // after a one-second delay.
      if (mAdapter.data.size >= it.data()?.totalSize!!) {
        mFiltrateList.clear()
        mFiltrateList.addAll(mAdapter.data)
        
        lifecycleScope.launch(Dispatchers.IO) {
          delay(1000L)
          isFinishedLoadData = true
        }
      }
      
      hideRefreshAndSkeleton()
    }
    
    /**
     * 获取篮球赛事列表-请求错误回调
     * */
    mViewModel.getBasketballMatchListErrorCallback.observe(this) {
      // 显示错误布局
      setAdapterEmptyLayout("error")
      // An error also counts as finished, so pull-to-refresh and refresh-all events can retry.
      isFinishedLoadData = true
      // 骨架屏显示数据后需要关闭
      hideRefreshAndSkeleton()
    }
    
    /**
     * 收藏、取消收藏
     * */
    mViewModel.collectMatchCallback.observe(this) {
      // On success, the follow page is told to reload through BasketballFollowPageCollectEvent.
      if (it.isSuccess()) {
        // 收藏页面用于跟新事件
        EventBus.getDefault().post(BasketballFollowPageCollectEvent())
      }
    }
    
    /**
     * 获取篮球赛事列表状态
     * */
    mViewModel.getBasketballMatchStatusListCallback.observe(this) {
      // Compares the polled statuses with the rows by matchId. The first statusId that differs
      // clears the list and reloads it, then returns, so one response triggers at most one reload.
      if (it.isNullOrEmpty()) return@observe
      mAdapter.data.forEachIndexed { index, bean ->
        for (i in it.indices) {
          if (bean.matchId == null || bean.matchId != it[i].matchId) {
            continue
          }
          
          if (bean.statusId != it[i].statusId) {
            // 状态变化时要将isFinishedLoadData改成false，重新获取数据
            isFinishedLoadData = false
            clearData()
            onRefresh()
            return@observe
          }
        }
      }
    }
  }
  
  override fun requestListData() {
    super.requestListData()
    // Always asks for the "live" list with a null second argument, at the base class's current
    // mPageIndex.
    mViewModel.getBasketballMatchList("live", null, mPageIndex)
  }
  
  override fun getAdapter(): BaseQuickAdapter<BasketballMatchListBean, BaseViewHolder> {
    return BasketballMatchListAdapter()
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
    // 收藏点击
    mAdapter.setOnItemChildClickListener { _, view, position ->
      if (!TokenUtils.isLogin()) {
        PhoneLoginActivity.start(requireActivity())
      } else {
        val bean = mAdapter.getItem(position)
        // isCollect 1 means followed; null or any other value is treated as not followed, so the
        // toggle sends 1.
        val isFollowed = bean.isCollect == 1
        // The shared follow map is updated before the server call, so every page observing
        // collectState changes at once. collectMatch then sends type 2 with the same matchId.
        mFollowBasketballMatchViewModel.toggleCollect(bean.matchId!!, if (isFollowed) 0 else 1)
        // 调用接口，更改收藏状态
        mViewModel.collectMatch(2, bean.matchId)
      }
    }
    
    // 点击Item进入赛事详情
    mAdapter.setOnItemClickListener { _, _, position ->
      BasketballMatchDetailsActivity.start(mContext, mAdapter.data[position].matchId ?: 0)
    }
  }
  
  private fun initSkeletonMatchListAdapter() {
    binding.rvSkeletonList.layoutManager = LinearLayoutManager(mContext)
    mSkeletonMatchListAdapter = SkeletonMatchListAdapter()
    binding.rvSkeletonList.adapter = mSkeletonMatchListAdapter
    mSkeletonMatchListAdapter.setNewInstance(ArrayList())
  }
  
  /**
   * Always empties the adapter first, then picks the view. "error" gets a retry button,
   * "filtrateEmpty" gets the no-matches layout, and any other string gets the general empty
   * layout.
   */
  internal fun setAdapterEmptyLayout(type: String) {
    mAdapter.setNewInstance(ArrayList())
    
    if (type == "error") {
      // 赛事列表error layout
      val emptyView: View = LayoutInflater.from(mContext)
        .inflate(R.layout.adapter_match_list_error_layout, binding.rvMatchList, false)
      
      val tvRefresh: TextView = emptyView.findViewById(R.id.tv_refresh)
      tvRefresh.setOnClickListener {
        // 网络连通的情况下才允许刷新
        NetworkUtils.isAvailableAsync { isAvailable ->
          if (isAvailable) {
            onRefresh()
          } else {
            showToast("网络连接断开，请检查网络设置")
          }
        }
      }
      mAdapter.setEmptyView(emptyView)
    } else if (type == "filtrateEmpty") {
      // 赛事列表筛选空数据 layout
      val emptyView: View = LayoutInflater.from(mContext)
        .inflate(R.layout.adapter_match_list_empty_layout, binding.rvMatchList, false)
      
      mAdapter.setEmptyView(emptyView)
    } else {
      // 默认是请求成功数据为空的时候显示的empty布局，即empty
      val emptyView: View = LayoutInflater.from(mContext)
        .inflate(R.layout.adapter_general_empty_layout, binding.rvMatchList, false)
      
      mAdapter.setEmptyView(emptyView)
    }
  }
  
  /**
   * A global refresh is ignored while a load is still running or a league filter is active, so
   * filtered results are not overwritten.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRefreshAllDataEvent(event: RefreshAllDataEvent) {
    // 页面被销毁，无需继续操作
    if (activity?.isFinishing == true) return
    
    if (!isFinishedLoadData) return
    if (mCompetitionFiltrateType.isNotEmpty()) return
    
    clearData()
    onRefresh()
  }
  
  /**
   * 筛选事件，标签点击
   * */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onBasketballFiltrateEvent(event: BasketballFiltrateEvent) {
    // 页面被销毁，无需继续操作
    if (activity?.isFinishing == true) return
    
    // Filter events for other pages share this event type and are ignored.
    if (event.pageName == FRAGMENT_NAME) {
      
      mCompetitionFiltrateType = event.competitionType
      
      // Only the label list of the chosen type ("全部" or "竞篮") is kept. Any other type leaves both
      // lists empty.
      mAllCompetitionNameList.clear()
      mJingLanCompetitionNameList.clear()
      
      if (mCompetitionFiltrateType == "全部") {
        mAllCompetitionNameList.addAll(event.competitionNameList)
      } else if (mCompetitionFiltrateType == "竞篮") {
        mJingLanCompetitionNameList.addAll(event.competitionNameList)
      }
      
      if (event.matchList.isNotEmpty()) {
        for (index in event.matchList.indices) {
          // matchTime is in seconds, so it is scaled to milliseconds. Only the first match that
          // falls tomorrow is flagged, which lets the adapter mark where tomorrow's matches begin.
          if (DateUtils.isTomorrow(event.matchList[index].matchTime!! * 1000L)) {
            event.matchList[index].isTomorrowFirstItem = true
            break
          }
        }
        
        clearData()
        resetPage()
        // The filtered list replaces the current data from page one, with totalSize 0.
        setDataAuto(event.matchList.toMutableList(), 0)
      } else {
        // 返回赛事列表显示无赛事-空布局
        setAdapterEmptyLayout("filtrateEmpty")
      }
    }
  }
  
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onBasketballMatchSocketEvent(event: BasketballMatchSocketEvent) {
    handleBasketballSocketEvent(event)
  }
  
  /**
   * Merges socket pushes into the list. Pushes are dropped while the list is empty or still
   * loading.
   */
  private fun handleBasketballSocketEvent(event: BasketballMatchSocketEvent) {
    // 页面被销毁，无需继续操作
    if (activity?.isFinishing == true) return
    
    val content = event.bean.content
    // 数据判空
    if (content.isEmpty()) return
    
    // 开始处理数据
    if (mAdapter.data.isNotEmpty()) {
      if (!isFinishedLoadData) {
        return
      } else {
        // Duplicate matchIds trigger a full reload instead of a merge. For example, ids [7, 8, 7]
        // give 3 ids but 2 distinct ones.
        if (mAdapter.data.map { it.matchId }.size != mAdapter.data.map { it.matchId }.toSet().size) {
          // 列表数据有重复的，重新请求
          isFinishedLoadData = false
          onRefresh()
          return
        } else {
          lifecycleScope.launch(Dispatchers.Default) {
            // 一次性读取数据快照，防止频繁切换线程
            val oldData = withContext(Dispatchers.Main) { mAdapter.data.toList() }
            try {
              // 后台线程执行diff计算等操作
              val newList = oldData.toMutableList()
              var hasDiff = false
              content.forEach { socketData ->
                var index = newList.indexOfFirst { item ->
                  item.matchId == socketData.matchId
                }
                // A live match not yet listed is added only when no filter is active, and only if
                // it is found in the cached all-matches JSON from SpManger. Its status, scores and
                // section time are then replaced with the pushed values.
                if (index == -1) {
                  if (socketData.statusId in Constant.basketballInPlayStatus) {
                    if (SpManger.basketballAllData.isNotEmpty() && mCompetitionFiltrateType.isEmpty()) {
                      val gson = Gson()
                      val dynamicType = object : TypeToken<MutableList<BasketballMatchListBean>>() {}.type
                      val localList = gson.fromJson<MutableList<BasketballMatchListBean>>(SpManger.basketballAllData, dynamicType)
                      for (i in localList.indices) {
                        if (localList[i].matchId == socketData.matchId) {
                          localList[i].statusId = socketData.statusId
                          localList[i].homeScores = socketData.homeScores.toMutableList()
                          localList[i].awayScores = socketData.awayScores.toMutableList()
                          localList[i].currentSectionSeconds = socketData.currentSectionSeconds
                          newList.add(localList[i])
                        }
                      }
                      hasDiff = true
                    }
                  }
                } else {
                  val it = newList[index]
                  // For a status in Constant.basketballAllEndedStatus, the fields are copied and a
                  // re-sort is requested.
                  if (socketData.statusId in Constant.basketballAllEndedStatus) {
                    newList[index].statusId = socketData.statusId
                    newList[index].homeScores = socketData.homeScores.toMutableList()
                    newList[index].awayScores = socketData.awayScores.toMutableList()
                    newList[index].currentSectionSeconds = socketData.currentSectionSeconds
                    hasDiff = true
                  } else {
                    // Same status means only scores or clock changed. The row is patched in place
                    // on Main without a re-sort, and highlight flags are set when a side's total
                    // score rises. For example, home [20, 18] becoming [20, 21] makes 38 < 41, so
                    // homeScoreChange is true.
                    if (it.statusId == socketData.statusId) {
                      val oldHomeScore = it.homeScores?.sum()!!
                      val oldAwayScore = it.awayScores?.sum()!!
                      val newHomeScore = socketData.homeScores.sum()
                      val newAwayScore = socketData.awayScores.sum()
                      val isHomeScoreChange = newHomeScore > oldHomeScore
                      val isAwayScoreChange = newAwayScore > oldAwayScore
                      newList[index].homeScores = it.homeScores
                      newList[index].awayScores = it.awayScores
                      newList[index].currentSectionSeconds = it.currentSectionSeconds
                      
                      // 切换线程，更新UI
                      withContext(Dispatchers.Main.immediate) {
                        // The row is looked up again on Main by matchId, since the adapter may
                        // have changed during the background work.
                        index = mAdapter.data.indexOfFirst { item -> item.matchId == socketData.matchId }
                        // 再次检查索引有效性（双重校验）
                        if (index >= 0 && index < mAdapter.data.size) {
                          // 直接更新数据
                          val matchBean = mAdapter.data[index]
                          matchBean.homeScores = socketData.homeScores.toMutableList()
                          matchBean.awayScores = socketData.awayScores.toMutableList()
                          matchBean.currentSectionSeconds = socketData.currentSectionSeconds
                          matchBean.homeScoreChange = isHomeScoreChange
                          matchBean.awayScoreChange = isAwayScoreChange
                          mAdapter.data[index] = matchBean
                          mAdapter.notifyItemChanged(
                            index,
                          )
                          
                          if (matchBean.homeScoreChange || matchBean.awayScoreChange) {
                            val currentMatchId = matchBean.matchId
                            // After two seconds the row is found again by matchId and its
                            // highlight flags are cleared. If the row is gone by then, nothing is
                            // done.
                            mHandler.postDelayed(2000) {
                              // 双重检查ID（防止Adapter已变化）
                              var newIndex = mAdapter.data.indexOfFirst { item -> item.matchId == currentMatchId }
                              if (newIndex != -1 && newIndex < mAdapter.data.size) {
                                val delayedBean = mAdapter.data[newIndex]
                                delayedBean.homeScoreChange = false
                                delayedBean.awayScoreChange = false
                                mAdapter.data[newIndex] = delayedBean
                                mAdapter.notifyItemChanged(newIndex)
                              }
                            }
                          }
                        }
                      }
                      // Skips to the next socket entry, so this entry does not set hasDiff.
                      return@forEach
                    }
                    // A status change copies all pushed fields and forces a re-sort.
                    newList[index].statusId = socketData.statusId
                    newList[index].homeScores = socketData.homeScores.toMutableList()
                    newList[index].awayScores = socketData.awayScores.toMutableList()
                    newList[index].currentSectionSeconds = socketData.currentSectionSeconds
                    hasDiff = true
                  }
                }
              }
              
              // Sort key: statusId 2..9 gives 1, statusId 1 gives 0, and anything else gives -1.
              fun getPriority(statusId: Int?): Int {
                return when (statusId) {
                  in 2..9 -> 1  // 局部优先级
                  1 -> 0 // 不变优先级
                  else -> -1 // 其他情况优先级
                }
              }
              
              // 检查是否需要UI更新（分数变化、状态变化）
              if (hasDiff) {
                // 全量更新（按matchTime排序），后台线程过滤
                val sortedList = newList.filter {
                  // Rows with statusId 0 or 10 to 15 are dropped. The rest are sorted by priority,
                  // highest first, then by earlier matchTime. For example, statuses 3@100, 1@50
                  // and 5@90 end up ordered 5@90, 3@100, 1@50.
                  it.statusId !in listOf(0, 10, 11, 12, 13, 14, 15)
                }.sortedWith(
                  compareByDescending<BasketballMatchListBean> {  // 【后台线程】耗时排序
                    getPriority(it.statusId)
                  }.thenBy {                                      // 【后台线程】耗时排序
                    it.matchTime
                  }
                )
                
                // 执行DiffUtil
                val diffResult = DiffUtil.calculateDiff(
                  BasketballMatchDiffCallbackNoMove(
                    oldList = oldData,
                    newList = sortedList
                  )
                )
                
                // UI线程应用更新
                withContext(Dispatchers.Main.immediate) {
                  // If the adapter has emptied meanwhile, the empty layout is shown. Otherwise the
                  // sorted list is set from page one.
                  if (mAdapter.data.isNotEmpty()) {
                    resetPage()
                    setDataAuto(sortedList.toMutableList(), 0)
                  } else {
                    setAdapterEmptyLayout("empty")
                  }
                }
              }
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
        }
      }
    }
  }
  
  /**
   * Clears the static filter state so a new instance does not start filtered.
   */
  override fun onDestroy() {
    super.onDestroy()
    clearFiltrateData()
  }
  
  private fun clearFiltrateData() {
    // 清空当前用户选中筛选状态
    mCompetitionFiltrateType = ""
    mAllCompetitionNameList.clear()
    mJingLanCompetitionNameList.clear()
    mFiltrateList.clear()
  }
  
  /**
   * The views are swapped only while the shimmer is running. Since the shimmer is started only in
   * onFirstUserVisible, the swap happens at most once per start.
   */
  private fun hideRefreshAndSkeleton() {
    if (binding.refreshLayout.isRefreshing) {
      binding.refreshLayout.finishRefresh()
    }
    
    if (binding.sflShimmerFrameLayout.isShimmerStarted) {
      binding.sflShimmerFrameLayout.stopShimmer()
      binding.sflShimmerFrameLayout.visibility = View.GONE
      binding.rvMatchList.visibility = View.VISIBLE
    }
  }
}
