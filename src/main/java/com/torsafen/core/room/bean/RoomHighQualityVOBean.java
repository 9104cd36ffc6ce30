package com.torsafen.core.room.bean;

import java.io.Serializable;

/**
 * Result item of 优质房间 (UserModel/NewRoomModel); nothing reads its fields yet.
 */
public class RoomHighQualityVOBean implements Serializable {
}
