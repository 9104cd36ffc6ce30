/*
 * Loads the blacklist page by page through MessageModel and removes entries through NewRoomModel.
 * Each request is bound to the presenter's DESTROY event and reported to MainMessageView as one
 * success or one failure callback, and nothing is delivered when no view is attached.
 */
package com.torsafen.mobile.presenter.message;

import android.annotation.SuppressLint;

import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.PresenterEvent;
import com.torsafen.mobile.model.message.MessageModel;
import com.torsafen.mobile.ui.room.model.NewRoomModel;

public class MainMessagePresenter extends AbstractMvpPresenter<MainMessageView> {

    @SuppressLint("CheckResult")
    public void getBlacklist(int page) {
        // The page number is passed straight through; no paging state is kept here, so the caller
        // tracks which page to ask for.
        MessageModel.INSTANCE.getUserBlacklist(page).compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((blackListInfo, throwable) -> {
                    if (getMvpView() == null) return;
                    if (throwable != null) {
                        getMvpView().onGetBlacklistFailed(throwable.getMessage());
                    } else {
                        getMvpView().onGetBlacklist(blackListInfo);
                    }
                });
    }

    /**
     * 移出黑名单
     *
     * @param fuid
     */
    @SuppressLint("CheckResult")
    public void removeBlacklist(String fuid) {
        NewRoomModel.INSTANCE.removeUserBlacklist(fuid)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((stringResultServiceResult, throwable) -> {
                    if (getMvpView() == null) return;
                    if (throwable != null) {
                        getMvpView().onRemoveBlacklistFailed(throwable.getMessage());
                    } else {
                        // Any response without a throwable counts as removed, and its body is not
                        // inspected.
                        getMvpView().onRemoveBlacklist();
                    }
                });
    }
}
