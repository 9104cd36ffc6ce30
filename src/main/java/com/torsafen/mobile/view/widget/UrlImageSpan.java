/*
 * An ImageSpan that downloads mUrl with Glide and swaps the bitmap in for a fixed drawable
 * resource, optionally drawing a short white bold label over it. getDrawable starts the download
 * while mPicShowed is false. When the bitmap arrives, it is sized from mImgWidth, mImgHeight and
 * leftPadding. It is then written into ImageSpan's private drawable field by reflection, and the
 * host TextView gets its own text again so getSize and draw run with the new image. getSize sets
 * font metrics so the line height follows the image, and draw centres the image vertically on the
 * text.
 */
package com.torsafen.mobile.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torsafen.framework.utils.AppUtils;
import com.torsafen.framework.utils.DisplayUtil;

import java.lang.reflect.Field;

/**
 * 加载网络图片的ImageSpan
 */
public class UrlImageSpan extends ImageSpan {

    /**
     * Image address; null or empty means getDrawable never starts a download.
     */
    private String mUrl;

    private android.content.Context context;
    /**
     * 是否加完图片资源
     */
    private boolean mPicShowed;

    /**
     * 非RTL环境下文字的起始偏移
     */
    private int mContentPaddingStart = 0;
    /**
     * -1 marks a size as unset; see the bounds rules in loadNetworkImg.
     */
    private int mImgWidth = -1;
    private int mImgHeight = -1;
    /**
     * Optional label, drawn over the image only once it has loaded.
     */
    private String mTxtContent;
    private Rect mTextRect;
    private TextPaint mTextPaint;
    /**
     * Fixed at construction; mContentPaddingStart is added to the label's x only when the layout
     * is not RTL.
     */
    private boolean isEnglish = !AppUtils.INSTANCE.isRTL();

    /**
     * Given its own text again after a load, so the span is measured and drawn anew.
     */
    private TextView mTextView;

    /**
     * In dp; shifts the image right inside the span and widens the span by the same amount.
     */
    private float leftPadding;

    /**
     * No URL is stored, so this span keeps the given resource and never downloads.
     */
    public UrlImageSpan(Context context, @DrawableRes int resId, TextView textView) {
        super(context, resId);
        this.context = context;
        mTextView = textView;
        init();
    }

    /**
     * Shows a fixed drawable resource until the URL has loaded.
     */
    public UrlImageSpan(Context context, String url, TextView textView) {
        super(context, 2131231613);
        mUrl = url;
        this.context = context;
        mTextView = textView;
        init();
    }

    public UrlImageSpan(Context context, String url, String txtContent, TextView textView) {
        super(context, 2131231613);
        mUrl = url;
        mTxtContent = txtContent;
        this.context = context;
        mTextView = textView;
        init();
    }

    public void setContentPaddingStart(int contentPaddingStart) {
        mContentPaddingStart = contentPaddingStart;
    }

    public void setImgWidth(int imgWidth) {
        mImgWidth = imgWidth;
    }

    public void setImgHeight(int imgHeight) {
        mImgHeight = imgHeight;
    }

    public void setLeftPadding(float leftPadding) {
        this.leftPadding = leftPadding;
    }

    public final void init() {
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        // The label uses this paint at 7dp in white bold, independent of the TextView's own paint.
        int textSize = DisplayUtil.dp2px(context, 7.0F);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setColor(Color.argb(255, 255, 255, 255));
        mTextRect = new Rect();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Going through getDrawable here can start the download, as every call does until
        // mPicShowed is set.
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return 0;
        }
        Rect rect = drawable.getBounds();
        if (fm != null) {
            // 获取paint的FontMetricsInt
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            // 获取fontHeight
            int fontHeight = fmPaint.bottom - fmPaint.top;
            // Metrics are centred on the image: with an image 40 high and a font 20 high, top is
            // 15 and bottom 25, giving ascent -25 and descent 15, so the line spans 40, the image
            // height.
            int drHeight = rect.bottom - rect.top;

            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The returned width is bounds.right, which includes the leftPadding offset set in
        // loadNetworkImg.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // save and restore keep the translate below from shifting whatever is drawn after this
        // span.
        canvas.save();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

        // 图片与文字垂直居中对齐
        int transY = y + fmPaint.descent + y + fmPaint.ascent;
        // Midpoint of ascent and descent minus half the image height: with baseline y 100, ascent
        // -30, descent 10 and image bottom 40, transY is 70 and the image spans 70 to 110 around
        // 90.
        transY = transY / 2 - drawable.getBounds().bottom / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        // The label is drawn only over the downloaded image, never over the initial resource.
        if (!TextUtils.isEmpty(mTxtContent) && mPicShowed) {
            int dauWidth = drawable.getBounds().right;
            int daHeight = drawable.getBounds().bottom;
            mTextPaint.getTextBounds(mTxtContent, 0, mTxtContent.length(), mTextRect);
            int textWidth = mTextRect.width();
            int textHeight = mTextRect.height();
            float textStartX;
            float textStartY;
            if (isEnglish) {
                // Centred from 0 to bounds.right: a 60-wide image and 20-wide text start the label
                // at 20, plus mContentPaddingStart outside RTL.
                textStartX = (dauWidth - textWidth) / 2f + mContentPaddingStart;
            } else {
                textStartX = (dauWidth - textWidth) / 2f;
            }
            // The baseline sits half the text height below the image centre, raised by 1dp; for
            // image height 40 and text height 10 it is 25 minus 1dp in pixels.
            textStartY = (daHeight + textHeight) / 2f - DisplayUtil.dp2px(1.0F);
            canvas.drawText(mTxtContent, textStartX, textStartY, mTextPaint);
        }
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        // Until mPicShowed is set, every call with a URL starts another Glide request, because
        // getSize and draw both come through here.
        if (!mPicShowed) {
            if (!TextUtils.isEmpty(mUrl)) {
                loadNetworkImg();
            }
        }
        // Returns ImageSpan's current drawable: the initial resource before the swap, the bitmap
        // after it.
        return super.getDrawable();
    }

    public final void loadNetworkImg() {
        // Without a Context nothing is loaded, and the initial drawable stays.
        if (context == null) {
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(mUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Resources resources = context.getResources();
                        // Wrapping with the app's resources makes the intrinsic size follow the
                        // screen density.
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, resource);
                        int imgWidth = bitmapDrawable.getIntrinsicWidth();
                        int imgHeight = bitmapDrawable.getIntrinsicHeight();
                        // Both sizes set: uses them, shifted right by leftPadding dp while keeping
                        // the width. Otherwise width follows the aspect ratio at mImgHeight (or
                        // the height implied by mImgWidth, or the intrinsic height); a
                        // 200x100 image at height 50 becomes 100 wide.
                        if (mImgHeight != -1 && mImgWidth != -1) {
                            bitmapDrawable.setBounds(DisplayUtil.dp2px(leftPadding), 0, (imgWidth == -1 ? bitmapDrawable.getIntrinsicWidth() : mImgWidth) + DisplayUtil.dp2px(leftPadding), imgHeight == -1 ? bitmapDrawable.getIntrinsicHeight() : mImgHeight);
                        } else {
                            int height = mImgHeight != -1 ? mImgHeight : (mImgWidth != -1 ? mImgWidth * imgHeight / imgWidth : imgHeight);
                            bitmapDrawable.setBounds(DisplayUtil.dp2px(leftPadding), 0, imgWidth * height / imgHeight + DisplayUtil.dp2px(leftPadding), height);
                        }

                        // 通过反射替换ImageSpan持有的图片，并清除DynamicDrawableSpan的缓存
                        try {
                            // If either field is absent on the running platform, the exception is
                            // printed, mPicShowed stays false and a later getDrawable retries the
                            // load.
                            Field mDrawable = ImageSpan.class.getDeclaredField("mDrawable");
                            mDrawable.setAccessible(true);
                            mDrawable.set(UrlImageSpan.this, bitmapDrawable);
                            Field mDrawableRef = DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
                            mDrawableRef.setAccessible(true);
                            mDrawableRef.set(UrlImageSpan.this, null);
                            // Set before the re-layout below, which calls getDrawable again; set
                            // after it, that call would start yet another download.
                            mPicShowed = true;
                            // Setting the same text makes the TextView lay out again, so getSize
                            // reads the new bounds.
                            mTextView.setText(mTextView.getText());
                        } catch (IllegalAccessException | NoSuchFieldException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
