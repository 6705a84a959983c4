/*
 * Shows a centered confirmation dialog and reports the user's choice through an optional callback.
 * The companion show builds a fresh instance with XPopup, and onCreate wires the two buttons so
 * each passes true or false to confirm, then dismisses.
 */
package com.brilanex.sports.popup

import android.content.Context
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.PopupCancelAccountTipsBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * @Description 注销账号确认弹窗
 */
class CancelAccountTipsPopup(
    context: Context,
    private val confirm: ((Boolean) -> Unit)? = null
) : CenterPopupView(context) {

    /**
     * Lazy, so binding happens on first use in onCreate against the view inflated from
     * getImplLayoutId.
     */
    private val binding by lazy { PopupCancelAccountTipsBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_cancel_account_tips
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvConfirm.clickNoRepeat {
            // Back press and outside touch also dismiss the dialog, but they do not call confirm.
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
        @JvmStatic
        fun show(
            context: Context,
            confirm: ((Boolean) -> Unit)? = null
        ): CancelAccountTipsPopup {
            // The cast holds because asCustom was given an instance of this class.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .hasShadowBg(true)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(CancelAccountTipsPopup(context, confirm))
                .show() as CancelAccountTipsPopup
        }
    }

}
