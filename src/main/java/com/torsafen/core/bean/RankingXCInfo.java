/*
 * Holds one page of ranking data: a list of ListBean rows, an optional separate top-three list and
 * a total count. ListBean is a plain per-user record with level, charm, gold and VIP details.
 * Several of its numeric fields start at -1, so a value never filled in can be told apart from a
 * real zero. Nothing here links the two lists, or total, to the list sizes.
 */
package com.torsafen.core.bean;

import java.util.ArrayList;
import java.util.List;

public class RankingXCInfo {
    /**
     * Starts as an empty ArrayList, so getList returns non-null until setList is passed null.
     * topThreeList has no such default and stays null until it is set.
     */
    private List<ListBean> list = new ArrayList<>();
    private List<ListBean> topThreeList;
    /**
     * This is a count separate from list.size(); setting either one leaves the other unchanged.
     */
    private long total;

    /**
     * Returns the live list, not a copy, so a caller that adds or removes rows changes this
     * object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<ListBean> getTopThreeList() {
        return topThreeList;
    }

    public void setTopThreeList(List<ListBean> topThreeList) {
        this.topThreeList = topThreeList;
    }

    /**
     * One ranked user's row. Fields default to 0 or null, except the five that are initialized to
     * -1 below.
     */
    public static class ListBean {
        /**
         * Reads -1 until it is set, so an id of 0 stays distinct from an id that was never
         * assigned.
         */
        private int rankingAvatarId = -1;
        private int ctrbUid;
        private String nick;
        private String avatar;
        private int gender;
        private int experLevel;
        private String experLevelPic;
        private int charmLevel;
        private String charmLevelPic;
        private int videoRoomExperLevel;
        private String videoRoomExperLevelPic;
        /**
         * goldSum (int) and sumGold (long) are separate fields with separate accessors. Setting
         * one leaves the other at -1.
         */
        private int goldSum = -1;
        private long sumGold = -1;
        /**
         * This is separate from the outer RankingXCInfo.total: this one starts at -1, the outer
         * one at 0.
         */
        private long total = -1;
        /**
         * uid is a long while ctrbUid above is an int, so an id above 2147483647 fits only in uid.
         */
        private long uid;
        /**
         * Reads -1 until it is set, so 0 stays a distinct, assigned value.
         */
        private int vipType = -1;
        private String vipPicUrl;

        public int getRankingAvatarId() {
            return rankingAvatarId;
        }

        public void setRankingAvatarId(int rankingAvatarId) {
            this.rankingAvatarId = rankingAvatarId;
        }

        public int getCtrbUid() {
            return ctrbUid;
        }

        public void setCtrbUid(int ctrbUid) {
            this.ctrbUid = ctrbUid;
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

        public int getExperLevel() {
            return experLevel;
        }

        public void setExperLevel(int experLevel) {
            this.experLevel = experLevel;
        }

        public String getExperLevelPic() {
            return experLevelPic;
        }

        public void setExperLevelPic(String experLevelPic) {
            this.experLevelPic = experLevelPic;
        }

        public int getCharmLevel() {
            return charmLevel;
        }

        public void setCharmLevel(int charmLevel) {
            this.charmLevel = charmLevel;
        }

        public String getCharmLevelPic() {
            return charmLevelPic;
        }

        public void setCharmLevelPic(String charmLevelPic) {
            this.charmLevelPic = charmLevelPic;
        }

        public int getGoldSum() {
            return goldSum;
        }

        public void setGoldSum(int goldSum) {
            this.goldSum = goldSum;
        }

        public long getSumGold() {
            return sumGold;
        }

        public void setSumGold(long sumGold) {
            this.sumGold = sumGold;
        }

        public int getVideoRoomExperLevel() {
            return videoRoomExperLevel;
        }

        public void setVideoRoomExperLevel(int videoRoomExperLevel) {
            this.videoRoomExperLevel = videoRoomExperLevel;
        }

        public String getVideoRoomExperLevelPic() {
            return videoRoomExperLevelPic;
        }

        public void setVideoRoomExperLevelPic(String videoRoomExperLevelPic) {
            this.videoRoomExperLevelPic = videoRoomExperLevelPic;
        }

        public long getTotal() {
            return total;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public int getVipType() {
            return vipType;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

        public String getVipPicUrl() {
            return vipPicUrl;
        }

        public void setVipPicUrl(String vipPicUrl) {
            this.vipPicUrl = vipPicUrl;
        }
    }
}
