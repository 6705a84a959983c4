package cn.zennelia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import cn.zennelia.base.R

/**
 * Stands in for a page's content while it loads, is empty or failed; a tap on the failed state
 * asks the [OnReloadListener] to load again.
 */
class InlineLoadingView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface OnReloadListener {
        fun onReload()
    }

    private val progress: ProgressBar
    private val tvMessage: TextView
    private var reloadListener: OnReloadListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_inline_loading_view, this, true)
        progress = findViewById(R.id.pb_loading)
        tvMessage = findViewById(R.id.tv_message)
        tvMessage.setOnClickListener {
            if (tag == ERROR) reloadListener?.onReload()
        }
        visibility = GONE
    }

    fun setReloadListener(listener: OnReloadListener) {
        reloadListener = listener
    }

    fun loading() = show(null, LOADING)

    fun dismiss() {
        visibility = GONE
    }

    fun showEmpty(message: String?) =
        show(if (message.isNullOrEmpty()) context.getString(R.string.no_data) else message, EMPTY)

    fun showInternetError(message: String?) =
        show((message ?: "") + "\n" + context.getString(R.string.load_failed_click_to_retry), ERROR)

    private fun show(message: String?, state: String) {
        tag = state
        visibility = VISIBLE
        progress.visibility = if (state == LOADING) VISIBLE else GONE
        tvMessage.visibility = if (message == null) GONE else VISIBLE
        tvMessage.text = message?.trim()
    }

    private companion object {
        const val LOADING = "loading"
        const val EMPTY = "empty"
        const val ERROR = "error"
    }
}
