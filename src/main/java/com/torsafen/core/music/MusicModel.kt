/*
 * Implements IMusicModel by forwarding each call to a Retrofit interface built through RxNet and
 * composing RxHelper.handleSchedulers() onto the returned Single. The object holds no state
 * besides the lazily created Api, so every call goes straight to its matching endpoint with the
 * caller's arguments unchanged.
 */
package com.torsafen.core.music

import com.torsafen.core.player.bean.MusicInfo
import com.torsafen.core.player.bean.MyMusicInfo
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.RxNet
import com.torsafen.framework.net.rxnet.utils.RxHelper

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object MusicModel: IMusicModel {

    /**
     * Built on first access, so RxNet.create runs once, from whichever override is called first;
     * Kotlin's default lazy is synchronized, so concurrent first calls still get one instance.
     */
    private val api: Api by lazy {
        RxNet.create(Api::class.java)
    }

    interface Api {
        /**
         * The four song actions are POSTs whose songId goes in the URL query string; the leading
         * slash makes Retrofit resolve each path from the base URL's host.
         */
        @POST("/item/song/play")
        fun countPlaybackTimes(@Query("songId") songId: String): Single<ServiceResult<String>>

        @POST("/item/song/download")
        fun playbackDownloadTimes(@Query("songId") songId: String): Single<ServiceResult<String>>

        @POST("/item/song/del")
        fun delMyMusic(@Query("songId") songId: String): Single<ServiceResult<Any>>

        @POST("/item/song/add")
        fun addHotMusic(@Query("songId") songId: String): Single<ServiceResult<Any>>

        /**
         * The hot list returns a plain List of MusicInfo, while songList below returns a single
         * MyMusicInfo object.
         */
        @GET("/item/song/hotList")
        fun hotMusicList(
            @Query("key") key: String,
            @Query("pageNum") pageNum: String,
            @Query("pageSize") pageSize: String
        ): Single<ServiceResult<List<MusicInfo>>>

        @GET("/item/song/songList")
        fun myMusicList(
            @Query("key") key: String,
            @Query("pageNum") pageNum: String,
            @Query("pageSize") pageSize: String
        ): Single<ServiceResult<MyMusicInfo>>
    }

    override fun countPlaybackTimes(songId: String): Single<ServiceResult<String>> {
        // Every override only wraps the Retrofit call in the same handleSchedulers transformer and
        // returns it.
        return api.countPlaybackTimes(songId).compose(RxHelper.handleSchedulers())
    }

    override fun playbackDownloadTimes(songId: String): Single<ServiceResult<String>> {
        return api.playbackDownloadTimes(songId).compose(RxHelper.handleSchedulers())
    }

    override fun delMyMusic(songId: String): Single<ServiceResult<Any>> {
        return api.delMyMusic(songId).compose(RxHelper.handleSchedulers())
    }

    override fun addHotMusic(songId: String): Single<ServiceResult<Any>> {
        return api.addHotMusic(songId).compose(RxHelper.handleSchedulers())
    }

    override fun hotMusicList(
        key: String,
        pageNum: String,
        pageSize: String
    ): Single<ServiceResult<List<MusicInfo>>> {
        return api.hotMusicList(key, pageNum, pageSize).compose(RxHelper.handleSchedulers())
    }

    override fun myMusicList(
        key: String,
        pageNum: String,
        pageSize: String
    ): Single<ServiceResult<MyMusicInfo>> {
        return api.myMusicList(key, pageNum, pageSize).compose(RxHelper.handleSchedulers())
    }
}
