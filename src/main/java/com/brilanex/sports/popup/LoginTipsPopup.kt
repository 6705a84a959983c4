/*
 * Shows a centered login choice dialog built on XPopup and reports the user's pick through an
 * optional callback. The companion show builds and displays the popup, then onCreate wires the
 * three buttons. Each button invokes the callback once and then dismisses. The callback receives
 * (true, "phone"), (true, "guest"), or (false, "") for the close icon. Back press and outside
 * touch also close the dialog but never call the callback.
 */
package com.brilanex.sports.popup

import android.content.Context

import cn.zennelia.base.common.clickNoRepeat

import com.brilanex.sports.R
import com.brilanex.sports.databinding.PopupLoginTipsBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 描述：登录提示-弹窗
 */
class LoginTipsPopup(context: Context, private val confirm: ((Boolean, String) -> Unit)? = null) : CenterPopupView(context) {

    private val binding by lazy { PopupLoginTipsBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_login_tips
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.clickNoRepeat {
            confirm?.invoke(false, "")
            dismiss()
        }
        binding.tvPhoneLogin.clickNoRepeat {
            confirm?.invoke(true, "phone")
            dismiss()
        }
        binding.tvGuestLogin.clickNoRepeat {
            confirm?.invoke(true, "guest")
            dismiss()
        }
    }

    /**
     * Returns the full app width, so the dialog's maximum width is the whole app window.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    companion object {
        @JvmStatic
        fun show(context: Context, confirm: ((Boolean, String) -> Unit)? = null): LoginTipsPopup {
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .hasShadowBg(true)
                .isViewMode(false)
                .enableDrag(false)
                .asCustom(LoginTipsPopup(context, confirm))
                .show() as LoginTipsPopup
        }
    }
}
