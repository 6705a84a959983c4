/*
 * Binds an AI analysis list that mixes a header row with match info and chat bubbles. A left
 * bubble renders the item's markdown with Markwon. New content is animated once and marked
 * hasAnimated in the animation's callback, and that callback also notifies the optional listener.
 * Later binds of the same item render the text statically. A right bubble shows plain text and,
 * while the item is loading, an animated GIF.
 */
package com.brilanex.sports.ui.home.adapter

import android.view.View

import cn.zennelia.base.listener.OnTextAnimationListener

import com.brilanex.sports.R
import com.brilanex.sports.common.showMarkdownWithAnimation
import com.brilanex.sports.databinding.AdapterAiAnalysisNormalItemBinding
import com.brilanex.sports.databinding.AdapterBasketballAiAnalysisTopItemBinding
import com.brilanex.sports.https.bean.BasketballAiAnalysisListMultiItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

import io.noties.markwon.Markwon

/**
 * AI分析聊天内容列表的适配器
 *
 */
class BasketballAiAnalysisListAdapter(private val listener: OnTextAnimationListener? = null, data: MutableList<BasketballAiAnalysisListMultiItem>) :
    BaseMultiItemQuickAdapter<BasketballAiAnalysisListMultiItem, BaseViewHolder>(data) {

    /**
     * The layout for each row is picked by the type value each item reports, so items must report
     * one of these two values.
     */
    init {
        // 1:头部布局   2:气泡布局
        addItemType(1, R.layout.adapter_basketball_ai_analysis_top_item)
        addItemType(2, R.layout.adapter_ai_analysis_normal_item)
    }

    override fun convert(holder: BaseViewHolder, item: BasketballAiAnalysisListMultiItem) {

        // 根据viewType加载不同的布局
        when (holder.itemViewType) {
            1 -> {     // 头部布局
                val viewBinding = holder.getBinding(AdapterBasketballAiAnalysisTopItemBinding::bind)

                // Calling toString on a null result gives the string "null", so a missing bean or
                // field shows "null" as text.
                viewBinding.tvCompetitionName.text = item.bean?.competitionName.toString()
                viewBinding.tvMatchTime.text = item.bean?.matchTimeStr.toString()

                val statusId = item.bean?.statusId
                // The score is shown for every statusId except 1. The away score comes first, so
                // away 98 and home 102 gives "98-102". A null bean gives "null-null".
                if (item.bean == null || statusId == null || statusId != 1){
                    viewBinding.tvScore.text = "${item.bean?.awayScore}-${item.bean?.homeScore}"
                }else{
                    viewBinding.tvScore.text = "VS"
                }

                // A missing logo passes the string "null" to Glide as the URL.
                Glide.with(context).load(item.bean?.homeLogo.toString()).into(viewBinding.ivHomeTeamLogo)
                viewBinding.tvHomeTeamName.text = item.bean?.homeName.toString()

                Glide.with(context).load(item.bean?.awayLogo.toString()).into(viewBinding.ivAwayTeamLogo)
                viewBinding.tvAwayTeamName.text = item.bean?.awayName.toString()
            }

            2 -> {     // 气泡布局
                val viewBinding = holder.getBinding(AdapterAiAnalysisNormalItemBinding::bind)

                if (item.isLeft){
                    // 给最小高度
                    if (item.isNewContent){
                        // The minimum height is applied only to new content; it is not cleared
                        // here when the content is not new.
                        viewBinding.tvLeftContent.minimumHeight = context.resources.getDimensionPixelSize(R.dimen.dp_90)
                    }

                    viewBinding.tvLeftContent.visibility = View.VISIBLE
                    viewBinding.llRightContentLayout.visibility = View.GONE

                    // Resets any tag left on this view from an earlier binding of a recycled
                    // holder.
                    viewBinding.tvLeftContent.tag = null

                    // 判断item中数据是否需要添加新的数据,有新的数据才需要使用动画
                    val markwon = Markwon.create(context)
                    // hasAnimated becomes true only in the finish callback. If the item is rebound
                    // before the animation ends, it takes this branch again and the animation
                    // starts over.
                    if (item.isNewContent && !item.hasAnimated){
                        viewBinding.tvLeftContent.showMarkdownWithAnimation(
                            recyclerView,
                            holder.bindingAdapterPosition,
                            item.analysisContent,
                        markwon
                        ){
                            // 标记动画已完成
                            item.hasAnimated = true
                            // The listener is optional; when it is null, nobody is told that the
                            // animation finished.
                            listener?.onTextAnimationFinish()
                        }
                    }else{
                        // Static path: the markdown is parsed into a node tree and rendered to
                        // styled text in one step, with no animation.
                        val node = markwon.parse(item.analysisContent)
                        val markdown = markwon.render(node)
                        viewBinding.tvLeftContent.text = markdown
                    }

                } else {
                    viewBinding.tvLeftContent.visibility = View.GONE
                    viewBinding.llRightContentLayout.visibility = View.VISIBLE
                    // Right-side text is set as-is, with no markdown rendering.
                    viewBinding.tvRightContent.text = item.analysisContent

                    // The loading block is hidden explicitly when the item is not loading, so a
                    // recycled view does not keep a GIF from an earlier item.
                    if (item.isLoading){
                        viewBinding.rlLoadingLayout.visibility = View.VISIBLE
                        Glide.with(context)
                            .asGif()
                            .load(R.drawable.ai_analysis_animation)
                            .into(viewBinding.ivGifLoading)
                    }else{
                        viewBinding.rlLoadingLayout.visibility = View.GONE
                    }
                }
            }
        }
    }
}
