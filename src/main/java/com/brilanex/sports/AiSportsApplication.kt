/*
 * On the main process only, this Application sets up app updates, the analytics pre-init and
 * third-party SDKs in that order, then registers a process lifecycle observer. It also listens for
 * the app going to the background and, at that moment, writes the stored unread count to the
 * launcher badge, choosing the badge call by device maker.
 */
package com.brilanex.sports

import android.app.Activity
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import cn.zennelia.base.BaseApplication
import cn.zennelia.base.utils.SpManger
import com.brilanex.sports.manager.InitSdkManager
import com.brilanex.sports.manager.update_app.XUpdateHelper
import com.brilanex.sports.utils.AppLifecycleObserver
import com.brilanex.sports.utils.badge.NotifyBadgeUtils
import com.brilanex.sports.utils.umeng.UMengUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import java.util.Locale

class AiSportsApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // Any other process of the app returns here after the base setup, so none of the SDKs or
        // listeners below are set up there.
        if (!ProcessUtils.isMainProcess()) {
            return
        }
        // 应用更新初始化
        XUpdateHelper.init(this)
        // 友盟初始化
        UMengUtil.preInit(this)
        // 第三方SDK初始化
        InitSdkManager.initThirdSdk()
        // 监听生命周期
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        // 监听应用前后台
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
            }

            // The unread count is read at the moment of backgrounding, so the badge shows the
            // latest stored value; onForeground leaves the badge unchanged.
            override fun onBackground(activity: Activity) {
                val unReadNum = SpManger.appRedDotNum
                // Lowercased with Locale.ROOT so the match does not depend on the device language.
                // Xiaomi gets its own call, the other four listed makers share the Umeng path, and
                // any other maker gets no badge update.
                val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
                if (manufacturer.contains("xiaomi")) {
                    NotifyBadgeUtils.setBadgeOfXiaoMi(unReadNum)
                } else if (manufacturer.contains("huawei")) {
                    NotifyBadgeUtils.setBadgeOfUmeng(unReadNum)
                } else if (manufacturer.contains("honor")) {
                    NotifyBadgeUtils.setBadgeOfUmeng(unReadNum)
                } else if (manufacturer.contains("vivo")) {
                    NotifyBadgeUtils.setBadgeOfUmeng(unReadNum)
                } else if (manufacturer.contains("oppo")) {
                    NotifyBadgeUtils.setBadgeOfUmeng(unReadNum)
                }
            }
        })
    }
}
