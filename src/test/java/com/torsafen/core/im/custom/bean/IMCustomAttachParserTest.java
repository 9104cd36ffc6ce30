/*
 * Round-trips custom IM attachments through toJson(true) and IMCustomAttachParser.parse. The
 * parsed result must have the same class, the same first and second type numbers and equal packed
 * data.
 */
package com.torsafen.core.im.custom.bean;

import com.torsafen.core.bean.RoomNoticeInfo;
import com.torsafen.core.bean.attachmsg.RoomQueueMsgAttachment;
import com.torsafen.core.gift.GiftReceiveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class IMCustomAttachParserTest {
    @Test
    public void packedAttachmentsParseBackToTheSameTypeAndData() {
        GiftReceiveInfo gift = new GiftReceiveInfo();
        gift.setUid(1001);
        gift.setGiftId(7);
        gift.setGiftNum(3);
        gift.setTargetUid(1002);
        gift.setRoomUid(1002);
        GiftAttachment giftMsg = new GiftAttachment(3, 3);
        giftMsg.setGiftRecieveInfo(gift);
        PublicChatRoomAttachment chat = new PublicChatRoomAttachment(15, 15);
        chat.setMsg("hello hall");
        chat.setUid(1001);
        RoomQueueMsgAttachment invite = new RoomQueueMsgAttachment(8, 1);
        invite.setUid("1003");

        // One loop covers three attachment classes, including RoomQueueMsgAttachment from another
        // package.
        for (IMCustomAttachment sent : List.of(giftMsg, chat, invite)) {
            IMCustomAttachment got = IMCustomAttachParser.parse(sent.toJson(true));
            assertSame(sent.getClass(), got.getClass());
            assertEquals(sent.getFirst(), got.getFirst());
            assertEquals(sent.getSecond(), got.getSecond());
            // Comparing packData output checks every serialized field, not just the ones set
            // above.
            assertEquals(sent.packData(), got.packData());
        }
        // The sender uid set on the nested GiftReceiveInfo is also readable from the parsed
        // attachment.
        assertEquals(1001, ((GiftAttachment) IMCustomAttachParser.parse(giftMsg.toJson(true))).getUid());
        // A type pair the parser has no class for yields null, even though the data inside is
        // valid.
        assertNull(IMCustomAttachParser.parse(IMCustomAttachParser.packData(33, 2, chat.packData())));
    }

    @Test
    public void packedRoomNoticeParsesBackWithItsNotice() {
        RoomNoticeInfo info = new RoomNoticeInfo();
        info.setContent("room notice");
        info.setUrl("https://example.com/notice");
        RoomNoticeAttachment sent = new RoomNoticeAttachment(80, 801);
        sent.setRoomAllNotice(info);

        // The nested notice object must come back with its fields, not only the attachment's type
        // numbers.
        RoomNoticeAttachment got = (RoomNoticeAttachment) IMCustomAttachParser.parse(sent.toJson(true));
        assertEquals("room notice", got.getRoomAllNotice().getContent());
        assertEquals("https://example.com/notice", got.getRoomAllNotice().getUrl());
    }
}
