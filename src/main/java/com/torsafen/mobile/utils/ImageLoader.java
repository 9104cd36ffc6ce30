/*
 * Downloads bitmaps over HttpURLConnection on a shared five-thread pool and keeps them in a
 * process-wide LruCache. loadImage answers from the cache at once when it can. Otherwise a worker
 * fetches and decodes the image, stores it, and posts it through a Handler so the listener runs on
 * the thread that called loadImage. All instances share one cache and one pool, both created by
 * the first constructor.
 */
package com.torsafen.mobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.FileUtils;
import android.os.Handler;
import android.os.Message;
import android.util.LruCache;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 根据URL加载图片（自带内存缓存）
 */

public class ImageLoader {

    /**
     * Points at sharedLooper, so every instance submits its downloads to the same pool.
     */
    ExecutorService threadLooper;

    private static ExecutorService sharedLooper;

    /**
     * Static and created by the first constructor only, so it is shared by all instances.
     */
    private static LruCache<String,Bitmap> cache;
    private FileUtils fileUtils;

    public interface ImageLoadListener {
        void loadImage(Bitmap bitmap);
    }

    public interface ILoadCallback extends ImageLoadListener {
        void loadComplete(Bitmap bmp);

        /**
         * Lets callers implement only loadComplete; a result delivered through ImageLoadListener
         * is forwarded to it.
         */
        default void loadImage(Bitmap bitmap) {
            loadComplete(bitmap);
        }
    }


    public ImageLoader(Context context) {


        // 使用最大可用内存值的1/8作为缓存的大小
        long maxMemory = Runtime.getRuntime().maxMemory();
        // A heap limit of 268435456 bytes gives a 33554432-byte cache; sizeOf below makes this a
        // byte budget rather than an entry count.
        int cacheSize = (int) (maxMemory / 8);

        if (cache == null) cache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            public int sizeOf(String key, Bitmap bitmap) {
                // 重写此方法来衡量每张图片的大小，默认返回图片数量。
                return bitmap.getByteCount();
            }
        };

        if (sharedLooper == null) {
            sharedLooper = Executors.newFixedThreadPool(5);
        }
        threadLooper = sharedLooper;


    }

    /**
     * 加载图片
     *
     * @param url      图片地址
     * @param listener 加载完图片后立马显示
     */
    public void loadImage(final String url, @NonNull final ImageLoadListener listener) {
        // Non-word characters are stripped to form the key, so a/b-c.png becomes abcpng; paths
        // that differ only in such characters share one entry.
        final String indexKey = url.replaceAll("[\\W]", "");
        if (readFromCache(indexKey) != null) {
            listener.loadImage(readFromCache(indexKey));
        } else {

            // Created on the calling thread, which therefore needs a Looper; the listener runs
            // there when the worker's message arrives.
            final Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    listener.loadImage((Bitmap) msg.obj);
                }
            };
            threadLooper.execute(new Runnable() {
                @Override
                public void run() {
                    InputStream inputStream = null;
                    HttpURLConnection urlConnection = null;
                    URL imgUrl = null;
                    try {
                        imgUrl = new URL(url);

                        urlConnection = (HttpURLConnection) imgUrl.openConnection();
                        urlConnection.setDoInput(true);
                        urlConnection.connect();
                        inputStream = urlConnection.getInputStream();
                        // The bitmap is cached before it is posted, so later calls with the same
                        // key are answered from memory.
                        Bitmap b = BitmapFactory.decodeStream(inputStream);
                        saveToCache(indexKey, b);


                        Message message = handler.obtainMessage();
                        message.obj = b;
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        // After a failure the listener is never called; only the stack trace is
                        // printed.
                        e.printStackTrace();
                    } finally {
                        // The stream and the connection are released whether or not the download
                        // succeeded.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (urlConnection != null) {
                            urlConnection.disconnect();
                        }
                    }
                }
            });
        }


    }

    public final void saveToCache(String key, Bitmap btimap) {
        cache.put(key, btimap);
    }

    public final Bitmap readFromCache(String key) {
        return cache.get(key);
    }
}
