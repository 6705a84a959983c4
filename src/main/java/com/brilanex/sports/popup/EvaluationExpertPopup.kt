/*
 * Lets the user rate an expert by picking one of three options in a centered dialog, and passes
 * the pick as an integer to an optional callback. The companion show builds and displays a new
 * instance with XPopup, and onCreate binds each option view to its value before dismissing.
 */
package com.brilanex.sports.popup

import android.content.Context
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.PopupEvaluationExpertBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * @Description 评价专家选择弹窗
 */
class EvaluationExpertPopup(
    context: Context,
    private val confirm: ((Int) -> Unit)? = null
) : CenterPopupView(context) {

    private val binding by lazy { PopupEvaluationExpertBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_evaluation_expert
    }

    override fun onCreate() {
        super.onCreate()
        // The close icon, back press and outside touch dismiss without calling confirm, so the
        // caller gets no value when the user backs out.
        binding.ivClose.clickNoRepeat {
            dismiss()
        }
        binding.llGoodOne.clickNoRepeat {
            // Values follow view order: llGoodOne gives 1, llGoodTwo gives 2 and llGoodThree gives
            // 3.
            confirm?.invoke(1)
            dismiss()
        }
        binding.llGoodTwo.clickNoRepeat {
            confirm?.invoke(2)
            dismiss()
        }
        binding.llGoodThree.clickNoRepeat {
            confirm?.invoke(3)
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
            confirm: ((Int) -> Unit)? = null
        ): EvaluationExpertPopup {
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .hasShadowBg(true)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(EvaluationExpertPopup(context, confirm))
                .show() as EvaluationExpertPopup
        }
    }

}
