/*
 * Makes every non-null text set on the view carry a LineHeightSpan that moves each line's ascent
 * and descent in toward the glyphs' measured bounds, so lines take little more than the drawn
 * text. includeFontPadding is turned off first, and setText wraps the incoming text before handing
 * it to AppCompatTextView.
 */
package com.brilanex.sports.customview

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ExcludeFontPaddingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

  init {
    includeFontPadding = false
  }

  /**
   * A null text passes through as null; any other text is copied into a new SpannableStringBuilder
   * before the superclass stores it.
   */
  override fun setText(text: CharSequence?, type: TextView.BufferType?) {
    super.setText(getCustomText(text), type)
  }

  //将行高收紧到文字实际绘制范围，去掉字体上下留白
  private fun getCustomText(text: CharSequence?): SpannableStringBuilder? {
    if (text == null) {
      return null
    }
    val spannableStringBuilder = SpannableStringBuilder(text)
    spannableStringBuilder.setSpan(object : LineHeightSpan {
      override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        val textBound = Rect()
        // The bounds cover the whole text given to the span, not just start..end, so every line is
        // trimmed against the same bounds.
        paint.getTextBounds(text.toString(), 0, text.length, textBound)
        val originalHeight = fm.descent - fm.ascent
        // The kept height is never less than textSize, even when the glyph bounds are shorter.
        val realHeight = max(textSize.toInt(), textBound.bottom - textBound.top)
        val topGap = abs(fm.ascent - textBound.top)
        val bottomGap = fm.descent - textBound.bottom
        val minGap = min(topGap, bottomGap)
        // Example: ascent -30, descent 8, textSize 28, bounds top -22, bottom 4 give
        // originalHeight 38, realHeight 28, topGap 8, bottomGap 4, extraSpace 5; 5 is not below 4
        // and topGap is larger, so the else branch sets descent 4 and ascent -24.
        val extraSpace = (originalHeight - realHeight) / 2
        // When an equal trim from both sides fits within the smaller gap, both sides shrink by
        // extraSpace; otherwise the side with the smaller gap is pinned to the glyph edge and the
        // other side is set realHeight away.
        if (extraSpace < minGap) {
          fm.ascent += extraSpace
          fm.descent -= extraSpace
        } else if (topGap < bottomGap) {
          fm.ascent = textBound.top
          fm.descent = fm.ascent + realHeight
        } else {
          fm.descent = textBound.bottom
          fm.ascent = fm.descent - realHeight
        }
      }
    }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableStringBuilder
  }
}
