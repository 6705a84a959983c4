/*
 * Shows one web page with a title, both passed through start as intent extras. Only a failure of
 * the main page swaps the WebView for the network error view. The refresh button swaps them back
 * and loads the same url again.
 */
package com.brilanex.sports.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.databinding.ActivityPrivacyWebviewBinding
import com.dylanc.longan.startActivity

/**
 * 用户协议、隐私政策、第三方SDK等网页
 */
class PrivacyWebViewActivity : BaseActivity<ActivityPrivacyWebviewBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, PrivacyWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            startActivity(intent)
        }
    }

    /**
     * The url is read once from the intent; a missing extra gives an empty url.
     */
    private val mUrl: String by lazy { intent.getStringExtra("url") ?: "" }

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(true)
        binding.tvTitle.text = intent.getStringExtra("title") ?: ""
        binding.rlBackLayout.clickNoRepeat { finish() }
        // Hiding the error view and showing the WebView before loading undoes what onReceivedError
        // set.
        binding.tvRefresh.clickNoRepeat {
            binding.llNetworkErrorLayout.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
            binding.webView.loadUrl(mUrl)
        }
        // Script is enabled before the first load, which comes last in init.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // 只有页面本身加载失败时显示网络异常
                if (request.isForMainFrame) {
                    binding.webView.visibility = View.GONE
                    binding.llNetworkErrorLayout.visibility = View.VISIBLE
                }
            }
        }
        binding.webView.loadUrl(mUrl)
    }

    override fun onDestroy() {
        // The WebView is destroyed before the base activity's own teardown runs.
        binding.webView.destroy()
        super.onDestroy()
    }
}
