/*
 * Draws an image with rounded corners or as an oval, then paints a translucent dark overlay and a
 * centered white percentage over it to show progress. init reads the initial progress, text size
 * and bold flag from XML attributes. updateProgress later replaces progress and total and requests
 * a redraw. Each onDraw lets the superclass draw the image first, then the overlay, then the text
 * on top.
 */
package cn.zennelia.base.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import cn.zennelia.base.R
import com.makeramen.roundedimageview.RoundedImageView
import kotlin.math.roundToInt

class ProgressRoundedImageView : RoundedImageView {

    private lateinit var mPaint: Paint
    private lateinit var mTextPaint: Paint
    private var mTextSize = 0
    private val mTextRect: Rect = Rect()
    private var mProgress = 0
    private var mBold = false
    /**
     * Defaults to 100, so a progress set only through the priv_progress attribute is read as a
     * percent.
     */
    private var mTotal = 100
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mPaint = Paint()
        mTextPaint = Paint()
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressRoundedImageView)
        this.mProgress = typedArray.getInt(R.styleable.ProgressRoundedImageView_priv_progress, 0)
        this.mTextSize =
            typedArray.getDimensionPixelSize(
                R.styleable.ProgressRoundedImageView_priv_textSize,
                dp2px(14f)
            )
        this.mBold = typedArray.getBoolean(R.styleable.ProgressRoundedImageView_priv_bold, false)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawProgress(canvas)
        drawProgressText(canvas)
    }

    private fun drawProgressText(canvas: Canvas) {
        mTextPaint.isAntiAlias = true
        mTextPaint.style = Paint.Style.FILL
        mTextPaint.textSize = mTextSize.toFloat()
        mTextPaint.isFakeBoldText = mBold
        mTextPaint.color = Color.parseColor("#FFFFFF")
        // The text is empty at 0 and at completion. Otherwise, progress 30 of total 120 gives
        // 30/120*100 = 25, shown as " 25%" with a leading space.
        val progressText =
            if (mProgress == mTotal || mProgress == 0) "" else " " + (mProgress.toDouble() / mTotal * 100).roundToInt() + "%"
        mTextPaint.getTextBounds(progressText, 0, progressText.length, mTextRect)
        // Centered from the measured text bounds using Int division, with the baseline half the
        // text height below the middle.
        canvas.drawText(
            progressText,
            (measuredWidth / 2 - mTextRect.width() / 2).toFloat(),
            (measuredHeight / 2 + mTextRect.height() / 2).toFloat(),
            mTextPaint
        )
    }

    private fun drawProgress(canvas: Canvas) {
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
        // The overlay becomes fully transparent once progress equals total, so the finished image
        // shows unshaded.
        mPaint.color = Color.parseColor(if (mProgress == mTotal) "#00000000" else "#70000000")
        // In oval mode the whole oval is shaded whatever the progress; only the rectangle branch
        // scales with it.
        if (isOval) {
            canvas.drawOval(
                0f,
                0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                mPaint
            )
        } else {
            // The shaded band runs from this top down to the bottom and grows with progress:
            // height 200 with progress 30 of 100 gives top 140 and a 60-pixel band. Total must be
            // non-zero here.
            val top =
                (measuredHeight - measuredHeight * mProgress / mTotal)
            canvas.drawRoundRect(
                0f,
                top.toFloat(),
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                cornerRadius,
                cornerRadius,
                mPaint
            )
        }
    }

    fun updateProgress(progress: Int, total: Int) {
        mProgress = progress
        mTotal = total
        // postInvalidate lets this be called off the UI thread.
        postInvalidate()
    }

    companion object {
        /**
         * Rounds to the nearest pixel by adding 0.5 before truncating: 14dp at density 2.75 gives
         * 38.5 + 0.5 = 39.
         */
        fun dp2px(dpValue: Float): Int {
            val scale = Resources.getSystem().displayMetrics.density
            return (dpValue * scale + 0.5f).toInt()
        }
    }
}
