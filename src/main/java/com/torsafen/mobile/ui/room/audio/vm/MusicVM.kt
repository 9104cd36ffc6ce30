/*
 * Backs a music-picking screen: it loads hot and personal song lists, adds and removes songs, and
 * gives the caller a local file path to play. Each server request is bound to the caller's
 * fragment lifecycle and posts its outcome into a LiveData that the UI observes. List results are
 * wrapped in Result, while add and delete post back the row position the caller passed in.
 * playMusic reuses a cached file whose length matches the song's size; otherwise it downloads the
 * file and reports a download count. Request errors become Result.failure for lists, or a toast
 * message for add and delete.
 */
package com.torsafen.mobile.ui.room.audio.vm

import android.annotation.SuppressLint
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.torsafen.core.music.MusicModel
import com.torsafen.core.player.bean.MusicInfo
import com.torsafen.core.player.bean.MyMusicInfo
import com.torsafen.framework.CommonApplication
import com.torsafen.framework.utils.RootManagementUtils
import com.torsafen.framework.utils.download.FileDownloader
import com.torsafen.mobile.base.vm.BaseViewModel
import com.trello.rxlifecycle4.LifecycleProvider
import com.trello.rxlifecycle4.android.FragmentEvent
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class MusicVM : BaseViewModel() {


    /**
     * Set only on a successful response or on a stream error; a response that fails isSuccess
     * posts nothing, so observers see no change.
     */
    val hotMusicData: MutableLiveData<Result<List<MusicInfo>>> = MutableLiveData()
    val myMusicData: MutableLiveData<Result<MyMusicInfo>> = MutableLiveData()
    /**
     * Holds the adapter position passed to add, not the song id, so the UI can refresh that row.
     */
    val addMusicData: MutableLiveData<Int> = MutableLiveData()
    val delMusicData: MutableLiveData<Int> = MutableLiveData()

    @SuppressLint("CheckResult")
    fun requestHotMusic(page: Int, key: String = "", provider: LifecycleProvider<FragmentEvent>) {
        // Page size is fixed at 200 and the page number is sent as a string, for example page 2
        // becomes "2".
        MusicModel.hotMusicList(key, page.toString(), "200")
            .compose(provider.bindToLifecycle())
            .subscribe(Consumer {
                if (it.isSuccess()) {
                    hotMusicData.value = Result.success(it.data)
                }
            }, Consumer {
                hotMusicData.value = Result.failure(it)
                it.printStackTrace()
            })
    }
    /**
     * Calls play with the local file path once a usable copy exists. Calls error with null when
     * the download completes unsuccessfully, or with the exception message when it fails.
     */
    fun playMusic(musicInfo: MusicInfo,play:((String)->Unit),error:(String?)->Unit={}) {
        // File name is the last non-empty path segment of the URL
        val s =
            musicInfo.url.split("/").dropLastWhile { it.isEmpty() }.toTypedArray<String>()[musicInfo.url.split(
            "/"
        ).dropLastWhile { it.isEmpty() }.toTypedArray<String>().size - 1]
        val dataDirectoryFiles =
            RootManagementUtils.getDataDirectoryFiles(
                CommonApplication.getCommonApplication(),
                Environment.DIRECTORY_MUSIC
            )
        // Falls back to the bare directory-name constant when no data directory is returned.
        val path: String = dataDirectoryFiles?.absolutePath ?: Environment.DIRECTORY_MUSIC
        val folder = File(path)
        //如果文件夹不存在
        if (!folder.exists()) {
            folder.mkdirs() //创建文件夹
        }
        // For a url ending "/songs/a.mp3/", the trailing empty segment is dropped, so the target
        // is "$path/a.mp3".
        val musicPath = "$path/$s"

        // 使用文件路径和文件名创建 File 对象
        val outputFile = File(musicPath)
        // 检查文件是否存在
        if (outputFile.exists() && outputFile.length() == musicInfo.size.toLong()) {
            // A cached copy is used only when its byte length equals musicInfo.size. Any other
            // length leads to a new download to the same path.
            play.invoke( outputFile.path)
        } else {
            FileDownloader.downloadFile(
                musicInfo.url,
                musicPath,
                object : FileDownloader.DownloadCallback {
                    override fun onDownloadComplete(success: Boolean) {
                        if (success) {
                            play.invoke(outputFile.path)
                        } else {
                            error.invoke(null)
                        }
                    }

                    override fun onDownloadFailed(e: Throwable) {
                        error.invoke(e.message)
                    }

                })
            // Reported as soon as the download starts, not after it succeeds, and only when no
            // cached copy was used.
            downLoadCount(musicInfo.id)
        }
    }

    @SuppressLint("CheckResult")
    fun requestMyMusic(page: Int, key: String = "", provider: LifecycleProvider<FragmentEvent>) {
        MusicModel.myMusicList(key, page.toString(), "200")
            .compose(provider.bindToLifecycle())
            .subscribe(Consumer {
                if (it.isSuccess()) {
                    myMusicData.value = Result.success(it.data)
                }
            }, Consumer {
                myMusicData.value = Result.failure(it)
                it.printStackTrace()
            })
    }

    @SuppressLint("CheckResult")
    fun add(songId: Int, position: Int, provider: LifecycleProvider<FragmentEvent>) {
        MusicModel.addHotMusic(songId.toString())
            .compose(provider.bindToLifecycle())
            .subscribe(Consumer {
                if (it.isSuccess()) {
                    // The response body is ignored; only success matters here.
                    addMusicData.value = position
                }
            }, Consumer {
                // Errors go to the base class's toastData rather than to addMusicData.
                toastData.value = it.message
                it.printStackTrace()
            })
    }
    @SuppressLint("CheckResult")
    fun del(songId: Int, position: Int, provider: LifecycleProvider<FragmentEvent>) {
        MusicModel.delMyMusic(songId.toString())
            .compose(provider.bindToLifecycle())
            .subscribe(Consumer {
                if (it.isSuccess()) {
                    delMusicData.value = position
                }
            }, Consumer{
                toastData.value = it.message
                it.printStackTrace()
            })
    }

    /**
     * Fire-and-forget: the result is discarded and the call is not bound to any lifecycle.
     */
    private fun downLoadCount(songId: Int) {
        MusicModel.playbackDownloadTimes(songId.toString())
            .subscribe()
    }
}
