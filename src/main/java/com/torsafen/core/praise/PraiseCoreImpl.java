/*
 * Carries out follow and unfollow ("praise") requests, follow-status queries and a
 * fan-and-blacklist check by calling the follow and IM user models asynchronously. Each outcome is
 * reported to IPraiseClient listeners through notifyClients, with the event named by a string.
 * Callers get nothing back directly and learn results only from those callbacks. A successful
 * follow or unfollow also asks the IM friend core to refresh its friends. No state is kept between
 * calls.
 */
package com.torsafen.core.praise;

import android.annotation.SuppressLint;

import com.torsafen.core.follow.FollowModel;
import com.torsafen.core.im.friend.IIMFriendCore;
import com.torsafen.core.im.user.UserIMModel;
import com.torsafen.framework.coremanager.AbstractBaseCore;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.net.rxnet.utils.RxHelper;

public class PraiseCoreImpl extends AbstractBaseCore implements IPraiseCore {
    /**
     * Registers this instance with CoreManager when it is constructed.
     */
    public PraiseCoreImpl() {
        CoreManager.addClient(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void praise(long uid,String tips) {
        // 1 = follow
        FollowModel.INSTANCE.follow(String.valueOf(1),String.valueOf(uid))
                .compose(RxHelper.bindContext(getContext()))
                .subscribe((result, e) -> {
            // The callback receives either an error or a result. A request error is reported
            // through onPraiseFaith with the exception message, and handling stops there.
            if (e != null){
                notifyClients(IPraiseClient.class, "onPraiseFaith", e.getMessage());
                return;
            }
            // A null result with no error is dropped, and no client is notified.
            if (result == null){
                return;
            }
            if (result.isSuccess()) {
                notifyClients(IPraiseClient.class, "onPraise", uid);
                // The friend refresh runs only after a successful follow.
                CoreManager.getCore(IIMFriendCore.class).notifyUpdateFriends();
            } else {
                // The failure code selects the event. Code 1457 sends the caller's tips text via
                // onDialogTips. Code 1450 sends the server message via onBlacklisted. Any other
                // code goes to onPraiseFaith.
                if (result.getCode() == 1457) {
                    notifyClients(IPraiseClient.class, "onDialogTips",tips);
                } else if (result.getCode() == 1450) {
                    notifyClients(IPraiseClient.class, "onBlacklisted", result.getMessage());
                } else {
                    notifyClients(IPraiseClient.class, "onPraiseFaith", result.getMessage());
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void cancelPraise(long uid,boolean isShowToast) {
        // 2 = unfollow
        FollowModel.INSTANCE.follow(String.valueOf(2),String.valueOf(uid))
                .compose(RxHelper.bindContext(getContext()))
                .subscribe((result, e) -> {
            if (e != null){
                notifyClients(IPraiseClient.class, "onCanceledPraiseFaith", e.getMessage());
                return;
            }
            if (result == null){
                return;
            }

            if (result.isSuccess()) {
                // isShowToast is passed through unchanged, so the client decides whether to show a
                // toast.
                notifyClients(IPraiseClient.class, "onCanceledPraise", uid,isShowToast);
                CoreManager.getCore(IIMFriendCore.class).notifyUpdateFriends();
            } else {
                // Unlike praise, failure codes are not inspected here: every unsuccessful result
                // goes to onCanceledPraiseFaith.
                notifyClients(IPraiseClient.class, "onCanceledPraiseFaith",result.getMessage());
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void isPraised(long uid,long targetUid) {
        FollowModel.INSTANCE.isFollowed(String.valueOf(uid),String.valueOf(targetUid)).subscribe((result, e) -> {
            if (e != null){
                notifyClients(IPraiseClient.class, "onIsLikedFail", e.getMessage());
                return;
            }
            // A success with null data counts as a failure, so onIsLiked is only sent non-null
            // data, together with the targetUid that was queried.
            if (result.isSuccess()){
                if(result.getData() != null){
                    notifyClients(IPraiseClient.class, "onIsLiked", result.getData(),targetUid);
                }else{
                    notifyClients(IPraiseClient.class, "onIsLikedFail", result.getMessage());
                }
            }else{
                notifyClients(IPraiseClient.class, "onIsLikedFail", result.getMessage());
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void checkUserFansAndBlack(long toUserId) {
        // A zero or negative id returns at once, with no request and no callback.
        if (toUserId <= 0){
            return;
        }
        UserIMModel.INSTANCE.getCheckUserFansAndBlack(String.valueOf(toUserId)).subscribe((result, e) -> {
            // Errors and unsuccessful results are ignored. Clients hear only about success,
            // receiving the id and the returned data.
            if (e == null && result.isSuccess()){
                notifyClients(IPraiseClient.class, "onCheckUserFansAndBlack", toUserId,result.getData());
            }
        });
    }
}
