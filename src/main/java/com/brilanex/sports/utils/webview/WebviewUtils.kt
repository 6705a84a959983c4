/*
 * Applies one fixed set of WebView settings: JavaScript is on, the default text encoding is UTF-8,
 * pages fit the screen width through the wide viewport and overview mode, mixed content is always
 * allowed, and zoom is off.
 */
package com.brilanex.sports.utils.webview

import android.webkit.WebSettings
import android.webkit.WebView

object WebviewUtils {
    fun initNormalSetting(webview: WebView) {
        val webSettings = webview.settings
        // 启用 JavaScript（可选，根据需要）
        webSettings.javaScriptEnabled = true
        // 设置默认字符编码
        webSettings.defaultTextEncodingName = "UTF-8"
        // 视口适配
        webSettings.useWideViewPort = true  // 启用宽视口
        webSettings.loadWithOverviewMode = true  // 缩小至屏幕尺寸
        // 允许混合内容（根据需要调整）
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // 禁用缩放
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
    }
}
