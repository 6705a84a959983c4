/*
 * The button owns one GradientDrawable, set as its background in init; setFillColor changes that
 * drawable's colour and redraws.
 */
package cn.zennelia.base.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/** A text button drawn on a rounded shape whose fill colour can be set. */
class CommonShapeButton(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private val shape = GradientDrawable().apply {
        // 6dp converted to pixels, for example 18px at a density of 3.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)
    }

    init {
        background = shape
    }

    fun setFillColor(color: Int) {
        shape.setColor(color)
        invalidate()
    }
}
