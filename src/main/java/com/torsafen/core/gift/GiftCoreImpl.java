/*
 * Turns gift messages from the chat room into notifications. Incoming message batches and single
 * sent messages are filtered by route and attachment code, then passed to one shared parser. The
 * parser picks the output by the attachment's first code: codes 3, 39 and 12 go to IGiftCoreClient
 * callbacks through CoreManager.notifyClients, while 14 and 43 post a ShowFullGiftEvent on the
 * default EventBus.
 */
package com.torsafen.core.gift;

import com.torsafen.core.bean.ChatRoomMessage;
import com.torsafen.core.eventbus.ShowFullGiftEvent;
import com.torsafen.core.im.custom.bean.GiftAttachment;
import com.torsafen.core.im.custom.bean.IMCustomAttachment;
import com.torsafen.core.im.room.IIMRoomCoreClient;
import com.torsafen.framework.coremanager.AbstractBaseCore;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GiftCoreImpl extends AbstractBaseCore implements IGiftCore {
    public GiftCoreImpl() {
        CoreManager.addClient(this);
    }


    @Override
    public void onReceiveChatRoomMessages(List<ChatRoomMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        for (ChatRoomMessage message : messages) {
            if ("sendMessageReport".equalsIgnoreCase(message.getRoute())) {
                IMCustomAttachment attachment = message.getAttachment();
                // Only gift-related attachment types are handled here
                if (attachment.getFirst() == 3
                        || attachment.getFirst() == 12
                        || attachment.getFirst() == 14
                        || attachment.getFirst() == 40
                        || attachment.getFirst() == 39
                        || attachment.getFirst() == 43)
                    parseChatRoomAttachMent(attachment);
            }
        }
    }

    @CoreEvent(coreClientClass = IIMRoomCoreClient.class)
    public void onSendRoomMessageSuccess(ChatRoomMessage message) {
        if ("sendMessageReport".equalsIgnoreCase(message.getRoute())) {
            IMCustomAttachment attachment = message.getAttachment();
            if (attachment.getFirst() == 3
                    || attachment.getFirst() == 12) {
                parseChatRoomAttachMent(attachment);
            }
        }
    }


    /**
     * 解析礼物信息
     */
    private static void parseChatRoomAttachMent(IMCustomAttachment attachment) {
        if (attachment.getFirst() == 3) {
            GiftReceiveInfo info = ((GiftAttachment) attachment).getGiftRecieveInfo();
            Object[] paramArgs = new Object[]{info};
            CoreManager.notifyClients(IGiftCoreClient.class, "onRecieveGiftMsg", paramArgs);
        } else if (attachment.getFirst() == 39) {
            GiftReceiveInfo info = ((GiftAttachment) attachment).getGiftRecieveInfo();
            Object[] paramArgs = new Object[]{info};
            CoreManager.notifyClients(IGiftCoreClient.class, "onMoonBoxGiftMsg", paramArgs);
        } else if (attachment.getFirst() == 12) {
            GiftReceiveInfo info = ((GiftAttachment) attachment).getGiftRecieveInfo();
            Object[] paramArgs = new Object[]{info};
            CoreManager.notifyClients(IGiftCoreClient.class, "onRecieveMultiGiftMsg", paramArgs);
        } else if (attachment.getFirst() == 14
                || attachment.getFirst() == 43) {
            GiftReceiveInfo info = ((GiftAttachment) attachment).getGiftRecieveInfo();
            if (info != null) {
                EventBus.getDefault().post(new ShowFullGiftEvent(info));
            }
        }
    }
}
