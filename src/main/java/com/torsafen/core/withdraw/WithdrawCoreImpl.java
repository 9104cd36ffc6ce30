/*
 * Runs each withdraw operation as a request through UserIMModel.INSTANCE and reports the outcome
 * to IWithdrawCoreClient listeners through notifyClients, naming the callback by string. A
 * successful response passes its data to the "on…" callback. An error, an unsuccessful response or
 * a null response goes to the matching "on…Fail" callback. Both requestExchange overloads send the
 * same three base keys to requestExchangeV2, and the five-argument one adds account keys chosen by
 * pay type. The Disposable from each subscribe is dropped, which is why CheckResult is suppressed,
 * so nothing here can cancel a pending request.
 */
package com.torsafen.core.withdraw;

import android.annotation.SuppressLint;

import com.torsafen.core.im.user.UserIMModel;
import com.torsafen.framework.coremanager.AbstractBaseCore;

import java.util.HashMap;
import java.util.Map;

public class WithdrawCoreImpl extends AbstractBaseCore implements IWithdrawCore {

    @Override
    @SuppressLint("CheckResult")
    public void getWithdrawList(int pid) {
        // The int id is sent as its decimal string, e.g. pid 3 becomes "3".
        UserIMModel
                .INSTANCE
                .getWithdrawList(String.valueOf(pid))
                .subscribe((response, throwable) -> {
                    // The error is checked first, and the return keeps the response branch from
                    // also firing a callback.
                    if (throwable != null) {
                        notifyClients(IWithdrawCoreClient.class, "onGetWithdrawListFail", throwable.getMessage());
                        return;
                    }
                    if (response != null){
                        if (response.isSuccess()){
                            notifyClients(IWithdrawCoreClient.class,"onGetWithdrawList",response.getData());
                        }else {
                            notifyClients(IWithdrawCoreClient.class, "onGetWithdrawListFail", response.getMessage());
                        }
                    } else {
                        // A null response fails with no message argument, unlike the other two
                        // failure paths, so listeners see a callback with a different argument
                        // count.
                        notifyClients(IWithdrawCoreClient.class, "onGetWithdrawListFail");
                    }
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void getWithdrawUserInfo() {
        UserIMModel
                .INSTANCE
                .getWithdrawInfo()
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        notifyClients(IWithdrawCoreClient.class, "onGetWithdrawUserInfoFail", throwable.getMessage());
                        return;
                    }
                    if (response != null){
                        if (response.isSuccess()){
                            notifyClients(IWithdrawCoreClient.class,"onGetWithdrawUserInfo",response.getData());
                        }else {
                            notifyClients(IWithdrawCoreClient.class, "onGetWithdrawUserInfoFail", response.getMessage());
                        }
                    } else {
                        notifyClients(IWithdrawCoreClient.class, "onGetWithdrawUserInfoFail");
                    }
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void requestExchange(int withdrawId, int payType, int payPrice) {
        // Key mapping is payType to "type", withdrawId to "pid" and payPrice to "withdrawType", so
        // requestExchange(5, 2, 100) sends type=2, pid=5, withdrawType=100.
        Map<String,String> param = new HashMap<>();
        param.put("type",""+payType);
        param.put("pid", String.valueOf(withdrawId));
        param.put("withdrawType", String.valueOf(payPrice));
        UserIMModel
                .INSTANCE
                .requestExchangeV2(param)
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        notifyClients(IWithdrawCoreClient.class, "onRequestExchangeFail", throwable.getMessage());
                        return;
                    }
                    if (response != null){
                        if (response.isSuccess()){
                            notifyClients(IWithdrawCoreClient.class,"onRequestExchange",response.getData());
                        }else {
                            notifyClients(IWithdrawCoreClient.class, "onRequestExchangeFail", response.getMessage());
                        }
                    } else {
                        notifyClients(IWithdrawCoreClient.class, "onRequestExchangeFail");
                    }
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void requestExchange(int withdrawId, int payType, int payPrice, String accountName, String account) {
        Map<String,String> param = new HashMap<>();
        param.put("type",""+payType);
        param.put("pid", String.valueOf(withdrawId));
        param.put("withdrawType", String.valueOf(payPrice));
        // type 1: WeChat, otherwise Alipay
        if (payType == 1) {
            param.put("weixinName", accountName);
            param.put("openId", account);
        } else {
            param.put("aliPayAccount", account);
            param.put("aliPayAccountName", accountName);
        }
        UserIMModel.INSTANCE
                .requestExchangeV2(param)
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        notifyClients(IWithdrawCoreClient.class, "onRequestExchangeFail", throwable.getMessage());
                        return;
                    }
                    if (response != null){
                        if (response.isSuccess()){
                            notifyClients(IWithdrawCoreClient.class,"onRequestExchange",response.getData());
                        }else {
                            notifyClients(IWithdrawCoreClient.class, "onRequestExchangeFail", response.getMessage());
                        }
                    } else {
                        notifyClients(IWithdrawCoreClient.class, "onRequestExchangeFail");
                    }
                });
    }
}
