/*
 * Binds each recharge amount entry to one list row. The entry's selected flag drives the styling
 * of the row container and its three text views. The product name is shown with the substring 知金
 * removed, and the price is shown after a ¥ sign.
 */
package com.brilanex.sports.ui.mine.adapter

import com.brilanex.sports.R
import com.brilanex.sports.https.bean.RechargeAmountListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brilanex.sports.databinding.AdapterRechargeAmountListItemBinding
import com.dylanc.viewbinding.brvah.getBinding
import java.math.BigDecimal

/**
 * 描述 充值金额列表适配器
 */
class RechargeAmountListAdapter : BaseQuickAdapter<RechargeAmountListBean, BaseViewHolder>(R.layout.adapter_recharge_amount_list_item) {
    
    /**
     * A null productName is shown as the text "null", because Kotlin's toString on a null value
     * returns that word. A null price is formatted as "0". stripTrailingZeros followed by
     * toPlainString turns "30.00" into "30" and "9.90" into "9.9", so the row shows ¥30 or ¥9.9
     * and never switches to exponent notation.
     */
    override fun convert(holder: BaseViewHolder, item: RechargeAmountListBean) {
        val binding = holder.getBinding(AdapterRechargeAmountListItemBinding::bind)
        
        // 根据选中状态设置样式
        binding.rlContainer.isSelected = item.isSelected
        // All four views take the same flag, so their selected-state styles switch together. Note
        // that tvProductPrice is the view that receives the product name.
        binding.tvProductPrice.isSelected = item.isSelected
        binding.tvProductName.isSelected = item.isSelected
        binding.tvPrice.isSelected = item.isSelected
        
        // 设置产品名称（格式化，移除"知金"）
        binding.tvProductPrice.text = item.productName.toString().replace("知金", "")
        
        // 设置现价（¥符号 + 价格数值）
        binding.tvPrice.text = "¥" +  BigDecimal(item.price ?: "0").stripTrailingZeros().toPlainString()
    }
    
}
