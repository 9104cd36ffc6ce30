/*
 * Checks what a tap on a room message row hands to the content-click listener. The tap helper
 * builds a fresh adapter whose listener records every uid passed to onClick. It tags a plain view
 * with a message carrying the given attachment and clicks it, and each test then compares the
 * recorded uids.
 */
package com.torsafen.mobile.ui.room.avroom.adapter;

import android.view.View;

import com.torsafen.core.bean.ChatRoomMessage;
import com.torsafen.core.gift.GiftReceiveInfo;
import com.torsafen.core.im.custom.bean.GiftAttachment;
import com.torsafen.core.im.custom.bean.IMCustomAttachment;
import com.torsafen.core.im.custom.bean.LuckyGiftAttachment;
import com.torsafen.mobile.ui.room.avroom.widget.MessageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MsgAdapterTest {
    /**
     * Uids passed to onClick, in order. JUnit makes a new instance for each test, so every test
     * starts with an empty list.
     */
    private final List<Long> tapped = new ArrayList<>();

    private void tap(IMCustomAttachment attachment) {
        MsgAdapter adapter = new MsgAdapter();
        adapter.setOnMsgContentClickListener(new MessageView.OnMsgContentClickListener() {
            @Override public void onClick(long uid) { tapped.add(uid); }
            @Override public void onLongClick(String nick) { }
            @Override public void toastMsg(String msg) { }
        });
        ChatRoomMessage msg = new ChatRoomMessage();
        msg.setRoute("sendMessageReport");
        msg.setAttachment(attachment);
        View row = new View(RuntimeEnvironment.getApplication());
        // The message reaches the adapter only through the row's tag, so the tag must be set
        // before onClick.
        row.setTag(msg);
        adapter.onClick(row);
    }

    @Test
    public void aLuckyGiftMessageWithoutWinnerInfoIsTappedWithoutOpeningAUser() {
        // A lucky-gift attachment with no receive info set, so no uid may be recorded.
        tap(new LuckyGiftAttachment(34, 3));
        assertEquals(List.of(), tapped);
    }

    @Test
    public void aTreasureBoxMessageTapOpensItsSender() {
        GiftReceiveInfo info = new GiftReceiveInfo();
        info.setUid(1001);
        GiftAttachment box = new GiftAttachment(43, 437);
        // The receive info's uid, 1001, is the value the tap is expected to pass to the listener.
        box.setGiftRecieveInfo(info);
        tap(box);
        assertEquals(List.of(1001L), tapped);
    }
}
