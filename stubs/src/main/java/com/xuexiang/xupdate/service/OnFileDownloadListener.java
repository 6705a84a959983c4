// Stand-in for XUpdate's OnFileDownloadListener: the progress and result of downloading the APK,
// called on the main thread.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    /** Returns whether the update may go on (e.g. install when auto mode is on). */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
