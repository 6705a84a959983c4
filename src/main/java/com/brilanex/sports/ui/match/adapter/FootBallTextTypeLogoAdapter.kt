/*
 * Binds a simple grid or list of legend items for football text commentary. Each row loads the
 * item's drawableImg through Glide into the image view and shows its text label beside it, with no
 * state kept between rows.
 */
package com.brilanex.sports.ui.match.adapter

import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterFootballTextTypeLogoItemBinding
import com.brilanex.sports.https.bean.FootballTextTypeLogoBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class FootBallTextTypeLogoAdapter :
    BaseQuickAdapter<FootballTextTypeLogoBean, BaseViewHolder>(R.layout.adapter_football_text_type_logo_item) {
    override fun convert(holder: BaseViewHolder, item: FootballTextTypeLogoBean) {
        val binding = holder.getBinding(AdapterFootballTextTypeLogoItemBinding::bind)
        Glide.with(context).load(item.drawableImg).into(binding.ivImage)
        binding.tvTextType.text = item.text
    }
}
