// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.model.SystemMessage): a system notice (friend/team requests etc).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class SystemMessage implements Serializable {
    private long messageId;
    /**
     * The type is a plain int in this stub, where the NetEase IM SDK's getType answers a
     * SystemMessageType enum.
     */
    private int type;
    private String fromAccount;
    private String targetId;
    private String content;
    private String attach;
    private long time = System.currentTimeMillis();
    private boolean unread = true;

    public long getMessageId() { return messageId; }
    public void setMessageId(long messageId) { this.messageId = messageId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getFromAccount() { return fromAccount; }
    public void setFromAccount(String fromAccount) { this.fromAccount = fromAccount; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getAttach() { return attach; }
    public void setAttach(String attach) { this.attach = attach; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public boolean isUnread() { return unread; }
    public void setUnread(boolean unread) { this.unread = unread; }
}
