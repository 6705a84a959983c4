// Stand-in for XUpdate's UpdateManager: downloads an UpdateEntity's APK through its HTTP service
// (else the one given to XUpdate) into its cache folder, reporting to the listener on the main
// thread; with auto mode on, the finished APK is handed to the installer.
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

public class UpdateManager {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    UpdateManager(Context context) {
        this.context = context;
    }

    /**
     * This builder takes no settings in this stub, unlike XUpdate's, which carries the update URL,
     * request params and prompt look used when it checks for an update.
     */
    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public UpdateManager build() {
            return new UpdateManager(context);
        }
    }

    public void startDownload(UpdateEntity entity, OnFileDownloadListener listener) {
        IUpdateHttpService service = entity.getIUpdateHttpService() != null
                ? entity.getIUpdateHttpService() : _XUpdate.getIUpdateHttpService();
        if (service == null || entity.getDownloadUrl() == null || entity.getDownloadUrl().isEmpty()) {
            main.post(() -> listener.onError(new IllegalStateException(
                    service == null ? "no IUpdateHttpService" : "no download url")));
            return;
        }
        String dir = entity.getApkCacheDir() != null ? entity.getApkCacheDir()
                : new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                "xupdate").getPath();
        new File(dir).mkdirs();
        service.download(entity.getDownloadUrl(), dir, apkName(entity.getDownloadUrl()),
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        main.post(listener::onStart);
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        main.post(() -> listener.onProgress(progress, total));
                    }

                    @Override
                    public void onSuccess(File file) {
                        main.post(() -> {
                            if (listener.onCompleted(file) && entity.isAutoMode()) {
                                install(file);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        main.post(() -> listener.onError(throwable));
                    }
                });
    }

    /** The download goes on without a screen of its own; this stand-in has no separate notification for it. */
    public void backgroundDownload() {
    }

    private static String apkName(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        if (path != null && path.endsWith(".apk")) {
            return path;
        }
        return "update_" + Integer.toHexString(url.hashCode()) + ".apk";
    }

    private void install(File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
