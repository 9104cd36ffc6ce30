/*
 * Gift message row that inflates layout_room_gift_msg into itself and keeps references to five
 * TextViews from that layout, looked up once in init.
 */
package com.torsafen.mobile.ui.room.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsafen.core.R;

public class GiftMsgView extends LinearLayout{
    private TextView nickTv;
    private TextView contentTv;
    private TextView nickTargetTv;
    private TextView giftTv;
    private TextView giftNumberTv;

    private OnViewClickListener onViewClickListener;


    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
    }


    public GiftMsgView(@NonNull Context context) {
        // The one- and two-argument constructors chain to the three-argument one, so init runs
        // exactly once whichever is used.
        this(context,null);
    }

    public GiftMsgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GiftMsgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        View.inflate(getContext(), R.layout.layout_room_gift_msg, this);
        nickTv = findViewById(R.id.tv_nick);
        contentTv = findViewById(R.id.tv_content);
        nickTargetTv = findViewById(R.id.tv_nick_target);
        giftTv = findViewById(R.id.tv_gift_content);
        giftNumberTv = findViewById(R.id.tv_gift_number);
        // Even an empty listener marks the view clickable, so taps on it are consumed instead of
        // reaching views behind it.
        setOnClickListener(v -> {
        });
    }



    public interface OnViewClickListener{
    }


}
