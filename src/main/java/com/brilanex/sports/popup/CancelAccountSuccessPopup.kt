/*
 * Centered modal notice with a single confirm button, shown after an account is cancelled. show
 * configures XPopup with a shadow, no drag and destroy-on-dismiss. onCreate makes the button pass
 * true to the callback and then close the popup.
 */
package com.brilanex.sports.popup

import android.content.Context
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.PopupCancelAccountSuccessBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import kotlin.jvm.JvmStatic

class CancelAccountSuccessPopup(context: Context, private val confirm: ((Boolean) -> Unit)? = null): CenterPopupView(context) {

    private val binding: PopupCancelAccountSuccessBinding by lazy {
        PopupCancelAccountSuccessBinding.bind(popupImplView)
    }

    protected override fun getImplLayoutId(): Int {
        return R.layout.popup_cancel_account_success
    }

    override fun onCreate() {
        super.onCreate()

        // A back press or an outside tap also closes the popup but skips this handler, so callers
        // cannot rely on receiving true.
        binding.tvConfirm.clickNoRepeat {
            confirm?.invoke(true)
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
        ): CancelAccountSuccessPopup {
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .hasShadowBg(true)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(CancelAccountSuccessPopup(context, confirm))
                .show() as CancelAccountSuccessPopup
        }
    }
}
