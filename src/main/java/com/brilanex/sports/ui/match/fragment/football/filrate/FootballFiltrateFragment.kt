/*
 * Lets the user choose which football competitions to keep in the match list of the tab that is
 * open, then sends the result back over EventBus. On first display it copies that tab's static
 * mFiltrateList and narrows it by the "type" argument. It then counts matches per competition,
 * groups the competitions by index letter for the adapter and side bar, and restores each
 * competition's selected flag from the tab fragment's saved name lists. Select-all, invert and
 * item taps change the Competition.selected flags in mCompetitionList, and refreshSelectedCount
 * then rebuilds the selected names, the total and the shown count. Confirm reads those results,
 * filters the matches and posts a FootballFiltrateEvent addressed to that tab's fragment before
 * finishing the hosting activity.
 */
package com.brilanex.sports.ui.match.fragment.football.filrate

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
import com.brilanex.sports.databinding.FragmentFootballFiltrateBinding
import com.brilanex.sports.event.FootballFiltrateEvent
import com.brilanex.sports.https.bean.FootballCompetitionListBean
import com.brilanex.sports.https.bean.FootballCompetitionListBean.Competition
import com.brilanex.sports.https.bean.FootballMatchListBean
import com.brilanex.sports.https.bean.FootballPopularMatchListBean
import com.brilanex.sports.https.bean.FootballPopularMatchListCustomBean
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.ui.match.activity.FootballCompetitionFiltrateActivity
import com.brilanex.sports.ui.match.adapter.FootballCompetitionGroupAdapter
import com.brilanex.sports.ui.match.fragment.MatchSecondTabEnum
import com.brilanex.sports.ui.match.fragment.football.FootballAllMatchFragment
import com.brilanex.sports.ui.match.fragment.football.FootballInPlayFragment
import com.brilanex.sports.ui.match.fragment.football.FootballMatchFragment
import com.brilanex.sports.ui.match.fragment.football.FootballPopularMatchFragment
import com.brilanex.sports.ui.match.fragment.football.FootballResultsFragment
import com.brilanex.sports.ui.match.fragment.football.FootballScheduleFragment
import com.brilanex.sports.utils.MatchFiltrateUtils
import com.brilanex.sports.utils.PinyinUtils
import com.blankj.utilcode.util.ConvertUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Implements the adapter's click listener, so a tap on a competition reaches onItemClick and
 * triggers a recount.
 */
class FootballFiltrateFragment : BaseLazyFragment<FragmentFootballFiltrateBinding>() ,
    FootballCompetitionGroupAdapter.OnCompetitionClickListener{

    /**
     * Each refreshSelectedCount run clears and refills this list from the selected flags, and
     * confirm sends it both as the filter key and inside the event.
     */
    private val mCompetitionNameList: MutableList<String> = mutableListOf() // 选中的比赛名称

    /**
     * Type-filtered matches for the ALL, IN_PLAY, SCHEDULE and RESULT tabs, set in
     * onFirstUserVisible; it is not set while the HOT tab is current.
     */
    private var mMatchList: MutableList<FootballMatchListBean>?=null
    /**
     * Type-filtered popular matches, set only when the HOT tab is current.
     */
    private var mPopularMatchList: MutableList<FootballPopularMatchListCustomBean>?=null


    private lateinit var mViewModel: MatchViewModel
    /**
     * Letter groups shown by the adapter; the selected flag on each Competition inside them holds
     * the user's choice.
     */
    var mCompetitionList: MutableList<FootballCompetitionListBean>?=null
    /**
     * Read from the arguments in initView; confirm blanks it when every competition is kept and
     * the activity's first page is showing.
     */
    private var mType = ""
    /**
     * Sum of the match counts of all competitions, recomputed by refreshSelectedCount; confirm
     * compares the shown count with it to detect the all-selected case.
     */
    private var totalAllCount = 0

    companion object{

        const val FRAGMENT_NAME = "FootballFiltrateFragment"        // 界面tag
        const val TAG = "$FRAGMENT_NAME------"        // 界面tag

        /**
         * Stores the filter type under "type", the key initView reads back; the rest of the code
         * matches on the three values in the existing comment.
         */
        fun newInstance(type: String): FootballFiltrateFragment{
            val fragment = FootballFiltrateFragment()
            val args = Bundle()
            args.putString("type",type)  //全部 北单 竞足
            fragment.arguments = args
            return fragment
        }
    }


    lateinit var mFootballCompetitionGroupAdapter: FootballCompetitionGroupAdapter


    override fun initView() {
        super.initView()

        // Throws if the fragment has no arguments; newInstance always sets them, and a missing key
        // yields the empty default.
        mType = arguments?.getString("type", "")!!


        // The adapter must exist before the listeners below use it and before onFirstUserVisible
        // fills it.
        initAdapter()


        binding.sbvSidebarView.setSideBarListener(object : SideBarView.OnSideBarListener {
            override fun onSideTouchState(sideBarView: SideBarView, isTouch: Boolean) {
                if (!isTouch) {
                    binding.sideHint.visibility = View.GONE
                }
            }

            override fun onSideSelected(
                sideBarView: SideBarView,
                position: Int,
                currentY: Float,
                selectedValue: String
            ) {
                // setAdapterData builds one side-bar letter per group, in mCompetitionList order,
                // so side-bar index n scrolls group n to the top with zero offset.
                val mLayoutManager: RecyclerView.LayoutManager? = binding.rvCompetitionList.layoutManager
                (mLayoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    position,
                    0
                )
                Log.d(TAG, "onSideSelected----->$selectedValue----$position")
                binding.sideHint.apply {
                    translationY = currentY - ConvertUtils.dp2px(2f) // 文字修正
                    text = selectedValue
                    visibility = View.VISIBLE
                }
            }

        })

        binding.rvCompetitionList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Keeps the side-bar highlight in step with manual scrolling by passing it the
                // first visible adapter position.
                val layoutManage: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val findFirstVisibleItemPosition: Int = layoutManage.findFirstVisibleItemPosition()
                binding.sbvSidebarView.setRecyclerViewPosition(findFirstVisibleItemPosition)
            }
        })


        // 全选
        binding.tvSelectAll.clickNoRepeat {
            // The flags are changed in place, so the adapter must be told to redraw. The recount
            // then runs in its own coroutine, and the count label changes only after it finishes.
            lifecycleScope.launch {
                mCompetitionList?.forEach { group ->
                    group.competition.forEach { it.selected = true }
                }
                mFootballCompetitionGroupAdapter.notifyDataSetChanged()
                refreshSelectedCount()
            }
        }

        // 反选
        binding.tvInvert.clickNoRepeat {
            lifecycleScope.launch {
                // Flips every flag, so 2 of 5 selected competitions becomes the other 3.
                mCompetitionList?.forEach { group ->
                    group.competition.forEach { it.selected = !it.selected }
                }
                mFootballCompetitionGroupAdapter.notifyDataSetChanged()
                refreshSelectedCount()
            }
        }

        // 确定
        binding.tvConfirm.clickNoRepeat {

            // 最少选择一场赛事
            if(binding.tvSelectCount.text == "0"){
                // The shown count is the number of selected matches, so zero means the filter
                // would keep nothing; the screen stays open.
                Toast.makeText(mContext, "至少选择一场比赛", Toast.LENGTH_SHORT).show()
                return@clickNoRepeat
            }

            // The list to send, and the fragment to receive it, depend on the tab that opened the
            // filter, read from the static field on FootballMatchFragment.
            when(FootballMatchFragment.viewPager2CurrentTab){
                MatchSecondTabEnum.HOT->{
                    if (mPopularMatchList.isNullOrEmpty()){
                        // Nothing was loaded for this tab, so no event is posted and the activity
                        // is not finished.
                        return@clickNoRepeat
                    }
                    // All-selected shortcut: with competitions of 4, 2 and 1 matches all selected,
                    // the label shows "7", which equals totalAllCount 7. On the activity's first
                    // page the whole list is then sent and mType is blanked. Otherwise only
                    // matches whose competition name is in mCompetitionNameList are kept.
                    val list = if ((binding.tvSelectCount.text == totalAllCount.toString()) && (FootballCompetitionFiltrateActivity.viewPager2CurrentPosition == 0)){
                        mType = ""
                        mPopularMatchList!!
                    }else{
                        mPopularMatchList!!.filter {
                            mCompetitionNameList.contains(it.competitionName)
                        }.toMutableList()
                    }

                    // The first argument names the receiving fragment; the HOT result goes in the
                    // fourth argument, with an empty match list in the fifth.
                    EventBus.getDefault().post(
                        FootballFiltrateEvent(
                            "FootballPopularMatchFragment",
                            mType,
                            mCompetitionNameList,
                            list,
                            mutableListOf()

                        )
                    )
                }
                else->{
                    if (mMatchList.isNullOrEmpty()){
                        return@clickNoRepeat
                    }

                    // Same shortcut as the HOT branch, here comparing the label's text after
                    // toString.
                    val list = if ((binding.tvSelectCount.text.toString() == totalAllCount.toString()) && (FootballCompetitionFiltrateActivity.viewPager2CurrentPosition == 0)){
                        mType = ""
                        mMatchList!!
                    } else{
                        // Matches are kept by their competition's name, the same key
                        // onFirstUserVisible grouped them by.
                        mMatchList!!.filter {
                            mCompetitionNameList.contains(it.competition?.name)
                        }.toMutableList()
                    }

                    // The four remaining tabs get the same payload and differ only in the target
                    // fragment name. A tab outside them posts nothing but still reaches finish.
                    when(FootballMatchFragment.viewPager2CurrentTab){
                        MatchSecondTabEnum.ALL->{
                            // The entries are the same objects as in
                            // FootballAllMatchFragment.mFiltrateList, because copying and
                            // filtering keep references, so clearing isTomorrowFirstItem here also
                            // clears it there.
                            list.indices.forEach { index ->
                                list[index].apply {
                                    isTomorrowFirstItem = false
                                }
                            }
                            EventBus.getDefault().post(
                                FootballFiltrateEvent(
                                    "FootballAllMatchFragment",
                                    mType,
                                    mCompetitionNameList,
                                    mutableListOf(),
                                    list
                                )
                            )
                        }
                        MatchSecondTabEnum.IN_PLAY->{
                            EventBus.getDefault().post(
                                FootballFiltrateEvent(
                                    "FootballInPlayFragment",
                                    mType,
                                    mCompetitionNameList,
                                    mutableListOf(),
                                    list
                                )
                            )
                        }
                        MatchSecondTabEnum.SCHEDULE->{
                            EventBus.getDefault().post(
                                FootballFiltrateEvent(
                                    "FootballScheduleFragment",
                                    mType,
                                    mCompetitionNameList,
                                    mutableListOf(),
                                    list
                                )
                            )
                        }
                        MatchSecondTabEnum.RESULT->{
                            EventBus.getDefault().post(
                                FootballFiltrateEvent(
                                    "FootballResultsFragment",
                                    mType,
                                    mCompetitionNameList,
                                    mutableListOf(),
                                    list
                                )
                            )
                        }
                        else->{}
                    }
                }
            }
            // Reached after a post or an unmatched tab; the early returns above leave the activity
            // open.
            activity?.finish()
        }
    }


    /**
     * Runs once, on the IO dispatcher. It copies the current tab's static mFiltrateList into a new
     * list, narrows it by mType and builds one Competition per distinct competition name. View
     * updates are switched to Main.
     */
    override fun onFirstUserVisible() {
        lifecycleScope.launch(Dispatchers.IO) {
            val mPopularMatchListNew = mutableListOf<FootballPopularMatchListCustomBean>()
            val mMatchListNew = mutableListOf<FootballMatchListBean>()

            // 判断是哪个Tab
            when (FootballMatchFragment.viewPager2CurrentTab) {
                MatchSecondTabEnum.HOT -> {
                    mPopularMatchListNew.addAll(FootballPopularMatchFragment.mFiltrateList)
                }

                MatchSecondTabEnum.ALL -> {
                    mMatchListNew.addAll(FootballAllMatchFragment.mFiltrateList)
                }

                MatchSecondTabEnum.IN_PLAY -> {
                    mMatchListNew.addAll(FootballInPlayFragment.mFiltrateList)
                }

                MatchSecondTabEnum.SCHEDULE -> {
                    mMatchListNew.addAll(FootballScheduleFragment.mFiltrateList)
                }

                MatchSecondTabEnum.RESULT -> {
                    mMatchListNew.addAll(FootballResultsFragment.mFiltrateList)
                }

                else -> {}
            }

            // A Competition's count is the number of matches under its name: three matches from
            // competition X give one entry with count 3 and selected false, which setAdapterData
            // may then change.
            val competitionList: MutableList<Competition> = if(FootballMatchFragment.viewPager2CurrentTab == MatchSecondTabEnum.HOT){
                // "北单" keeps matches with isBd == 1, "竞足" keeps those with isFootballBetting == 1,
                // and "全部" keeps them all.
                when(mType){
                    "北单" -> mPopularMatchList = mPopularMatchListNew.filter {
                        it.isBd == 1
                    }.toMutableList()
                    "全部" -> mPopularMatchList = mPopularMatchListNew
                    "竞足" -> mPopularMatchList = mPopularMatchListNew.filter {
                        it.isFootballBetting == 1
                    }.toMutableList()
                }
                // On an empty result, the empty layout is shown and the coroutine returns.
                // setAdapterData and the recount are then skipped, and the selected count is left
                // unchanged.
                if (mPopularMatchList!!.isNotEmpty()){
                    mPopularMatchList!!.groupBy {
                        it.competitionName
                    }.map {
                        Competition(
                            0,
                            PinyinUtils.getFirstLetter(it.key ?: ""),
                            it.key.toString(),
                            it.value.size,
                            false
                        )
                    }.toMutableList()
                }else{
                    withContext(Dispatchers.Main){
                        setAdapterEmptyLayout("empty")
                    }
                    return@launch
                }
            }else{
                when(mType){
                    "北单" -> mMatchList = mMatchListNew.filter {
                        it.isBd == 1
                    }.toMutableList()
                    "全部" -> mMatchList = mMatchListNew
                    "竞足" -> mMatchList = mMatchListNew.filter {
                        it.isFootballBetting == 1
                    }.toMutableList()
                }
                if (mMatchList!!.isNotEmpty()){
                    // The side-bar container is made visible only on this non-HOT path, and only
                    // when matches remain.
                    withContext(Dispatchers.Main) { binding.rlSidebarViewLayout.visibility = View.VISIBLE }
                    mMatchList!!.groupBy {
                        // Matches without a competition fall under a null key; the index letter is
                        // then looked up for an empty string.
                        it.competition?.name
                    }.map {

                        Competition(
                            0,
                            PinyinUtils.getFirstLetter(it.key ?: ""),
                            it.key.toString(),
                            it.value.size,
                            false
                        )
                    }.toMutableList()
                }else{
                    withContext(Dispatchers.Main){
                        setAdapterEmptyLayout("empty")
                    }
                    return@launch

                }
            }

            // setAdapterData touches views and the adapter, so it must run on Main.
            withContext(Dispatchers.Main) {
                setAdapterData(competitionList)
            }
        }
    }


    override fun onUserVisible() {
        super.onUserVisible()
    }


    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityViewModel(MatchViewModel::class.java)
    }


    override fun observe() {
        super.observe()
    }


    private fun initAdapter() {
        mFootballCompetitionGroupAdapter = FootballCompetitionGroupAdapter()
        binding.rvCompetitionList.layoutManager = LinearLayoutManager(mContext)
        binding.rvCompetitionList.itemAnimator = null
        binding.rvCompetitionList.adapter = mFootballCompetitionGroupAdapter
        // Registers this fragment so competition taps reach onItemClick.
        mFootballCompetitionGroupAdapter.mOnCompetitionClickListener = this@FootballFiltrateFragment
    }


    /**
     * Groups the flat Competition list by letter through MatchFiltrateUtils and restores each
     * selected flag from the current tab's saved names for mType. It then hands the groups to the
     * adapter and their letters to the side bar, and recounts. It must run on Main.
     */
    fun setAdapterData(
        list: List<Competition>
    ) {
        val data: MutableList<FootballCompetitionListBean> =
            MatchFiltrateUtils.footballGroupByFirstLetter(list).toMutableList()
        mCompetitionList = data
        // 处理赛事选中状态
        for (index in data.indices) {
            for (cIndex in data[index].competition.indices) {
                data[index].competition[cIndex].apply {
                    // Saved names live in static lists on each tab fragment, one list per type; a
                    // tab or type outside these cases yields null.
                    val competitionNameList: List<String>? = when(FootballMatchFragment.viewPager2CurrentTab){
                        MatchSecondTabEnum.HOT->{
                            when(mType){
                                "竞足" -> FootballPopularMatchFragment.mJingZuCompetitionNameList
                                "全部" -> FootballPopularMatchFragment.mAllCompetitionNameList
                                "北单" -> FootballPopularMatchFragment.mBeiDanCompetitionNameList
                                else-> null
                            }
                        }
                        MatchSecondTabEnum.ALL->{
                            when(mType){
                                "竞足" -> FootballAllMatchFragment.mJingZuCompetitionNameList
                                "全部" -> FootballAllMatchFragment.mAllCompetitionNameList
                                "北单" -> FootballAllMatchFragment.mBeiDanCompetitionNameList
                                else-> null
                            }
                        }
                        MatchSecondTabEnum.IN_PLAY->{
                            when(mType){
                                "竞足" -> FootballInPlayFragment.mJingZuCompetitionNameList
                                "全部" -> FootballInPlayFragment.mAllCompetitionNameList
                                "北单" -> FootballInPlayFragment.mBeiDanCompetitionNameList
                                else-> null
                            }
                        }
                        MatchSecondTabEnum.SCHEDULE->{
                            when(mType){
                                "竞足" -> FootballScheduleFragment.mJingZuCompetitionNameList
                                "全部" -> FootballScheduleFragment.mAllCompetitionNameList
                                "北单" -> FootballScheduleFragment.mBeiDanCompetitionNameList
                                else-> null
                            }
                        }
                        MatchSecondTabEnum.RESULT->{
                            when(mType){
                                "竞足" -> FootballResultsFragment.mJingZuCompetitionNameList
                                "全部" -> FootballResultsFragment.mAllCompetitionNameList
                                "北单" -> FootballResultsFragment.mBeiDanCompetitionNameList
                                else-> null
                            }
                        }
                        else->{
                            null
                        }
                    }
                    // 没有已保存的筛选时默认全部选中
                    if (competitionNameList != null) {
                        selected = if (competitionNameList.isEmpty()){
                            true
                        }else{
                            competitionNameList.contains(name)
                        }
                    }

                }
            }
        }

        // Selection state is set on the Competition objects before they are handed to the adapter,
        // so the first draw already shows it.
        mFootballCompetitionGroupAdapter.setNewInstance(mCompetitionList)
        // 设置侧边索引
        binding.sbvSidebarView.letters = mCompetitionList?.map { it.letter }!!
        // 加载完成后，计算选中数量
        refreshSelectedCount()
    }


    /**
     * Clears the adapter and shows a placeholder: "error" picks the error layout, and any other
     * value picks the general empty layout.
     */
    fun setAdapterEmptyLayout(type: String){
        mFootballCompetitionGroupAdapter.setNewInstance(mutableListOf())
        mFootballCompetitionGroupAdapter.setEmptyView(
            if(type == "error"){
                LayoutInflater.from(mContext).inflate(
                    R.layout.adapter_plan_error_layout,
                    binding.rvCompetitionList, // 传入RecyclerView作为父容器，关键
                    false           // 不立即添加到父容器（由适配器管理）
                )
            }else{
                LayoutInflater.from(mContext).inflate(
                    R.layout.adapter_general_empty_layout,
                    binding.rvCompetitionList, // 传入RecyclerView作为父容器，关键
                    false           // 不立即添加到父容器（由适配器管理）
                )
            }
        )
    }


    /* 统计选中的赛事及比赛数量 */
    fun refreshSelectedCount() {
        // Runs on IO. It resets the names and the total, then walks every competition, adding its
        // count to the total and, when it is selected, adding its name and count to the selection.
        // Example: A (5, selected) and B (3) give names [A], a total of 8 and "5" shown. The label
        // changes only after this coroutine finishes.
        lifecycleScope.launch (Dispatchers.IO){
            mCompetitionNameList.clear()
            totalAllCount = 0

            // An empty adapter shows "0" and leaves the names empty and the total at zero.
            val countEntry = if (mFootballCompetitionGroupAdapter.data.isEmpty()) {
                withContext(Dispatchers.Main){
                    binding.tvSelectCount.text = "0"
                }
                return@launch
            } else {
                var selectedCount = 0
                // The walk reads mCompetitionList, which setAdapterData handed to the adapter,
                // rather than the adapter's data.
                mCompetitionList!!.indices.forEach { index ->
                    mCompetitionList!![index].competition.indices.forEach { cIndex ->
                        mCompetitionList!![index].competition[cIndex].apply {
                            totalAllCount += count
                            if(selected){
                                mCompetitionNameList.add(name)
                                selectedCount += count
                            }
                        }
                    }
                }
                selectedCount
            }

            withContext(Dispatchers.Main){
                binding.tvSelectCount.text = countEntry.toString()
            }
        }

    }


    /**
     * The position and name arguments are not needed, because the recount reads every selected
     * flag again.
     */
    override fun onItemClick(view: View, itemPosition: Int, itemChildPosition: Int, name: String) {
        refreshSelectedCount()
    }


    private fun flattenData(parents: List<FootballPopularMatchListBean>?): MutableList<FootballPopularMatchListCustomBean> {
        return parents?.flatMap { parent ->
            parent.matches!!.mapIndexed { index, match ->
                FootballPopularMatchListCustomBean(
                    parent.competitionId,
                    parent.competitionLogo,
                    parent.competitionName,
                    parent.matchNum,
                    parent.stageName,
                    match.awayLogo,
                    match.awayName,
                    match.awayScore,
                    match.bs,
                    match.eu,
                    match.homeLogo,
                    match.homeName,
                    match.homeScore,
                    match.isCollect,
                    match.matchId,
                    match.matchTime,
                    match.matchTimeStr,
                    match.minutesPlayed,
                    match.openBallTime,
                    match.statusId,
                    match.homeTeamId,
                    match.awayTeamId,
                    match.isBd,
                    match.isFootballBetting,
                    index == 0
                )
            }
        }?.toMutableList() ?: mutableListOf()
    }

}
