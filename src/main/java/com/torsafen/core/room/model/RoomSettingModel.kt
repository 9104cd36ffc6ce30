/*
 * Implements IRoomSettingModel as a singleton where each method passes its arguments to the
 * matching Retrofit endpoint and returns that Single with RxHelper.handleSchedulers composed onto
 * it. The only state is the lazily built Api proxy.
 */
package com.torsafen.core.room.model

import com.torsafen.core.home.TabInfo
import com.torsafen.core.room.bean.CustomizeBgBody
import com.torsafen.core.room.bean.CustomizeBgInfo
import com.torsafen.core.room.bean.RoomInfo
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

object RoomSettingModel : IRoomSettingModel{
    interface Api {

        /**
         * A leading slash makes Retrofit resolve each path from the host root, dropping any path
         * segment of the base URL.
         */
        @POST("/room/tag/all")
        fun requestTagAll(): Single<ServiceResult<List<TabInfo>>>

        @POST("/room/update")
        fun updateRoomInfo(@QueryMap params: Map<String, String>): Single<ServiceResult<RoomInfo>>

        @POST("/room/updateByAdmin")
        fun updateByAdmin(@QueryMap params: Map<String, String>): Single<ServiceResult<RoomInfo>>
        @GET("/room/bg/customizeBg")
        fun getRoomCustomizeBgList(@Query("roomId") roomId: Long): Single<ServiceResult<CustomizeBgInfo>>

        @POST("/room/customizeBg/buy")
        fun buyRoomCustomizeBg(@Body dto: CustomizeBgBody): Single<ServiceResult<Any>>
    }

    /**
     * by lazy defers building the proxy until the first call and, being synchronized by default,
     * builds it only once.
     */
    private val api by lazy { RxNet.create(Api::class.java) }

    override fun requestTagAll(): Single<ServiceResult<List<TabInfo>>> {
        return api.requestTagAll().compose(RxHelper.handleSchedulers())
    }

            override fun updateRoomInfo(params: Map<String, String>): Single<ServiceResult<RoomInfo>> {
                return api.updateRoomInfo(params).compose(RxHelper.handleSchedulers())
            }

            override fun updateByAdmin(params: Map<String, String>): Single<ServiceResult<RoomInfo>> {
                return api.updateByAdmin(params).compose(RxHelper.handleSchedulers())
            }
    override fun getRoomCustomizeBgList(roomId: Long): Single<ServiceResult<CustomizeBgInfo>> {
        return api.getRoomCustomizeBgList(roomId).compose(RxHelper.handleSchedulers())
    }
    override fun buyRoomCustomizeBg(dto: CustomizeBgBody): Single<ServiceResult<Any>> {
        return api.buyRoomCustomizeBg(dto).compose(RxHelper.handleSchedulers())
    }
        }
