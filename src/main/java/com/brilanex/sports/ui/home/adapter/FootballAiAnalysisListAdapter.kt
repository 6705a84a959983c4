/*
 * Binds a two-type RecyclerView list: type 1 items fill a match header from item.bean, and type 2
 * items show one side of an AI analysis conversation. Left-side entries are preprocessed into
 * markdown with hard line breaks and rendered by Markwon. When isNewContent is set and hasAnimated
 * is not, the text is animated, and the completion callback sets hasAnimated and notifies the
 * listener, so later rebinds render it statically. Right-side entries show plain text with an
 * optional loading GIF driven by isLoading.
 */
package com.brilanex.sports.ui.home.adapter

import android.view.View
import cn.zennelia.base.listener.OnTextAnimationListener
import com.brilanex.sports.R
import com.brilanex.sports.common.showMarkdownWithAnimation
import com.brilanex.sports.databinding.AdapterAiAnalysisNormalItemBinding
import com.brilanex.sports.databinding.AdapterFootballAiAnalysisTopItemBinding
import com.brilanex.sports.https.bean.FootballAiAnalysisListMultiItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import io.noties.markwon.Markwon

/**
 * The listener is optional; when it is null, finished text animations are simply not reported.
 */
class FootballAiAnalysisListAdapter(private val listener: OnTextAnimationListener? = null, data: MutableList<FootballAiAnalysisListMultiItem>) :
    BaseMultiItemQuickAdapter<FootballAiAnalysisListMultiItem, BaseViewHolder>(data) {

    init {
        // These type numbers pick the layouts, and convert branches on the same numbers, so both
        // places must change together.
        addItemType(1, R.layout.adapter_football_ai_analysis_top_item)
        addItemType(2, R.layout.adapter_ai_analysis_normal_item)
    }

    override fun convert(holder: BaseViewHolder, item: FootballAiAnalysisListMultiItem) {
        val viewType = holder.itemViewType
        when(viewType) {
            1 -> {
                val binding = holder.getBinding(AdapterFootballAiAnalysisTopItemBinding::bind)
                binding.tvCompetitionName.text = item.bean?.competitionName.toString()
                binding.tvMatchTime.text = item.bean?.matchTimeStr.toString()
                // A statusId of 1 shows "VS"; otherwise the scores are joined, so homeScore 2 and
                // awayScore 1 give "2-1".
                if (item.bean?.statusId == 1) {
                    binding.tvScore.text = "VS"
                } else {
                    binding.tvScore.text = buildString {
                        append(item.bean?.homeScore)
                        append("-")
                        append(item.bean?.awayScore)
                    }
                }
                // Each team logo is loaded by Glide from the bean's logo string into its own image
                // view.
                Glide.with(context).load(item.bean?.homeLogo.toString()).into(binding.ivHomeTeamLogo)
                binding.tvHomeTeamName.text = item.bean?.homeName.toString()
                Glide.with(context).load(item.bean?.awayLogo.toString()).into(binding.ivAwayTeamLogo)
                binding.tvAwayTeamName.text = item.bean?.awayName.toString()
            }
            2 -> {
                val binding = holder.getBinding(AdapterAiAnalysisNormalItemBinding::bind)
                if (item.isLeft) {
                    if (item.isNewContent) {
                        // Only new content gets the dp_90 minimum height on the left text view.
                        binding.tvLeftContent.minimumHeight = context.resources.getDimensionPixelSize(R.dimen.dp_90)
                    }
                    binding.tvLeftContent.visibility = View.VISIBLE
                    binding.llRightContentLayout.visibility = View.GONE
                    binding.tvLeftContent.tag = null

                    // Markdown 渲染（硬换行）
                    val markwon = Markwon.create(context)

                    // Quote markers after a newline and standalone "---" rules are removed, then
                    // each newline gets two trailing spaces, which markdown treats as a hard
                    // break: "x\ny" becomes "x  \ny".
                    fun renderWithHardNewline(text: String): String {
                        return text
                            // 合并引用符号
                            .replace("\n>", "")
                            // 分割线
                            .replace("\n---\n", "")
                            .replace("\n", "  \n")
                    }

                    val hardBreakContent = renderWithHardNewline(item.analysisContent)
                    // The animation runs only until the completion callback marks the item as
                    // animated; after that, the else branch renders the same text instantly.
                    if (item.isNewContent && !item.hasAnimated) {
                        binding.tvLeftContent.showMarkdownWithAnimation(
                            recyclerView = recyclerView,
                            position = holder.bindingAdapterPosition,
                            markdownText = hardBreakContent,
                            markwon = markwon,
                        ) {
                            item.hasAnimated = true
                            listener?.onTextAnimationFinish()
                        }
                    } else {
                        // 已展示过的消息：直接渲染处理后的 markdown
                        val node = markwon.parse(hardBreakContent)
                        // Parsing and rendering produce a Spanned that is assigned in one step,
                        // with no animation.
                        val spanned = markwon.render(node)
                        binding.tvLeftContent.text = spanned
                    }
                } else {
                    binding.tvLeftContent.visibility = View.GONE
                    binding.llRightContentLayout.visibility = View.VISIBLE
                    // The right side shows analysisContent as plain text, with no markdown
                    // processing.
                    binding.tvRightContent.text = item.analysisContent
                    // While isLoading is true, the loading row is shown and the animated GIF
                    // resource is played through Glide's asGif.
                    if (item.isLoading) {
                        binding.rlLoadingLayout.visibility = View.VISIBLE
                        Glide.with(context).asGif().load(R.drawable.ai_analysis_animation).into(binding.ivGifLoading)
                    } else {
                        binding.rlLoadingLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

}
