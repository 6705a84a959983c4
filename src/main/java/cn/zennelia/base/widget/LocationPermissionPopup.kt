/*
 * Shows a centered dialog asking the user to allow location use. One line covers normal use and
 * one covers background use, and both name the app. showPopup builds it with back-press and
 * outside-touch dismissal turned off, so it closes only through its two buttons. Each button
 * passes false for cancel or true for confirm to the callback and then dismisses.
 */
package cn.zennelia.base.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import cn.zennelia.base.R
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 定位权限弹窗
 */
class LocationPermissionPopup(
    context: Context,
    private val onConfirmListener: (Boolean) -> Unit
) : CenterPopupView(context) {

    companion object {

        /**
         * 显示
         */
        @JvmStatic
        fun showPopup(context: Context, listener: (Boolean) -> Unit): LocationPermissionPopup {

            // The result of show() is cast back to this class, matching the instance handed to
            // asCustom, so callers can keep a reference to it.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .asCustom(LocationPermissionPopup(context, listener))
                .show() as LocationPermissionPopup
        }
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_title).text =
            String.format("为了提供给您更精准的资讯，\n请允许%s使用您的位置。", AppUtils.getAppName())

        findViewById<TextView>(R.id.tv_title_secondary).text =
            String.format("为了提供给您更精准的服务，请允许%s在后台使用您的位置。", AppUtils.getAppName())


        findViewById<View>(R.id.csb_cancel).setOnClickListener {
            onConfirmListener(false)
            dismiss()
        }

        findViewById<View>(R.id.csb_confirm).setOnClickListener {
            onConfirmListener(true)
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.permission_location_policies
    }


    /**
     * Width is 85% of the screen width, truncated: a 1080-pixel screen gives 918.
     */
    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.85).toInt()
    }


}
