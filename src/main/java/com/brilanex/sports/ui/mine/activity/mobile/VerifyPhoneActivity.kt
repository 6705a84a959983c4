/*
 * Verifies the current phone number by SMS code before the number is changed. The number comes
 * from the shared user info state into mPhone, and both the send-code and verify requests use
 * mPhone, so they depend on that state having been observed first. A successful send locks the
 * resend link behind a one-minute countdown. A successful verify passes verify_token on to
 * BindPhoneActivity in the change-phone scene and closes this screen.
 */
package com.brilanex.sports.ui.mine.activity.mobile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.AccountUtil
import com.brilanex.sports.R
import com.brilanex.sports.databinding.ActivityVerifyPhoneBinding
import com.brilanex.sports.https.bean.UserInfoBean
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.brilanex.sports.https.viewmodel.app.AppUserInfoStateViewModel
import com.brilanex.sports.ui.mine.activity.BindPhoneActivity
import com.brilanex.sports.utils.PhoneNumberUtils
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.longan.startActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 验证手机号页面
 * 用于更换手机号时的验证流程
 */
class VerifyPhoneActivity : BaseActivity<ActivityVerifyPhoneBinding>() {

    private lateinit var mMineViewModel: MineViewModel
    private var mUserInfoBean: UserInfoBean? = null
    /**
     * Stays empty until a non-null user info emission arrives, so requests fired before that go
     * out with an empty number.
     */
    private var mPhone: String = ""

    companion object {
        @JvmStatic
        fun start(context: Context) {
            startActivity(Intent(context, VerifyPhoneActivity::class.java))
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(true)

        binding.rlBackLayout.clickNoRepeat {
            finish()
        }

        binding.etCode.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Next is enabled for any non-empty input, because code length and format are not
                // checked on this screen.
                binding.btnNext.isEnabled = s.toString().length > 0
            }
        })

        binding.tvGetCode.clickNoRepeat {
            // 使用老手机号发送验证码,验证码类型为 verify_mobile
            AccountUtil.instance.tempAccount = mPhone
            AccountUtil.instance.tempCodeType = "verify_mobile"
            mMineViewModel.getVerifyCode(mPhone, "verify_mobile")
        }

        binding.btnNext.clickNoRepeat {
            val code = binding.etCode.getText().toString()
            mMineViewModel.verifyMobile(mPhone, code)
        }
    }

    override fun initViewModel() {
        mMineViewModel = getActivityViewModel(MineViewModel::class.java)
    }


    override fun observe() {
        // 观察用户信息状态
        val appVM = AppUserInfoStateViewModel.vm
        appVM.mUserInfoState.observe(this) { userInfo ->
            userInfo?.let {
                mUserInfoBean = it
                // 设置当前手机号(脱敏显示)
                binding.tvMobile.text = PhoneNumberUtils.maskPhoneNumber(it.mobile)
                // 保存原始手机号用于后续发送验证码
                mPhone = it?.mobile ?: ""
            }
        }
        mMineViewModel.getVerifyCodeCallback.observe(this) {
            AccountUtil.instance.tempAccount = ""
            ToastUtils.showShort("验证码发送成功")
            binding.tvGetCode.isEnabled = false
            binding.tvGetCode.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, R.color.grey_99))

            // The countdown runs 60 one-second ticks, so the label shows 60, 59, down to 1, and
            // the loop exits at 0 after the last delay. It runs in lifecycleScope, so it stops
            // when the activity is destroyed.
            var countdown = 60
            lifecycleScope.launch {
                while (countdown > 0 && isActive) {
                    binding.tvGetCode.text = "${countdown}秒后重新获取"
                    delay(1000)
                    countdown--
                }
                // 协程正常结束(未被取消)时恢复按钮
                if (isActive) {
                    binding.tvGetCode.text = "获取验证码"
                    binding.tvGetCode.isEnabled = true
                    binding.tvGetCode.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, R.color.main_blue))
                }
            }


        }

        mMineViewModel.getVerifyCodeErrorCallback.observe(this) {
            AccountUtil.instance.tempAccount = ""
            val error = it?.errorMessage.orEmpty()
            if (error.isNotEmpty()) ToastUtils.showShort(error)
        }

        mMineViewModel.verifyMobileCallback.observe(this){
            // A null result is ignored, and the screen stays open. The token is looked up by key
            // and passed on unchanged, even if it is absent.
            if (it == null) return@observe
            val verifyToken = it["verify_token"]
            // 跳转到输入新手机号的页面
            BindPhoneActivity.start(mContext, BindPhoneActivity.Scene.CHANGE_PHONE, verifyToken)
            finish()
        }
        // An error with an empty message shows no toast, and the screen stays open for another
        // attempt.
        mMineViewModel.verifyMobileErrorCallback.observe(this) {
            val error = it?.errorMessage.orEmpty()
            if (error.isNotEmpty()) ToastUtils.showShort(error)
        }
    }

}
