/*
 * Lets a user sign in in one of two ways: by entering an 11-character phone number and requesting
 * an SMS code, or through a one-key login page run by the verify helper. init wires up the input,
 * the agreement checkbox and the links, and on a fresh start with the SDK ready it builds the
 * one-key page. observe turns MineViewModel results into navigation. The SMS path stores the
 * number in AccountUtil, asks the view model for a code, then opens SmsCodeInputActivity through
 * launcher. The one-key path installs mTokenResultListener and requests a token, which goes to the
 * view model. On success both paths call doLoginSuccess, which sets an OK result, and then finish.
 */
package com.brilanex.sports.ui.login.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.AccountUtil
import cn.zennelia.base.utils.SpManger
import com.brilanex.sports.R
import com.brilanex.sports.databinding.ActivityPhoneCodeLoginBinding
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.brilanex.sports.manager.InitSdkManager
import com.brilanex.sports.popup.LoginPrivacyPolicyPopup
import com.brilanex.sports.ui.mine.activity.PrivacyWebViewActivity
import com.brilanex.sports.utils.umeng.UMengUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.longan.startActivity
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class PhoneLoginActivity : BaseActivity<ActivityPhoneCodeLoginBinding>() {
    companion object {
        private const val TAG = "PhoneLoginActivity-----"

        @JvmStatic
        fun start(context: Activity) {
            startActivity(Intent(context, PhoneLoginActivity::class.java))
            // The slide-up entry here pairs with the slide-down exit applied in the overridden
            // finish.
            context.overridePendingTransition(R.anim.slide_up_enter, R.anim.no_anim_exit)
        }

        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(
                context, PhoneLoginActivity::class.java
            )
        }
    }

    /**
     * Assigned in initViewModel and read by observe, getVerifyCode and the token listener.
     */
    private lateinit var mMineViewModel: MineViewModel

    /**
     * Both are assigned only in initOneKeySdk, which init runs only when savedInstanceState is
     * null and the SDK reports it is initialized. The one-key paths that read them rely on that
     * call having run.
     */
    private lateinit var mTokenResultListener: UMTokenResultListener
    private lateinit var umVerifyHelper: UMVerifyHelper

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        //关闭
        binding.ivClose.clickNoRepeat {
            finish()
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Only the length is checked here, so any 11 or more characters enable the button,
                // and the exact-11 rule is applied on click. For example, 12 digits enable
                // btnNext, but tapping it shows the wrong-number toast.
                val length = s.toString().length
                binding.btnNext.isEnabled = length >= 11
                if (length > 0) {
                    binding.ivClearPhone.visibility = View.VISIBLE
                } else {
                    binding.ivClearPhone.visibility = View.GONE
                }
            }
        })
        // Prefilling runs after the watcher is attached, so a stored number at once enables
        // btnNext and shows the clear icon.
        binding.etPhone.setText(SpManger.userPhone)
        //清除手机号
        binding.ivClearPhone.clickNoRepeat {
            binding.etPhone.setText("")
        }
        binding.btnNext.clickNoRepeat {
            if (binding.etPhone.text.toString().isEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return@clickNoRepeat
            }
            if (binding.etPhone.text.toString().length != 11) {
                ToastUtils.showShort("请输入正确手机号")
                return@clickNoRepeat
            }
            KeyboardUtils.hideSoftInput(mActivity)
            // The agreement must be selected before a code is requested. If it is not, the popup
            // asks, and only a positive answer marks the box and continues, so a dismissed popup
            // sends nothing.
            if (!binding.ivAgree.isSelected) {
                //弹框
                LoginPrivacyPolicyPopup.show(mContext) {
                    if (it) {
                        binding.ivAgree.isSelected = true
                        getVerifyCode()
                    }
                }
                return@clickNoRepeat
            }
            getVerifyCode()
        }
        binding.ivAgree.clickNoRepeat {
            binding.ivAgree.isSelected = !binding.ivAgree.isSelected
        }
        //用户协议、隐私政策
        binding.tvUserAgreement.clickNoRepeat {
            PrivacyWebViewActivity.start(mContext, Constant.agreementUrl, "用户协议")
        }
        binding.tvPrivacyPolicy.clickNoRepeat {
            PrivacyWebViewActivity.start(mContext, Constant.privacyUrl, "隐私政策")
        }
        // Skipped on recreation, so the helper and listener are built only on a fresh launch.
        if (savedInstanceState == null) {
            //初始化友盟SDK
            if (InitSdkManager.isUmengSdkInitialized()) {
                initOneKeySdk()
            }
        }
    }


    override fun initViewModel() {
        super.initViewModel()
        mMineViewModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        //获取单个验证码
        mMineViewModel.getVerifyCodeCallback.observe(this) {
            // Clears the temporary account that getVerifyCode stored, because the code input
            // screen receives the number in its intent instead.
            AccountUtil.instance.tempAccount = ""
            val intent = SmsCodeInputActivity.getIntent(mContext, binding.etPhone.text.toString())
            launcher.launch(intent)
        }

        //获取单个验证码
        mMineViewModel.getVerifyCodeErrorCallback.observe(this) {
            val errorMessage: String = it?.errorMessage ?: ""
            if (errorMessage.isNotEmpty()) {
                ToastUtils.showShort(errorMessage)
            }
        }

        //一键登录
        mMineViewModel.oneKeyLoginCallback.observe(this) {
            // Closes the one-key page and sets the OK result before finishing, so the caller sees
            // loginSuccess.
            umVerifyHelper.quitLoginPage()
            ToastUtils.showShort("登录成功")
            doLoginSuccess()
            finish()
        }

        //一键登录
        mMineViewModel.oneKeyLoginErrorCallback.observe(this) {
            umVerifyHelper.quitLoginPage()
            val errorMessage: String = it?.errorMessage ?: ""
            if (errorMessage.isNotEmpty()) {
                ToastUtils.showShort(errorMessage)
            }
        }
    }

    /**
     * Any OK result from the code screen closes this one. The caller gets the loginSuccess result
     * only when the returned smsInput extra equals loginSuccess; otherwise this activity finishes
     * with no result set.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                if (data?.getStringExtra("smsInput") == "loginSuccess") {
                    doLoginSuccess()
                }
                finish()
            }
        }

    private fun initOneKeySdk() {
        // The lambda passed here waits 300 ms in lifecycleScope and then calls oneKeyLogin, which
        // installs mTokenResultListener and asks for a token.
        umVerifyHelper = UMengUtil.initVerify(this, true) {
            //首次进入一键登录界面的点击
            lifecycleScope.launch {
                delay(300)
                oneKeyLogin()
            }
        }
        umVerifyHelper.userControlAuthPageCancel()

        // Codes 700000 and 700011 close both the one-key page and this activity. Code 700002
        // carries a JSON body whose isChecked flag, when false, shows the agreement toast. Other
        // codes are ignored.
        umVerifyHelper.setUIClickListener { code, context, jsonString ->
            when (code) {
                "700000", "700011" ->//返回
                {
                    umVerifyHelper.quitLoginPage()
                    finish()
                }

                "700002" -> {//checkbox
                    if (!JSONObject(jsonString).optBoolean("isChecked")) {
                        Toast.makeText(
                            mContext, "请勾选并同意协议", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
        //登录界面配置
        val builder = UMAuthRegisterXmlConfig.Builder().setLayout(
            R.layout.view_umeng_verify, object : UMAbstractPnsViewDelegate() {
                override fun onViewCreated(view: View) {
                    //弹窗关闭
                    val ivClose = findViewById(R.id.ivClose)
                    ivClose.clickNoRepeat {
                        umVerifyHelper.quitLoginPage()
                        finish()
                    }
                }
            }
        )
        //添加控件
        umVerifyHelper.addAuthRegisterXmlConfig(builder.build())

        //回调
        mTokenResultListener = object : UMTokenResultListener {
            // Only code 600000 carries a token, which is forwarded to the view model. Code 600001
            // is only logged, and other success codes do nothing.
            override fun onTokenSuccess(ret: String) {
                val umTokenRet = UMTokenRet.fromJson(ret)
                //任务完成
                if ("600001" == umTokenRet.code) {
                    Log.i("UMeng_Verify", "唤起授权页成功：$ret")
                }
                //任务完成
                if ("600000" == umTokenRet.code) {
                    Log.i("UMeng_Verify", "获取token成功")
                    //一键登录
                    mMineViewModel.oneKeyLogin(umTokenRet.token)
                }
            }

            override fun onTokenFailed(ret: String?) {
                val umTokenRet = UMTokenRet.fromJson(ret)
                // Every failure hides the loading indicator and closes the one-key page but leaves
                // this activity open on the SMS form. The when branches for the listed codes are
                // empty.
                umVerifyHelper.hideLoginLoading()
                umVerifyHelper.quitLoginPage()
                when (umTokenRet?.code) {
                    "700001" -> {//切换为其他登录方式
                    }

                    "700000" -> {//用户点击返回
                    }
                }
            }
        }
    }


    /**
     * 一键登录
     */
    fun oneKeyLogin() {
        // Does nothing when UMENG_VERIFY_AVAILABLE is false. Otherwise the listener is set before
        // the token request so that its result reaches mTokenResultListener.
        if (UMengUtil.UMENG_VERIFY_AVAILABLE) {
            umVerifyHelper.setAuthListener(mTokenResultListener)
            umVerifyHelper.getLoginToken(this, 10000)
        }
    }

    private fun doLoginSuccess() {
        // Only sets the result, and each caller finishes separately. The extra key is used exactly
        // as spelled.
        val intent = Intent()
        intent.putExtra("bindPoneOrPhoneLogin", "loginSuccess")
        setResult(RESULT_OK, intent)
    }

    private fun getVerifyCode() {
        // The number and the login type are stored before the request. The success observer later
        // clears tempAccount again but leaves tempCodeType set.
        AccountUtil.instance.tempAccount = binding.etPhone.text.toString()
        AccountUtil.instance.tempCodeType = "login"
        //获取信息
        mMineViewModel.getVerifyCode(binding.etPhone.text.toString(), "login")
    }

    override fun finish() {
        // Every finish, whichever path triggers it, plays the slide-down exit that matches the
        // slide-up entry from start.
        super.finish()
        overridePendingTransition(R.anim.no_anim_exit, R.anim.slide_down_exit)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
