/*
 * Sets up the XUpdate library with an OkHttp-backed HTTP service and runs manual APK downloads
 * into the app's external cache. init must run before updateApk, because updateApk reuses the HTTP
 * service registered there. Each download first wipes the cache folder, then forwards every
 * callback to the caller's listener while keeping a static downloading flag current, which any
 * code can read through getAppDownloadStatus.
 */
package com.brilanex.sports.manager.update_app;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

public class XUpdateHelper {

    /**
     * Static, so one flag is shared across the process; it turns true on onStart or onProgress and
     * false on onCompleted or onError.
     */
    private static boolean mIsAppDownloading;
    /**
     * 设置App下载状态
     *
     * @param isDownLoading 是否正在下载APP
     */
    public static void setAppDownloadStatus(boolean isDownLoading) {
        mIsAppDownloading = isDownLoading;
    }

    /**
     * 返回app下载的状态
     *
     * @return 是否正在下载APP
     */
    public static boolean getAppDownloadStatus() {
        return mIsAppDownloading;
    }

    public static void init(Application application) {
        XUpdate.get()
                .setIUpdateHttpService(new OKHttpUpdateHttpService())
                .init(application);
    }

    public static void updateApk(Context context, String downloadUrl, OnFileDownloadListener downloadListener) {
        // Ends with a separator, so the path has the form <external cache dir>/apk/.
        String apkcacheDirPath = XUpdateHelper.getTempApkFolder(context);
        // Removes the folder and any earlier APK inside it, so the new download does not sit
        // beside a stale file.
        FileUtils.delete(apkcacheDirPath);
        UpdateEntity mUpdateEntity = new UpdateEntity().setDownloadUrl(downloadUrl);
        mUpdateEntity.setApkCacheDir(apkcacheDirPath);
        mUpdateEntity.setIsAutoMode(false);//false表示手动安装
        // Takes the service registered in init rather than building a new one.
        mUpdateEntity.setIUpdateHttpService(_XUpdate.getIUpdateHttpService());
        XUpdate.newBuild(context)
                .build()
                .startDownload(mUpdateEntity, new OnFileDownloadListener() {
                    @Override
                    public void onStart() {
                        Log.v("ccm", "XUpdateHelper onStart");
                        // The flag is set before forwarding, so a listener that checks
                        // getAppDownloadStatus inside its own onStart already sees true.
                        XUpdateHelper.setAppDownloadStatus(true);
                        downloadListener.onStart();
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        Log.v("ccm", String.format("XUpdateHelper onProgress=>progress: %1$s ,total:%2$s", progress + "", total + ""));
                        XUpdateHelper.setAppDownloadStatus(true);
                        downloadListener.onProgress(progress, total);
                    }

                    @Override
                    public boolean onCompleted(File file) {
                        Log.v("ccm", "XUpdateHelper onCompleted=>" + file.getPath());
                        // Cleared before the caller's onCompleted runs; true is returned to
                        // XUpdate whatever the caller's listener returns.
                        XUpdateHelper.setAppDownloadStatus(false);
                        downloadListener.onCompleted(file);
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.v("ccm", "XUpdateHelper onError=>" + e.getMessage());
                        e.printStackTrace();
                        // The error path also clears the flag, so a failed download does not leave
                        // the app marked as downloading.
                        XUpdateHelper.setAppDownloadStatus(false);
                        downloadListener.onError(e);
                    }
                });

    }

    public static String getTempApkFolder(Context context) {
        return context.getExternalCacheDir().toString() + File.separator + "apk" + File.separator;
    }
}
