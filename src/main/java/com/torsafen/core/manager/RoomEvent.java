package com.torsafen.core.manager;

import com.torsafen.core.bean.ChatRoomMessage;
import com.torsafen.core.bean.UserExperienceUpdateInfo;
import com.torsafen.core.gift.GiftInfo;
import com.torsafen.core.room.bean.RoomInfo;

import java.util.List;

/**
 * One room event on IMNetEaseManager's event stream. Codes:
 * 2 kicked out of the room (reason_no), 3 single message shown at once, 4 held down from a mic by
 * someone else, 5 invited up to micPosition by operatorUid, 6 a member left a mic (account),
 * 7 a seat's lock/mute state changed, 8 put on the room blacklist, 9 a member went up a mic
 * (account), 10 room info changed, 11/12 account made/removed admin, 13 speaking positions,
 * 20 room exited, 23 room socket lost, 32 mic busy, 34/35 member entered/left (chatRoomMessage),
 * 38 weak network, 39 RTC connection lost, 40 music mixing ended, 41 room re-entered after a
 * reconnect (roomInfo), 48 socket reconnected, 53 chat ban of account on/off, 66 first remote
 * frame, 82 own level update, 87 public chat switch changed, 110 global travel result,
 * 111 star lucky prize (giftInfo).
 */
public class RoomEvent {
    private int event;
    private RoomInfo roomInfo;
    private ChatRoomMessage chatRoomMessage;
    private String account;
    private int publicChatSwitch;
    private List<Integer> micPositionList;
    private int reason_no;
    private int micPosition;
    private String operatorUid;
    private boolean banSendMsg;
    private UserExperienceUpdateInfo userExperienceUpdateInfo;
    private GiftInfo giftInfo;

    public int getEvent() {
        return event;
    }

    public RoomEvent setEvent(int event) {
        this.event = event;
        return this;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public RoomEvent setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        return this;
    }

    public ChatRoomMessage getChatRoomMessage() {
        return chatRoomMessage;
    }

    public RoomEvent setChatRoomMessage(ChatRoomMessage chatRoomMessage) {
        this.chatRoomMessage = chatRoomMessage;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public RoomEvent setAccount(String account) {
        this.account = account;
        return this;
    }

    public int getPublicChatSwitch() {
        return publicChatSwitch;
    }

    public RoomEvent setPublicChatSwitch(int publicChatSwitch) {
        this.publicChatSwitch = publicChatSwitch;
        return this;
    }

    public List<Integer> getMicPositionList() {
        return micPositionList;
    }

    public RoomEvent setMicPositionList(List<Integer> micPositionList) {
        this.micPositionList = micPositionList;
        return this;
    }

    public int getReason_no() {
        return reason_no;
    }

    public RoomEvent setReason_no(int reason_no) {
        this.reason_no = reason_no;
        return this;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public RoomEvent setMicPosition(int micPosition) {
        this.micPosition = micPosition;
        return this;
    }

    public String getOperatorUid() {
        return operatorUid;
    }

    public RoomEvent setOperatorUid(String operatorUid) {
        this.operatorUid = operatorUid;
        return this;
    }

    public boolean isBanSendMsg() {
        return banSendMsg;
    }

    public RoomEvent setBanSendMsg(boolean banSendMsg) {
        this.banSendMsg = banSendMsg;
        return this;
    }

    public UserExperienceUpdateInfo getUserExperienceUpdateInfo() {
        return userExperienceUpdateInfo;
    }

    public RoomEvent setUserExperienceUpdateInfo(UserExperienceUpdateInfo info) {
        this.userExperienceUpdateInfo = info;
        return this;
    }

    public GiftInfo getGiftInfo() {
        return giftInfo;
    }

    public RoomEvent setGiftInfo(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
        return this;
    }
}
