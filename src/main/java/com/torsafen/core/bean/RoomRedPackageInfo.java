/*
 * Describes a red packet in a room by a nick, an id and a type, with int constants for type and
 * display values.
 */
package com.torsafen.core.bean;

public class RoomRedPackageInfo {
    public static int REDPACKETTYPE_ALL = 1;//所有麦
    public static int REDPACKETTYPE_OMMIC = 2;//指定麦
    public static int REDPACKETDISPLAY_NO = 0;//不公开
    public static int REDPACKETDISPLAY_ALL = 1;//公开

    private String nick;
    private long redPackId;
    /**
     * A plain int with no check on assignment. The REDPACKETTYPE constants name 1 and 2, and an
     * unset value reads 0, which matches neither of them.
     */
    private int redpacketType;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getRedPackId() {
        return redPackId;
    }

    public void setRedPackId(long redPackId) {
        this.redPackId = redPackId;
    }

    public int getRedpacketType() {
        return redpacketType;
    }

    public void setRedpacketType(int redpacketType) {
        this.redpacketType = redpacketType;
    }
}
