/*
 * Renders one account-detail record per list row: convert fills the bound row's title, amount and
 * date from the bean. LoadMoreModule lets the list append further pages through the adapter's
 * load-more support.
 */
package com.brilanex.sports.ui.mine.adapter

import androidx.core.content.ContextCompat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterAccountDetailsListItemBinding
import com.brilanex.sports.https.bean.AccountDetailsListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

//账户明细适配器
class AccountDetailsListAdapter : BaseQuickAdapter<AccountDetailsListBean, BaseViewHolder>(R.layout.adapter_account_details_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AccountDetailsListBean) {
        val binding = holder.getBinding(AdapterAccountDetailsListItemBinding::bind)

        binding.apply {
            //标题
            tvRechargeTitle.text = item.remark.toString()
            // The amount colour depends on the remark text. A remark containing 充值 gets the
            // recharge colour and any other remark gets black. Both branches set the colour, so a
            // recycled row never keeps the previous item's colour.
            if (item.remark.toString().contains("充值")) {
                tvRechargeAmount.setTextColor(ContextCompat.getColor(context, R.color.color_recharge_money))
            } else {
                tvRechargeAmount.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
            //金额
            tvRechargeAmount.text = item.change.toString()
            //充值日期
            tvRechargeDate.text = item.recordTimeStr.toString().replace("-", "/")
        }
    }
}
