/*
 * Turns a custom message string into a typed attachment and builds such strings back. parse reads
 * the envelope keys first and second, picks an attachment class from them in one switch, and hands
 * the envelope's data object to that attachment. packData builds the same first/second/data
 * envelope, either as a JSON string or as the framework's Json object. The class keeps no state,
 * and every method is static.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torsafen.core.bean.attachmsg.RoomQueueMsgAttachment;
import com.torsafen.framework.utils.Json;
import com.torsafen.framework.utils.log.MLog;

public class IMCustomAttachParser {
    private static final String TAG = "IMCustomAttachParser";

    /**
     * Any failure, such as text that is not JSON or a missing first or second key, is caught and
     * printed. The method then returns whatever attachment had already been built, so callers must
     * handle null.
     */
    public static IMCustomAttachment parse(String content) {
        MLog.info(TAG,content);
        IMCustomAttachment attachment = null;
        try {
            JSONObject json = JSON.parseObject(content);
            // getInteger yields a boxed Integer; a missing key unboxes null and throws
            // NullPointerException, which lands in the catch with attachment still null.
            int first = json.getInteger("first");
            int second = json.getInteger("second");

            // A first value with no case, or a case whose second check fails, leaves attachment
            // null. For example, first 74 with second 741 gives a GiftBombAttachment, while first
            // 74 with second 742 gives null, and its data is never read.
            switch (first) {
                case 2:
                    // Under first 2, only second 23 is special; every other second, including
                    // unknown ones, falls back to RoomTipAttachment.
                    if (second == 23) {
                        attachment = new TipMsgGoAttentionAttachment(first, second);
                    } else {
                        attachment = new RoomTipAttachment(first, second);
                    }
                    break;
                case 8:
                    attachment = new RoomQueueMsgAttachment(first, second);
                    break;
                case 9:
                    attachment = new FaceAttachment(first, second);
                    break;
                case 15:
                    attachment = new PublicChatRoomAttachment(first, second);
                    break;
                case 3:
                case 12:
                case 14:
                case 39:
                case 40:
                case 43:
                    attachment = new GiftAttachment(first, second);
                    break;
                // First values 53 and 10000 map to RoomHtmlTextAttachment for any second, while
                // first 35 further down does so only with second 1.
                case 53:
                case 10000:
                    attachment = new RoomHtmlTextAttachment(first, second);
                    break;
                case 16:
                    attachment = new LotteryBoxAttachment(first, second);
                    break;
                case 17:
                    attachment = new MicInListAttachment(first, second);
                    break;
                case 19:
                    attachment = new PkCustomAttachment(first, second);
                    break;
                case 31:
                    attachment = new BurstGiftAttachment(first, second);
                    break;
                case 46:
                    attachment = new DrawGiftAttachment(first, second);
                    break;
                case 49:
                    attachment = new MeDalAttachment(first, second);
                    break;
                case 33:
                    if (second == 1) {
                        attachment = new RoomCharmAttachment(first, second);
                    }
                    break;
                case 34:
                    attachment = new LuckyGiftAttachment(first, second);
                    break;
                case 35:
                    if (second == 1) {
                        attachment = new RoomHtmlTextAttachment(first, second);
                    }
                    break;
                // First 71 builds the base attachment type itself, with no subclass, for any
                // second.
                case 71:
                    attachment = new IMCustomAttachment(first, second);
                    break;
                case 72:
                    if (second == 721) {
                        attachment = new GlobalTravelAttachment(first,second);
                    } else if (second == 722){
                        // 蔬果厅
                        attachment = new VegetablesAndFruitsAttachment(first,second);
                    }
                    break;
                case 73:
                    if (second == 731) {
                        attachment = new StarLuckyAttachment(first, second);
                    }
                    break;
                case 74:
                    if (second == 741) {
                        attachment = new GiftBombAttachment(first, second);
                    }
                    break;
                // First 75 and 76 share one check, so either second value is accepted under either
                // first: 75 with 761 also yields a GiftBombAttachment.
                case 75:
                case 76:
                    if (second == 751 || second == 761) {
                        attachment = new GiftBombAttachment(first, second);
                    }
                    break;

                case 77:
                    if (second == 771) {
                        attachment = new RouletteAttachment(first, second);
                    }
                    break;
                case 78:
                    if (second == 781 || second == 782) {
                        attachment = new MicModeAttachment(first, second);
                    }
                    break;
                case 79:
                    if (second == 791
                            || second == 792
                            || second == 793
                            || second == 795
                            || second == 796
                            || second == 797) {
                        attachment = new RoomCPAttachment(first, second);
                    }
                    break;
                // Like 71, first 80 accepts any second value.
                case 80:
                    attachment = new RoomNoticeAttachment(first,second);
                    break;
                case 81:
                    if (second == 811) {
                        attachment = new RoomSpinWheelAttachment(first, second);
                    }
                    break;
                case 82:
                     if (second == 821) {
                            attachment = new RoomFerrisWheelAttachment(first, second);
                     }
                    break;
                case 83:
                    if (second == 831 || second == 832) {
                        attachment = new UserUpgradeAttachment(first, second);
                    }
                    break;
                case 84:
                     if (second == 841) {
                            attachment = new RoomSpeedAttachment(first, second);
                     }
                    break;
            }

            // When data is absent, getJSONObject returns null and that null is passed to fromJson
            // unchanged. If fromJson throws, the attachment built above is still what the method
            // returns after the catch.
            JSONObject data = json.getJSONObject("data");
            if(attachment!=null) {
                attachment.fromJson(data);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return attachment;
    }

    /**
     * Builds the string form of the envelope that parse reads. With null data the data key is left
     * out rather than written as null.
     */
    public static String packData(int first, int second, JSONObject data) {
        JSONObject json = new JSONObject();
        json.put("first", first);
        json.put("second", second);
        if (null != data) {
            json.put("data", data);
        }

        return json.toJSONString();
    }


    /**
     * Builds the same envelope as the string version, but with the framework's Json type, and
     * returns it without serializing it.
     */
    public static Json packData(int first, int second, Json data) {
        Json json = new Json();
        json.set("first", first);
        json.set("second", second);
        if (null != data) {
            json.set("data", data);
        }

        return json;
    }
}
