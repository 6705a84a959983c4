/*
 * Lets the user enter a phone number and a six-digit verification code and bind that number to the
 * account, either binding a new number or changing the current one. Clicks call MineViewModel to
 * request a code or to bind, and observers on its callbacks react. A sent code starts a 60-second
 * countdown that locks the request button, errors appear in tvTipError, and a successful bind
 * saves the account, posts UpdateUserInfoEvent and finishes with RESULT_OK. The scene and an
 * optional verifyToken arrive as Intent extras written by start(). mMineViewModel must be assigned
 * in initViewModel before observe or any click handler uses it.
 */
package com.brilanex.sports.ui.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.AccountUtil
import androidx.core.content.ContextCompat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.ActivityBindPhoneBinding
import com.brilanex.sports.event.UpdateUserInfoEvent
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.longan.startActivity
import org.greenrobot.eventbus.EventBus

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {

    private val TAG = "BindPhoneActivity-----"

    private lateinit var mMineViewModel: MineViewModel

    // 场景：BIND_PHONE 绑定手机号，CHANGE_PHONE 修改手机号
    enum class Scene { BIND_PHONE, CHANGE_PHONE }

    /**
     * Read once on first use. A missing extra falls back to "BIND_PHONE", so an Intent without a
     * scene behaves as binding. The value is compared against the enum names that start() writes.
     */
    private val mScene: String by lazy {
        intent.getStringExtra("scene") ?: "BIND_PHONE"
    }

    /**
     * Null when the extra was never set, and passed to bindPhone unchanged in both scenes.
     */
    private val mVerifyToken: String? by lazy {
        intent.getStringExtra("verifyToken")
    }

    override fun init(savedInstanceState: Bundle?) {

        updateStatusBar(false)

        // 设置按钮文字
        if (mScene == "BIND_PHONE") {
            binding.tvBind.text = "确认绑定"
        } else if (mScene == "CHANGE_PHONE") {
            binding.tvBind.text = "完成"
        }

        binding.rlBackLayout.clickNoRepeat {
            finish()
        }

        // 获取验证码
        binding.tvGetVerifyCode.clickNoRepeat {
            if (binding.etPhone.text.toString().isEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return@clickNoRepeat
            }
            // Only the length is checked, so any 11 characters pass. An empty field is caught
            // first so it gets its own message.
            if (binding.etPhone.text.toString().length != 11) {
                ToastUtils.showShort("请输入正确手机号")
                return@clickNoRepeat
            }

            // tempAccount is cleared again by both the success and the error observer of
            // getVerifyCode.
            AccountUtil.instance.tempAccount = binding.etPhone.text.toString()
            AccountUtil.instance.tempCodeType = "bind_mobile"
            mMineViewModel.getVerifyCode(binding.etPhone.text.toString(), "bind_mobile")
        }

        // 监听手机号变化
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val strPhone = s.toString()
                changeNextBtnEnableState()
                // The clear icon is shown exactly while the field has text.
                if (strPhone.isNotEmpty()) {
                    binding.ivClearPhone.visibility = View.VISIBLE
                } else {
                    binding.ivClearPhone.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 清除手机号
        binding.ivClearPhone.clickNoRepeat {
            binding.etPhone.setText("")
        }

        // 监听验证码变化
        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                changeNextBtnEnableState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 绑定手机号 / 修改手机号
        binding.tvBind.clickNoRepeat {
            if (binding.etPhone.text.toString().isEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return@clickNoRepeat
            }
            if (binding.etPhone.text.toString().length != 11) {
                ToastUtils.showShort("请输入正确手机号")
                return@clickNoRepeat
            }
            if (binding.etVerifyCode.text.toString().isEmpty()) {
                ToastUtils.showShort("请输入验证码")
                return@clickNoRepeat
            }
            if (binding.etVerifyCode.text.toString().length != 6) {
                ToastUtils.showShort("请输入正确验证码")
                return@clickNoRepeat
            }

            // 统一调用绑定接口，并携带verifyToken
            mMineViewModel.bindPhone(
                binding.etPhone.text.toString(),
                binding.etVerifyCode.text.toString(),
                mVerifyToken
            )
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mMineViewModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        // 发送验证码成功
        mMineViewModel.getVerifyCodeCallback.observe(this) {
            AccountUtil.instance.tempAccount = ""
            binding.tvTipError.text = ""
            binding.tvTipError.visibility = View.INVISIBLE
            ToastUtils.showShort("验证码发送成功")
            binding.tvGetVerifyCode.setTextColor(ContextCompat.getColor(mContext, R.color.grey_99))
            // The grey color stays until onFinish restores main_blue.
            mCountDownTimer.start()
        }

        // 发送验证码失败
        mMineViewModel.getVerifyCodeErrorCallback.observe(this) {
            AccountUtil.instance.tempAccount = ""
            // A null error or an empty message clears the text but leaves the visibility as it
            // was.
            binding.tvTipError.text = it?.errorMessage ?: ""
            if (binding.tvTipError.text.isNotEmpty()) {
                binding.tvTipError.visibility = View.VISIBLE
            }
        }

        // 绑定/修改手机号成功
        mMineViewModel.bindPhoneCallback.observe(this) {
            // Saves the number that is in etPhone when the callback runs, which is not necessarily
            // the value sent with the request if the field was edited since.
            AccountUtil.instance.saveAccount(binding.etPhone.text.toString())
            ToastUtils.showShort("绑定手机号成功")
            EventBus.getDefault().post(UpdateUserInfoEvent())

            // 设置返回结果
            val intent = Intent()
            intent.putExtra("bindPoneOrPhoneLogin", "bindPhone")
            // The result only reaches a caller that launched this activity for a result.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // 绑定/修改手机号失败
        mMineViewModel.bindPhoneErrorCallback.observe(this) {
            binding.tvTipError.text = it?.errorMessage ?: ""
            if (binding.tvTipError.text.isNotEmpty()) {
                binding.tvTipError.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs for 60000 ms with a tick every 1000 ms. The remaining time is shown in whole seconds by
     * integer division, so 59400 ms left shows 59. Each tick disables the button again, so it
     * stays locked until onFinish enables it.
     */
    private val mCountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val second = millisUntilFinished / 1000
            binding.tvGetVerifyCode.text = second.toString() + "秒后重新获取"
            binding.tvGetVerifyCode.isEnabled = false
        }

        override fun onFinish() {
            binding.tvGetVerifyCode.isEnabled = true
            binding.tvGetVerifyCode.text = "获取验证码"
            binding.tvGetVerifyCode.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue))
        }
    }

    /**
     * Enables the bind button only when both fields are non-empty. Both text watchers call it, so
     * it follows every edit.
     */
    private fun changeNextBtnEnableState() {
        binding.tvBind.isEnabled =
            binding.etPhone.text.toString().isNotEmpty() && binding.etVerifyCode.text.toString().isNotEmpty()
    }

    companion object {

        @JvmStatic
        fun start(context: Context, scene: Scene = Scene.BIND_PHONE, verifyToken: String? = null) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("scene", scene.name)
            intent.putExtra("verifyToken", verifyToken)
            startActivity(intent)
        }
    }
}
