package cn.zennelia.base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import cn.zennelia.base.R

/** A page's title bar: back arrow (closes the page), centred title and an optional right icon. */
class TitleBar(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val tvTitle: TextView
    private val ivRight: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_titlebar, this, true)
        tvTitle = findViewById(R.id.tv_title)
        ivRight = findViewById(R.id.iv_right)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setRightIcon(@DrawableRes res: Int) {
        ivRight.setImageResource(res)
    }

    fun showRightIcon(show: Boolean) {
        ivRight.visibility = if (show) VISIBLE else GONE
    }

    fun setOnIvRightClickListener(listener: () -> Unit) {
        ivRight.setOnClickListener { listener() }
    }
}
