/*
 * Fetches a URL with OkHttp on its own threads and streams the body into path plus ".tmp", then
 * deletes any existing target and renames the temp file into place. An invalid URL fails at once
 * on the caller's thread. Network, HTTP and file errors, and the final result, are posted to the
 * main thread. One lazily created client serves all downloads.
 */
package com.torsafen.framework.utils.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL to a file (through a ".tmp" file, renamed when complete); the callback runs on
 * the main thread.
 */
public final class FileDownloader {
    public static final FileDownloader INSTANCE = new FileDownloader();
    /**
     * Created on first use under the class lock in client(), then reused.
     */
    private static OkHttpClient client;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * onDownloadComplete reports whether the final rename succeeded; onDownloadFailed carries the
     * error.
     */
    public interface DownloadCallback {
        void onDownloadComplete(boolean success);

        void onDownloadFailed(Throwable e);
    }

    private FileDownloader() {
    }

    private static synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    public static void downloadFile(String url, String path, DownloadCallback callback) {
        Request request;
        try {
            // A malformed or unsupported URL makes the builder throw IllegalArgumentException,
            // which is reported before any call is queued and without going through the main
            // handler.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            callback.onDownloadFailed(e);
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onDownloadFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response, and with it the body, on every path.
                try (Response r = response) {
                    ResponseBody body = r.body();
                    // Non-2xx codes and a missing body become an IOException, so they reach
                    // onDownloadFailed just like network errors.
                    if (!r.isSuccessful() || body == null) throw new IOException("HTTP " + r.code() + " for " + url);
                    File target = new File(path);
                    File parent = target.getParentFile();
                    if (parent != null) parent.mkdirs();
                    // Writing to a separate temp file keeps a partial download from appearing at
                    // path.
                    File tmp = new File(path + ".tmp");
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
                    }
                    // The old target is removed first because renameTo may fail when the
                    // destination exists; a false result is passed to onDownloadComplete rather
                    // than to onDownloadFailed.
                    if (target.exists()) target.delete();
                    boolean moved = tmp.renameTo(target);
                    mainHandler.post(() -> callback.onDownloadComplete(moved));
                } catch (Exception e) {
                    mainHandler.post(() -> callback.onDownloadFailed(e));
                }
            }
        });
    }
}
