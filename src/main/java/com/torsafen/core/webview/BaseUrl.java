/*
 * Collects a user-agent string and page addresses, each formed by joining UriProvider.JAVA_WEB_URL
 * with a fixed path. All are static final values set when the class initializes, so each address
 * carries whatever base value held at that moment. Callers read the fields directly; nothing here
 * fetches or opens a page.
 */
package com.torsafen.core.webview;

import com.torsafen.core.UriProvider;

public class BaseUrl {
    /**
     * Only declared here; how and where the string is sent is left to callers.
     */
    public static final String USER_AGENT = "yumengAppAndroid";

    /**
     * Every path begins with a slash, so a base B yields B/front/page-level/index.html; a base
     * ending in a slash would produce a double slash.
     */
    public static final String MY_LEVEL = UriProvider.JAVA_WEB_URL + "/front/page-level/index.html";//我的等级
    public static final String FEED_BACK = UriProvider.JAVA_WEB_URL + "/front/page-feedback/index.html";//意见反馈
    public static final String BOSOMFRIENDMY = UriProvider.JAVA_WEB_URL + "/front/my_best_friends/index.html";//知己好友
    public static final String PRIVACYAGREEMENT = UriProvider.JAVA_WEB_URL + "/front/page-privacy-policy/index.html";//隐私协议
    public static final String SERVICEAGREEMENT = UriProvider.JAVA_WEB_URL + "/front/page-user-agreement/index.html";//服务协议
    public static final String ASSISTANCEGUIZE_H5 = UriProvider.JAVA_WEB_URL + "/front/zhulibang/rule.html";//助力榜规则
    public static final String USER_GLORY_ACHIEVEMENT_DETAILS_H5 = UriProvider.JAVA_WEB_URL + "/front/badge/badge_detail.html";//用户成就详情
    /**
     * The one address outside /front, sitting straight under the base.
     */
    public static final String MUSIC_UPLOAD = UriProvider.JAVA_WEB_URL + "/upload.html";//音乐上传

    //钱包
    public static final String WALLET_BEANS = UriProvider.JAVA_WEB_URL + "/front/page-beans/index.html";//钱包 - 查看明细豆子
    public static final String WALLET_DIAMONDS = UriProvider.JAVA_WEB_URL + "/front/page-diamonds/index.html";//钱包 - 查看明细钻石

    //特殊权限跳转
    public static final String AGENCY = UriProvider.JAVA_WEB_URL + "/front/page-agency/index.html";//公会
    public static final String BADGE = UriProvider.JAVA_WEB_URL + "/front/page-badge/index.html";//徽章
    public static final String SUPER_ADMIN = UriProvider.JAVA_WEB_URL + "/front/page-super-admin-center/index.html";//超管数据中心
    /**
     * Mixed-case segments such as BD here and Roulette below must keep their exact spelling where
     * server paths are case sensitive.
     */
    public static final String BD_MANAGEMENT_CENTER = UriProvider.JAVA_WEB_URL + "/front/page-BD-management-center/index.html";//BD 管理中心
    public static final String BADGE_RANK = UriProvider.JAVA_WEB_URL + "/front/page-badge-rank/index.html";//徽章排行榜

    public static final String VIP = UriProvider.JAVA_WEB_URL + "/front/page-vip/index.html";//Vip说明
    public static final String GIFT_BOMB_RULE = UriProvider.JAVA_WEB_URL + "/front/page-gift-bomb-rule/index.html";//礼物炸规则
    public static final String ROULETTE = UriProvider.JAVA_WEB_URL + "/front/page-Roulette/index.html";//轮盘
    public static final String CP_H5 = UriProvider.JAVA_WEB_URL + "/front/act-CP/index.html";//CP活动
    public static final String CP_RULES = UriProvider.JAVA_WEB_URL + "/front/page-cp-rule/index.html";//CP规则
    public static final String RECHARGE_H5 = UriProvider.JAVA_WEB_URL + "/front/act-Recharge-rewards-monthly/index.html";//月度充值奖励

}
