/*
 * Message row for an OpenRoomNotiAttachment. inflateContentView finds the single text view.
 * bindContentView fills it with a formatted string around the shortened nick and makes the whole
 * row open the room through RoomFrameActivity. If there is no attachment, the text and any earlier
 * click listener stay as they were.
 */
package com.torsafen.mobile.im.holder;

import android.text.TextUtils;
import android.widget.TextView;

import com.torsafen.core.R;
import com.torsafen.core.im.custom.bean.OpenRoomNotiAttachment;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

/**
 * "A user you follow opened a room" (OpenRoomNotiAttachment); a tap enters that room.
 */
public class MsgViewHolderOnline extends MsgViewHolderBase {

    private TextView tvContent;

    public MsgViewHolderOnline(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_online;
    }

    @Override
    public void inflateContentView() {
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void bindContentView() {
        // The cast fails with ClassCastException for any other attachment type.
        final OpenRoomNotiAttachment attachment = (OpenRoomNotiAttachment) message.getAttachment();
        if (attachment == null) {
            return;
        }
        // Same nick shortening as the conversation list: over 5 characters keeps 5 plus "...".
        String nick = attachment.getNick();
        // length counts UTF-16 units, so a character outside the basic plane counts as two. For
        // example, a seven-unit nick becomes five units plus "...", eight in all, while a null
        // nick passes through unchanged.
        if (!TextUtils.isEmpty(nick) && nick.length() > 5) {
            nick = nick.substring(0, 5) + "...";
        }
        tvContent.setText(context.getString(R.string.您关注的TA_上线啦, nick));
        // The listener goes on the whole row and replaces any earlier one. It passes this
        // attachment's uid and room type, with the fixed "1", to RoomFrameActivity.start.
        view.setOnClickListener(v -> RoomFrameActivity.start(context, attachment.getUid(), attachment.getRoomType(), "1"));
    }
}
