/*
 * Shows a certification tag in one of three ways: an animated file loaded asynchronously into
 * pagView with a title, a static background image loaded through Glide with a title, or nothing at
 * all when no info is given. Both public setters follow the same flow. setMomentCertTagInfo always
 * forces a fixed size and text size, while setCertTagInfo does this only for the small variant.
 * pagRequestId and bgTarget carry state across calls, so only the newest request shows its
 * animation and an earlier image load is cleared before a new one starts. A click posts
 * ShowCertTagDialogEvent when a tag was passed.
 */
package com.torsafen.mobile.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.torsafen.core.R
import com.torsafen.core.eventbus.ShowCertTagDialogEvent
import com.torsafen.core.user.bean.CertTagList
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.databinding.LayoutCertTagViewBinding
import com.torsafen.mobile.utils.ext.disappearVisible
import org.greenrobot.eventbus.EventBus

class CertTagView : ConstraintLayout {

    /**
     * Set in both constructors before anything else runs, and every method reaches the child views
     * through it.
     */
    private lateinit var binding: LayoutCertTagViewBinding

    /**
     * Each setter call increments this and captures the new value. The async load callback
     * compares the two so it can drop results from older calls. It is volatile because it is read
     * inside that callback, which the code treats as possibly off the main thread.
     */
    @Volatile
    private var pagRequestId = 0

    /**
     * Holds the Glide target of the latest static image load, so the next call can clear it first
     * and an older image cannot arrive after a newer one.
     */
    private var bgTarget: SimpleTarget<Drawable>? = null

    constructor(context: Context) : super(context) {
        binding = LayoutCertTagViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.pagView.setRepeatCount(-1) // 设置循环播放
        // Auto-mirroring lets the background flip in right-to-left layouts. It is set again after
        // each Glide load because setImageDrawable replaces the drawable.
        binding.imgBg.drawable?.isAutoMirrored = true
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        binding = LayoutCertTagViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.pagView.setRepeatCount(-1) // 设置循环播放
        binding.imgBg.drawable?.isAutoMirrored = true
    }

    // 设置认证标签信息
    fun setMomentCertTagInfo(certTagInfo: CertTagList?,tag:String?=null){
        val requestId = ++pagRequestId
        // The cast assumes viewRoot has ConstraintLayout params. The size stays fixed whatever the
        // title length.
        var lp = binding.viewRoot.layoutParams as ConstraintLayout.LayoutParams
        lp.width = DisplayUtil.dp2px(94.86f)// 设置固定宽度
        lp.height = DisplayUtil.dp2px(22.32f)// 设置固定高度
        binding.viewRoot.layoutParams = lp
        // 名称大小设置
        context?.let {
            // The size is given in pixels because getDimension has already converted the sp
            // resource to px.
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(com.torsafen.core.R.dimen.sp_10))
        }
        // A null info hides all three views and returns before the click listener is set, so any
        // listener from an earlier call stays attached.
        if (certTagInfo == null) {
            binding.imgBg.disappearVisible(false)
            binding.tvTitle.disappearVisible(false)
            binding.pagView.disappearVisible(false)
            return
        }
        // The animated URL wins over the static one. If both are empty, no visibility changes and
        // the views keep whatever state the previous call left.
        if (!TextUtils.isEmpty(certTagInfo.certTagVapUrl ?: "")) {
            binding.imgBg.disappearVisible(false)
            // 设置标签名称
            setCertTagName(
                certTagInfo.languageCertName ?: "",
                certTagInfo.color ?: ""
            )
            try {
                // The title text is set before the load, but the title and animation only become
                // visible once the file arrives.
                binding.pagView.setPathAsync(certTagInfo.certTagVapUrl ?: ""
                ) { file ->
                    if (file == null || requestId != pagRequestId) return@setPathAsync
                    ThreadUtils.runOnUiThread {
                        binding.tvTitle.disappearVisible(true) // 显示时已经设置过名称了
                        binding.pagView.disappearVisible(true)
                    }
                    binding.pagView.setComposition(file)
                    binding.pagView.play()
                }
            } catch (e: Exception) {
            }
        } else if (!TextUtils.isEmpty(certTagInfo.certTagUrl ?: "")) {
            binding.imgBg.disappearVisible(true) // 显示出icon
            binding.tvTitle.disappearVisible(true)
            binding.pagView.disappearVisible(false)

            // 设置标签名称
            setCertTagName(
                certTagInfo.languageCertName ?: "",
                certTagInfo.color ?: ""
            )
            context?.let {
                // Clearing the previous target cancels its pending load before a new one is
                // started.
                bgTarget?.let { t -> Glide.with(it).clear(t) }
                bgTarget = Glide.with(it)
                    .load(certTagInfo.certTagUrl)
                    .placeholder(R.drawable.glide_default_loading)
                    .error(R.drawable.glide_default_loading)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            binding.imgBg.setImageDrawable(resource)
                            binding.imgBg.drawable?.isAutoMirrored=true
                        }
                    })
            }
        }

        // The listener is replaced on every non-null call. With a null tag the view is still
        // clickable but posts nothing.
        setOnClickListener {
            if (tag != null) {
                EventBus.getDefault().post(ShowCertTagDialogEvent(tag))
            }
        }
    }

    // 设置认证标签信息
    fun setCertTagInfo(certTagInfo: CertTagList?,tag:String?=null,isSmall: Boolean? = false) {
        // This matches setMomentCertTagInfo except for sizing. Only isSmall == true applies 76.5 ×
        // 18 dp and sp_10; false or null leaves the layout params and text size as they were.
        val requestId = ++pagRequestId
        if (isSmall == true) {
            var lp = binding.viewRoot.layoutParams as ConstraintLayout.LayoutParams
            lp.width = DisplayUtil.dp2px(76.5f)// 设置固定宽度
            lp.height = DisplayUtil.dp2px(18f)// 设置固定高度
            binding.viewRoot.layoutParams = lp
            // 名称大小设置
            context?.let {
                binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(com.torsafen.core.R.dimen.sp_10))
            }
        }

        if (certTagInfo == null) {
            binding.imgBg.disappearVisible(false)
            binding.tvTitle.disappearVisible(false)
            binding.pagView.disappearVisible(false)
            return
        }

        if (!TextUtils.isEmpty(certTagInfo.certTagVapUrl ?: "")) {
           binding.imgBg.disappearVisible(false)
            // 设置标签名称
            setCertTagName(
                certTagInfo.languageCertName ?: "",
                certTagInfo.color ?: ""
            )
            try {
                binding.pagView.setPathAsync(
                    certTagInfo.certTagVapUrl ?: ""
                ) { file ->
                    if (file != null && requestId == pagRequestId) {
                        ThreadUtils.runOnUiThread {
                            binding.tvTitle.disappearVisible(true) // 显示时已经设置过名称了

                            // Showing pagView is posted one more message later, after the title
                            // has already been made visible.
                            binding.pagView.post {
                                binding.pagView.disappearVisible(true)
                            }
                        }
                        binding.pagView.setComposition(file)
                        binding.pagView.play()
                    }
                }
            } catch (e: Exception) {
            }
        } else if (!TextUtils.isEmpty(certTagInfo.certTagUrl ?: "")) {
            binding.imgBg.disappearVisible(true)
            binding.tvTitle.disappearVisible(true)
            binding.pagView.disappearVisible(false)

            // 设置标签名称
            setCertTagName(
                certTagInfo.languageCertName ?: "",
                certTagInfo.color ?: ""
            )
            context?.let {
                bgTarget?.let { t -> Glide.with(it).clear(t) }
                bgTarget = Glide.with(it)
                    .load(certTagInfo.certTagUrl)
                    .placeholder(R.drawable.glide_default_loading)
                    .error(R.drawable.glide_default_loading)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            binding.imgBg.setImageDrawable(resource)
                            binding.imgBg.drawable?.isAutoMirrored=true
                        }
                    })
            }
        }

        setOnClickListener {
            if (tag != null) {
                EventBus.getDefault().post(ShowCertTagDialogEvent(tag))
            }
        }
    }

    private fun setCertTagName(certName: String, color: String?) {
        // A color is used only if it starts with "#" and has at least 7 characters. For example,
        // "#FF0000" parses to red, while "#FFF" or "FF0000" fall back to white. A string that
        // passes the check but fails parseColor, such as "#GGGGGG", is caught and also gives
        // white.
        if (!TextUtils.isEmpty(color) && color != null && color.startsWith("#") && color.length >= 7) {
            try {
                val color = Color.parseColor(color)
                binding.tvTitle.setTextColor(color)
            } catch (e: Exception) {
                binding.tvTitle.setTextColor(Color.WHITE)
            }
        } else {
            binding.tvTitle.setTextColor(Color.WHITE)
        }
        binding.tvTitle.text = certName
        // A marquee scrolls only when the text is single-line and the view is selected, which is
        // why the following flags are set together.
        binding.tvTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.tvTitle.isSingleLine = true
        binding.tvTitle.isSelected = true
        binding.tvTitle.isFocusable = true
        binding.tvTitle.isFocusableInTouchMode = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode){
        }
    }
}
