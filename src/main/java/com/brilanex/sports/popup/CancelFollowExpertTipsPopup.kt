/*
 * Asks the user to confirm unfollowing an expert in a centered dialog and returns the answer
 * through an optional callback. The companion show creates and displays a new instance with
 * XPopup, and onCreate binds the layout. The confirm button reports true and the cancel button
 * reports false, and each closes the dialog afterwards.
 */
package com.brilanex.sports.popup

import android.content.Context
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.PopupCancelFollowExpertTipsBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * @Description 取消关注专家确认弹窗
 */
class CancelFollowExpertTipsPopup(
    context: Context,
    private val confirm: ((Boolean) -> Unit)? = null
) : CenterPopupView(context) {

    private val binding by lazy { PopupCancelFollowExpertTipsBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_cancel_follow_expert_tips
    }

    override fun onCreate() {
        super.onCreate()
        // If confirm is null, either button still closes the dialog.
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
        @JvmStatic
        fun show(
            context: Context,
            confirm: ((Boolean) -> Unit)? = null
        ): CancelFollowExpertTipsPopup {
            // The popup is destroyed on dismiss, so each call shows a new one, and the cast
            // matches the instance passed to asCustom.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .hasShadowBg(true)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(CancelFollowExpertTipsPopup(context, confirm))
                .show() as CancelFollowExpertTipsPopup
        }
    }

}
