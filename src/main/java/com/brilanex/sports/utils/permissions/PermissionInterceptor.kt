package com.brilanex.sports.utils.permissions

import android.Manifest
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import cn.zennelia.base.widget.PermissionNeverAskPopup
import com.brilanex.sports.R
import com.blankj.utilcode.util.BarUtils
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission

/**
 * Explains a permission request while the system dialog is up: [message] is shown at the top of the
 * screen under the description title. A permission refused for good leads to the go-to-settings
 * popup. [title] names the feature when the permission has no name of its own.
 */
class PermissionInterceptor(private val title: String, private val message: String) : IPermissionInterceptor {

    private var descriptionPopup: PopupWindow? = null

    override fun launchPermissionRequest(activity: Activity, allPermissions: List<String>, request: Runnable) {
        showDescription(activity)
        request.run()
    }

    override fun deniedPermissionRequest(
        activity: Activity?,
        allPermissions: List<String>,
        deniedPermissions: List<String>,
        never: Boolean,
        callback: OnPermissionCallback?
    ) {
        callback?.onDenied(deniedPermissions, never)
        if (never && activity != null && !activity.isFinishing) {
            PermissionNeverAskPopup.show(activity, permissionNames(activity, deniedPermissions))
        }
    }

    override fun finishPermissionRequest(
        activity: Activity?,
        allPermissions: List<String>,
        skipRequest: Boolean,
        callback: OnPermissionCallback?
    ) {
        descriptionPopup?.dismiss()
        descriptionPopup = null
    }

    private fun showDescription(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return
        val view = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, null)
        view.findViewById<TextView>(R.id.tv_permission_description_message).text = message
        val popup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.isFocusable = false
        popup.isTouchable = false
        val decor = activity.window.decorView
        decor.post {
            if (!activity.isFinishing && !activity.isDestroyed && descriptionPopup === popup) {
                popup.showAtLocation(decor, Gravity.TOP, 0, BarUtils.getStatusBarHeight())
            }
        }
        descriptionPopup = popup
    }

    private fun permissionNames(activity: Activity, permissions: List<String>): String {
        val names = permissions.map {
            when (it) {
                Manifest.permission.CAMERA -> activity.getString(R.string.common_permission_camera)
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE ->
                    activity.getString(R.string.common_permission_image_and_video)
                Permission.POST_NOTIFICATIONS -> activity.getString(R.string.common_permission_allow_notifications)
                else -> title
            }
        }.distinct()
        return names.joinToString("、")
    }
}
