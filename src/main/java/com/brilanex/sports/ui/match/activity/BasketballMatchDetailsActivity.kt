/*
 * Shows the detail page for one basketball match: a collapsing header with teams, scores and
 * status, a tab pager whose pages depend on server categories and remote switches, an optional
 * animation web view, and an offscreen chart web view. Data comes back through MatchViewModel
 * callbacks registered in observe. init starts a one-minute status poll, checks the network and
 * calls getData, which requests both the details and the tab categories. The tabs are built only
 * once both answers have arrived, and key values are copied into BasketballMatchDetailsViewModel
 * for other code to read. Live score changes arrive as EventBus socket events, and onDestroy
 * undoes what init set up: it posts Leave to pair with Join, cancels the timer and destroys both
 * web views.
 */
package com.brilanex.sports.ui.match.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.common.reduceDragSensitivity
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.TokenUtils
import cn.zennelia.base.widget.FragmentStateAdapter
import com.brilanex.sports.R
import com.brilanex.sports.customview.CustomLinePagerIndicator
import com.brilanex.sports.databinding.ActivityBasketballMatchDetailsBinding
import com.brilanex.sports.event.BasketballDetailsSocketEvent
import com.brilanex.sports.event.BasketballFollowPageCollectEvent
import com.brilanex.sports.event.BasketballMatchCollectEvent
import com.brilanex.sports.event.BasketballMatchDetailsRefreshEvent
import com.brilanex.sports.event.MatchDetailsJoinOrLeaveSocketEvent
import com.brilanex.sports.event.RefreshAllDataEvent
import com.brilanex.sports.https.bean.BasketballMatchDetailsBean
import com.brilanex.sports.https.bean.MatchDetailsCategoriesBean
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.match.adapter.BasketballOutsAdapter
import com.brilanex.sports.ui.match.fragment.MatchDetailsQzPlanListFragment
import com.brilanex.sports.ui.match.fragment.MatchDetailsWebFragment
import com.brilanex.sports.ui.match.fragment.basketball.matchdetails.BasketballDetailsDataFragment
import com.brilanex.sports.ui.match.fragment.basketball.matchdetails.BasketballDetailsOutsFragment
import com.brilanex.sports.ui.match.fragment.basketball.matchdetails.BasketballDetailsStatisticsFragment
import com.brilanex.sports.ui.match.viewmodel.basketball.BasketballMatchDetailsViewModel
import com.brilanex.sports.utils.BasketballMatchUtils
import com.brilanex.sports.utils.CustomViewPager2Helper
import com.brilanex.sports.utils.DateUtils
import com.brilanex.sports.utils.webview.WebviewUtils
import com.brilanex.sports.websocket.BasketballMatchSocketBean
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.dylanc.longan.startActivity
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Job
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
import java.util.Timer
import java.util.TimerTask

/**
 * 篮球 比赛详情
 *
 */
class BasketballMatchDetailsActivity : BaseActivity<ActivityBasketballMatchDetailsBinding>() {

    companion object {

        private const val TAG = "BasketballMatchDetailsActivity-----"

        /**
         * Entry point for the page. When isControl reports true for any of the three keys, it
         * returns without opening anything. The context is used only to build the Intent; the
         * launch itself goes through the longan startActivity helper.
         */
        @JvmStatic
        fun start(context: Context, matchId: Int) {
            if (CloudControlManager.isControl(CloudControlManager.Key.HOME_TAB_MATCH)) {
                return
            }
            if (CloudControlManager.isControl(CloudControlManager.Key.MATCH_TAB_BASKETBALL)) {
                return
            }
            if (CloudControlManager.isControl(CloudControlManager.Key.MATCH_BASKETBALL_DETAIL)) {
                return
            }
            val intent = Intent(context, BasketballMatchDetailsActivity::class.java)
            // The "matchId" key must match the one init reads, which falls back to -1 when the
            // extra is absent.
            intent.putExtra("matchId", matchId)
            startActivity(intent)
        }

    }

    /**
     * 推荐计划
     */
    private var mControlTabQz = false

    /*
        * 执行动画
        * */
    private var isShowAnimation = false
    /**
     * Set once initViewPager2 gets past its two guards. After that, later detail or category
     * answers leave the existing tabs as they are.
     */
    private var isInitViewPager2 = false
    /**
     * haveDetail and haveTabCategories record which of the two answers has arrived. initViewPager2
     * needs both, so whichever answer comes second builds the tabs.
     */
    private var haveDetail = false
    private var haveTabCategories = false
    /**
     * Stays -1 when the intent carries no "matchId". The value is sent unchanged in every request
     * and event.
     */
    private var mMatchId = -1
    private var mHomeTeamId = -1
    private var mAwayTeamId = -1
    /**
     * Compared with 299 when the half-time score is built, which changes both the statuses that
     * show it and how it is summed.
     */
    private var mCompetitionId = -1

    /**
     * 主队
     */
    private var mHomeTeamName: String = ""

    /**
     * 客队
     */
    private var mAwayTeamName: String = ""
    private var mHomeLogo = ""
    private var mAwayLogo = ""
    /**
     * Last known status, updated by detail answers and socket pushes. The poll compares against it
     * to decide whether to reload, and the refresh event checks it against
     * Constant.basketballInPlayStatus.
     */
    private var mStatusId = -1
    /**
     * Replaced in full by each non-null categories answer. initViewPager2 walks it in order.
     */
    private val mMatchDetailsCategoriesBeans by lazy {
        mutableListOf<MatchDetailsCategoriesBean>()
    }
    /**
     * Each true flag keeps its tab out of initViewPager2. The flags filled by initCloudControl are
     * set in init before getData, so they are in place when the tabs are built.
     */
    private var mControlTabOuts = false
    private var mControlTabStatistics = false
    private var mControlTabData = false
    private var mControlTabOdds = false
    private var mControlTabInfo = false
    /**
     * The timer and its task are created in init and cancelled in onDestroy.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    /**
     * Each index is the tab's position in the server's categories list, not in the pager, so the
     * two differ when an earlier category is skipped. For example, if category 0 has no data and
     * category 1 is statistics, mItemIndexTabStatistics is 1 while its page sits at pager position
     * 0. A value of -1 means the tab was never added.
     */
    private var mItemIndexTabOuts = -1
    private var mItemIndexTabStatistics = -1
    private var mItemIndexTabData = -1
    private var mItemIndexTabLineup = -1
    private var mItemIndexTabOdds = -1
    private var mItemIndexTabInfo = -1
    private var mItemIndexTabQz = -1

    // region 请求
    /**
     * 比赛详情请求
     */
    private lateinit var mMatchViewModel: MatchViewModel
    private lateinit var mMatchDetailsViewModel: BasketballMatchDetailsViewModel
    /**
     * Both view models come from getActivityViewModel. mMatchDetailsViewModel is where this
     * activity stores the match id, team data, detail state and current tab index.
     */
    override fun initViewModel() {
        super.initViewModel()
        mMatchViewModel = getActivityViewModel(MatchViewModel::class.java)
        mMatchDetailsViewModel = getActivityViewModel(BasketballMatchDetailsViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // On success, the header is filled and the bean is pushed to mDetailState. A failed result
        // and the separate error callback both only show the disconnected toast and leave the last
        // header in place.
        mMatchViewModel.getBasketballMatchDetailsCallback.observe(this) {
            if (it.isSuccess) {
                val matchBean = it.data()
                matchBean?.let { matchDetailsBean ->
                    mMatchDetailsViewModel.mDetailState.postValue(matchDetailsBean)

                    // The !! reads need statusId, the competition id, both team ids and, further
                    // down, matchTime to be present. A null in any of them throws before the
                    // header is drawn.
                    mStatusId = matchDetailsBean.statusId!!
                    mCompetitionId = matchDetailsBean.competition?.id!!
                    mHomeTeamName = matchDetailsBean.homeTeam?.name.toString()
                    mAwayTeamName = matchDetailsBean.awayTeam?.name.toString()
                    mHomeLogo = matchDetailsBean.homeTeam?.logo.toString()
                    mAwayLogo = matchDetailsBean.awayTeam?.logo.toString()
                    mHomeTeamId = matchDetailsBean.homeTeam?.teamId!!
                    mAwayTeamId = matchDetailsBean.awayTeam?.teamId!!
                    // These shared copies are overwritten on every successful detail answer.
                    mMatchDetailsViewModel.mCompetitionId = mCompetitionId
                    mMatchDetailsViewModel.mHomeTeamName = mHomeTeamName
                    mMatchDetailsViewModel.mAwayTeamName = mAwayTeamName
                    mMatchDetailsViewModel.mHomeLogo = mHomeLogo
                    mMatchDetailsViewModel.mAwayLogo = mAwayLogo
                    mMatchDetailsViewModel.mHomeTeamId = mHomeTeamId
                    mMatchDetailsViewModel.mAwayTeamId = mAwayTeamId

                    // Competition name and stage are joined with one space. Kotlin string
                    // concatenation prints a null on either side as "null".
                    binding.tvCompetitionName.text =
                        matchDetailsBean.competition?.name + " " + matchDetailsBean.stageName
                    // matchTime is in seconds and is multiplied by 1000 to turn it into
                    // milliseconds before formatting.
                    binding.tvMatchDateAndTime.text =
                        DateUtils.timestampToDateForMatchDetails(matchDetailsBean.matchTime!! * 1000L)

                    // The follow icon's selected state mirrors isCollect: 1 means followed, and
                    // anything else, including null, means not followed.
                    binding.ivFollow.isSelected =
                        matchDetailsBean.isCollect == 1

                    binding.rlInPlayTimeLayout.isVisible = true
                    // Chooses between the score block and the "VS" view from statusId, and fills
                    // the half-time text.
                    initStatusAndScore(matchDetailsBean)

                    // 主队
                    Glide.with(mContext)
                        .load(matchDetailsBean.homeTeam.logo.toString())
                        .into(binding.ivHomeTeamLogo)
                    // The same logo goes into both the expanded header and the compact top bar
                    // that fades in while the header collapses.
                    Glide.with(mContext)
                        .load(matchDetailsBean.homeTeam.logo.toString())
                        .into(binding.ivTopHomeTeamLogo)
                    binding.tvHomeTeamName.text = matchDetailsBean.homeTeam.name.toString()
                    // 主队排位
                    if (
                        matchDetailsBean.homeTeam.position != null
                        && matchDetailsBean.homeTeam.position!!.isNotEmpty()
                    ) {
                        // A non-empty position is shown in brackets before the home tag; for
                        // example, position "5" gives "[5](主)". A null or empty position leaves
                        // only the tag.
                        binding.tvHomeTeamLeagueRanking.text =
                            String.format("[%s]", matchDetailsBean.homeTeam.position ?: "") + "(主)"
                    } else {
                        binding.tvHomeTeamLeagueRanking.text = "(主)"
                    }

                    // 客队
                    Glide.with(mContext)
                        .load(matchDetailsBean.awayTeam.logo.toString())
                        .into(binding.ivAwayTeamLogo)
                    Glide.with(mContext)
                        .load(matchDetailsBean.awayTeam.logo.toString())
                        .into(binding.ivTopAwayTeamLogo)
                    binding.tvAwayTeamName.text = matchDetailsBean.awayTeam.name.toString()
                    // 客队排位
                    if (
                        matchDetailsBean.awayTeam.position != null
                        && matchDetailsBean.awayTeam.position!!.isNotEmpty()
                    ) {
                        binding.tvAwayTeamLeagueRanking.text =
                            String.format("[%s]", matchDetailsBean.awayTeam.position ?: "") + "(客)"
                    } else {
                        binding.tvAwayTeamLeagueRanking.text = "(客)"
                    }

                    // Only coverageMLive == 1 shows the animation entry. Otherwise the entry is
                    // made invisible, which, unlike gone, keeps its space in the layout.
                    if (matchDetailsBean.coverageMLive != null && matchDetailsBean.coverageMLive == 1) {
                        // 显示 动画直播
                        binding.llAnimationLiveLayout.isVisible = true
                    } else {
                        // 隐藏
                        binding.llAnimationLiveLayout.isInvisible = true
                    }

                    // The tabs are built only on the first answer. Later detail answers refresh
                    // the header but not the pager.
                    haveDetail = true
                    if (!isInitViewPager2) {
                        initViewPager2()
                    }
                }
            } else {
                showToast("网络连接断开，请检查网络设置")
            }
        }

        // 比赛详情请求失败
        mMatchViewModel.getBasketballMatchDetailsErrorCallback.observe(this) {
            showToast("网络连接断开，请检查网络设置")
        }

        // tab
        mMatchViewModel.getBasketballMatchDetailsCategoriesCallback.observe(this) {
            // A null list is ignored. A non-null list, even an empty one, replaces the stored
            // categories and counts as arrived, so an empty list still lets initViewPager2 build a
            // pager with no pages.
            it?.let { categories ->
                haveTabCategories = true
                mMatchDetailsCategoriesBeans.clear()
                mMatchDetailsCategoriesBeans.addAll(categories)
                // 初始化 tab 页
                if (!isInitViewPager2) {
                    initViewPager2()
                }
            }
        }

        // 收藏
        mMatchViewModel.collectMatchCallback.observe(this) {
            // Only a successful collect result notifies the follow page.
            if (it.isSuccess) {
                // 收藏成功
                EventBus.getDefault().post(BasketballFollowPageCollectEvent())
            }
        }

        // 状态
        mMatchViewModel.getBasketballMatchStatusListCallback.observe(this) {
            it?.let { checkMatchStatusBeans ->
                if (checkMatchStatusBeans.isNotEmpty()) {
                    // Only the first entry is compared. When its statusId differs from mStatusId,
                    // both details and categories are requested again, and the next detail answer
                    // updates mStatusId; for example, a stored 1 and a polled 2 trigger a reload.
                    if (mStatusId != checkMatchStatusBeans[0].statusId) {
                        // 重新请求详情和tab
                        getData()
                    }
                }
            }
        }

    }

    // endregion 请求

    // region 列表
    private val titlesList by lazy {
        // Titles and mFragment are filled in the same order, so title i belongs to page i.
        mutableListOf<String>()
    }

    private val mFragment by lazy {
        mutableListOf<Fragment>()
    }

    private lateinit var mCommonNavigator: CommonNavigator

    // endregion 列表

    // region 初始化
    private fun initViewPager2() {
        // Both guards are needed because the two answers can arrive in either order. The fragments
        // created below take team ids, names and the competition id from the detail answer.
        if (!haveDetail) {
            return
        }
        if (!haveTabCategories) {
            return
        }
        // Set before the loop, so no later answer rebuilds the tabs.
        isInitViewPager2 = true
        titlesList.clear()
        mFragment.clear()
        mTitleTabList.clear()
        // Categories are visited in server order. Each supported key adds a page only when hasData
        // is true and its control flag is false, and unknown keys are skipped. For example, keys
        // [3, 1, 6] with data and no controls give the pages Data, Outs and Qz in that order.
        mMatchDetailsCategoriesBeans.forEachIndexed { index, tabBean ->
            when (tabBean.key) {
                // 即时
                1 -> {
                    if (tabBean.hasData == true) {
                        if (!mControlTabOuts) {
                            // 可访问
                            mItemIndexTabOuts = index
                            titlesList.add(tabBean.name ?: "")
                            BasketballDetailsOutsFragment
                                .newInstance(mMatchId, mCompetitionId)
                                .apply {
                                    setFragmentIndex(index)
                                    mFragment.add(this)
                                }
                        }
                    }
                }
                // 统计
                2 -> {
                    if (tabBean.hasData == true) {
                        if (!mControlTabStatistics) {
                            // 可访问
                            mItemIndexTabStatistics = index
                            titlesList.add(tabBean.name ?: "")
                            BasketballDetailsStatisticsFragment
                                .newInstance(mMatchId)
                                .apply {
                                    setFragmentIndex(index)
                                    mFragment.add(this)
                                }
                        }
                    }
                }

                // 数据
                3 -> {
                    if (tabBean.hasData == true) {
                        if (!mControlTabData) {
                            // 可访问
                            mItemIndexTabData = index
                            titlesList.add(tabBean.name ?: "")
                            BasketballDetailsDataFragment
                                .newInstance(
                                    matchId = mMatchId,
                                    homeTeamName = mHomeTeamName,
                                    awayTeamName = mAwayTeamName,
                                    homeLogo = mHomeLogo,
                                    awayLogo = mAwayLogo,
                                    homeTeamId = mHomeTeamId,
                                    awayTeamId = mAwayTeamId,
                                    competitionId = mCompetitionId
                                )
                                .apply {
                                    setFragmentIndex(index)
                                    mFragment.add(this)
                                }
                        }
                    }
                }

                // 赔率
                5 -> {
                    if (tabBean.hasData == true) {
                        if (!mControlTabOdds) {
                            // 可访问
                            mItemIndexTabOdds = index
                            titlesList.add(tabBean.name ?: "")
                            // The odds and info pages are the same web fragment type, differing
                            // only in URL and trailing flags. The 2 passed here is the same value
                            // sent with collectMatch and the socket Join and Leave events.
                            MatchDetailsWebFragment
                                .newInstance(
                                    Constant.getMatchUrlOdds(mMatchId, 2),
                                    mMatchId,
                                    2,
                                    false,
                                    true
                                )
                                .apply {
                                    setFragmentIndex(index)
                                    mFragment.add(this)
                                }
                        }
                    }
                }
                // 情报
                4 -> {
                    if (tabBean.hasData == true) {
                        if (!mControlTabInfo) {
                            // 可访问
                            mItemIndexTabInfo = index
                            titlesList.add(tabBean.name ?: "")
                            MatchDetailsWebFragment
                                .newInstance(
                                    Constant.getMatchUrlIntelligence(mMatchId, 2),
                                    mMatchId,
                                    2,
                                    true
                                )
                                .apply {
                                    setFragmentIndex(index)
                                    mFragment.add(this)
                                }
                        }
                    }
                }
                // 推荐计划
                6 -> {
                    if (tabBean.hasData == true) {
                        if (!mControlTabQz) {
                            // 可访问
                            mItemIndexTabQz = index
                            titlesList.add(tabBean.name ?: "")
                            MatchDetailsQzPlanListFragment
                                .newInstance(mMatchId, 2)
                                .apply {
                                    setFragmentIndex(index)
                                    mFragment.add(this)
                                }
                        }

                    }
                }
            }
        }

        val fragments = mutableListOf<Fragment>()
        fragments.addAll(mFragment)
        val adapter = FragmentStateAdapter(supportFragmentManager, lifecycle, fragments)
        // ViewPager2 rejects an offscreen limit below 1 other than its default constant, so with
        // zero pages the limit is held at 1. Otherwise every page stays alive; four tabs, for
        // example, give a limit of 4.
        binding.viewPager2.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        binding.viewPager2.reduceDragSensitivity(2)
        binding.viewPager2.adapter = adapter
        initIndicator()
        // Each page change publishes the pager position, not the category index, to mCurrentIndex.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mMatchDetailsViewModel.mCurrentIndex = position
            }
        })
        // The page is chosen without animation, and mCurrentIndex is also set directly, because
        // selecting the page the pager is already on reports no change.
        binding.viewPager2.setCurrentItem(0, false)
        mMatchDetailsViewModel.mCurrentIndex = 0
    }

    override fun init(savedInstanceState: Bundle?) {
        // Read first, so the view model, the timer task and the socket Join all see the same id.
        mMatchId = intent.getIntExtra("matchId", -1)
        mMatchDetailsViewModel.mMatchId = mMatchId
        // 每分钟检查比赛状态，发生变化时重新加载详情和tab
        mTimer = Timer()
        // The task runs on the Timer's own thread, first at once and then every 60000 ms. Each run
        // asks for the status list that the observer in observe compares with mStatusId.
        mTimerTask = object : TimerTask() {
            override fun run() {
                mMatchViewModel.getBasketballMatchStatusList(mMatchId.toString())
            }
        }
        mTimer?.schedule(mTimerTask, 0, 60000)

        updateStatusBar(false)
        // Must run before getData, so the control flags are set when initViewPager2 reads them.
        initCloudControl()

        initWebView()
        initWebViewChart()
        // The animation area is sized from the screen width at 404/800 plus 44 dp, using integer
        // division. For example, a 1080 px screen at density 3 gives 1080 * 404 / 800 = 545, plus
        // 132, for 677 px. The details block takes that height minus the dp_44 dimension.
        animationHeight = ((ScreenUtils.getScreenWidth()) * 404) / 800 + ConvertUtils.dp2px(44f)
        binding.wvWebView.layoutParams = binding.wvWebView.layoutParams.apply {
            height = animationHeight
        }
        binding.rlMatchDetailsLayout.layoutParams = binding.rlMatchDetailsLayout.layoutParams.apply {
            height = animationHeight - resources.getDimensionPixelSize(R.dimen.dp_44)
        }
        val layoutParams =
            binding.ctlCollapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        // Saved before any change, so enableAppBarCollapse can restore the flags that
        // disableAppBarCollapse clears.
        originalScrollFlags = layoutParams.scrollFlags
        initListener()
        // The network check answers asynchronously. Only when it succeeds are details requested
        // and the pager shown, and the follow button stays invisible while offline. Join is then
        // posted for this match, to be paired with the Leave posted in onDestroy.
        NetworkUtils.isAvailableAsync {
            binding.rlFollowLayout.isInvisible = !it
            if (it) {
                getData()
                binding.viewPager2.isVisible = true
                binding.llNetworkErrorLayout.isGone = true
            } else {
                binding.viewPager2.isVisible = false
                binding.llNetworkErrorLayout.isVisible = true
                showToast("网络连接断开，请检查网络设置")
            }
        }

        // 发送socket
        EventBus.getDefault().post(
            MatchDetailsJoinOrLeaveSocketEvent(
                2,
                mMatchId,
                "Join"
            )
        )
    }

    private var originalScrollFlags: Int = 0

    /**
     * 初始化 云控
     */
    private fun initCloudControl() {
        // Reads the remote switches into the tab flags. A true value keeps that tab out of the
        // pager.
        mControlTabOuts =
            CloudControlManager.isControl(CloudControlManager.Key.MATCH_BASKETBALL_DETAIL_TAB_OUTS)
        mControlTabData =
            CloudControlManager.isControl(CloudControlManager.Key.MATCH_BASKETBALL_DETAIL_TAB_DATA)
        mControlTabOdds =
            CloudControlManager.isControl(CloudControlManager.Key.MATCH_BASKETBALL_DETAIL_TAB_ODDS)
        mControlTabInfo =
            CloudControlManager.isControl(CloudControlManager.Key.MATCH_BASKETBALL_DETAIL_TAB_INFO)
        mControlTabQz =
            CloudControlManager.isControl(CloudControlManager.Key.MATCH_BASKETBALL_DETAIL_TAB_QZ)
    }

    /**
     * Requests both parts; each answer arrives through its own observer in observe.
     */
    private fun getData() {
        mMatchViewModel.getBasketballMatchDetails(mMatchId)
        mMatchViewModel.getBasketballMatchDetailsCategories(mMatchId)
    }

    private fun initListener() {
        // progress runs from 0 when expanded to 1 when fully collapsed. With a range of 600 and an
        // offset of -300, progress is 0.5: the top bar is half visible, and the details block is
        // at 1 - 0.9 = 0.1 alpha, since it fades 1.8 times faster and reaches 0 at about 0.56.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout: AppBarLayout, i: Int ->
            val progress = (-i).toFloat() / appBarLayout.totalScrollRange
            binding.rlTopScoreAndTimeLayout.alpha = progress
            binding.rlMatchDetailsLayout.alpha = 1f - (progress * 1.8f).coerceIn(0f, 1f)

            if (progress > 0) {
                binding.llTopCompetitionLayout.isInvisible = true
            } else {
                binding.llTopCompetitionLayout.isVisible = true
            }
            // 折叠超过 40% 时禁用动画直播入口
            if ((-i) > ((appBarLayout.totalScrollRange.toFloat() * 4) / 10).toInt()) {
                // The threshold is 40% of the range, truncated; for example, 240 px out of 600.
                // Past it, the animation entry no longer takes clicks.
                binding.llAnimationLiveLayout.isEnabled = false
            } else {
                binding.llAnimationLiveLayout.isEnabled = true
            }
        }
        // While the animation view is open, back closes it instead of leaving the page.
        binding.rlBackLayout.clickNoRepeat {
            if (isShowAnimation) {
                closeAnimation()
            } else {
                finish()
            }
        }

        binding.rlFollowLayout.clickNoRepeat {
            // A logged-out user is sent to login and nothing is toggled.
            if (!TokenUtils.isLogin()) {
                // 去登陆
                PhoneLoginActivity.start(mActivity)
                return@clickNoRepeat
            }
            // The icon flips before the request is sent, and the event carries the new state, 1
            // for followed and 0 for not. collectMatch is called the same way in both directions.
            binding.ivFollow.isSelected = !binding.ivFollow.isSelected
            // 收藏
            mMatchViewModel.collectMatch(2, mMatchId)
            EventBus.getDefault().post(
                BasketballMatchCollectEvent(
                    mMatchId,
                    if (binding.ivFollow.isSelected) 1 else 0
                )
            )
        }

        binding.llAnimationLiveLayout.clickNoRepeat {
            showAnimation()
        }

        // Each finger lift cancels the previous countdown and starts a new 3 s one that hides the
        // top info bar, so only the last touch counts. Returning false lets the web view still
        // handle the touch itself.
        binding.wvWebView.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                webBarHideJob?.takeIf {
                    it.isActive
                }?.cancel()
                webBarHideJob = lifecycleScope.launch {
                    delay(3000L)
                    binding.rlTopInfoBar.isInvisible = true
                }
            }
            return@setOnTouchListener false
        }

        // Retry button. Unlike the check in init, it leaves the error layout as it is when the
        // network is still unavailable.
        binding.tvRefresh.clickNoRepeat {
            NetworkUtils.isAvailableAsync {
                if (it) {
                    getData()
                    binding.viewPager2.isVisible = true
                    binding.llNetworkErrorLayout.isGone = true
                } else {
                    showToast("网络连接断开，请检查网络设置")
                }
            }
        }
    }

    /**
     * Sets up the animation web view that showAnimation loads and closeAnimation hides.
     */
    private fun initWebView() {
        binding.wvWebView.apply {
            setBackgroundColor(Color.BLACK)
            webChromeClient = object : WebChromeClient() {}
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    lifecycleScope.launch {
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            settings.javaScriptEnabled = true
            // 移除系统注入的 JS 接口
            removeJavascriptInterface("searchBoxJavaBredge_")
            removeJavascriptInterface("accessibility")
            removeJavascriptInterface("accessibilityTraversal")
            // 禁用滚动条
            setScrollContainer(false)
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            // 基本优化设置
            binding.wvWebView.settings.let {
                // 1. 缓存设置
                it.cacheMode = WebSettings.LOAD_NO_CACHE // 不使用缓存

                // 2. 图片加载优化
                it.loadsImagesAutomatically = true // 自动加载图片

                it.userAgentString = it.userAgentString + "; Android"
                it.loadWithOverviewMode = true
                // File access is off for this view, and it never uses the cache. Overview mode is
                // on while the wide viewport is off, and images load automatically.
                it.allowFileAccess = false
                it.useWideViewPort = false

                // 3. 存储设置
                binding.wvWebView.settings.apply {
                    domStorageEnabled = true
                    databaseEnabled = true
                }

                // 4. 混合内容
                binding.wvWebView.settings.mixedContentMode =
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                binding.wvWebView.settings.blockNetworkImage = false

                // 5. 布局优化
                binding.wvWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }

            // 添加JavaScript接口
            addJavascriptInterface(this@BasketballMatchDetailsActivity, "android")
        }
    }

    /**
     * Shared by the touch listener, showAnimation and closeAnimation, so each of them cancels the
     * same pending hide.
     */
    private var webBarHideJob: Job? = null

    /**
     * Maps statusId to the header layout. Values 2 to 15 count as having a score, but 11 to 15
     * still show "VS" with only the status text, while 2 to 10 show summed scores. Any other
     * value, including null and 1, shows "未开赛".
     */
    private fun initStatusAndScore(item: BasketballMatchDetailsBean) {
        // 判断是否存在分数
        val isExitsScore =
            item.statusId == 2 ||
                    item.statusId == 3 ||
                    item.statusId == 4 ||
                    item.statusId == 5 ||
                    item.statusId == 6 ||
                    item.statusId == 7 ||
                    item.statusId == 8 ||
                    item.statusId == 9 ||
                    item.statusId == 10 ||
                    item.statusId == 11 ||
                    item.statusId == 12 ||
                    item.statusId == 13 ||
                    item.statusId == 14 ||
                    item.statusId == 15

        if (isExitsScore) {
            if (item.statusId in listOf(11, 12, 13, 14, 15)) {
                binding.tvVs.isVisible = true
                binding.tvTopVs.isVisible = true
                binding.llScoreLayout.isGone = true
                // For 11 to 15, the status text is built from the whole bean and the compact bar's
                // time row is removed.
                binding.tvMatchInPlayTime.text =
                    BasketballMatchUtils.basketBallStatusString(item)
                binding.rlTopInPlayTimeLayout.isGone = true
            } else {
                binding.tvVs.isGone = true
                binding.tvTopVs.isGone = true
                binding.llScoreLayout.isVisible = true
                binding.rlTopInPlayTimeLayout.isVisible = true
                val statusStr = BasketballMatchUtils.basketBallStatusString(item)
                // The totals add the first five entries of each list, so each list must hold at
                // least five numbers. For example, home [25, 20, 30, 22, 0] gives 97.
                val homeScore = item.homeScores!![0] +
                        item.homeScores[1] +
                        item.homeScores[2] +
                        item.homeScores[3] +
                        item.homeScores[4]
                val awayScore = item.awayScores!![0] +
                        item.awayScores[1] +
                        item.awayScores[2] +
                        item.awayScores[3] +
                        item.awayScores[4]
                binding.tvMatchInPlayTime.text = statusStr
                binding.tvTopMatchInPlayTime.text = statusStr
                binding.tvHomeTeamScore.text = homeScore.toString()
                binding.tvTopHomeScore.text = homeScore.toString()
                binding.tvAwayTeamScore.text = awayScore.toString()
                binding.tvTopAwayScore.text = awayScore.toString()
                // The difference is home minus away and can be negative; for example, 97 and 101
                // give "差 -4" and "总 198".
                binding.tvPointDifference.text = String.format("差 %d", (homeScore - awayScore))
                binding.tvTotalScore.text = String.format("总 %d", (homeScore + awayScore))
            }
        } else {
            binding.tvVs.isVisible = true
            binding.tvTopVs.isVisible = true
            binding.llScoreLayout.isGone = true
            binding.tvMatchInPlayTime.text = "未开赛"
            binding.rlTopInPlayTimeLayout.isGone = true
        }

        // 半场
        if (mCompetitionId != 299) {
            // Outside competition 299, the half-time text is set only for statuses other than 1 to
            // 4 and 11 to 15.
            if (item.statusId != 1 &&
                item.statusId != 2 &&
                item.statusId != 3 &&
                item.statusId != 4 &&
                item.statusId !in listOf(11, 12, 13, 14, 15)
            ) {
                binding.tvHalfScore.isVisible = true
                // The first two entries are added per team, away first and then home; for example,
                // away [20, 18, ...] and home [25, 22, ...] give "(38-47)".
                binding.tvHalfScore.text =
                    String.format(
                        "(%d-%d)",
                        item.awayScores!![0] +
                                item.awayScores[1],
                        item.homeScores!![0] +
                                item.homeScores[1],
                    )
            }
        } else {
            // For competition 299, the text is allowed for any status except 1, 2 and 11 to 15,
            // and uses only the first entry of each list; for example, away 20 and home 25 give
            // "(20-25)".
            if (item.statusId != 1 &&
                item.statusId != 2 &&
                item.statusId !in listOf(11, 12, 13, 14, 15)
            ) {
                binding.tvHalfScore.isVisible = true
                binding.tvHalfScore.text =
                    String.format(
                        "(%d-%d)",
                        item.awayScores!![0],
                        item.homeScores!![0],
                    )
            }
        }
    }

    private val mTitleTabList by lazy {
        mutableListOf<TabLabel>()
    }

    private fun initIndicator() {
        // A new navigator is made on each call and reads titlesList, so the titles must be filled
        // first, as initViewPager2 does.
        mCommonNavigator = CommonNavigator(mContext)
        binding.indicator.navigator = mCommonNavigator.apply {
            // Adjust mode shares the full width equally among the titles.
            isAdjustMode = true
            isSkimOver = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titlesList.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    // Each title is a badge wrapper around a colour-changing title, black when
                    // selected and gray_66 otherwise. Tapping a title moves the pager to the same
                    // index, which is correct because titles and pages share their order.
                    val bpt = BadgePagerTitleView(context)
                    object : ColorTransitionPagerTitleView(context) {}.apply {
                        selectedColor = ContextCompat.getColor(mContext, R.color.black)
                        normalColor = ContextCompat.getColor(mContext, R.color.gray_66)
                        text = titlesList[index]
                        clickNoRepeat {
                            binding.viewPager2.currentItem = index
                        }
                    }.also {
                        bpt.setInnerPagerTitleView(it)
                    }
                    // The badge stays shown after its tab is selected.
                    bpt.setAutoCancelBadge(false)
                    return bpt
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    return CustomLinePagerIndicator(context).apply {
                        setBitmap(R.drawable.ic_match_details_top_tv_tag, 5, 31)
                        yOffset = resources.getDimension(R.dimen.dp_13)
                    }
                }
            }
        }
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPager2)
    }

    // endregion 初始化

    // region 事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onRefreshAllDataEvent(event: RefreshAllDataEvent) {
        // Skipped while finishing; otherwise reloads both details and categories.
        if (isFinishing) {
            return
        }
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onBasketballDetailsSocketEvent(event: BasketballDetailsSocketEvent) {
        if (isFinishing) {
            return
        }
        // Only the first element of the socket list is read, and it is cast to
        // BasketballMatchSocketBean.Content. Pushes for other matches are ignored.
        if (event.socketList.isEmpty()) {
            return
        }
        val item = (event.socketList[0] as BasketballMatchSocketBean.Content)

        item.let {
            if (it.matchId != mMatchId) return
            // The pushed statusId must be non-null. It replaces mStatusId, so the next poll
            // compares against the pushed value.
            mStatusId = item.statusId!!

            // Uses the same grouping as initStatusAndScore. Here the status text is built from the
            // competition id, the status and the seconds of the current section, and
            // currentSectionSeconds must be non-null in both branches that read it.
            when (it.statusId) {
                11, 12, 13, 14, 15 -> {
                    binding.tvVs.isVisible = true
                    binding.tvTopVs.isVisible = true
                    binding.llScoreLayout.isGone = true
                    binding.tvMatchInPlayTime.text =
                        BasketballMatchUtils.basketBallStatusString(
                            mCompetitionId,
                            it.statusId!!,
                            it.currentSectionSeconds!!
                        )
                    binding.rlTopInPlayTimeLayout.isGone = true
                }

                in listOf(2, 3, 4, 5, 6, 7, 8, 9, 10) -> {
                    binding.tvVs.isGone = true
                    binding.tvTopVs.isGone = true
                    binding.llScoreLayout.isVisible = true
                    binding.rlTopInPlayTimeLayout.isVisible = true
                    val statusStr = BasketballMatchUtils.basketBallStatusString(
                        mCompetitionId,
                        it.statusId!!,
                        it.currentSectionSeconds!!
                    )
                    // Unlike initStatusAndScore, sum() adds the whole list whatever its length;
                    // for example, home [25, 20, 30] gives 75.
                    val homeScore = it.homeScores.sum()
                    val awayScore = it.awayScores.sum()
                    binding.tvMatchInPlayTime.text = statusStr
                    binding.tvTopMatchInPlayTime.text = statusStr
                    binding.tvHomeTeamScore.text = homeScore.toString()
                    binding.tvTopHomeScore.text = homeScore.toString()
                    binding.tvAwayTeamScore.text = awayScore.toString()
                    binding.tvTopAwayScore.text = awayScore.toString()
                    binding.tvPointDifference.text =
                        String.format("差 %d", (homeScore - awayScore))
                    binding.tvTotalScore.text = String.format("总 %d", (homeScore + awayScore))
                }

                else -> {
                    binding.tvVs.isVisible = true
                    binding.tvTopVs.isVisible = true
                    binding.llScoreLayout.isGone = true
                    binding.tvMatchInPlayTime.text = "未开赛"
                    binding.rlTopInPlayTimeLayout.isGone = true
                }
            }
            // 半场
            if (mCompetitionId != 299) {
                // Applies the same half-time rules as initStatusAndScore to the pushed scores,
                // with the away figure first.
                if (it.statusId != 1 &&
                    it.statusId != 2 &&
                    it.statusId != 3 &&
                    it.statusId != 4 &&
                    it.statusId !in listOf(11, 12, 13, 14, 15)
                ) {
                    binding.tvHalfScore.isVisible = true
                    binding.tvHalfScore.text =
                        String.format(
                            "(%d-%d)",
                            it.awayScores!![0] +
                                    it.awayScores[1],
                            it.homeScores!![0] +
                                    it.homeScores[1],
                        )
                }
            } else {
                if (it.statusId != 1 &&
                    it.statusId != 2 &&
                    it.statusId !in listOf(11, 12, 13, 14, 15)
                ) {
                    binding.tvHalfScore.isVisible = true
                    binding.tvHalfScore.text =
                        String.format(
                            "(%d-%d)",
                            it.awayScores!![0],
                            it.homeScores!![0],
                        )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onBasketballMatchDetailsRefreshEvent(event: BasketballMatchDetailsRefreshEvent) {
        if (isFinishing) {
            return
        }
        // Ignored for other matches, and reloads only while mStatusId is in
        // Constant.basketballInPlayStatus.
        if (event.matchId != mMatchId) return
        if (mStatusId in Constant.basketballInPlayStatus) {
            getData()
        }
    }

    // endregion 事件

    override fun onDestroy() {
        // Both web views are destroyed, Leave is posted for the match that init joined, and the
        // timer is cancelled and purged so the status task is not run again.
        super.onDestroy()
        mWebViewChart?.destroy()
        binding.wvWebView.destroy()

        EventBus.getDefault().post(
            MatchDetailsJoinOrLeaveSocketEvent(
                2,
                mMatchId,
                "Leave"
            )
        )
        mTimer?.cancel()
        mTimer?.purge()
    }

    /**
     * Puts the away team before the home team; for example, "A VS B" with A as the away side.
     */
    fun getOddDetailName(): String {
        return "${mAwayTeamName ?: ""} VS ${mHomeTeamName ?: ""}"
    }

    // region 动画

    // 动画直播区域高度（px）
    private var animationHeight = 0

    /**
     * Switches the header to the animation view. The app bar is hidden, the web view is shown and
     * loaded with this match's id, the top info bar hides after 3 s, and collapsing stays blocked
     * until closeAnimation.
     */
    private fun showAnimation() {
        isShowAnimation = true
        binding.statusBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_basketball_details_top))
        // 3 秒后隐藏顶部信息栏
        webBarHideJob?.takeIf {
            it.isActive
        }?.cancel()
        webBarHideJob = lifecycleScope.launch {
            delay(3000L)
            binding.rlTopInfoBar.isInvisible = true
        }
        binding.rlTopScoreAndTimeLayout.isGone = true
        binding.appBarLayout.isInvisible = true
        binding.wvWebView.isVisible = true
        binding.wvWebView.loadUrl("https://tracker.namitiyu.com/zh/version_3d/basketball?profile=YOUR_TRACKER_PROFILE&id=${mMatchId}&reverse=1")
        // 禁用AppBarLayout滚动
        disableAppBarCollapse()
    }

    /**
     * Reverses showAnimation. It cancels a pending hide, brings back the info bar, score bar and
     * app bar, hides the web view and restores collapsing.
     */
    private fun closeAnimation() {
        isShowAnimation = false
        binding.statusBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_transparent))
        binding.vTopTitleBg.isGone = true
        webBarHideJob?.takeIf {
            it.isActive
        }?.cancel()
        binding.rlTopInfoBar.isVisible = true
        binding.rlTopScoreAndTimeLayout.isVisible = true
        binding.appBarLayout.isVisible = true
        binding.wvWebView.isVisible = false
        binding.wvWebView.loadUrl("")
        // 启用AppBarLayout滚动
        enableAppBarCollapse()
    }

    // 禁用AppBarLayout的滚动
    private fun disableAppBarCollapse() {
        // The bar is expanded at once, before its flags are cleared, so the header is left fully
        // expanded while scrolling is off.
        binding.appBarLayout.setExpanded(true, false)

        // 防止用户拖动折叠
        val params = binding.ctlCollapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        // Flags of 0 stop the toolbar layout from scrolling. The params are assigned back so that
        // the change is applied.
        params.scrollFlags = 0
        binding.ctlCollapsingToolbarLayout.layoutParams = params
    }

    // 启用AppBarLayout的滚动
    private fun enableAppBarCollapse() {
        val params = binding.ctlCollapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        // Restores the value captured in init.
        params.scrollFlags = originalScrollFlags
        binding.ctlCollapsingToolbarLayout.layoutParams = params
    }

    // endregion 动画

    // region 圖表
    private var mWebViewChart: WebView? = null

    /**
     * Becomes true once the chart page reports more than 80% load progress. From then on,
     * refreshWebViewChart calls the page's refresh() instead of reloading.
     */
    private var mHaveLoadChartEfficiency = false

    private fun initWebViewChart() {
        mHaveLoadChartEfficiency = false
        // This web view is built in code and is not in the layout; other code reaches it through
        // getWebViewChart. Unlike the animation view, it uses a wide viewport, turns DOM storage
        // and the database off, and exposes a ChartEfficiencyJsInterface as "android".
        mWebViewChart = WebView(this).apply {
            setScrollContainer(false)
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            WebviewUtils.initNormalSetting(this)
            // 基本优化设置
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            settings.let {
                // 1. 缓存设置
                it.cacheMode = WebSettings.LOAD_NO_CACHE // 不使用缓存

                // 2. 图片加载优化
                it.loadsImagesAutomatically = true

                it.blockNetworkImage = false
                it.userAgentString = it.userAgentString + "; Android"
                it.loadWithOverviewMode = true
                it.allowFileAccess = false
                it.useWideViewPort = true  // 启用宽视口

                // 3. 存储设置
                it.domStorageEnabled = false
                it.databaseEnabled = false

            }
            webViewClient = object : WebViewClient() {}
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    if (newProgress > 80) {
                        mHaveLoadChartEfficiency = true
                    }
                }
            }
            // 4. JS接口
            addJavascriptInterface(
                BasketballOutsAdapter.ChartEfficiencyJsInterface(),
                "android"
            )
        }
        // The flag was just reset to false, so this first call loads the trend URL.
        refreshWebViewChart()
    }

    /**
     * Before the page passes 80%, each call loads the trend URL again with
     * Constant.appendTimeStamp(false) appended. After that, it runs refresh() in the loaded page
     * and ignores the result.
     */
    fun refreshWebViewChart() {
        if (mHaveLoadChartEfficiency) {
            mWebViewChart?.evaluateJavascript("refresh()") {}
        } else {
            mWebViewChart?.loadUrl(Constant.getMatchUrlTrend(mMatchId, 2) + Constant.appendTimeStamp(false))
        }
    }

    fun getWebViewChart(): WebView? {
        return mWebViewChart
    }

    override fun useEventBus(): Boolean {
        return true
    }

    // endregion 圖表
    enum class TabLabel {
        /**
         * One label for each kind of tab that initViewPager2 can add.
         */
        Outs, Statistics, Data, Odds, Info, Qz
    }
}
