package cn.zennelia.base.widget.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A loading indicator: a ring of dots drawn while shown. */
class AVLoadingIndicatorView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f
        val dot = radius / 5
        for (i in 0 until 8) {
            val angle = Math.toRadians(i * 45.0)
            paint.alpha = 80 + i * 20
            canvas.drawCircle(
                width / 2f + ((radius - dot) * Math.cos(angle)).toFloat(),
                height / 2f + ((radius - dot) * Math.sin(angle)).toFloat(), dot, paint
            )
        }
    }
}
