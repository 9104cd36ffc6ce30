/*
 * Callbacks for loading the room tag list and saving a tag; a successful save returns the tag's
 * name.
 */
package com.torsafen.mobile.ui.room.avroom.view

import com.torsafen.core.home.TabInfo
import com.torsafen.framework.base.IMvpBaseView

interface IRoomTagView : IMvpBaseView {

    fun getRoomTagListSuccess(list: List<TabInfo>?)

    fun getRoomTagListFail(error: String?)

    fun saveRoomTagSuccess(tagName: String)

    fun saveRoomTagFail(error: String?)
}
