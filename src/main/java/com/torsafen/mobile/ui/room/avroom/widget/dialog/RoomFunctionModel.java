/*
 * Turns a room role into the list of function buttons that the role may use, and then turns each
 * button type into a displayable bean. Callers first call getRoomFunctionByType with one of the
 * role constants. Then they call getFunctionBean for each returned enum to get its icon and
 * localized title. Both steps read the current room from the AvRoomDataManager singleton, and the
 * public-screen entry's label depends on that room's chat switch at the moment the bean is built.
 */
package com.torsafen.mobile.ui.room.avroom.widget.dialog;

import android.content.Context;

import com.torsafen.core.R;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.room.bean.RoomFunctionBean;
import com.torsafen.core.room.bean.RoomFunctionEnum;
import com.torsafen.core.room.bean.RoomInfo;

import java.util.ArrayList;
import java.util.List;

public class RoomFunctionModel {
    /**
     * These role codes are the values accepted by getRoomFunctionByType. Only ROOM_OWNER,
     * ROOM_OWNERORNOADMINISTRATORS_NO_CHARM and the two average-person-with-charm codes yield
     * entries. Every other code, including unknown ints, yields an empty array.
     */
    public static final int ROOM_AUDIO_MANAGE = 0;     //麦管理
    public static final int ROOM_OWNER = 1;    //房主
    public static final int ROOM_OWNERORNOADMINISTRATORS_NO_CHARM = 2;    //管理员无魅力值
    public static final int ROOM_ADMINISTRATORS_IS_CHARM_IS_POSITION = 3;   //管理员，有魅力值，上座
    public static final int ROOM_ADMINISTRATORS_IS_CHARM_NO_POSITION = 4;
    public static final int ROOM_AVERAGEPERSON_IS_CHARM_IS_POSITION = 5;
    public static final int ROOM_AVERAGEPERSON_IS_CHARM_NO_POSITION = 6;
    public static final int ROOM_AVERAGEPERSON_NO_CHARM_NO_POSITION = 7;
    public static final int ROOM_AVERAGEPERSON_NO_CHARM_IS_POSITION = 8;

    //第一层：根据角色获取
    public RoomFunctionEnum[] getRoomFunctionByType(int roomFunctionType) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        List<RoomFunctionEnum> functionEnumList = new ArrayList<>();
        //管理功能按钮
        switch (roomFunctionType) {
            case ROOM_OWNER:
            case ROOM_OWNERORNOADMINISTRATORS_NO_CHARM:
                functionEnumList.add(RoomFunctionEnum.ROOM_SETTING);
                functionEnumList.add(RoomFunctionEnum.ROOM_REMOVE_All_CHARM);
                functionEnumList.add(RoomFunctionEnum.ROOM_REMOVE_CHARM);
                functionEnumList.add(RoomFunctionEnum.ROOM_PUBLIC_ENABLE);
                functionEnumList.add(RoomFunctionEnum.ROOM_CHECK_MIC_STATE);
                break;
            case ROOM_AVERAGEPERSON_IS_CHARM_IS_POSITION:
                functionEnumList.add(RoomFunctionEnum.ROOM_REPORT);
                functionEnumList.add(RoomFunctionEnum.ROOM_REMOVE_CHARM);
                break;
            case ROOM_AVERAGEPERSON_IS_CHARM_NO_POSITION:
                functionEnumList.add(RoomFunctionEnum.ROOM_REPORT);
                break;
        }
        // The typed array is sized to the list, so an unmatched role returns a zero-length array,
        // never null.
        return functionEnumList.toArray(new RoomFunctionEnum[functionEnumList.size()]);

    }

    //第二层：获取room对应的功能类
    public RoomFunctionBean getFunctionBean(RoomFunctionEnum e, Context context) {
        // The room is fetched on every call, so the public-screen label reflects the switch state
        // when this bean is built, not when the role list was built.
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        RoomFunctionBean roomFunctionBean = new RoomFunctionBean();
        roomFunctionBean.setFunctionType(e);
        // An enum value without a case here returns a bean that carries only its function type,
        // with no icon or title set.
        switch (e) {
            case ROOM_SETTING: {        //房间设置
                roomFunctionBean.setImgRes(R.mipmap.ic_room_function_setting);
                roomFunctionBean.setTitle(context.getString(R.string.房间设置));
            }
            break;
            case ROOM_REMOVE_All_CHARM: {      //清空所有魅力值
                roomFunctionBean.setImgRes(R.mipmap.ic_room_clean_position_charm);
                roomFunctionBean.setTitle(context.getString(R.string.清空麦位魅力值));
            }
            break;
            case ROOM_REMOVE_CHARM: {      //清空自己上麦的魅力值
                roomFunctionBean.setImgRes(R.mipmap.ic_room_clean_my_charm);
                roomFunctionBean.setTitle(context.getString(R.string.清空自己魅力值));
            }
            break;
            case ROOM_PUBLIC_ENABLE: {   //关闭公屏
                // The label offers the opposite action to the current state. When the switch value
                // is 1, the bean shows the open icon and title. When the value is anything else,
                // or there is no current room, it shows the close variant.
                if (roomInfo != null && roomInfo.getPublicChatSwitch() == 1) {
                    roomFunctionBean.setImgRes(R.mipmap.ic_room_open_public_screen);
                    roomFunctionBean.setTitle(context.getString(R.string.开启公屏));
                } else {
                    roomFunctionBean.setImgRes(R.mipmap.ic_room_close_public_screen);
                    roomFunctionBean.setTitle(context.getString(R.string.关闭公屏));
                }
            }
            break;
            case ROOM_CHECK_MIC_STATE: {
                roomFunctionBean.setImgRes(R.drawable.ic_room_mic_state);
                roomFunctionBean.setTitle(context.getString(R.string.Mic_anomaly_detection));
            }
            break;
            case ROOM_REPORT: {
                roomFunctionBean.setImgRes(R.mipmap.ic_room_report);
                roomFunctionBean.setTitle(context.getString(R.string.Report_room));
            }
            break;
        }
        return roomFunctionBean;
    }

}
