/*
 * Queues file paths for upload and lets a caller register, under a Context, a callback for the
 * results, removed later by that Context.
 */
package com.torsafen.core.bean;

import android.content.Context;

import com.torsafen.framework.coremanager.IBaseCore;

/**
 * 上传队列封装管理
 */
public interface IFileBatchUploadCore extends IBaseCore {
    void addUploadQueue(String filePath);

    void registerFileManagerCallback(Context context, FileManagerCallback fileManagerCallback);

    void unregisterFileManagerCallback(Context context);
}
