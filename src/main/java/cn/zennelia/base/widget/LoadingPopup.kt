package cn.zennelia.base.widget

import android.content.Context
import android.widget.TextView
import cn.zennelia.base.R
import com.lxj.xpopup.core.CenterPopupView

/** The global loading popup: a spinner and a text that can change while it shows. */
class LoadingPopup(context: Context, private var content: String) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_loading

    override fun onCreate() {
        super.onCreate()
        showContent()
    }

    fun setContent(content: String) {
        this.content = content
        showContent()
    }

    private fun showContent() {
        val tvContent = popupImplView?.findViewById<TextView>(R.id.tv_content) ?: return
        tvContent.text = content
        tvContent.visibility = if (content.isEmpty()) GONE else VISIBLE
    }
}
