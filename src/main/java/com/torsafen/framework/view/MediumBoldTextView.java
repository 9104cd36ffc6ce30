/*
 * Makes text look heavier by stroking each glyph outline as well as filling it; this is set once
 * on the view's own paint.
 */
package com.torsafen.framework.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text drawn with a light stroke, between regular and bold.
 */
public class MediumBoldTextView extends AppCompatTextView {

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // A 0.8 px stroke widens every glyph edge slightly; larger values come closer to bold.
        getPaint().setStrokeWidth(0.8f);
    }
}
