/*
 * Activity with no layout that only routes a tapped IM notification: it reads the message list
 * from the launching intent's notification extra and checks the newest message. If that message is
 * custom, its attachment's first code is 6 and its uid is positive, it opens RoomFrameActivity for
 * that uid and room type. In every case it finishes at once.
 */
package com.torsafen.mobile.ui.launch;

import android.os.Bundle;

import com.torsafen.core.im.custom.bean.CustomAttachment;
import com.torsafen.core.im.custom.bean.OpenRoomNotiAttachment;
import com.torsafen.mobile.base.activity.BaseActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

/**
 *  summary：中间跳转类
 */

public class NimMiddleActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            @SuppressWarnings("unchecked")
            ArrayList<IMMessage> messages = (ArrayList<IMMessage>) getIntent()
                    .getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            if (messages != null && messages.size() > 0) {
                // Only the last message in the list is checked; earlier ones are ignored.
                IMMessage message = messages.get(messages.size() - 1);
                if (message.getMsgType() == MsgTypeEnum.custom) {
                    // 只处理开播通知，点击后进入对应房间
                    if ((((CustomAttachment) message.getAttachment()).getFirst() == 6)) {
                        OpenRoomNotiAttachment attachment = (OpenRoomNotiAttachment) message.getAttachment();
                        // A uid of 0 or less opens nothing, and the activity still closes.
                        if(attachment.getUid()>0){
                            RoomFrameActivity.start(this, attachment.getUid(), attachment.getRoomType(),"1");
                        }
                    }
                }

            }
        }
        // Reached on every path, so the activity never stays on screen.
        finish();
    }
}
