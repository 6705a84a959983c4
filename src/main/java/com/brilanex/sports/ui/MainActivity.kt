/*
 * Wires five tab pages into a ViewPager2 that only the navigation bar or code can move. init then
 * starts the global jobs: the network banner, the update check, the socket connection, the IM
 * re-login and any pending push. Later work arrives as EventBus events handled on the main thread;
 * these change the session, the badge, the current tab, the socket groups or the goal popups. Two
 * companion fields, isStop and viewPager2CurrentPosition, publish this screen's foreground state
 * and current tab to other code. onStart, onStop and the page callback keep them current.
 */
package com.brilanex.sports.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.event.SessionOutEvent
import cn.zennelia.base.event.TokenInvalidEvent
import cn.zennelia.base.utils.AccountUtil
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import cn.zennelia.base.widget.FragmentStateAdapter
import com.brilanex.sports.databinding.ActivityMainBinding
import com.brilanex.sports.event.FootballGoalEvent
import com.brilanex.sports.event.ImLoginEvent
import com.brilanex.sports.event.JumpMainEvent
import com.brilanex.sports.event.MatchDetailsJoinOrLeaveSocketEvent
import com.brilanex.sports.event.ReConnectWebSocketEvent
import com.brilanex.sports.event.UnreadCountEvent
import com.brilanex.sports.event.UpdateUserInfoEvent
import com.brilanex.sports.https.viewmodel.ControlViewModel
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.brilanex.sports.https.viewmodel.app.AppUserInfoStateViewModel
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.popup.update.AppUpdatePopup
import com.brilanex.sports.ui.home.fragment.HomeBlankFragment
import com.brilanex.sports.ui.home.fragment.HomeFragmentNew
import com.brilanex.sports.ui.jump.JumpLogicActivity
import com.brilanex.sports.ui.match.fragment.MatchFragment
import com.brilanex.sports.ui.message.ui.MessagesFragment
import com.brilanex.sports.ui.mine.fragment.MineFragment
import com.brilanex.sports.ui.video.fragment.PlanFragment
import com.brilanex.sports.utils.FootballPopupManager
import com.brilanex.sports.utils.umeng.UMengUtil
import com.brilanex.sports.websocket.FootballMatchSocketBean
import com.brilanex.sports.websocket.WebSocketManager
import com.blankj.utilcode.util.NetworkUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.umeng.message.entity.UMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The main screen: five tabs (首页, 赛事, 球知, 消息, 我的) in a ViewPager2 driven by the
 * NavigationBar, and the app-wide duties nothing else performs: the update check, the live-score
 * socket, logging out when the session ends, IM login, the unread badge and the goal popups.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    private lateinit var mMainViewModel: MainActivityViewModel
    private lateinit var mControlViewModel: ControlViewModel
    private lateinit var mMineViewModel: MineViewModel
    private lateinit var mPopupManager: FootballPopupManager

    override fun useEventBus() = true

    override fun initViewModel() {
        super.initViewModel()
        mMainViewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        mControlViewModel = getActivityViewModel(ControlViewModel::class.java)
        mMineViewModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        initTabs()
        mPopupManager = FootballPopupManager(mContext, binding.llFootballGoalLayout)
        // The banner is checked only when init runs and when the refresh button is tapped; nothing
        // here updates it on network changes.
        binding.btnRefresh.clickNoRepeat { showNetworkState() }
        showNetworkState()

        mControlViewModel.getUpdateAppInfoCallback.observe(this) { info ->
            AppUpdatePopup.show(mContext, info)
        }
        // The result comes through the observer registered just above, which passes whatever info
        // arrives to AppUpdatePopup.
        mControlViewModel.getUpdateAppInfo(0)

        // Opened once for each creation of this activity and closed in onDestroy.
        WebSocketManager.connect()
        // A start with a saved login logs IM in again; a new login posts ImLoginEvent itself.
        if (TokenUtils.isLogin()) onImLoginEvent(ImLoginEvent())
        handlePushMessage(intent)
    }

    private fun initTabs() {
        // This order fixes the tab positions 0-4 that viewPager2CurrentPosition and JumpMainEvent
        // rely on.
        val fragments = listOf(
            tabOrBlank(CloudControlManager.Key.HOME_TAB_HOMEPAGE) { HomeFragmentNew.newInstance() },
            tabOrBlank(CloudControlManager.Key.HOME_TAB_MATCH) { MatchFragment.newInstance() },
            tabOrBlank(CloudControlManager.Key.HOME_TAB_PLAN) { PlanFragment.newInstance() },
            tabOrBlank(CloudControlManager.Key.HOME_TAB_MESSAGE) { MessagesFragment.newInstance() },
            tabOrBlank(CloudControlManager.Key.HOME_TAB_MINE) { MineFragment.newInstance() },
        )
        binding.viewpager2.adapter = FragmentStateAdapter(supportFragmentManager, lifecycle, fragments)
        // With the limit equal to the page count, every page stays attached once created, so
        // switching tabs does not rebuild a fragment.
        binding.viewpager2.offscreenPageLimit = fragments.size
        // Swiping is off, so only navigationBar and setCurrentItem change the tab.
        binding.viewpager2.isUserInputEnabled = false
        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Copies the shown tab into the companion field for code outside this activity.
                viewPager2CurrentPosition = position
            }
        })
        binding.navigationBar.bindViewPager(binding.viewpager2)
        // Passed in the same tab order as the fragments above.
        binding.navigationBar.refreshTabCount(
            CloudControlManager.findControl(CloudControlManager.Key.HOME_TAB_HOMEPAGE),
            CloudControlManager.findControl(CloudControlManager.Key.HOME_TAB_MATCH),
            CloudControlManager.findControl(CloudControlManager.Key.HOME_TAB_PLAN),
            CloudControlManager.findControl(CloudControlManager.Key.HOME_TAB_MESSAGE),
            CloudControlManager.findControl(CloudControlManager.Key.HOME_TAB_MINE),
        )
        // Starts the badge from the count last saved by onUnreadCountEvent, before any new event
        // arrives.
        binding.navigationBar.updateUnReadCount(SpManger.appRedDotNum)
    }

    /** A tab that cloud control switches off keeps its page as a blank one, its button hidden. */
    private fun tabOrBlank(key: CloudControlManager.Key, create: () -> Fragment): Fragment =
        if (CloudControlManager.isControl(key)) HomeBlankFragment.newInstance(key.name) else create()

    private fun showNetworkState() {
        binding.llNoNet.visibility = if (NetworkUtils.isConnected()) View.GONE else View.VISIBLE
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handlePushMessage(intent)
    }

    /** A push tapped while the app was not running arrives here once the tabs exist. */
    private fun handlePushMessage(intent: Intent?) {
        // Returns at once if no push is stored. The extra is removed before the jump, so handling
        // the same intent again does not repeat it.
        val json = intent?.getStringExtra(EXTRA_MESSAGE) ?: return
        intent.removeExtra(EXTRA_MESSAGE)
        // Parses the raw JSON stored by start(context, msg) back into a UMessage for
        // JumpLogicActivity.
        startActivity(JumpLogicActivity.getIntent(this, UMessage(JSONObject(json))))
    }

    override fun onStart() {
        super.onStart()
        // isStop stays true from onStop until the next onStart, for example while another activity
        // covers this one; onFootballGoalEvent reads it.
        isStop = false
    }

    override fun onStop() {
        super.onStop()
        isStop = true
    }

    override fun onDestroy() {
        // Closes the socket opened in init and removes any goal popups still queued.
        WebSocketManager.close()
        mPopupManager.clearAll()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenInvalidEvent(event: TokenInvalidEvent) = clearSession()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSessionOutEvent(event: SessionOutEvent) = clearSession()

    /** The session is over: forget the token, the account, the user and the IM login. */
    private fun clearSession() {
        // Once the token is gone, further TokenInvalidEvent or SessionOutEvent calls do nothing,
        // so only the first event clears the session.
        if (!TokenUtils.isLogin()) return
        UMengUtil.unRegisterPushAlias(mContext)
        TokenUtils.clearToken()
        AccountUtil.instance.clearAccount()
        SpManger.setUserAccount(0)
        SpManger.setUserIsExpert(0)
        SpManger.userTimId = ""
        // Observers of the shared user state receive null.
        AppUserInfoStateViewModel.vm.mUserInfoState.value = null
        // No callback is passed, so the outcome of the IM logout is not checked.
        V2TIMManager.getInstance().logout(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImLoginEvent(event: ImLoginEvent) {
        val userId = SpManger.userTimId
        // An empty userTimId, meaning it was never set or was cleared by clearSession, skips the
        // login.
        if (userId.isEmpty()) return
        lifecycleScope.launch {
            // The user signature is fetched off the main thread. Any exception yields null, and
            // the login is then skipped without notice.
            val sig = withContext(Dispatchers.IO) {
                runCatching { mMineViewModel.getImUserSigSuspend() }.getOrNull()
            } ?: return@launch
            // Both callbacks ignore the result, so a failed login is not retried here.
            V2TIMManager.getInstance().login(userId, sig.user_sig, object : V2TIMCallback {
                override fun onSuccess() {}

                override fun onError(code: Int, desc: String?) {}
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserInfoEvent(event: UpdateUserInfoEvent) {
        // Refreshes the user through MineViewModel; the result goes to whoever observes it.
        mMineViewModel.getUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJumpMainEvent(event: JumpMainEvent) {
        // Jumps without animation. ViewPager2 clamps an out-of-range position to the first or last
        // tab, so 7 shows tab 4.
        binding.viewpager2.setCurrentItem(event.position.toInt(), false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnreadCountEvent(event: UnreadCountEvent) {
        // The bar and the stored count are updated together, so the next launch starts with the
        // same badge.
        binding.navigationBar.updateUnReadCount(event.count)
        SpManger.setAppRedDotNum(event.count)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballGoalEvent(event: FootballGoalEvent?) {
        // Shown here only while the main screen is in front; the match details show their own.
        if (isFinishing || isStop || event == null) return
        // Respects the user's setting for goal tips.
        if (!SpManger.getMatchGoalTips()) return
        // The container is made visible before the popup manager adds the view to it.
        binding.llFootballGoalLayout.visibility = View.VISIBLE
        // Only the first entry of content becomes a popup.
        mPopupManager.addPopupView(event.bean.content[0] as FootballMatchSocketBean.Content)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchDetailsJoinOrLeaveSocketEvent(event: MatchDetailsJoinOrLeaveSocketEvent) {
        // Any action other than exactly "Join" leaves the group.
        if (event.action == "Join") {
            WebSocketManager.joinGroup(event.matchType, event.matchId)
        } else {
            WebSocketManager.leaveGroup(event.matchType, event.matchId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReConnectWebSocketEvent(event: ReConnectWebSocketEvent) {
        WebSocketManager.checkAndReconnect()
    }

    companion object {
        /**
         * The key under which start(context, msg) stores the push as raw JSON.
         */
        private const val EXTRA_MESSAGE = "umessage"

        /** Whether the main screen is stopped (in the background or covered). */
        @Volatile
        @get:JvmName("getIsStop")
        var isStop = false

        /**
         * A plain function with the same value; the getter's JvmName above keeps the property from
         * taking this function's JVM signature, isStop().
         */
        fun isStop(): Boolean = isStop

        /** The tab shown: 0 首页, 1 赛事, 2 球知, 3 消息, 4 我的. */
        @Volatile
        var viewPager2CurrentPosition = 0

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                // A non-activity context, such as the application context, needs
                // FLAG_ACTIVITY_NEW_TASK to start an activity.
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }

        @JvmStatic
        fun start(context: Context, msg: UMessage) {
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                // Stores the push as its raw JSON string; handlePushMessage parses it back.
                putExtra(EXTRA_MESSAGE, msg.raw.toString())
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
