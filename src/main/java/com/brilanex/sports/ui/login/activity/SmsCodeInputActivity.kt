/*
 * Verifies an SMS code for phone-number login, assuming a code was already sent before the page
 * opened. On creation it starts a 60-second countdown that keeps the resend button disabled.
 * Typing the code calls phoneLogin on MineViewModel, and the resend button calls getVerifyCode.
 * The view model's success and error LiveData callbacks update the error tip, restart the
 * countdown or finish with a result. The button's enabled state and colour go only through
 * mSendBtnEnableState, which the countdown writes and observe() applies.
 */
package com.brilanex.sports.ui.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.AccountUtil
import com.brilanex.sports.R
import com.brilanex.sports.databinding.ActivitySmsCodeInputBinding
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.brilanex.sports.utils.PhoneNumberUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.longan.startActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 输入短信验证码
 */
class SmsCodeInputActivity : BaseActivity<ActivitySmsCodeInputBinding>() {

    /**
     * 用户手机号
     */
    private val mPhone: String by lazy { intent.getStringExtra("phone") ?: "" }
    /**
     * Starts false, so the resend button stays disabled until a countdown finishes and posts true.
     */
    private val mSendBtnEnableState: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * Kept so that a new countdown can cancel the running one; otherwise two loops would write the
     * button text at once.
     */
    private var mCountDownJob: Job? = null//倒计时执行体
    private lateinit var mViewModel: MineViewModel

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(true)
        // If the "phone" extra is missing, mPhone is an empty string and that empty value is
        // masked.
        binding.tvPhone.text = "+86  ${PhoneNumberUtils.maskPhoneNumber(mPhone)}"
        binding.ivClose.clickNoRepeat {
            finish()
        }
        // The code is read before clearContent empties the field, so the field is cleared whether
        // or not the login later succeeds.
        binding.etVerifyCode.inputEndResult {
            showLoadingDialog()
            mViewModel.phoneLogin(mPhone, binding.etVerifyCode.text.toString())
            binding.etVerifyCode.clearContent()
        }
        binding.btnSend.clickNoRepeat {
            // The temporary account and code type are set before the request, and the success
            // callback clears tempAccount again.
            AccountUtil.instance.tempAccount = mPhone
            AccountUtil.instance.tempCodeType = "login"
            mViewModel.getVerifyCode(mPhone, "login")
        }
        // The countdown runs on every creation, so a recreated page enables the button again when it
        // ends; the toast is shown only on first creation.
        doCountDown()
        if (savedInstanceState == null) {
            lifecycleScope.launch {
                delay(500)
                ToastUtils.showShort("验证码发送成功")
            }
        }
        // Delayed by one second; the job belongs to lifecycleScope, so it is dropped if the
        // activity is destroyed first.
        lifecycleScope.launch {
            delay(1000)
            KeyboardUtils.showSoftInput(binding.etVerifyCode)
        }
    }

    override fun initViewModel() {
        mViewModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        mSendBtnEnableState.observe(this) {
            binding.btnSend.isEnabled = it
            if (it) {
                binding.btnSend.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue))
            } else {
                binding.btnSend.setTextColor(ContextCompat.getColor(mContext, R.color.gray_99))
            }
        }
        //发送验证码成功
        mViewModel.getVerifyCodeCallback.observe(this) {
            AccountUtil.instance.tempAccount = ""
            ToastUtils.showShort("验证码发送成功")
            doCountDown()
            binding.tvTipError.text = ""
            binding.tvTipError.visibility = View.GONE
        }
        //发送验证码失败
        mViewModel.getVerifyCodeErrorCallback.observe(this) { error ->
            val errorMessage = error?.errorMessage ?: ""
            // The tip is made visible only for a non-empty message, but its text is always
            // replaced. An empty error therefore blanks the text without hiding or showing the
            // view.
            if (errorMessage.isNotEmpty()) {
                binding.tvTipError.visibility = View.VISIBLE
            }
            binding.tvTipError.text = errorMessage
        }
        //手机号登录成功通知
        mViewModel.phoneLoginCallback.observe(this) {
            hideLoadingDialog()
            binding.tvTipError.text = ""
            binding.tvTipError.visibility = View.GONE
            ToastUtils.showShort("登录成功")
            // A caller that launched this page for a result receives RESULT_OK with "smsInput" set
            // to "loginSuccess".
            val intent = Intent()
            intent.putExtra("smsInput", "loginSuccess")
            setResult(RESULT_OK, intent)
            finish()
        }
        //手机号登录失败通知
        mViewModel.phoneLoginErrorCallback.observe(this) { error ->
            hideLoadingDialog()
            val errorMessage = error?.errorMessage ?: ""
            if (errorMessage.isNotEmpty()) {
                binding.tvTipError.visibility = View.VISIBLE
            }
            binding.tvTipError.text = errorMessage
        }
    }

    /**
     * 执行倒计时
     */
    private fun doCountDown() {
        // Cancelling first means a resend that succeeds during a countdown restarts it at 60
        // rather than running two timers.
        mCountDownJob?.cancel()
        mCountDownJob = this.lifecycleScope.launch {
            mSendBtnEnableState.postValue(false)
            // The label shows 60s, 59s … 1s, one second apart, so the button re-enables about 60
            // seconds after the start.
            for (i in 60 downTo 1) {
                if (isActive) {
                    binding.btnSend.text = "重新发送（${i}s）"
                    delay(1000)
                } else {
                    break
                }
            }
            // A cancelled job skips this step, so only the newest countdown re-enables the button.
            if (isActive) {
                binding.btnSend.text = "重新发送"
                mSendBtnEnableState.postValue(true)
            }
        }
    }

    companion object {
        /**
         * 跳转到本页
         * @param context Context
         * @param phone String
         */
        @JvmStatic
        fun start(context: Context, phone: String) {
            val intent = Intent(context, SmsCodeInputActivity::class.java)
            intent.putExtra("phone", phone)
            startActivity(intent)
        }

        /**
         * 返回本页意图
         * @param context Context
         * @param phone String
         * @return Intent
         */
        @JvmStatic
        fun getIntent(context: Context, phone: String): Intent {
            // Returns the intent without starting it, which suits a caller that launches for a
            // result, as a successful login sets one.
            val intent = Intent(context, SmsCodeInputActivity::class.java)
                .putExtra("phone", phone)
            return intent
        }
    }

}
