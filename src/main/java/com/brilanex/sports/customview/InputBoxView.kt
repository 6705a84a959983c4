package com.brilanex.sports.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 验证码输入框：一行 [BOX_COUNT] 个方格，每格一位数字。输满时回调 [inputEndResult] 设置的监听，
 * 监听里读取 text 即为完整验证码。
 */
class InputBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    companion object {
        const val BOX_COUNT = 6
    }

    private var mInputEnd: ((String) -> Unit)? = null
    private val density = resources.displayMetrics.density
    private val mBoxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
    }
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textAlign = Paint.Align.CENTER
        textSize = 22 * resources.displayMetrics.scaledDensity
    }
    private val mRect = RectF()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(BOX_COUNT))
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
        setTextColor(Color.TRANSPARENT)
        minHeight = (56 * density).toInt()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: ""
                if (code.length == BOX_COUNT) {
                    mInputEnd?.invoke(code)
                }
            }
        })
    }

    /**
     * 输入满位数后的回调
     */
    fun inputEndResult(listener: (String) -> Unit) {
        mInputEnd = listener
    }

    /**
     * 清空已输入内容
     */
    fun clearContent() {
        setText("")
    }

    override fun onDraw(canvas: Canvas) {
        val gap = 10 * density
        val boxWidth = (width - paddingLeft - paddingRight - gap * (BOX_COUNT - 1)) / BOX_COUNT
        val boxSize = minOf(boxWidth, (height - paddingTop - paddingBottom).toFloat())
        val code = text?.toString() ?: ""
        val top = paddingTop + (height - paddingTop - paddingBottom - boxSize) / 2
        for (i in 0 until BOX_COUNT) {
            val left = paddingLeft + i * (boxWidth + gap) + (boxWidth - boxSize) / 2
            mRect.set(left, top, left + boxSize, top + boxSize)
            // 当前待输入的格子高亮
            mBoxPaint.color = if (i == code.length) Color.parseColor("#2F6BFF") else Color.parseColor("#CCCCCC")
            canvas.drawRoundRect(mRect, 6 * density, 6 * density, mBoxPaint)
            if (i < code.length) {
                val baseline = mRect.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2
                canvas.drawText(code[i].toString(), mRect.centerX(), baseline, mTextPaint)
            }
        }
    }
}
