/*
 * Carries values tied to one uid: titles, nicknames, a gift name, grade, status and record id,
 * plus a list of GreatFriendVOSBean entries, each with its own user, picture URLs and level
 * figures. Both classes are plain Serializable holders whose getters and setters do no checks, so
 * every field stays at 0, 0.0 or null until set.
 */
package com.torsafen.core.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field makes copies serialized earlier fail to deserialize.
 */
public class BosomFriendInfo implements Serializable {

    private long gfUid;
    private String gfTitle;
    private String gfUserNick;
    private int greatFriendTotal;

    /**
     * Serializing this object also serializes every element, which requires GreatFriendVOSBean to
     * be Serializable; a null list is written as null.
     */
    private List<GreatFriendVOSBean> greatFriendVOS;

    /**
     * Separate from the recordId inside each GreatFriendVOSBean, and this class never syncs the
     * two.
     */
    private long recordId;
    private String inviteUserNick;
    private String giftName;
    private int gfGrade;
    private int status;

    public long getGfUid() {
        return gfUid;
    }

    public void setGfUid(long gfUid) {
        this.gfUid = gfUid;
    }

    public String getGfTitle() {
        return gfTitle;
    }

    public void setGfTitle(String gfTitle) {
        this.gfTitle = gfTitle;
    }

    public int getGreatFriendTotal() {
        return greatFriendTotal;
    }

    public void setGreatFriendTotal(int greatFriendTotal) {
        this.greatFriendTotal = greatFriendTotal;
    }

    /**
     * Returns the same list object that was set, so changes made by the caller show up in this
     * instance.
     */
    public List<GreatFriendVOSBean> getGreatFriendVOS() {
        return greatFriendVOS;
    }

    public void setGreatFriendVOS(List<GreatFriendVOSBean> greatFriendVOS) {
        this.greatFriendVOS = greatFriendVOS;
    }

    public String getInviteUserNick() {
        return inviteUserNick;
    }

    public void setInviteUserNick(String inviteUserNick) {
        this.inviteUserNick = inviteUserNick;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGfGrade() {
        return gfGrade;
    }

    public void setGfGrade(int gfGrade) {
        this.gfGrade = gfGrade;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getGfUserNick() {
        return gfUserNick;
    }

    public void setGfUserNick(String gfUserNick) {
        this.gfUserNick = gfUserNick;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing BosomFriendInfo and serializes
     * on its own.
     */
    public static class GreatFriendVOSBean  implements Serializable{
        /**
         * Kept as a String while days is an int; no conversion between them happens here.
         */
        private String  duration;
        private long recordId;
        private long uid;
        private String nick;
        private String avatar;
        /**
         * Separate from the outer gfTitle, and setting one does not change the other.
         */
        private String gfTitle;
        private String backPicUrl;
        private String titlePicUrl;
        private String heartPicUrl;
        private String micPicUrl;
        private int levelSeq;
        private String levelName;
        /**
         * A double with no range check; whatever value is set comes back unchanged.
         */
        private double levelPercent;
        private int leftNum;
        private int days;
        private int gfNum;
        /**
         * Like the other int counters, this accepts any int, including negatives, since setters do
         * no validation.
         */
        private int goldPrice;

        public long getRecordId() {
            return recordId;
        }

        public void setRecordId(long recordId) {
            this.recordId = recordId;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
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

        public String getGfTitle() {
            return gfTitle;
        }

        public void setGfTitle(String gfTitle) {
            this.gfTitle = gfTitle;
        }

        public String getBackPicUrl() {
            return backPicUrl;
        }

        public void setBackPicUrl(String backPicUrl) {
            this.backPicUrl = backPicUrl;
        }

        public String getTitlePicUrl() {
            return titlePicUrl;
        }

        public void setTitlePicUrl(String titlePicUrl) {
            this.titlePicUrl = titlePicUrl;
        }

        public String getHeartPicUrl() {
            return heartPicUrl;
        }

        public void setHeartPicUrl(String heartPicUrl) {
            this.heartPicUrl = heartPicUrl;
        }

        public String getMicPicUrl() {
            return micPicUrl;
        }

        public void setMicPicUrl(String micPicUrl) {
            this.micPicUrl = micPicUrl;
        }

        public int getLevelSeq() {
            return levelSeq;
        }

        public void setLevelSeq(int levelSeq) {
            this.levelSeq = levelSeq;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public double getLevelPercent() {
            return levelPercent;
        }

        public void setLevelPercent(double levelPercent) {
            this.levelPercent = levelPercent;
        }

        public int getLeftNum() {
            return leftNum;
        }

        public void setLeftNum(int leftNum) {
            this.leftNum = leftNum;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getGfNum() {
            return gfNum;
        }

        public void setGfNum(int gfNum) {
            this.gfNum = gfNum;
        }

        public int getGoldPrice() {
            return goldPrice;
        }

        public void setGoldPrice(int goldPrice) {
            this.goldPrice = goldPrice;
        }
    }



}
