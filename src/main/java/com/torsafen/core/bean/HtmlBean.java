/*
 * Holds a room uid, a sender nickname and an integer type behind plain getters and setters, and is
 * Serializable.
 */
package com.torsafen.core.bean;

import java.io.Serializable;

public class HtmlBean implements Serializable {
  /**
   * These fields are package-private, so classes in this package can also read them directly.
   */
  String  roomUid, fromNick;
  int type;
    public String getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
