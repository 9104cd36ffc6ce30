/*
 * Presenter for the room blacklist screen: it loads pages of blacklisted users for the current
 * room and adds or removes a user, reporting results to IRoomBlackView. Both requests go through
 * LiveIMModel and are bound to the presenter's DESTROY event. Each callback first returns if no
 * view is attached.
 */
package com.torsafen.core.room.presenter;

import android.annotation.SuppressLint;

import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.core.room.view.IRoomBlackView;
import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.PresenterEvent;
import com.torsafen.framework.utils.SingleToastUtil;

public class RoomBlackPresenter extends AbstractMvpPresenter<IRoomBlackView> {

    @SuppressLint("CheckResult")
    public void queryNormalListFromIm(final int pageSize, final int page) {
        // With no current room nothing is requested and the view gets no callback, so no indicator
        // is stopped here.
        RoomInfo currentRoomInfo = AvRoomDataManager.get().getRoomInfo();
        if (currentRoomInfo == null) {
            return;
        }
        LiveIMModel.INSTANCE
                .fetchRoomBlackList(String.valueOf(currentRoomInfo.getRoomId()), String.valueOf(page), String.valueOf(pageSize))
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((response, throwable) -> {
                    if (getMvpView() == null) {
                        return;
                    }
                    if (throwable != null) {
                        getMvpView().queryNormalListFail();
                        // Page 1 stops the refresh indicator and any other page stops the loading
                        // one. On an error the fail callback runs before the stop; otherwise it
                        // runs after it.
                        if (page == 1) {
                            getMvpView().StopRefresh();
                        } else {
                            getMvpView().StopLoading();
                        }
                        return;
                    }

                    if (page == 1) {
                        getMvpView().StopRefresh();
                    } else {
                        getMvpView().StopLoading();
                    }

                    // A null response is handled the same way as an unsuccessful one.
                    if (response != null && response.isSuccess()) {
                        getMvpView().queryNormalListSuccess(response.getData());
                    } else {
                        getMvpView().queryNormalListFail();
                    }
                });
    }

    /**
     * 添加或移除黑名单
     */
    @SuppressLint("CheckResult")
    public void operateRoomBlackList(String account, String roomId, boolean isBlack, boolean isRemoveQueue) {
        LiveIMModel.INSTANCE
                .addRoomBlackList(roomId, account, isBlack, isRemoveQueue)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((response, throwable) -> {
                    if (getMvpView() == null) {
                        return;
                    }
                    if (throwable != null) {
                        // Errors are shown as a toast rather than sent to a view callback, so the
                        // view only hears about responses that arrived.
                        SingleToastUtil.showToast(throwable.getMessage());
                        return;
                    }

                    if (response.isSuccess()) {
                        // Passes roomId and isBlack back, so the view can tell whether this was an
                        // add or a removal.
                        getMvpView().makeBlackListSuccess(roomId, isBlack);
                    } else {
                        getMvpView().makeBlackListFail(response.getMessage());
                    }
                });
    }

}
