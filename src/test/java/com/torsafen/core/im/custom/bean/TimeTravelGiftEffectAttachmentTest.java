/*
 * Checks that room ids too large for an int survive parsing packed JSON into a
 * TimeTravelGiftEffectAttachment.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TimeTravelGiftEffectAttachmentTest {
    @Test
    public void roomIdsAboveIntRangeParseWhole() {
        JSONObject data = new JSONObject();
        data.put("roomName", "Time room");
        // Both ids exceed Integer.MAX_VALUE (2147483647), so any narrowing to int during parsing
        // would change them.
        data.put("roomUid", 3000000001L);
        data.put("timeMachineRoomId", 3000000002L);

        TimeTravelGiftEffectAttachment got = (TimeTravelGiftEffectAttachment)
                new CustomAttachParser().parse(CustomAttachParser.packData(90, 901, data));
        assertEquals(3000000001L, got.getRoomUid());
        assertEquals(3000000002L, got.getTimeMachineRoomId());
    }
}
