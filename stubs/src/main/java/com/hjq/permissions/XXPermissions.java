// Stand-in for XXPermissions: asks for runtime permissions through Android's own calls
// (ContextCompat.checkSelfPermission, and ActivityCompat.requestPermissions by way of the activity's
// result registry) and reports the result to the callback; opens the app's settings page for a
// permission. POST_NOTIFICATIONS below Android 13 follows whether notifications are enabled.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    /** The request code of startPermissionActivity with an Activity. */
    public static final int REQUEST_CODE = 1025;
    private static final AtomicInteger KEYS = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String p : permissions) {
            if (p != null && !this.permissions.contains(p)) {
                this.permissions.add(p);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor hooks = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        Activity activity = findActivity(context);
        List<String> all = new ArrayList<>(permissions);
        List<String> denied = new ArrayList<>();
        for (String p : all) {
            if (!isGranted(context, p)) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            hooks.grantedPermissionRequest(activity, all, all, true, callback);
            hooks.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        List<String> ask = new ArrayList<>();
        for (String p : denied) {
            if (isRuntime(p)) {
                ask.add(p);
            }
        }
        // A permission that is only given in settings is reported straight away as denied here,
        // whereas XXPermissions opens its settings page and checks the permission again on return.
        if (!(activity instanceof ComponentActivity) || ask.isEmpty()) {
            // Nothing can be asked here (no activity, or a permission that is only given in settings).
            report(activity, all, hooks, callback);
            return;
        }
        ComponentActivity host = (ComponentActivity) activity;
        hooks.launchPermissionRequest(activity, all, () -> {
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = host.getActivityResultRegistry().register("XXPermissions#" + KEYS.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        report(activity, all, hooks, callback);
                    });
            launcher[0].launch(ask.toArray(new String[0]));
        });
    }

    private void report(Activity activity, List<String> all, IPermissionInterceptor hooks, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : all) {
            (isGranted(context, p) ? granted : denied).add(p);
        }
        if (!granted.isEmpty()) {
            hooks.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String p : denied) {
                if (activity == null || !isRuntime(p)
                        || !ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                    never = true;
                }
            }
            hooks.deniedPermissionRequest(activity, all, denied, never, callback);
        }
        hooks.finishPermissionRequest(activity, all, false, callback);
    }

    public static boolean isGranted(Context context, String permission) {
        if (Permission.POST_NOTIFICATIONS.equals(permission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) {
                return false;
            }
        }
        return true;
    }

    /** Opens the settings page for the permissions (the app's notification settings for POST_NOTIFICATIONS). */
    public static void startPermissionActivity(Activity activity, String... permissions) {
        activity.startActivityForResult(settingsIntent(activity, permissions), REQUEST_CODE);
    }

    public static void startPermissionActivity(Context context, String... permissions) {
        Activity activity = findActivity(context);
        if (activity != null) {
            startPermissionActivity(activity, permissions);
            return;
        }
        Intent intent = settingsIntent(context, permissions);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Intent settingsIntent(Context context, String... permissions) {
        if (permissions.length == 1 && Permission.POST_NOTIFICATIONS.equals(permissions[0])
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    /** Whether the permission is asked for with the system dialog (else only given in settings). */
    private static boolean isRuntime(String permission) {
        return !(Permission.POST_NOTIFICATIONS.equals(permission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
