/*
 * Hosts an SVGA player from the headline-star layout and registers itself as that player's
 * playback callback. All four callbacks have empty bodies, so playback events change nothing here,
 * and isAnim is only written through setAnim.
 */
package com.torsafen.mobile.ui.room.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.torsafen.core.R;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.LinkedList;

public class HeadLineStarNoticeView extends RelativeLayout implements SVGACallback {

    public static final String TAG = "ScreenNoticeView";
    private Context mContext;
    private SVGAImageView svgaScreenNotice;
    private boolean isAnim = false;
    /**
     * Emptied at the start of init, so every constructor path begins with an empty queue.
     */
    private LinkedList<Object> giftVoInfos = new LinkedList<Object>();

    public HeadLineStarNoticeView(Context context) {
        super(context);
        init(context);
    }

    public HeadLineStarNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeadLineStarNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // Inflation must come before findViewById, because the SVGA player lives in this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_head_line_star_layout, this, true);
        // 清空队列
        giftVoInfos.clear();
        mContext = context;
        svgaScreenNotice = findViewById(R.id.svga_screen_notice);
        // Registering the callback routes the player's pause, finish, repeat and step events to
        // the overrides below.
        svgaScreenNotice.setCallback(this);
    }


    @Override
    public void onPause() {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int i, double v) {

    }

    public void setAnim(boolean anim) {
        isAnim = anim;
    }

}
