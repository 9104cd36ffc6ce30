/*
 * Keeps two FIFO queues, one of GiftReceiveInfo and one of DrawGiftAttachment, for a gift area
 * holding an SVGAImageView. setupView and setupViewDraw append an entry and call draw or drawDraw,
 * and each of those takes at most one entry off its own queue unless isAnim is set. isAnim is the
 * single gate shared by both queues; onFinished, delivered through the SVGA callback, clears it
 * and takes one entry from each non-empty queue.
 */
package com.torsafen.mobile.ui.room.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.torsafen.core.R;
import com.torsafen.core.gift.GiftReceiveInfo;
import com.torsafen.core.im.custom.bean.DrawGiftAttachment;
import com.torsafen.framework.utils.BlankUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.LinkedList;

/**
 * 礼物展示区域
 *
 */
public class GiftThresholdView extends RelativeLayout implements SVGACallback {
    public static final String TAG = "GiftThresholdView";
    private SVGAImageView svgaThreshold;
    /**
     * While true, draw and drawDraw return without dequeuing; setAnim lets callers set it
     * directly.
     */
    private boolean isAnim = false;
    private LinkedList<GiftReceiveInfo> giftVoInfos = new LinkedList<>();
    private LinkedList<DrawGiftAttachment> drawGiftInfos = new LinkedList<>();


    public GiftThresholdView(Context context) {
        super(context);
        init();
    }

    public GiftThresholdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftThresholdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_gift_threshold,this,true);
        giftVoInfos.clear();
        drawGiftInfos.clear();
        svgaThreshold = findViewById(R.id.svga_threshold);
        // Registers this view so the SVGA player's onFinished reaches it.
        svgaThreshold.setCallback(this);
    }

    public void setAnim(boolean anim) {
        isAnim = anim;
    }

    public void setupView(GiftReceiveInfo giftReceiveInfo) {
        giftVoInfos.addLast(giftReceiveInfo);

        // Exceptions from draw are printed and swallowed, so setupView never throws to its caller.
        try {
            draw();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupViewDraw(DrawGiftAttachment giftReceiveInfo) {
        drawGiftInfos.addLast(giftReceiveInfo );

        try {
            drawDraw();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public final void draw(){
        if (isAnim || BlankUtil.isListEmpty(giftVoInfos)) {
            return;
        }
        // LinkedList accepts null elements, so a null passed to setupView is dequeued here and
        // only clears isAnim.
        GiftReceiveInfo giftReceiveInfo = giftVoInfos.removeFirst();
        if (giftReceiveInfo == null) {
            isAnim = false;
            return;
        }



        if(giftReceiveInfo.getGiftNum() > 1){
            isAnim = false;

            return;
        }
    }

    public final void drawDraw(){
        if (isAnim || BlankUtil.isListEmpty(drawGiftInfos)) {
            return;
        }
        DrawGiftAttachment giftReceiveInfo = drawGiftInfos.removeFirst();
        if (giftReceiveInfo == null) {
            isAnim = false;
            return;
        }



        if(giftReceiveInfo.getGiftNum() > 1){
            isAnim = false;

            return;
        }

        // Every path in drawDraw that dequeues an entry ends with isAnim false.
        isAnim = false;
    }

    @Override
    public void onFinished() {
        // Cleared first so the draw calls below are not stopped by the flag.
        isAnim = false;
        if (BlankUtil.isNotEmpty(giftVoInfos)){
            draw();
        }
        if (BlankUtil.isNotEmpty(drawGiftInfos)){
            drawDraw();
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int frame, double percentage) {

    }
}
