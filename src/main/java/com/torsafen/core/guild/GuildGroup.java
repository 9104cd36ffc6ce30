/*
 * Holds one guild group's data as Gson decodes it from JSON: the group item, two member lists
 * split by role, and the current user's flags and counters. Gson writes each field directly from
 * the key in its SerializedName annotation, so the getters and setters play no part in decoding.
 * Any key missing from the JSON leaves its field at the Java default, which is null for the
 * object, lists and strings, false for the flag and 0 for the counters.
 */
package com.torsafen.core.guild;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuildGroup {
    @SerializedName("laborUnionVO")
    private GuildGroupItem laborUnionVO;
    /**
     * The JSON key "list" fills the field named member, so the field can be renamed safely, but
     * changing the annotation value stops the list from decoding and leaves it null.
     */
    @SerializedName("list")//普通群成员列表
    private List<GuildMember> member;
    @SerializedName("adminList")//群管理列表
    private List<GuildMember> adminList;
    /**
     * The field keeps its is prefix because the annotation binds it to the key "isPresident"; its
     * accessor pair is isPresident() and setPresident(), with no get prefix.
     */
    @SerializedName("isPresident")
    private boolean isPresident; //	为当前用户是否为该公会员长
    @SerializedName("joinStatus")
    private int joinStatus; //	加入状态
    @SerializedName("notProcessMessageNum")
    private int notProcessMessageNum;
    @SerializedName("unionLevelIcon")
    private String unionLevelIcon;
    @SerializedName("unionTitle")
    private String unionTitle; //	家族头衔

    public GuildGroupItem getLaborUnionVO() {
        return laborUnionVO;
    }

    public void setLaborUnionVO(GuildGroupItem laborUnionVO) {
        this.laborUnionVO = laborUnionVO;
    }

    public List<GuildMember> getMember() {
        return member;
    }

    public void setMember(List<GuildMember> member) {
        this.member = member;
    }

    public List<GuildMember> getAdminList() {
        return adminList;
    }

    public void setAdminList(List<GuildMember> adminList) {
        this.adminList = adminList;
    }

    public boolean isPresident() {
        return isPresident;
    }

    public void setPresident(boolean president) {
        isPresident = president;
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
