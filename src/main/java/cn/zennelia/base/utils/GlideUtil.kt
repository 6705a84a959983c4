/*
 * Loads images into views with Glide. The showNormal, showCircular and showCorners entry points
 * only choose a corners value and then delegate to show. show checks the context and the target,
 * picks a GIF or plain request, and layers optional placeholder, fallback, error, cache and shape
 * settings onto the request before loading it into the ImageView. showBackground and
 * getBitmapFromUrl skip those checks and deliver the result through a CustomTarget instead of an
 * ImageView.
 */
package cn.zennelia.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

@Suppress("unused")
class GlideUtil {

    companion object {
        private const val TAG = "GlideUtil"

        /**
         * @param iv 目标ImageView
         * @param url 可以是本用地址或网络地址
         * @param resourceId 需要时传入
         * @param holderId 需要时传入
         * @param emptyId 需要时传入
         * @param errorId 需要时传入
         * @param useCache 是否使用缓存（一般传默认值true）
         */
        @JvmStatic
        fun showNormal(
            context: Context,
            iv: Any,
            url: String? = null,
            resourceId: Int? = null,
            holderId: Int? = null,
            emptyId: Int? = null,
            errorId: Int? = null,
            useCache: Boolean = true
        ) {
            // A corners value of 0 selects the no-transform branch in show.
            show(context, iv, 0, url, resourceId, holderId, emptyId, errorId, useCache)
        }

        /**
         * @param iv 目标ImageView
         * @param url 可以是本用地址或网络地址
         * @param resourceId 需要时传入
         * @param holderId 需要时传入
         * @param emptyId 需要时传入
         * @param errorId 需要时传入
         * @param useCache 是否使用缓存（一般传默认值true）
         */
        @JvmStatic
        fun showCircular(
            context: Context, iv: Any, url: String?,
            resourceId: Int? = null,
            holderId: Int? = null,
            emptyId: Int? = null,
            errorId: Int? = null,
            useCache: Boolean = true
        ) {
            // Any negative corners value means a circle crop; -1 is the value show documents.
            show(context, iv, -1, url, resourceId, holderId, emptyId, errorId, useCache)
        }

        /**
         * @param iv 目标ImageView
         * @param url 可以是本用地址或网络地址
         * @param corners 圆角弧度
         * @param resourceId 需要时传入
         * @param holderId 需要时传入
         * @param emptyId 需要时传入
         * @param errorId 需要时传入
         * @param useCache 是否使用缓存（一般传默认值true）
         */
        @JvmStatic
        fun showCorners(
            context: Context, iv: Any, url: String?, corners: Int = 20,
            resourceId: Int? = null,
            holderId: Int? = null,
            emptyId: Int? = null,
            errorId: Int? = null,
            useCache: Boolean = true
        ) {
            // Passes corners through unchecked, so 0 or a negative value here gives the same
            // square or circle result as the other entry points.
            show(context, iv, corners, url, resourceId, holderId, emptyId, errorId, useCache)
        }

        /**
         * @param iv 目标ImageView
         * @param url 可以是本用地址或网络地址
         * @param corners 圆角弧度，0代表直角，-1代表圆，其他正值代表正常弧度
         * @param resourceId 需要时传入
         * @param holderId 需要时传入
         * @param emptyId 需要时传入
         * @param errorId 需要时传入
         * @param useCache 是否使用缓存（一般传默认值true）
         */
        @JvmStatic
        fun show(
            context: Context, iv: Any, corners: Int = 0, url: String? = null,
            resourceId: Int? = null,
            holderId: Int? = null,
            emptyId: Int? = null,
            errorId: Int? = null,
            useCache: Boolean = true
        ) {
            // Glide.with rejects a destroyed Activity, so a finishing or destroyed Activity turns
            // the call into a logged no-op.
            if (isDestroyed(context)) {
                Log.i(TAG, "showNormal: Activity已销毁")
                return
            }
            // iv is typed Any so it accepts any caller value; anything other than an ImageView is
            // logged and ignored.
            if (iv !is ImageView) {
                Log.i(TAG, "showNormal: iv不是ImageView")
                return
            }
            // Returns only when there is nothing to load and no fallback. With emptyId set, a null
            // model still reaches Glide, so the fallback drawable is shown.
            if (url.isNullOrEmpty() && resourceId == null && emptyId == null) {
                Log.i(TAG, "showNormal: url为空")
                return
            }

            // 根据url或资源名判断是否为gif
            val isGif = (!url.isNullOrEmpty() && url.endsWith(".gif")) ||
                (resourceId?.let { context.resources.getResourceName(it) }?.endsWith(".gif") ?: false)
            // A non-empty url takes priority over resourceId, so the model is a String, an Int
            // resource or null. For example, url "" with resourceId set loads the resource.
            @Suppress("NAME_SHADOWING")
            val url = url.takeIf { !url.isNullOrEmpty() } ?: resourceId

            // asGif decodes to an animated GifDrawable. The url test is case-sensitive, so a name
            // ending in ".GIF" takes the plain load path.
            val builder = if (isGif) {
                Glide.with(context).asGif().load(url)
            } else {
                Glide.with(context).load(url)
            }

            // Each step applies its option only when the matching argument is given; otherwise it
            // passes the request along unchanged.
            val options = (if (holderId != null) {
                builder.placeholder(holderId)
            } else {
                builder
            }).let {
                if (emptyId != null) {
                    it.fallback(emptyId)
                } else {
                    it
                }
            }.let {
                if (errorId != null) {
                    it.error(errorId)
                } else {
                    it
                }
            }.let {
                // Turning off caching skips both the disk cache and the memory cache, so every
                // call fetches the source again.
                if (!useCache) {
                    it.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                } else {
                    it
                }
            }.let {
                when {
                    corners < 0 -> {
                        // 图片变成圆形
                        it.apply(RequestOptions.bitmapTransform(CircleCrop()))
                    }

                    corners > 0 -> {
                        // The radius is given in dp and converted to pixels. For example, the
                        // default 20 on a screen of density 3 becomes 60 px.
                        it.apply(RequestOptions.bitmapTransform(RoundedCorners(ConvertUtils.dp2px(corners.toFloat()))))
                    }

                    else -> {
                        it
                    }
                }
            }.into(iv)
        }

        /**
         * Unlike show, this neither checks the context state nor restricts the view type, and it
         * applies no placeholder or cache options.
         */
        @JvmStatic
        fun showBackground(context: Context, iv: View, url: String?) {
            // 将加载结果设置为View的背景
            val target = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    iv.background = resource
                }

                // Left empty, so the view keeps its last background when the request is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            Glide.with(context).load(url).into(target)
        }

        /**
         * Not marked JvmStatic, so Java callers reach it through Companion. onLoad runs only when
         * a bitmap arrives; a failed load calls nothing.
         */
        fun getBitmapFromUrl(
            context: Context,
            url: String?,
            onLoad: (Bitmap) -> Unit
        ) {
            Glide.with(context)
                .asBitmap() // 强制获取Bitmap
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        onLoad(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }

        /**
         * A null context counts as destroyed. Any non-Activity context, such as the application
         * context, is treated as alive.
         */
        private fun isDestroyed(context: Context?): Boolean {
            if (context == null) return true
            // 检查Activity状态
            return if (context is Activity) {
                context.isFinishing || context.isDestroyed
            } else {
                // 非Activity处理逻辑
                false
            }
        }
    }

}
