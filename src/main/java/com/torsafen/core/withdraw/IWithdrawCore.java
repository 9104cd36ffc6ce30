/*
 * Contract for withdraw operations: loading withdraw options and user withdraw info, and sending
 * an exchange request with or without payout account details.
 */
package com.torsafen.core.withdraw;

import com.torsafen.framework.coremanager.IBaseCore;

public interface IWithdrawCore extends IBaseCore {
    void requestExchange(int withdrawId,int payType,int payPrice);
    void requestExchange(int withdrawId,int payType,int payPrice,String accountName,String account);
    void getWithdrawUserInfo();
    void getWithdrawList(int chargeId);
}
