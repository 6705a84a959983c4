/*
 * Centered modal popup with a shadowed background that reports a yes-or-no choice through one
 * callback. show builds it through XPopup with dragging off and destroy-on-dismiss. onCreate wires
 * the confirm button to pass true and the cancel button to pass false, and each button closes the
 * popup afterwards.
 */
package com.brilanex.sports.popup

import android.content.Context
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.PopupBlockExpertTipsBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import kotlin.jvm.JvmStatic

class BlockExpertTipsPopup(context: Context,  private val confirm: ((Boolean) -> Unit)? = null): CenterPopupView(context) {

    private val binding: PopupBlockExpertTipsBinding by lazy {
        PopupBlockExpertTipsBinding.bind(popupImplView)
    }

    protected override fun getImplLayoutId(): Int {
        return R.layout.popup_block_expert_tips
    }

    override fun onCreate() {
        super.onCreate()

        binding.tvConfirm.clickNoRepeat {
            confirm?.invoke(true)
            dismiss()
        }

        // Closing through a back press or an outside touch runs neither click handler, so in that
        // case the callback is never invoked.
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
        ): BlockExpertTipsPopup {
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .hasShadowBg(true)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(BlockExpertTipsPopup(context, confirm))
                .show() as BlockExpertTipsPopup
        }
    }
}
