/*
 * Shows the logged-in user's phone number, masked, taken from the app-wide user info state, and
 * hands off to VerifyPhoneActivity when the user continues. This screen closes itself both on back
 * and on that handoff, so the flow does not come back here.
 */
package com.brilanex.sports.ui.mine.activity.mobile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.databinding.ActivityChangePhoneBinding
import com.brilanex.sports.https.bean.UserInfoBean
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.brilanex.sports.https.viewmodel.app.AppUserInfoStateViewModel
import com.brilanex.sports.utils.PhoneNumberUtils
import com.dylanc.longan.startActivity

class ChangePhoneActivity : BaseActivity<ActivityChangePhoneBinding>() {
    private lateinit var mViewModel: MineViewModel
    private var mUserInfoBean: UserInfoBean? = null
    
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Builds an explicit intent with no extras, because the screen reads the phone number
            // from shared user state instead of from the intent.
            startActivity(Intent(context, ChangePhoneActivity::class.java))
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(true)

        binding.rlBackLayout.clickNoRepeat {
            finish()
        }

        // 下一步按钮:先验证当前手机号
        binding.btnNext.clickNoRepeat {
             VerifyPhoneActivity.start(mActivity)
             finish()
        }
    }

    override fun initViewModel() {
        mViewModel = getActivityViewModel(MineViewModel::class.java)
    }

    /**
     * Only non-null user info updates the label, so a null emission leaves the number shown before
     * in place.
     */
    override fun observe() {
        // 观察用户信息状态
        AppUserInfoStateViewModel.vm.mUserInfoState.observe(this) { userInfo ->
            if (userInfo != null) {
                mUserInfoBean = userInfo
                // 设置当前手机号(脱敏显示)
                binding.tvMobile.text = PhoneNumberUtils.maskPhoneNumber(userInfo.mobile)
            }
        }

    }

}
