/*
 * Receives WeChat's response intent, reports the payment result once through a static callback,
 * then closes itself. Whoever starts a payment must set appId and payResultCallback beforehand.
 * The activity reads appId when it builds the API object and clears the callback as it uses it.
 */
package com.brilanex.sports.wxapi

import android.content.Intent
import android.os.Bundle
import cn.zennelia.base.base.BaseActivity
import com.brilanex.sports.databinding.ActivityWxpayEntryBinding
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付结果页：微信支付完成后由微信调起，把结果（errCode，0 为成功）交给发起支付的弹窗
 */
class WXPayEntryActivity : BaseActivity<ActivityWxpayEntryBinding>(), IWXAPIEventHandler {

    companion object {
        /** 发起支付时使用的微信 AppID */
        var appId: String = ""

        /** 支付结果回调，回调一次后清空 */
        var payResultCallback: ((Int) -> Unit)? = null
    }

    private lateinit var api: IWXAPI

    override fun init(savedInstanceState: Bundle?) {
        api = WXAPIFactory.createWXAPI(this, appId, false)
        // 不是微信带来的结果时直接关闭
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent keeps getIntent in step with the response being handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The callback is cleared before it runs, so a repeated response cannot report the
            // result twice.
            val callback = payResultCallback
            payResultCallback = null
            callback?.invoke(resp.errCode)
        }
        finish()
    }
}
