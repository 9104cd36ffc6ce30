// Part of the NetEase IM SDK stand-in: the message object behind IMMessage.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.UUID;

public class MessageImpl implements IMMessage {
    String uuid = UUID.randomUUID().toString().replace("-", "");
    String sessionId;
    SessionTypeEnum sessionType;
    String fromAccount;
    String fromNick;
    MsgTypeEnum msgType;
    MsgStatusEnum status = MsgStatusEnum.draft;
    MsgDirectionEnum direct = MsgDirectionEnum.Out;
    String content;
    long time;
    transient MsgAttachment attachment;

    public static MessageImpl outgoing(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type) {
        MessageImpl m = new MessageImpl();
        m.sessionId = sessionId;
        m.sessionType = sessionType;
        m.msgType = type;
        m.time = System.currentTimeMillis();
        return m;
    }

    static MessageImpl copyOf(IMMessage src) {
        MessageImpl m = new MessageImpl();
        m.uuid = src.getUuid();
        m.sessionId = src.getSessionId();
        m.sessionType = src.getSessionType();
        m.fromAccount = src.getFromAccount();
        m.fromNick = src.getFromNick();
        m.msgType = src.getMsgType();
        m.status = src.getStatus();
        m.direct = src.getDirect();
        m.content = src.getContent();
        m.time = src.getTime();
        m.attachment = src.getAttachment();
        return m;
    }

    @Override public String getUuid() { return uuid; }
    @Override public String getSessionId() { return sessionId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public String getFromAccount() { return fromAccount; }
    @Override public String getFromNick() { return fromNick; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public MsgStatusEnum getStatus() { return status; }
    @Override public void setStatus(MsgStatusEnum status) { this.status = status; }
    @Override public MsgDirectionEnum getDirect() { return direct; }
    @Override public String getContent() { return content; }
    @Override public void setContent(String content) { this.content = content; }
    @Override public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    @Override public MsgAttachment getAttachment() { return attachment; }
    @Override public void setAttachment(MsgAttachment attachment) { this.attachment = attachment; }

    @Override
    public boolean isTheSame(IMMessage message) {
        return message != null && uuid.equals(message.getUuid());
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        if (attachment instanceof Serializable || attachment == null) {
            out.writeObject(attachment);
        } else {
            out.writeObject(attachment.toJson(false));
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        Object a = in.readObject();
        attachment = !(a instanceof String) ? (MsgAttachment) a
                : msgType == MsgTypeEnum.custom ? NimHub.INSTANCE.parseAttachment((String) a) : null;
    }
}
