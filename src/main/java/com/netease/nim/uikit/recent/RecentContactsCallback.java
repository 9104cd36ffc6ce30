package com.netease.nim.uikit.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface RecentContactsCallback {

    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    /**
     * Digest shown for a contact whose last message carries an attachment.
     */
    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);

    Void getDigestOfTipMsg(RecentContact recent);
}
