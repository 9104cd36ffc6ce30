/*
 * Abstract base for mic-seat layouts that offers only the three-argument RelativeLayout
 * constructor and requires each subclass to route single-seat clicks to an
 * OnMicroItemClickListener.
 */
package com.torsafen.mobile.ui.room.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.torsafen.mobile.ui.room.avroom.other.OnMicroItemClickListener;

/**
 * 微视图类
 *
 */
public abstract class BaseMicroView extends RelativeLayout {
    /**
     * 表示全房间广播时使用
     */
    public static final int MIC_POSITION_ALL = -2;


    public BaseMicroView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 用于设置父类布局单个麦位的点击事件
     * @param onMicroItemClickListener
     */
    public abstract void setOnMicroItemClickListener(OnMicroItemClickListener onMicroItemClickListener);
}
