/*
 * Shows a user's avatar with a headwear overlay picked by priority: a PAG effect URL, then an SVGA
 * URL decoded through SvgaParserManager, then a static image. setUserInfo loads the avatar, clears
 * earlier SVGA playback through resetSvgaState, then enables only the layer for the chosen source.
 * The view is its own SVGA callback, so finishing playback, like detaching, resets that layer.
 */
package com.torsafen.mobile.view.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.torsafen.core.gift.GiftQueueInfo
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.mobile.databinding.LayoutAvatarWithHeadwearBinding
import com.torsafen.mobile.svga.SvgaParseCallback
import com.torsafen.mobile.svga.SvgaParserManager
import com.torsafen.mobile.svga.clearView
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.ownVisible
import com.opensource.svgaplayer.SVGACallback

class HeadWearImageView(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs), SVGACallback {

    private val binding: LayoutAvatarWithHeadwearBinding =
        LayoutAvatarWithHeadwearBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.svgaHeadWear.apply {
            // The headwear animation repeats up to Int.MAX_VALUE times, and this view gets its
            // playback callbacks.
            loops = Int.MAX_VALUE
            clearsAfterDetached = true
            callback = this@HeadWearImageView
        }

        binding.svgaHeadWear.disappearVisible(false)
        binding.ivHeadwear.ownVisible(false)
    }

    fun setUserInfo(info: UserInfo?) {
        // A null info leaves the avatar and any current headwear untouched.
        info ?: return
        ImageLoadUtils.loadImage(context, info.avatar, binding.ivHead)
        resetSvgaState()
        val vggUrl = info.headwearVggUrl
        val pagUrl = info.headwearPagUrl ?: ""
        // Only the first non-empty source is used: with both PAG and SVGA URLs set, the PAG one
        // wins and the SVGA URL is ignored.
        when {
            !TextUtils.isEmpty(pagUrl) -> {
                binding.ivHeadwear.ownVisible(false)
                binding.svgaHeadWear.disappearVisible(false) //pag 和 svga 特效不能同显
                val queueInfo = GiftQueueInfo()
                queueInfo.urlType = 2
                queueInfo.effectUrl = pagUrl
                binding.animView.playPAGUrl(queueInfo,  Int.MAX_VALUE)
            }
            !TextUtils.isEmpty(vggUrl) -> {
                binding.ivHeadwear.ownVisible(false)
                binding.svgaHeadWear.disappearVisible(true)
                binding.animView.disappearVisible(false) //pag 和 svga 特效不能同显
                SvgaParserManager.get().decodeFromDESUrl(
                    vggUrl,
                    SvgaParseCallback(binding.svgaHeadWear, true)
                )
            }
            else -> {
                binding.svgaHeadWear.disappearVisible(false)
                binding.animView.disappearVisible(false)
                // With no animated URL, a non-empty headwearUrl is loaded as a still image without
                // placeholder; otherwise the image layer is switched off.
                if (!TextUtils.isEmpty(info.headwearUrl)) {
                    binding.ivHeadwear.disappearVisible(true)
                    ImageLoadUtils.loadNoPlaceholderImage(context, info.headwearUrl, binding.ivHeadwear)
                } else {
                    binding.ivHeadwear.ownVisible(false)
                }
            }
        }
    }

    fun setAvatarBorder(borderColor: Int, borderWidth: Int) {
        // borderColor must be a color resource id, since it is resolved through
        // ContextCompat.getColor; borderWidth is passed through as a float.
        context?.apply {
            binding.ivHead.borderColor = ContextCompat.getColor(this, borderColor)
            binding.ivHead.borderWidth = borderWidth.toFloat()
        }
    }

    /**
     * Runs before each new user and on finish or detach, so an earlier animation does not stay on
     * the SVGA view.
     */
    fun resetSvgaState() {
        binding.svgaHeadWear.disappearVisible(false)
        binding.svgaHeadWear.clearView()
    }

    override fun onFinished() {
        resetSvgaState()
    }

    override fun onRepeat() {}

    override fun onPause() {}

    override fun onStep(frame: Int, percentage: Double) {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Layout previews skip the reset, so editor rendering does not touch SVGA playback.
        if (isInEditMode) return
        resetSvgaState()
    }

}
