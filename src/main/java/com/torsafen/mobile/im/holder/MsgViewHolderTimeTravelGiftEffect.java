/*
 * Displays a time-travel gift effect notice with the room name, a text line and an avatar from the
 * attachment, and opens the room when the content area is tapped. inflateContentView must run
 * first so that the cached views exist when bindContentView fills them.
 */
package com.torsafen.mobile.im.holder;

import android.view.View;
import android.widget.TextView;

import com.torsafen.core.R;
import com.torsafen.core.im.custom.bean.TimeTravelGiftEffectAttachment;
import com.torsafen.mobile.ui.common.widget.CircleImageView;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.utils.ImageLoadUtils;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

public class MsgViewHolderTimeTravelGiftEffect extends MsgViewHolderBase {
    private TextView tvRoomName;
    private TextView tvContext;
    private CircleImageView avatar;
    private View view;

    public MsgViewHolderTimeTravelGiftEffect(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        tvRoomName = findViewById(R.id.tv_room_name);
        tvContext = findViewById(R.id.tv_context);
        avatar = findViewById(R.id.im_head);
        view = findViewById(R.id.ll_my_content);
    }

    @Override
    public void bindContentView() {
        TimeTravelGiftEffectAttachment timeTravelGiftEffectAttachment = (TimeTravelGiftEffectAttachment) message.getAttachment();
        // A null attachment returns before any view or click listener is set, so the row keeps
        // whatever it showed last.
        if (timeTravelGiftEffectAttachment == null) return;
        tvRoomName.setText(timeTravelGiftEffectAttachment.getRoomName());
        tvContext.setText(timeTravelGiftEffectAttachment.getContext());
        ImageLoadUtils.loadAvatar(context, timeTravelGiftEffectAttachment.getTimeMachineAvatar(), avatar);
        // The lambda captures this binding's attachment, so a tap enters that message's room by
        // its room uid, with the fixed arguments 3 and "1" passed as they are.
        view.setOnClickListener(v -> {
            RoomFrameActivity.start(context, timeTravelGiftEffectAttachment.getRoomUid(), 3, "1");
        });
    }

    @Override
    public int getContentResId() {
        return R.layout.im_time_travel_gift_effect_view;
    }
}
