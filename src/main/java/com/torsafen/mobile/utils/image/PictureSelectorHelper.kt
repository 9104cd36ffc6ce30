/*
 * Lets the user pick an image from the gallery or camera through PictureSelector, prepares a local
 * file from it and uploads that file to S3 through AmazonS3Util, which returns the picture URL.
 * There are two upload flows. In the first, openGalleryUploadOriginalAndThumbnail opens the
 * picker, loadThumbnail prepares an original and a compressed file on an IO thread, and each one
 * is uploaded and reported separately through the caller's Consumer. In the second,
 * requestPermissions leads to takePhoto or openGallery, and uploadFile uploads the first selected
 * item and posts the URL as an UploadFileSuccessEvent tagged with imageTag. Both flows check
 * READ_MEDIA_IMAGES and CAMERA with XXPermissions before opening the picker.
 */
package com.torsafen.mobile.utils.image

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.manager.PictureCacheManager
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.torsafen.core.R
import com.torsafen.core.bean.UpFileInfo
import com.torsafen.core.eventbus.UploadFileSuccessEvent
import com.torsafen.core.utils.AmazonS3Util
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.GlideEngine
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.framework.utils.valid.ValidateUtil
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager
import com.torsafen.mobile.utils.ext.getAppStyle
import com.netease.nim.uikit.common.util.file.AttachmentStore
import com.netease.nim.uikit.common.util.file.FileUtil
import com.netease.nim.uikit.common.util.media.ImageUtil
import com.netease.nim.uikit.common.util.storage.StorageType
import com.netease.nim.uikit.common.util.storage.StorageUtil
import com.netease.nim.uikit.common.util.string.MD5
import com.netease.nim.uikit.common.util.string.StringUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

object PictureSelectorHelper {

    /**
     * Prefix passed with the file name to AmazonS3Util.md5Name to build the object key for every
     * upload in this object.
     */
    private const val FILE_PATH_ANDROID = "android/"

    /**
     * Opens a single-image gallery. It uses the crop engine only when avatarCrop is true and
     * always uses the compress engine. A selection leads to two loadThumbnail calls, so accept can
     * fire up to twice per pick: once for the original and once for the thumbnail.
     */
    private fun openGallerySelectOriginalAndThumbnail(
        context: Context,
        accept: (UpFileInfo) -> Unit,
        exception: ((Throwable) -> Unit)?,
        avatarCrop: Boolean = false,
        isOriginal: Boolean = true,
    ) {
        // GIFs are hidden from the grid by isGif(false), and isOriginalControl follows isOriginal
        // so the picker shows its original toggle only when requested.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(getAppStyle(context))
            .setCropEngine(getCropFileEngine(avatarCrop))
            .setCompressEngine(getCompressFileEngine(true))
            .isOriginalControl(isOriginal)
            .isGif(false)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageSpanCount(3)
            .isMaxSelectEnabledMask(false)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // An empty result returns silently, and neither accept nor exception is
                    // called.
                    if (result.isEmpty()) {
                        return
                    }
                    // Only the first item is used, which fits SINGLE selection mode. A null item
                    // also ends without any callback.
                    val localMedia = result[0]
                    localMedia?.let {
                        // First pass uses realPath and marks the result isThumbnail false.
                        loadThumbnail(
                            context,
                            localMedia.realPath,
                            isOriginal,
                            accept,
                            exception,
                            false
                        )
                        // Second pass prefers compressPath and falls back to realPath when it is
                        // empty. The result is marked isThumbnail true, so callers can tell the
                        // two uploads apart.
                        loadThumbnail(
                            context,
                            if (!TextUtils.isEmpty(localMedia.compressPath))
                                localMedia.compressPath else localMedia.realPath,
                            isOriginal,
                            accept,
                            exception,
                            true
                        )
                    }
                }

                // A cancelled picker reaches the caller as a CancellationException, which
                // separates it by type from preparation or upload errors.
                override fun onCancel() {
                    exception?.invoke(CancellationException())
                }
            })
    }

    /**
     * The default exception consumer does nothing, and JvmOverloads lets Java callers leave it
     * out. If there is no top activity, or it is finishing or destroyed, nothing happens and no
     * callback is made.
     */
    @JvmStatic
    @JvmOverloads
    @SuppressLint("CheckResult")
    fun openGalleryUploadOriginalAndThumbnail(
        context: Context,
        accept: io.reactivex.rxjava3.functions.Consumer<UpFileInfo>,
        exception: io.reactivex.rxjava3.functions.Consumer<Throwable> = io.reactivex.rxjava3.functions.Consumer { },
    ) {
        val activity = ActivityUtils.getTopActivity()
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            val permissions = arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA
            )
            // When both permissions are already held the gallery opens at once. Otherwise the same
            // flow runs only after the request grants all of them.
            if (XXPermissions.isGranted(activity, *permissions)) {
                // Uploads each prepared file under a key from md5Name. On COMPLETED it passes a
                // new UpFileInfo holding the URL and the input's isThumbnail flag, so accept is
                // called once per finished upload.
                val call: (UpFileInfo) -> Unit = { result ->
                    val file = result.file!!
                    val key = AmazonS3Util.md5Name(FILE_PATH_ANDROID, file.name)
                    val transferObserver = AmazonS3Util.upload(context, key, file)
                    transferObserver?.setTransferListener(object : TransferListener {
                        // Only COMPLETED is handled here. Other states, such as FAILED or
                        // CANCELED, produce no callback from this method.
                        override fun onStateChanged(id: Int, state: TransferState?) {
                            if (state == TransferState.COMPLETED) {
                                val picUrl = AmazonS3Util.getPicUrl(key)
                                accept.accept(UpFileInfo(picUrl, null, result.isThumbnail))
                            }
                        }

                        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        }

                        override fun onError(id: Int, ex: Exception?) {
                            ex?.printStackTrace()
                            // Wraps the error in a new Throwable that keeps only the message. A
                            // fixed text is used when the exception or its message is null.
                            exception.accept(Throwable(ex?.message ?: "AmazonS3Util onError"))
                        }
                    })
                }

                // Errors from picking or file preparation, cancellation included, are printed and
                // forwarded to the caller's exception consumer.
                openGallerySelectOriginalAndThumbnail(context, call, {
                    it.printStackTrace()
                    exception.accept(it)
                })
            } else {
                XXPermissions.with(activity)
                    .permission(*permissions)
                    .request(object : OnPermissionCallback {

                        override fun onGranted(
                            permissions: MutableList<String?>,
                            allGranted: Boolean
                        ) {
                            // allGranted is false when only part of the list was granted. In that
                            // case the user sees a toast and the gallery stays closed.
                            if (allGranted) {
                                // Same upload callback as the already-granted branch, rebuilt
                                // inside the permission callback.
                                val call: (UpFileInfo) -> Unit = { result ->
                                    val file = result.file!!
                                    val key = AmazonS3Util.md5Name(FILE_PATH_ANDROID, file.name)
                                    val transferObserver = AmazonS3Util.upload(context, key, file)
                                    transferObserver?.setTransferListener(object : TransferListener {
                                        override fun onStateChanged(id: Int, state: TransferState?) {
                                            if (state == TransferState.COMPLETED) {
                                                val picUrl = AmazonS3Util.getPicUrl(key)
                                                accept.accept(UpFileInfo(picUrl, null, result.isThumbnail))
                                            }
                                        }

                                        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                                        }

                                        override fun onError(id: Int, ex: Exception?) {
                                            ex?.printStackTrace()
                                            exception.accept(Throwable(ex?.message ?: "AmazonS3Util onError"))
                                        }
                                    })
                                }

                                openGallerySelectOriginalAndThumbnail(context, call, {
                                    it.printStackTrace()
                                    exception.accept(it)
                                })
                            } else {
                                SingleToastUtil.showToast(activity.getString(R.string.请给予应用相册权限以便可以正常使用))
                            }
                        }

                        // A denial shows only a toast. Unlike requestPermissions, there is no
                        // dialog leading to settings when doNotAskAgain is set.
                        override fun onDenied(
                            permissions: MutableList<String?>,
                            doNotAskAgain: Boolean
                        ) {
                            SingleToastUtil.showToast(activity.getString(R.string.应用缺少必要权限提示))
                        }
                    })
            }
        }
    }

    /**
     * Builds one local File on an IO thread and delivers it on the main thread as an UpFileInfo
     * with the file and isThumbnail set. Content URIs are copied to a temp jpg. Originals and GIFs
     * are copied to an MD5-named file. Everything else is scaled.
     */
    @SuppressLint("CheckResult")
    private fun loadThumbnail(
        context: Context,
        photoPath: String?,
        isOriginal: Boolean,
        accept: (UpFileInfo) -> Unit,
        exception: ((Throwable) -> Unit)?,
        isThumbnail: Boolean,
    ) {
        Observable.create { emitter: ObservableEmitter<File> ->
            if (TextUtils.isEmpty(photoPath)) {
                emitter.onError(Exception("file path is empty"))
                return@create
            }
            val extension: String = FileUtil.getExtensionName(photoPath)
            val isGif: Boolean = ImageUtil.isGif(extension)
            // A GIF counts as original even when isOriginal is false. For example, a ".gif" file
            // path with isOriginal false takes the copy branch and is never scaled.
            val original = isOriginal or isGif // 原图或gif都不需要压缩
            // 兼容返回 content 路径
            if (photoPath != null && photoPath.startsWith("content")) {
                try {
                    val uri = Uri.parse(photoPath)
                    val `is`: InputStream =
                        context.contentResolver.openInputStream(uri)!!
                    `is`.use {
                        val bytes = ByteArray(DEFAULT_BUFFER_SIZE)
                        // A fresh 36-character UUID in the name keeps repeated selections from
                        // overwriting earlier temp copies.
                        val path = StorageUtil.getWritePath(
                            context, "temp_image_" + StringUtil.get36UUID() + ".jpg",
                            StorageType.TYPE_TEMP
                        )
                        val file = File(path)
                        val fos = FileOutputStream(file)
                        fos.use {
                            var length: Int
                            // Copies in DEFAULT_BUFFER_SIZE chunks until read returns -1. Both
                            // streams are closed by use even if a write throws.
                            while (`is`.read(bytes).also { length = it } != -1) {
                                fos.write(bytes, 0, length)
                            }
                            fos.flush()
                        }
                        emitter.onNext(file)
                        emitter.onComplete()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    emitter.onError(e)
                }
            } else if (original) {
                // The destination name comes from MD5.getStreamMD5 of the path and keeps the
                // original extension.
                val path =
                    StorageUtil.getWritePath(
                        MD5.getStreamMD5(photoPath) + "." + extension,
                        StorageType.TYPE_IMAGE
                    )
                AttachmentStore.copy(photoPath, path)
                // makeThumbnail runs only for non-GIF copies. The emitted file is still the copy
                // at path.
                if (!isGif) { // GIF不需要压缩
                    ImageUtil.makeThumbnail(File(path))
                }
                emitter.onNext(File(path))
                emitter.onComplete()
            } else {
                // Non-original file paths are scaled by getScaledImageFileWithMD5, and a null
                // return is treated as failure.
                val imageFile: File? = ImageUtil.getScaledImageFileWithMD5(
                    File(photoPath!!),
                    FileUtil.getExtensionName(photoPath)
                )
                if (imageFile == null) {
                    // The toast is posted to the main looper because this block runs on an IO
                    // scheduler thread.
                    Handler(context.mainLooper).post {
                        SingleToastUtil.showToast(context.getString(R.string.获取图片出错))
                    }
                    // The error carries the same localized text as the toast, so the caller gets
                    // that message as well.
                    emitter.onError(Exception(context.getString(R.string.获取图片出错)))
                    return@create
                }
                ImageUtil.makeThumbnail(imageFile) // 生成缩略图
                emitter.onNext(imageFile)
                emitter.onComplete()
            }

        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file: File ->
                accept(UpFileInfo(null, file, isThumbnail))
            }, {
                // observeOn(mainThread) means both this handler and the accept branch run on the
                // main thread.
                it.printStackTrace()
                exception?.invoke(it)
            })
    }

    /**
     * Opens PictureSelector's preview at position over localMediaList with a black-tinted app
     * style and without full-screen mode. The external listener leaves delete as a no-op and
     * returns false from the long-press download hook.
     */
    @JvmStatic
    @SuppressLint("SourceLockedOrientationActivity")
    fun preview(context: Context, position: Int, localMediaList: ArrayList<LocalMedia>) {
        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(getAppStyle(context, R.color.black))
            .isPreviewFullScreenMode(false)
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {}
                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false
                }
            })
            .startActivityPreview(position, false, localMediaList)
    }

    /**
     * Returns null when compression is off. The only caller in this object passes true.
     */
    private fun getCompressFileEngine(isCompress: Boolean): ImageFileCompressEngine? {
        return if (isCompress) {
            ImageFileCompressEngine()
        } else {
            null
        }
    }

    /**
     * Cropping is enabled only for avatar picks. The default avatarCrop of false gives null, so no
     * crop step runs.
     */
    private fun getCropFileEngine(isCrop: Boolean): ImageFileCropEngine? {
        return if (isCrop) ImageFileCropEngine() else null
    }

    /**
     * Entry for the event-based flow, and a null context ends it silently. isCamera chooses
     * takePhoto, otherwise openGallery. The choice runs directly when both permissions are held,
     * or after a request that grants all of them.
     */
    fun requestPermissions(
        context: Context?,
        dialogManager: DialogManager?,
        imageTag: String?,
        isCamera: Boolean,
    ) {
        if (context == null) return
        val permissions = arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA
        )
        // 判断一下权限是否授予
        if (XXPermissions.isGranted(context, *permissions)) {
            // 打开相机或者图库
            if (!isCamera) {
                openGallery(context, dialogManager, imageTag)
            } else {
                takePhoto(context, dialogManager, imageTag)
            }
        } else {
            XXPermissions.with(context)
                .permission(*permissions)
                .request(object : OnPermissionCallback {
                    // A partial grant shows the album-permission toast and opens nothing.
                    override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                        if (allGranted) {
                            when {
                                !isCamera -> {
                                    openGallery(context, dialogManager, imageTag)
                                }
                                else -> {
                                    takePhoto(context, dialogManager, imageTag)
                                }
                            }
                        } else {
                            SingleToastUtil.showToast(context.getString(R.string.请给予应用相册权限以便可以正常使用))
                        }
                    }

                    // With doNotAskAgain, a dialog offers to open the app's permission settings
                    // for the denied list, but only when a dialogManager was passed. A null
                    // dialogManager gives no feedback at all.
                    override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            if (dialogManager != null) {
                                dialogManager.showCancelOkWithTitleDialog(
                                    context.getString(R.string.提示),
                                    context.getString(R.string.应用缺少必要权限提示),
                                    true, {
                                        // 跳转到应用设置界面
                                        XXPermissions.startPermissionActivity(context, permissions)
                                    }
                                )
                            }
                        } else {
                            // An ordinary denial only shows a toast, and the request can be made
                            // again later.
                            SingleToastUtil.showToast(context.getString(R.string.应用缺少必要权限提示))
                        }
                    }
                })
        }
    }


    /**
     * 拍照
     */
    fun takePhoto(context: Context?, dialogManager: DialogManager?, imageTag: String?) {
        if (context == null) return
        // Opens the camera for a single image. The sandbox engine copies the capture into app
        // storage with copyPathToSandbox and hands both paths back. ImageHandler.compressImage
        // then compresses it. The language id depends on AppUtils.isRTL, and results go to
        // uploadFile.
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .setSandboxFileEngine { _, srcPath, mineType, call ->
                if (call != null) {
                    call.onCallback(srcPath,
                        SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
                }

            }
            .setCompressEngine(CompressFileEngine { _, data, call ->
                ImageHandler.compressImage(context, data, call)
            })
            .setLanguage(if (AppUtils.isRTL()) 10 else 2)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    uploadFile(context, dialogManager, result, imageTag)
                }

                // Cancelling the camera does nothing: no toast, no event and no upload.
                override fun onCancel() {}
            })
    }

    fun openGallery(context: Context?, dialogManager: DialogManager?, imageTag: String?) {
        if (context == null) return

        // Uses the same sandbox copy and compression setup as takePhoto, in single selection mode,
        // with isDirectReturnSingle turned off. Results go to uploadFile.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine { _, srcPath, mineType, call ->
                if (call != null) {
                    call.onCallback(srcPath,
                        SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
                }

            }
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(false)
            .setCompressEngine(CompressFileEngine { _, data, call ->
                ImageHandler.compressImage(context, data, call)
            })
            .setLanguage(if (AppUtils.isRTL()) 10 else 2)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    uploadFile(context, dialogManager, result, imageTag)
                }

                // Cancelling the gallery posts no event, and uploadFile is never reached.
                override fun onCancel() {}
            })
    }

    /**
     * Uploads only the first item and posts its URL on the default EventBus. sandboxPath is
     * preferred, since the sandbox engines above fill it, and realPath is the fallback.
     */
    fun uploadFile(
        context: Context?,
        dialogManager: DialogManager?,
        result: ArrayList<LocalMedia>,
        imageTag: String?,
    ) {
        if (context == null) return
        // A result that fails ValidateUtil shows the failure toast and returns before any progress
        // dialog appears.
        if (!ValidateUtil.isValidate(result)) {
            SingleToastUtil.showToast(context.getString(R.string.上传失败))
            return
        }
        // The progress dialog shown here is dismissed on every ending below: COMPLETED, FAILED,
        // CANCELED and onError.
        dialogManager?.showProgressDialog(context.getString(R.string.请稍等))
        val file =
            if (!TextUtils.isEmpty(result[0].sandboxPath)) File(result[0].sandboxPath) else File(
                result[0].realPath)
        // Builds the key the same way as the other flow, with the shared prefix and the file name
        // through md5Name.
        val key = AmazonS3Util.md5Name(FILE_PATH_ANDROID, file.name)
        val transferObserver = AmazonS3Util.upload(context, key, file)
        transferObserver!!.setTransferListener(object : TransferListener {
            // On COMPLETED, the URL for key is posted with the caller's imageTag, so subscribers
            // can match the upload to the image slot that asked for it.
            override fun onStateChanged(id: Int, state: TransferState) {
                if (state == TransferState.COMPLETED) {
                    dialogManager?.dismissDialog()
                    val picUrl = AmazonS3Util.getPicUrl(key)
                    EventBus.getDefault()
                        .post(UploadFileSuccessEvent(imageTag, picUrl))
                } else if (state == TransferState.FAILED || state == TransferState.CANCELED) {
                    dialogManager?.dismissDialog()
                }
            }

            override fun onProgressChanged(
                id: Int,
                bytesCurrent: Long,
                bytesTotal: Long,
            ) {
            }

            // Shows the failure toast and closes the dialog. No event is posted, so subscribers
            // waiting on imageTag get nothing.
            override fun onError(id: Int, ex: Exception) {
                SingleToastUtil.showToast(context.getString(R.string.上传失败))
                dialogManager?.dismissDialog()
            }
        })
    }

    /**
     * Runs four PictureSelector cleanups in order: the cache for all media types, all cache
     * directories, the album refresh data, and then deleteAllCacheDirFile again with an empty
     * listener.
     */
    fun clearCache(context: Context) {
        /**
         * 清除裁剪或压缩或自定义等缓存
         * 注意：这是SDK内部缓存地址，您不可以轻易将目录删除
         */
        PictureCacheManager.deleteCacheDirFile(context, SelectMimeType.ofAll())

        /**
         * 清除所有缓存 包含相册查询的数据缓存、临时目录的缓存
         * 注意：这是SDK内部缓存地址，您不可以轻易将目录删除，否则会发生异常情况
         */
        PictureCacheManager.deleteAllCacheDirFile(context)

        /**
         * 该方法作用只清除相册缓存数据，对其它缓存无效
         */
        PictureCacheManager.deleteAllCacheDirRefreshFile(context)

        /**
         * 清除裁剪、压缩、视频、音频所生成的临时缓存文件
         */
        PictureCacheManager.deleteAllCacheDirFile(context) {

        }
    }
}
