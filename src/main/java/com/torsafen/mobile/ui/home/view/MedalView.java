/*
 * Compound view showing a medal image with a text label. Each constructor inflates the medal
 * layout into this view and keeps its image and text views. setImageUrl and setTextCotent then
 * fill those views.
 */
package com.torsafen.mobile.ui.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsafen.core.R;
import com.torsafen.mobile.utils.ImageLoadUtils;

public class MedalView extends ConstraintLayout {
    private ImageView ivMedal;
    private TextView tvMedal;

    public MedalView(Context context) {
        super(context);
        init(context);
    }

    public MedalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MedalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Final, so this constructor-run setup cannot be overridden; View.inflate with this as root
     * attaches the layout and returns this view, so the lookups search its children.
     */
    public final void init(Context context) {
        View view = View.inflate(context, R.layout.itme_medal_view, this);
        ivMedal = view.findViewById(R.id.iv_medal);
        tvMedal = view.findViewById(R.id.tv_medal);
    }

    public void setImageUrl(String url) {
        ImageLoadUtils.loadImage(getContext(), url, ivMedal);
    }

    public void setTextCotent(String content) {
        tvMedal.setText(content);
    }
}
