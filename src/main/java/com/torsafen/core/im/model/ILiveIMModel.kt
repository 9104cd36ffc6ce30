/*
 * Declares the network operations for live rooms and chat: room and personal blacklists, room
 * managers, mute lists, member paging, user and room info, opening and searching rooms, room entry
 * and exit, and statistics. Every method returns a Single wrapping a ServiceResult, so callers
 * subscribe to get the response or the error.
 */
package com.torsafen.core.im.model

import com.google.gson.JsonElement
import com.torsafen.core.bean.IMChatRoomMember
import com.torsafen.core.home.HomeRoom
import com.torsafen.core.home.InBlack
import com.torsafen.core.room.bean.RoomInfo
import com.torsafen.core.room.queue.bean.RoomConsumeInfo
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single

interface ILiveIMModel {
    /**
     * Both Boolean flags are sent to the server as "1" or "0" by the implementation.
     */
    fun addRoomBlackList(roomId: String, account: String, isAdd: Boolean, synPersonBlackList: Boolean): Single<ServiceResult<JsonElement>>

    fun markChatRoomManager(roomId: String, isAdd: Boolean, account: String): Single<ServiceResult<JsonElement>>

    /**
     * The implementation always asks for the room blacklist to be synced too.
     */
    fun addUserBlackList(tgUid: String): Single<ServiceResult<JsonElement>>

    fun removeUserBlackList(tgUid: String): Single<ServiceResult<JsonElement>>

    fun checkUserBlacklist(tgUid: String):Single<ServiceResult<InBlack>>

    fun fetchChatRoomMuteList(roomId: String, searchUid: String): Single<ServiceResult<List<JsonElement>>>

    fun reportAbnormalVoice(roomId: Long, reporteeUids: String):Single<ServiceResult<JsonElement>>;

    /**
     * There is no limit parameter here; the implementation fixes the page size at 20.
     */
    fun fetchRoomMembers(roomId: String, start: String): Single<ServiceResult<List<IMChatRoomMember>>>

    fun fetchRoomBlackList(roomId: String, start: String, limit: String): Single<ServiceResult<List<IMChatRoomMember>>>

    fun getUserInfo(queryUid: String): Single<ServiceResult<UserInfo>>

    fun getCurrentRoomInfo(uid: String, visitorUid: String): Single<ServiceResult<RoomInfo>>

    fun openRoom(type: String, roomPwd: String, title: String, roomDesc: String, backPic: String): Single<ServiceResult<RoomInfo>>

    fun getRoomConsumeList(uid: String): Single<ServiceResult<List<RoomConsumeInfo>>>
    fun roomSearch(key: String): Single<ServiceResult<List<HomeRoom>>>

    fun userRoomIn(roomUid: String): Single<ServiceResult<JsonElement>>
    fun userRoomOut(): Single<ServiceResult<JsonElement>>

    /**
     * Both roomStatistics overloads reach the same endpoint; this one sends no roomId.
     */
    fun roomStatistics(roomUid: String, time: String): Single<ServiceResult<JsonElement>>

    //房间所有人次信息
    fun roomStatistics(roomId: String, roomUid: String, time: String): Single<ServiceResult<JsonElement>>
}
