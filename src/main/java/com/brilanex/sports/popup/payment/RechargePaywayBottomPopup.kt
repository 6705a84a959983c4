/*
 * Lets the user choose WeChat Pay or Alipay for one recharge product and then runs the payment.
 * Confirm asks MineViewModel for an order in the chosen way. The view model's LiveData hands the
 * order data to one observer per way, and that observer launches the payment SDK. Both paths end
 * in onPayResult, which calls successAction or cancelAction and dismisses. Request errors only
 * show a toast and leave the popup open. The observers are registered in onCreate with the popup
 * as owner, and onDestroy removes the same instances.
 */
package com.brilanex.sports.popup.payment

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.bean.CheckableItemBean
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.ApiException
import com.alipay.sdk.app.PayTask
import com.brilanex.sports.R
import com.brilanex.sports.databinding.PopupRechargePaywayBottomBinding
import com.brilanex.sports.https.bean.AliPayBean
import com.brilanex.sports.https.bean.RechargeAmountListBean
import com.brilanex.sports.https.bean.WxPayBean
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.brilanex.sports.wxapi.WXPayEntryActivity
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal

/**
 * 选择支付方式（1 微信支付，2 支付宝支付）并调起支付；结果回调 successAction / cancelAction
 */
class RechargePaywayBottomPopup(
    context: Activity,
    private val bean: RechargeAmountListBean,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val successAction: (() -> Unit)?,
    private val cancelAction: (() -> Unit)?
) : BottomPopupView(context) {

    private val binding: PopupRechargePaywayBottomBinding by lazy { PopupRechargePaywayBottomBinding.bind(popupImplView) }
    private val mContext = context
    /**
     * Resolved through viewModelStoreOwner, so the popup shares that owner's MineViewModel. lazy
     * delays the lookup until first use in onCreate.
     */
    private val mMineViewModel: MineViewModel by lazy { ViewModelProvider(viewModelStoreOwner)[MineViewModel::class.java] }
    private val mAdapter = RechargePaywayListAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_recharge_payway_bottom
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding.tvTitle.text = bean.productName ?: ""
        // price is parsed as a decimal and trailing zeros are dropped, so "30.00" shows as ¥30 and
        // "12.50" as ¥12.5; a null price shows ¥0.
        binding.tvValue.text = "¥" + BigDecimal(bean.price ?: "0").stripTrailingZeros().toPlainString()
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mAdapter
        // t holds the pay way, 1 for WeChat and 2 for Alipay, and WeChat starts checked.
        mAdapter.setNewInstance(mutableListOf(CheckableItemBean(1, true), CheckableItemBean(2)))
        // Single choice: the tapped row becomes the only checked one.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.forEachIndexed { index, item -> item.checked = index == position }
            mAdapter.notifyDataSetChanged()
        }
        binding.ivClose.clickNoRepeat { dismiss() }
        binding.btnConfirm.clickNoRepeat {
            val productCode = bean.productCode ?: ""
            // The first checked row decides which request is sent; with none checked, only a toast
            // appears.
            when (mAdapter.data.firstOrNull { it.checked }?.t) {
                1 -> mMineViewModel.rechargeByWeChat(productCode)
                2 -> mMineViewModel.rechargeByAliPay(productCode)
                else -> ToastUtils.showShort("请选择支付方式")
            }
        }
        mMineViewModel.getRechargeByWeChatCallback.observe(this, mWeChatObserver)
        mMineViewModel.getRechargeByAlipayCallback.observe(this, mAlipayObserver)
        mMineViewModel.getRechargeErrorCallback.observe(this, mErrorObserver)
    }

    /**
     * Builds a WeChat PayReq from the signed fields in WxPayBean and sends it through an API
     * registered with the bean's appId; a null value is ignored.
     */
    private val mWeChatObserver = Observer<WxPayBean?> { wx ->
        if (wx == null) return@Observer
        val api = WXAPIFactory.createWXAPI(mContext, wx.appId, false)
        api.registerApp(wx.appId)
        val req = PayReq().apply {
            appId = wx.appId
            partnerId = wx.partnerId
            prepayId = wx.prepayId
            nonceStr = wx.nonceStr
            timeStamp = wx.timeStamp
            packageValue = wx.packageValue
            sign = wx.paySign
            signType = wx.signType
        }
        // 支付结果由 WXPayEntryActivity 回传；未能调起微信（如未安装）即视为未支付
        WXPayEntryActivity.appId = wx.appId
        // Only errCode 0 counts as paid; any other code leads to cancelAction.
        WXPayEntryActivity.payResultCallback = { errCode -> onPayResult(errCode == 0) }
        if (!api.sendReq(req)) {
            // Cleared so that WXPayEntryActivity keeps no callback into this popup when no payment
            // was started.
            WXPayEntryActivity.payResultCallback = null
            onPayResult(false)
        }
    }

    private val mAlipayObserver = Observer<String?> { orderInfo ->
        if (orderInfo == null) return@Observer
        // payV2 blocks until Alipay finishes, so it runs on Dispatchers.IO, and the result is
        // handled back in the popup's lifecycleScope. If the popup is destroyed first, that scope
        // is cancelled.
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { PayTask(mContext).payV2(orderInfo, true) }
            // 9000 为支付成功，其余均为未支付
            onPayResult(AliPayBean.getBean(result).resultStatus == "9000")
        }
    }

    private val mErrorObserver = Observer<ApiException?> { e ->
        val msg = e?.errorMessage ?: ""
        if (msg.isNotEmpty()) {
            ToastUtils.showShort(msg)
        }
    }

    /**
     * The one exit for both pay ways. Because the popup is built with isDestroyOnDismiss,
     * dismissing it leads to onDestroy, which unregisters the observers.
     */
    private fun onPayResult(paid: Boolean) {
        if (paid) successAction?.invoke() else cancelAction?.invoke()
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMineViewModel.getRechargeByWeChatCallback.removeObserver(mWeChatObserver)
        mMineViewModel.getRechargeByAlipayCallback.removeObserver(mAlipayObserver)
        mMineViewModel.getRechargeErrorCallback.removeObserver(mErrorObserver)
    }

    companion object {
        @JvmStatic
        fun create(
            context: Activity,
            bean: RechargeAmountListBean,
            viewModelStoreOwner: ViewModelStoreOwner,
            successAction: (() -> Unit)? = null,
            cancelAction: (() -> Unit)? = null
        ): RechargePaywayBottomPopup {
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isViewMode(false)
                .enableDrag(false)
                .asCustom(RechargePaywayBottomPopup(context, bean, viewModelStoreOwner, successAction, cancelAction)) as RechargePaywayBottomPopup
        }
    }
}
