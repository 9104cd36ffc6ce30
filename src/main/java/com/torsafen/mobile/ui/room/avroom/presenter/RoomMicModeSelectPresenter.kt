/*
 * Changes a room's mic mode by sending an update request that depends on the user's role, and
 * tells the view when it fails. Room owners use updateRoomInfo and room admins use updateByAdmin,
 * both with the same parameter map. On success the returned room info goes to
 * IMNetEaseManager.noticeRoomInfoUpdate rather than back to the view.
 */
package com.torsafen.mobile.ui.room.avroom.presenter

import android.annotation.SuppressLint
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.manager.IMNetEaseManager
import com.torsafen.core.room.bean.RoomInfo
import com.torsafen.core.room.model.RoomSettingModel
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.room.avroom.view.IRoomMicModeSelectView

class RoomMicModeSelectPresenter : BaseMvpPresenter<IRoomMicModeSelectView>() {

    @SuppressLint("CheckResult")
    fun setMicMode(roomInfo: RoomInfo, micMode: Int) {
        val params: MutableMap<String, String> = HashMap()
        // Fixed request type sent with every mic mode change, along with the mode and the room
        // owner's uid.
        params["type"] = "3"
        params["micMode"] = micMode.toString()
        params["roomUid"] = roomInfo.uid.toString()
        // The owner check comes first, so a user who is both owner and admin takes the owner path.
        // A user with neither role sends nothing and gets no callback.
        if (AvRoomDataManager.get().isRoomOwner) {
            val single = RoomSettingModel.updateRoomInfo(params)
            single.compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe({
                    // Success counts only if the call succeeded and returned room data; a success
                    // with null data is still reported to the view as a failure.
                    if (it.isSuccess && it.data != null) {
                        IMNetEaseManager.get().noticeRoomInfoUpdate(it.data)
                    } else {
                        mvpView?.setRoomModeFail(it.message)
                    }
                }) {
                    mvpView?.setRoomModeFail(it.message)
                    it.printStackTrace()
                }
        } else if (AvRoomDataManager.get().isRoomAdmin) {
            val single = RoomSettingModel.updateByAdmin(params)
            single.compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe({
                    if (it.isSuccess && it.data != null) {
                        IMNetEaseManager.get().noticeRoomInfoUpdate(it.data)
                    } else {
                        mvpView?.setRoomModeFail(it.message)
                    }
                }) {
                    mvpView?.setRoomModeFail(it.message)
                    it.printStackTrace()
                }
        }
    }
}
