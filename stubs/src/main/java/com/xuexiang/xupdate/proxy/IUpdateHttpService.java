// Stand-in for XUpdate's IUpdateHttpService: the app's HTTP transport that XUpdate downloads the
// new APK through (the app gives its own implementation to XUpdate.setIUpdateHttpService).
package com.xuexiang.xupdate.proxy;

import java.io.File;

public interface IUpdateHttpService {
    /** Downloads url into path/fileName, reporting to callback (from any thread). */
    void download(String url, String path, String fileName, DownloadCallback callback);

    void cancelDownload(String url);

    interface DownloadCallback {
        void onStart();

        /** progress 0..1 of total bytes (total is -1 when unknown). */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
