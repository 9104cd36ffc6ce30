/*
 * Implements ILiveIMModel as a singleton that forwards each call to the Api endpoint interface,
 * which RxNet creates on first use. Each method turns Boolean flags into "1"/"0" strings where
 * needed and adds fixed values such as a page size of 20 and synRoomBlackList "1". It composes
 * RxHelper.handleSchedulers() onto every returned Single. The object keeps no state besides the
 * lazily built api, so calls are independent and may be made in any order. All arguments travel as
 * URL query parameters, including on POST requests.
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
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object LiveIMModel : ILiveIMModel {
    /**
     * Built on first access rather than when the object is initialised. Kotlin's default lazy is
     * synchronized, so concurrent first calls still share one instance.
     */
    private val api by lazy { RxNet.create(Api::class.java) }

    /**
     * For example, isAdd=true and synPersonBlackList=false send is_add=1 and synPersonBlackList=0.
     */
    override fun addRoomBlackList(roomId: String, account: String, isAdd: Boolean, synPersonBlackList: Boolean): Single<ServiceResult<JsonElement>> {
        // These locals shadow the Boolean parameters of the same name, so the api call below
        // receives the strings.
        val isAdd = if (isAdd) "1" else "0"
        val synPersonBlackList = if (synPersonBlackList) "1" else "0"
        return api.addRoomBlackList(roomId, account, isAdd, synPersonBlackList)
            .compose(RxHelper.handleSchedulers())
    }

    override fun addUserBlackList(tgUid: String): Single<ServiceResult<JsonElement>> {
        // The sync flag is hard-wired to "1", so callers cannot add a user without also syncing
        // the room blacklist.
        return api.addUserBlackList(tgUid, "1")
            .compose(RxHelper.handleSchedulers())
    }

    override fun removeUserBlackList(tgUid: String): Single<ServiceResult<JsonElement>> {
        // Unlike adding, removal sends no sync flag, only the target uid.
        return api.removeUserBlackList(tgUid)
            .compose(RxHelper.handleSchedulers())
    }

    override fun checkUserBlacklist(tgUid: String): Single<ServiceResult<InBlack>> {
        return api.checkUserBlacklist(tgUid)
            .compose(RxHelper.handleSchedulers())
    }

    override fun markChatRoomManager(roomId: String, isAdd: Boolean, account: String): Single<ServiceResult<JsonElement>> {
        // true becomes is_add=1 and false becomes is_add=0, the same encoding addRoomBlackList
        // uses.
        return api.markChatRoomManager(roomId, if (isAdd) "1" else "0", account)
            .compose(RxHelper.handleSchedulers())
    }

    override fun fetchChatRoomMuteList(roomId: String, searchUid: String): Single<ServiceResult<List<JsonElement>>> {
        return api.fetchChatRoomMuteList(roomId, searchUid)
            .compose(RxHelper.handleSchedulers())
    }

    override fun fetchRoomMembers(roomId: String, start: String): Single<ServiceResult<List<IMChatRoomMember>>> {
        // The page size is fixed at "20" and start is passed through unchanged, so the caller must
        // compute the start for the next page itself.
        return api.fetchRoomMembers(roomId, start, "20")
            .compose(RxHelper.handleSchedulers())
    }

    override fun fetchRoomBlackList(roomId: String, start: String, limit: String): Single<ServiceResult<List<IMChatRoomMember>>> {
        // The caller supplies limit here, unlike fetchRoomMembers.
        return api.fetchRoomBlackList(roomId, start, limit)
            .compose(RxHelper.handleSchedulers())
    }

    override fun getUserInfo(queryUid: String): Single<ServiceResult<UserInfo>> {
        return api.getUserInfo(queryUid)
            .compose(RxHelper.handleSchedulers())
    }

    override fun getCurrentRoomInfo(uid: String, visitorUid: String): Single<ServiceResult<RoomInfo>> {
        return api.getCurrentRoomInfo(uid, visitorUid)
            .compose(RxHelper.handleSchedulers())
    }

    override fun openRoom(type: String, roomPwd: String, title: String, roomDesc: String, backPic: String): Single<ServiceResult<RoomInfo>> {
        // All five strings are forwarded unchanged as query parameters.
        return api.openRoom(type, roomPwd, title, roomDesc,backPic)
            .compose(RxHelper.handleSchedulers())
    }

    override fun getRoomConsumeList(uid: String): Single<ServiceResult<List<RoomConsumeInfo>>> {
        return api.getRoomConsumeList(uid).compose(RxHelper.handleSchedulers())
    }

    override fun roomSearch(key: String): Single<ServiceResult<List<HomeRoom>>> {
        return api.roomSearch(key)
            .compose(RxHelper.handleSchedulers())
    }

    override fun userRoomIn(roomUid: String): Single<ServiceResult<JsonElement>> {
        return api.userRoomIn(roomUid)
            .compose(RxHelper.handleSchedulers())
    }

    override fun userRoomOut(): Single<ServiceResult<JsonElement>> {
        return api.userRoomOut().compose(RxHelper.handleSchedulers())
    }

    override fun roomStatistics(roomUid: String, time: String): Single<ServiceResult<JsonElement>> {
        // Uses the two-argument Api overload, so no roomId is sent.
        return api.roomStatistics(roomUid, time)
            .compose(RxHelper.handleSchedulers())
    }

    override fun roomStatistics(roomId: String, roomUid: String, time: String): Single<ServiceResult<JsonElement>> {
        // Same path as the two-argument form, with roomId added to the query.
        return api.roomStatistics(roomId, roomUid, time)
            .compose(RxHelper.handleSchedulers())
    }

    override fun reportAbnormalVoice(roomId: Long, reporteeUids: String): Single<ServiceResult<JsonElement>> {
        // roomId stays a Long and becomes its decimal text in the query string.
        return api.reportAbnormalVoice(roomId, reporteeUids).compose(RxHelper.handleSchedulers())
    }

    interface Api {
        @POST("/imroom/v1/markChatRoomBlackList")
        fun addRoomBlackList(
            @Query("room_id") roomId: String,
            @Query("account") account: String,
            @Query("is_add") isAdd: String,
            @Query("synPersonBlackList") synPersonBlackList: String
        ): Single<ServiceResult<JsonElement>>

        @POST("/user/blacklist/add")
        fun addUserBlackList(
            @Query("tgUid") tgUid: String,
            @Query("synRoomBlackList") synRoomBlackList: String
        ): Single<ServiceResult<JsonElement>>

        /**
         * The only endpoint here that returns an InBlack instead of a JSON element or list.
         */
        @GET("/user/blacklist/checkBothSides")
        fun checkUserBlacklist(@Query("tgUid") tgUid: String): Single<ServiceResult<InBlack>>

        @POST("/user/blacklist/del")
        fun removeUserBlackList(@Query("tgUid") tgUid: String): Single<ServiceResult<JsonElement>>

        @POST("/imroom/v1/markChatRoomManager")
        fun markChatRoomManager(
            @Query("room_id") roomId: String,
            @Query("is_add") isAdd: String,
            @Query("account") account: String
        ): Single<ServiceResult<JsonElement>>

        @POST("/imroom/v1/fetchChatRoomMuteList")
        fun fetchChatRoomMuteList(
            @Query("room_id") roomId: String,
            @Query("search_uid") searchUid: String
        ): Single<ServiceResult<List<JsonElement>>>

        /**
         * limit is always "20" when called through fetchRoomMembers.
         */
        @POST("/imroom/v1/fetchRoomMembers")
        fun fetchRoomMembers(
            @Query("room_id") roomId: String,
            @Query("start") start: String,
            @Query("limit") limit: String
        ): Single<ServiceResult<List<IMChatRoomMember>>>

        @POST("/imroom/v1/fetchRoomBlackList")
        fun fetchRoomBlackList(
            @Query("room_id") roomId: String,
            @Query("start") start: String,
            @Query("limit") limit: String
        ): Single<ServiceResult<List<IMChatRoomMember>>>

        @GET("/user/v3/get")
        fun getUserInfo(@Query("queryUid") queryUid: String): Single<ServiceResult<UserInfo>>

        @GET("/room/get")
        fun getCurrentRoomInfo(
            @Query("uid") uid: String,
            @Query("visitorUid") visitorUid: String
        ): Single<ServiceResult<RoomInfo>>

        @POST("/room/open")
        fun openRoom(
            @Query("type") type: String,
            @Query("roomPwd") roomPwd: String,
            @Query("title") title: String,
            @Query("roomDesc") roomDesc: String,
            @Query("backPic") backPic: String
        ): Single<ServiceResult<RoomInfo>>

        @GET("/roomctrb/query")
        fun getRoomConsumeList(@Query("uid") uid: String): Single<ServiceResult<List<RoomConsumeInfo>>>

        @GET("/search/room")
        fun roomSearch(@Query("key") key: String): Single<ServiceResult<List<HomeRoom>>>

        @POST("/userroom/in")
        fun userRoomIn(@Query("roomUid") roomUid: String): Single<ServiceResult<JsonElement>>

        @POST("/userroom/out")
        fun userRoomOut(): Single<ServiceResult<JsonElement>>

        /**
         * Two Kotlin overloads map to this same path; they differ only in whether a roomId query
         * parameter is sent.
         */
        @POST("/basicusers/v3/record")
        fun roomStatistics(
            @Query("roomUid") roomUid: String,
            @Query("time") time: String
        ): Single<ServiceResult<JsonElement>>

        /**
         * Overload resolution picks this one when the caller passes three strings.
         */
        @POST("/basicusers/v3/record")
        fun roomStatistics(
            @Query("roomId") roomId: String,
            @Query("roomUid") roomUid: String,
            @Query("time") time: String
        ): Single<ServiceResult<JsonElement>>

        /**
         * The only endpoint here that takes a numeric query value.
         */
        @POST("/room/reportAbnormalVoice")
        fun reportAbnormalVoice(@Query("roomId") roomId: Long, @Query("reporteeUids") reporteeUids: String): Single<ServiceResult<JsonElement>>

    }

}
