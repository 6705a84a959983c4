/*
 * Hosts the football match section as a row of second-level tabs over a ViewPager2, with one child
 * fragment per tab. During initView, initCloudControl builds three index-aligned lists (tab enums,
 * titles and child fragments), leaving out tabs that cloud control hides. initViewPager2 then
 * gives the fragments to the adapter and the titles to a MagicIndicator navigator. The enum list
 * maps a pager position to a MatchSecondTabEnum, both when a page is selected and when a
 * FootballChangePageEvent arrives by ordinal. The followed-match list is requested through
 * MatchViewModel, and observe stores the response as JSON in SpManger.
 */
package com.brilanex.sports.ui.match.fragment.football

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.common.reduceDragSensitivity
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import cn.zennelia.base.widget.FragmentStateAdapter

import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentFootballMatchListBinding
import com.brilanex.sports.event.FootballChangePageEvent
import com.brilanex.sports.event.FootballFollowPageCollectEvent
import com.brilanex.sports.event.HideFiltrateEvent
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.ui.match.fragment.MatchSecondTabEnum
import com.brilanex.sports.utils.CustomViewPager2Helper
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FootballMatchFragment : BaseLazyFragment<FragmentFootballMatchListBinding>() {

    /**
     * Set from cloud control in initCloudControl; true leaves the hot tab out of the tab list.
     */
    private var mControlTabHot = false
    private var mControlTabAll = false
    private var mControlTabInPlay = false
    private var mControlTabSchedule = false
    private var mControlTabResult = false
    private var mControlTabFollow = false
    private lateinit var mViewModel: MatchViewModel
    /**
     * Pager position given to each tab in initCloudControl, or -1 while the tab is absent; only
     * the ALL index is read, to pick the opening page.
     */
    private var mItemIndexTabHot = -1
    private var mItemIndexTabAll = -1
    private var mItemIndexTabInPlay = -1
    private var mItemIndexTabSchedule = -1
    private var mItemIndexTabResult = -1
    private var mItemIndexTabFollow = -1

    /**
     * Runs on first visibility and requests the follow list only for a logged-in user; the
     * response is handled in observe.
     */
    override fun onFirstUserVisible() {
        if (TokenUtils.isLogin()) {
            getFootballFollowData()
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun initView() {
        super.initView()
        // Order matters: initCloudControl must fill mFragment and titlesList before initViewPager2
        // copies the fragments into the adapter and the navigator reads the titles.
        initCloudControl()
        initViewPager2()
    }
    private fun initCloudControl(){
        mControlTabHot = CloudControlManager.isControl(CloudControlManager.Key.MATCH_FOOTBALL_TOP_FILTER_1)

        // All three lists are cleared first, so a repeat call rebuilds them instead of appending
        // duplicates.
        mTitleTabList.clear()
        if (!mControlTabHot) mTitleTabList.add(MatchSecondTabEnum.HOT)
        if (!mControlTabAll) mTitleTabList.add(MatchSecondTabEnum.ALL)
        if (!mControlTabInPlay) mTitleTabList.add(MatchSecondTabEnum.IN_PLAY)
        if (!mControlTabSchedule) mTitleTabList.add(MatchSecondTabEnum.SCHEDULE)
        if (!mControlTabResult) mTitleTabList.add(MatchSecondTabEnum.RESULT)
        if (!mControlTabFollow) mTitleTabList.add(MatchSecondTabEnum.FOLLOW)

        titlesList.clear()
        mFragment.clear()
        // 注意 title 和 fragment 要 一一对应!!!
        mTitleTabList.forEachIndexed { index, matchSecondTabEnum ->
            when (matchSecondTabEnum) {
                // Example: with hot hidden the order is ALL, IN_PLAY, SCHEDULE, RESULT, FOLLOW, so
                // mItemIndexTabAll becomes 0 and mItemIndexTabFollow becomes 4; with hot shown,
                // every index shifts up by one.
                MatchSecondTabEnum.HOT -> {
                    mItemIndexTabHot = index
                    titlesList.add("热门")
                    mFragment.add(FootballPopularMatchFragment.newInstance())
                }

                MatchSecondTabEnum.ALL -> {
                    mItemIndexTabAll = index
                    titlesList.add("全部")
                    mFragment.add(FootballAllMatchFragment.newInstance())
                }

                MatchSecondTabEnum.IN_PLAY -> {
                    mItemIndexTabInPlay = index
                    titlesList.add("进行中")
                    mFragment.add(FootballInPlayFragment.newInstance())
                }

                MatchSecondTabEnum.SCHEDULE -> {
                    mItemIndexTabSchedule = index
                    titlesList.add("赛程")
                    mFragment.add(FootballScheduleFragment.newInstance())
                }

                MatchSecondTabEnum.RESULT -> {
                    mItemIndexTabResult = index
                    titlesList.add("赛果")
                    mFragment.add(FootballResultsFragment.newInstance())
                }

                MatchSecondTabEnum.FOLLOW -> {
                    mItemIndexTabFollow = index
                    titlesList.add("关注")
                    mFragment.add(FootballFollowFragment.newInstance())
                }

                else -> {}
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // observe and getFootballFollowData dereference this lateinit field, so they fail if they
        // run before it is assigned.
        mViewModel = getFragmentViewModel(MatchViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Receives the result of getFootballFollowData. A null list writes nothing and leaves the
        // stored data as it was, while an empty list is still serialised and stored.
        mViewModel.getFootballMatchListCallback.observe(this) { response ->
            if (response.data()?.list != null) {
                // Serialisation and the SpManger write run on Dispatchers.IO inside this
                // fragment's lifecycleScope, off the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    val homeFollowData = GsonUtils.toJson(response.data()?.list)
                    SpManger.setHomeFollowData(homeFollowData)
                }
            }
        }
    }

    private fun initViewPager2() {
        // The adapter gets a copy of mFragment, so later changes to mFragment do not reach it.
        val mAdapter = FragmentStateAdapter(
            childFragmentManager,
            lifecycle,
            ArrayList(mFragment)
        )
        // Keeping every page offscreen means switching tabs does not recreate pages. Cloud control
        // can turn every tab off, and the pager needs a limit of at least one.
        binding.viewPager2.offscreenPageLimit = mFragment.size.coerceAtLeast(1)
        binding.viewPager2.reduceDragSensitivity(3)
        binding.viewPager2.adapter = mAdapter
        // The navigator is built before the page callback and the initial setCurrentItem, so it
        // exists when the first selection is pushed to it.
        initIndicator()
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Maps the pager position back to its tab enum and stores it in the shared
            // viewPager2CurrentTab. The event carries the enum ordinal, not the pager index: with
            // hot hidden, position 0 posts ALL.ordinal.
            override fun onPageSelected(index: Int) {
                // Guards against a position outside mTitleTabList so the lookup cannot throw.
                if (index >= mTitleTabList.size) return
                val matchSecondTab = mTitleTabList[index]
                viewPager2CurrentTab = matchSecondTab
                EventBus.getDefault().post(HideFiltrateEvent(matchSecondTab.ordinal))
            }
        })
        // 如果要显示对应的Tab 在这里配置!!!
        if (mItemIndexTabAll != -1) binding.viewPager2.setCurrentItem(mItemIndexTabAll, false)
        // Syncs the indicator with the pager directly, so the highlighted title is correct even
        // when the ALL tab is absent and setCurrentItem is skipped.
        binding.indicator.onPageSelected(binding.viewPager2.currentItem)
    }


    private lateinit var mCommonNavigator: CommonNavigator

    private fun initIndicator() {
        mCommonNavigator = CommonNavigator(mContext)
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        mCommonNavigator.setAdjustMode(true)
        mCommonNavigator.isEnablePivotScroll = false
        val navigator = mCommonNavigator
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titlesList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Each title is a ColorTransitionPagerTitleView wrapped in a BadgePagerTitleView,
                // which lets a badge sit on the tab.
                val badgePagerTitleView = BadgePagerTitleView(context)

                val simplePagerTitleView: ColorTransitionPagerTitleView =
                    object : ColorTransitionPagerTitleView(context) {
                        // Selected and deselected states use the same sp_14 size, so only the
                        // typeface changes between bold and normal; the colour moves between
                        // normalColor and selectedColor in the base class.
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                resources.getDimension(R.dimen.sp_14)
                            ) //  选中时设置text大小
                            paint.typeface =
                                Typeface.DEFAULT_BOLD //  选中时设置字体加粗 Typeface.DEFAULT_BOLD
                            gravity = Gravity.CENTER
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                resources.getDimension(R.dimen.sp_14)
                            ) //  未选中时设置text大小
                            paint.typeface = Typeface.DEFAULT // 正常状态字体
                            gravity = Gravity.CENTER
                        }
                    }.apply {
                        isSingleLine = true
                        ellipsize = null
                        includeFontPadding = false

                        // Padding is given in raw pixels, not dp.
                        setPadding(20, 0, 20, 0)
                        normalColor = ContextCompat.getColor(mContext, R.color.white)
                        selectedColor = ContextCompat.getColor(mContext, R.color.green_73fb8f)
                        text = titlesList[index]
                        clickNoRepeat {
                            // ViewPager2.setCurrentItem without a second argument scrolls smoothly
                            // and fires onPageSelected, just as a swipe does.
                            binding.viewPager2.setCurrentItem(index)
                        }
                    }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView

                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 15dp instead of at the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ContextCompat.getColor(mContext, R.color.green_73fb8f))
                indicator.lineHeight = ConvertUtils.dp2px(3f).toFloat()
                indicator.lineWidth = ConvertUtils.dp2px(15f).toFloat()
                return indicator
            }
        })
        binding.indicator.navigator = navigator
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPager2)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballFollowPageCollectEvent(event: FootballFollowPageCollectEvent) {
        // Returns only when the host activity exists and is finishing; with no activity attached
        // the request still goes ahead, and unlike onFirstUserVisible there is no login check.
        if (activity != null && activity?.isFinishing == true) return
        getFootballFollowData()
    }

    // 获取足球的关注数据
    private fun getFootballFollowData() {
        // Asks for the "follow" list as one page of up to 5000 rows, so a single response holds
        // the followed list; the result arrives through getFootballMatchListCallback in observe.
        mViewModel.getFootballMatchList(
            "follow",
            page = 1,
            listRows = 5000
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballChangePageEvent(event: FootballChangePageEvent) {
        if (activity != null && activity?.isFinishing == true) return
        // event.position is matched against enum ordinals and converted to a pager index. With hot
        // hidden, FOLLOW.ordinal moves to position 4. An ordinal for a hidden tab matches nothing,
        // and the page stays where it is.
        mTitleTabList.forEachIndexed { index, matchSecondTabEnum ->
            if (event.position == matchSecondTabEnum.ordinal) {
                binding.viewPager2.setCurrentItem(index)
                // This ends only the current lambda call, so the loop keeps going; ordinals are
                // unique, so at most one tab matches.
                return@forEachIndexed
            }
        }
    }

    companion object {
        const val FRAGMENT_NAME = "FootballMatchFragment"
        const val TAG = "FootballMatchFragment------"
        fun newInstance(): FootballMatchFragment {
            return FootballMatchFragment()
        }

        /**
         * Shared by every instance through the companion object. It is null until a page is first
         * selected, and then holds the tab selected most recently by any instance.
         */
        var viewPager2CurrentTab: MatchSecondTabEnum? = null
    }

    /**
     * Tab enums in pager order, index-aligned with titlesList and mFragment. They are declared
     * last but are initialised at construction, before initView uses them.
     */
    private val mTitleTabList = ArrayList<MatchSecondTabEnum>()
    private val titlesList = ArrayList<String>()
    private val mFragment = ArrayList<Fragment>()
}
