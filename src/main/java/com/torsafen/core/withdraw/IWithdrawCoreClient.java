/*
 * Callback methods for three withdrawal calls (the list, the user's withdrawal info and an
 * exchange request), each with a success method and two fail overloads. CoreManager picks a method
 * by name and argument count, so notifyClients with no arguments reaches the no-argument fail
 * method, and one String (or null) argument reaches the String overload.
 */
package com.torsafen.core.withdraw;

import com.torsafen.core.withdraw.bean.ExchangerInfo;
import com.torsafen.core.withdraw.bean.WithdrawInfo;
import com.torsafen.core.withdraw.bean.WithdrwaListInfo;
import com.torsafen.framework.coremanager.ICoreClient;

import java.util.List;

/**
 * Results of WithdrawCoreImpl; a fail callback comes with or without a message.
 */
public interface IWithdrawCoreClient extends ICoreClient {
    void onGetWithdrawList(List<WithdrwaListInfo> list);

    void onGetWithdrawListFail();

    void onGetWithdrawListFail(String error);

    void onGetWithdrawUserInfo(WithdrawInfo info);

    void onGetWithdrawUserInfoFail();

    void onGetWithdrawUserInfoFail(String error);

    void onRequestExchange(ExchangerInfo info);

    void onRequestExchangeFail();

    void onRequestExchangeFail(String error);
}
