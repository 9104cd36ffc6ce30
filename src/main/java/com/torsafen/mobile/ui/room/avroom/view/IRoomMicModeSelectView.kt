/*
 * Lets a view learn that changing the room mic mode failed.
 */
package com.torsafen.mobile.ui.room.avroom.view

import com.torsafen.framework.base.IMvpBaseView

interface IRoomMicModeSelectView : IMvpBaseView {
    fun setRoomModeFail(error: String?)
}
