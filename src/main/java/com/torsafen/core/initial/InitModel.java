/*
 * Fetches start-up data in two independent requests on each init() call. The init answer saves the
 * splash advert and faces to DemoCache and starts caching the splash picture; the configure answer
 * saves the client configuration. Errors are only logged and leave the earlier cache in place. The
 * picture goes to files/splash, named by the MD5 of its URL. Once the download succeeds,
 * CacheUtils maps the URL to that path, so later starts skip the download while the file exists.
 */
package com.torsafen.core.initial;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.torsafen.core.DemoCache;
import com.torsafen.core.im.user.UserIMModel;
import com.torsafen.core.utils.CacheUtils;
import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.utils.DebugLogger;
import com.torsafen.framework.utils.codec.MD5Utils;
import com.torsafen.framework.utils.download.FileDownloader;

import java.io.File;

/**
 * Start-up data: /client/init (splash advert, faces) and /client/configure; both are cached for
 * the next start.
 */
public class InitModel {
    private static final String TAG = "InitModel";
    private static final InitModel INSTANCE = new InitModel();

    public static InitModel get() {
        return INSTANCE;
    }

    @SuppressLint("CheckResult")
    public void init() {
        UserIMModel.INSTANCE.getInit().subscribe((initInfo, throwable) -> {
            if (throwable != null) {
                DebugLogger.INSTANCE.w(TAG, "init: " + throwable.getMessage());
                return;
            }
            // The splash advert is handed to DemoCache even when null, while the face list is
            // saved only when present.
            DemoCache.saveSplashVo(initInfo.getSplashVo());
            if (initInfo.getFaceList() != null) {
                // Stored as a Gson JSON string.
                DemoCache.saveFaceList(new Gson().toJson(initInfo.getFaceList()));
            }
            cacheSplashPicture(initInfo.getSplashVo());
        });
        UserIMModel.INSTANCE.getConfigUrl().subscribe((configure, throwable) -> {
            if (throwable != null) {
                DebugLogger.INSTANCE.w(TAG, "configure: " + throwable.getMessage());
                return;
            }
            DemoCache.saveClientConfigure(configure);
        });
    }

    /**
     * The splash advert saved by the last init, or null.
     */
    public SplashComponent getCacheSplashComponentInfo() {
        return DemoCache.readSplashVo();
    }

    /**
     * Downloads the advert picture once; CacheUtils maps its URL to the local file.
     */
    private void cacheSplashPicture(SplashComponent splash) {
        String url = splash == null ? null : splash.getSplashPict();
        if (TextUtils.isEmpty(url)) return;
        String cached = CacheUtils.getInstance().getString(url);
        // Example: if the file cached for a URL has since been deleted, the picture is downloaded
        // again. If the file still exists, the method returns here.
        if (cached != null && new File(cached).exists()) return;
        File dir = new File(CommonApplication.getInstance().getFilesDir(), "splash");
        if (!dir.exists()) dir.mkdirs();
        // The MD5 of the URL names the file, so the same URL always maps to the same path.
        String path = new File(dir, MD5Utils.getMD5String(url)).getAbsolutePath();
        FileDownloader.INSTANCE.downloadFile(url, path, new FileDownloader.DownloadCallback() {
            @Override
            public void onDownloadComplete(boolean success) {
                // Only a successful download records the mapping. A failed one leaves the next
                // init to try again.
                if (success) CacheUtils.getInstance().putString(url, path);
            }

            @Override
            public void onDownloadFailed(Throwable e) {
                DebugLogger.INSTANCE.w(TAG, "splash picture: " + e.getMessage());
            }
        });
    }
}
