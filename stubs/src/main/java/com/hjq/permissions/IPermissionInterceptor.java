// Stand-in for XXPermissions' IPermissionInterceptor: hooks around a permission request. By default
// the request runs straight away and its results go to the callback unchanged.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
    /** Starts the system request by running request (an interceptor may first explain why). */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, Runnable request) {
        request.run();
    }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
                                          List<String> grantedPermissions, boolean all,
                                          OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, all);
        }
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> deniedPermissions, boolean never,
                                         OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }
    }

    /** The request is over (skipRequest: nothing had to be asked). */
    default void finishPermissionRequest(Activity activity, List<String> allPermissions,
                                         boolean skipRequest, OnPermissionCallback callback) {
    }
}
