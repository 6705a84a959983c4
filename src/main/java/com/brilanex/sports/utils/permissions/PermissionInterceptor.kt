/*
 * Hooks into XXPermissions so that the system permission dialog starts only after the user accepts
 * an explanation popup built from title and message. A denial runs the caller's callback, with a
 * settings hint shown first when the denial is permanent.
 */
package com.brilanex.sports.utils.permissions

import android.app.Activity
import cn.zennelia.base.widget.ConfirmPopup
import cn.zennelia.base.widget.PermissionNeverAskPopup
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 权限申请拦截：申请前先说明用途（title、message），用户同意后再发起系统申请；
 * 被永久拒绝时提示去设置页开启
 */
class PermissionInterceptor(private val title: String, private val message: String) : IPermissionInterceptor {

    override fun launchPermissionRequest(activity: Activity, allPermissions: List<String>, request: Runnable) {
        // 已全部授予时无需说明
        if (XXPermissions.isGranted(activity, *allPermissions.toTypedArray())) {
            request.run()
            return
        }
        // On cancel, request never runs, so the system dialog does not appear for this attempt.
        ConfirmPopup.show(
            activity,
            ConfirmPopup.Options().setTitle(title).setContent(message).setConfirmText("去开启").setCancelText("取消")
        ) { agree ->
            if (agree) request.run()
        }
    }

    override fun deniedPermissionRequest(
        activity: Activity, allPermissions: List<String>, deniedPermissions: List<String>,
        never: Boolean, callback: OnPermissionCallback?
    ) {
        if (never) {
            PermissionNeverAskPopup.show(activity, message)
        }
        // The callback runs on every denial, permanent or not, after any never-ask popup has been
        // shown.
        callback?.onDenied(deniedPermissions, never)
    }
}
