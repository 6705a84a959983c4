/*
 * Shows a bottom list of BottomListItem rows above a close button and reports the tapped row's
 * position to the callback set through setOnClickCallback. create builds the popup without showing
 * it and ties its lifetime to a LifecycleOwner, dismissing it when that owner is destroyed.
 * onCreate copies dataList into the adapter, so later changes to the passed list never reach the
 * rows. A row tap dismisses unless the callback returns false.
 */
package com.brilanex.sports.popup.common

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterCommonBottomCancelListItemBinding
import com.brilanex.sports.databinding.PopupCommonBottomCancelListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * 底部列表弹窗：一列选项 + 取消。点击选项回调其下标，回调返回 true 时关闭弹窗。
 * 宿主 lifecycleOwner 销毁时弹窗随之关闭。
 */
class BottomCancelListPopup(
    context: Activity,
    private val dataList: List<BottomListItem>
) : BottomPopupView(context) {

    private val binding: PopupCommonBottomCancelListBinding by lazy { PopupCommonBottomCancelListBinding.bind(popupImplView) }

    /**
     * Stays null until setOnClickCallback is called; with no callback, every row tap dismisses.
     */
    private var onClickCallback: ((Int) -> Boolean)? = null

    /**
     * The callback is read at tap time, so it may be set after create, as long as that happens
     * before the user taps a row.
     */
    fun setOnClickCallback(callback: (index: Int) -> Boolean) {
        onClickCallback = callback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_bottom_cancel_list
    }

    override fun onCreate() {
        super.onCreate()
        // Each row takes its text, colour, size, background and start drawable straight from its
        // BottomListItem; no other state is bound.
        val adapter = object : BaseQuickAdapter<BottomListItem, BaseViewHolder>(R.layout.adapter_common_bottom_cancel_list_item, dataList.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: BottomListItem) {
                val itemBinding = holder.getBinding(AdapterCommonBottomCancelListItemBinding::bind)
                itemBinding.tvItem.text = item.text
                itemBinding.tvItem.setTextColor(item.textColor)
                itemBinding.tvItem.textSize = item.textSize
                itemBinding.flContainer.setBackgroundColor(item.itemBg)
                itemBinding.tvItem.setCompoundDrawablesWithIntrinsicBounds(item.drawableStart, null, null, null)
            }
        }
        // Only an explicit false keeps the popup open: true and a missing callback (a null result)
        // both dismiss. For example, a callback that starts a confirm step can return false to
        // keep the list on screen.
        adapter.setOnItemClickListener { _, _, position ->
            if (onClickCallback?.invoke(position) != false) {
                dismiss()
            }
        }
        binding.mRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.mRecyclerView.adapter = adapter
        // The close button dismisses without calling onClickCallback.
        binding.tvClose.clickNoRepeat { dismiss() }
    }

    companion object {
        fun create(context: Activity, lifecycleOwner: LifecycleOwner, dataList: List<BottomListItem>): BottomCancelListPopup {
            // The popup is returned without show, so the caller decides when it appears.
            val popup = XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(BottomCancelListPopup(context, dataList)) as BottomCancelListPopup
            // Dismisses the popup when lifecycleOwner is destroyed, so it never outlives its host.
            // The observer is never removed, so it stays registered for the owner's whole life.
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    popup.dismiss()
                }
            })
            return popup
        }
    }
}
