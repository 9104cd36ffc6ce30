/*
 * Turns the JSON of an IM custom message into a typed attachment chosen by its numeric first and
 * second codes and filled from its data object; packData builds that same envelope.
 */
package com.torsafen.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torsafen.core.eventbus.FansStateEvent;
import com.torsafen.core.im.custom.bean.nim.SysMsgNewFansAttachment;
import com.torsafen.framework.coremanager.AbstractBaseCore;
import com.torsafen.framework.utils.log.MLog;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.greenrobot.eventbus.EventBus;

public class CustomAttachParser extends AbstractBaseCore implements MsgAttachmentParser {

    private static final String TAG = "CustomAttachParser";

    /**
     * Returns null for an unknown code pair or for any exception thrown before an attachment is
     * chosen.
     */
    @Override
    public MsgAttachment parse(String json) {
        MLog.info(TAG, json);

        CustomAttachment attachment = null;

        try {
            JSONObject jsonObject = JSON.parseObject(json);
            // getInteger yields null for a missing key, and unboxing it into int throws, which the
            // catch turns into a null result.
            int first = jsonObject.getInteger("first");
            int second = jsonObject.getInteger("second");

            switch (first) {
                case 6://房间信息变化（开启/关闭）
                    attachment = new OpenRoomNotiAttachment(first, second);
                    break;
                case 10:
                    attachment = new NoticeAttachment(first, second);
                    break;
                case 90:
                    attachment = new TimeTravelGiftEffectAttachment(first, second);
                    break;
                case 70:
                    attachment = new BosomFriendAttachment(first, second);
                    break;
                case 200:
                    // Under first 200, seconds 2001 and 2003 share CPCompleteAttachment and 2002
                    // gets CPAttachment; any other second leaves attachment null.
                    if (second == 2001 || second == 2003) {
                        attachment = new CPCompleteAttachment(first, second);
                    } else if (second == 2002) {
                        attachment = new CPAttachment(first, second);
                    }
                    break;

                case 42: //新增粉丝
                      if(second == 1){
                          attachment = new SysMsgNewFansAttachment(first, second);
                          // The event is posted as soon as the code pair matches, before fromJson
                          // runs, so it goes out even if the data later fails to parse.
                          EventBus.getDefault().post(new FansStateEvent());
                      }
                      break;

            }
            JSONObject data = jsonObject.getJSONObject("data");
            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return attachment;
    }

    /**
     * type becomes first and first becomes second: packData(200, 2002, d) gives {first:200,
     * second:2002, data:d}, which parse routes to CPAttachment; null data omits the key, and parse
     * then passes null to fromJson.
     */
    public static String packData(int type, int first, JSONObject data) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("first", type);
        jsonObject.put("second", first);
        if (data != null) {
            jsonObject.put("data", data);
        }
        return jsonObject.toJSONString();
    }

}
