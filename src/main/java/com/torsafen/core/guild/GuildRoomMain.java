/*
 * Collects the response for a guild room screen: the room details, a paged listing, and the
 * current user's roles and pending-message count in that guild. Gson fills every field from the
 * key in its annotation, so the field names info and page differ freely from their JSON keys.
 * Absent booleans decode as false, so a missing isAdmin or isRoomHost reads as the user lacking
 * that role.
 */
package com.torsafen.core.guild;

import com.google.gson.annotations.SerializedName;

public class GuildRoomMain {

    /**
     * The key "laborUnionRoomInfo" feeds info and "pager" feeds page; both stay null when their
     * key is missing, so callers must check before dereferencing.
     */
    @SerializedName("laborUnionRoomInfo")
    private GuildRoomInfo info;
    @SerializedName("pager")
    private GuildRoomPage page;
    @SerializedName("isPresident")
    private boolean isPresident; //	为当前用户是否为该公会员长
    @SerializedName("joinStatus")
    private int joinStatus; //	加入状态
    @SerializedName("unionLevelIcon")
    private String unionLevelIcon;
    @SerializedName("unionTitle")
    private String unionTitle;//家族头衔
    /**
     * Like isPresident and isAdmin, the field keeps its is prefix so that it matches the JSON key,
     * giving the accessors isRoomHost() and setRoomHost().
     */
    @SerializedName("isRoomHost")
    private boolean isRoomHost; //当前用户是否是该开黑房房主
    @SerializedName("isAdmin")
    private boolean isAdmin;//当前用户是否是管理员
    @SerializedName("notProcessMessageNum")
    private int notProcessMessageNum;//有待处理入群消息数值


    public GuildRoomInfo getInfo() {
        return info;
    }

    public void setInfo(GuildRoomInfo info) {
        this.info = info;
    }

    public GuildRoomPage getPage() {
        return page;
    }

    public void setPage(GuildRoomPage page) {
        this.page = page;
    }

    public boolean isPresident() {
        return isPresident;
    }

    public void setPresident(boolean president) {
        isPresident = president;
    }

    public boolean isRoomHost() {
        return isRoomHost;
    }

    public void setRoomHost(boolean roomHost) {
        isRoomHost = roomHost;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    public int getNotProcessMessageNum() {
        return notProcessMessageNum;
    }

    public void setNotProcessMessageNum(int notProcessMessageNum) {
        this.notProcessMessageNum = notProcessMessageNum;
    }

    public String getUnionLevelIcon() {
        return unionLevelIcon;
    }

    public void setUnionLevelIcon(String unionLevelIcon) {
        this.unionLevelIcon = unionLevelIcon;
    }

    public String getUnionTitle() {
        return unionTitle;
    }

    public void setUnionTitle(String unionTitle) {
        this.unionTitle = unionTitle;
    }
}
