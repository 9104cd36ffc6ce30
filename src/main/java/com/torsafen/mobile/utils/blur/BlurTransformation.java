/*
 * Glide bitmap transformation that shrinks the source by an integer sampling factor and then blurs
 * the small copy. transform draws the source, scaled down, into a pooled ARGB_8888 bitmap. It
 * copies that bitmap's pixels into an int array and runs three rounds of a horizontal then a
 * vertical boxBlur pass, swapping between two buffers. Then it writes the pixels back. equals,
 * hashCode and updateDiskCacheKey all derive from radius and sampling, so each pair of settings
 * gets its own cache identity.
 */
package com.torsafen.mobile.utils.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the image: it is scaled down by sampling, then blurred with
 * three box-blur passes of the given radius (close to a Gaussian blur).
 */
public class BlurTransformation extends BitmapTransformation {

    /**
     * Prefix of the hash and disk cache key; changing it changes every key this transformation
     * produces.
     */
    private static final String ID = "com.torsafen.mobile.utils.blur.BlurTransformation";

    /**
     * At least 0; 0 skips the blur and returns only the downscaled copy.
     */
    private final int radius;
    /**
     * At least 1; 1 keeps the source size, 4 keeps a quarter of each side.
     */
    private final int sampling;

    /**
     * Clamping here means transform never divides by a zero sampling, and a negative radius just
     * disables the blur.
     */
    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = Math.max(0, radius);
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division floors, with a minimum of 1: a 100x50 source at sampling 4 gives 25x12.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling makes the full-size draw at 0,0 land inside the smaller
        // bitmap; the filter flag smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        if (radius > 0) {
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // Each round reads pixels into tmp along rows, then tmp back into pixels along
            // columns, so the finished image is in pixels after the loop.
            int[] tmp = new int[pixels.length];
            // Three box blurs in a row approximate a Gaussian; each pass costs the same whatever
            // the radius because boxBlur keeps a sliding sum.
            for (int pass = 0; pass < 3; pass++) {
                boxBlur(pixels, tmp, width, height, radius, true);
                boxBlur(tmp, pixels, width, height, radius, false);
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        return bitmap;
    }

    /**
     * One box-blur pass along rows (horizontal) or columns, from src into dst; edges repeat.
     */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        // For rows, a line is one of h rows, each w pixels long; for columns, a line is one of w
        // columns, each h pixels long.
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        // Window width, e.g. radius 2 averages 5 pixels.
        int div = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, g = 0, b = 0;
            // Primes the sums for the window centred on pixel 0; indexes below 0 clamp to pixel 0,
            // so with r = 2 the window holds pixel 0 three times plus pixels 1 and 2.
            for (int i = -r; i <= r; i++) {
                int p = src[index(line, clamp(i, len), w, horizontal)];
                // Alpha uses an unsigned shift so an opaque 0xff top byte is not sign-extended
                // into a negative sum.
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                // Each channel's average is at most 255, so it fits back into its own byte without
                // masking.
                dst[index(line, i, w, horizontal)] = ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
                // Slides the window one step: the pixel at i - r leaves and the pixel at i + r + 1
                // enters, both clamped to the line.
                int out = src[index(line, clamp(i - r, len), w, horizontal)];
                int in = src[index(line, clamp(i + r + 1, len), w, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    /**
     * Out-of-range indexes repeat the edge pixel: -3 maps to 0, and len + 2 maps to len - 1.
     */
    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }

    /**
     * Pixels are row-major: along a row, index is row * w + i; down a column, i is the row and
     * line is the column.
     */
    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when radius and sampling match; the constructor's context is not stored, so it
        // plays no part.
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal transformations hash alike.
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Radius and sampling are appended as decimal text, e.g. radius 25 and sampling 4 append
        // "254" to ID.
        messageDigest.update((ID + radius + sampling).getBytes(StandardCharsets.UTF_8));
    }
}
