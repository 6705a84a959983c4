package cn.zennelia.base.widget.navigation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.zennelia.base.R

/** A tab of the bottom navigation: icon (off/on), name, unread count and red point. */
class NavButton(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val ivIcon: ImageView
    private val tvName: TextView
    private val tvCount: TextView
    private val tvRedPoint: TextView
    private var offRes = 0
    private var onRes = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_navigation_button, this, true)
        ivIcon = findViewById(R.id.iv_icon)
        tvName = findViewById(R.id.tv_name)
        tvCount = findViewById(R.id.tv_count)
        tvRedPoint = findViewById(R.id.tv_redPoint)
    }

    fun initialize(text: String, offRes: Int, onRes: Int) {
        this.offRes = offRes
        this.onRes = onRes
        tvName.text = text
        setChecked(false)
    }

    fun setChecked(checked: Boolean) {
        isSelected = checked
        ivIcon.setImageResource(if (checked) onRes else offRes)
        tvName.setTextColor(if (checked) Color.parseColor("#1E6FFF") else Color.parseColor("#666666"))
    }

    fun setTabText(text: String) {
        tvName.text = text
    }

    fun setCount(count: Int) {
        tvCount.text = if (count > 99) "99+" else count.toString()
        tvCount.visibility = if (count > 0) VISIBLE else GONE
    }

    fun setRedPoint(show: Boolean) {
        tvRedPoint.visibility = if (show) VISIBLE else GONE
    }
}
