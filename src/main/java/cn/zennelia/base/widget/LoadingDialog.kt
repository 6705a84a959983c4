/*
 * Shows a progress dialog with a message and a loading indicator, using a custom dialog style.
 * Touching outside the dialog does not close it. The constructor's message is stored in msg and
 * written into the text view during onCreate, and setMsg updates both afterwards. When the dialog
 * is detached from its window, it calls hide() on the indicator.
 */
package cn.zennelia.base.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import cn.zennelia.base.R
import cn.zennelia.base.widget.loading.AVLoadingIndicatorView

/**
 * Both constructor arguments are declared nullable but are force-unwrapped, so passing null for
 * either throws NullPointerException.
 */
class LoadingDialog(context: Context?, msg: String?) : Dialog(context!!, R.style.CustomProgressDialog) {

    private val mContext: Context = context!!

    private var msg: String = msg!!

    private lateinit var imageLoad: AVLoadingIndicatorView

    private lateinit var imageLoading: ImageView

    private lateinit var textView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pro_dialog_layout_view)
        imageLoad = findViewById(R.id.loading_img)
        imageLoading = findViewById(R.id.iv_loading)
        setCanceledOnTouchOutside(false)
        textView = findViewById(R.id.progress_tv)
        textView.text = msg

    }

    /**
     * Only valid after onCreate has run, because textView is lateinit and is only assigned there.
     */
    fun setMsg(msg: String) {
        this.msg = msg
        textView.text = msg
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        imageLoad.hide()
        super.onDetachedFromWindow()
    }

    private fun startSyncAnim() {
        textView.visibility = if (msg.isNotEmpty()) View.VISIBLE else View.GONE
        imageLoad.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(context, R.anim.rotate_anim)
        val lin = LinearInterpolator()
        anim.interpolator = lin
        imageLoad.startAnimation(anim)

    }

}
