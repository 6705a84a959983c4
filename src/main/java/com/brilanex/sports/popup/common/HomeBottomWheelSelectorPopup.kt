/*
 * Shows a bottom wheel picker over a list of matches and hands the chosen match to onSelected.
 * Each match becomes a WheelItem that pairs its display line with the match itself. The wheel
 * receives only the lines, and Confirm maps the wheel position back to the paired match. create
 * returns the popup without showing it.
 */
package com.brilanex.sports.popup.common

import android.app.Activity
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.PopupHomeBottomWheelSelectorBinding
import com.brilanex.sports.https.bean.HomeChooseOneMatchListBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * @Description 首页选择赛事的底部滚轮弹窗: each row shows "time competition HomeVSAway"; confirm
 * hands the match under the wheel's selection to onSelected, cancel calls onCancel.
 */
class HomeBottomWheelSelectorPopup(
    context: Activity,
    private val title: String,
    list: List<HomeChooseOneMatchListBean>,
    private val selectedIndex: Int,
    private val onSelected: (HomeChooseOneMatchListBean) -> Unit,
    private val onCancel: () -> Unit
) : BottomPopupView(context) {

    private val binding by lazy { PopupHomeBottomWheelSelectorBinding.bind(popupImplView) }

    /**
     * Built once, in list order, so a wheel position is also an index into items and into list;
     * for example, the third line on the wheel is items[2].value.
     */
    private val items = list.map {
        WheelItem("${it.matchTimeStr} ${it.competitionName} ${it.homeName}VS${it.awayName}", it)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_home_bottom_wheel_selector
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvTitle.text = title
        binding.wheel.setData(items.map { it.text })
        // An out-of-range selectedIndex, such as -1 or any index into an empty list, leaves the
        // wheel at its own default position.
        if (selectedIndex in items.indices) {
            binding.wheel.selectedItemPosition = selectedIndex
        }
        // Cancel calls onCancel before dismissing. Back press and outside touch dismiss without
        // calling either callback.
        binding.tvCancel.clickNoRepeat {
            onCancel()
            dismiss()
        }
        // Confirm always dismisses, but it calls onSelected only when the wheel position is a
        // valid index. An empty list therefore closes with neither onSelected nor onCancel.
        binding.btnConfirm.clickNoRepeat {
            val position = binding.wheel.selectedItemPosition
            if (position in items.indices) {
                onSelected(items[position].value)
            }
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun create(
            context: Activity,
            title: String,
            list: List<HomeChooseOneMatchListBean>,
            selectedIndex: Int,
            onSelected: (HomeChooseOneMatchListBean) -> Unit,
            onCancel: () -> Unit
        ): HomeBottomWheelSelectorPopup {
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(HomeBottomWheelSelectorPopup(context, title, list, selectedIndex, onSelected, onCancel))
                as HomeBottomWheelSelectorPopup
        }
    }
}
