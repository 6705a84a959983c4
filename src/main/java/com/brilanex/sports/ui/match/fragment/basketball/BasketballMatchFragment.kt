/*
 * Shows the basketball match lists as a tab strip over a ViewPager2, and turns live score pushes
 * into a vibration and a goal sound. The pages are built once from cloud-control switches.
 * initView must run initCloudControl before initViewPager2, because the pager, the indicator and
 * the page-change callback all read the lists mTitleTabList, titlesList and mFragment that it
 * fills. The followed-match list is fetched through MatchViewModel on first visibility and after
 * follow-change events, and observe stores it as JSON in SpManger. The socket handler later reads
 * that JSON to decide whether a scoring match is followed. Selecting a page records the tab in the
 * companion's viewPager2CurrentTab and posts the tab's ordinal to child pages over EventBus.
 */
package com.brilanex.sports.ui.match.fragment.basketball

import android.content.Context
import android.graphics.Typeface
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.common.reduceDragSensitivity
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import cn.zennelia.base.widget.FragmentStateAdapter
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentFootballMatchListBinding
import com.brilanex.sports.event.BasketballChangePageEvent
import com.brilanex.sports.event.BasketballFollowPageCollectEvent
import com.brilanex.sports.event.BasketballMatchSocketEvent
import com.brilanex.sports.event.HideFiltrateEvent
import com.brilanex.sports.https.bean.BasketballMatchListBean
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.ui.MainActivity
import com.brilanex.sports.ui.match.fragment.MatchSecondTabEnum
import com.brilanex.sports.utils.BasketballSoundManager
import com.brilanex.sports.utils.CustomViewPager2Helper
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.VibrateUtils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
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
import androidx.viewpager2.widget.ViewPager2

class BasketballMatchFragment : BaseLazyFragment<FragmentFootballMatchListBinding>() {

    companion object {
        const val FRAGMENT_NAME = "BasketballMatchFragment"
        const val TAG :String = "BasketballMatchFragment------"
        fun newInstance() :BasketballMatchFragment {
            return BasketballMatchFragment()
        }
        //CurrentTab
        var viewPager2CurrentTab : MatchSecondTabEnum? = null
    }


    private var mCommonNavigator: CommonNavigator? = null

    /**
     * Assigned in initViewModel; observe and getBasketFollowData both need it to be set first.
     */
    private lateinit var mViewModel: MatchViewModel

    //热门、全部、进行中、赛程、赛果、关注
    private var mControlTabHot = false
    /**
     * Only mControlTabHot is read from cloud control here; these keep their false default, so
     * their tabs are always added.
     */
    private var mControlTabAll = false
    private var mControlTabInPlay = false
    private var mControlTabSchedule = false
    private var mControlTabResult = false
    private var mControlTabFollow = false
    /**
     * mTitleTabList, titlesList and mFragment stay aligned: index i in each describes the same
     * tab, and that index is also the pager position.
     */
    private val mTitleTabList = mutableListOf<MatchSecondTabEnum>()
    private val titlesList = mutableListOf<String>()
    private val mFragment = mutableListOf<Fragment>()

    //篮球震动
    private var mVibrator: Vibrator? = null
    /**
     * Score pushes are handled on Dispatchers.Default, so this lock makes concurrent pushes read
     * the cache and fire alerts one at a time.
     */
    private val updateMutex = Mutex()
    /**
     * Each of these holds the page index of its tab, or -1 while the tab is hidden; only
     * mItemIndexTabAll is read, to pick the start page.
     */
    private var mItemIndexTabHot = -1
    private var mItemIndexTabAll = -1
    private var mItemIndexTabInPlay = -1
    private var mItemIndexTabSchedule = -1
    private var mItemIndexTabResult = -1
    private var mItemIndexTabFollow = -1

    override fun useEventBus() = true

    override fun onFirstUserVisible() {
        // Guests skip the request, so the cached follow JSON keeps whatever it last held.
        if (TokenUtils.isLogin()) {
            getBasketFollowData()
        }

    }

    override fun onUserVisible() {
        super.onUserVisible()

    }

    override fun initView() {
        super.initView()
        initCloudControl()
        initViewPager2()
        BasketballSoundManager.init(mContext)
    }


    /**
     *  云控配置开关初始化
     */
    private fun initCloudControl() {
        // A true result hides the Hot tab. With every tab shown the pages run Hot 0, All 1, In
        // play 2, Schedule 3, Result 4, Follow 5; without Hot, every later tab moves down by one.
        mControlTabHot = CloudControlManager.isControl(CloudControlManager.Key.MATCH_BASKETBALL_TOP_FILTER_1)
        // Clearing first keeps the lists from growing duplicate tabs if this runs again.
        mTitleTabList.clear()
        if (!mControlTabHot) mTitleTabList.add(MatchSecondTabEnum.HOT)
        if (!mControlTabAll) mTitleTabList.add(MatchSecondTabEnum.ALL)
        if (!mControlTabInPlay) mTitleTabList.add(MatchSecondTabEnum.IN_PLAY)
        if (!mControlTabSchedule) mTitleTabList.add(MatchSecondTabEnum.SCHEDULE)
        if (!mControlTabResult) mTitleTabList.add(MatchSecondTabEnum.RESULT)
        if (!mControlTabFollow) mTitleTabList.add(MatchSecondTabEnum.FOLLOW)

        titlesList.clear()
        mFragment.clear()
        // Title and page are appended in the same step as the index is recorded, which keeps the
        // three lists aligned.
        mTitleTabList.forEachIndexed { index, type ->
            when (type) {
                MatchSecondTabEnum.HOT -> {
                    mItemIndexTabHot = index
                    titlesList.add("热门")
                    mFragment.add(BasketballPopularMatchFragment.newInstance())
                }

                MatchSecondTabEnum.ALL -> {
                    mItemIndexTabAll = index
                    titlesList.add("全部")
                    mFragment.add(BasketballAllMatchFragment.newInstance())
                }

                MatchSecondTabEnum.IN_PLAY -> {
                    mItemIndexTabInPlay = index
                    titlesList.add("进行中")
                    mFragment.add(BasketballInPlayFragment.newInstance())
                }

                MatchSecondTabEnum.SCHEDULE -> {
                    mItemIndexTabSchedule = index
                    titlesList.add("赛程")
                    mFragment.add(BasketballScheduleFragment.newInstance())
                }

                MatchSecondTabEnum.RESULT -> {
                    mItemIndexTabResult = index
                    titlesList.add("赛果")
                    mFragment.add(BasketballResultsFragment.newInstance())
                }

                MatchSecondTabEnum.FOLLOW -> {
                    mItemIndexTabFollow = index
                    titlesList.add("关注")
                    mFragment.add(BasketballFollowFragment.newInstance())
                }
                else -> {

                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(MatchViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Only responses carrying a list are written, so an empty follow list replaces the
        // previously cached JSON.
        mViewModel.getBasketballMatchListCallback.observe(this) { response ->
            if (response.data()?.list == null) {
                return@observe
            }
            // Serialization and the preference write run off the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                val json = GsonUtils.toJson(response.data()?.list)
                SpManger.setHomeBasketballFollowData(json)
            }
        }
    }

    private fun initViewPager2() {
        // The adapter gets its own copy of the page list, built from mFragment.
        val fragments = mutableListOf<Fragment>()
        fragments.addAll(mFragment)

        val adapter = FragmentStateAdapter(childFragmentManager, lifecycle, fragments)
        //内存保活
        binding.viewPager2.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        //降低滑动灵敏度
        binding.viewPager2.reduceDragSensitivity(3)
        binding.viewPager2.adapter = adapter
        // The indicator is built after the adapter is set and before the callback, so
        // CustomViewPager2Helper binds to a pager that already has its pages.
        initIndicator()
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Guards against a position beyond the tab list before indexing into it.
                if(position >= mTitleTabList.size) return
                val currentSelectedTab = mTitleTabList[position]
                // The shared tab and the posted event carry the tab's enum ordinal, not the page
                // position, so children see the same value whichever tabs are hidden.
                viewPager2CurrentTab = currentSelectedTab
                // 通知子页面进行筛选显示控制(更新UI)
                EventBus.getDefault().post(HideFiltrateEvent(currentSelectedTab.ordinal))
            }
        })
        // Opens on the All tab when it exists. That is page 1 with Hot shown and page 0 without
        // it; otherwise the pager stays on page 0.
        if(mItemIndexTabAll != -1)
            binding.viewPager2.setCurrentItem(mItemIndexTabAll, false)
        //手动调用
        binding.indicator.onPageSelected(binding.viewPager2.currentItem)
    }

    private fun initIndicator() {
        mCommonNavigator = CommonNavigator(mContext)
        // Adjust mode spreads the titles evenly across the strip's width.
        mCommonNavigator!!.apply {//设置填充模式
            isAdjustMode = true
        }
        mCommonNavigator!!.isEnablePivotScroll = false//设置自适应居中启动
        binding.indicator.navigator = mCommonNavigator!!.apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // The tab count comes from titlesList, so the strip and the pager agree on
                    // size.
                    return titlesList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // The colour-changing title is wrapped in a badge container, which is what the
                    // navigator receives.
                    val badgePagerTitleView = BadgePagerTitleView(context)
                    val simplePagerTitleView: ColorTransitionPagerTitleView = object :
                        ColorTransitionPagerTitleView(context) {
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            // Both states set the same size; only the typeface changes between
                            // bold and regular.
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14))
                            paint.typeface = Typeface.DEFAULT_BOLD
                            gravity = Gravity.CENTER

                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14))
                            paint.typeface = Typeface.DEFAULT
                            gravity = Gravity.CENTER
                        }
                    }
                    simplePagerTitleView.setSingleLine(true)
                    simplePagerTitleView.ellipsize = null
                    simplePagerTitleView.setIncludeFontPadding(false)
                    simplePagerTitleView.setPadding(20, 0, 20, 0)
                    simplePagerTitleView.normalColor = ContextCompat.getColor(mContext, R.color.white)
                    simplePagerTitleView.selectedColor = ContextCompat.getColor(mContext, R.color.green_73fb8f)

                    simplePagerTitleView.text = titlesList[index]
                    // A tap moves the pager with its default smooth scroll, and the page callback
                    // then posts the tab event.
                    simplePagerTitleView.clickNoRepeat {
                        binding.viewPager2.currentItem = index
                    }

                    badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView)
                    return badgePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // In MODE_EXACTLY the line uses the fixed 15dp lineWidth set below, not the
                    // title's width.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY//设置手动设置默认宽度 && 底部指示器不超过文字宽度
                    indicator.setColors(ContextCompat.getColor(mContext, R.color.green_73fb8f))
                    indicator.lineHeight = ConvertUtils.dp2px(3f).toFloat()
                    indicator.lineWidth = ConvertUtils.dp2px(15f).toFloat()
                    return indicator
                }
            }
        }

        //binding.indicator绑定ViewPager2
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPager2)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballFollowPageCollectEvent(event: BasketballFollowPageCollectEvent) {
        // Events that arrive while the host activity is finishing are dropped.
        if (activity?.isFinishing == true) return
        // A change in followed matches reloads the follow list, and observe then refreshes the
        // cached JSON.
        getBasketFollowData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballMatchSocketEvent(event: BasketballMatchSocketEvent) {
        if (activity?.isFinishing == true) return
        // An empty push is ignored; further down, only the first entry is read.
        if (event.bean.content.isEmpty()) return
        // Alerts stop when cloud control hides the match tab or the basketball tab, when the
        // stored match type is other than 2, when the main pager is not at position 1, or when
        // MainActivity.isStop is set.
        if (CloudControlManager.isControl(CloudControlManager.Key.HOME_TAB_MATCH)) {
            return
        }
        if (CloudControlManager.isControl(CloudControlManager.Key.MATCH_TAB_BASKETBALL)) {
            return
        }
        if (SpManger.getMatchType() != 2) {
            return
        }
        if (MainActivity.viewPager2CurrentPosition != 1) {
            return
        }
        if (MainActivity.isStop) {
            return
        }
        // The JSON parsing runs on a background dispatcher under updateMutex.
        lifecycleScope.launch(Dispatchers.Default) {
            updateMutex.withLock {
                val bean = event.bean.content.first()
                when {
                    // Only score changes raise an alert; every other change type falls through the
                    // when without effect.
                    bean.dataChangeType == "change_score" -> {
                        // With goal tips on, a range value of 2 limits alerts to followed matches;
                        // any other value alerts on every scoring match.
                        if (SpManger.getBasketballMatchGoalTips()) {
                            //得分
                            if (SpManger.getBasketballMatchTipsRange() == 2) {
                                //判断是否为关注的比赛
                                val homeBasketballFollowData = SpManger.getHomeBasketballFollowData()
                                if (homeBasketballFollowData.isNotEmpty()) {
                                    // The cached follow list is parsed, and the match is treated
                                    // as followed when one entry has the same matchId; an empty
                                    // cache means no alert.
                                    val listBeans = GsonUtils.fromJson(homeBasketballFollowData,object : TypeToken<List<BasketballMatchListBean>>() {}.type) as List<BasketballMatchListBean>
                                    val index = listBeans.indexOfFirst { it.matchId == bean.matchId }
                                    if (index != -1) {
                                        //开始震动
                                        startVibrate()
                                        //开始播放得分声音
                                        playBasketballGoalSounds()
                                    }
                                }
                            } else {
                                //开始震动
                                startVibrate()
                                //开始播放得分声音
                                playBasketballGoalSounds()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 开始震动
     */
    private fun startVibrate() {
        //震动
        if (SpManger.getBasketballVibrateTips()) {
            // The service is looked up on every call and kept in mVibrator, so onDestroy can
            // cancel a vibration still running.
            mVibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // API 26 and later use a 500 ms one-shot VibrationEffect at default amplitude, only
            // when the device reports a vibrator; older versions call VibrateUtils.vibrate with
            // the same 500 ms.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                if (mVibrator != null && mVibrator!!.hasVibrator()) {
                    val vibrationEffect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
                    mVibrator?.vibrate(vibrationEffect)
                }
            } else {
                VibrateUtils.vibrate(500)
            }
        }
    }

    private fun playBasketballGoalSounds() {
        BasketballSoundManager.playBasketballGoalSound()
    }

    private fun getBasketFollowData() {
        // Requests the "follow" list; the reply reaches getBasketballMatchListCallback, and
        // observe caches it for the score handler.
        mViewModel.getBasketballMatchList(
            "follow",
            null,
            1,
            5000,
            null
        )
    }

    //切换当前Fragment
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballChangePageEvent(event: BasketballChangePageEvent) {
        if (activity?.isFinishing == true) return
        // event.position is compared with each tab's enum ordinal, so the event names a tab type
        // and this finds its current page; each type is added once, so at most one page matches.
        mTitleTabList.forEachIndexed { index, matchSecondTabEnum ->
            if (event.position == matchSecondTabEnum.ordinal) {
                // The one-argument setCurrentItem scrolls smoothly, and onPageSelected then
                // updates viewPager2CurrentTab.
                binding.viewPager2.setCurrentItem(index)
                return@forEachIndexed
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any vibration still running and releases the sound manager that initView
        // initialised.
        mVibrator?.cancel()
        BasketballSoundManager.release()
    }
}
