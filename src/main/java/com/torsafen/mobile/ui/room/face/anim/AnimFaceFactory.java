package com.torsafen.mobile.ui.room.face.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torsafen.core.room.face.FaceInfo;
import com.torsafen.core.room.face.FaceReceiveInfo;
import com.torsafen.core.room.face.IFaceCore;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.utils.DisplayUtil;

import java.util.List;

/**
 * Frame animation of a picture face shown on a mic: faces with several pictures roll through them
 * before landing on the sent results (drawn side by side), then the face clears itself. Frames
 * load their pictures through Glide and draw once they arrive.
 */
public final class AnimFaceFactory {
    private static final int ROLL_FRAMES = 10;
    private static final int ROLL_FRAME_MS = 100;
    private static final int RESULT_MS = 3000;

    private AnimFaceFactory() {
    }

    /**
     * null when the face is unknown or has nothing to show. position is the mic the face plays on;
     * it offsets where the roll starts so faces on neighbouring mics do not roll in step.
     */
    @Nullable
    public static AnimationDrawable get(FaceReceiveInfo info, Context context, int width, int height, int position) {
        if (info == null || context == null) return null;
        FaceInfo face = CoreManager.getCore(IFaceCore.class).findFaceInfoById(info.getFaceId());
        List<Integer> indexes = info.getResultIndexes();
        if (face == null || face.getResultCount() == 0 || indexes == null || indexes.isEmpty()) return null;
        int w = width > 0 ? width : DisplayUtil.dp2px(60);
        int h = height > 0 ? height : DisplayUtil.dp2px(60);
        Context app = context.getApplicationContext();
        int count = face.getResultCount();
        AnimationDrawable drawable = new AnimationDrawable();
        if (count > 1) {
            int start = Math.abs(position + 1) % count;
            for (int i = 0; i < ROLL_FRAMES; i++) {
                drawable.addFrame(new FaceFrame(app, w, h, face.getFacePath((start + i) % count)), ROLL_FRAME_MS);
            }
        }
        String[] results = new String[indexes.size()];
        for (int i = 0; i < results.length; i++) {
            results[i] = face.getFacePath(indexes.get(i) == null ? 0 : indexes.get(i));
        }
        drawable.addFrame(new FaceFrame(app, w, h, results), RESULT_MS);
        // An empty last frame, so a one-shot run leaves the mic clear.
        drawable.addFrame(new FaceFrame(app, w, h), ROLL_FRAME_MS);
        return drawable;
    }

    /**
     * Draws its pictures next to each other, each scaled to fit its share of the bounds.
     */
    private static final class FaceFrame extends Drawable {
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        private final Bitmap[] bitmaps;
        private final int width;
        private final int height;

        FaceFrame(Context context, int width, int height, String... paths) {
            this.width = width;
            this.height = height;
            bitmaps = new Bitmap[paths.length];
            int slotWidth = Math.max(1, width / Math.max(1, paths.length));
            for (int i = 0; i < paths.length; i++) {
                if (paths[i] == null) continue;
                final int slot = i;
                Glide.with(context).asBitmap().load(paths[i]).into(new CustomTarget<Bitmap>(slotWidth, height) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bitmaps[slot] = resource;
                        invalidateSelf();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        bitmaps[slot] = null;
                    }
                });
            }
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect bounds = getBounds();
            if (bitmaps.length == 0) return;
            float slotWidth = bounds.width() / (float) bitmaps.length;
            for (int i = 0; i < bitmaps.length; i++) {
                Bitmap bitmap = bitmaps[i];
                if (bitmap == null || bitmap.isRecycled()) continue;
                float scale = Math.min(slotWidth / bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
                float dw = bitmap.getWidth() * scale;
                float dh = bitmap.getHeight() * scale;
                float left = bounds.left + slotWidth * i + (slotWidth - dw) / 2;
                float top = bounds.top + (bounds.height() - dh) / 2;
                canvas.drawBitmap(bitmap, null, new RectF(left, top, left + dw, top + dh), paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
