/*
 * Builds the plan screen: a banner, a five-column grid of hot experts, a football/basketball
 * toggle and a ViewPager2 of five QzPlanListFragment pages with a MagicIndicator tab strip.
 * initViewModel must run before observe and before any load, because both view models are lateinit
 * and are used there. Loads run in lifecycleScope coroutines with 100 ms pauses: banner, then hot
 * experts, and on pull-to-refresh or RefreshAllDataEvent a final triggerRefresh on the
 * activity-scoped PlanRefreshViewModel. LiveData observers fill the banner and grid, and they end
 * any running refresh. The sport choice is stored in SpManger.matchType and posted as
 * QzChangeMatchPlanTypeEvent, which this fragment also receives to keep its two toggle views in
 * step.
 */
package com.brilanex.sports.ui.video.fragment

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.common.reduceDragSensitivity
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.widget.CommonItemDecoration
import cn.zennelia.base.widget.FragmentStateAdapter
import com.brilanex.sports.R
import com.brilanex.sports.customview.CustomLinePagerIndicator
import com.brilanex.sports.databinding.FragmentPlanQzBinding
import com.brilanex.sports.event.BlockExpertEvent
import com.brilanex.sports.event.QzChangeMatchPlanTypeEvent
import com.brilanex.sports.event.QzChangePlanViewPager2Event
import com.brilanex.sports.event.RefreshAllDataEvent
import com.brilanex.sports.https.viewmodel.PlanRefreshViewModel
import com.brilanex.sports.https.viewmodel.PlanViewModel
import com.brilanex.sports.ui.video.activity.ExpertDetailsActivity
import com.brilanex.sports.ui.video.activity.ExpertRankingActivity
import com.brilanex.sports.ui.video.adapter.HotExpertListAdapter
import com.brilanex.sports.ui.video.adapter.PlanBannerListAdapter
import com.brilanex.sports.utils.CustomViewPager2Helper
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 方案列表页
 */
class QzFragment : BaseLazyFragment<FragmentPlanQzBinding>() {

    companion object {
        const val FRAGMENT_NAME = "QzFragment"
        const val TAG = "QzFragment------"

        /**
         * Takes no arguments, so the starting sport comes from SpManger.matchType in initView
         * rather than from fragment arguments.
         */
        fun newInstance(): QzFragment = QzFragment()
    }

    //磁性导航器
    private lateinit var mCommonNavigator: CommonNavigator

    //方案-banner
    private lateinit var mBannerAdapter: PlanBannerListAdapter

    //专家适配器
    private lateinit var mHotExpertListAdapter: HotExpertListAdapter

    //赛事-方案类型(足球：1  篮球：2)
    private var mMatchType = -1

    //方案-TabLayout-title
    private val titlesList = ArrayList<String>()

    /**
     * Assigned in initViewModel through getFragmentViewModel. It supplies both the load calls and
     * the LiveData that observe listens to.
     */
    private lateinit var mPlanViewModel: PlanViewModel
    /**
     * Obtained through getActivityViewModel, so any fragment of the same activity that asks for it
     * gets the same instance. Calling triggerRefresh on it is how this screen asks for the plan
     * lists to reload.
     */
    private lateinit var mPlanRefreshViewModel: PlanRefreshViewModel

    /**
     * The first load fetches only the banner and the hot experts, not the plan lists. The 100 ms
     * delay puts space between issuing the two requests. It does not make one request wait for the
     * other to finish.
     */
    override fun onFirstUserVisible() {
        // 依次执行，确保按顺序显示
        lifecycleScope.launch {
            // 第一步：获取方案列表（Banner）
            mPlanViewModel.getBannerList()
            // 等待100毫秒后再执行下一步
            delay(100)

            // 第二步：获取热门专家列表
            mPlanViewModel.getHotExpertList()
        }
    }

    /**
     * Only defers to the base class, so later visits to this page reload nothing.
     */
    override fun onUserVisible() {
        super.onUserVisible()
    }

    /**
     * Reads the cached sport before anything else, because the toggle selection below depends on
     * it.
     */
    override fun initView() {
        super.initView()
        //赛事-方案类型(足球：1  篮球：2)  获取缓存
        mMatchType = SpManger.matchType
        //方案-banner
        binding.banner.addBannerLifecycleObserver(this)
        //专家适配器
        initExpertAdapter()
        initViewPager2()
        // Any value other than 1 selects basketball. That includes the initial -1 and any unset or
        // unexpected cached value.
        if (mMatchType == 1) {
            binding.tvFootballPlan.isSelected = true
            binding.tvBasketballPlan.isSelected = false
        } else {
            binding.tvFootballPlan.isSelected = false
            binding.tvBasketballPlan.isSelected = true
        }
        // Pull-to-refresh is allowed only at offset 0, when the app bar is fully expanded. A
        // downward drag while the bar is partly collapsed then goes to scrolling instead of
        // starting a refresh.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                // 完全展开时启用SwipeRefreshLayout
                binding.refreshLayout.isEnabled = true
            } else {
                // 非完全展开时禁用SwipeRefreshLayout
                binding.refreshLayout.isEnabled = false
            }
        }
        binding.refreshHeader.setMatchType(1)
        // Pull-to-refresh reloads everything: banner, experts, then the plan lists. The spinner is
        // stopped by whichever banner or expert observer fires first, whether it reports success
        // or error, so it can end before the later steps have answered.
        binding.refreshLayout.setOnRefreshListener {
            // 依次执行，确保按顺序显示
            lifecycleScope.launch {
                // 第一步：获取方案列表（Banner）
                mPlanViewModel.getBannerList()
                // 等待100毫秒后再执行下一步
                delay(100)

                // 第二步：获取热门专家列表
                mPlanViewModel.getHotExpertList()
                // 等待100毫秒后再执行下一步
                delay(100)

                // 第三步：触发方案总表数据刷新，让 QzPlanListFragment
                mPlanRefreshViewModel.triggerRefresh()
            }
        }
        binding.tvFootballPlan.clickNoRepeat {
            // Tapping the sport that is already selected returns early. Without this check it
            // would rewrite the preference and post a duplicate event.
            if (binding.tvFootballPlan.isSelected) return@clickNoRepeat
            binding.tvFootballPlan.isSelected = true
            binding.tvBasketballPlan.isSelected = false
            SpManger.matchType = 1
            // This event also reaches onQzChangeMatchPlanTypeEvent in this fragment, which sets
            // the same selection again.
            EventBus.getDefault().post(QzChangeMatchPlanTypeEvent(1))
        }
        binding.tvBasketballPlan.clickNoRepeat {
            if (binding.tvBasketballPlan.isSelected) return@clickNoRepeat
            binding.tvFootballPlan.isSelected = false
            binding.tvBasketballPlan.isSelected = true
            SpManger.matchType = 2
            EventBus.getDefault().post(QzChangeMatchPlanTypeEvent(2))
        }
        //专家排行榜
        binding.llExpertRankingLayout.clickNoRepeat {
            ExpertRankingActivity.start(mContext)
        }

    }

    /**
     * Must finish before observe and before the first load. Otherwise the lateinit fields would
     * throw when accessed.
     */
    override fun initViewModel() {
        super.initViewModel()
        //绑定当前方案fragment-ViewModel
        mPlanViewModel =
            getFragmentViewModel(PlanViewModel::class.java)
        mPlanRefreshViewModel =
            getActivityViewModel(PlanRefreshViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        //方案-banner
        mPlanViewModel.getBannerListCallback.observe(this) {
            // An empty list leaves the current banner unchanged. A non-empty list builds a new
            // adapter and indicator each time, replacing the old ones.
            if (it.isNotEmpty()) {
                mBannerAdapter = PlanBannerListAdapter(mContext, it.toMutableList())
                binding.banner.setAdapter(mBannerAdapter)
                    .setIndicator(CircleIndicator(mContext))
                binding.banner.start()
            }
            // 停止刷新
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
        //热门专家
        mPlanViewModel.getHotExpertListCallback.observe(this) {
            // The grid is replaced only when the result succeeded and has at least one expert. On
            // failure or an empty list, the previous experts stay on screen.
            if (it.isSuccess && !it.data()?.list.isNullOrEmpty()) {
                mHotExpertListAdapter.setNewInstance(it.data()?.list)
            }
            // 停止刷新
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
        // The error streams do nothing but stop a running refresh, so a failed request leaves the
        // existing content in place.
        mPlanViewModel.getBannerListErrorCallback.observe(this) {
            if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
        }
        mPlanViewModel.getHotExpertListErrorCallback.observe(this) {
            if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
        }

    }

    private fun initExpertAdapter() {
        // Five columns, so each row of the grid holds five experts.
        binding.rvExpertList.layoutManager = GridLayoutManager(mContext, 5)
        mHotExpertListAdapter = HotExpertListAdapter()
        val spacing = resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_20)
        binding.rvExpertList.addItemDecoration(
            CommonItemDecoration(
                0,
                spacing,
                0,
                0,
                0,
                0,
            )
        )
        binding.rvExpertList.adapter = mHotExpertListAdapter
        // The position indexes the adapter's current data, and the expert's uid is passed on as a
        // string.
        mHotExpertListAdapter.setOnItemClickListener { _, _, position ->
            //专家详情
            ExpertDetailsActivity.start(mContext, mHotExpertListAdapter.data[position].expertUid.toString())
        }
    }

    /**
     * 方案页-viewPager2(ViewPager2 + TabLayout)
     */
    private fun initViewPager2() {
        // The list is cleared before filling so that running this again cannot add duplicate tabs.
        // The title order must match fragmentList, because tab index i both labels page i and
        // moves the pager to i.
        titlesList.clear()
        titlesList.add("关注")
        titlesList.add("推荐")
        titlesList.add("人气")
        titlesList.add("临场")
        titlesList.add("免费")
        //方案fragment数组
        val fragmentList = mutableListOf<Fragment>(
            //方案总表-列表（关注）
            QzPlanListFragment.newInstance("关注"),
            //方案总表-列表（推荐）
            QzPlanListFragment.newInstance("推荐"),
            //方案总表-列表（人气）
            QzPlanListFragment.newInstance("人气"),
            //方案总表-列表（临场）
            QzPlanListFragment.newInstance("临场"),
            //方案总表-列表（免费）
            QzPlanListFragment.newInstance("免费")
        )
        //FragmentStateAdapter(父布局) <- Fragment（子布局）
        val mAdapter = FragmentStateAdapter(
            childFragmentManager,
            lifecycle,
            fragmentList
        )
        //指定页数
        binding.viewPager2.offscreenPageLimit = fragmentList.size
        //限制ViewPager2滑动速率
        binding.viewPager2.reduceDragSensitivity(2)
        // The adapter is set before initIndicator binds the navigator, and before
        // setCurrentItem(1, false) opens index 1 ("推荐") without animation.
        binding.viewPager2.adapter = mAdapter
        //TabLayout(实现：磁性导航器 + ViewPager2)
        initIndicator()
        //ViewPager2默认切换为推荐
        binding.viewPager2.setCurrentItem(1, false)
    }

    /**
     * 方案-磁性导航器(TabLayout效果)
     */
    private fun initIndicator() {
        mCommonNavigator = CommonNavigator(mContext)
        var magicIndicator = binding.indicator
        // Adjust mode spreads the titles evenly across the width of the indicator instead of
        // letting them scroll.
        mCommonNavigator.isAdjustMode = true
        mCommonNavigator.isSkimOver = true
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Reads titlesList, so the tab count always equals the five titles and the five
                // pages.
                return titlesList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = BadgePagerTitleView(context)
                val simplePagerTitleView = object : ColorTransitionPagerTitleView(context) {
                    //选择
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        this.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen.sp_16)
                        )
                        this.paint.typeface = Typeface.DEFAULT_BOLD
                        this.isSelected = true
                    }

                    //失选
                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        this.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen.sp_14)
                        )
                        this.paint.typeface = Typeface.DEFAULT
                        this.isSelected = false
                    }
                }
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(mContext, R.color.black)
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(mContext, R.color.gray_66)
                simplePagerTitleView.text = titlesList[index]
                // Tapping a title only moves the pager. The indicator then follows through the
                // binding made in CustomViewPager2Helper.bind.
                simplePagerTitleView.clickNoRepeat {
                    binding.viewPager2.currentItem = index
                }
                titleView.innerPagerTitleView = simplePagerTitleView
                titleView.isAutoCancelBadge = false
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator =
                    CustomLinePagerIndicator(context)
                indicator.setBitmap(
                    R.drawable.ic_qz_five_bottom_tag,
                    5,
                    32
                )
                // Moves the drawn bitmap indicator vertically by the dp_15 dimension.
                indicator.yOffset = indicator.resources.getDimension(R.dimen.dp_15)
                return indicator
            }
        }
        magicIndicator.navigator = mCommonNavigator
        // Links the indicator to the pager so that swiping pages updates the selected tab.
        CustomViewPager2Helper.bind(magicIndicator, binding.viewPager2)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 赛事-方案类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQzChangeMatchPlanTypeEvent(event: QzChangeMatchPlanTypeEvent) {
        // Only updates the two toggle views. The SpManger value was already written by the click
        // that posted the event, and any value other than 1 selects basketball.
        if (event.matchType == 1) {
            binding.tvFootballPlan.isSelected = true
            binding.tvBasketballPlan.isSelected = false
        } else {
            binding.tvFootballPlan.isSelected = false
            binding.tvBasketballPlan.isSelected = true
        }
    }

    //切换方案ViewPager2页
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQzChangePlanViewPager2Event(event: QzChangePlanViewPager2Event) {
        // Jumps straight to the given page without animation. The position is not checked against
        // the five pages.
        binding.viewPager2.setCurrentItem(event.position, false)
    }

    //专家屏蔽后(刷新方案列表 + 热门专家列表)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlockExpertEvent(event: BlockExpertEvent) {
        // 依次执行，确保按顺序显示
        lifecycleScope.launch {
            // 第一步：触发方案总表数据刷新，让 QzPlanListFragment
            mPlanRefreshViewModel.triggerRefresh()
            // 等待100毫秒后再执行下一步
            delay(100)

            // 第二步：获取热门专家列表
            mPlanViewModel.getHotExpertList()
        }
    }

    //刷新全部数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllDataEvent(event: RefreshAllDataEvent) {
        // 依次执行，确保按顺序显示
        lifecycleScope.launch {
            // 第一步：获取方案列表（Banner）
            mPlanViewModel.getBannerList()
            // 等待100毫秒后再执行下一步
            delay(100)

            // 第二步：获取热门专家列表
            mPlanViewModel.getHotExpertList()
            // 等待100毫秒后再执行下一步
            delay(100)

            // 第三步：触发方案总表数据刷新，让 QzPlanListFragment
            mPlanRefreshViewModel.triggerRefresh()
        }
    }

}
