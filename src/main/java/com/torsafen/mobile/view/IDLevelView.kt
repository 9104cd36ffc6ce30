/*
 * A ConstraintLayout that shows a user ID either as a styled badge or as plain "ID: n" text.
 * setIDLevel builds the badge: it picks the text color, sizes the background from isSmall, loads a
 * background image in the background, then sizes the trailing tag and the ID padding by level, and
 * finally shows a static icon or, when one decodes, an SVGA animation in its place. setDefaultView
 * hides the badge group and shows the plain text instead, so whichever of the two ran last decides
 * what is visible. Detaching clears the animation view.
 */
package com.torsafen.mobile.view

import android.content.Context
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.NinePatchDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.torsafen.core.R
import com.torsafen.core.user.bean.PrettyStyleInfo
import com.torsafen.framework.databinding.LayoutIdLevelViewBinding
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.svga.clearView
import com.torsafen.mobile.svga.SvgaParserManager
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ImageLoader
import com.torsafen.mobile.utils.NinePatchChunk
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.ownVisible
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class IDLevelView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private var binding: LayoutIdLevelViewBinding

    /**
     * Read once in init from the first styleable attribute (index 0). It selects the small or
     * normal dimensions used throughout setIDLevel.
     */
    private var isSmall = false

    private var mImageLoader: ImageLoader

    /**
     * A null id returns before any view is touched, so whatever was shown before stays on screen.
     */
    fun setIDLevel(id: String?,info: PrettyStyleInfo) {
        if(id==null){
            return
        }
        var idColor = Color.WHITE
        // The color is used only if it is 7 to 9 characters long and starts with '#'. For example,
        // "#FFAA00" (7) or "#80FFAA00" (9) parse. A length of 8 passes this check but parseColor
        // throws, and the catch keeps the text white.
        if (!TextUtils.isEmpty(info.color)
            && info.color?.length in 7.. 9) {
            if (info.color!!.startsWith("#")) {
                try {
                    idColor = Color.parseColor(info.color)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Mirror image of setDefaultView: this shows the badge group and hides the plain text.
        disappearVisible(binding.group, true)
        disappearVisible(binding.tvDefaultId, false)
        binding.tvId.setTextColor(idColor)
        binding.tvId.text = id
        // 背景
        var param = binding.imgBg.layoutParams as LayoutParams
        // Background height is 11.5dp in small mode and 15.5dp otherwise.
        if (isSmall) {
            param.height = DisplayUtil.dp2px(11.5F)
        } else {
            param.height = DisplayUtil.dp2px(15.5F)
        }
        binding.imgBg.layoutParams = param

        val context = context

        if (context != null) {
            // 先展示背景和数字资源
            binding.tvId.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(if (isSmall) R.dimen.sp_9 else R.dimen.sp_11)
            )

            // With an empty basicUrl the background keeps whatever drawable it already had.
            if (!TextUtils.isEmpty(info.basicUrl)) {
                // The callback runs when the bitmap arrives. If the bitmap carries a valid
                // nine-patch chunk, it is wrapped as a NinePatchDrawable using the paddings
                // decoded from that chunk, so the image stretches around the ID. Otherwise it is
                // drawn as a plain bitmap.
                mImageLoader.loadImage(info.basicUrl) {
                    val ninepatch = it.ninePatchChunk
                    val drawable = if (NinePatch.isNinePatchChunk(ninepatch)) {
                        NinePatchDrawable(
                            context.resources, it, ninepatch,
                            NinePatchChunk.deserialize(ninepatch).mPaddings, null
                        )
                    } else {
                        BitmapDrawable(context.resources, it)
                    }
                    binding.imgBg.setImageDrawable(drawable)
                    // Lets the background flip horizontally in right-to-left layouts.
                    binding.imgBg.drawable?.isAutoMirrored = true
                }
            }
        }
        // 尾巴侧的标识，按等级调整尺寸和间距
        val paramPic = binding.imgTag.layoutParams as LayoutParams
        // Levels 5 and 6–7 get a wider, non-square tag with more start padding on the ID. Any
        // other level gets a square tag. For example, level 6 at normal size gives a 47×27dp tag
        // and 21dp start padding, while level 1 gives 20×20dp and 10dp.
        when (info.level) {
            5 -> {
                if (isSmall) {
                    paramPic.width = DisplayUtil.dp2px(33f)
                    paramPic.height = DisplayUtil.dp2px(18f)
                    binding.tvId.setPaddingRelative(
                        DisplayUtil.dp2px(9f), 0,
                        DisplayUtil.dp2px(7f), 0
                    )
                } else {
                    paramPic.width = DisplayUtil.dp2px(40f)
                    paramPic.height = DisplayUtil.dp2px(22f)
                    binding.tvId.setPaddingRelative(
                        DisplayUtil.dp2px(13f), 0,
                        DisplayUtil.dp2px(6f), 0
                    )
                }
            }
            6,7 -> {
                if (isSmall) {
                    paramPic.width = DisplayUtil.dp2px(35f)
                    paramPic.height = DisplayUtil.dp2px(20f)
                    binding.tvId.setPaddingRelative(
                        DisplayUtil.dp2px(16.5f), 0,
                        DisplayUtil.dp2px(9f), 0
                    )
                } else {
                    paramPic.width = DisplayUtil.dp2px(47f)
                    paramPic.height = DisplayUtil.dp2px(27f)
                    binding.tvId.setPaddingRelative(
                        DisplayUtil.dp2px(21f), 0,
                        DisplayUtil.dp2px(7f), 0
                    )
                }
            }
            else -> {
                // 默认
                if (isSmall) {
                    paramPic.width = DisplayUtil.dp2px(18f)
                    paramPic.height = DisplayUtil.dp2px(18f)
                    binding.tvId.setPaddingRelative(
                        DisplayUtil.dp2px(9f), 0,
                        DisplayUtil.dp2px(4.5f), 0
                    )
                } else {
                    paramPic.width = DisplayUtil.dp2px(20f)
                    paramPic.height = DisplayUtil.dp2px(20f)
                    binding.tvId.setPaddingRelative(
                        DisplayUtil.dp2px(10f), 0,
                        DisplayUtil.dp2px(5f), 0
                    )
                }
            }
        }
        // The new size is applied before the icon loads into the tag.
        binding.imgTag.layoutParams = paramPic

        context?.let {
            ImageLoadUtils.loadNoPlaceholderImage(it, info.iconUrl, binding.imgTag)
        }

        // The animation is only attempted when hasVap is set and vapUrl is non-empty. On success
        // the static tag is hidden and the decoded animation plays in its place. On error, or when
        // there is no animation, the static icon is shown and the animation view is cleared, so a
        // reused view does not keep an earlier animation.
        if (info.hasVap && !TextUtils.isEmpty(info.vapUrl)) {
            SvgaParserManager.get().decodeFromUrl(info.vapUrl, object :
                SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    ownVisible(binding.imgTag, false)
                    disappearVisible(
                        binding.svgaImg, true
                    )
                    binding.svgaImg.videoItem = videoItem
                    binding.svgaImg.startAnimation()
                }

                override fun onError() {
                    disappearVisible(binding.imgTag, true)
                    disappearVisible(binding.svgaImg, false)
                    // 清空
                    binding.svgaImg.clearView()
                }
            })

        } else {
            disappearVisible(binding.imgTag, true)
            disappearVisible(binding.svgaImg, false)
            // 清空
            binding.svgaImg.clearView()
        }

    }

    /**
     * color and size are resource ids, resolved through the context, not raw color or pixel
     * values.
     */
    fun setDefaultView(id: Long,color: Int,size: Int) {
        disappearVisible(binding.group, false)
        disappearVisible(binding.tvDefaultId, true)
        // Reverses the label order for right-to-left layouts, for example "123 :ID".
        binding.tvDefaultId.text = if(!AppUtils.isRTL()){ "ID: $id" }else{ "$id :ID" }
        binding.tvDefaultId.setTextColor(ContextCompat.getColor(context,color))
        binding.tvDefaultId.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(size)
        )
    }

    /**
     * Clears the animation view once the view leaves the window. This step is skipped in the
     * layout editor.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if(isInEditMode){
            return
        }
        binding.svgaImg.clearView()
    }

    init {
        // Inflates the layout and attaches it to this view, so binding is ready before any setter
        // runs.
        binding = LayoutIdLevelViewBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, com.torsafen.mobile.R.styleable.IDLevelView)
        isSmall = typedArray.getBoolean(0, false)
        typedArray.recycle()
        // The one loader instance serves every background load for this view.
        mImageLoader= ImageLoader(context)
    }

}
