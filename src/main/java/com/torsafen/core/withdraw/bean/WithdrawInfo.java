/*
 * Holds withdraw page balances, saved payout names and accounts, payout mode and phone and WeChat
 * binding flags. Being Serializable lets it travel in an Intent or Bundle extra.
 */
package com.torsafen.core.withdraw.bean;

import java.io.Serializable;

/**
 * 请求提现页面伪可提现数目
 */
public class WithdrawInfo implements Serializable {
    /**砖石数目*/
    public double diamondNum;
    /**红豆数目*/
    public double redbeanNum;
    public long uid;
    /**微信提现姓名*/
    public String weixinName;
    /**支付宝提现姓名*/
    public String alipayAccountName;
    /**支付宝提现账号*/
    public String alipayAccount;
    /**判断是微信还是支付宝提现模式*/
    public int withDrawType;
    public boolean isNotBoundPhone;
    public String phone;
    public boolean hasWx;
}
