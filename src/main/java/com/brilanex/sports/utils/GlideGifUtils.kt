/*
 * Shows a GIF resource in an ImageView so that it plays through once instead of looping. It does
 * this by adjusting the decoded GifDrawable in Glide's request listener before Glide hands it to
 * the view.
 */
package com.brilanex.sports.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object GlideGifUtils {
    fun loadGifOnce(context: Context, imageView: ImageView, resId: Int) {
        Glide.with(context)
            .asGif() // 强制加载 GIF
            .load(resId)
            .apply(RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE) // 禁用磁盘缓存
                .skipMemoryCache(true)) // 跳过内存缓存
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false // 交给 Glide 默认处理
                }

                override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any?,
                    target: Target<GifDrawable?>,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The drawable is stopped, given a loop count of one and started again, so the
                    // new count is in place when playback resumes.
                    resource?.stop() // 先停止播放
                    resource?.setLoopCount(1) // 设置循环次数为 1
                    resource?.start() // 开始播放
                    return false // 返回 false 让 Glide 自动处理 ImageView 显示
                }
            })
            .into(imageView)
    }
}
