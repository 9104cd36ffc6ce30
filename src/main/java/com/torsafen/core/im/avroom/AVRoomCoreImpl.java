/*
 * Passes room audio calls on to RtcEngineManager and changes the public chat switch through
 * RoomSettingModel. The current room is read from AvRoomDataManager where it is needed, and
 * joinChannel and changeRoomMsgFilter do nothing when no room is held. After a successful switch
 * change, the room info update and then the system message go out through IMNetEaseManager, in
 * that order.
 */
package com.torsafen.core.im.avroom;

import android.annotation.SuppressLint;

import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.IMNetEaseManager;
import com.torsafen.core.manager.RtcEngineManager;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.core.room.model.RoomSettingModel;
import com.torsafen.framework.coremanager.AbstractBaseCore;
import com.torsafen.framework.utils.SingleToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.HashMap;
import java.util.Map;

public class AVRoomCoreImpl extends AbstractBaseCore implements IAVRoomCore {

    @Override
    public void leaveChannel() {
        RtcEngineManager.get().leaveChannel();
    }

    /** Joins the held room's RTC channel as uid; channelName is the channel's access key. */
    @Override
    public void joinChannel(String channelName, int uid) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo != null) {
            RtcEngineManager.get().joinChannel(uid, channelName, roomInfo);
        }
    }

    @Override
    public void setMute(boolean isMute) {
        // Only the mute flag varies; the first argument is always 0.
        RtcEngineManager.get().setMute(0, isMute);
    }

    /**
     * Opens (command 0) or closes (command 1) the room's public chat: the owner through
     * /room/update, an admin through /room/updateByAdmin. On success the new room info is applied
     * and a 153/154 system message from operatorUid is sent to the room.
     */
    @SuppressLint("CheckResult")
    @Override
    public void changeRoomMsgFilter(int roomType, boolean isOwner, int command, long operatorUid,
                                    LifecycleProvider<FragmentEvent> lifecycleProvider) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null) return;
        Map<String, String> params = new HashMap<>();
        // Every switch is sent, and the current gift effect switch is echoed so the update leaves
        // it unchanged. For example, an admin closing chat in room uid 1001 sends publicChatSwitch
        // "1" and roomUid "1001" to updateByAdmin.
        params.put("type", String.valueOf(roomType));
        params.put("publicChatSwitch", String.valueOf(command));
        params.put("giftEffectSwitch", String.valueOf(roomInfo.getGiftEffectSwitch()));
        // Only the admin path names the room; the owner's request carries no roomUid.
        if (!isOwner) params.put("roomUid", String.valueOf(roomInfo.getUid()));
        (isOwner ? RoomSettingModel.INSTANCE.updateRoomInfo(params) : RoomSettingModel.INSTANCE.updateByAdmin(params))
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe((result, throwable) -> {
                    // Request errors and server-side failures both end in a toast, and neither
                    // applies room info nor sends a message.
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                    } else if (result.isSuccess()) {
                        // The returned room info is applied first, then the system message is
                        // sent.
                        IMNetEaseManager.get().noticeRoomInfoUpdate(result.getData());
                        // command 1 maps to 154 and every other value maps to 153, so anything
                        // other than 0 or 1 is announced as opening; -1 is passed through
                        // unchanged.
                        IMNetEaseManager.get().systemNotificationBySdk(operatorUid, command == 1 ? 154 : 153, -1);
                    } else {
                        SingleToastUtil.showToast(result.getMessage());
                    }
                });
    }

    @Override
    public int stopAudioMixing() {
        RtcEngineManager.get().stopAudioMixing();
        // Always returns 0, whatever the engine call did.
        return 0;
    }
}
