/*
 * Loads the room tag list and saves a chosen tag for a room, reporting each result to the attached
 * IRoomTagView. Both requests are bound to the presenter's DESTROY event, and every callback goes
 * through the nullable mvpView, so no call is made when no view is attached.
 */
package com.torsafen.mobile.ui.room.avroom.presenter

import android.annotation.SuppressLint
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.room.bean.RoomInfo
import com.torsafen.core.room.model.RoomSettingModel
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.room.avroom.view.IRoomTagView

@SuppressLint("CheckResult")
class RoomTagPresenter : BaseMvpPresenter<IRoomTagView>() {

    fun requestTagAll() {
        RoomSettingModel.requestTagAll()
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe({
                    // A reply that arrives but is not marked successful goes to the same failure
                    // callback as a thrown error.
                    if (it.isSuccess) {
                        mvpView?.getRoomTagListSuccess(it.data)
                    } else {
                        mvpView?.getRoomTagListFail(it.message)
                    }
                }, {
                    mvpView?.getRoomTagListFail(it.message)
                })
    }

    /**
     * The view is told tagName on success, because the request itself carries only tagId, type and
     * the room's uid.
     */
    fun saveRoomTag(type: String, tagId: String, tagName: String, roomInfo: RoomInfo) {
        val param = HashMap<String, String>()
        param["tagId"] = tagId
        param["type"] = type
        param["roomUid"] = roomInfo.uid.toString()
        // Owners save through updateRoomInfo and everyone else through updateByAdmin, with the
        // same three parameters; the role is read from AvRoomDataManager at call time.
        val observable = if (AvRoomDataManager.get().isRoomOwner) {
            RoomSettingModel.updateRoomInfo(param)
        } else {
            RoomSettingModel.updateByAdmin(param)
        }
        observable.compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe({
                    if (it.isSuccess) {
                        mvpView?.saveRoomTagSuccess(tagName)
                    } else {
                        mvpView?.saveRoomTagFail(it.message)
                    }
                }, {
                    mvpView?.saveRoomTagFail(it.message)
                })
    }
}
