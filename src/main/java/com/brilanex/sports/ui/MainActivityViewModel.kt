/*
 * Holds the main screen's UI state as a StateFlow and, when it is constructed, starts third-party
 * SDKs and registers a push alias for a user who has accepted the privacy policy and is logged in.
 * It stays registered on the default EventBus from construction until onCleared. jumpToMatchDetail
 * shows a loading dialog on the top activity. It then runs loadJumpTarget on the IO dispatcher,
 * which requests the football or basketball details and opens the matching detail screen. Finally
 * it dismisses the dialog.
 */
package com.brilanex.sports.ui

import android.app.Activity
import android.util.Log

import androidx.lifecycle.ViewModel

import cn.zennelia.base.BaseApplication
import cn.zennelia.base.base.UiState
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils

import com.brilanex.sports.event.JumpMatchDetailEvent
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.manager.InitSdkManager
import com.brilanex.sports.manager.dialog.base.MatchDetailLoadingDialogManager
import com.brilanex.sports.ui.match.activity.BasketballMatchDetailsActivity
import com.brilanex.sports.ui.match.activity.FootballMatchDetailsActivity
import com.brilanex.sports.utils.umeng.UMengUtil
import com.blankj.utilcode.util.ActivityUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivityViewModel : ViewModel() {
    internal val TAG = "MainActivityViewModel"

    // 屏幕显示状态
    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    /**
     * Read-only view of _uiState that starts at Idle; changeUiState is the only writer shown.
     */
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    internal val mMatchViewModel = MatchViewModel()

    init {
        // 启动第三方sdk
        InitSdkManager.initThirdSdk()

        // 隐私协议已同意且用户已经登录
        if (SpManger.privacyPolicyAccepted && TokenUtils.isLogin()) {
            // 注册UM推送别名
            UMengUtil.onRegisterPushAlias(BaseApplication.context)
        }
        // EventBus requires at least one @Subscribe method on a registered object, which
        // onJumpMatchDetailEvent supplies. The unregister in onCleared ends the bus's hold on this
        // ViewModel.
        EventBus.getDefault().register(this)
    }


    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    // 更新UI状态
    fun changeUiState(uiState: UiState) {
        // StateFlow ignores a value equal to the current one, so passing the same state twice
        // emits once.
        _uiState.value = uiState
    }


    @Deprecated("保留代码,但目前不使用")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJumpMatchDetailEvent(event: JumpMatchDetailEvent) {
    }


    /**
     * If the request throws, the inner catch absorbs it, so the dialog is still dismissed. The
     * outer catch covers failures of getting the top activity or of showing or dismissing the
     * dialog.
     */
    private suspend fun jumpToMatchDetail(event: JumpMatchDetailEvent) {
        try {
            // A null top activity makes !! throw, which the outer catch handles, so no dialog is
            // shown and no request is made.
            val currentActivity = ActivityUtils.getTopActivity()!!
            MatchDetailLoadingDialogManager.show(currentActivity, "正在加载...")
            try {
                withContext(Dispatchers.IO) {
                    loadJumpTarget(event, currentActivity)
                }
            } catch (e: Exception) {
                Log.v(TAG, "onJumpMatchDetailEvent=>request error: ")
                e.printStackTrace()
            }
            MatchDetailLoadingDialogManager.dismiss(false)
        }catch (e: Exception) {
            Log.v(TAG, "onJumpMatchDetailEvent=>dialog error: ")
            e.printStackTrace()
        }
    }

    /**
     * Any matchType other than 1 or 2 does nothing. In each branch the detail request must finish
     * before the activity starts, so a failed request skips the start.
     */
    private suspend fun loadJumpTarget(
        event: JumpMatchDetailEvent,
        currentActivity: Activity
    ) {
        // 1:足球   2:篮球
        when (event.matchType) {
            1 -> {
                val footballMatchDetails = mMatchViewModel.getFootballMatchDetailsSuspend(event.matchId)
                val matchToInfoList = footballMatchDetails.data()
                // For matchType 1 and matchId 42, football details for 42 are fetched and
                // FootballMatchDetailsActivity opens with 42.
                FootballMatchDetailsActivity.start(currentActivity, event.matchId)
            }
            2 -> {
                val basketballMatchDetails = mMatchViewModel.getBasketballMatchDetailsSuspend(event.matchId)
                val matchToInfoList = basketballMatchDetails.data()
                BasketballMatchDetailsActivity.start(currentActivity, event.matchId)
            }
        }
    }
}
