/*
 * Keeps the current user's wallet in memory and keeps listeners in step with it. The wallet is
 * reloaded from the server on login or on an explicit call. Incoming custom notifications replace
 * it wholesale, setCurrentWalletInfo sets it directly, and minusGold lowers it locally. Every path
 * except setCurrentWalletInfo tells IPayCoreClient listeners. The server and notification paths
 * also post a GetWalletInfoEvent on the EventBus when gold is not negative. The constructor
 * registers the instance with CoreManager so its CoreEvent handlers receive login and notification
 * callbacks.
 */
package com.torsafen.core.pay;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSONObject;
import com.torsafen.core.auth.IAuthClient;
import com.torsafen.core.eventbus.GetWalletInfoEvent;
import com.torsafen.core.gift.model.GiftModel;
import com.torsafen.core.im.notification.INotificationCoreClient;
import com.torsafen.core.pay.bean.WalletInfo;
import com.torsafen.core.pay.model.PayModel;
import com.torsafen.framework.coremanager.AbstractBaseCore;
import com.torsafen.framework.coremanager.AccountInfo;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付核心层
 */
public class PayCoreImpl extends AbstractBaseCore implements IPayCore {

    public static final String TAG = "PayCoreImpl";

    /**
     * Cached wallet shared by all methods; null until a login fetch, a notification or
     * setCurrentWalletInfo fills it.
     */
    private WalletInfo walletInfo;

    public PayCoreImpl() {
        CoreManager.addClient(this);
    }

    @Override
    public void minusGold(double giftPrice) {

        // Without a cached wallet, or with too little gold, nothing changes and no listener is
        // told.
        if (walletInfo == null) {
            return;
        }

        if (walletInfo.getGoldNum() <= 0) {
            return;
        }

        if (walletInfo.getGoldNum() < giftPrice){
            return;
        }
        final long freezingGold = walletInfo.getGoldNum();
        // The price is truncated before subtracting: 100 gold and a price of 30.7 leaves 70.
        walletInfo.setGoldNum(freezingGold - (int) giftPrice);
        notifyClients(IPayCoreClient.class, IPayCoreClient.METHOD_ON_WALLET_INFO_UPDATE, walletInfo);
    }

    @Override
    public void setCurrentWalletInfo(WalletInfo walletInfo) {
        // Replaces the cache silently; unlike the other paths, no listener or EventBus event is
        // fired.
        this.walletInfo = walletInfo;
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLogin(AccountInfo accountInfo) {
        // A null account means no signed-in user, so there is no wallet to load.
        if (accountInfo != null) {
            getWalletInfo();
        }
    }

    @CoreEvent(coreClientClass = INotificationCoreClient.class)
    public void onReceivedCustomNotification(JSONObject jsonObject) {
        // Builds a fresh wallet from the notification fields instead of patching the old one, so
        // every field comes from this message.
        WalletInfo walletInfo = new WalletInfo();
        walletInfo.setUid(jsonObject.getLong("uid"));
        walletInfo.setDepositNum(jsonObject.getIntValue("depositNum"));
        walletInfo.setDiamondNum(jsonObject.getDouble("diamondNum"));
        walletInfo.setGoldNum(jsonObject.getIntValue("goldNum"));
        this.walletInfo = walletInfo;
        // The EventBus event is only posted for a non-negative gold count, while IPayCoreClient
        // listeners are notified in every case.
        if (walletInfo.getGoldNum() >= 0) {
            EventBus.getDefault().post(new GetWalletInfoEvent(walletInfo.getGoldNum()));
        }
        notifyClients(IPayCoreClient.class, IPayCoreClient.METHOD_ON_WALLET_INFO_UPDATE, this.walletInfo);
    }


    @SuppressLint("CheckResult")
    @Override
    public void getWalletInfo() {
        // The callback gets either a throwable or a result. A throwable and a failed result both
        // report onGetWalletInfoFail with a message, while a null result is dropped without any
        // notification.
        PayModel.INSTANCE.refreshWalletInfo(false)
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        notifyClients(IPayCoreClient.class,
                                IPayCoreClient.METHOD_ON_GET_WALLENT_INOF_FAIL,
                                throwable.getMessage());
                        return;
                    }

                    if (result == null) {
                        return;
                    }
                    if (result.isSuccess()) {
                        // The cache is updated before listeners run, so a listener reading the
                        // core sees the new wallet.
                        walletInfo = result.getData();
                        notifyClients(IPayCoreClient.class,
                                IPayCoreClient.METHOD_ON_GET_WALLENT_INOF,
                                result.getData());


                        if (walletInfo != null) {
                            if (walletInfo.getGoldNum() >= 0) {
                                EventBus.getDefault().post(new GetWalletInfoEvent(walletInfo.getGoldNum()));
                            }
                        }
                    } else {
                        notifyClients(IPayCoreClient.class,
                                IPayCoreClient.METHOD_ON_GET_WALLENT_INOF_FAIL,
                                result.getMessage());
                    }
                });
    }


    @SuppressLint("CheckResult")
    @Override
    public void getStart(long uid) {
        // The uid argument is not passed on; the request carries no user id.
        GiftModel.INSTANCE.getStarlightDetail()
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        notifyClients(IPayCoreClient.class,
                                IPayCoreClient.METHOD_ON_GET_START_INOF_FAIL,
                                throwable.getMessage());
                        return;
                    }
                    // Success forwards the payload to onGetStartInfo, and failure forwards the
                    // server message to onGetStartInfoFail.
                    if (result.isSuccess()) {
                        notifyClients(IPayCoreClient.class,
                                IPayCoreClient.METHOD_ON_GET_START_INOF,
                                result.getData());
                    } else {

                        notifyClients(IPayCoreClient.class,
                                IPayCoreClient.METHOD_ON_GET_START_INOF_FAIL,
                                result.getMessage());
                    }
                });
    }


}
