/*
 * Holds a batch of switches and settings, mostly as Strings, alongside a list of TimeConifBean
 * timer entries. Every value is stored and returned raw: switch values such as "0" and "1" are
 * never parsed, so callers compare them as strings. Any String field that was not set reads null.
 * Only timerConf starts as an empty ArrayList, so getTimerConf is non-null unless setTimerConf is
 * given null. No method ties fields together or validates them.
 */
package com.torsafen.core.room.bean;

import java.util.ArrayList;
import java.util.List;

public class TimeCountResult {
    private String isExchangeAwards;                // 是否展示扫福加钻奖励活动,SHOW_EXCHANGE_AWARDS:展示,SHOW_EXCHANGEAWARD_DDEFAULT:不展示
    /**
     * Starts empty rather than null; getTimerConf hands out this same list object, so adding or
     * removing through the getter changes this instance.
     */
    private List<TimeConifBean> timerConf = new ArrayList<>();
    private String alipayChannel;                   //支付宝充值channel配置
    private String payChannel;                      //这个列表里面端不能变
    /**
     * Kept as a String; nothing here parses it into a number or time.
     */
    private String timestamps;
    private String room_charm_flag;
    private String lucky_treasure_chest_flag;
    private String send_pic_left_level;
    private String lishi_show_text;                 //状态点击展示文案内容
    private String lishi_flag;                      //状态组件展示标识
    private String mcoinOption;                     //麦币充值开关0：关闭 ，1：开启
    private String lotteryBoxBigGift;               //宝箱大额礼物是否显示礼物ID
    private String greenRoomIndex;                  //绿意盎然广场房间index，用于检测直播间
    private String micInListOption;                 //是否在最近浏览列表中显示2v2视频小窗部分(0-不显示，1-显示，默认不显示)
    private String word_draw_niu_dan_enable_option; // 弹幕扭蛋是否可用配置 0：关闭 ，1：开启
    private String lottery_box_option;              //是否可使用宝箱充值功能0：关闭 ，1：开启
    /**
     * Neither of these last two fields has a documented value set; both are plain text to this
     * class.
     */
    private String rankingListDistanceOption;
    private String weChatCustomServiceID;
    public String getIsExchangeAwards() {
        return isExchangeAwards;
    }

    public void setIsExchangeAwards(String isExchangeAwards) {
        this.isExchangeAwards = isExchangeAwards;
    }

    public String getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(String timestamps) {
        this.timestamps = timestamps;
    }


    /**
     * Null when never set; by the field note the default is not to show.
     * "1".equals(getMicInListOption()) yields false for both "0" and null, matching that default.
     */
    public String getMicInListOption() {
        return micInListOption;
    }

    public void setMicInListOption(String micInListOption) {
        this.micInListOption = micInListOption;
    }

    public String getLottery_box_option() {
        return lottery_box_option;
    }

    public void setLottery_box_option(String lottery_box_option) {
        this.lottery_box_option = lottery_box_option;
    }

    public String getWord_draw_niu_dan_enable_option() {
        return word_draw_niu_dan_enable_option;
    }

    public void setWord_draw_niu_dan_enable_option(String word_draw_niu_dan_enable_option) {
        this.word_draw_niu_dan_enable_option = word_draw_niu_dan_enable_option;
    }

    public String getGreenRoomIndex() {
        return greenRoomIndex;
    }

    public void setGreenRoomIndex(String greenRoomIndex) {
        this.greenRoomIndex = greenRoomIndex;
    }

    public String getLotteryBoxBigGift() {
        return lotteryBoxBigGift;
    }

    public void setLotteryBoxBigGift(String lotteryBoxBigGift) {
        this.lotteryBoxBigGift = lotteryBoxBigGift;
    }

    /**
     * Returns the raw text; with "1" meaning on, "1".equals(getMcoinOption()) reads an unset null
     * as off without throwing.
     */
    public String getMcoinOption() {
        return mcoinOption;
    }

    public void setMcoinOption(String mcoinOption) {
        this.mcoinOption = mcoinOption;
    }

    public String getLishi_flag() {
        return lishi_flag;
    }

    public void setLishi_flag(String lishi_flag) {
        this.lishi_flag = lishi_flag;
    }

    public String getLishi_show_text() {
        return lishi_show_text;
    }

    public void setLishi_show_text(String lishi_show_text) {
        this.lishi_show_text = lishi_show_text;
    }

    public String getSend_pic_left_level() {
        return send_pic_left_level;
    }

    public void setSend_pic_left_level(String send_pic_left_level) {
        this.send_pic_left_level = send_pic_left_level;
    }

    /**
     * Returns the raw channel list text, which the field note says the client must not change;
     * nothing here splits or checks it.
     */
    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getAlipayChannel() {
        return alipayChannel;
    }

    public void setAlipayChannel(String alipayChannel) {
        this.alipayChannel = alipayChannel;
    }

    public String getLucky_treasure_chest_flag() {
        return lucky_treasure_chest_flag;
    }

    public void setLucky_treasure_chest_flag(String lucky_treasure_chest_flag) {
        this.lucky_treasure_chest_flag = lucky_treasure_chest_flag;
    }

    public String getRoom_charm_flag() {
        return room_charm_flag;
    }

    public void setRoom_charm_flag(String room_charm_flag) {
        this.room_charm_flag = room_charm_flag;
    }

    public String getWeChatCustomServiceID() {
        return weChatCustomServiceID;
    }

    /**
     * Stored as given, with no trimming or format check on the ID.
     */
    public void setWeChatCustomServiceID(String weChatCustomServiceID) {
        this.weChatCustomServiceID = weChatCustomServiceID;
    }

    public List<TimeConifBean> getTimerConf() {
        return timerConf;
    }

    /**
     * Replaces the list reference rather than copying entries, so later changes to the caller's
     * list show through getTimerConf; passing null removes the empty-list default.
     */
    public void setTimerConf(List<TimeConifBean> timerConf) {
        this.timerConf = timerConf;
    }

    public String getRankingListDistanceOption() {
        return rankingListDistanceOption;
    }

    public void setRankingListDistanceOption(String rankingListDistanceOption) {
        this.rankingListDistanceOption = rankingListDistanceOption;
    }
}
