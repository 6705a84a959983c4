/*
 * Draws a ring split into a red arc for progressRed out of max and a blue arc for the rest. The
 * constructor reads colors, stroke width, gap angle and starting values from XML attributes into
 * fields. The setters change those fields and call invalidate, so onDraw repaints from the current
 * state. The arcs start near the top (-90 degrees) and run clockwise, with one gap between them.
 */
package com.brilanex.sports.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.brilanex.sports.R
import kotlin.math.min

class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var progressRed = 0
    private var max = 100

    // 可配置属性
    private var colorRed = Color.RED
    private var colorBlue = Color.BLUE
    private var strokeWidth = 20f
    private var gapAngle = 4f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.BUTT
    }

    init {
        // 初始化自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0).apply {
            progressRed = getInt(R.styleable.CircleProgressBar_progressRed, 0)
            max = getInt(R.styleable.CircleProgressBar_max, 100)
            colorRed = getColor(R.styleable.CircleProgressBar_colorRed, Color.RED)
            colorBlue = getColor(R.styleable.CircleProgressBar_colorBlue, Color.BLUE)
            strokeWidth = getDimension(R.styleable.CircleProgressBar_strokeWidth, 20f)
            gapAngle = getFloat(R.styleable.CircleProgressBar_gapAngle, 4f)
            recycle()
        }
        // The stroke width is set once here; every arc reuses this paint and only its color
        // changes.
        paint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 计算绘制区域
        val radius = min(width, height) / 2f - strokeWidth
        // The radius takes the whole stroke width off half the smaller side, so the centered
        // stroke fits inside the view; e.g. a 200x300 view with stroke 20 gives radius 80 in a
        // square centered on the view.
        val rectF = RectF(
            width / 2f - radius,
            height / 2f - radius,
            width / 2f + radius,
            height / 2f + radius
        )

        // 计算有效区域（扣除间隙）
        val effectiveSweepAngle = 360f - gapAngle * 2
        val totalProgress = progressRed
        // Two gaps come out of the circle: with gapAngle 4, max 100 and progress 25 the usable
        // sweep is 352, red gets 88 and blue 264.
        val redSweep = totalProgress / max.toFloat() * effectiveSweepAngle
        val blueSweep = effectiveSweepAngle - redSweep

        // At either end one single-color arc of 360 minus one gap is drawn, so only one gap shows
        // at the top.
        when {
            // 全红状态
            totalProgress >= max -> {
                paint.color = colorRed
                canvas.drawArc(rectF, -90f + gapAngle/2, effectiveSweepAngle + gapAngle, false, paint)
            }
            // 全蓝状态
            totalProgress <= 0 -> {
                paint.color = colorBlue
                canvas.drawArc(rectF, -90f + gapAngle/2, effectiveSweepAngle + gapAngle, false, paint)
            }
            // 正常进度状态
            else -> {
                // 绘制红色进度
                paint.color = colorRed
                canvas.drawArc(rectF, -90f + gapAngle/2, redSweep, false, paint)

                // 绘制蓝色进度（带间隙）
                paint.color = colorBlue
                // Blue starts one gap after red ends: in the example, offset 2 + 88 + 4 = 94 past
                // -90, ending at 358, which leaves the second 4-degree gap before the start.
                canvas.drawArc(
                    rectF,
                    -90f + gapAngle/2 + redSweep + gapAngle,  // 起始角度偏移间隙
                    blueSweep,
                    false,
                    paint
                )
            }
        }
    }

    // 动态设置进度
    fun setProgressRed(progress: Int) {
        // Values outside 0..max are clamped to that range.
        progressRed = progress.coerceIn(0, max)
        invalidate()
    }

    // 设置最大值和颜色
    fun setMax(maxValue: Int) {
        // The stored progress is not re-clamped here; onDraw's >= max branch draws any progress at
        // or above the new max as full red.
        max = maxValue
        invalidate()
    }

    fun setColors(red: Int, blue: Int) {
        colorRed = red
        colorBlue = blue
        invalidate()
    }

}
