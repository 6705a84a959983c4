/*
 * Feeds PlanBannerListBean items to a banner carousel. Each page is an image loaded from fileUrl,
 * and tapping it hands the bean's jump value to BannerUtil.handleEvent with the adapter's context.
 */
package com.brilanex.sports.ui.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.R
import com.brilanex.sports.https.bean.PlanBannerListBean
import com.brilanex.sports.utils.BannerUtil
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

class PlanBannerListAdapter(
    private val mContext: Context,
    dataList: MutableList<PlanBannerListBean>
) : BannerAdapter<PlanBannerListBean, PlanBannerListAdapter.BannerViewHolder>(dataList) {
    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bannerImage: ImageView = view.findViewById(R.id.iv_bannerImage)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // This inflates with a null root, so the layout's own root params are not applied. The
        // next step sets MATCH_PARENT in both directions so the image fills the page.
        val view = LayoutInflater.from(parent?.context).inflate(
            R.layout.adapter_plan_banner_item,
            null
        )
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(view)
    }


    override fun onBindView(
        holder: BannerViewHolder,
        data: PlanBannerListBean?,
        position: Int,
        size: Int
    ) {
        Glide.with(mContext).load("${data?.fileUrl}").into(holder.bannerImage)
        // A fresh BannerUtil is created on each bind and captured by the click listener.
        val bannerUtil = BannerUtil()
        holder.bannerImage.clickNoRepeat {
            // A null bean or a null jump becomes an empty string before reaching handleEvent.
            val jump: String = data?.jump ?: ""
            bannerUtil.handleEvent(mContext, jump)
        }
    }
}
