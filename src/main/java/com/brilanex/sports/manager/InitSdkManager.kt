/*
 * Starts the Tencent IM SDK and then the Umeng SDK, each at most once and only after the stored
 * privacy-policy acceptance is true. Each init checks its own flag first. If consent is missing it
 * returns without setting the flag, so a later call can retry. Otherwise it sets the flag before
 * calling the SDK.
 */
package com.brilanex.sports.manager

import cn.zennelia.base.BaseApplication
import cn.zennelia.base.utils.SpManger
import com.brilanex.sports.ui.message.custom.CustomMessages
import com.brilanex.sports.utils.umeng.UMengUtil
import com.tencent.imsdk.v2.V2TIMLogListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig

/**
 * 初始化第三方sdk
 * 1. 腾讯im sdk
 * 2. 友盟sdk
 */
object InitSdkManager {

    private const val IM_SDK_APP_ID = 0

    private var haveImSdkInit = false // 是否已经执行初始化步骤 im
    private var haveUmengSdkInit = false // 是否已经执行初始化步骤 友盟

    /**
     * Holds the object's lock, so concurrent calls to this method run both inits one after
     * another.
     */
    @Synchronized
    fun initThirdSdk() {
        initImSdk()
        initUmengSdk()
    }

    /**
     * 获取当前 imSDK 是否已经真正执行了初始化
     * */
    fun isImSdkInitialized(): Boolean = haveImSdkInit

    /**
     * 获取当前 umeng SDK 是否已经真正执行了初始化
     * */
    fun isUmengSdkInitialized(): Boolean = haveUmengSdkInit

    fun initImSdk() {
        // 如果已经初始化过，则直接返回
        if (haveImSdkInit) {
            return
        }
        val context = BaseApplication.context.applicationContext
        if (!SpManger.getPrivacyPolicyAccepted()) return
        // Marked here, after the consent check, so the config setup and initSDK below run once per
        // process.
        haveImSdkInit = true
        // 创建 V2TIMSDKConfig 对象
        val config = V2TIMSDKConfig()
        config.logLevel = 4 // 设置日志级别
        config.logListener = object : V2TIMLogListener() {
            // 日志回调交给基类处理
            override fun onLog(logLevel: Int, logContent: String) {
                super.onLog(logLevel, logContent)
            }
        }
        // 调用 V2TIMManager 的初始化方法
        V2TIMManager.getInstance().initSDK(context, IM_SDK_APP_ID, config)
        // 注册自定义消息（方案卡片、模型提醒、订阅通知）
        CustomMessages.register()
    }

    fun initUmengSdk() {
        if (haveUmengSdkInit) {
            return
        }
        if (!SpManger.getPrivacyPolicyAccepted()) return
        haveUmengSdkInit = true
        val context = BaseApplication.context.applicationContext
        UMengUtil.init(context)
    }

}
