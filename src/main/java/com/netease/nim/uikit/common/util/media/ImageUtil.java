/*
 * Shrinks images before sending. scaleTo decodes with a power-of-two sample size, scales exactly
 * down to the limit if the result is still too large, and writes an 80-quality JPEG. makeThumbnail
 * writes a 350px copy into the thumbnail folder. getScaledImageFileWithMD5 writes a 1280px copy to
 * a temporary file, names it by its content hash and moves it into the image folder.
 */
package com.netease.nim.uikit.common.util.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtil {

    private static final int MAX_IMAGE_SIZE = 1280;
    private static final int THUMB_SIZE = 350;

    public static boolean isGif(String extension) {
        return "gif".equalsIgnoreCase(extension);
    }

    /**
     * Writes a small JPEG copy of the image into the thumbnail folder, under the same name.
     */
    public static File makeThumbnail(File imageFile) {
        String path = StorageUtil.getWritePath(imageFile.getName(), StorageType.TYPE_THUMB_IMAGE);
        // Returns null when decoding or writing fails; a thumbnail with the same name is
        // overwritten.
        return scaleTo(imageFile, THUMB_SIZE, new File(path)) ? new File(path) : null;
    }

    /**
     * Scales the image so its long side is at most 1280px and saves it as a JPEG in the image
     * folder, named by the MD5 of the result plus extension; null when it cannot be decoded.
     */
    public static File getScaledImageFileWithMD5(File imageFile, String extension) {
        // A random temporary name, so two conversions running at once do not write to the same
        // file.
        File temp = new File(StorageUtil.getWritePath(StringUtil.get36UUID(), StorageType.TYPE_TEMP));
        if (!scaleTo(imageFile, MAX_IMAGE_SIZE, temp)) {
            return null;
        }
        // The hash is taken of the scaled output, so identical results get identical file names.
        String md5 = MD5.getStreamMD5(temp.getAbsolutePath());
        String name = extension == null || extension.isEmpty() ? md5 : md5 + "." + extension;
        File target = new File(StorageUtil.getWritePath(name, StorageType.TYPE_IMAGE));
        // renameTo can fail, for example across file systems; then the file is copied and the
        // temporary one deleted.
        if (!temp.renameTo(target)) {
            AttachmentStore.copy(temp.getAbsolutePath(), target.getAbsolutePath());
            temp.delete();
        }
        return target;
    }

    private static boolean scaleTo(File src, int maxSide, File dst) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // A bounds-only decode reads the size without allocating pixels; outWidth stays at or
        // below 0 for files that cannot be decoded.
        BitmapFactory.decodeFile(src.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return false;
        }
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Halves the sample size while the halved side still reaches the limit. With a 4000px side
        // and a 1280 limit: 4000/2=2000 gives 2, 4000/4=1000 stops, so the decode is about 2000px.
        while (longSide / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(src.getAbsolutePath(), options);
        if (bitmap == null) {
            return false;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > maxSide) {
            // One factor for both sides keeps the aspect ratio: 2000x1500 with 1280 gives 0.64, so
            // 1280x960.
            float scale = (float) maxSide / side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            // createScaledBitmap may return the same bitmap, which must then not be recycled.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        try (OutputStream out = new FileOutputStream(dst)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs after compress has written the JPEG, whether it succeeded or threw.
            bitmap.recycle();
        }
    }
}
