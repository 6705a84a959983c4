/*
 * Shows a white bubble popup anchored to a view, with one text action that blocks or unblocks an
 * expert. The static show builds it through XPopup with no shadow and destroy-on-dismiss. onCreate
 * then sets the label from the block flag and wires the click to report true to the caller before
 * closing.
 */
package com.brilanex.sports.popup

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.PopupBlockExpertBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BubbleAttachPopupView
import kotlin.jvm.JvmStatic

class BlockExpertPopup(
    context: Context,
    private val block: Int,
    private val confirm: ((Boolean) -> Unit)? = null
) : BubbleAttachPopupView(context) {

    /**
     * Bound lazily from popupImplView, so the binding is made on first use in onCreate rather than
     * at construction.
     */
    private val binding: PopupBlockExpertBinding by lazy {
        PopupBlockExpertBinding.bind(popupImplView)
    }

    protected override fun getImplLayoutId(): Int {
        return R.layout.popup_block_expert
    }

    private val mContext = context

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(ContextCompat.getColor(mContext, R.color.white))

        // A block value of 1 shows the unblock label; any other value, such as 0, shows the
        // block-this-expert label.
        binding.tvBlock.text = if (block == 1) {
            "取消屏蔽"
        } else {
            "屏蔽该专家"
        }

        binding.tvBlock.clickNoRepeat {
            // The callback receives true whatever the block value is, so the flag alone does not
            // say which action was chosen.
            confirm?.invoke(true)
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    companion object {
        @JvmStatic
        fun show(
            context: Context,
            view: View,
            block: Int,
            confirm: ((Boolean) -> Unit)? = null
        ): BlockExpertPopup {
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .isViewMode(false)
                .atView(view)
                .hasShadowBg(false)
                .asCustom(BlockExpertPopup(context, block, confirm))
                .show() as BlockExpertPopup
        }
    }

}
