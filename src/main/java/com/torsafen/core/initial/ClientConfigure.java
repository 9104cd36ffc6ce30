/*
 * Holds client configuration switches and options as a serializable bean with a getter and a
 * setter for each field. Most options are kept as raw strings and are interpreted elsewhere.
 * Numeric switches are ints that read 0 unless set, except for one field with an explicit default.
 * One field carries a list of PretendInfo records.
 */
package com.torsafen.core.initial;

import com.torsafen.core.home.PretendInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Field names mix camelCase and snake_case, and each accessor copies its field name as written, so
 * renaming a field also renames its getter and setter.
 */
public class ClientConfigure implements Serializable {
    private String mcoinOption; //微币数据集
    private String micInListOption; //连麦
    private String lottery_box_option; //口袋道具
    private String lotteryBoxBigGift; //福利频道大礼物展示
    private String isExchangeAwards;    //是否开启兑换奖品
    private String word_draw_niu_dan_enable_option; //金钱数量输入页
    /**
     * Kept as a String; this class does no parsing or format checking on it.
     */
    private String timestamps;
    /**
     * Set to 1 so the display stays on if no value is ever assigned; an int left unset would read
     * 0, and by the rule here 0 means hidden.
     */
    private int lucky_treasure_chest_flag = 1;      //幸运宝箱开启的礼物是否显示,>0显示
    private String greenRoomIndex;

    private String lishi_show_text;//聊天室人气值
    private String lishi_flag;
    private String send_pic_left_level; //文字消息中发送图片按钮的位置 -- > 按键父布局
    /**
     * With no value assigned this reads 0, so the button is hidden by default.
     */
    private int seed_melon_switch;//种瓜得瓜按钮开关，1显示，0隐藏

    /**
     * These three channel selectors read 0 until set; this class gives 0 no meaning of its own.
     */
    private int payChannel;//微信支付渠道
    private int alipayChannel;//支付宝支付渠道
    private int joinpay_mobilePay;//汇聚支付支付宝支付类型

    /**
     * Only exactly 1 turns it on, so both the default 0 and a value such as 2 leave the button
     * off.
     */
    private int gift_preferential_switch;//礼物优惠按钮控制开关 1开启,非1关闭
    /**
     * Measured in seconds, so 5 keeps the button for five seconds; the unset value is 0.
     */
    private int gift_preferential_watting_time;//礼物优惠按钮停留时间,单位(s)

    /**
     * Null until setPretendList is called.
     */
    private List<PretendInfo> pretendList;//篡改播报对应的主播数据

    /**
     * Returns text rather than a boolean, so callers must read the flag from the string
     * themselves.
     */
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
     * Returns 1 until the setter stores another value.
     */
    public int getLucky_treasure_chest_flag() {
        return lucky_treasure_chest_flag;
    }

    public void setLucky_treasure_chest_flag(int lucky_treasure_chest_flag) {
        this.lucky_treasure_chest_flag = lucky_treasure_chest_flag;
    }

    public int getSeed_melon_switch() {
        return seed_melon_switch;
    }

    public void setSeed_melon_switch(int seed_melon_switch) {
        this.seed_melon_switch = seed_melon_switch;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public int getAlipayChannel() {
        return alipayChannel;
    }

    public void setAlipayChannel(int alipayChannel) {
        this.alipayChannel = alipayChannel;
    }

    public int getJoinpay_mobilePay() {
        return joinpay_mobilePay;
    }

    public void setJoinpay_mobilePay(int joinpay_mobilePay) {
        this.joinpay_mobilePay = joinpay_mobilePay;
    }

    public int getGift_preferential_switch() {
        return gift_preferential_switch;
    }

    public void setGift_preferential_switch(int gift_preferential_switch) {
        this.gift_preferential_switch = gift_preferential_switch;
    }

    public int getGift_preferential_watting_time() {
        return gift_preferential_watting_time;
    }

    public void setGift_preferential_watting_time(int gift_preferential_watting_time) {
        this.gift_preferential_watting_time = gift_preferential_watting_time;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are visible in this
     * object.
     */
    public List<PretendInfo> getPretendList() {
        return pretendList;
    }

    /**
     * Keeps the caller's list rather than a copy; later changes the caller makes to that list show
     * through getPretendList.
     */
    public void setPretendList(List<PretendInfo> pretendList) {
        this.pretendList = pretendList;
    }
}
