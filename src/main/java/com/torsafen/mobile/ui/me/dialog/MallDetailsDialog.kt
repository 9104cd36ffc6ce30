/*
 * Builds a centered dialog that previews a mall item with its name and gold price, and offers
 * cancel, close and purchase buttons. The constructor reads the item category from position and
 * the mode from type. Position 6 draws a card preview. Type TYPE_SHOW_PLAY plays the item's VAP,
 * PAG or SVGA effect in animView. Any other type shows a static picture, bubble or taillight.
 * Images arrive asynchronously through ImageLoadUtils, ImageLoader or Glide and are applied in
 * their callbacks. Purchase hands the constructor's MallInfo to the listener set by
 * setClickListener and then dismisses the dialog, and dismiss resets animView before closing.
 */
package com.torsafen.mobile.ui.me.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.NinePatchDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.torsafen.core.gift.GiftQueueInfo
import com.torsafen.core.user.IUserCore
import com.torsafen.core.user.MallInfo
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.R
import com.torsafen.mobile.databinding.DialogMallDetailsBinding
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ImageLoader
import com.torsafen.mobile.utils.NinePatchChunk
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.ownVisible
import com.netease.nim.uikit.glide.GlideApp

/**
 * position picks which name field is read: 0 headwearName, 1 carName, 2 floatName, 3 sonicName, 4
 * bubbleName, 5 taillightName, and any other value cardName. type picks the play or purchase
 * layout, and isMyDress picks which duration field the price line shows.
 */
class MallDetailsDialog(context: Context, info: MallInfo, position: Int, type: Int, isMyDress:Boolean) :
    AppCompatDialog(context), View.OnClickListener {
    private lateinit var binding: DialogMallDetailsBinding
    /**
     * Kept so that the purchase click hands the same item the dialog was built with to the
     * listener.
     */
    private val mMallInfo: MallInfo
    /**
     * Only one listener is held. If none is set, a purchase click just dismisses the dialog.
     */
    private var listener: OnnBuyProductListener? = null
    /**
     * Created lazily by the card branch (position 6) or the bubble branch (position 4). Only one
     * of these can run for a given position, so at most one instance is made per dialog.
     */
    private var imageLoader: ImageLoader? = null
    /**
     * Cancel and close only dismiss. Purchase notifies the listener before dismissing, so the
     * callback runs while the dialog is still showing.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.tvCancel, binding.imgClose -> {
                dismiss()
            }
            binding.tvPurchase -> {
                listener?.onBuyProduct(mMallInfo)
                dismiss()
            }
        }
    }

    /**
     * animView is reset before the window goes away. An Exception from either call is caught and
     * printed, so none propagates to the caller.
     */
    override fun dismiss() {
        try {
            binding.animView.resetView()
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * 查看时 显示
         */
        const val TYPE_SHOW_PLAY = 1

        /**
         * 购买时 显示
         */
        const val TYPE_SHOW_PURCHASE = 0
    }

    /**
     * All layout choices are made once, in this order: window setup, the category branch on
     * position, the mode branch, and finally the price and name text.
     */
    init {
        binding = DialogMallDetailsBinding.inflate(layoutInflater)
        mMallInfo = info
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // The window gets a transparent background, full width, wrap-content height and centered
        // gravity, and dimAmount 0.2 lightly darkens what lies behind it.
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        lp?.dimAmount = 0.2f
        window?.attributes = lp
        binding.tvCancel.setOnClickListener(this)
        binding.imgClose.setOnClickListener(this)
        binding.tvPurchase.setOnClickListener(this)
        // These three views start hidden, and only the branches below that need them turn them
        // back on.
        disappearVisible(binding.roundImg, false)
        disappearVisible(binding.roundImgPic, false)
        disappearVisible(binding.groupTaillight, false)
        var mallinfoName: String? = null
        var ulr: String? = null
        // This first pass chooses the name field and adjusts view sizes for the category.
        // Positions 0 and 3 also load the cached login user's avatar.
        when (position) {
            0 -> {
                mallinfoName = info.headwearName
                // If no user is cached, the avatar argument falls back to ulr, which is still null
                // at this point.
                val userInfo = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
                // Play mode loads the avatar into roundImg and purchase mode into roundImgPic, so
                // each mode has its own avatar slot.
                if (type == TYPE_SHOW_PLAY) {
                    disappearVisible(binding.roundImg, true)
                    ImageLoadUtils.loadImage(
                        context,
                        userInfo?.avatar ?: ulr,
                        binding.roundImg
                    )
                } else {
                    disappearVisible(binding.roundImgPic, true)
                    ImageLoadUtils.loadImage(
                        context,
                        userInfo?.avatar ?: ulr,
                        binding.roundImgPic
                    )

                }
            }
            // Car: animView is resized to 295x450 dp with no bottom margin. In play mode imgBg is
            // resized as well, further down.
            1 -> {
                mallinfoName = info.carName
                val layoutParams =
                    binding.animView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = 0
                layoutParams.width = DisplayUtil.dp2px(295F)
                layoutParams.height = DisplayUtil.dp2px(450F)
                binding.animView.layoutParams = layoutParams
            }
            // Float: animView becomes a 280x90 dp strip raised 148 dp from the bottom. imgPic is
            // set to 281x90 dp and uses FIT_XY, so the picture is stretched to fill it whatever
            // its aspect ratio.
            2 -> {
                mallinfoName = info.floatName
                val layoutParams =
                    binding.animView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = DisplayUtil.dp2px(148F)
                layoutParams.width = DisplayUtil.dp2px(280F)
                layoutParams.height = DisplayUtil.dp2px(90F)
                binding.animView.layoutParams = layoutParams

                val layoutParams1 =
                    binding.imgPic.layoutParams as ConstraintLayout.LayoutParams
                layoutParams1.topMargin = DisplayUtil.dp2px(98F)
                layoutParams1.width = DisplayUtil.dp2px(281F)
                layoutParams1.height = DisplayUtil.dp2px(90F)
                binding.imgPic.layoutParams = layoutParams1
                binding.imgPic.scaleType = ImageView.ScaleType.FIT_XY

            }
            3 -> {
                mallinfoName = info.sonicName
                val userInfo = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
                if (type == TYPE_SHOW_PLAY) {
                    disappearVisible(binding.roundImg, true)
                    ImageLoadUtils.loadImage(
                        context,
                        userInfo?.avatar ?: ulr,
                        binding.roundImg
                    )
                } else {
                    disappearVisible(binding.roundImgPic, true)
                    ImageLoadUtils.loadImage(
                        context,
                        userInfo?.avatar ?: ulr,
                        binding.roundImgPic
                    )
                }
            }
            4 -> {
                mallinfoName = info.bubbleName
            }
            5 -> {
                mallinfoName = info.taillightName
            }
            else -> {
                // This branch covers position 6 and every other unmatched value. An unknown
                // position therefore still gets its name from cardName, but only position 6 gets
                // the card layout below.
                mallinfoName = info.cardName
            }
        }
        // The card layout runs for position 6 whatever the type is, so a card never plays an
        // animation. animView is hidden and reset, imgClose is hidden, and imgBg is made 500 dp
        // tall.
        if (position == 6) {
            val layoutParams = binding.imgBg.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = DisplayUtil.dp2px(500F)
            binding.imgBg.layoutParams = layoutParams

            disappearVisible(binding.tvBubble, false)
            disappearVisible(binding.animView, false)
            binding.animView.resetView()
            disappearVisible(binding.imgClose, false)
            disappearVisible(binding.group, true)
            disappearVisible(binding.imgUserDefault, true)
            val layoutParams1 = binding.imgUserDefault.layoutParams as ConstraintLayout.LayoutParams
            // scopeType 1 gives imgUserDefault a 16 dp top margin; any other scopeType gives it 30
            // dp.
            layoutParams1.topMargin = if (info.scopeType==1){
                context.resources.getDimensionPixelOffset(com.torsafen.core.R.dimen.dp_16) //16dp
            }else{
                context.resources.getDimensionPixelOffset(com.torsafen.core.R.dimen.dp_30)
            }
            binding.imgUserDefault.layoutParams = layoutParams1
            // With scopeType 1 the picture becomes imgCard's background. Any other value shows
            // imgCardBg and puts the picture in imgCardTop instead.
            if (info.scopeType==1){
                disappearVisible(binding.imgCardBg, false)
                disappearVisible(binding.imgCardTop, false)
                disappearVisible(binding.imgCard, true)
                if (imageLoader == null) {
                    imageLoader = ImageLoader(context)
                }
                imageLoader?.loadImage(info.picUrl, object : ImageLoader.ILoadCallback{
                    override fun loadComplete(bmp: Bitmap) {
                        val bit = bmp
                        // A bitmap that carries a valid nine-patch chunk becomes a
                        // NinePatchDrawable using the paddings decoded by NinePatchChunk, so it
                        // stretches by its patch regions. Any other bitmap is set as a plain
                        // BitmapDrawable.
                        val chunky = bit.ninePatchChunk
                        if (NinePatch.isNinePatchChunk(chunky)){
                            val ninePatch = NinePatchDrawable(
                                context.resources, bit, chunky,
                                NinePatchChunk.deserialize(chunky).mPaddings, null
                            )
                            binding.imgCard.background = ninePatch
                        }else{
                            val bg = BitmapDrawable(context.resources, bit)
                            binding.imgCard.background = bg
                        }
                    }
                })
            }else {
                disappearVisible(binding.imgCardBg, true)
                disappearVisible(binding.imgCardTop, true)
                ownVisible(binding.imgCard, false)
                // Glide delivers the bitmap, and imgCardTop's height is then computed so the
                // bitmap keeps its aspect ratio at the view's current width.
                GlideApp.with(context).asBitmap().load_5(info.picUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Before layout the view's width can still be 0, so the dp_260
                            // dimension is used instead, with DisplayUtil's 260 dp as the
                            // fallback.
                            val width = if (binding.imgCardTop.width > 0) {
                                binding.imgCardTop.width
                            } else {
                                context?.resources?.getDimensionPixelOffset(com.torsafen.core.R.dimen.dp_260) ?: DisplayUtil.dp2px(260F)
                            }
                            val layoutParams =
                                binding.imgCardTop.layoutParams as ConstraintLayout.LayoutParams
                            // Example: a width of 780 px and a 600x300 bitmap give 780 * 300 / 600
                            // = 390 px. Integer division drops any fraction.
                            layoutParams.height =
                                (width * resource.height) / resource.width
                            binding.imgCardTop.layoutParams = layoutParams
                            binding.imgCardTop.setImageBitmap(resource)
                        }
                    })
            }

        } else if (type == TYPE_SHOW_PLAY) {
            // In play mode only the car resizes imgBg, to 295x458 dp, to go with its enlarged
            // animView.
            if (position == 1) {//车
                val layoutParams = binding.imgBg.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = DisplayUtil.dp2px(458F)
                layoutParams.width = DisplayUtil.dp2px(295F)
                binding.imgBg.layoutParams = layoutParams
            }
            // The purchase, card and bubble views are all hidden, leaving the close icon and the
            // animation area.
            disappearVisible(binding.imgClose, true)
            disappearVisible(binding.group, false)
            disappearVisible(binding.imgUserDefault, false)
            disappearVisible(binding.imgCardBg, false)
            disappearVisible(binding.imgCardTop, false)
            disappearVisible(binding.imgCard, false)
            disappearVisible(binding.tvBubble, false)

            // The first non-empty URL of vapUrl, pagUrl and vggUrl is used, wrapped in a
            // GiftQueueInfo whose effectUrl animView plays. VAP and PAG get Int.MAX_VALUE as the
            // second argument, while SVGA gets -1. If all three are empty, animView's visibility
            // is left as it was.
            if (!TextUtils.isEmpty(info.vapUrl)) {
                disappearVisible(binding.animView, true)
                val item = GiftQueueInfo()
                item.effectUrl = info.vapUrl
                binding.animView.playVAPUrl(item, Int.MAX_VALUE)
            } else if (!TextUtils.isEmpty(info.pagUrl)) {
                disappearVisible(binding.animView, true)
                val item = GiftQueueInfo()
                item.effectUrl = info.pagUrl
                binding.animView.playPAGUrl(item, Int.MAX_VALUE)
            } else if (!TextUtils.isEmpty(info.vggUrl)) {
                disappearVisible(binding.animView, true)
                val item = GiftQueueInfo()
                item.effectUrl = info.vggUrl
                binding.animView.playSVGAUrl(item, -1)
            }


        } else {
            // Purchase layout, for any type other than TYPE_SHOW_PLAY: animView and imgClose are
            // hidden and group is shown, with the card views hidden.
            disappearVisible(binding.animView, false)
            disappearVisible(binding.imgClose, false)
            disappearVisible(binding.group, true)
            disappearVisible(binding.imgUserDefault, false)
            disappearVisible(binding.imgCardBg, false)
            disappearVisible(binding.imgCardTop, false)
            disappearVisible(binding.imgCard, false)

            when (position) {
                // Bubble: the text color comes from textColorCode when it passes judgeColorFormat,
                // and is #21D7D2 otherwise.
                4 -> {//气泡
                    disappearVisible(binding.tvBubble, true)
                    val textColor =
                        if (judgeColorFormat(info.textColorCode)) info.textColorCode?.trim() ?: "#21D7D2" else "#21D7D2"
                    // judgeColorFormat checks only the length and the leading '#', so a value such
                    // as #GGGGGG can still reach parseColor and throw. The catch then falls back
                    // to #21D7D2.
                    binding.tvBubble.setTextColor(
                        try {
                            Color.parseColor(textColor)
                        } catch (e: IllegalArgumentException) {
                            Color.parseColor("#21D7D2")
                        }
                    )
                    if (imageLoader == null) {
                        imageLoader = ImageLoader(context)
                    }

                    // The bubble picture becomes tvBubble's background, handling nine-patch
                    // bitmaps the same way as the card branch.
                    imageLoader?.loadImage(info.picUrl, object : ImageLoader.ILoadCallback{
                        override fun loadComplete(bmp: Bitmap) {
                            val bit = bmp
                            val chunky = bit.ninePatchChunk
                            if (NinePatch.isNinePatchChunk(chunky)){
                                val ninePatch = NinePatchDrawable(
                                    context.resources, bit, chunky,
                                    NinePatchChunk.deserialize(chunky).mPaddings, null
                                )
                                binding.tvBubble.background = ninePatch
                            }else{
                                val bg = BitmapDrawable(context.resources, bit)
                                binding.tvBubble.background = bg
                            }
                        }
                    })
                }
                // Taillight: tvBubble is hidden, groupTaillight is shown, and the picture is
                // loaded into imgTaillight.
                5 -> {//尾灯
                    disappearVisible(binding.tvBubble, false)
                    disappearVisible(binding.groupTaillight, true)
                    ImageLoadUtils.loadImage(context, info.picUrl, binding.imgTaillight, R.drawable.default_room_bg)
                }
                else -> {
                    // Positions 0 to 3, and any unmatched position other than 6, show the static
                    // picture in imgPic.
                    disappearVisible(binding.tvBubble, false)
                    ImageLoadUtils.loadImage(context, info.picUrl, binding.imgPic, R.drawable.default_room_bg)
                }
            }
        }

        // Example: goldPrice 100 and days 7 give "100 / 7" followed by the days string. When
        // isMyDress is false, effectiveTime is used in place of days.
        binding.tvGold.text = if (isMyDress){
            "${info.goldPrice} / ${info.days}${context.getString(com.torsafen.core.R.string.days)}"
        }else{
            "${info.goldPrice} / ${info.effectiveTime}${context.getString(com.torsafen.core.R.string.days)}"
        }
        // Set last, once the category branch has picked which name field to use.
        binding.tvName.text = mallinfoName
    }

    /**
     * 检测color颜色码：去除首尾空白后长度为7位或9位，且以#开头（#FFFFFF / #FFFFFFFF）
     */
    private fun judgeColorFormat(color: String?): Boolean {
        // Example: " #FF00FF " trims to length 7 and passes. "#12345" fails on length, and
        // "FF00FF001" fails for lacking '#'. An empty or null value returns false.
        if (!TextUtils.isEmpty(color)) {
            // The trim predicate it <= ' ' strips every character at or below the space code,
            // control characters included.
            return ((color?.trim { it <= ' ' }!!.length == 7) ||
                    (color.trim { it <= ' ' }.length == 9)) && (color.trim { it <= ' ' }.startsWith("#"))
        }
        return false
    }

    /**
     * Must be set before the purchase button is pressed, since the click reads listener at that
     * moment. A later call replaces any earlier listener.
     */
    fun setClickListener(listener: OnnBuyProductListener) {
        this.listener = listener
    }

    /**
     * Receives, unchanged, the MallInfo that was passed to the constructor.
     */
    interface OnnBuyProductListener {
        //购买
        fun onBuyProduct(info: MallInfo)
    }


}
