/*
 * Binds checkable payment-method items to list rows, picking the icon and label from the item's
 * integer code and the check icon from its checked state. A selection change shows only after the
 * adapter rebinds that row.
 */
package com.brilanex.sports.popup.payment

import cn.zennelia.base.bean.CheckableItemBean
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterRechargePaywayListItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class RechargePaywayListAdapter :
    BaseQuickAdapter<CheckableItemBean<Int>, BaseViewHolder>(R.layout.adapter_recharge_payway_list_item) {

    override fun convert(holder: BaseViewHolder, item: CheckableItemBean<Int>) {
        val binding = holder.getBinding(AdapterRechargePaywayListItemBinding::bind)
        // Codes 1 and 2 are the two supported methods. Any other code gets a blank row.
        when (item.t) {
            1 -> {
                binding.ivWay.setImageResource(R.drawable.icon_wx)
                binding.tvText.setText("微信支付")
            }

            2 -> {
                binding.ivWay.setImageResource(R.drawable.icon_zfb)
                binding.tvText.setText("支付宝支付")
            }

            else -> {
                // Clearing both views matters because a recycled holder would otherwise keep the
                // previous row's icon and text.
                binding.ivWay.setImageResource(0)
                binding.tvText.setText("")
            }
        }
        if (item.checked) {
            binding.ivCheck.setImageResource(R.drawable.checked_t)
        } else {
            binding.ivCheck.setImageResource(R.drawable.checked_f)
        }
    }

}
