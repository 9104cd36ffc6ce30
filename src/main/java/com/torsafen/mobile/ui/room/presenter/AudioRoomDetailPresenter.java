/*
 * Drives the audio room screen: each method starts a request on NewRoomModel or GiftModel, or an
 * SDK invite through IMNetEaseManager, and hands the outcome to the attached IAudioRoomDetailView
 * or to a toast. Each Rx stream is composed with bindUntilEvent(PresenterEvent.DESTROY), tying it
 * to the presenter's destroy event, and most callbacks check getMvpView() for null before touching
 * the view. The star trek and gift bomb calls read the current room from AvRoomDataManager and do
 * nothing without one. Gift bomb info is passed to IGiftCoreClient listeners and EventBus rather
 * than to the view.
 */
package com.torsafen.mobile.ui.room.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.torsafen.core.R;
import com.torsafen.core.eventbus.GiftBombCountDown;
import com.torsafen.core.gift.IGiftCoreClient;
import com.torsafen.core.gift.model.GiftModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.IMNetEaseManager;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.core.user.bean.VisitBody;
import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.base.PresenterEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.ui.room.model.NewRoomModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * bindUntilEvent and getMvpView used throughout come from BaseRoomDetailPresenter or its parents.
 */
public class AudioRoomDetailPresenter extends BaseRoomDetailPresenter<IAudioRoomDetailView> {

    /**
     * 贡献版名定时器，30分钟请求一次
     *
     * @param roomId
     */
    @SuppressLint("CheckResult")
    public void requestContribute(long roomId) {
        // With start 0, count Integer.MAX_VALUE, initial delay 0 and a 30-minute period, the first
        // tick fires at once and later ones at 30, 60, 90 minutes and so on, each reloading the
        // rich list; calling this twice starts two timers.
        Observable.intervalRange(0, Integer.MAX_VALUE, 0, 30, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(aLong -> {
                    getRoomRich(roomId);
                }, Throwable::printStackTrace);
    }

    /**
     * 房间富豪榜
     *
     * @param roomId
     */
    @SuppressLint("CheckResult")
    public void getRoomRich(long roomId) {
        NewRoomModel.INSTANCE.queryRichTopThree(roomId)
                .compose(bindUntilEvent(PresenterEvent.DESTROY)).subscribe((data, throwable) -> {
            // Errors, failed results and null data are all ignored, so the view keeps its last
            // rich list.
            if (throwable == null && getMvpView() != null) {
                if (data.isSuccess() && data.getData() != null) {
                    getMvpView().refreshRich(data.getData());
                }
            }
        });
    }


    public void holdUpMicro(Context context, long uid) {
        // findFreePosition signals that no seat is free with Integer.MIN_VALUE, which must be
        // checked before the value is used as a seat position.
        int page = AvRoomDataManager.get().findFreePosition();
        if (page == Integer.MIN_VALUE) {
            SingleToastUtil.showCustomToast(context.getString(R.string.没有空余坑位));
            return;
        }
        // The user is invited to the free seat through the IM SDK, with the current user's uid
        // passed along.
        IMNetEaseManager.get().inviteMicroPhoneBySdk(uid, page, CoreManager.getCore(IAuthCore.class).getCurrentUid());
    }

    /**
     * 移除魅力值
     *
     * @param roomId
     * @param toUid  目标uid
     * @param fromUId 来源uid
     */
    @SuppressLint("CheckResult")
    public void removeCharm(String roomId, String toUid, String fromUId) {
        // The model takes fromUId first, then roomId and toUid, which differs from this method's
        // parameter order.
        NewRoomModel.INSTANCE.removeCharm(fromUId, roomId, toUid)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((data, throwable) -> {
                    // A thrown error shows its message, a failed result shows the server message,
                    // and success shows a fixed success string.
                    if (throwable != null) {
                        SingleToastUtil.showCustomToast(throwable.getMessage());
                        return;
                    }
                    if (data.isSuccess()) {
                        SingleToastUtil.showCustomToast(CommonApplication.getCommonApplication().getActivityString(R.string.清空成功));
                    } else {
                        SingleToastUtil.showCustomToast(data.getMessage());
                    }
                });
    }

    /**
     * 清空全网魅力值
     *
     * @param roomId
     * @param uId
     */
    @SuppressLint("CheckResult")
    public void removeAllCharm(String roomId, String uId) {
        // Uses the same toast handling as removeCharm, for the given room and uid.
        NewRoomModel.INSTANCE.removeAllCharm(roomId, uId)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showCustomToast(throwable.getMessage());
                        return;
                    }
                    if (data.isSuccess()) {
                        SingleToastUtil.showCustomToast(CommonApplication.getCommonApplication().getActivityString(R.string.清空成功));
                    } else {
                        SingleToastUtil.showCustomToast(data.getMessage());
                    }
                });
    }

    /**
     * 获取星球包厢的配置信息
     */
    @SuppressLint("CheckResult")
    public void getStarTrekConf() {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (null == roomInfo) {
            return;
        }
        NewRoomModel.INSTANCE.getStarTrekConf(roomInfo.getRoomId())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((data, throwable) -> {
                    // The config reaches the view only for a successful result; errors and
                    // failures are dropped silently.
                    if (throwable == null && data.isSuccess() && getMvpView() != null) {
                        getMvpView().showStarTrekConf(data.getData());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void getCurrentRoomInfo(long roomUid, int type) {
        NewRoomModel.INSTANCE.getCurrentRoomInfo(roomUid, type)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((roomInfo, throwable) -> {
                    // The visit statistic is sent only after the room info request succeeds, and
                    // it is sent even when no view is attached.
                    if (throwable == null && roomInfo.isSuccess()) {
                        if (null != getMvpView()) {
                            getMvpView().updateRoomInfoSuccessTime(roomInfo.getData());
                        }
                        inRoom(String.valueOf(roomUid));
                    }
                });

    }

    public final void inRoom(String roomUid) {
        // The bare subscribe() starts the statistic request and ignores its result.
        NewRoomModel.INSTANCE.inRoomStatistic(roomUid)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe();
    }

    /**
     * 炸金花获取当前房间的奖池信息
     */
    @SuppressLint("CheckResult")
    public void giftBombRoomBombInfo() {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (null == roomInfo) {
            return;
        }
        long uid = CoreManager.getCore(IAuthCore.class).getCurrentUid();
        long roomId = roomInfo.getRoomId();
        // A non-positive room id or uid stops here before any request is made.
        if (roomId <= 0 || uid <= 0) return;
        GiftModel.INSTANCE.giftBombRoomBombInfo(roomId, uid)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((data, throwable) -> {
                    if (null == throwable && data.isSuccess()) {
                        // A success with null data or no attached view ends here, so no listener
                        // or event receives the info even though the view itself is not used
                        // below.
                        if (data.getData() == null || getMvpView() == null)
                            return;
                        // The same data goes to every IGiftCoreClient through onGiftBombInfo and
                        // to EventBus subscribers as a GiftBombCountDown event.
                        CoreManager.notifyClients(IGiftCoreClient.class, "onGiftBombInfo", data.getData());
                        EventBus.getDefault().post(new GiftBombCountDown(data.getData()));
                    }
                });
    }

    /**
     * 炸金花抽奖
     */
    @SuppressLint("CheckResult")
    public void giftBombRoomBombDraw(Context context) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (null == roomInfo) {
            return;
        }
        long uid = CoreManager.getCore(IAuthCore.class).getCurrentUid();
        long roomId = roomInfo.getRoomId();
        // Both ids must be positive; otherwise an error toast is shown, and only when a view is
        // attached and context is non-null.
        if (roomId > 0 && uid > 0) {
            VisitBody body = new VisitBody();
            body.setUid(uid);
            body.setRoomId(roomId);
            GiftModel.INSTANCE.giftBombRoomBombDraw(body)
                    .compose(bindUntilEvent(PresenterEvent.DESTROY))
                    .subscribe((data, throwable) -> {
                        // Without an attached view the draw result is dropped; a thrown error's
                        // message and a failed result's message both go to the same fail callback.
                        if (getMvpView() == null) return;
                        if (throwable != null) {
                            getMvpView().onGiftBombRoomBombDrawFail(throwable.getMessage());
                        } else if (data.isSuccess()) {
                            getMvpView().onGiftBombRoomBombDraw(data.getData());
                        } else {
                            getMvpView().onGiftBombRoomBombDrawFail(data.getMessage());
                        }
                    });
        } else if (getMvpView() != null && context != null) {
            SingleToastUtil.showCustomToast(context.getString(R.string.id获取错误请重进房间));
        }
    }

    /**
     * 校验之前的推流是否正常
     *
     * @param uid 房间ID
     */
    @SuppressLint("CheckResult")
    public void checkMicPullStreamState(long uid) {
        // The given id is sent as is; the view gets the returned data on success, and either the
        // throwable's message or the server message on failure.
        NewRoomModel.INSTANCE.checkMicPullStreamState(uid)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((serviceResult, throwable) -> {
                    if (getMvpView() == null) return;
                    if (throwable != null) {
                        getMvpView().onCheckMicPullStreamStateFail(throwable.getMessage());
                    } else {
                        if (serviceResult.isSuccess()) {
                            getMvpView().onCheckMicPullStreamStateSuccess(serviceResult.getData());
                        } else {
                            getMvpView().onCheckMicPullStreamStateFail(serviceResult.getMessage());
                        }
                    }
                });
    }

}
