/*
 * Grants or revokes chat-room manager status for one user through LiveIMModel and reports the
 * outcome to IRoomManagerView, ignoring results once no view is attached.
 */
package com.torsafen.core.room.presenter;

import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.room.view.IRoomManagerView;
import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.PresenterEvent;

/**
 * 管理员设置
 */
public class RoomManagerPresenter extends AbstractMvpPresenter<IRoomManagerView> {

    /**
     * isSet is passed straight to markChatRoomManager. An error and an unsuccessful response both
     * reach markManagerListFail, with the throwable's or the server's message, and success echoes
     * back uid.
     */
    public void markManagerList(long roomId, final String uid, boolean isSet) {
        LiveIMModel.INSTANCE
                .markChatRoomManager(String.valueOf(roomId), isSet, uid)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((result, throwable) -> {
                    if (getMvpView() == null) {
                        return;
                    }
                    if (throwable != null) {
                        getMvpView().markManagerListFail(throwable.getMessage());
                        return;
                    }
                    if (result.isSuccess()) {
                        getMvpView().markManagerListSuccess(uid);
                    } else {
                        getMvpView().markManagerListFail(result.getMessage());
                    }
                });
    }

}
