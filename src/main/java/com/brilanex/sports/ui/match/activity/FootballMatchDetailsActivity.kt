/*
 * Shows one football match: a header with teams, logos, score, status clock and weather, a tab
 * pager of detail fragments below it, and an optional full-height animation WebView in place of
 * the header. init reads the match id, starts a 2-second Timer, sets up views and both WebViews,
 * then calls getData once the network check passes. getData fires two MatchViewModel requests
 * whose results arrive in observe, and initViewPager2 builds the tabs only after both the detail
 * and the category callbacks have set their flags. Live updates come from EventBus socket events
 * and from the timer, which polls the status list and refetches when the status changes. mStatusId
 * and mOpenBallTime are written by the detail callback and by socket pushes, and read by the timer
 * thread; onDestroy stops the timer, destroys both WebViews and posts the Leave event that pairs
 * with the Join event sent in init.
 */
package com.brilanex.sports.ui.match.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.common.reduceDragSensitivity
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import cn.zennelia.base.widget.FragmentStateAdapter

import com.brilanex.sports.R
import com.brilanex.sports.common.setFootballMatchStatus
import com.brilanex.sports.customview.CustomLinePagerIndicator
import com.brilanex.sports.databinding.ActivityFootballMatchDetailsBinding
import com.brilanex.sports.event.FootballDetailsSocketEvent
import com.brilanex.sports.event.FootballFollowPageCollectEvent
import com.brilanex.sports.event.FootballGoalEvent
import com.brilanex.sports.event.FootballMatchCollectEvent
import com.brilanex.sports.event.FootballMatchDetailsRefreshEvent
import com.brilanex.sports.event.MatchDetailsJoinOrLeaveSocketEvent
import com.brilanex.sports.event.RefreshAllDataEvent
import com.brilanex.sports.https.bean.FootballMatchDetailsBean
import com.brilanex.sports.https.bean.MatchDetailsCategoriesBean
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.match.adapter.BasketballOutsAdapter
import com.brilanex.sports.ui.match.fragment.MatchDetailsQzPlanListFragment
import com.brilanex.sports.ui.match.fragment.MatchDetailsWebFragment
import com.brilanex.sports.ui.match.fragment.football.matchdetails.FootballDetailsDataFragment
import com.brilanex.sports.ui.match.fragment.football.matchdetails.FootballDetailsOutsFragment
import com.brilanex.sports.ui.match.viewmodel.football.FootballMatchDetailsViewModel
import com.brilanex.sports.utils.CustomViewPager2Helper
import com.brilanex.sports.utils.DateUtils
import com.brilanex.sports.utils.FootballPopupManager
import com.brilanex.sports.utils.webview.WebviewUtils
import com.brilanex.sports.websocket.FootballMatchSocketBean
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.dylanc.longan.startActivity
import com.google.android.material.appbar.AppBarLayout

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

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

/** 足球比赛详情页Activity
 */
class FootballMatchDetailsActivity : BaseActivity<ActivityFootballMatchDetailsBinding>() {

    companion object {
        private const val TAG = "FootballMatchDetailsActivity-----"

        @JvmStatic
        fun start(context: Context, matchId: Int) {
            // The three cloud-control checks are independent; if any key is set, start returns
            // without building an Intent, so the screen cannot be opened from here.
            if (CloudControlManager.isControl(CloudControlManager.Key.HOME_TAB_MATCH)) return
            if (CloudControlManager.isControl(CloudControlManager.Key.MATCH_TAB_FOOTBALL)) return
            if (CloudControlManager.isControl(CloudControlManager.Key.MATCH_FOOTBALL_DETAIL)) return
            val intent = Intent(context, FootballMatchDetailsActivity::class.java).apply {
                // init reads this extra back under the same key, falling back to -1 when it is
                // missing.
                putExtra("matchId", matchId)
            }
            startActivity(intent)
        }
    }

    // 动画区域高度
    private var animationHeight: Int = 0

    /**
     * True while the animation WebView replaces the header; the back button then closes the
     * animation instead of finishing the activity.
     */
    private var isShowAnimation = false
    /**
     * Captured in init before any change, so enableAppBarCollapse can put back exactly the flags
     * the layout declared after disableAppBarCollapse overwrote them.
     */
    private var originalScrollFlags = 0
    /**
     * Stays -1 if the Intent has no matchId; every request, socket filter and WebView URL uses
     * this value.
     */
    private var mMatchId: Int = -1
    /**
     * The team ids, names, logos and competition id are copied from the first successful detail
     * response only, just before the pager is built, and passed into the data fragment.
     */
    private var mHomeTeamId: Int = -1
    private var mAwayTeamId: Int = -1
    private lateinit var mMatchViewModel: MatchViewModel
    private lateinit var mMatchDetailsViewModel: FootballMatchDetailsViewModel
    private lateinit var popupManager: FootballPopupManager
    /**
     * The names also feed getOddDetailName, which therefore returns " VS " before the first detail
     * response arrives.
     */
    private var mHomeTeamName: String = ""
    private var mAwayTeamName: String = ""
    private var mHomeLogo: String = ""
    private var mAwayLogo: String = ""
    private var mCompetitionId: Int = -1

    /**
     * The task runs on the Timer's own background thread, not the main thread.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    /**
     * Counts 2-second ticks; reset at 30, so the status list is polled about once a minute while
     * the match is in an open status.
     */
    private var timeCount = 0

    /**
     * Latest detail response; the timer skips its view updates while this is still null.
     */
    private var mFootballMatchDetailsBean: FootballMatchDetailsBean? = null

    //详情分类数据
    private val mMatchDetailsCategoriesBeans: MutableList<MatchDetailsCategoriesBean> = mutableListOf()
    //WebView 走势图
    private var mWebViewChart: WebView? = null
    //WebView 走势图加载完成标志位
    private var mHaveLoadChartEfficiency = false
    //控制时间符号每2秒闪烁一次
    private var symbol = true

    /**
     * Both stay -1 until the first detail response or socket push; the timer reads them from its
     * background thread.
     */
    private var mStatusId: Int = -1
    private var mOpenBallTime: Int = -1

    //Outs Fragment 索引
    private var mItemIndexTabOuts: Int = -1

    //Data Fragment 索引
    private var mItemIndexTabData: Int = -1

    //Lineup Fragment 索引
    private var mItemIndexTabLineup: Int = -1

    //Odds Fragment 索引
    private var mItemIndexTabOdds: Int = -1

    //Info Fragment 索引
    private var mItemIndexTabInfo: Int = -1

    //Qz Fragment 索引
    private var mItemIndexTabQz: Int = -1

    //标志位 是否加载好 详情tab 数据
    private var haveTabCategories = false

    //标志位 是否加载好 详情数据
    private var haveDetail = false

    //标志位 初始化标志位
    private var isInitViewPager2 = false

    //隐藏顶部信息栏的任务
    private var webBarHideJob: Job? = null

    /**
     * Names the six kinds of detail tab that initViewPager2 can create from category keys.
     */
    enum class TabLabel {
        Outs,
        Data,
        Lineup,
        Odds,
        Info,
        Qz
    }

    // 云控Tab控制标志位
    private var mControlTabOuts: Boolean = false
    /**
     * Each flag, once true, removes its tab from the pager; they are set in initCloudControl
     * before any pager is built.
     */
    private var mControlTabData: Boolean = false
    private var mControlTabLineUp: Boolean = false
    private var mControlTabOdds: Boolean = false
    private var mControlTabInfo: Boolean = false
    private var mControlTabQz: Boolean = false

    //Tab的列表
    private val mTitleTabList: MutableList<TabLabel> = mutableListOf()
    /**
     * Kept parallel to mFragment: the title at a position belongs to the fragment at the same
     * position, and the navigator's count is this list's size.
     */
    private val titlesList: MutableList<String> = mutableListOf()
    private val mFragment: MutableList<Fragment> = mutableListOf()
    /**
     * Created in initIndicator, which runs only from initViewPager2.
     */
    private lateinit var mCommonNavigator: CommonNavigator

    /**
     * Order matters: cloud-control flags are read before getData can trigger the pager build, and
     * the scroll flags are captured before any animation can change them.
     */
    override fun init(savedInstanceState: Bundle?) {
        mMatchId = intent.getIntExtra("matchId", -1)

        // The task touches views only through runOnUiThread, because Timer callbacks do not run on
        // the main thread.
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {
                // 每2秒执行一次
                try {
                    // Returning here also skips timeCount++, so the one-minute poll counts only
                    // ticks spent in an open status; any other status freezes both the clock and
                    // the poll.
                    if (!Constant.footballOpenStatusList.contains(mStatusId)) {
                        return
                    }
                    if (mFootballMatchDetailsBean != null) {
                        runOnUiThread {
                            binding.tvTopMatchInPlayTime.setFootballMatchStatus(
                                mOpenBallTime, mStatusId, mContext
                            )
                            binding.tvMatchInPlayTime.setFootballMatchStatus(
                                mOpenBallTime, mStatusId, mContext
                            )
                            // For status 2 or 4 the separator alternates each tick (visible for 2
                            // s, invisible for 2 s) through the symbol flag; other statuses remove
                            // it with GONE.
                            binding.tvTimeSymbol.visibility =
                                if (mStatusId == 2 || mStatusId == 4) {
                                    if (symbol) {
                                        View.VISIBLE
                                    } else {
                                        View.INVISIBLE
                                    }
                                } else {
                                    View.GONE
                                }

                            binding.tvTopTimeSymbol.visibility =
                                if (mStatusId == 2 || mStatusId == 4) {
                                    if (symbol) {
                                        View.VISIBLE
                                    } else {
                                        View.INVISIBLE
                                    }
                                } else {
                                    View.GONE
                                }
                            // Flipped only inside the UI block, so the blink phase advances only
                            // when a detail bean is present.
                            symbol = !symbol
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                timeCount++
                if (timeCount == 30) {
                    // Example: after 30 counted ticks (about 60 s) the status list is requested;
                    // its callback in observe refetches details only if the status differs.
                    mMatchViewModel.getFootballMatchStatusList(mMatchId.toString())
                    timeCount = 0
                }
            }
        }
        // Zero delay runs the first tick at once, then every 2000 ms.
        mTimer?.schedule(mTimerTask!!, 0, 2000)

        updateStatusBar(false)
        initCloudControl()
        initWebView()
        initWebViewChart()
        // The header height follows a 404:800 ratio of screen width plus a 44 dp bar; for example,
        // 1080 px wide at density 3 gives 1080*404/800 = 545 (integer division) + 132 = 677 px.
        animationHeight = ScreenUtils.getScreenWidth() * 404 / 800 + ConvertUtils.dp2px(44f)
        // Posted so the new height is applied after the WebView is attached to its parent.
        binding.wvWebView.post {
            binding.wvWebView.layoutParams = binding.wvWebView.layoutParams.apply {
                height = animationHeight
            }
        }
        // The details block is the same height minus the 44 dp bar dimension, so it lines up with
        // the area the animation replaces.
        binding.rlMatchDetailsLayout.layoutParams =
            binding.rlMatchDetailsLayout.layoutParams.apply {
                height = animationHeight - resources.getDimensionPixelSize(R.dimen.dp_44)
            }
        originalScrollFlags =
            (binding.ctlCollapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags
        initListener()
        // Online: the follow button is shown and data is requested; offline: the pager is swapped
        // for the error layout and the user gets a toast, with the refresh button as the only
        // retry path.
        NetworkUtils.isAvailableAsync {
            if (it) {
                binding.rlFollowLayout.visibility = View.VISIBLE
            } else {
                binding.rlFollowLayout.visibility = View.INVISIBLE
            }
            if (it) {
                getData()
                binding.viewPager2.visibility = View.VISIBLE
                binding.llNetworkErrorLayout.visibility = View.GONE
            } else {
                binding.viewPager2.visibility = View.GONE
                binding.llNetworkErrorLayout.visibility = View.VISIBLE
                showToast("网络连接断开，请检查网络设置")
            }
        }
        // Goal popups are drawn into llFootballGoalLayout; onDestroy calls clearAll on this
        // manager.
        popupManager = FootballPopupManager(mContext, binding.llFootballGoalLayout)
        // Sent on every init; onDestroy posts the matching Leave event for the same match id.
        EventBus.getDefault()
            .post(MatchDetailsJoinOrLeaveSocketEvent(1, mMatchId, "Join"))
    }

    /**
     * 初始化云控
     */
    private fun initCloudControl() {
        // Each lookup is read once here; a change in cloud control during the activity's life is
        // not picked up.
        mControlTabOuts = CloudControlManager.isControl(CloudControlManager.Key.MATCH_FOOTBALL_DETAIL_TAB_OUTS)
        mControlTabData = CloudControlManager.isControl(CloudControlManager.Key.MATCH_FOOTBALL_DETAIL_TAB_DATA)
        mControlTabLineUp = CloudControlManager.isControl(CloudControlManager.Key.MATCH_FOOTBALL_DETAIL_TAB_LINEUP)
        mControlTabOdds = CloudControlManager.isControl(CloudControlManager.Key.MATCH_FOOTBALL_DETAIL_TAB_ODDS)
        mControlTabInfo = CloudControlManager.isControl(CloudControlManager.Key.MATCH_FOOTBALL_DETAIL_TAB_INFO)
        mControlTabQz = CloudControlManager.isControl(CloudControlManager.Key.MATCH_FOOTBALL_DETAIL_TAB_QZ)
    }

    override fun initViewModel() {
        super.initViewModel()
        // Both are obtained at activity scope, so fragments that ask for the same class share the
        // detail view model's state and current index.
        mMatchViewModel = getActivityViewModel(MatchViewModel::class.java)
        mMatchDetailsViewModel = getActivityViewModel(FootballMatchDetailsViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Runs for every detail response, including refetches caused by status changes, refresh
        // events and the retry button; it redraws the header each time but builds the pager once.
        mMatchViewModel.getFootballMatchDetailsCallback.observe(this) {
            if (it.isSuccess) {
                // A null payload on success leaves the screen unchanged.
                val data = it.data() as FootballMatchDetailsBean?
                data?.let { bean ->
                    mFootballMatchDetailsBean = bean

                    mMatchDetailsViewModel.mDetailState.postValue(bean) // 赛事详情 传递给 子Fragment

                    // Both values are updated before the header is drawn, so the timer's next tick
                    // uses the new status and kick-off time.
                    mStatusId = bean.statusId!!
                    mOpenBallTime = bean.openBallTime!!
                    binding.tvCompetitionName.text =
                        "${bean.competition?.name} ${bean.stageName}"

                    // matchTime is in seconds; multiplying by 1000L makes the product a Long, so a
                    // value like 1,700,000,000 s becomes milliseconds without Int overflow.
                    binding.tvMatchDateAndTime.text =
                        DateUtils.timestampToDateForMatchDetails(bean.matchTime!! * 1000L)

                    // isCollect equal to 1 shows the follow icon as selected; any other value,
                    // including null, shows it unselected.
                    binding.ivFollow.isSelected = bean.isCollect == 1

                    binding.rlInPlayTimeLayout.visibility = View.VISIBLE
                    // Only here does the separator become visible for status 2 or 4; the timer
                    // then takes over and blinks it.
                    if (bean.statusId == 2 || bean.statusId == 4) {
                        //显示 中间的 "xx:xx"
                        binding.tvTimeSymbol.visibility = View.VISIBLE
                        binding.tvTopTimeSymbol.visibility = View.VISIBLE
                    } else {
                        //隐藏 中间的 "xx:xx"
                        binding.tvTimeSymbol.visibility = View.INVISIBLE
                        binding.tvTopTimeSymbol.visibility = View.INVISIBLE
                    }
                    binding.tvTopMatchInPlayTime.setFootballMatchStatus(
                        mOpenBallTime, mStatusId, mContext
                    )
                    binding.tvMatchInPlayTime.setFootballMatchStatus(
                        mOpenBallTime, mStatusId, mContext
                    )

                    // Status 1 and statuses 9 to 13 show "VS" and hide the score rows; every other
                    // status shows the score.
                    if (bean.statusId == 1 || (bean.statusId in listOf(9, 10, 11, 12, 13))) {
                        // 显示VS
                        binding.tvVs.visibility = View.VISIBLE
                        binding.tvTopVs.visibility = View.VISIBLE
                        binding.llScoreLayout.visibility = View.GONE
                        binding.rlTopInPlayTimeLayout.visibility = View.GONE
                    } else {
                        // 显示比分
                        binding.tvVs.visibility = View.GONE
                        binding.tvTopVs.visibility = View.GONE
                        binding.llScoreLayout.visibility = View.VISIBLE
                        binding.rlTopInPlayTimeLayout.visibility = View.VISIBLE

                        // Index 0 of each score list is the main score, shown both in the large
                        // header and in the collapsed top bar.
                        binding.tvHomeTeamScore.text = bean.homeScores!![0].toString()
                        binding.tvTopHomeScore.text = bean.homeScores[0].toString()
                        binding.tvAwayTeamScore.text = bean.awayScores!![0].toString()
                        binding.tvTopAwayScore.text = bean.awayScores[0].toString()
                    }

                    // 半场比分
                    if (bean.statusId != 1 && bean.statusId != 2 && bean.statusId !in listOf(9, 10, 11, 12, 13)) {
                        binding.tvHalfScore.visibility = View.VISIBLE
                        binding.tvHalfScore.text = "(${bean.homeScores!![1]}-${bean.awayScores!![1]})"
                    }

                    // 加时赛比分
                    if (bean.statusId == 5 || (bean.hasOt == 1)) {
                        binding.llOtAndPenalty.visibility = View.VISIBLE
                        binding.tvOtScore.visibility = View.VISIBLE
                        binding.tvOtScore.text = "加 ${bean.homeScores!![5]}-${bean.awayScores!![5]}"
                    }

                    // 点球比分
                    if (bean.statusId == 7 || bean.homeScores!![6] + bean.awayScores!![6] > 0) {
                        binding.llOtAndPenalty.visibility = View.VISIBLE
                        binding.tvPenaltyKickScore.visibility = View.VISIBLE
                        binding.tvPenaltyKickScore.text =
                            "点 ${bean.homeScores!![6]}-${bean.awayScores!![6]}"
                    }
                    // The same logo URL feeds both the large header and the collapsed bar; a null
                    // logo is passed as the string "null".
                    Glide.with(mContext).load(bean.homeTeam?.logo.toString())
                        .into(binding.ivHomeTeamLogo)
                    Glide.with(mContext).load(bean.homeTeam?.logo.toString())
                        .into(binding.ivTopHomeTeamLogo)
                    binding.tvHomeTeamName.text = bean.homeTeam?.name.toString()
                    // INVISIBLE rather than GONE keeps the ranking's space, so team names do not
                    // shift when one side has no position.
                    binding.tvHomeTeamLeagueRanking.visibility =
                        if (bean.homeTeam?.position.isNullOrEmpty()) {
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }
                    binding.tvHomeTeamLeagueRanking.text =
                        "[${bean.homeTeam?.position ?: ""}]"
                    // 客队
                    Glide.with(mContext).load(bean.awayTeam?.logo.toString())
                        .into(binding.ivAwayTeamLogo)
                    Glide.with(mContext).load(bean.awayTeam?.logo.toString())
                        .into(binding.ivTopAwayTeamLogo)
                    binding.tvAwayTeamName.text = bean.awayTeam?.name.toString()
                    binding.tvAwayTeamLeagueRanking.visibility =
                        if (bean.awayTeam?.position.isNullOrEmpty()) {
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }
                    binding.tvAwayTeamLeagueRanking.text =
                        "[${bean.awayTeam?.position ?: ""}]"

                    //天气 温度
                    binding.tvTemperature.text = bean.environment?.temperature.toString()
                    binding.tvWeather.text = bean.environment?.weather.toString()

                    //coverageMLive 为1显示播放动画按钮
                    if (bean.coverageMLive == 1) {
                        binding.llAnimationLiveLayout.visibility = View.VISIBLE
                    } else {
                        binding.llAnimationLiveLayout.visibility = View.INVISIBLE
                    }
                    // 详情网络请求成功
                    haveDetail = true

                    //是否初始化ViewPager2
                    if (!isInitViewPager2) {
                        mHomeTeamName = bean.homeTeam?.name.toString()
                        mAwayTeamName = bean.awayTeam?.name.toString()
                        mHomeLogo = bean.homeTeam?.logo.toString()
                        mAwayLogo = bean.awayTeam?.logo.toString()
                        // The team ids and competition id are passed to the data fragment as plain
                        // Ints.
                        mHomeTeamId = bean.homeTeam?.teamId!!
                        mAwayTeamId = bean.awayTeam?.teamId!!
                        mCompetitionId = bean.competition?.id!!
                        initViewPager2()
                    }
                }
            } else {
                showToast("网络连接断开，请检查网络设置")
            }
        }

        // A failed detail request only shows a toast; the old header and pager remain.
        mMatchViewModel.getFootballMatchDetailsErrorCallback.observe(this) {
            showToast("网络连接断开，请检查网络设置")
        }

        // 详情Tab categories获取完成
        mMatchViewModel.getFootballMatchDetailsCategoriesCallback.observe(this) {
            if (it != null) {
                haveTabCategories = true
                // The list is replaced wholesale, so a later response overwrites the categories;
                // the pager itself is not rebuilt once initialised.
                mMatchDetailsCategoriesBeans.clear()
                mMatchDetailsCategoriesBeans.addAll(it)
                if (!isInitViewPager2) {
                    initViewPager2()
                }
            }
        }

        // 关注赛事
        mMatchViewModel.collectMatchCallback.observe(this) {
            // Only success is handled; a failed request leaves the icon in its already toggled
            // state.
            if (it.isSuccess) {
                EventBus.getDefault().post(FootballFollowPageCollectEvent())
            }
        }

        // 刷新状态
        mMatchViewModel.getFootballMatchStatusListCallback.observe(this) {
            // Only the first entry is compared; e.g. current status 2 and polled status 3 trigger
            // a full refetch, while null, empty or unchanged results do nothing.
            if (it != null && it.isNotEmpty() && (mStatusId != it[0].statusId)) {
                // 刷新详情
                getData()
            }
        }
    }

    private fun initListener() {
        // The back button first leaves animation mode, and only a second press finishes the
        // activity.
        binding.rlBackLayout.clickNoRepeat {
            if (isShowAnimation) {
                closeAnimation()
            } else {
                finish()
            }
        }
        // Logged-out users are sent to phone login; logged-in users see the icon toggle before the
        // request returns.
        binding.rlFollowLayout.clickNoRepeat {
            if (!TokenUtils.isLogin()) {
                PhoneLoginActivity.start(mActivity)
            } else {
                binding.ivFollow.isSelected = !binding.ivFollow.isSelected
                // The same call is made for both follow and unfollow; the new state is broadcast
                // as 1 or 0 so other screens can update their lists.
                mMatchViewModel.collectMatch(1, mMatchId)
                val isChecked = if (binding.ivFollow.isSelected) 1 else 0
                EventBus.getDefault().post(FootballMatchCollectEvent(mMatchId, isChecked))
            }
        }
        // Drives the header cross-fade from the collapse offset, e.g. scrollRange 600 and
        // verticalOffset -300 give offset 300 and fraction 0.5.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
            // appBar.totalScrollRange 就是 CollapsingToolbarLayout 最大可滚动距离
            val scrollRange = appBar.totalScrollRange

            // 当前滚动距离为负数（向上滚动），取绝对值
            val offset = -verticalOffset

            // 计算折叠比例（0 → 展开，1 → 完全折叠）
            val fraction = offset / scrollRange.toFloat()

            // 透明度变化（0~1）
            binding.rlTopScoreAndTimeLayout.alpha = fraction
            // The details fade 1.8 times faster and stop at zero; with fraction 0.5, fractionNew
            // is 0.9 and the details alpha 0.1, while the top bar is at 0.5.
            val fractionNew = (fraction * 1.8f).coerceIn(0f, 1f)
            binding.rlMatchDetailsLayout.alpha = 1 - fractionNew

            //比赛 左 赛季 信息
            if (fraction > 0) {
                // The competition row is hidden as soon as the header moves at all and returns
                // only when fully expanded.
                binding.llTopCompetitionLayout.visibility = View.INVISIBLE
            } else {
                binding.llTopCompetitionLayout.visibility = View.VISIBLE
            }

            //折叠超过百分之四十 则动画按钮禁用
            if (offset > scrollRange * 4 / 10) {
                binding.llAnimationLiveLayout.setEnabled(false)
            } else {
                binding.llAnimationLiveLayout.setEnabled(true)
            }
            Log.d("Scroll", "滚动距离: $offset, 折叠比例: $fraction")
        })
        binding.llAnimationLiveLayout.clickNoRepeat {
            showAnimation()
        }
        // Every finger-up on the animation restarts a 3 s countdown that hides the top info bar;
        // returning false lets the WebView still receive the touch.
        binding.wvWebView.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                // 重置 coroutine 计时器
                webBarHideJob?.takeIf { it.isActive }?.cancel()
                webBarHideJob = lifecycleScope.launch {
                    delay(3000L)
                    binding.rlTopInfoBar.visibility = View.INVISIBLE
                }
            }
            false
        }
        // Retry from the error layout; it restores the pager only when the async check reports a
        // connection.
        binding.tvRefresh.clickNoRepeat {
            NetworkUtils.isAvailableAsync {
                if (it) {
                    getData()
                    binding.viewPager2.visibility = View.VISIBLE
                    binding.llNetworkErrorLayout.visibility = View.GONE
                } else {
                    showToast("网络连接断开，请检查网络设置")
                }
            }
        }
    }

    /**
     * Fires both requests without waiting; their results come back separately through the
     * observers set up in observe.
     */
    private fun getData() {
        mMatchViewModel?.getFootballMatchDetails(mMatchId)
        mMatchViewModel?.getFootballMatchDetailsCategories(mMatchId)
    }

    /*************************** 初始化ViewPager2 开始 ******************************/

    private fun initIndicator() {
        // The navigator reads titlesList lazily, so initViewPager2 fills the lists before calling
        // this.
        mCommonNavigator = CommonNavigator(mContext)
        val indicator = binding.indicator

        mCommonNavigator.apply {
            isAdjustMode = true
            isSkimOver = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titlesList.size
                }

                // Each tab wraps a colour-transition title inside a badge container; the selected
                // tab also gets fake-bold text and the black colour, the others grey.
                override fun getTitleView(
                    context: Context,
                    index: Int
                ): IPagerTitleView {
                    val badgePagerTitleView = BadgePagerTitleView(context)
                    val simplePagerTitleView = object : ColorTransitionPagerTitleView(context) {
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            paint.isFakeBoldText = true
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            paint.isFakeBoldText = false
                        }
                    }
                    simplePagerTitleView.apply {
                        selectedColor =
                            ContextCompat.getColor(mContext, R.color.black)
                        normalColor =
                            ContextCompat.getColor(mContext, R.color.gray_66)
                        text = titlesList[index]
                        // Tapping a title jumps the pager to the same index, which is valid
                        // because titles and fragments are added in lockstep.
                        clickNoRepeat {
                            binding.viewPager2.currentItem = index
                        }
                    }
                    badgePagerTitleView.apply {
                        innerPagerTitleView = simplePagerTitleView
                        isAutoCancelBadge = false
                    }
                    return badgePagerTitleView
                }

                // A bitmap-based line indicator placed a dp_13 dimension down from its default
                // position.
                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = CustomLinePagerIndicator(context).apply {
                        setBitmap(
                            R.drawable.ic_match_details_top_tv_tag,
                            5,
                            31
                        )
                        yOffset = resources.getDimension(R.dimen.dp_13)
                    }
                    return indicator
                }
            }
        }
        indicator.navigator = mCommonNavigator
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPager2)
    }

    /**
     * Requires both the detail and the category responses; the flag is set before building so
     * later callbacks skip this method.
     */
    private fun initViewPager2() {
        if (!haveDetail) return
        if (!haveTabCategories) return
        isInitViewPager2 = true
        titlesList.clear()
        mFragment.clear()
        mTitleTabList.clear()
        // Keys 1 to 6 map to tab kinds; a category becomes a tab only if hasData is true (null
        // counts as false) and its cloud-control flag is off, and unknown keys are ignored.
        mMatchDetailsCategoriesBeans.forEachIndexed { index, bean ->
            when (bean.key) {
                1 -> {
                    if (bean.hasData == true) {
                        if (!mControlTabOuts) {
                            // The index is the category's position, not the pager position; e.g.
                            // with categories [key 1 with data, key 2 without, key 3 with data]
                            // the pager has two pages, yet the lineup tab records index 2.
                            mItemIndexTabOuts = index
                            // A null category name gives an empty tab title.
                            titlesList.add(bean.name ?: "")
                            mFragment.add(FootballDetailsOutsFragment.newInstance(mMatchId).apply {
                                this.setFragmentIndex(index)
                            })
                        }
                    }
                }

                2 -> {
                    if (bean.hasData == true) {
                        if (!mControlTabData) {
                            mItemIndexTabData = index
                            titlesList.add(bean.name ?: "")
                            mFragment.add(
                                FootballDetailsDataFragment.newInstance(
                                    mMatchId,
                                    mHomeTeamName,
                                    mAwayTeamName,
                                    mHomeLogo,
                                    mAwayLogo,
                                    mHomeTeamId,
                                    mAwayTeamId,
                                    mCompetitionId
                                ).apply {
                                    this.setFragmentIndex(index)
                                }
                            )
                        }
                    }
                }

                3 -> {
                    if (bean.hasData == true) {
                        if (!mControlTabLineUp) {
                            mItemIndexTabLineup = index
                            titlesList.add(bean.name ?: "")

                            // Lineup, info and odds tabs reuse the web fragment with different
                            // URLs; odds enables zoom while the other two pass isHeight.
                            mFragment.add(
                                MatchDetailsWebFragment.newInstance(
                                    url = Constant.getMatchUrlLineUp(mMatchId),
                                    matchId = mMatchId,
                                    sportsType = 1,
                                    isHeight = true
                                ).apply {
                                    this.setFragmentIndex(index)
                                }
                            )
                        }
                    }
                }

                4 -> {
                    if (bean.hasData == true) {
                        if (!mControlTabInfo) {
                            mItemIndexTabInfo = index
                            titlesList.add(bean.name ?: "")
                            mFragment.add(
                                MatchDetailsWebFragment.newInstance(
                                    url = Constant.getMatchUrlIntelligence(
                                        mMatchId, 1
                                    ),
                                    matchId = mMatchId,
                                    sportsType = 1,
                                    isHeight = true
                                ).apply {
                                    this.setFragmentIndex(index)
                                }
                            )
                        }
                    }
                }

                5 -> {
                    if (bean.hasData == true) {
                        if (!mControlTabOdds) {
                            mItemIndexTabOdds = index
                            titlesList.add(bean.name ?: "")
                            mFragment.add(
                                MatchDetailsWebFragment.newInstance(
                                    url = Constant.getMatchUrlOdds(mMatchId, 1),
                                    matchId = mMatchId,
                                    sportsType = 1,
                                    enableZoom = true
                                ).apply {
                                    this.setFragmentIndex(index)
                                }
                            )
                        }
                    }
                }

                6 -> {
                    if (bean.hasData == true) {
                        if (!mControlTabQz) {
                            mItemIndexTabQz = index
                            titlesList.add(bean.name ?: "")
                            // The plan list is given the match id and match type 1.
                            mFragment.add(
                                MatchDetailsQzPlanListFragment.newInstance(
                                    matchId = mMatchId,
                                    matchType = 1
                                ).apply {
                                    this.setFragmentIndex(index)
                                }
                            )
                        }
                    }
                }
            }
        }

        // The adapter gets its own copy of the fragment list, so later clears of mFragment do not
        // empty it.
        val adapter = FragmentStateAdapter(
            supportFragmentManager = supportFragmentManager,
            lifecycle = lifecycle,
            fragments = ArrayList<Fragment>(mFragment)
        )
        // 设置预加载页数
        if (mFragment.isNotEmpty()) {
            // Keeping every page alive avoids reloads when switching tabs; the empty case is
            // skipped because ViewPager2 rejects a limit of 0.
            binding.viewPager2.offscreenPageLimit = mFragment.size
        }

        binding.viewPager2.reduceDragSensitivity(2)
        binding.viewPager2.adapter = adapter
        initIndicator()

        // Publishes the pager position, not the category index, to the shared view model.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mMatchDetailsViewModel.mCurrentIndex = position
            }
        })

        // Starts at the first page without animation and sets the index directly, since
        // onPageSelected may not fire for an unchanged position.
        binding.viewPager2.setCurrentItem(0, false)
        mMatchDetailsViewModel.mCurrentIndex = 0
    }

    /**
     * 显示动画直播
     */
    private fun showAnimation() {
        // Colours the status bar and shows the title background so the bar sits over the
        // animation, then starts the 3 s auto-hide of the top info bar.
        isShowAnimation = true
        binding.statusBar.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.color_football_details_top
            )
        )
        binding.vTopTitleBg.visibility = View.VISIBLE
        webBarHideJob?.takeIf { it.isActive }?.cancel()
        webBarHideJob = lifecycleScope.launch {
            delay(3000L)
            binding.rlTopInfoBar.visibility = View.INVISIBLE
        }
        // The score bar is removed and the details are made invisible, so the WebView fills the
        // header area.
        binding.rlTopScoreAndTimeLayout.visibility = View.GONE
        binding.rlMatchDetailsLayout.visibility = View.INVISIBLE
        binding.wvWebView.visibility = View.VISIBLE
        // The URL ends with the current match id.
        val url =
            "https://tracker.namitiyu.com/zh/version_3d/football?profile=YOUR_PROFILE_ID&id=" + mMatchId
        binding.wvWebView.loadUrl(url)
        // The header is forced open and locked so the animation keeps its full height while the
        // tabs scroll.
        disableAppBarCollapse()
    }

    private fun closeAnimation() {
        // Reverses showAnimation step by step and cancels a pending hide job, so the info bar
        // cannot vanish after returning to the normal header.
        isShowAnimation = false
        binding.statusBar.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.color_transparent
            )
        )
        binding.vTopTitleBg.visibility = View.GONE
        webBarHideJob?.takeIf { it.isActive }?.cancel()
        binding.rlTopInfoBar.visibility = View.VISIBLE
        binding.rlTopScoreAndTimeLayout.visibility = View.VISIBLE
        binding.rlMatchDetailsLayout.visibility = View.VISIBLE
        binding.wvWebView.visibility = View.GONE
        binding.wvWebView.loadUrl("")
        // Restores the scroll flags captured in init.
        enableAppBarCollapse()
    }

    private fun disableAppBarCollapse() {
        // 强制展开
        binding.appBarLayout.setExpanded(true, false)
        // 禁用滚动与自动折叠
        val params = binding.ctlCollapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        // 刷新布局让设置生效
        binding.ctlCollapsingToolbarLayout.layoutParams = params
    }

    private fun enableAppBarCollapse() {
        // 恢复原始滚动标志
        val params = binding.ctlCollapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        // Reapplies the flags saved in init and sets the params again so the change is laid out.
        params.scrollFlags = originalScrollFlags
        binding.ctlCollapsingToolbarLayout.layoutParams = params
    }

    /**
     * 刷新appBarLayout的
     * @param appBarLayout
     */
    private fun refreshAppBarLayout(appBarLayout: AppBarLayout){
        appBarLayout.post {
            val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            if (behavior is AppBarLayout.Behavior) {
                // 恢复 AppBarLayout 偏移量为 0（完全展开）
                behavior.topAndBottomOffset = 0
                // 刷新布局
                appBarLayout.requestLayout()
            }
        }
    }

    /**
     * 初始化 WebView
     */
    private fun initWebView() {
        // 带有3D动画的页面
        binding.wvWebView.apply {
            // Black background, JavaScript enabled, scroll bars off and a hardware layer for the
            // animation page.
            setBackgroundColor(Color.BLACK)
            webChromeClient = object : WebChromeClient() {}
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    // The launched coroutine has an empty body.
                    lifecycleScope.launch {
                    }
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            settings.javaScriptEnabled = true
            removeJavascriptInterface("searchBoxJavaBredge_")
            removeJavascriptInterface("accessibility")
            removeJavascriptInterface("accessibilityTraversal")
            isScrollContainer = false
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

        }
        binding.wvWebView.settings.apply {
            // No cache and " Android" appended to the user agent, so each load fetches the
            // animation page fresh with that agent.
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadsImagesAutomatically = true
            userAgentString = "$userAgentString; Android"
            loadWithOverviewMode = true
            allowFileAccess = false
            useWideViewPort = false
            domStorageEnabled = true
            databaseEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            blockNetworkImage = false
            // Single-column layout with wide viewport off, so the page is laid out at the
            // WebView's own width.
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
        binding.wvWebView.addJavascriptInterface(this, "android")
    }

    /**
     * 初始化 WebViewChart
     */
    private fun initWebViewChart() {
        // Builds a WebView in code that is not added to this activity's layout; it is handed out
        // through getWebViewChart.
        mHaveLoadChartEfficiency = false
        val webView = WebView(this)
        webView.apply {
            isScrollContainer = false
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            WebviewUtils.initNormalSetting(this)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            settings.apply {

                cacheMode = WebSettings.LOAD_NO_CACHE
                blockNetworkImage = false
                loadsImagesAutomatically = true
                userAgentString = "$userAgentString; Android"
                loadWithOverviewMode = true
                allowFileAccess = false

                //自适应屏幕
                useWideViewPort = true
                domStorageEnabled = false
                databaseEnabled = false
            }
            webViewClient = object : WebViewClient() {}
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Once progress passes 80 the page counts as loaded, so later refreshes call a
                    // page script instead of reloading.
                    if (newProgress > 80) {
                        mHaveLoadChartEfficiency = true
                    }
                }
            }
            addJavascriptInterface(BasketballOutsAdapter.ChartEfficiencyJsInterface(), "android")
        }
        mWebViewChart = webView
        // The first call always loads the URL, because the flag was reset to false above.
        refreshWebViewChart()
    }

    fun refreshWebViewChart() {
        // Example: calls before progress passes 80 reload the full trend URL with a timestamp
        // suffix; calls after it run refresh() in the already loaded page.
        if (mHaveLoadChartEfficiency) {
            mWebViewChart?.evaluateJavascript("refresh()") {
            }
        } else {
            mWebViewChart?.loadUrl(
                Constant.getMatchUrlTrend(mMatchId, 1) + Constant.appendTimeStamp(
                    false
                )
            )
        }
    }

    // 返回走势图WebView
    fun getWebViewChart(): WebView? {
        // Returns the same instance for the activity's life; onDestroy destroys it.
        return mWebViewChart
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllDataEvent(event: RefreshAllDataEvent) {
        // Every subscriber checks isFinishing first, so events arriving during teardown do not
        // touch views or start requests.
        if (isFinishing) return
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballDetailsSocketEvent(event: FootballDetailsSocketEvent) {
        if (isFinishing) return
        // Only the first entry of a push is used, and pushes for other matches are dropped.
        if (event.socketList.isNotEmpty()) {
            val content = event.socketList[0] as FootballMatchSocketBean.Content
            if (content.matchId != mMatchId) return

            // Updating the shared fields lets the next timer tick draw the clock from the pushed
            // values.
            mOpenBallTime = content.openBallTime!!
            mStatusId = content.statusId!!
            binding.tvTopMatchInPlayTime.setFootballMatchStatus(
                mOpenBallTime, mStatusId, mContext
            )
            binding.tvMatchInPlayTime.setFootballMatchStatus(
                mOpenBallTime, mStatusId, mContext
            )

            // As in the detail response, every status but 1 and 9-13 shows the pushed score.
            if (content.statusId == 1 || (content.statusId in listOf(9, 10, 11, 12, 13))) {
                // 显示VS
                binding.tvVs.visibility = View.VISIBLE
                binding.tvTopVs.visibility = View.VISIBLE
                binding.llScoreLayout.visibility = View.GONE
                binding.rlTopInPlayTimeLayout.visibility = View.GONE
            } else {
                binding.tvVs.visibility = View.GONE
                binding.tvTopVs.visibility = View.GONE
                binding.llScoreLayout.visibility = View.VISIBLE
                binding.rlTopInPlayTimeLayout.visibility = View.VISIBLE

                binding.tvHomeTeamScore.text = content.homeScores!![0].toString()
                binding.tvTopHomeScore.text = content.homeScores[0].toString()
                binding.tvAwayTeamScore.text = content.awayScores!![0].toString()
                binding.tvTopAwayScore.text = content.awayScores[0].toString()
                // For status 2 or 4 the separator is left as it is; the timer keeps blinking it.
                if (content.statusId != 2 && content.statusId != 4) {
                    binding.tvTimeSymbol.visibility = View.INVISIBLE
                    binding.tvTopTimeSymbol.visibility = View.INVISIBLE
                }
            }

            // 半场比分
            if (content.statusId != 1 && content.statusId != 2) {
                if (content.statusId !in listOf(9, 10, 11, 12, 13)) {
                    binding.tvHalfScore.visibility = View.VISIBLE
                    binding.tvHalfScore.text =
                        "(${content.homeScores!![1]}-${content.awayScores!![1]})"
                } else {
                    binding.tvHalfScore.visibility = View.INVISIBLE
                }
            }
            // Unlike the detail path, only status 5 shows extra time here; hasOt is not checked.
            if (content.statusId == 5) {
                // 加时赛比分
                binding.llOtAndPenalty.visibility = View.VISIBLE
                binding.tvOtScore.visibility = View.VISIBLE
                binding.tvOtScore.text = "加 ${content.homeScores!![5]}-${content.awayScores!![5]}"
            }
            // The penalty row appears for status 7 or any non-zero penalty total, as in the detail
            // path.
            if (content.statusId == 7 || (content.homeScores!![6] + content.awayScores!![6] > 0)) {
                // 点球比分
                binding.llOtAndPenalty.visibility = View.VISIBLE
                binding.tvPenaltyKickScore.visibility = View.VISIBLE
                binding.tvPenaltyKickScore.text =
                    "点 ${content.homeScores!![6]}-${content.awayScores!![6]}"
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballGoalEvent(event: FootballGoalEvent?) {
        //进球
        if (isFinishing) return
        // Goal popups show only when the stored match type is 1 and goal tips are enabled; events
        // for any match are shown, not only this one.
        if (SpManger.getMatchType() != 1) return
        if (!SpManger.getMatchGoalTips()) return

        if (event != null) {
            binding.llFootballGoalLayout.visibility = View.VISIBLE
            // Only the first content entry of the goal event is queued.
            val content = event.bean.content[0] as FootballMatchSocketBean.Content
            popupManager.addPopupView(content)
        }
    }

    /**
     * 刷新事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballMatchDetailsRefreshEvent(event: FootballMatchDetailsRefreshEvent) {
        if (isFinishing) return
        if (event.matchId != mMatchId) return
        // Refetches only for this match, and only while the current status is in the in-play list.
        if (Constant.footballInPlayStatus.contains(mStatusId)) getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both WebViews are destroyed, the Leave event pairs with the Join posted in init, and the
        // timer is cancelled and purged so no tick runs after teardown.
        mWebViewChart?.destroy()
        binding.wvWebView.destroy()
        EventBus.getDefault()
            .post(MatchDetailsJoinOrLeaveSocketEvent(1, mMatchId, "Leave"))
        mTimer?.cancel()
        mTimer?.purge()
        // Clears any goal popups still queued or shown.
        popupManager.clearAll()
    }

    /**
     * 返回自定义标题
     *
     * @return VS文本 主队名称 VS 客队名称
     */
    fun getOddDetailName(): String {
        // Uses the names captured at the first detail load, e.g. "A VS B".
        return "${mHomeTeamName} VS ${mAwayTeamName}"
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
