/*
 * Fills one purchased-plan order per row: expert avatar and name, pay time, plan title, a sport
 * icon chosen from matchType, the match description, the amount and the order number.
 * LoadMoreModule lets the list append further pages.
 */
package com.brilanex.sports.ui.mine.adapter

import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterMineOrderListItemBinding
import com.brilanex.sports.https.bean.MineOrderListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

//我的订单列表
class MineOrderListAdapter : BaseQuickAdapter<MineOrderListBean, BaseViewHolder>(R.layout.adapter_mine_order_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MineOrderListBean) {
        val binding = holder.getBinding(AdapterMineOrderListItemBinding::bind)

        // expertInfo and matchInfo are read with ?., so a missing object turns into the text
        // "null" through toString instead of throwing. payTime and orderNo are appended to fixed
        // labels.
        binding.apply {
            //头像
            Glide.with(context).load(item.expertInfo?.avatar.toString()).into(rivAvatar)
            //专家姓名
            tvExpertName.text = item.expertInfo?.name.toString()
            //支付时间
            tvPayTime.text = "支付时间：" + item.payTime
            //计划标题
            tvIntro.text = item.title.toString()
            //比赛类型
            when (item.matchType) {
                // A matchType of 1 shows the football icon, while 2 and any other value show the
                // basketball icon.
                1 -> {
                    Glide.with(context).load(R.drawable.ic_plan_football).into(ivPlanMatchType)
                }

                2 -> {
                    Glide.with(context).load(R.drawable.ic_plan_basketball).into(ivPlanMatchType)
                }

                else -> {
                    Glide.with(context).load(R.drawable.ic_plan_basketball).into(ivPlanMatchType)
                }
            }
            //比赛信息
            tvPlanMatchTimeAndTeamName.text = item.matchInfo?.description.toString()
            //金额
            tvPrice.text = item.amount.toString()
            //订单号
            tvOrderNum.text = "订单号：" + item.orderNo
        }
    }
}
