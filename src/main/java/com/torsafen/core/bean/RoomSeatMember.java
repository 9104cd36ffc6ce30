/*
 * Holds the member sitting in a mic seat: numeric account and erbanNo, nick, avatar, gender and
 * three decoration URLs. It is Serializable and compared by value over all eight fields. This lets
 * RoomSeatInfo compare seats by the content of their occupant rather than by object identity.
 */
package com.torsafen.core.bean;

import java.io.Serializable;
import java.util.Objects;

public class RoomSeatMember implements Serializable {
    /**
     * account and erbanNo are separate longs, and equals requires both to match. Two records with
     * the same account but different erbanNo are unequal.
     */
    private long account;
    private long erbanNo;
    private String nick;
    private String avatar;
    /**
     * gender is a plain int; no values for it are defined or checked here.
     */
    private int gender;
    /**
     * The three URL fields use snake_case names, and their accessors keep them, for example
     * getHeadwear_url and setHeadwear_url.
     */
    private String headwear_url;//头饰
    private String headwear_vgg_url;//动效
    private String sonic_vgg_url;//声波

    public long getAccount() {
        return account;
    }

    public void setAccount(long account) {
        this.account = account;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getHeadwear_url() {
        return headwear_url;
    }

    public void setHeadwear_url(String headwear_url) {
        this.headwear_url = headwear_url;
    }

    public String getHeadwear_vgg_url() {
        return headwear_vgg_url;
    }

    public void setHeadwear_vgg_url(String headwear_vgg_url) {
        this.headwear_vgg_url = headwear_vgg_url;
    }

    public String getSonic_vgg_url() {
        return sonic_vgg_url;
    }

    public void setSonic_vgg_url(String sonic_vgg_url) {
        this.sonic_vgg_url = sonic_vgg_url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        RoomSeatMember member = (RoomSeatMember) obj;
        // Compares the primitives first, then the strings with Objects.equals, where null equals
        // null. For example, two members who differ only in a null nick versus an empty nick are
        // unequal.
        return account == member.account &&
                erbanNo == member.erbanNo &&
                gender == member.gender &&
                Objects.equals(nick, member.nick) &&
                Objects.equals(avatar, member.avatar) &&
                Objects.equals(headwear_url, member.headwear_url) &&
                Objects.equals(headwear_vgg_url, member.headwear_vgg_url) &&
                Objects.equals(sonic_vgg_url, member.sonic_vgg_url);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal members always produce the
        // same hash.
        return Objects.hash(account, erbanNo, nick, avatar, gender, headwear_url, headwear_vgg_url, sonic_vgg_url);
    }

    @Override
    public String toString() {
        return "IMChatRoomMember{" +
                "account=" + account +
                ", erbanNo=" + erbanNo +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gender=" + gender +
                ", headwear_url='" + headwear_url + '\'' +
                ", headwear_vgg_url='" + headwear_vgg_url + '\'' +
                ", sonic_vgg_url='" + sonic_vgg_url + '\'' +
                '}';
    }

}
