/*
 * Wraps the UMeng SDKs in one singleton: analytics events with manual page tracking, push
 * messaging with Xiaomi, Huawei and OPPO channels, one-key phone number login, and Weixin share
 * setup. Startup must call preInit first, because it reads the channel into UMENG_CHANNEL, and
 * then init, which starts push on a worker thread and sets up verify and share. Every incoming
 * push message goes through setNotification, which gets an intent from JumpLogicActivity and
 * passes it to NotificationUtil. handleJump maps a message's extras to a detail screen. The login
 * helper from initVerify stores whether the phone login is usable in UMENG_VERIFY_AVAILABLE.
 */
package com.brilanex.sports.utils.umeng

import android.app.Activity
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.zennelia.base.BaseApplication
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger

import com.brilanex.sports.R
import com.brilanex.sports.ui.jump.JumpLogicActivity
import com.brilanex.sports.ui.match.activity.BasketballMatchDetailsActivity
import com.brilanex.sports.ui.match.activity.FootballMatchDetailsActivity
import com.brilanex.sports.ui.message.ui.MessageChatActivity
import com.brilanex.sports.ui.video.activity.PlanDetailsActivity
import com.brilanex.sports.utils.NotificationUtil
import com.blankj.utilcode.util.AppUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.api.UPushSettingCallback
import com.umeng.message.common.UPushNotificationChannel
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.view.UMAuthUIConfig

import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.xiaomi.MiPushRegistar
import org.json.JSONObject

import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler

object UMengUtil {

    /**
     * Credentials passed unchanged to the SDK setup calls below: the main app and push secret to
     * UMConfigure.init, the verify secret to setAuthSDKInfo, the vendor keys to
     * onRegisterDevicePush and the Weixin secret to initShare.
     */
    private const val PUSH_OPPO_KEY = "YOUR_OPPO_PUSH_KEY"
    private const val PUSH_OPPO_SECRET = "YOUR_OPPO_PUSH_SECRET"
    private const val PUSH_XIAOMI_ID = "YOUR_XIAOMI_PUSH_ID"
    private const val PUSH_XIAOMI_KEY = "YOUR_XIAOMI_PUSH_KEY"
    private const val PUSH_XIAOMI_SECRET = "YOUR_XIAOMI_PUSH_SECRET"
    private const val SHARE_WX_SECRET = "YOUR_WX_APP_SECRET"
    private const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
    private const val UMENG_PUSH_SECRET = "YOUR_UMENG_PUSH_SECRET"
    private const val UMENG_VERIFY_SECRET = "YOUR_UMENG_VERIFY_SECRET"

    private val TAG = "UMLog"
    private val UMENG_PUSH_TAG = "UMeng_Push"
    const val UMENG_VERIFY_TAG = "UMeng_Verify"
    private val UMENG_BINDING_ALIAS = false
    /**
     * Set only by preInit and read by init, so init throws UninitializedPropertyAccessException if
     * preInit was skipped or failed before the assignment.
     */
    lateinit var UMENG_CHANNEL: String

    /**
     * Starts false and is rewritten by every token or pre-login callback registered in the public
     * initVerify, so it reflects the most recent result.
     */
    var UMENG_VERIFY_AVAILABLE = false

    /**
     * Must run before init. Any failure, including a missing meta-data bundle, is caught and
     * printed, which leaves UMENG_CHANNEL unset.
     */
    fun preInit(context: Context) {
        try {
            val appInfo = context.packageManager.getApplicationInfo(
                AppUtils.getAppPackageName(), PackageManager.GET_META_DATA
            )
            // Falls back to the channel name "default" when the manifest has no UMENG_CHANNEL
            // entry.
            UMENG_CHANNEL = appInfo.metaData.getString("UMENG_CHANNEL", "default")
            UMConfigure.preInit(context, UMENG_APP_KEY, UMENG_CHANNEL)
            UMConfigure.setProcessEvent(true)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Grants the policy result before UMConfigure.init. Push registration runs on a new thread, so
     * init can return before the push callbacks fire.
     */
    fun init(context: Context) {
        val pushAgent = PushAgent.getInstance(context)
        pushAgent.onAppStart()
        UMConfigure.submitPolicyGrantResult(context, true)
        if (AppUtils.isAppDebug()) {
            UMConfigure.setLogEnabled(true)
        }
        // 必须调用初始化
        UMConfigure.init(
            context,
            UMENG_APP_KEY,
            UMENG_CHANNEL,
            UMConfigure.DEVICE_TYPE_PHONE,
            UMENG_PUSH_SECRET
        )
        // Manual mode means page statistics come only from the explicit onShowEventStart and
        // onShowEventEnd calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
        // 推送在子线程中初始化
        Thread {
            initPush(context)
        }.start()
        initVerify(context)
        initShare()
    }

    private fun initShare() {
        PlatformConfig.setWeixin(
            "YOUR_WX_APP_ID",
            SHARE_WX_SECRET
        )
        // The authority is the application's package name plus ".fileprovider", so it follows the
        // package.
        PlatformConfig.setWXFileProvider(
            "${BaseApplication.context.applicationContext.packageName}.fileprovider"
        )
    }

    /**
     * Stores a single entry under event.key. The value is formatted only when args.size equals the
     * number of pieces event.value splits into around "%s". Otherwise the raw value is stored
     * unchanged.
     */
    fun onClickEvent(
        context: Context,
        event: UMengEnum,
        vararg args: String
    ) {
        val map = mutableMapOf<String, Any>()
        val size = event.value.split("%s").size
        map[event.key] = if (size <= 0 || args.size != size) {
            event.value
        } else {
            String.format(event.value, *args)
        }
        MobclickAgent.onEventObject(context, event.id, map)
    }

    /**
     * Must be paired with onShowEventEnd using the same event and args, because both build their
     * page name through getShowEventKey.
     */
    fun onShowEventStart(event: UMengEnum, vararg args: String) {
        val key = getShowEventKey(event, *args)
        Log.i(TAG, "onShowEventStart: $key")
        MobclickAgent.onPageStart(key)
    }

    fun onShowEventEnd(event: UMengEnum, vararg args: String) {
        val key = getShowEventKey(event, *args)
        Log.i(TAG, "onShowEventEnd: $key")
        MobclickAgent.onPageEnd(key)
    }

    /**
     * An empty value gives just the key. With key "match", value "%s" and arg "12", the result is
     * "match_12". With no args, the unformatted value is appended.
     */
    private fun getShowEventKey(event: UMengEnum, vararg args: String) = when {
        event.value.isEmpty() -> event.key
        args.isEmpty() -> "${event.key}_${event.value}"
        else -> "${event.key}_${String.format(event.value, *args)}"
    }

    /**
     * Startup variant with log-only listeners. The public initVerify(Activity) registers its own
     * listener and sets up the login page.
     */
    private fun initVerify(context: Context) {
        val mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(
            context.applicationContext,
            object : UMTokenResultListener {
                override fun onTokenSuccess(ret: String) {
                    Log.e(UMENG_VERIFY_TAG, "onTokenSuccess")
                }

                override fun onTokenFailed(ret: String) {
                    Log.e(UMENG_VERIFY_TAG, "onTokenFailed: $ret")
                }
            })
        if (AppUtils.isAppDebug()) {
            mPhoneNumberAuthHelper.setLoggerEnable(true)
        }
        mPhoneNumberAuthHelper.setAuthSDKInfo(UMENG_VERIFY_SECRET)
    }

    /**
     * Runs on the worker thread started by init. The message handlers are set before registration,
     * so messages that arrive after registration are already routed.
     */
    private fun initPush(context: Context) {
        UPushNotificationChannel.getDefaultMode(context)
        val pushAgent = PushAgent.getInstance(context)
        pushAgent.displayNotificationNumber = 0
        pushAgent.setResourcePackageName(AppUtils.getAppPackageName())
        // 注册消息的处理事件
        onPushSetting(pushAgent)
        // 注册设备的Token
        onPushRegister(context, pushAgent)
    }

    /**
     * All three message paths end in setNotification. getNotification returns its result, which
     * can be null when no intent is available.
     */
    private fun onPushSetting(pushAgent: PushAgent) {
        // 注册消息的处理事件
        pushAgent.setMessageHandler(object : UmengMessageHandler() {
            // super is not called here, so the notification comes only from setNotification.
            override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
                Log.i(UMENG_PUSH_TAG, "dealWithNotificationMessage: ${msg.raw}")
                setNotification(context, msg)
            }

            override fun getNotification(context: Context, msg: UMessage): Notification? {
                Log.i(UMENG_PUSH_TAG, "getNotification: ${msg.raw}")
                return setNotification(context, msg)
            }

            override fun dealWithCustomMessage(context: Context, msg: UMessage) {
                super.dealWithCustomMessage(context, msg)
                Log.i(UMENG_PUSH_TAG, "dealWithCustomMessage: ${msg.raw}")
                setNotification(context, msg)
            }
        })
        // Each override runs the default SDK behaviour through super first and then only logs.
        pushAgent.setNotificationClickHandler(object : UmengNotificationClickHandler() {
            override fun openUrl(context: Context?, msg: UMessage?) {
                super.openUrl(context, msg)
                Log.i(UMENG_PUSH_TAG, "openUrl: ${msg?.raw}")
            }

            override fun openActivity(context: Context?, msg: UMessage?) {
                super.openActivity(context, msg)
                Log.i(UMENG_PUSH_TAG, "openActivity: ${msg?.raw}")
            }

            override fun launchApp(context: Context?, msg: UMessage?) {
                super.launchApp(context, msg)
                Log.i(UMENG_PUSH_TAG, "launchApp: ${msg?.raw}")
            }
        })
    }

    /**
     * Returns null without notifying when JumpLogicActivity gives no intent for the message.
     */
    private fun setNotification(context: Context, msg: UMessage): Notification? {
        val intent = setIntent(context, msg) ?: return null
        val title = msg.title
        val content = msg.content
        return NotificationUtil.notify(context, title, content, intent)
    }

    fun setIntent(context: Context, msg: UMessage): Intent? {
        return JumpLogicActivity.getIntent(context, msg)
    }

    /**
     * Reads the business_type extra. "1" and "2" open match details with match_id parsed as an
     * Int, "3" opens a chat with im_uid, and "4" opens plan details with plan_id. "5" and unknown
     * values do nothing. A missing id becomes the string "null", so the Int parse throws. That
     * exception is caught and logged.
     */
    fun handleJump(context: Context, msg: UMessage) {
        try {
            val map: Map<String, String>? = msg.extra
            // 推送业务判断 自行修改
            if (map == null || !map.containsKey("business_type")) return
            when (map["business_type"]) {
                "1" -> FootballMatchDetailsActivity.start(
                    context, map["match_id"].toString()
                        .toInt()
                )
                "2" -> BasketballMatchDetailsActivity.start(
                    context, map["match_id"].toString()
                        .toInt()
                )
                "3" -> MessageChatActivity.start(
                    context,
                    map["im_uid"].toString()
                )
                "4" -> PlanDetailsActivity.start(context, map["plan_id"].toString())
                "5" -> {
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "setIntent: $e")
        }
    }

    /**
     * The vendor channels are registered only inside the register success callback, so they are
     * never registered if the device token request fails.
     */
    private fun onPushRegister(context: Context, pushAgent: PushAgent) {
        pushAgent.enable(object : UPushSettingCallback {
            override fun onSuccess() {
                Log.i(TAG, "onSuccess: ")
            }

            override fun onFailure(code: String?, message: String?) {
                Log.i(TAG, "onFailure: $code $message")
            }
        })

        /**
         * 注册推送服务，成功后注册厂商通道
         */
        pushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(token: String?) {
                Log.i(UMENG_PUSH_TAG, "onSuccess: $token")
                onRegisterDevicePush(context)
            }

            override fun onFailure(code: String?, message: String?) {
                Log.i(UMENG_PUSH_TAG, "onFailure: $code $message")
            }

        })

        pushAgent.setThirdTokenCallback { type, token -> Log.i(UMENG_PUSH_TAG, String.format("onPushRegister(%s): %s", type, token)) }
    }

    /**
     * Receives the vendor keys from the constants. Huawei registration takes the application
     * context instead of the given one.
     */
    internal fun onRegisterDevicePush(context: Context) {
        // 小米推送
        MiPushRegistar.register(context, PUSH_XIAOMI_ID, PUSH_XIAOMI_KEY)

        // 华为
        HuaWeiRegister.register(context.applicationContext)

        // OPPO
        OppoRegister.register(context, PUSH_OPPO_KEY, PUSH_OPPO_SECRET)
    }

    /**
     * Does nothing unless the stored user account is positive. The account number becomes the
     * alias under type "brilanex", and the result only goes to the log.
     */
    fun onRegisterPushAlias(context: Context) {
        val pushAgent = PushAgent.getInstance(context)

        val alias = SpManger.userAccount
        if (alias > 0) {
            pushAgent.setAlias(alias.toString(), "brilanex") { success, message ->
                Log.i(UMENG_PUSH_TAG, String.format("setAlias(%s): %s", success, message))
            }
        }
    }

    /**
     * Uses the current SpManger.userAccount, so it must run before that value is cleared. Once it
     * is zero or less, nothing is deleted.
     */
    fun unRegisterPushAlias(context: Context) {
        val pushAgent = PushAgent.getInstance(context)

        val alias = SpManger.userAccount
        // Both alias types are removed, although onRegisterPushAlias only sets "brilanex"; removing
        // an alias that was never set still just logs the result.
        if (alias > 0) {
            pushAgent.deleteAlias(
                alias.toString(),
                "brilanex_dev"
            ) { isSuccess, message ->
                Log.i(UMENG_PUSH_TAG, String.format("deleteAlias(%s):%s", isSuccess, message))
            }
            pushAgent.deleteAlias(alias.toString(), "brilanex") { isSuccess, message ->
                Log.i(UMENG_PUSH_TAG, String.format("deleteAlias(%s):%s", isSuccess, message))
            }

        }
    }

    /**
     * Builds the helper for the login page. Both the token listener and the optional pre-login
     * listener write UMENG_VERIFY_AVAILABLE, and only token success calls onTokenSuccessCallback.
     * The UI listener and page config are set before the helper is returned.
     */
    fun initVerify(
        context: Activity,
        needAccelerate: Boolean = true,
        onTokenSuccessCallback: (() -> Unit)? = null
    ): UMVerifyHelper {
        val mPhoneNumberAuthHelper =
            UMVerifyHelper.getInstance(context.applicationContext, object : UMTokenResultListener {
                override fun onTokenSuccess(s: String) {
                    Log.i(UMENG_VERIFY_TAG, "onTokenSuccess: ")
                    UMENG_VERIFY_AVAILABLE = true
                    onTokenSuccessCallback?.invoke()
                }

                override fun onTokenFailed(s: String) {
                    Log.d(UMENG_VERIFY_TAG, "onTokenFailed: $s")
                    UMENG_VERIFY_AVAILABLE = false
                }
            })
        mPhoneNumberAuthHelper.checkEnvAvailable(UMVerifyHelper.SERVICE_TYPE_LOGIN)
        // Pre-fetching runs only when asked. Its outcome can overwrite the availability that
        // checkEnvAvailable's token listener set.
        if (needAccelerate) {
            mPhoneNumberAuthHelper.accelerateLoginPage(10000, object : UMPreLoginResultListener {
                override fun onTokenSuccess(s: String?) {
                    Log.d(UMENG_VERIFY_TAG, "预取号成功: $s")
                    UMENG_VERIFY_AVAILABLE = true
                }

                override fun onTokenFailed(code: String?, message: String?) {
                    Log.e(UMENG_VERIFY_TAG, "预取号失败: $code\n$message")
                    UMENG_VERIFY_AVAILABLE = false
                }
            })
        }
        // The JSON is parsed before the code is checked. Bad JSON or a missing isChecked value is
        // swallowed silently, so no event is sent and no toast is shown.
        mPhoneNumberAuthHelper.setUIClickListener { code, _, jsonString ->
            try {
                val jsonObject = JSONObject(jsonString)
                // 700002 点击一键登录按钮
                if (code == "700002") {
                    onClickEvent(
                        context,
                        UMengEnum.LOGIN_ONE_KEY
                    )
                    // The privacy box starts unchecked (setPrivacyState(false)) and the SDK's own
                    // toast is hidden, so this toast is the only prompt to accept the agreements.
                    if (!jsonObject.getBoolean("isChecked")) {
                        Toast.makeText(context, "请勾选并同意协议", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {

            }
        }
        configAuthPage(context, mPhoneNumberAuthHelper)
        return mPhoneNumberAuthHelper
    }

    /**
     * 本机号一键登录页样式配置
     */
    private fun configAuthPage(context: Activity, helper: UMVerifyHelper) {
        // Configures the helper the caller receives. The builder's vertical offsets go logo 160,
        // number 274, button 335 and switch link 410, which sets their top-to-bottom order.
        helper.closeAuthPageReturnBack(false)
        val uiConfig = UMAuthUIConfig.Builder()
            .setPageBackgroundDrawable( // 设置授权页面的背景色
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            )
            .setLightColor(true) // 设置非授权页是否为浅色模式，即页面背景色为白色，默认为false
            .setStatusBarColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            ) //  设置状态栏颜色，默认白色
            .setNavColor(Color.TRANSPARENT) //设置导航栏颜色
            .setNavText("") // 设置导航栏文本
            .setNavReturnHidden(true) // 隐藏导航栏返回键
            .setWebNavColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            ) // 设置协议页标题栏颜色，非全屏协议页适用
            .setWebNavTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            ) // 设置协议页标题栏文字颜色，非全屏协议页适用
            .setWebNavTextSizeDp(18) // 设置协议页标题栏文字大小，非全屏协议页适用
            .setWebNavReturnImgPath("ic_back") // 设置协议页标题栏左侧按钮图片，非全屏协议页适用
            .setLogoImgPath("ic_app_logo")
            .setLogoWidth(100)
            .setLogoHeight(100)
            .setLogoScaleType(ImageView.ScaleType.FIT_XY)
            .setLogoOffsetY(160) // Logo相对于顶部距离
            .setSloganText("")
            .setSloganTextColor(Color.TRANSPARENT)
            .setNumberColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            ) // 设置手机号码字体颜色
            .setNumberSizeDp(24) // 设置手机号码字体大小
            .setNumFieldOffsetY(274) // 相对顶部位置
            .setLogBtnTextSizeDp(18)
            .setLogBtnWidth(330)
            .setLogBtnHeight(45)
            .setLogBtnText("本机号一键登录")
            .setLogBtnTypeface(Typeface.DEFAULT_BOLD)
            .setLogBtnBackgroundPath("bg_colorful_blue_btn_one_key_login")
            .setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL) // 登录按钮水平居中
            .setLogBtnOffsetY(335)
            .setAppPrivacyOne("《用户协议》", Constant.agreementUrl)
            .setAppPrivacyTwo("《隐私政策》", Constant.privacyUrl)
            .setAppPrivacyColor(ContextCompat.getColor(context, R.color.gray_66), ContextCompat.getColor(context, R.color.login_blue))
            .setPrivacyState(false) // 选择框状态
            .setSwitchAccHidden(false) // 显示其他登录方式按钮
            .setUncheckedImgPath("checked_f")
            .setCheckedImgPath("checked_t")
            .setLogBtnToastHidden(true) // 隐藏错误toast
            .setProtocolLayoutGravity(Gravity.CENTER_HORIZONTAL)
            .setPrivacyTextSizeDp(12)
            .setPrivacyMargin(80)
            .setSwitchAccText("其他手机号登录")
            .setSwitchAccTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.login_blue
                )
            )
            .setSwitchOffsetY(410)
            .setSwitchAccTextSizeDp(14)
            .setProtocolAction("${AppUtils.getAppPackageName()}.protocolWeb")
            .setPackageName(AppUtils.getAppPackageName())
            .create()
        // Applies the finished config to the same helper that initVerify returns.
        helper.setAuthUIConfig(uiConfig)
    }
}
