package com.torsafen.framework.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Title bar: a back button at the start and a centred title.
 */
public class AppToolBar extends FrameLayout {
    private final ImageView ivLeft;
    private final TextView tvTitle;

    public interface OnLeftImgBtnClickListener {
        void onLeftImgBtnClick();
    }

    public AppToolBar(Context context) {
        this(context, null);
    }

    public AppToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = DisplayUtil.dp2px(context, 44);
        ivLeft = new ImageView(context);
        ivLeft.setScaleType(ImageView.ScaleType.CENTER);
        // START gravity places the button on the right in right-to-left layouts.
        addView(ivLeft, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setSingleLine(true);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (attrs != null) {
            // Reads the raw XML value of android:text. Resource references come back starting with
            // "@" and are skipped, so only literal text is shown.
            String title = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
            if (title != null && !title.startsWith("@")) tvTitle.setText(title);
        }
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setLeftImgRes(int resId) {
        ivLeft.setImageResource(resId);
    }

    public void setOnBackBtnListener(OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    public void setOnLeftImgBtnClickListener(OnLeftImgBtnClickListener listener) {
        // A null listener clears the click handler rather than wrapping null.
        ivLeft.setOnClickListener(listener == null ? null : v -> listener.onLeftImgBtnClick());
    }
}
