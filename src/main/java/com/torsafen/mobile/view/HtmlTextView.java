/*
 * Shows HTML whose images load asynchronously: the image getter returns an empty placeholder at
 * once and Glide fills it, after which the text is set again so the layout makes room. Text
 * direction follows the RTL flag from AppUtils.
 */
package com.torsafen.mobile.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torsafen.framework.utils.AppUtils;

public class HtmlTextView extends AppCompatTextView {

    /**
     * Chains through the other constructors, each of which also runs initView, so the direction is
     * set more than once to the same value.
     */
    public HtmlTextView(Context context) {
        this(context, null);
        initView();
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initView();
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        if (!AppUtils.INSTANCE.isRTL()) {
            setTextDirection(View.TEXT_DIRECTION_LTR);
        } else {
            setTextDirection(View.TEXT_DIRECTION_RTL);
        }
    }

    public void setHtmlText(String src) {
        // Each img tag in the markup calls getDrawable on a fresh getter bound to this view.
        setText(Html.fromHtml(src, new HtmlImgGetter(this), null));
    }

    public class HtmlImgGetter implements Html.ImageGetter {
        TextView container;

        public HtmlImgGetter(TextView t) {
            this.container = t;
        }

        @Override
        public Drawable getDrawable(String url) {
            // Returned empty with zero bounds, so the image takes no space until its bitmap
            // arrives.
            LevelListDrawable drawable = new LevelListDrawable();

            // This is the outer view's context; without one, the empty placeholder is returned and
            // nothing is loaded.
            Context context = getContext();
            if (null != context) {
                Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            BitmapDrawable resDrawable = new BitmapDrawable(resource);
                            // Level 1 maps to the bitmap, and the bounds match its pixel size,
                            // e.g. a 200x100 image occupies 200x100 px.
                            drawable.addLevel(1, 1, resDrawable);
                            drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                            drawable.setLevel(1);
                            container.invalidate();
                            // Setting the same text again forces a new layout pass that measures
                            // the now-sized drawable; invalidate alone only redraws.
                            container.setText(container.getText());
                        }
                    }
                });
            }

            return drawable;
        }
    }
}
