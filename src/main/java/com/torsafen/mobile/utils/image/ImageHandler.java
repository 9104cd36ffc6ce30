/*
 * Background image work for the picture selector: JPEG compression of picked images and a centred
 * square crop. Both public entry points queue a task on one shared single-thread executor, so
 * their jobs run one at a time in submission order. Results are posted back to the main thread
 * through a main-looper Handler. compress and crop decode the same way: first bounds only, then
 * again from a fresh stream with a power-of-two inSampleSize from sampleSize. Exceptions from
 * either step are logged and turned into a null path or a cancelled result.
 */
package com.torsafen.mobile.utils.image;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Picture-selector engines: JPEG compression of picked images and a centered square crop.
 * Work runs off the main thread; results are handed back on it.
 */
public class ImageHandler {
    /**
     * Target longest side for sampleSize and the size limit for passing small images through;
     * decoded images are not scaled to exactly this value.
     */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality, 0 to 100, used for both compressed and cropped output.
     */
    private static final int QUALITY = 80;
    /**
     * Files under this size are passed through unchanged.
     */
    private static final long IGNORE_SIZE = 100 * 1024;
    /**
     * One worker thread, so a crop queued after a compression waits for it to finish.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Callbacks posted here run on the main thread, so listeners may touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Calls back once per source with its uri string and the compressed file path, or null to keep
     * the original.
     */
    public static void compressImage(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // A null list or callback returns without any callback at all.
        if (source == null || call == null) return;
        // The application context keeps the queued task from holding an Activity.
        final Context app = context.getApplicationContext();
        // Iterates a copy, so changes the caller makes to source afterwards do not affect the
        // worker.
        final ArrayList<Uri> uris = new ArrayList<>(source);
        EXECUTOR.execute(() -> {
            for (Uri uri : uris) {
                String path = null;
                // Caught per uri, so one unreadable image yields a null result and the loop
                // continues with the next.
                try {
                    path = compress(app, uri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String result = path;
                // One post per uri, in list order, keyed by the uri string; a null path tells the
                // selector to keep the original.
                MAIN.post(() -> call.onCallback(uri.toString(), result));
            }
        });
    }

    private static String compress(Context context, Uri uri) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        String type = resolver.getType(uri);
        String name = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment().toLowerCase();
        // GIFs are never re-encoded, so an animation is not flattened into a single JPEG frame.
        if ((type != null && type.contains("gif")) || name.endsWith(".gif")) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight, without allocating pixels.
        bounds.inJustDecodeBounds = true;
        long size;
        try (InputStream in = open(resolver, uri)) {
            // available() is only an estimate of the size; when it reports 0 the pass-through test
            // below fails and the image is compressed.
            size = in.available();
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // Dimensions that cannot be read leave the original in place.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;
        // Passes through only when the size is known, under 100 KB, and the longest side is at
        // most 1280: an 80 KB 1000x800 image is kept, an 80 KB 2000x1500 image is compressed.
        if (size > 0 && size < IGNORE_SIZE && Math.max(bounds.outWidth, bounds.outHeight) <= MAX_SIDE) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The second decode opens a new stream because the bounds pass consumed the first.
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap;
        try (InputStream in = open(resolver, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) return null;
        File dir = new File(context.getCacheDir(), "compress");
        // If the cache subfolder cannot be created, the original is kept.
        if (!dir.exists() && !dir.mkdirs()) return null;
        // A nanoTime name keeps successive outputs in the shared folder apart.
        File out = new File(dir, "IMG_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            // Recycling in finally frees the pixels even when writing throws; the exception still
            // reaches compressImage's catch.
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }

    private static InputStream open(ContentResolver resolver, Uri uri) throws Exception {
        // A uri with no scheme or a file scheme is opened as a plain path; content and other
        // schemes go through the resolver.
        if (TextUtils.isEmpty(uri.getScheme()) || "file".equals(uri.getScheme())) {
            return new java.io.FileInputStream(uri.getPath());
        }
        return resolver.openInputStream(uri);
    }

    /**
     * Doubles while the halved side would still be at least MAX_SIDE, e.g. longest 4000: 4000/2 =
     * 2000 keeps going, 4000/4 = 1000 stops, giving 2 (about 2000 px); 1280 or less gives 1.
     */
    private static int sampleSize(int width, int height) {
        int sample = 1;
        int longest = Math.max(width, height);
        while (longest / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * Crops the largest centered square of srcUri into destinationUri and reports it to the fragment
     * as the selector's crop result.
     */
    public static void cropImage(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // With no fragment or no attached context, nothing is queued and no result is reported.
        if (fragment == null || fragment.getContext() == null) return;
        final Context app = fragment.requireContext().getApplicationContext();
        EXECUTOR.execute(() -> {
            // 0 means failure, whether crop returned it or threw.
            int side = 0;
            try {
                side = crop(app, srcUri, destinationUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final int size = side;
            MAIN.post(() -> {
                // The result is dropped if the fragment was removed while the crop ran.
                if (!fragment.isAdded()) return;
                Intent data = new Intent();
                // Success reports the destination uri, the square side as width and height, and
                // aspect ratio 1 in the selector's crop extras; failure sends RESULT_CANCELED with
                // an empty intent.
                if (size > 0) {
                    data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
                    data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, size);
                    data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, size);
                    data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f);
                    // Called directly on the main thread, so the fragment receives the result
                    // synchronously inside this posted task.
                    fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
                } else {
                    fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, data);
                }
            });
        });
    }

    private static int crop(Context context, Uri src, Uri dest) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(resolver, src)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // Unreadable dimensions count as a failed crop.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return 0;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap;
        try (InputStream in = open(resolver, src)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) return 0;
        // The side comes from the downsampled bitmap, so the reported size matches the written
        // JPEG: 2000x1500 gives side 1500 at x offset (2000 - 1500) / 2 = 250, y 0.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // For an image that is already square, createBitmap can return the same object, which is
        // why finally recycles square only when it differs.
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        // File destinations are written as a path; anything else goes through the resolver, whose
        // stream may be null.
        try (OutputStream os = "file".equals(dest.getScheme()) ? new FileOutputStream(dest.getPath()) : resolver.openOutputStream(dest)) {
            // Returning here still runs finally, so both bitmaps are recycled.
            if (os == null) return 0;
            square.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            if (square != bitmap) square.recycle();
            bitmap.recycle();
        }
        return side;
    }
}
