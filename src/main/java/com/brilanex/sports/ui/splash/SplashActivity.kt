/*
 * Splash screen that decides when to leave for the main screen. On start it finishes at once if it
 * was only brought to the front. Otherwise it creates an off-screen WebView, then fetches the
 * cloud-control config on the IO dispatcher, swallowing any failure. A fast fetch is padded with a
 * delay before goMain runs. goMain opens MainActivity only after the privacy policy has been
 * accepted; otherwise it shows a popup whose answer either saves acceptance and continues, or
 * exits the app. onStart makes the system bars transparent and clears inset padding, and onDestroy
 * destroys the WebView.
 */
package com.brilanex.sports.ui.splash

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import com.brilanex.sports.databinding.ActivitySplashBinding
import com.brilanex.sports.https.viewmodel.ControlViewModel
import com.brilanex.sports.popup.UserPrivacyPolicyPopup
import com.brilanex.sports.ui.MainActivity
import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 闪屏页
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * This is assigned in initViewModel. It must be set before the coroutine in init calls it, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var mControlViewModel: ControlViewModel

    /**
     * 页面中的 WebView，加载空白页，页面销毁时释放
     */
    private var mWebView: WebView? = null


    override fun initViewModel() {
        super.initViewModel()
        mControlViewModel = getActivityViewModel(ControlViewModel::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        /**
         * 如果此 Activity 是被带到前台的（任务栈中已存在），
         * 我们直接 finish() 自己。
         */
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            // Returning here skips the WebView setup and the config fetch, so the existing task is
            // not launched a second time.
            return
        }
        
        // 初始化 WebView
        mWebView = WebView(this)
        mWebView?.loadUrl("about:blank")

        binding.splash.clickNoRepeat {  }

        // 获取远程配置
        lifecycleScope.launch {
            val start = System.currentTimeMillis()

            // Exceptions are caught inside this block, so a failed fetch still reaches goMain.
            withContext(Dispatchers.IO) {
                try {
                    // 获取云控配置
                    mControlViewModel.getCloudControlSuspend()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // 耗时不足 1s 时，再等待 2s
            if (System.currentTimeMillis() - start < 1000) {
                // For example, a fetch that takes 300 ms gets 2000 ms added, about 2.3 s in total.
                // A fetch that takes 1200 ms skips the wait.
                delay(2000)
            }
            goMain()
        }

    }

    override fun onStart() {
        super.onStart()
        // 沉浸式状态栏和导航栏
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setStatusBarColor(Color.TRANSPARENT)
        window.setNavigationBarColor(Color.TRANSPARENT)
        // 内容延伸到系统栏下方，不留内边距
        val childAt: View = (window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        // The listener reads the system-bar insets but discards them, and forces zero padding. It
        // returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(childAt) { v: View, insets: WindowInsetsCompat ->
            insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0 ,0 ,0)
            insets
        }
    }


    /**
     * The WebView is destroyed before super.onDestroy runs.
     */
    override fun onDestroy() {
        // Clean up WebView
        mWebView?.destroy()
        
        super.onDestroy()
    }

    private fun goMain() {
        // 检查是否已经接受隐私政策
        if (!SpManger.getPrivacyPolicyAccepted()) {
            showPrivacyDialog()
        } else {
            MainActivity.start(mContext)
            // Finishing here keeps the back button from returning to the splash screen.
            finish()
        }
    }

    private fun showPrivacyDialog() {
        // The popup's callback is the only path forward when the policy was not yet accepted.
        // Saving the flag first means the next launch goes straight to MainActivity.
        UserPrivacyPolicyPopup.show(mContext) { agreed ->
            if (agreed) {
                // 用户同意隐私政策
                // 保存已接受隐私政策的状态
                SpManger.setPrivacyPolicyAccepted(true)

                // 继续正常流程
                MainActivity.start(mContext)
                finish()
            } else {
                // 用户不同意隐私政策，退出APP
                AppUtils.exitApp()
            }
        }
    }


}
