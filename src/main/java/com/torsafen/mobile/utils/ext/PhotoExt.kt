/*
 * Configures PictureSelector for camera capture, single gallery picks and multiple gallery picks,
 * plus ImagePreview launch and a selector style builder. Each picker chain optionally attaches
 * ImageHandler cropping, copies the picked file into the sandbox, compresses through ImageHandler,
 * and picks a language code by AppUtils.isRTL(). The result list then goes to success, and a
 * cancel goes to fail. Only multiGalleryCfg applies getAppStyle; the other pickers keep the
 * library's default look.
 */
package com.torsafen.mobile.utils.ext

import android.content.Context

import androidx.core.content.ContextCompat

import cc.shinichi.library.ImagePreview

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.torsafen.core.R
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.GlideEngine
import com.torsafen.mobile.utils.image.ImageHandler

import java.util.ArrayList

/**
 * Unlike the gallery variants, the camera chain sets no image engine, selection mode or preview
 * flag. The language is set on the builder that apply returns.
 */
fun PictureSelector.singleTakePhotoCfg(
    success: (ArrayList<LocalMedia>) -> Unit,
    fail: () -> Unit = {},
    crop: Boolean = false
) {
    openCamera(SelectMimeType.ofImage()).apply {
        // Cropping is attached only when crop is true; cropImage is passed as a function
        // reference, so its signature must match the crop engine interface.
        if (crop) setCropEngine(ImageHandler::cropImage)
        // Reports both the source path and its sandbox copy through the callback; a null callback
        // means nothing is reported.
        setSandboxFileEngine { context, srcPath, mineType, call ->
            call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
        }
        // ImageHandler receives the library's callback and must report the compressed result
        // through it.
        setCompressEngine(CompressFileEngine { context, source, call ->
            ImageHandler.compressImage(context, source, call)
        })
    // 选择器语言：RTL 时为 10，否则为 2
    }.setLanguage(if (AppUtils.isRTL()) 10 else 2)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // 相机拍照回调
                success(result)
            }

            // fail defaults to an empty lambda, so callers may ignore cancel.
            override fun onCancel() {
                fail()
            }
        })
}


/**
 * Single-selection gallery pick with preview enabled and Glide loading thumbnails.
 */
fun PictureSelector.singleGalleryCfg(
    success: (ArrayList<LocalMedia>) -> Unit,
    fail: () -> Unit = {},
    crop: Boolean = false
) {
    openGallery(SelectMimeType.ofImage())
        .run {
            if (crop) setCropEngine(ImageHandler::cropImage)
            setImageEngine(GlideEngine.createGlideEngine())
            setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(
                        context,
                        srcPath,
                        mineType
                    )
                )
            }
            // SINGLE mode with isDirectReturnSingle(false) keeps the pick from being returned as
            // soon as it is tapped.
            setSelectionMode(SelectModeConfig.SINGLE)
            isDirectReturnSingle(false)
            setCompressEngine(CompressFileEngine { context, source, call ->
                ImageHandler.compressImage(context, source, call)
            })
            isPreviewImage(true)
            // The condition is inverted compared with the other pickers, but the outcome is the
            // same: 10 under RTL, 2 otherwise.
            setLanguage(
                if (!AppUtils.isRTL()) 2 else 10
            )
        }
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // 相册回调
                success(result)
            }

            override fun onCancel() {
                fail()
            }
        })
}


/**
 * mediaList is handed over as already-selected data, so earlier picks appear selected on reopen;
 * maxNum caps the selection and defaults to 9.
 */
fun PictureSelector.multiGalleryCfg(
    context: Context?,
    success: (ArrayList<LocalMedia>) -> Unit,
    fail: () -> Unit = {},
    mediaList: MutableList<LocalMedia> = mutableListOf(),
    crop: Boolean = false,
    maxNum: Int = 9
) {
    openGallery(SelectMimeType.ofImage())
        .run {
            if (crop) setCropEngine(ImageHandler::cropImage)
            setImageEngine(GlideEngine.createGlideEngine())
            // This lambda's context parameter shadows the function's context argument.
            setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            }
            setSelectionMode(SelectModeConfig.MULTIPLE)
            setMaxSelectNum(maxNum)
            // Once maxNum items are chosen, the remaining items are masked.
            isMaxSelectEnabledMask(true)
            setSelectedData(mediaList)
            setImageSpanCount(3)
            // Uses the outer, nullable context; when it is null, getAppStyle returns a bare
            // PictureSelectorStyle.
            setSelectorUIStyle(getAppStyle(context))
            setCompressEngine(CompressFileEngine { context, source, call ->
                ImageHandler.compressImage(context, source, call)
            })
            isPreviewImage(true)
            setLanguage(
                if (AppUtils.isRTL()) 10 else 2
            )
        }
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // 结果回调
                success(result)
            }

            override fun onCancel() {
                fail()
            }
        })


}


/**
 * Returns without opening anything when photos is empty or position lies outside 0 until
 * photos.size; for example, position 3 with 3 photos is rejected.
 */
fun ImagePreview.commonCfg(context: Context, position: Int, photos: List<String>) {
    if (photos.size == 0) {
        return
    }
    if (position >= photos.size || position < 0) {
        return
    }
    // 传入 context
    setContext(context) // 开始的下标，从 0 开始
        .setIndex(position) // 需要预览的图片链接列表。
        .setImageList(photos) // 是否显示加载失败的提示。
        .setShowErrorToast(true) // 是否显示下载按钮。
        .setShowDownButton(false) // 开启预览
        .start()
}

/**
 * Builds main, title bar and bottom bar styles and attaches all three to one PictureSelectorStyle.
 * statusBarColor is a color resource id: it goes through ContextCompat.getColor for colors but is
 * passed unresolved to setAdapterPreviewGalleryBackgroundResource.
 */
fun getAppStyle(context: Context?, statusBarColor: Int = R.color.white): PictureSelectorStyle {
    val selectorStyle = PictureSelectorStyle()
    // With a null context this block is skipped and the style is returned with none of the
    // sub-styles attached; inside it, context is smart-cast to non-null.
    context?.run {
        //主色
        val mainStyle = SelectMainStyle().apply {
            isSelectNumberStyle = true
            isPreviewSelectNumberStyle = false
            setStatusBarColor(ContextCompat.getColor(context, statusBarColor))
            setNavigationBarColor(ContextCompat.getColor(context, R.color.statusBar))
            isPreviewDisplaySelectGallery = true
            selectBackground = R.drawable.selector_circle_select_blue
            previewSelectBackground = R.drawable.circle_select_white_bg
            // Unselected and selected backgrounds both resolve to transparent, so only the text
            // and colors mark the state.
            setSelectNormalBackgroundResources(ContextCompat.getColor(context, R.color.transparent))
            setSelectNormalTextColor(ContextCompat.getColor(context, R.color.item_edit_text))
            setSelectNormalText(context.getString(R.string.Confirm))
            setAdapterPreviewGalleryBackgroundResource(statusBarColor)
            // Item spacing is 3 dp converted to pixels and, with isAdapterItemIncludeEdge, applies
            // at the grid edges too.
            setAdapterItemSpacingSize(DensityUtil.dip2px(context, 3f))
            setPreviewSelectText(context.getString(R.string.Select))
            setPreviewSelectTextSize(14)
            setPreviewSelectTextColor(ContextCompat.getColor(context, statusBarColor))
            // Under RTL the preview select right margin is 0; otherwise it is 6 dp in pixels.
            if (!AppUtils.isRTL()) {
                setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6f))
            } else {
                setPreviewSelectMarginRight(0)
            }
            setSelectBackgroundResources(ContextCompat.getColor(context, R.color.transparent))
            setSelectText(context.getString(R.string.Confirm))
            setSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white))
            setMainListBackgroundColor(ContextCompat.getColor(context, R.color.white))
            isCompleteSelectRelativeTop = true
            isPreviewSelectRelativeBottom = true
            isAdapterItemIncludeEdge = true
            setAdapterDurationDrawableLeft(R.drawable.arrow_e)
        }

        val titleBarStyle = TitleBarStyle().apply {
            // The title bar hides its cancel button and places the album title at the left, with
            // the same arrow drawable for both back buttons.
            isHideCancelButton = true
            isAlbumTitleRelativeLeft = true
            titleDefaultText = context.getString(R.string.Recent_photos)
            setTitleAlbumBackgroundResource(R.color.statusBar)
            titleDrawableRightResource = R.drawable.arrow_s
            previewTitleLeftBackResource = R.drawable.arrow_e
            titleLeftBackResource = R.drawable.arrow_e
            setTitleBackgroundColor(ContextCompat.getColor(context, R.color.statusBar))
        }

        val bottomNavBarStyle = BottomNavBarStyle().apply {
            // Both bottom bars use the statusBar color; preview text uses one string in both
            // states, told apart only by color.
            bottomNarBarBackgroundColor = ContextCompat.getColor(context, R.color.statusBar)
            bottomPreviewNarBarBackgroundColor = ContextCompat.getColor(context, R.color.statusBar)
            bottomPreviewNormalText = context.getString(R.string.预览)
            bottomPreviewNormalTextColor = ContextCompat.getColor(context, R.color.item_edit_text)
            bottomPreviewNormalTextSize = 14
            isCompleteCountTips = false
            bottomPreviewSelectText = context.getString(R.string.预览)
            bottomPreviewSelectTextColor = ContextCompat.getColor(context, R.color.white)
        }

        // Attaches all three sub-styles to the selector style.
        selectorStyle.apply {
            setTitleBarStyle(titleBarStyle)
            setBottomBarStyle(bottomNavBarStyle)
            setSelectMainStyle(mainStyle)
        }
    }

    return selectorStyle
}
