/*
 * Declares the music calls as RxJava Singles of ServiceResult: four actions on one song identified
 * by songId, and two paged list queries that take a search key, page number and page size, all
 * passed as strings.
 */
package com.torsafen.core.music

import com.torsafen.core.player.bean.MusicInfo
import com.torsafen.core.player.bean.MyMusicInfo
import com.torsafen.framework.net.ServiceResult

import io.reactivex.rxjava3.core.Single

interface IMusicModel {

    fun countPlaybackTimes(songId: String): Single<ServiceResult<String>>

    fun playbackDownloadTimes(songId: String): Single<ServiceResult<String>>

    fun delMyMusic(songId: String): Single<ServiceResult<Any>>

    fun addHotMusic(songId: String): Single<ServiceResult<Any>>

    fun hotMusicList(
        key: String,
        pageNum: String,
        pageSize: String
    ): Single<ServiceResult<List<MusicInfo>>>

    fun myMusicList(
        key: String,
        pageNum: String,
        pageSize: String
    ): Single<ServiceResult<MyMusicInfo>>
}
