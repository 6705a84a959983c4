/*
 * Performs update downloads for XUpdate over one OkHttp client. download enqueues an asynchronous
 * GET, records the Call under its URL, and streams the body into path/fileName while reporting
 * progress. Every end of a download, success or error, removes the URL from the shared map, so
 * cancelDownload only finds calls that are still running. Callbacks after onStart run on OkHttp's
 * worker threads, not on the caller's thread.
 */
package com.brilanex.sports.manager.update_app;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's HTTP transport for XUpdate: downloads the new APK with OkHttp, streaming it to the file
 * and reporting progress. Downloads can be cancelled by URL.
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    /**
     * One client serves all downloads. Connecting may take up to 20 seconds, and a read may stall
     * up to 60 seconds between bytes before it fails.
     */
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    /**
     * A concurrent map, because OkHttp threads remove entries while cancelDownload may run on
     * another thread. It is keyed by URL, so a second download of the same URL replaces the first
     * entry.
     */
    private final Map<String, Call> mCalls = new ConcurrentHashMap<>();

    @Override
    public void download(String url, String path, String fileName, DownloadCallback callback) {
        Request request = new Request.Builder().url(url).get().build();
        Call call = mClient.newCall(request);
        mCalls.put(url, call);
        // Called before enqueue, so onStart always comes before any onProgress, onSuccess or
        // onError.
        callback.onStart();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mCalls.remove(url);
                callback.onError(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File file = new File(path, fileName);
                // try-with-resources closes the body on every path, including the IOExceptions
                // thrown below.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed: HTTP " + response.code());
                    }
                    File dir = file.getParentFile();
                    // mkdirs runs only when the parent is missing, so an existing directory never
                    // counts as a failure.
                    if (dir != null && !dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    // contentLength is -1 when the server sends no length; then progress is never
                    // reported, only success at the end.
                    long total = body.contentLength();
                    long done = 0;
                    float lastReported = -1f;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                // For example, with total 1,000,000, progress reaches 0.01 after
                                // 10,000 bytes and is reported; the next report comes at 0.02 or
                                // at the last byte.
                                float progress = done / (float) total;
                                // Reported in steps of 1% so the screen is not flooded.
                                if (progress - lastReported >= 0.01f || done == total) {
                                    lastReported = progress;
                                    callback.onProgress(progress, total);
                                }
                            }
                        }
                    }
                    // Removed only after both streams have closed, so the file is complete when
                    // onSuccess receives it.
                    mCalls.remove(url);
                    callback.onSuccess(file);
                } catch (IOException e) {
                    mCalls.remove(url);
                    // Deletes the partial file so a failed download leaves nothing behind. This
                    // branch also catches the IOException that reads throw after cancelDownload
                    // cancels the call.
                    file.delete();
                    callback.onError(e);
                }
            }
        });
    }

    @Override
    public void cancelDownload(String url) {
        // Removing first makes the later removal in the callbacks a no-op. A URL with nothing
        // running is ignored.
        Call call = mCalls.remove(url);
        if (call != null) {
            call.cancel();
        }
    }
}
