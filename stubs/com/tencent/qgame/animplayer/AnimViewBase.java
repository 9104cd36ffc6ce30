// Part of the VAP stand-in: Java base of AnimView, so that Kotlin callers can use both setScaleType(...) and the
// scaleType property (a Kotlin class alone cannot offer both).
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.util.ScaleType;

public class AnimViewBase extends FrameLayout {
    private ScaleType scaleType = ScaleType.FIT_XY;

    public AnimViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
