/*
 * Shows a bottom sheet where the user picks one of three options, indexes 0 to 2, and reports the
 * pick through callback. index holds the current pick: onCreate marks the starting one, each tap
 * rewrites it through select, and Cancel or Confirm pass it to callback with false or true before
 * dismissing. Back press and outside touch also dismiss, but they never call callback. show builds
 * the popup with drag disabled and displays it at once.
 */
package com.brilanex.sports.popup

import android.content.Context
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.PopupExpertDetailsBottomBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * @Description 专家球知类型选择弹窗: 0 全部, 1 足球, 2 篮球
 */
class ExpertDetailsBottomPopup(
    context: Context,
    private var index: Int,
    private val callback: ((Boolean, Int) -> Unit)? = null
) : BottomPopupView(context) {

    private val binding by lazy { PopupExpertDetailsBottomBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_expert_details_bottom
    }

    override fun onCreate() {
        super.onCreate()
        // Marks the starting choice before any tap. An index outside 0..2 leaves all three options
        // unselected, but it still reaches callback unchanged.
        select(index)
        binding.tvAll.clickNoRepeat { select(0) }
        binding.tvFootball.clickNoRepeat { select(1) }
        binding.tvBasketball.clickNoRepeat { select(2) }
        // Cancel reports false with the choice the popup was opened on.
        binding.tvCancel.clickNoRepeat {
            callback?.invoke(false, index)
            dismiss()
        }
        binding.tvConfirm.clickNoRepeat {
            callback?.invoke(true, index)
            dismiss()
        }
    }

    /**
     * Keeps index and the three selected states in step, so for 0, 1 or 2 exactly one option shows
     * as selected.
     */
    private fun select(which: Int) {
        index = which
        binding.tvAll.isSelected = which == 0
        binding.tvFootball.isSelected = which == 1
        binding.tvBasketball.isSelected = which == 2
    }

    companion object {
        @JvmStatic
        fun show(
            context: Context,
            index: Int,
            callback: ((Boolean, Int) -> Unit)? = null
        ): ExpertDetailsBottomPopup {
            // The cast holds because asCustom is given an ExpertDetailsBottomPopup and show hands
            // back that same popup.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(ExpertDetailsBottomPopup(context, index, callback))
                .show() as ExpertDetailsBottomPopup
        }
    }
}
