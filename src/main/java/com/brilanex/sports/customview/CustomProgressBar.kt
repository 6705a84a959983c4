/*
 * Shows a left count against a right count in a layout chosen by the dvp_style attribute: a
 * circular DonutProgress (-1), a horizontal bar (0), or two bars whose heights scale to the larger
 * count (2). initView inflates the matching layout and binds the title, left and right labels and
 * that style's bar views. setValue then sends the counts to the setter for the same style. Bar
 * fields of the other styles stay uninitialized lateinit fields.
 */
package com.brilanex.sports.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import com.brilanex.sports.R
import com.blankj.utilcode.util.ConvertUtils
import com.github.lzyzsd.circleprogress.DonutProgress
import kotlin.math.max

class CustomProgressBar : LinearLayout {

    private lateinit var mCircleProgressBar: DonutProgress
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mProgressLeft: ProgressBar
    private lateinit var mProgressRight: ProgressBar

    private lateinit var tvTitle: TextView

    private lateinit var tvLeft: TextView

    private lateinit var tvRight: TextView

    private var mType: Int = 0
    private var mTitle: String = ""
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    private var mContext: Context ?= null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar)
        mType = ta.getInt(R.styleable.CustomProgressBar_dvp_style, 0)
        mTitle = ta.getString(R.styleable.CustomProgressBar_dvp_title).orEmpty()
        // When these attributes are absent, both default to 50 pixels, not dp.
        mWidth = ta.getDimensionPixelOffset(R.styleable.CustomProgressBar_dvp_width, 50)
        mHeight = ta.getDimensionPixelOffset(R.styleable.CustomProgressBar_dvp_height, 50)
        when (mType) {
            -1 -> initCircle()
            0 -> initHorizontal()
            1 -> initVertical()
            2 -> initDouble()
            else -> {}
        }
        // This runs after inflation because setTitle writes to tvTitle, which the init functions
        // bind.
        setTitle(mTitle)
        ta.recycle()
    }

    private fun initVertical() {
    }

    private fun initCircle() {
        LayoutInflater.from(context).inflate(R.layout.custom_circle_progress_bar, this, true)
        tvTitle = findViewById(R.id.tvTitle)
        tvLeft = findViewById(R.id.tvLeft)
        tvRight = findViewById(R.id.tvRight)
        mCircleProgressBar = findViewById(R.id.progressbar)
    }

    private fun initHorizontal() {
        LayoutInflater.from(context).inflate(R.layout.custom_horizontal_progress_bar, this, true)
        tvTitle = findViewById(R.id.tvTitle)
        tvLeft = findViewById(R.id.tvLeft)
        tvRight = findViewById(R.id.tvRight)
        mProgressBar = findViewById(R.id.progressbar)
        // 更新LayoutParams
        mProgressBar.layoutParams.width = mWidth
        mProgressBar.layoutParams.height = mHeight
    }

    private fun initDouble() {
        LayoutInflater.from(context).inflate(R.layout.custom_double_progress_bar, this, true)
        tvTitle = findViewById(R.id.tvTitle)
        tvLeft = findViewById(R.id.tvLeft)
        tvRight = findViewById(R.id.tvRight)
        mProgressLeft = findViewById(R.id.proLeft)
        mProgressRight = findViewById(R.id.proRight)
        val llContainer = findViewById<LinearLayoutCompat>(R.id.ll_container)
        val layoutParams = llContainer.layoutParams
        layoutParams.height = mHeight
    }

    /**
     * Every style other than -1 and 2 goes to the horizontal setter, which needs mProgressBar
     * bound.
     */
    fun setValue(leftValue: Int?, rightValue: Int?) {
        when (mType) {
            -1 -> setCircleValue(leftValue, rightValue)
            2 -> setDoubleValue(leftValue, rightValue)
            else -> setHorizontalValue(leftValue, rightValue)
        }
    }
    /**
     * Float counts are truncated before summing; e.g. 2.7 and 3.4 give max 5, progress 2 and
     * labels "2.7" and "3.4". A negative sum shows a half-filled bar with dashes. Only the
     * horizontal bar is used, whatever the style.
     */
    fun setValue(leftValue: Float?, rightValue: Float?) {
        val value = (leftValue ?: 0f).toInt() + (rightValue ?: 0f).toInt()
        if (value < 0) {
            mProgressBar.max = 2
            mProgressBar.progress = 1
            tvLeft.text = "-"
            tvRight.text = "-"
        } else {
            mProgressBar.max = value
            mProgressBar.progress = (leftValue?.toInt() ?: 0)
            tvLeft.text = leftValue.toString()
            tvRight.text = rightValue.toString()
        }
    }

    private fun setHorizontalValue(leftValue: Int?, rightValue: Int?) {
        // The sum is null only when leftValue is null, and a missing right count counts as 0; e.g.
        // 3 and 7 give max 10 and progress 3. A null, zero or negative total falls back to a
        // half-filled bar with dashes.
        val progress = leftValue?.plus(rightValue ?: 0)
        if (progress != null && progress > 0) {
            mProgressBar.max = progress
            mProgressBar.progress = leftValue!!
            tvLeft.text = leftValue.toString()
            tvRight.text = rightValue.toString()
        } else {
            mProgressBar.max = 2
            mProgressBar.progress = 1
            tvLeft.text = "-"
            tvRight.text = "-"
        }
    }

    private fun setDoubleValue(leftValue: Int?, rightValue: Int?) {
        // Both counts must be non-null and mContext set, since both are read with !!. defSize is
        // 50dp in pixels, the height of the taller bar.
        val defSize = ConvertUtils.dp2px(50f)

        //两侧较大值
        val total = max(leftValue!!, rightValue!!)

        //左侧进度条设置
        val emptyBg = AppCompatResources.getDrawable(mContext!!, R.drawable.bg_progress_double_empty)
        val leftBg = AppCompatResources.getDrawable(mContext!!, R.drawable.bg_progress_double_left)
        val rightBg = AppCompatResources.getDrawable(mContext!!, R.drawable.bg_progress_double_right)
        // Each bar stays fully filled (1 of 1), so only its drawable and height show the value; a
        // zero count swaps in the empty background.
        mProgressLeft.progressDrawable = if (leftValue == 0) emptyBg else leftBg
        mProgressLeft.max = 1
        mProgressLeft.progress = 1
        // 按较大值等比例计算高度
        val leftHeight = if (total == 0 || leftValue == 0) defSize else (leftValue * defSize) / total
        // Heights scale to the larger count by integer division: left 3 and right 6 with defSize
        // 150 px give 75 and 150. A zero count, or a zero total, keeps the full defSize.
        val leftParams = mProgressLeft.layoutParams
        leftParams.height = leftHeight // 使用实际高度
        mProgressLeft.layoutParams = leftParams
        mProgressLeft.requestLayout()

        tvLeft.text = "$leftValue"

        //右侧进度条设置
        mProgressRight.progressDrawable = if (rightValue == 0) emptyBg else rightBg
        mProgressRight.max = 1
        mProgressRight.progress = 1
        // 按较大值等比例计算高度
        val rightHeight = if (total == 0 || rightValue == 0) defSize else (rightValue * defSize) / total
        val rightParams = mProgressRight.layoutParams
        rightParams.height = rightHeight // 使用实际高度
        mProgressRight.layoutParams = rightParams
        mProgressRight.requestLayout()

        tvRight.text = "$rightValue"
    }

    private fun setCircleValue(leftValue: Int?, rightValue: Int?) {
        // Same rule as the horizontal setter, except that a total of exactly 0 shows "0" labels. A
        // null left count or a negative total shows dashes, and the ring is half filled in both
        // cases.
        val progress = leftValue?.plus(rightValue ?: 0)
        if (progress != null && progress > 0) {
            mCircleProgressBar.max = progress
            mCircleProgressBar.progress = leftValue!!
            tvLeft.text = leftValue.toString()
            tvRight.text = rightValue.toString()
        } else {
            mCircleProgressBar.max = 2
            mCircleProgressBar.progress = 1
            if (progress != null && progress == 0) {
                tvLeft.text = "0"
                tvRight.text = "0"
            } else{
                tvLeft.text = "-"
                tvRight.text = "-"
            }

        }
    }

    /**
     * A null title is stored as empty text.
     */
    fun setTitle(title: String?) {
        mTitle = title ?: ""
        tvTitle.text = mTitle
    }

    /**
     * Works on the bar and label passed in, not on this view's fields. The offset runs in post so
     * the heights are read later rather than now: a 200 px bar at 30 of 100 with a 40 px label
     * gives 200 * 0.7 - 40 = 100.
     */
    fun updateVerticalProgress(pb: android.widget.ProgressBar, tv: android.widget.TextView, progress: Int) {
        pb.progress = progress
        tv.text = progress.toString()
        pb.post {
            val max = pb.max
            val barHeight = pb.height
            // 计算应该向上移动的距离
            val translationY = barHeight * (1 - progress.toFloat() / max) - tv.height
            tv.translationY = translationY
        }
    }

}
