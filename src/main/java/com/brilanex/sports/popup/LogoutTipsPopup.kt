/*
 * Shows a centered confirm/cancel dialog for the logout prompt and passes the answer to an
 * optional callback. The companion show creates it through XPopup, and onCreate binds confirm to
 * true and cancel to false, each followed by dismiss. Back press and outside touch also close it
 * but skip the callback, so callers cannot count on a reply.
 */
package com.brilanex.sports.popup

import android.content.Context

import cn.zennelia.base.common.clickNoRepeat

import com.brilanex.sports.R
import com.brilanex.sports.databinding.PopupLogoutTipsBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 描述：注销提示-弹窗
 */
class LogoutTipsPopup(context: Context, private val confirm: ((Boolean) -> Unit)? = null) : CenterPopupView(context) {

    /**
     * Bound lazily because popupImplView holds the inflated getImplLayoutId layout only once the
     * popup is created; the first use is in onCreate.
     */
    private val binding by lazy { PopupLogoutTipsBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_logout_tips

    override fun onCreate() {
        super.onCreate()
        binding.tvConfirm.clickNoRepeat {
            confirm?.invoke(true)
            dismiss()
        }
        binding.tvCancel.clickNoRepeat {
            confirm?.invoke(false)
            dismiss()
        }
    }


    override fun onDismiss() {
        super.onDismiss()
    }

    companion object {
        /**
         * 描述：显示注销提示窗口
         * @param context 上下文
         * @param confirm 回调，true = 确认，false = 取消
         * @return LogoutTipsPopup 注销提示窗口
         */
        @JvmStatic
        fun show(context: Context, confirm: ((Boolean) -> Unit)? = null): LogoutTipsPopup {
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .hasShadowBg(true)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(LogoutTipsPopup(context, confirm)).show() as LogoutTipsPopup
        }
    }
}
