/*
 * Shows one web page inside a match details tab. newInstance packs the url, ids and two display
 * flags into the arguments. initView reads them back, sets up the WebView and hooks
 * pull-to-refresh. The page itself is requested only in onFirstUserVisible, so mUrl has to be
 * filled before that point. Every finished page load ends the refresh spinner, whether it came
 * from the first load or from a pull.
 */
package com.brilanex.sports.ui.match.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.zennelia.base.base.BaseLazyFragment
import com.brilanex.sports.databinding.FragmentMatchDetailsWebBinding
import com.brilanex.sports.utils.webview.WebviewUtils

/**
 * 比赛详情里的网页Tab（阵容 / 情报 / 指数）：加载 url，下拉刷新重新加载。
 * isHeight 为 true 时网页按内容高度显示，否则铺满；enableZoom 为 true 时允许缩放。
 */
class MatchDetailsWebFragment : BaseLazyFragment<FragmentMatchDetailsWebBinding>() {

    companion object {
        const val TAG = "MatchDetailsWebFragment------"

        /**
         * The keys written here must match the ones initView reads back; a renamed key silently
         * falls back to the defaults there.
         */
        fun newInstance(
            url: String,
            matchId: Int,
            sportsType: Int,
            isHeight: Boolean = false,
            enableZoom: Boolean = false
        ): MatchDetailsWebFragment {
            val fragment = MatchDetailsWebFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putInt("matchId", matchId)
            bundle.putInt("sportsType", sportsType)
            bundle.putBoolean("isHeight", isHeight)
            bundle.putBoolean("enableZoom", enableZoom)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mFragmentIndex = -1
    private var mUrl = ""

    fun setFragmentIndex(index: Int) {
        this.mFragmentIndex = index
    }

    override fun initView() {
        super.initView()
        // Missing arguments give an empty url and false flags, so the fragment still builds with
        // nothing to load.
        mUrl = arguments?.getString("url") ?: ""
        val isHeight = arguments?.getBoolean("isHeight", false) ?: false
        val enableZoom = arguments?.getBoolean("enableZoom", false) ?: false

        binding.webView.apply {
            WebviewUtils.initNormalSetting(this)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // With no cache, every load and every reload fetches the page again.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.setSupportZoom(enableZoom)
            settings.builtInZoomControls = enableZoom
            settings.displayZoomControls = false
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    // This runs for each completed load, so a pull stops spinning once the
                    // reloaded page finishes.
                    binding.refreshLayout.finishRefresh()
                }
            }
            webChromeClient = object : WebChromeClient() {}
            layoutParams = layoutParams.apply {
                height = if (isHeight) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            binding.webView.reload()
        }
    }

    override fun onFirstUserVisible() {
        // 第一次可见时才加载网页
        binding.webView.loadUrl(mUrl)
    }

    override fun onDestroyView() {
        binding.webView.destroy()
        super.onDestroyView()
    }
}
