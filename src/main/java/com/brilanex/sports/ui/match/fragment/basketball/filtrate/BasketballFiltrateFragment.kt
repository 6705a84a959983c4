/*
 * Lets the user pick basketball competitions from a list grouped by first letter, then sends the
 * matching subset of matches back to the match tab that opened this screen. On first visibility it
 * copies the current tab's static mFiltrateList on the IO dispatcher, optionally keeps only rows
 * with isBasketballBetting == 1, and groups them into counted Competition rows. It then switches
 * to the main thread to build letter sections and preselect them from that tab's saved name lists.
 * Select-all, invert and item clicks change the selected flags in mCompetitionList and then call
 * refreshSelectedCount, which rebuilds the selected names, totalAllCount and the count text.
 * Confirm reads that state, posts a BasketballFiltrateEvent over EventBus and finishes the host
 * activity, while the sidebar and the list keep each other's position in step.
 */
package com.brilanex.sports.ui.match.fragment.basketball.filtrate

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.R
import com.brilanex.sports.customview.SideBarView
import com.brilanex.sports.databinding.FragmentBasketballFiltrateBinding
import com.brilanex.sports.event.BasketballFiltrateEvent
import com.brilanex.sports.https.bean.BasketballCompetitionListBean
import com.brilanex.sports.https.bean.BasketballMatchListBean
import com.brilanex.sports.https.bean.BasketballPopularMatchListBean
import com.brilanex.sports.https.bean.BasketballPopularMatchListCustomBean
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.ui.match.activity.BasketballCompetitionFiltrateActivity
import com.brilanex.sports.ui.match.adapter.BasketballCompetitionGroupAdapter
import com.brilanex.sports.ui.match.fragment.MatchSecondTabEnum
import com.brilanex.sports.ui.match.fragment.basketball.BasketballAllMatchFragment
import com.brilanex.sports.ui.match.fragment.basketball.BasketballInPlayFragment
import com.brilanex.sports.ui.match.fragment.basketball.BasketballMatchFragment
import com.brilanex.sports.ui.match.fragment.basketball.BasketballPopularMatchFragment
import com.brilanex.sports.ui.match.fragment.basketball.BasketballResultsFragment
import com.brilanex.sports.ui.match.fragment.basketball.BasketballScheduleFragment
import com.brilanex.sports.utils.MatchFiltrateUtils
import com.brilanex.sports.utils.PinyinUtils
import com.blankj.utilcode.util.ConvertUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Implements the adapter's click listener so that a toggle inside a row comes back through
 * onItemClick and the bottom count is recalculated.
 */
class BasketballFiltrateFragment : BaseLazyFragment<FragmentBasketballFiltrateBinding>(), BasketballCompetitionGroupAdapter.OnCompetitionClickListener {


    companion object {
        /**
         * mType is compared with these two values in onFirstUserVisible and setAdapterData; in
         * setAdapterData any other value skips preselection, so every flag keeps the value it was
         * built with.
         */
        private const val FILTRATE_TYPE_ALL = "全部"
        private const val FILTRATE_TYPE_JING_LAN = "竞篮"
        const val FRAGMENT_NAME = "BasketballFiltrateFragment"
        const val TAG = "BasketballFiltrateFragment------"

        /**
         * The type is stored under the key "type", which initView reads back into mType.
         */
        fun newInstance(type: String): BasketballFiltrateFragment {
            val args = Bundle()
            val fragment = BasketballFiltrateFragment()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Source rows for the non-hot tabs after the type filter; confirm either sends them all or
     * filters them by mCompetitionNameList.
     */
    private var mMatchList: MutableList<BasketballMatchListBean>? = null                     //  全部比赛
    /**
     * Hot-tab counterpart of mMatchList, used the same way by confirm.
     */
    private var mPopularMatchList: MutableList<BasketballPopularMatchListCustomBean>? = null  //  热门比赛 扁平化list
    /**
     * Letter sections produced by setAdapterData and handed to the adapter; select-all and invert
     * change its Competition items in place and then notify the adapter.
     */
    var mCompetitionList : MutableList<BasketballCompetitionListBean>? = null
    private lateinit var mViewModel: MatchViewModel                                     //  ViewModel
    lateinit var mBasketballCompetitionGroupAdapter: BasketballCompetitionGroupAdapter //  联赛列表adapter
    /**
     * Sum of count over every competition, selected or not, recomputed by refreshSelectedCount;
     * confirm compares it with the displayed count to detect a full selection.
     */
    private var totalAllCount = 0                                                          //  保存全部联赛的数量
    /**
     * Names of the currently selected competitions, rebuilt on each refreshSelectedCount; confirm
     * filters matches by it and also sends it in the event.
     */
    private val mCompetitionNameList: MutableList<String> = mutableListOf()              //  单个联赛标识
    /**
     * Holds the launch type; confirm clears it to "" when a full selection on the first pager page
     * is detected.
     */
    private var mType = ""                                                                 //  标识是全部还是竞篮

    override fun initView() {
        super.initView()
        // A missing argument falls back to "".
        mType = arguments?.getString("type", "")!!
        // Must run before anything below touches mBasketballCompetitionGroupAdapter, since that
        // field is lateinit.
        initAdapter()
        //  观察字母右边的view 回调监听器
        binding.sbvSidebarView.setSideBarListener(object : SideBarView.OnSideBarListener {
            override fun onSideTouchState(sideBarView: SideBarView, isTouch: Boolean) {
                //  状态变化
                if (!isTouch) {
                    // The letter hint is visible only while the finger is on the sidebar.
                    binding.sideHint.visibility = View.GONE
                }
            }

            override fun onSideSelected(sideBarView: SideBarView, position: Int, currentY: Float, selectedValue: String) {
                //  当前选中的index
                //  字母索引栏 ---  即可上 >> 下 或者  下 >> 上滑动时，上面的列表也跟着滚动当前的位置  >>  即可 上下 类似联动  >> 【单个rv的使用案例】
                val layoutManager = binding.rvCompetitionList.layoutManager as LinearLayoutManager
                // The sidebar position is used directly as an adapter index, which matches because
                // setAdapterData gives the sidebar one letter per letter section, in the same
                // order.
                layoutManager.scrollToPositionWithOffset(position, 0)

                Log.d(TAG, "onSideSelected----->$selectedValue----$position")

                // 显示提示弹窗
                binding.sideHint.translationY = currentY - ConvertUtils.dp2px(2f)
                // The hint's Y offset is the touch Y minus 2dp converted to pixels, so the bubble
                // follows the finger.
                binding.sideHint.text = selectedValue
                binding.sideHint.visibility = View.VISIBLE
            }
        })

        //  这里处理字母栏选中的字母
        binding.rvCompetitionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //   SideBarView 当上滑动或者下滑动的时候 联动当前滚动条 >>  【单个rv的使用案例】
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Reporting the first visible section back to the sidebar keeps its highlighted
                // letter in line with the list as it scrolls.
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                binding.sbvSidebarView.setRecyclerViewPosition(firstVisibleItemPosition)
            }
        })


        //  全选
        binding.tvSelectAll.clickNoRepeat {
            // Launched in lifecycleScope so the 200 ms press effect below can suspend without
            // blocking, and is cancelled with the lifecycle.
            lifecycleScope.launch {
                for (i in mCompetitionList!!.indices) {
                    for (j in mCompetitionList!![i].competition.indices) {
                        mCompetitionList!![i].competition[j].selected = true
                    }
                }
                //  刷新当前列表状态
                mBasketballCompetitionGroupAdapter.notifyDataSetChanged()

                //  模仿点击后 出现蒙版
                binding.tvSelectAll.isSelected = true
                // The button stays in the selected state for 200 ms to imitate a pressed mask.
                delay(200)
                binding.tvSelectAll.isSelected = false
                //  重新刷新底部的count
                refreshSelectedCount()
            }
        }

        //   反选
        binding.tvInvert.clickNoRepeat {
            //  反选  旧状态转新状态
            lifecycleScope.launch {
                for (i in mCompetitionList!!.indices) {
                    for (j in mCompetitionList!![i].competition.indices) {
                        // Each flag is flipped on its own, so with five competitions of which
                        // three are selected, only the other two end up selected.
                        mCompetitionList!![i].competition[j].selected = !mCompetitionList!![i].competition[j].selected
                    }
                }
                //  刷新当前列表状态
                mBasketballCompetitionGroupAdapter.notifyDataSetChanged()

                //  模仿点击后 出现蒙版
                binding.tvInvert.isSelected = true
                delay(200)
                binding.tvInvert.isSelected = false
                //  重新刷新底部的count
                refreshSelectedCount()
            }
        }

        //  确定
        binding.tvConfirm.clickNoRepeat {
            // The check reads the count text that refreshSelectedCount keeps current; when nothing
            // is selected it shows a toast and leaves the screen open.
            if (binding.tvSelectCount.text == "0") {
                Toast.makeText(mContext, "至少选择一场比赛", Toast.LENGTH_SHORT).show()
            } else {
                // The tab comes from a static field on BasketballMatchFragment and decides both
                // the source list and the receiver name put in the event.
                val viewPager2CurrentTab = BasketballMatchFragment.viewPager2CurrentTab
                if (viewPager2CurrentTab == MatchSecondTabEnum.HOT) {
                    //  全部需要清空  返回到 【1】全部选中
                    if (mPopularMatchList.isNullOrEmpty()) return@clickNoRepeat
                    // Full-selection shortcut: the selected count must equal totalAllCount and the
                    // host pager must be at position 0. For example, competitions with counts 4
                    // and 6 both selected show "10", which equals totalAllCount 10, so the
                    // unfiltered list is sent and mType is cleared.
                    val list = if (binding.tvSelectCount.text == totalAllCount.toString() && BasketballCompetitionFiltrateActivity.viewPager2CurrentPosition == 0) {
                        mType = ""
                        mPopularMatchList!!
                    } else mPopularMatchList!!.filter { mCompetitionNameList.contains(it.competitionName) }.toMutableList()
                    // Hot results go in the fourth argument with an empty fifth list; the non-hot
                    // branch below fills these two the other way round.
                    val data = BasketballFiltrateEvent("BasketballPopularMatchFragment", mType, mCompetitionNameList, list, ArrayList())
                    EventBus.getDefault().post(data)
                } else {
                    // Same early exit as the hot branch when there are no rows to filter.
                    if (mMatchList.isNullOrEmpty()) return@clickNoRepeat
                    //  全部需要清空  返回到 【1】全部选中
                    val list = if (binding.tvSelectCount.text.toString() == totalAllCount.toString() && BasketballCompetitionFiltrateActivity.viewPager2CurrentPosition == 0) {
                        mType = ""
                        mMatchList!!
                    } else mMatchList!!.filter { mCompetitionNameList.contains(it.competition?.name) }.toMutableList()
                    // Each tab gets an event of the same shape with its own receiver name; a tab
                    // value not listed posts nothing, but the activity still finishes.
                    when (viewPager2CurrentTab) {
                        MatchSecondTabEnum.ALL -> {
                            // Rows sent to the all-matches tab have isTomorrowFirstItem reset on
                            // these same objects before posting.
                            for (i in list.indices) list[i].isTomorrowFirstItem = false
                            val data = BasketballFiltrateEvent("BasketballAllMatchFragment", mType, mCompetitionNameList, ArrayList(), list)
                            EventBus.getDefault().post(data)
                        }

                        MatchSecondTabEnum.IN_PLAY -> {
                            val data = BasketballFiltrateEvent("BasketballInPlayFragment", mType, mCompetitionNameList, ArrayList(), list)
                            EventBus.getDefault().post(data)
                        }

                        MatchSecondTabEnum.SCHEDULE -> {
                            val data = BasketballFiltrateEvent("BasketballScheduleFragment", mType, mCompetitionNameList, ArrayList(), list)
                            EventBus.getDefault().post(data)
                        }

                        MatchSecondTabEnum.RESULT -> {
                            val data = BasketballFiltrateEvent("BasketballResultsFragment", mType, mCompetitionNameList, ArrayList(), list)
                            EventBus.getDefault().post(data)
                        }

                        else -> {}
                    }
                }
                // Finishing the host returns the user to the tab, which receives the posted event.
                activity?.finish()
            }
        }
    }

    override fun onFirstUserVisible() {
        // Copying and grouping run on IO; every view update below switches back to Main with
        // withContext.
        lifecycleScope.launch(Dispatchers.IO) {
            val hotCompetitionList: MutableList<BasketballPopularMatchListCustomBean> = mutableListOf()
            val matchList: MutableList<BasketballMatchListBean> = mutableListOf()
            val viewPager2CurrentTab = BasketballMatchFragment.viewPager2CurrentTab
            when (viewPager2CurrentTab) {
                // addAll puts the row references into a new local list, so the type filter below
                // does not change the tab's static list, although the row objects themselves are
                // shared.
                MatchSecondTabEnum.HOT -> hotCompetitionList.addAll(BasketballPopularMatchFragment.mFiltrateList)
                MatchSecondTabEnum.ALL -> matchList.addAll(BasketballAllMatchFragment.mFiltrateList)
                MatchSecondTabEnum.IN_PLAY -> matchList.addAll(BasketballInPlayFragment.mFiltrateList)
                MatchSecondTabEnum.SCHEDULE -> matchList.addAll(BasketballScheduleFragment.mFiltrateList)
                MatchSecondTabEnum.RESULT -> matchList.addAll(BasketballResultsFragment.mFiltrateList)
                else -> {}
            }
            if (viewPager2CurrentTab == MatchSecondTabEnum.HOT) {
                // The default type keeps every row, while the other type keeps only rows whose
                // isBasketballBetting equals 1.
                when (mType) {
                    FILTRATE_TYPE_ALL -> {
                        mPopularMatchList = hotCompetitionList
                    }

                    FILTRATE_TYPE_JING_LAN -> {
                        mPopularMatchList = hotCompetitionList.filter { it.isBasketballBetting == 1 }.toMutableList()
                    }
                }
                if (mPopularMatchList!!.isNotEmpty()) {
                    //  按联赛名分组 提取首字母 并记录每个联赛的比赛数量
                    var pinyinList = mPopularMatchList!!.groupBy { it.competitionName }.map {
                        BasketballCompetitionListBean.Competition(
                            0,
                            PinyinUtils.getFirstLetter(it.key ?: ""),
                            it.key.toString(),
                            it.value.size,
                            false
                        )
                    }.toMutableList()
                    // setAdapterData touches views and the adapter, so it must run on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        //  这里根据规定好的  去设置筛选页面adapter数据
                        setAdapterData(pinyinList)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // With no rows, the sidebar is hidden, the count is set to "0" and all
                        // three buttons are disabled, so confirm cannot post anything.
                        binding.rlSidebarViewLayout.visibility = View.GONE
                        binding.tvSelectCount.text = "0"
                        binding.tvSelectAll.isEnabled = false
                        binding.tvInvert.isEnabled = false
                        binding.tvConfirm.isEnabled = false

                        // Any value other than "error" selects the general empty layout.
                        setAdapterEmptyLayout("empty")
                    }
                }
            } else {
                when (mType) {
                    FILTRATE_TYPE_ALL -> {
                        mMatchList = matchList
                    }

                    FILTRATE_TYPE_JING_LAN -> {
                        mMatchList = matchList.filter { it.isBasketballBetting == 1 }.toMutableList()
                    }
                }
                if (mMatchList!!.isNotEmpty()) {
                    //  按联赛名分组 提取首字母 并记录每个联赛的比赛数量
                    var pinyinList = mMatchList!!.groupBy { it.competition?.name }.map {
                        BasketballCompetitionListBean.Competition(
                            0,
                            PinyinUtils.getFirstLetter(it.key ?: ""),
                            it.key.toString(),
                            it.value.size,
                            false
                        )
                    }.toMutableList()
                    withContext(Dispatchers.Main) {
                        //  这里根据规定好的  去设置筛选页面adapter数据
                        setAdapterData(pinyinList)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        binding.rlSidebarViewLayout.visibility = View.GONE
                        binding.tvSelectCount.text = "0"
                        binding.tvSelectAll.isEnabled = false
                        binding.tvInvert.isEnabled = false
                        binding.tvConfirm.isEnabled = false

                        setAdapterEmptyLayout("empty")
                    }
                }
            }
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    //  初始化viewModel
    override fun initViewModel() {
        super.initViewModel()
        // The view model is taken from the activity scope rather than this fragment's.
        mViewModel = getActivityViewModel(MatchViewModel::class.java)
    }

    //  初始化Observe  观察数据
    override fun observe() {
        super.observe()
    }

    //  初始化adapter
    private fun initAdapter() {
        mBasketballCompetitionGroupAdapter = BasketballCompetitionGroupAdapter().also {
            //  联赛数量类
            binding.rvCompetitionList.layoutManager = LinearLayoutManager(mContext)
            // Disabling the item animator stops blinking when notifyDataSetChanged redraws every
            // row after select-all or invert.
            binding.rvCompetitionList.itemAnimator = null  //  减少列表的动画
            binding.rvCompetitionList.adapter = it
            // Row clicks are sent to onItemClick so the bottom count can be refreshed.
            it.mOnCompetitionClickListener = this
        }
    }


    //  这里根据规定好的  去设置筛选页面adapter数据
    fun setAdapterData(list: List<BasketballCompetitionListBean.Competition>) {
        // MatchFiltrateUtils builds the letter sections; the loops below then set each child's
        // selected flag.
        mCompetitionList = MatchFiltrateUtils.basketballGroupByFirstLetter(list).toMutableList()
        for (i in mCompetitionList!!.indices) {
            for (j in mCompetitionList!![i].competition.indices) {
                val mAllCompetitionNameList: List<String>
                val mJingLanCompetitionNameList: List<String>
                // Preselection uses the name lists saved by the current tab from its previous
                // filtering.
                when (BasketballMatchFragment.viewPager2CurrentTab) {
                    MatchSecondTabEnum.ALL -> {
                        mAllCompetitionNameList = BasketballAllMatchFragment.mAllCompetitionNameList
                        mJingLanCompetitionNameList = BasketballAllMatchFragment.mJingLanCompetitionNameList
                    }

                    MatchSecondTabEnum.IN_PLAY -> {
                        mAllCompetitionNameList = BasketballInPlayFragment.mAllCompetitionNameList
                        mJingLanCompetitionNameList = BasketballInPlayFragment.mJingLanCompetitionNameList
                    }

                    MatchSecondTabEnum.SCHEDULE -> {
                        mAllCompetitionNameList = BasketballScheduleFragment.mAllCompetitionNameList
                        mJingLanCompetitionNameList = BasketballScheduleFragment.mJingLanCompetitionNameList
                    }

                    MatchSecondTabEnum.RESULT -> {
                        mAllCompetitionNameList = BasketballResultsFragment.mAllCompetitionNameList
                        mJingLanCompetitionNameList = BasketballResultsFragment.mJingLanCompetitionNameList
                    }

                    MatchSecondTabEnum.HOT -> {
                        mAllCompetitionNameList = BasketballPopularMatchFragment.mAllCompetitionNameList
                        mJingLanCompetitionNameList = BasketballPopularMatchFragment.mJingLanCompetitionNameList
                    }

                    else -> continue
                }
                // An empty saved list means every competition starts selected; otherwise only
                // listed names do. For example, a saved list ["X"] with competitions X and Y
                // selects X and leaves Y unselected.
                val boolean = when (mType) {
                    FILTRATE_TYPE_ALL -> {
                        if (mAllCompetitionNameList.isNotEmpty()) {
                            mAllCompetitionNameList.contains(mCompetitionList!![i].competition[j].name)
                        } else {
                            true
                        }
                    }

                    FILTRATE_TYPE_JING_LAN -> {
                        if (mJingLanCompetitionNameList.isNotEmpty()) {
                            mJingLanCompetitionNameList.contains(mCompetitionList!![i].competition[j].name)
                        } else {
                            true
                        }
                    }

                    else -> continue
                }
                mCompetitionList!![i].competition[j].selected = boolean
            }
        }

        // The letters are taken from the same list in the same order, so sidebar index i always
        // refers to adapter section i.
        mBasketballCompetitionGroupAdapter.setNewInstance(mCompetitionList)
        //  设置首字母
        val firstLetterList = mCompetitionList!!.map { it.letter }
        binding.sbvSidebarView.setLetters(firstLetterList)
        //  刷新底部比赛数量
        refreshSelectedCount()
    }

    //  这里负责刷新底部比赛数量
    fun refreshSelectedCount() {
        //  这里 是联赛名称筛选 是全选还是反选 还是单个选中 都携带赛事名前往接受 对应的赛事列表
        mCompetitionNameList.clear()
        // Both accumulators start from zero on each call, so repeated clicks never double-count.
        totalAllCount = 0
        // With no adapter data, the count shows "0" and the method returns, leaving
        // mCompetitionNameList empty and totalAllCount at 0.
        if (mBasketballCompetitionGroupAdapter.data.isEmpty()) {
            //  说明没有数据 直接 return 不需要执行 增加赛事名或其他
            binding.tvSelectCount.text = "0"
            return
        }
        var totalCount = 0
        for (i in mCompetitionList!!.indices) {
            for (j in mCompetitionList!![i].competition.indices) {
                // totalAllCount adds every count, while totalCount adds only selected ones. For
                // example, counts 3, 5 and 2 with the first and third selected show "5", and
                // totalAllCount becomes 10.
                totalAllCount += mCompetitionList!![i].competition[j].count
                if (mCompetitionList!![i].competition[j].selected) {
                    mCompetitionNameList.add(mCompetitionList!![i].competition[j].name)
                    totalCount += mCompetitionList!![i].competition[j].count
                }
            }
        }
        // This text is what confirm compares with "0" and with totalAllCount.
        binding.tvSelectCount.text = totalCount.toString()
    }


    //  该listener 是当adapter调用后 回调当前item的点击状态
    override fun onItemClick(view: View, itemPosition: Int, itemChildPosition: Int, name: String) {
        //  点击item后 重新刷新底部数量
        refreshSelectedCount()
    }


    //  扁平化数据源 >> 联赛属于父级  详情属于子级
    private fun flattenData(parents: List<BasketballPopularMatchListBean>?): List<BasketballPopularMatchListCustomBean> {
        // Each parent's matches become flat rows that repeat the parent's competition fields; the
        // final flag is true only for a parent's first match, so a parent with three matches
        // yields three rows, the first marked true.
        val list: MutableList<BasketballPopularMatchListCustomBean> = mutableListOf()
        // A null parent list yields an empty result.
        parents?.forEach { parent ->
            parent.matches!!.forEachIndexed { matchIndex, child ->
                list.add(
                    BasketballPopularMatchListCustomBean(
                        parent.competitionId,
                        parent.competitionLogo,
                        parent.competitionName,
                        parent.matchNum,
                        parent.stageName,
                        child.awayLogo,
                        child.awayName,
                        child.awayScore,
                        child.bs,
                        child.eu,
                        child.homeLogo,
                        child.homeName,
                        child.homeScore,
                        child.isBasketballBetting,
                        child.currentSectionSeconds,
                        child.isBd,
                        child.isCollect,
                        child.matchId,
                        child.matchTime,
                        child.matchTimeStr,
                        child.statusId,
                        child.homeTeamId,
                        child.awayTeamId,
                        matchIndex == 0
                    )
                )
            }
        }
        return list
    }

    //  根据类型（网络异常）、（数据为空）来设置空状态布局
    fun setAdapterEmptyLayout(type:String) {
        // Clearing the data first lets the adapter show the empty view set below.
        mBasketballCompetitionGroupAdapter.setNewInstance(mutableListOf())
        // Only the exact string "error" selects the error layout; any other value gives the
        // general empty layout.
        val view = if (type == "error") {
            LayoutInflater.from(mContext).inflate(R.layout.adapter_plan_error_layout, binding.rvCompetitionList, false)
        } else {
            LayoutInflater.from(mContext).inflate(R.layout.adapter_general_empty_layout, binding.rvCompetitionList, false)
        }
        // The view is inflated against the RecyclerView with attachToRoot set to false, so the
        // adapter decides where to place it.
        mBasketballCompetitionGroupAdapter.setEmptyView(view)
    }
}
