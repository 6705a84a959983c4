/*
 * Shows and edits the basketball push-notification preferences. initView fetches the user's server
 * settings when logged in, and otherwise initializes straight away; the settings observer copies
 * server values into SpManger before the first doInit, and a null or failed fetch still
 * initializes. doInit syncs the switches with the notification permission, wires the listeners and
 * sets mIsInitialized, after which becoming visible again or later fetch results only re-check the
 * permission. Each switch change writes SpManger first and then sends its key with 1 or 0 through
 * setUserConfEdit.
 */
package com.brilanex.sports.ui.match.fragment.basketball.setting

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.databinding.FragmentSettingBasketballMatchNoticeBinding
import com.brilanex.sports.https.viewmodel.MatchViewModel
import com.brilanex.sports.utils.umeng.UMengEnum
import com.brilanex.sports.utils.umeng.UMengUtil
import com.hjq.permissions.XXPermissions

class SettingBasketballMatchNoticeFragment :
    BaseLazyFragment<FragmentSettingBasketballMatchNoticeBinding>() {

    private lateinit var mViewModel: MatchViewModel

    /**
     * Last read POST_NOTIFICATIONS grant; the main switch listener reuses it instead of querying
     * again.
     */
    private var mEnabled: Boolean = false
    private val delayTime = 100L

    /**
     * Guards doInit so listeners are attached once; until it is set, onUserVisible does nothing.
     */
    private var mIsInitialized: Boolean = false

    companion object {
        private const val TAG = "SettingMatchNoticeFragment-----"

        fun newInstance(): SettingBasketballMatchNoticeFragment {
            val args = Bundle()

            val fragment = SettingBasketballMatchNoticeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onFirstUserVisible() {
    }

    override fun onUserVisible() {
        super.onUserVisible()
        if (mIsInitialized) checkPermission()
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(MatchViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mViewModel.setUserConfEditCallback.observe(this) {

        }
        mViewModel.getUserPushSettingsCallback.observe(viewLifecycleOwner) {
            it?.apply {
                SpManger.basketballFollowMatchNotice = basketballMainSwitch == 1
                // The start reminder is stored as 2 for on and 1 for off rather than as a boolean,
                // and setNotificationEnabled checks for 2.
                if (basketballMatchStart == 1) {
                    SpManger.basketballFollowMatchStart = 2
                } else {
                    SpManger.basketballFollowMatchStart = 1
                }
                SpManger.basketballFollowMatchEnd = basketballEnd == 1
                if (mIsInitialized) {
                    checkPermission()
                } else {
                    doInit()
                }
            } ?: kotlin.run {
                if (!mIsInitialized) doInit()
            }
        }
        mViewModel.getUserPushSettingsErrorCallback.observe(viewLifecycleOwner) {
            if (!mIsInitialized) doInit()
        }
    }

    override fun initView() {
        super.initView()
        binding.llNotificationLayout.foreground =
            ColorDrawable(Color.argb(100, 255, 255, 255))
        // Logged-out users skip the fetch and see what SpManger already holds.
        if (TokenUtils.isLogin())
            mViewModel.getUserPushSettings(mGlobalLoadingViewModel)
        else
            doInit()
    }

    private fun doInit() {
        // Runs before the listeners exist, so the isChecked values set here do not trigger
        // setUserConfEdit calls.
        checkPermission()
        initListener()
        mIsInitialized = true
    }

    private fun initListener() {
        binding.rlNotificationSetting.clickNoRepeat {
            XXPermissions.startPermissionActivity(
                mContext,
                Manifest.permission.POST_NOTIFICATIONS
            )
        }
        binding.sFollowMatchSwitch.setOnCheckedChangeListener { v, isChecked ->
            SpManger.basketballFollowMatchNotice = isChecked
            // Redraws at once so the start and end switches follow the new main-switch value.
            setNotificationEnabled(mEnabled)
            mViewModel.setUserConfEdit("basketball_main_switch", if (isChecked) 1 else 0)
            if (!isChecked) UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_NOTICE_FOLLOW)
        }
        binding.sBefore5MinSwitch.setOnCheckedChangeListener { v, isChecked ->
            SpManger.basketballFollowMatchStart = if (isChecked) 2 else 1
            mViewModel.setUserConfEdit("basketball_match_start", if (isChecked) 1 else 0)
        }
        binding.sMatchEndSwitch.setOnCheckedChangeListener { v, isChecked ->
            SpManger.basketballFollowMatchEnd = isChecked
            mViewModel.setUserConfEdit("basketball_end", if (isChecked) 1 else 0)
            if (!isChecked) UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_NOTICE_END)
        }
    }

    private fun checkPermission() {
        mEnabled = XXPermissions.isGranted(mContext, Manifest.permission.POST_NOTIFICATIONS)
        setNotificationEnabled(mEnabled)
    }

    private fun setNotificationEnabled(enabled: Boolean) {
        // Example: permission granted but main switch off gives isCheck false, so the overlay
        // stays and both sub-switches are disabled while the main switch stays usable.
        val isCheck = enabled && SpManger.basketballFollowMatchNotice
        binding.apply {
            tvNotificationEnabled.text = if (enabled) "已开启" else "未开启"
            llNotificationLayout.foreground =
                if (isCheck) null else ColorDrawable(Color.argb(100, 255, 255, 255))
            sFollowMatchSwitch.isEnabled = enabled
            // Once listeners are attached, this fires one only when the stored value differs from
            // the current check state.
            sFollowMatchSwitch.isChecked = SpManger.basketballFollowMatchNotice
            sMatchEndSwitch.isEnabled = isCheck
            sMatchEndSwitch.isChecked = SpManger.basketballFollowMatchEnd
            sBefore5MinSwitch.isEnabled = isCheck
            sBefore5MinSwitch.isChecked = SpManger.basketballFollowMatchStart == 2
        }
    }
}
