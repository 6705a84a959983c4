/*
 * Shows and edits a user's football match push-notification preferences. On creation, a logged-in
 * user's settings are fetched through MatchViewModel, and a successful result is copied into
 * SpManger. A successful fetch, a null result or an error each lead to a single doInit, which
 * reads the notification permission, renders the switches and attaches their listeners. Each
 * switch change writes SpManger first and then sends its server key with 1 or 0 through
 * setUserConfEdit. SpManger is the state shared by the fetch, the listeners and the rendering, and
 * every render reads the switch states back from it.
 */
package com.brilanex.sports.ui.match.fragment.football.setting

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.databinding.FragmentSettingFootballMatchNoticeBinding
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.utils.umeng.UMengEnum
import com.brilanex.sports.utils.umeng.UMengUtil
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.launch

class SettingFootballMatchNoticeFragment :
    BaseLazyFragment<FragmentSettingFootballMatchNoticeBinding>() {

    /**
     * Last result of the POST_NOTIFICATIONS check, kept so the master-switch listener can
     * re-render without querying the permission again.
     */
    private var mEnabled = false
    lateinit var mViewModel: MatchViewModel
    /**
     * Set only at the end of doInit; it keeps listeners from being attached twice and blocks
     * re-renders before the first load has finished.
     */
    private var mIsInitialized = false
    private val delayTime = 100L

    override fun onFirstUserVisible() {
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Rechecks the permission on each return to the fragment, since the user may have changed
        // it in system settings, but only once doInit has run.
        if (mIsInitialized) {
            checkPermission()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(MatchViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mViewModel.setUserConfEditCallback.observe(this) {
        }
        // A null result still initializes the screen, leaving the existing SpManger values in
        // place.
        mViewModel.getUserPushSettingsCallback.observe(viewLifecycleOwner) { it ->
            if (it == null) {
                if (!mIsInitialized) {
                    doInit()
                }
                return@observe
            }
            SpManger.followMatchNotice = it.footballMainSwitch == 1
            SpManger.startingLineup = it.footballLineup == 1
            // Unlike the other flags, followMatchStart is stored as 2 for on and 1 for off:
            // footballMatchStart 1 gives 2, and any other value gives 1.
            if (it.footballMatchStart == 1) {
                SpManger.followMatchStart = 2
            } else {
                SpManger.followMatchStart = 1
            }

            SpManger.followMatchEnd = it.footballEnd == 1
            SpManger.followMatchGoal = it.footballGoal == 1
            SpManger.followMatchRed = it.footballRed == 1
            SpManger.followMatchKick = it.footballCorner == 1
            // Once initialized, the listeners already exist, so a later result only re-renders the
            // switches.
            if (!mIsInitialized) {
                doInit()
                return@observe
            } else {
                checkPermission()
            }
        }
        mViewModel.getUserPushSettingsErrorCallback.observe(viewLifecycleOwner) {
            if (!mIsInitialized) {
                doInit()
            }
        }
    }

    override fun initView() {
        super.initView()
        // Starts with a translucent white overlay that dims the sub-switch area until
        // setNotificationEnabled decides whether to remove it.
        binding.llNotificationLayout.foreground = ColorDrawable(Color.argb(100, 255, 255, 255))
        if (TokenUtils.isLogin()) {
            // Logged-out users skip the fetch and are rendered straight from local SpManger
            // values.
            mViewModel.getUserPushSettings(mGlobalLoadingViewModel)
        } else {
            doInit()
        }
    }

    private fun checkPermission() {
        mEnabled =
            XXPermissions.isGranted(mContext, Permission.POST_NOTIFICATIONS)
        setNotificationEnabled(mEnabled)
    }

    /**
     * The switches are rendered before the listeners are attached, so setting their initial
     * isChecked values does not fire server edits.
     */
    private fun doInit() {
        checkPermission()
        setListener()
        mIsInitialized = true
    }

    private fun setListener() {
        binding.rlNotificationSetting.clickNoRepeat {
            XXPermissions.startPermissionActivity(mContext, Permission.POST_NOTIFICATIONS)
        }
        //关注比赛通知
        binding.sFollowMatchSwitch.setOnCheckedChangeListener { compoundButton, bool ->
            SpManger.followMatchNotice = bool
            // Re-renders so the sub-switches enable or disable along with the master switch, using
            // the cached permission result.
            setNotificationEnabled(mEnabled)
            mViewModel.setUserConfEdit("football_main_switch", if (bool) 1 else 0)
            if (!bool) UMengUtil.onClickEvent(
                mContext,
                UMengEnum.MATCH_SETTING_NOTICE_FOLLOW
            )
        }
        //关注比赛通知-首发阵容
        binding.sStartingLineupSwitch.setOnCheckedChangeListener { compoundButton, bool ->
            SpManger.startingLineup = bool
            mViewModel.setUserConfEdit("football_lineup", if (bool) 1 else 0)
            if (!bool) UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_NOTICE_LINEUP)
        }
        //关注比赛通知-比赛开场前
        binding.sBefore5MinSwitch.setOnCheckedChangeListener { compoundButton, bool ->
            SpManger.followMatchStart = if (bool) 2 else 1
            mViewModel.setUserConfEdit("football_match_start", if (bool) 1 else 0)
        }
        //关注比赛通知-比赛结束
        binding.sMatchEndSwitch.setOnCheckedChangeListener { compoundButton, bool ->
            SpManger.followMatchEnd = bool
            lifecycleScope.launch {
                mViewModel.setUserConfEdit("football_end", if (bool) 1 else 0)
            }
            if (!bool) UMengUtil.onClickEvent(
                mContext,
                UMengEnum.MATCH_SETTING_NOTICE_END
            )
        }
        //关注比赛通知-进球
        binding.sMatchGoalSwitch.setOnCheckedChangeListener { compoundButton, bool ->
            SpManger.followMatchGoal = bool
            mViewModel.setUserConfEdit("football_goal", if (bool) 1 else 0)
            if (!bool) UMengUtil.onClickEvent(
                mContext,
                UMengEnum.MATCH_SETTING_NOTICE_GOAL
            )
        }
        //关注比赛通知-红牌
        binding.sRedCardSwitch.setOnCheckedChangeListener { compoundButton, bool ->
            SpManger.followMatchRed = bool
            mViewModel.setUserConfEdit("football_red", if (bool) 1 else 0)
            if (!bool) UMengUtil.onClickEvent(
                mContext,
                UMengEnum.MATCH_SETTING_NOTICE_CARD
            )
        }
        //关注比赛通知-角球
        binding.sCornerKickSwitch.setOnCheckedChangeListener { compoundButton, bool ->
            SpManger.followMatchKick = bool
            mViewModel.setUserConfEdit("football_corner", if (bool) 1 else 0)
            if (!bool) UMengUtil.onClickEvent(
                mContext,
                UMengEnum.MATCH_SETTING_NOTICE_CORNER
            )
        }
    }

    private fun setNotificationEnabled(isEnabled: Boolean) {
        // Sub-switches need both the permission and the master switch. For example, with the
        // permission granted but the master switch off, only the master switch is enabled, and the
        // overlay stays.
        val isFollowMatchNotice = isEnabled && SpManger.followMatchNotice
        binding.tvNotificationEnabled.text = if (isEnabled) "已开启" else "未开启"
        binding.llNotificationLayout.foreground =
            if (isFollowMatchNotice) null else ColorDrawable(Color.argb(100, 255, 255, 255))

        //关注比赛通知
        binding.sFollowMatchSwitch.isEnabled = isEnabled
        binding.sFollowMatchSwitch.isChecked = SpManger.followMatchNotice
        //关注比赛通知-首发阵容
        binding.sStartingLineupSwitch.isEnabled = isFollowMatchNotice
        binding.sStartingLineupSwitch.isChecked = SpManger.startingLineup
        //关注比赛通知-比赛开场前
        setMatchBeforeNotify(isFollowMatchNotice)
        //关注比赛通知-比赛结束
        binding.sMatchEndSwitch.isEnabled = isFollowMatchNotice
        binding.sMatchEndSwitch.isChecked = SpManger.followMatchEnd
        //关注比赛通知-进球
        binding.sMatchGoalSwitch.isEnabled = isFollowMatchNotice
        binding.sMatchGoalSwitch.isChecked = SpManger.followMatchGoal
        //关注比赛通知-红牌
        binding.sRedCardSwitch.isEnabled = isFollowMatchNotice
        binding.sRedCardSwitch.isChecked = SpManger.followMatchRed
        //关注比赛通知-角球
        binding.sCornerKickSwitch.isEnabled = isFollowMatchNotice
        binding.sCornerKickSwitch.isChecked = SpManger.followMatchKick
    }

    private fun setMatchBeforeNotify(isFollowMatchNotice: Boolean) {
        //关注比赛通知-比赛开场前
        binding.sBefore5MinSwitch.isEnabled = isFollowMatchNotice
        // Only the stored value 2 shows as checked.
        binding.sBefore5MinSwitch.isChecked = SpManger.followMatchStart == 2
    }

    companion object {
        private const val TAG = "SettingMatchNoticeFragment-----"

        /**
         * Attaches an empty arguments bundle, since the fragment takes no parameters.
         */
        fun newInstance(): SettingFootballMatchNoticeFragment {
            val args = Bundle()
            val fragment = SettingFootballMatchNoticeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
