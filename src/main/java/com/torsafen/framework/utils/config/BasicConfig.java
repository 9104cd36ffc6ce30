/*
 * Holds app-wide settings in a single enum instance: a channel string, a root directory and a log
 * directory, all kept in instance fields that callers share through INSTANCE. Directory setters
 * resolve a location through RootManagementUtils and create it on disk if it is missing. Private
 * cache client registration and removal are passed straight to CacheClientFactory.
 */
package com.torsafen.framework.utils.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.torsafen.framework.utils.RootManagementUtils;
import com.torsafen.framework.utils.cache.CacheClientFactory;

import java.io.File;

public enum BasicConfig {
    INSTANCE;
    private  File mRoot;
    private  File mLogDir;

    private String channel;
    /**
     * Returns an empty string when the package lookup fails, after printing the stack trace.
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            verName = context.getApplicationContext().getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }
    public void setChannel(String channelNumber){
        this.channel = channelNumber;
    }
    public String getChannel(){
        return channel;
    }
    public void registerPrivateCacheClient(String applicationId) {
        CacheClientFactory.registerPrivate(applicationId);
    }

    public void removePrivateCacheClient() {
        CacheClientFactory.removePrivate();
    }

    public File getRootDir() {
        return mRoot;
    }
    /**
     * On API 30 (R) and above the folder-based directory is replaced by the external storage cache
     * directory, so folder has no effect there. A null result is stored as is.
     */
    public void setRootDir(Context context, String folder) {
        File root  = RootManagementUtils.getCacheDirectory(context, folder);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            root = RootManagementUtils.getExternalStorageDirectoryCache(context);
        }

        if(root!=null && !root.exists()) {
            root.mkdirs();
        }
        mRoot = root;
    }

    /**
     * Falls back to "cacheLog" under the app's external cache directory when no log directory is
     * held, and recreates the directory on each call if it was deleted.
     */
    public File getLogDir(Context context) {
       if(mLogDir==null) {
           mLogDir = new File(context.getApplicationContext().getExternalCacheDir(),"cacheLog");
       }
        if(!mLogDir.exists()) {
            mLogDir.mkdirs();
        }

        return mLogDir;
    }
    /**
     * Any exception is swallowed; if getCacheDirectory returns null, exists() throws, mLogDir
     * stays null, and getLogDir later uses its default.
     */
    public void setLogDir(Context context, String folder) {
        try {
            mLogDir  = RootManagementUtils.getCacheDirectory(context, folder);
            if(!mLogDir.exists()) {
                mLogDir.mkdirs();
            }
        } catch (Exception e) {
        }
    }
}
