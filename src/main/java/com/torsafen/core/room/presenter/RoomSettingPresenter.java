/*
 * Sends room setting changes to the server, either through updateRoomInfo or through updateByAdmin
 * with an explicit roomUid, and reports the outcome to IRoomSettingView. Both methods build the
 * same string parameter map from the optional fields. Both compare the requested gift effect
 * switch with the RoomInfo cached in AvRoomDataManager. When the switch changed, a successful
 * response leads to a call to IMNetEaseManager.systemNotificationBySdk. Each method keeps its own
 * flag field to carry that "changed" state across the asynchronous call.
 */
package com.torsafen.core.room.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.IMNetEaseManager;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.core.room.model.RoomSettingModel;
import com.torsafen.core.room.view.IRoomSettingView;
import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.PresenterEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;

import java.util.HashMap;
import java.util.Map;

public class RoomSettingPresenter extends AbstractMvpPresenter<IRoomSettingView> {



    /**
     * Set before updateRoomInfo's request when the switch differs from the cached room, and
     * cleared only after a successful response while a room is cached. After a failed request it
     * stays set, so the next successful call notifies even if its own value is unchanged.
     */
    boolean changeGiftEffect = false;
    /**
     * The same flag for updateByAdmin, kept separately, so neither method clears the other's.
     */
    boolean giftEffectAdmin = false;

    @SuppressLint("CheckResult")
    public void updateRoomInfo(int type, String title, String pwd, String roomTag, String backPic,
                               String avatar, int giftEffectSwitch) {
        // Captured before the request, so the notification call gets the uid that was current when
        // the change was sent.
        long myUid = CoreManager.getCore(IAuthCore.class).getCurrentUid();
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo != null && roomInfo.getGiftEffectSwitch() != giftEffectSwitch) {
            changeGiftEffect = true;
        }
        Map<String, String> map = new HashMap<>();

        if (!TextUtils.isEmpty(title)) {
            map.put("title", title);
        }
        // Unlike the other text fields, the password is sent whenever it is non-null, so an empty
        // string is sent too.
        if (pwd != null) {
            map.put("roomPwd", pwd);
        }
        if (!TextUtils.isEmpty(roomTag)) {
            map.put("roomTag", roomTag);
        }
        if (!TextUtils.isEmpty(backPic)) {
            map.put("backPic", backPic);
        }
        if (!TextUtils.isEmpty(avatar)) {
            map.put("avatar", avatar);
        }

        // type and giftEffectSwitch are always sent, as decimal strings.
        map.put("type", String.valueOf(type));

        map.put("giftEffectSwitch", giftEffectSwitch + "");


        RoomSettingModel.INSTANCE
                .updateRoomInfo(map)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((response, throwable) -> {
                    if (getMvpView() == null) {
                        return;
                    }
                    if (throwable != null) {
                        getMvpView().updateRoomInfoFail(throwable.getMessage());
                        return;
                    }
                    // A null response ends the callback with neither success nor fail sent to the
                    // view.
                    if (response == null) {
                        return;
                    }
                    if (response.isSuccess()) {
                        getMvpView().updateRoomInfoSuccess(response.getData());
                        if (AvRoomDataManager.get().getRoomInfo() != null) {
                            // Example: a cached switch of 0 with a requested value of 1 sets the
                            // flag, so success sends 155; a requested value other than 1 sends
                            // 156.
                            if (changeGiftEffect) {
                                // 155: 礼物特效开启, 156: 礼物特效关闭
                                IMNetEaseManager.get().systemNotificationBySdk(myUid, giftEffectSwitch == 1 ? 155 : 156, -1);
                                changeGiftEffect = false;

                            }

                        }
                    } else {
                        getMvpView().updateRoomInfoFail(response.getMessage());
                    }
                });
    }


    /**
     * @param roomUid   房间号
     * @param name      房间名（传相应类型的默认值即可）
     * @param privacy   密码（传相应类型的默认值即可）
     * @param tag       标签（传相应类型的默认值即可）
     * @param backPic   皮肤（传相应类型的默认值即可）
     * @param type      房间类型（传相应类型的默认值即可）
     * @param avatar    头像（传相应类型的默认值即可）
     */
    @SuppressLint("CheckResult")
    public void updateByAdmin(final int type, final long roomUid, final String name, final String privacy, final String tag, final String backPic, final String avatar, int giftEffectSwitch) {
        long myUid = CoreManager.getCore(IAuthCore.class).getCurrentUid();
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo != null && roomInfo.getGiftEffectSwitch() != giftEffectSwitch) {
            giftEffectAdmin = true;
        }
        Map<String, String> map = new HashMap<>();
        // roomUid names the room to change; the rest of the map is built as in updateRoomInfo.
        map.put("roomUid", String.valueOf(roomUid));

        if (!TextUtils.isEmpty(name)) {
            map.put("title", name);
        }
        if (privacy != null) {
            map.put("roomPwd", privacy);
        }
        if (!TextUtils.isEmpty(tag)) {
            map.put("roomTag", tag);
        }
        if (!TextUtils.isEmpty(backPic)) {
            map.put("backPic", backPic);
        }
        if (!TextUtils.isEmpty(avatar)) {
            map.put("avatar", avatar);
        }
        map.put("type", String.valueOf(type));

        map.put("giftEffectSwitch", String.valueOf(giftEffectSwitch));

        RoomSettingModel.INSTANCE
                .updateByAdmin(map)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((response, throwable) -> {
                    if (getMvpView() == null) {
                        return;
                    }
                    if (throwable != null) {
                        getMvpView().updateRoomInfoFail(throwable.getMessage());
                        return;
                    }
                    if (response == null) {
                        return;
                    }
                    if (response.isSuccess()) {
                        // Here the notification is sent before updateRoomInfoSuccess, the reverse
                        // of updateRoomInfo's order; with no cached room the flag is left set.
                        if (AvRoomDataManager.get().getRoomInfo() != null) {
                            if (giftEffectAdmin) {
                                IMNetEaseManager.get().systemNotificationBySdk(myUid, giftEffectSwitch == 1 ? 155 : 156, -1);
                                giftEffectAdmin = false;
                            }
                        }
                        getMvpView().updateRoomInfoSuccess(response.getData());
                    } else {
                        getMvpView().updateRoomInfoFail(response.getMessage());
                    }
                });
    }

}
