/*
 * Holds the diamond and red bean balances shown for exchange, with a uid.
 */
package com.torsafen.core.withdraw.bean;

/**
 * 请求首页兑换界面可兑换数目
 */
public class ExchangerInfo {
    /**砖石数目*/
    public double diamondNum;
    /**红豆数目*/
    public double redBeanNum;
    public long uid;
}
