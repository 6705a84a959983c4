/*
 * Shows a centered update dialog with the new version and its notes. On confirm, the dialog swaps
 * its buttons for a progress bar while an APK downloads from the info's link. Download callbacks
 * update the progress text and turn it into an install trigger on completion, and they restore the
 * buttons on error. A forced update hides cancel, and show() also blocks back and outside-touch
 * dismissal.
 */
package com.brilanex.sports.popup.update

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.DialogUpdateAppBinding
import com.brilanex.sports.manager.update_app.XUpdateHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.service.OnFileDownloadListener
import java.io.File

@SuppressLint("ViewConstructor")
class AppUpdatePopup(
    context: Context,
    val info: AppUpdateInfo,
) : CenterPopupView(context) {

    /**
     * Lazy so it binds only after the popup has inflated its layout; it is first touched in
     * onCreate.
     */
    private val binding by lazy {
        DialogUpdateAppBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update_app
    }

    /**
     * Public and nullable, so a caller can replace or drop the default download behaviour; the
     * confirm button invokes whatever is set.
     */
    var confirmCallback: (() -> Unit)? = {
        hideBtnView()
        XUpdateHelper.updateApk(context, info.downloadLink, object : OnFileDownloadListener {
            override fun onStart() {
                binding.llProgress.visibility = View.VISIBLE
                binding.progressBar.progress = 0
                binding.tvProgress.text = ""
                // Replaces any install click left from an earlier finished download, so the text
                // does nothing while downloading.
                binding.tvProgress.clickNoRepeat {}
                XUpdate.newBuild(context).build().backgroundDownload()
            }

            override fun onProgress(progress: Float, total: Long) {
                if (progress > 0) {
                    // Progress is treated as a fraction: 0.375 becomes 37 on the bar and in the
                    // label.
                    val value = (progress * 100).toInt()
                    binding.progressBar.progress = value
                    binding.tvProgress.text = "正在升级中..." + value + "%"
                } else {
                    binding.progressBar.progress = 0
                    binding.tvProgress.text = "正在升级中...0%"
                }

            }

            override fun onCompleted(file: File): Boolean {
                binding.progressBar.progress = 100
                binding.tvProgress.text = "点击安装应用"
                // Once the file is ready, the progress label itself becomes the install button.
                binding.tvProgress.clickNoRepeat {
                    AppUtils.installApp(file)
                }
                return true
            }

            override fun onError(throwable: Throwable) {
                ToastUtils.showShort("网络异常")
                // Hiding progress and re-showing the buttons lets the user retry, or cancel if
                // that is allowed.
                binding.llProgress.visibility = View.GONE
                showBtnView()
            }

        })
    }

    override fun onCreate() {
        super.onCreate()
        showBtnView()
        binding.tvNewContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvNewVersion.text = "${info.newVersion}版本上线"
        binding.tvNewContent.text = info.content
        binding.btnCancel.clickNoRepeat { dismiss() }
        binding.btnConfirm.clickNoRepeat { confirmCallback?.invoke() }
    }

    private fun showBtnView() {
        binding.llNormalFunc.visibility = View.VISIBLE
        // Forced updates offer no cancel path here, and show() also disables back and outside
        // taps.
        if (info.isForceUpdate) {
            binding.btnCancel.visibility = View.GONE
        } else {
            binding.btnCancel.visibility = View.VISIBLE
        }
    }

    private fun hideBtnView() {
        binding.llNormalFunc.visibility = View.GONE
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * Max size is the whole app window, so the dialog's own layout decides its size.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }

    override fun getMaxHeight(): Int {
        return XPopupUtils.getAppHeight(context)
    }

    companion object {
        @JvmStatic
        fun show(context: Context, info: AppUpdateInfo): AppUpdatePopup {
            // Destroy-on-dismiss means each call builds a fresh popup. The cast holds because
            // asCustom is given an AppUpdatePopup.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(!info.isForceUpdate)
                .dismissOnTouchOutside(!info.isForceUpdate)
                .autoOpenSoftInput(false)
                .hasShadowBg(true)
                .isViewMode(false)
                .enableDrag(false)
                .asCustom(AppUpdatePopup(context, info))
                .show() as AppUpdatePopup
        }
    }

}
