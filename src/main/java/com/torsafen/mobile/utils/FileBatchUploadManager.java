/*
 * Uploads local files to Amazon S3 on a fixed thread pool and reports each result to every
 * registered callback. addUploadQueue records the path in localUrlQueue and runnableTaskQueue,
 * then submits an UploadRunnable. That runnable's transfer listener builds a success or failure
 * info and posts it through onMusicDownloadResponse or onMusicDownloadError to UploadFileHandler.
 * The handler drops the path from both collections and then broadcasts. newInstance keeps one
 * shared copy.
 */
package com.torsafen.mobile.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.torsafen.core.bean.FileManagerCallback;
import com.torsafen.core.bean.IFileBatchUploadCore;
import com.torsafen.core.bean.UploadFailureInfo;
import com.torsafen.core.bean.UploadSucceedInfo;
import com.torsafen.core.utils.AmazonS3Util;
import com.torsafen.framework.CommonApplication;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 文件上传的核心: 采用线程池处理上传任务队列
 */
public class FileBatchUploadManager implements IFileBatchUploadCore {

    /**
     * Fixed pool sized once in the constructor; it runs one UploadRunnable per queued path.
     */
    private ExecutorService uploadExService;

    /**
     * Paths still waiting for a result; an entry is removed when its success or failure message is
     * handled.
     */
    private List<String> localUrlQueue = new CopyOnWriteArrayList<>();

    /**
     * Maps each pending path to its runnable; adding the same path twice replaces the map entry
     * while both uploads still run.
     */
    private Map<String, Runnable> runnableTaskQueue = new ConcurrentHashMap<>();

    /**
     * Holds one callback per Context, so registering again with the same Context replaces the
     * earlier callback.
     */
    private Map<Context, FileManagerCallback> callbackMap = new HashMap<>();

    /**
     * Message codes that UploadFileHandler switches on to pick the success or failure branch.
     */
    private static final int UPLOAD_SUCCEED = 1;
    private static final int UPLOAD_FAILURE = 2;

    /**
     * Built with Handler's no-argument constructor, so it binds to the looper of the thread that
     * creates the manager, and results are handled on that thread.
     */
    private UploadFileHandler uploadFileHandler = new UploadFileHandler(this);
    private static IFileBatchUploadCore fileBatchUploadCore;

    /**
     * 注册文件上传监听的对象
     *
     * @param context context上下文对象
     * @param callback 接口回调
     */
    @Override
    public void registerFileManagerCallback(Context context, FileManagerCallback callback){
        if(context != null && callbackMap != null){
            callbackMap.put(context, callback);
        }
    }

    /**
     * 取消文件上传监听
     * @param context
     */
    @Override
    public void unregisterFileManagerCallback(Context context){
        if(context != null && callbackMap != null){
            callbackMap.remove(context);
        }
    }

    /**
     * 创建FileBatchUploadManager实例对象(单例)
     * @return
     */
    public static IFileBatchUploadCore newInstance(){
        // Asks for 10 threads, which only matters if no instance exists yet.
        return newInstance(10);
    }

    /**
     * @param threadNum 线程数(默认10个线程, 最多可开100个线程)
     */
    public static IFileBatchUploadCore newInstance(int threadNum){
        // Only the first call creates the instance; later calls return it and ignore threadNum.
        if(fileBatchUploadCore == null){
            synchronized (FileBatchUploadManager.class){
                if(fileBatchUploadCore == null){
                    fileBatchUploadCore = new FileBatchUploadManager(threadNum);
                }
            }
        }

        return fileBatchUploadCore;
    }

    public FileBatchUploadManager(int threadNum) {
        // Out-of-range counts fall back to 10, so both 0 and 150 give a 10-thread pool.
        if(threadNum <= 0 || threadNum > 100){
            threadNum = 10;
        }

        uploadExService = Executors.newFixedThreadPool(threadNum);
    }

    /**
     * 添加文件到上传队列
     *
     * @param localUrl
     */
    @Override
    public void addUploadQueue(String localUrl) {
        // The path is tracked before its task is submitted, so both collections already hold it
        // when a result arrives.
        localUrlQueue.add(localUrl);
        UploadRunnable runnable = new UploadRunnable(localUrl);
        runnableTaskQueue.put(localUrl, runnable);
        uploadExService.execute(runnable);
    }

    /**
     * 上传成功
     *
     * @param uploadSucceedInfo
     */
    public final void broadcastSuccess(UploadSucceedInfo uploadSucceedInfo) {
        if (callbackMap != null) {
            // Calls every registered callback in turn; with none registered, the result is dropped
            // after the path has been cleared.
            for (Map.Entry<Context, FileManagerCallback> entry : callbackMap.entrySet()) {
                entry.getValue().success(uploadSucceedInfo);
            }
        }
    }

    /**
     * 上传失败
     *
     * @param failureInfo
     */
    public final void broadcastFailure(UploadFailureInfo failureInfo) {
        if (callbackMap != null) {
            for (Map.Entry<Context, FileManagerCallback> entry : callbackMap.entrySet()) {
                entry.getValue().failure(failureInfo);
            }
        }
    }

    public final void onMusicDownloadError(UploadFailureInfo errorinfo) {
        // The Message carries the info to UploadFileHandler, so the callbacks run on the handler's
        // thread and not on the transfer thread.
        Message message = Message.obtain();
        message.what = UPLOAD_FAILURE;
        message.obj = errorinfo;
        uploadFileHandler.sendMessage(message);
    }

    public final void onMusicDownloadResponse(UploadSucceedInfo response) {
        Message message = Message.obtain();
        message.what = UPLOAD_SUCCEED;
        message.obj = response;
        uploadFileHandler.sendMessage(message);
    }

    /**
     * 上传原子类
     */
    public class UploadRunnable implements Runnable {

        private String localUrl;

        public UploadRunnable(String localUrl) {
            this.localUrl = localUrl;
        }

        @Override
        public void run() {
            // The outcome of this upload is reported only through the listener attached below.
            File fileUrl = new File(localUrl);
            // 上传目录 + MD5值的文件名
            String fileName = AmazonS3Util.md5Name("android/", fileUrl.getName());

            AmazonS3Util.INSTANCE.upload(CommonApplication.getInstance(),
                    fileName, fileUrl).setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    // Only COMPLETED produces a result here; other states are ignored, and errors
                    // arrive through onError.
                    if (state == TransferState.COMPLETED) {
                        try {
                            UploadSucceedInfo info = new UploadSucceedInfo();
                            info.localUrl = localUrl;
                            // Any exception while building the remote URL is reported as a failure
                            // for the same path.
                            info.remoteUrl = AmazonS3Util.getPicUrl(fileName);
                            onMusicDownloadResponse(info);
                        } catch (Exception e) {
                            UploadFailureInfo failureInfo = new UploadFailureInfo(e.getMessage(), localUrl);
                            onMusicDownloadError(failureInfo);
                        }
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                }

                @Override
                public void onError(int id, Exception ex) {
                    UploadFailureInfo failureInfo = new UploadFailureInfo(ex.getMessage(), localUrl);
                    onMusicDownloadError(failureInfo);
                }
            });
        }
    }

    /**
     * 上传结果处理Handler
     */
    public static class UploadFileHandler extends Handler {

        /**
         * The reference is weak so pending messages do not keep the manager alive; messages that
         * arrive after it is collected are ignored.
         */
        private WeakReference<FileBatchUploadManager> mWeakReference;

        public UploadFileHandler(FileBatchUploadManager manager) {
            mWeakReference = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            FileBatchUploadManager manager = mWeakReference.get();
            if (manager == null) {
                return;
            }

            switch (msg.what) {
                case UPLOAD_SUCCEED:
                    UploadSucceedInfo succeedInfo = (UploadSucceedInfo) msg.obj;
                    // The path is removed before the callbacks run, so a callback already sees it
                    // as no longer pending.
                    manager.localUrlQueue.remove(succeedInfo.localUrl);
                    manager.runnableTaskQueue.remove(succeedInfo.localUrl);
                    manager.broadcastSuccess(succeedInfo);
                    break;
                case UPLOAD_FAILURE:
                    UploadFailureInfo failureInfo = (UploadFailureInfo) msg.obj;
                    manager.localUrlQueue.remove(failureInfo.localUrl);
                    manager.runnableTaskQueue.remove(failureInfo.localUrl);
                    manager.broadcastFailure(failureInfo);
                    break;
            }

        }
    }


}
