package com.torsafen.core.room.bean;

/**
 * Eight room function constants; their ordinal() values follow declaration order, so reordering or
 * inserting changes them.
 */
public enum RoomFunctionEnum {
    ROOM_REPORT,
    ROOM_SETTING,
    ROOM_PUBLIC_ENABLE,
    ROOM_CHARM_VALUE,
    ROOM_FEEDBACK,
    ROOM_REMOVE_CHARM,
    ROOM_REMOVE_All_CHARM,
    ROOM_CHECK_MIC_STATE
}
