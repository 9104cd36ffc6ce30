package com.torsafen.core.im.avroom;

import com.torsafen.framework.coremanager.ICoreClient;

/**
 * Room screen callbacks raised through CoreManager.notifyClients by lists, dialogs and gift views.
 */
public interface IAVRoomCoreClient extends ICoreClient {
    void noticeInviteUpMicTip(int position, String roomUid, String msgCreatorUid);

    void roomShowUserInfoDialog(long uid);

    void onShowGiftBombResultDialog();

    void onAgainEnterRoom();

    void roomShowRechargeTipDialog();
}
