package com.brilanex.sports.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.annotation.DrawableRes
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Pager indicator that draws a bitmap (a tag) instead of a line under the selected title, centred
 * on it, following the pager while it scrolls. yOffset is the gap in px between the bitmap and the
 * bottom of the navigator.
 */
class CustomLinePagerIndicator(context: Context?) : View(context), IPagerIndicator {

    var yOffset: Float = 0f

    private var mBitmap: Bitmap? = null
    private var mBitmapWidth = 0f
    private var mBitmapHeight = 0f
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mRect = RectF()
    private var mPositionDataList: List<PositionData> = emptyList()

    /**
     * @param resId the tag picture
     * @param heightDp its height in dp
     * @param widthDp its width in dp
     */
    fun setBitmap(@DrawableRes resId: Int, heightDp: Int, widthDp: Int) {
        val density = resources.displayMetrics.density
        mBitmap = BitmapFactory.decodeResource(resources, resId)
        mBitmapHeight = heightDp * density
        mBitmapWidth = widthDp * density
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = mBitmap ?: return
        if (mRect.isEmpty) return
        canvas.drawBitmap(bitmap, null, mRect, mPaint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (mPositionDataList.isEmpty()) return
        val current = mPositionDataList[position.coerceIn(0, mPositionDataList.size - 1)]
        val next = mPositionDataList[(position + 1).coerceIn(0, mPositionDataList.size - 1)]
        // 标签中心从当前标题滑向下一个标题
        val centerX = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset
        val bottom = height - yOffset
        mRect.set(centerX - mBitmapWidth / 2, bottom - mBitmapHeight, centerX + mBitmapWidth / 2, bottom)
        invalidate()
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        mPositionDataList = dataList
    }
}
