package com.torsafen.core.room.bean;

import java.io.Serializable;

/**
 * Result item of NewRoomModel.getLuckyBoxDetail; nothing reads its fields yet.
 */
public class RoomLuckyBoxInfo implements Serializable {
}
