/*
 * Static helpers that load images into ImageViews with Glide, each with its own mix of
 * placeholder, error image, cropping, animation and disk cache settings. Each loader first calls
 * isValidContextForGlide and returns quietly when that check fails. The avatar loaders also skip
 * empty URLs. Before loading, they pass the URL through getAvatarImageUrl, which may append
 * PIC_PROCESSING, and then pick a circular or plain load.
 */
package com.torsafen.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torsafen.core.R;
import com.torsafen.mobile.utils.blur.BlurTransformation;
import com.netease.nim.uikit.glide.GlideApp;

import java.io.File;

public class ImageLoadUtils {


    /**
     * Query suffix appended to avatar URLs on list pages.
     */
    private static final String PIC_PROCESSING = "?imageslim";
    /**
     * Host marker; only URLs that contain it receive PIC_PROCESSING.
     */
    private static final String ACCESS_URL = "pic.imagehost.example";


    /**
     * 头像专用方法
     *
     * @param context
     * @param url
     * @param iv
     */
    public static void loadAvatar(Context context, String url, ImageView iv, boolean isListPage) {
        if (!isValidContextForGlide(context, iv)) return;
        // An empty URL returns before any Glide call, leaving the ImageView untouched.
        if (TextUtils.isEmpty(url))
            return;
        url = getAvatarImageUrl(url, isListPage);
        // List pages get a circle-cropped avatar and other pages the uncropped image; both fall
        // back to the default profile picture.
        if (isListPage) {
            loadCircleImage(context, url, iv, R.mipmap.icon_default_profile_pictures);
        } else {
            loadImage(context, url, iv, R.mipmap.icon_default_profile_pictures);
        }
    }

    public static void loadNimAvatar(Context context, String url, ImageView iv) {
        if (!isValidContextForGlide(context, iv)) return;
        if (TextUtils.isEmpty(url))
            return;
        loadImage(context, url, iv, R.mipmap.icon_default_profile_pictures);
    }

    public static String getAvatarImageUrl(String url, boolean isListPage) {

        // Only list-page URLs change. A URL that contains ACCESS_URL and has no '?' gets
        // PIC_PROCESSING added at its end. A URL that already has a query, points to another host,
        // or is empty comes back as it was.
        if (isListPage) {
            if (TextUtils.isEmpty(url)) return url;
            StringBuilder stringBuilder = new StringBuilder(url);
            if (url.contains(ACCESS_URL)) {
                if (!url.contains("?"))
                    stringBuilder.append(PIC_PROCESSING);

            }
            return stringBuilder.toString();
        }
        return url;
    }


    public static void loadAvatar(Context context, String url, ImageView iv) {
        if (!isValidContextForGlide(context, iv)) return;
        // Same as the list-page variant with isListPage false: a plain load with the URL
        // unchanged.
        loadAvatar(context, url, iv, false);
    }


    /**
     * 加载高斯模糊的图片，可以指定加载失败时显示的图片
     *
     * @param context
     * @param path
     * @param imageView
     * @param imgRes
     */
    public static void loadImageWithBlurTransformation(Context context, String path,
                                                       ImageView imageView, int blurValue, int imgRes) {
        // Empty paths return before the context check.
        if (TextUtils.isEmpty(path)) return;
        if (!isValidContextForGlide(context, imageView)) return;

        // Only an error image is set here; there is no placeholder while the blurred image loads.
        RequestBuilder requestBuilder = Glide.with(context)
                .load(path)
                .dontTransform()
                .dontAnimate()
                .centerInside()
                .error(imgRes);

        // blurValue and the fixed 4 are passed to BlurTransformation as they are.
        BlurTransformation bitmapTransform = new BlurTransformation(context, blurValue, 4);

        requestBuilder.apply(RequestOptions.bitmapTransform(bitmapTransform)).into(imageView);
    }


    /**
     * 显示圆形图片的方法
     *
     * @param path
     * @param imageView
     * @param defaultImg
     */
    public static void loadCircleImage(Context context, String path, ImageView imageView,
                                       int defaultImg) {
        if (!isValidContextForGlide(context, imageView)) return;
        RequestBuilder thumbnail = Glide.with(context)
                .load(path);
        // Circle crop with DiskCacheStrategy.ALL, which caches both the original and the
        // transformed image; the default image serves as placeholder and error image.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .centerCrop()
                .transform(new CircleCrop())
                .error(defaultImg)
                .placeholder(defaultImg);
        thumbnail.apply(options).into(imageView);
    }

    public static void loadImage(Context context, String path, ImageView imageView, int defaultImg) {
        if (!isValidContextForGlide(context, imageView)) return;
        RequestBuilder thumbnail = Glide.with(context)
                .load(path)
                .placeholder(defaultImg)
                .error(defaultImg);
        thumbnail.into(imageView);
    }

    public static void loadBitBackgroundImage(Context context, String path, ImageView imageView, int defaultImg) {
        if (!isValidContextForGlide(context, imageView)) return;
        // PREFER_RGB_565 lets Glide decode images without alpha at two bytes per pixel instead of
        // four, halving the memory for large backgrounds.
        RequestBuilder thumbnail = Glide.with(context)
                .load(path)
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(defaultImg)
                .error(defaultImg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        thumbnail.into(imageView);
    }

    /**
     * Same as the overload above, but with no placeholder or error image.
     */
    public static void loadBitBackgroundImage(Context context, String path, ImageView imageView) {
        if (!isValidContextForGlide(context, imageView)) return;
        RequestBuilder thumbnail = Glide.with(context)
                .load(path)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        thumbnail.into(imageView);
    }


    public static void loadCommonImage(Context context, String path, ImageView imageView, int defaultImg) {
        if (!isValidContextForGlide(context, imageView)) return;
        RequestBuilder thumbnail = Glide.with(context)
                .load(path)
                .dontAnimate()
                .placeholder(defaultImg)
                .error(defaultImg);
        thumbnail.into(imageView);
    }

    /**
     * Loads the drawable itself, so the placeholder, the error image and the result are the same
     * resource.
     */
    public static void loadDefaultImage(Context context, ImageView imageView, @DrawableRes int defaultImg) {
        if (!isValidContextForGlide(context, imageView)) return;
        RequestBuilder thumbnail = Glide.with(context)
                .load(defaultImg)
                .placeholder(defaultImg)
                .error(defaultImg);
        thumbnail.into(imageView);
    }

    public static void loadImageC(Context context, String path,
                                  ImageView imageView, int defaultImg) {
        if (!isValidContextForGlide(context, imageView)) return;
        // Uses the generated GlideApp; clearOnDetach clears the request when the view leaves its
        // window and restarts it when the view is attached again.
        GlideApp.with(context)
                .load(path)
                .dontAnimate().centerCrop()
                .placeholder(defaultImg)
                .error(defaultImg).into(imageView).clearOnDetach();
    }

    public static void loadBannerImage(Context context, String path, ImageView imageView, int defaultImg) {
        if (!isValidContextForGlide(context, imageView)) return;
        RequestBuilder thumbnail = Glide.with(context)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(defaultImg)
                .error(defaultImg);
        thumbnail.into(imageView);
    }


    /**
     * 加载本地资源图片，不做磁盘缓存
     *
     * @param resId
     * @param imageView
     */
    public static void loadImageRes(Context context, @DrawableRes int resId, ImageView imageView) {
        if (!isValidContextForGlide(context, imageView)) return;
        GlideApp.with(context)
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    public static void loadImage(Context context, File file, ImageView imageView) {
        if (!isValidContextForGlide(context, imageView)) return;
        // Unlike the String overload below, this sets no placeholder or error image.
        Glide.with(context).load(file).dontAnimate().into(imageView);
    }

    public static void loadImage(Context context, String path, ImageView imageView) {
        if (!isValidContextForGlide(context, imageView)) return;
        // Shows the default profile picture while loading and on failure.
        Glide.with(context).load(path).dontAnimate().placeholder(R.mipmap.icon_default_profile_pictures).error(R.mipmap.icon_default_profile_pictures).into(imageView);
    }

    public static void loadNoPlaceholderImage(Context context, String path, ImageView imageView) {
        if (!isValidContextForGlide(context, imageView)) return;
        Glide.with(context).load(path).dontAnimate().into(imageView);
    }

    /**
     * Returns false for a null context or view and for an Activity that is finishing or destroyed,
     * a case in which Glide.with throws. Any other context, such as an application context,
     * passes. The view is only checked for null.
     */
    public static boolean isValidContextForGlide(final Context context, final View needRemoveFromWindow) {
        if (context == null || needRemoveFromWindow == null) {
            return false;
        }

        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return false;
            }
            return true;
        }
        return true;
    }

}
