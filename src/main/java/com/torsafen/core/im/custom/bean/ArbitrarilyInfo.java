/*
 * Holds one serializable record of plain values (picture URLs, sender and receiver nicknames, a
 * text body and a separate message, a record id, close-friend details, mic details with a list of
 * MicHearts, and room identifiers) behind getters and setters that read and replace fields with no
 * checks or conversion. Unset strings stay null and unset room numbers stay 0.
 */
package com.torsafen.core.im.custom.bean;

import com.torsafen.core.home.MicHearts;

import java.io.Serializable;
import java.util.List;

/**
 * It declares no serialVersionUID, so Java derives one from the class shape; adding, removing or
 * retyping fields changes it and stops older serialized instances from deserializing. Every
 * non-transient field is serialized, including the MicHearts list, whose contents must be
 * serializable at runtime for writing to succeed.
 */
public class ArbitrarilyInfo implements Serializable {

    /**
     * Most fields are package-private, so code in this package can read or write them without
     * going through the accessors.
     */
    String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
    String giftName;

    String sendNick;

    String recvNick;

    String context;

    String recordId;

    String gfGrade; //密友的等级

    String greatFriendNick;//密友的昵称

    String greatFriendAvatar;


    String greatFriendTitle;//密友


    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getSendNick() {
        return sendNick;
    }

    public void setSendNick(String sendNick) {
        this.sendNick = sendNick;
    }

    public String getRecvNick() {
        return recvNick;
    }

    public void setRecvNick(String recvNick) {
        this.recvNick = recvNick;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getGfGrade() {
        return gfGrade;
    }

    public void setGfGrade(String gfGrade) {
        this.gfGrade = gfGrade;
    }

    public String getMicNick() {
        return micNick;
    }

    public void setMicNick(String micNick) {
        this.micNick = micNick;
    }

    public String getMicAvatar() {
        return micAvatar;
    }

    public void setMicAvatar(String micAvatar) {
        this.micAvatar = micAvatar;
    }

    public String getGreatFriendNick() {
        return greatFriendNick;
    }

    public void setGreatFriendNick(String greatFriendNick) {
        this.greatFriendNick = greatFriendNick;
    }

    public String getGreatFriendAvatar() {
        return greatFriendAvatar;
    }

    public void setGreatFriendAvatar(String greatFriendAvatar) {
        this.greatFriendAvatar = greatFriendAvatar;
    }

    public String getGreatFriendTitle() {
        return greatFriendTitle;
    }

    public void setGreatFriendTitle(String greatFriendTitle) {
        this.greatFriendTitle = greatFriendTitle;
    }

    public String getMicPicUrl() {
        return micPicUrl;
    }

    public void setMicPicUrl(String micPicUrl) {
        this.micPicUrl = micPicUrl;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<MicHearts> getMicHearts() {
        return micHearts;
    }

    public void setMicHearts(List<MicHearts> micHearts) {
        this.micHearts = micHearts;
    }

    String micNick;


    private List<MicHearts> micHearts;
    String micAvatar;


    String micPicUrl;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    /**
     * Primitive longs default to 0, so an unset room cannot be told apart from one explicitly set
     * to 0.
     */
    long roomUid;
    long roomId;
    String roomName;

    public String getRoomName() {
        return this.roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
