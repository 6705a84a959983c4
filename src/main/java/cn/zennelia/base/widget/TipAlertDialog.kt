/*
 * A two-button confirm dialog built on the AppCompat AlertDialog, with its own layout holding a
 * title, a message, divider lines and left/right shape buttons. The chained setters only store
 * values in fields, and build() copies them onto the views, so build() must run after the setters
 * and before the dialog is shown. setDarkMode and setDeepMode instead restyle the views at once.
 * Both buttons go through onClick, which runs the caller's listener and then dismisses. onStart
 * makes the window background transparent and sets its width to three quarters of the screen.
 */
package cn.zennelia.base.widget

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import cn.zennelia.base.R
import com.blankj.utilcode.util.ScreenUtils

@Suppress("DEPRECATION")
class TipAlertDialog(context: Context) : AlertDialog(context), View.OnClickListener {

    /**
     * A null or empty title or message makes build() hide that view instead of showing blank text.
     */
    private var mTitle: String? = null
    private var mMessage: String? = null

    /**
     * 是否展示 title 与内容间的 view
     */
    private var mHeadLineShow: Boolean = false
    /**
     * A colour of 0 is replaced by a default in setLeftButton/setRightButton, and init seeds the
     * same defaults for when those setters are never called.
     */
    private var mLeftText: String? = null
    private var mLeftBold: Boolean = false
    private var mRightText: String? = null
    private var mRightBold: Boolean = false
    private var mLeftColor = 0
    private var mRightColor = 0
    /**
     * Set to true in init, so the divider is visible unless setLineShow(false) is called before
     * build().
     */
    private var mLineShow: Boolean = false

    /**
     * Optional; a null listener still lets the click dismiss the dialog.
     */
    private var mOnRightClickListener: View.OnClickListener? = null
    private var mOnLeftClickListener: View.OnClickListener? = null

    // dialog 根View
    private lateinit var mView: View

    // 标题
    private lateinit var tvTitle: TextView

    // 内容
    private lateinit var tvMessage: TextView

    // 取消
    private lateinit var tvLeft: CommonShapeButton

    // 确定
    private lateinit var tvRight: CommonShapeButton

    private lateinit var mline: View

    private lateinit var mHeadLine: View
    private lateinit var mMiddleLine: View

    init {
        // The view is inflated with no parent and handed to setView, so AlertDialog uses it as the
        // whole content.
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_tip_confirm, null)
        mLeftColor = Color.parseColor("#777777")
        mRightColor = Color.parseColor("#EB4425")
        mLineShow = true
        setView(mView)

        tvTitle = mView.findViewById(R.id.tv_title)
        tvMessage = mView.findViewById(R.id.tv_message)
        tvLeft = mView.findViewById(R.id.tv_cancel)
        tvRight = mView.findViewById(R.id.tv_confirm)
        mline = mView.findViewById(R.id.v_line)
        mHeadLine = mView.findViewById(R.id.v_head_line)
        mMiddleLine = mView.findViewById(R.id.v_middle_line)

        // Both buttons share this dialog as their listener, and onClick tells them apart by view
        // id.
        tvRight.setOnClickListener(this)
        tvLeft.setOnClickListener(this)
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String): TipAlertDialog {
        mTitle = title
        return this
    }

    /**
     * 设置内容
     */
    fun setMessage(message: String): TipAlertDialog {
        mMessage = message
        return this
    }

    /**
     * 是否展示 title 与内容之间的线
     */
    fun setHeadLineShow(show: Boolean): TipAlertDialog {
        mHeadLineShow = show
        return this
    }

    /**
     * 是否显示线条
     */
    fun setLineShow(show: Boolean): TipAlertDialog {
        this.mLineShow = show
        return this
    }

    /**
     * One flag controls both the back key and touches outside the window.
     */
    fun setCancel(flag: Boolean): TipAlertDialog {
        this.setCancelable(flag)
        this.setCanceledOnTouchOutside(flag)
        return this
    }

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        super.setOnCancelListener(listener)
    }

    /**
     * Calls the superclass directly and returns the dialog, so the cancel listener can be set
     * inside a setter chain.
     */
    fun setCancelListener(listener: DialogInterface.OnCancelListener?): TipAlertDialog {
        super.setOnCancelListener(listener)
        return this
    }


    /**
     * 设置左边 button 信息，包含颜色，字体粗细，事件
     * @param text
     * @param color   字体颜色，默认：#777777
     * @param bold  字体粗细，默认：Normal
     * @param listener  点击事件监听器，默认点击后 dismiss，所以不需要再次调用 dismiss()
     */
    fun setLeftButton(
        text: String,
        @ColorInt color: Int = 0,
        bold: Boolean = false,
        listener: View.OnClickListener? = null
    )
            : TipAlertDialog {
        mLeftText = text
        // A colour of 0, which is also Color.TRANSPARENT, counts as "unset" and falls back to the
        // default grey.
        mLeftColor = if (color == 0) Color.parseColor("#777777") else color
        mLeftBold = bold
        mOnLeftClickListener = listener
        return this
    }

    /**
     * 设置右边 button 信息，包含颜色，字体粗细，事件
     * @param text
     * @param color   字体颜色，默认：#EB4425
     * @param bold  字体粗细，默认：Normal
     * @param listener  点击事件监听器，默认点击后 dismiss，所以不需要再次调用 dismiss()
     */
    fun setRightButton(
        text: String,
        @ColorInt color: Int = 0,
        bold: Boolean = false,
        listener: View.OnClickListener? = null
    )
            : TipAlertDialog {
        mRightText = text
        mRightColor = if (color == 0) Color.parseColor("#EB4425") else color
        mRightBold = bold
        mOnRightClickListener = listener
        return this
    }

    /**
     * 夜间模式
     */
    fun setDarkMode(): TipAlertDialog {
        // Title and message colours are applied here and never overwritten by build().
        // mHeadLineShow only takes effect if build() runs after this call.
        tvTitle.setTextColor(Color.WHITE)
        tvMessage.setTextColor(Color.WHITE)
        tvLeft.setTextSize(16f)
        tvRight.setTextSize(16f)

        tvLeft.setFillColor(Color.TRANSPARENT)
        tvRight.setFillColor(Color.TRANSPARENT)

        mHeadLineShow = false

        (tvTitle.layoutParams as LinearLayout.LayoutParams).apply {
            // 25dp is converted to pixels with the screen density, for example 25 × 3.0 = 75 px on
            // a density-3 screen.
            bottomMargin =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, context.resources.displayMetrics).toInt()
            topMargin =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, context.resources.displayMetrics).toInt()
        }.let {
            // The params are assigned back so the title view re-lays out with the new margins.
            tvTitle.layoutParams = it
        }

        return this
    }

    /**
     * 深色模式
     */
    fun setDeepMode(): TipAlertDialog {
        tvTitle.setTextColor(Color.WHITE)
        tvMessage.setTextColor(Color.parseColor("#999999"))
        tvLeft.setTextSize(14f)
        tvRight.setTextSize(14f)

        tvLeft.setFillColor(Color.TRANSPARENT)
        tvRight.setFillColor(Color.TRANSPARENT)
        // Unlike setDarkMode, deep mode also forces the title to a normal (non-bold) style.
        tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        mHeadLineShow = false

        (tvTitle.layoutParams as LinearLayout.LayoutParams).apply {
            bottomMargin =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, context.resources.displayMetrics).toInt()
            topMargin =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, context.resources.displayMetrics).toInt()
        }.let {
            tvTitle.layoutParams = it
        }

        return this
    }

    /**
     * 创建 AlertDialog 控件
     */
    fun build(): TipAlertDialog {
        // With no title, the head line is hidden even if setHeadLineShow(true) was called.
        if (mTitle == null || mTitle?.isEmpty() == true) {
            tvTitle.visibility = View.GONE
            mHeadLine.visibility = View.GONE
        } else {
            tvTitle.text = mTitle
            tvTitle.visibility = View.VISIBLE
            mHeadLine.visibility = if (mHeadLineShow) View.VISIBLE else View.GONE
        }
        if (mMessage == null || mMessage?.isEmpty() == true) {
            tvMessage.visibility = View.GONE
        } else {
            tvMessage.visibility = View.VISIBLE
            tvMessage.text = mMessage
        }
        mline.visibility = if (mLineShow) View.VISIBLE else View.GONE
        // An unset or empty label falls back to the fixed cancel/confirm text.
        tvLeft.text = if (mLeftText != null && mLeftText?.isNotEmpty() == true) mLeftText else "取消"
        tvRight.text = if (mRightText != null && mRightText?.isNotEmpty() == true) mRightText else "确定"

        tvLeft.setTextColor(mLeftColor)
        tvRight.setTextColor(mRightColor)

        // The typeface is replaced outright, so a non-bold button is reset to Typeface.DEFAULT.
        tvLeft.typeface = (if (mLeftBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        tvRight.typeface = (if (mRightBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)

        return this
    }

    // 尺寸大小设置
    override fun onStart() {
        super.onStart()
        // The window can be null, so the sizing is done only when it exists.
        if (window != null) {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // The width comes from the full screen width. For example, a 1080 px screen gives 1080
            // × 0.75 = 810 px.
            window?.attributes?.width = (ScreenUtils.getScreenWidth() * 0.75).toInt()
            // The attributes are assigned back to the window so the changed width is applied.
            window?.attributes = window?.attributes
        }
    }

    override fun onClick(v: View?) {
        // The caller's listener runs before dismiss(), so the dialog is still showing while it
        // runs. Clicks from views with other ids do nothing.
        if (v != null && v.id == R.id.tv_cancel) {
            mOnLeftClickListener?.onClick(v)
            dismiss()
        } else if (v != null && v.id == R.id.tv_confirm) {
            mOnRightClickListener?.onClick(v)
            dismiss()
        }
    }
}
