package com.torsafen.core.bean;

import com.torsafen.core.im.custom.bean.IMCustomAttachment;
import com.torsafen.core.im.custom.bean.RoomHtmlTextAttachment;

import java.io.Serializable;

import lombok.Data;

/**
 * 房间/广场公屏消息. route names the socket push ("sendTextReport", "sendMessageReport",
 * "chatRoomMemberIn", "ChatRoomTip", "sendPublicMsgNotice" ...).
 */
@Data
public class ChatRoomMessage implements Serializable {
    private String route;
    private String room_id;
    private String content;
    private IMCustomAttachment attachment;
    private IMChatRoomMember imChatRoomMember;
    /** 图片消息 */
    private String realPicUrl;
    private String compressPicUrl;
    /** 1 交互, 2 其它, 3 全部, 4 闲聊 */
    private int publicContentType;
    /** 爆礼物: this user set off the bomb */
    private boolean isGiftBombUser;
    /** 定时消息 (type 46) */
    private RoomHtmlTextAttachment timeInfo;
}
