/*
 * Shows gift images in a RecyclerView where each item is a third of the screen wide. With three or
 * fewer gifts each one appears once. With more than three, the item count is reported as
 * Int.MAX_VALUE and each position is wrapped with modulo, so the list repeats without end. Gifts
 * marked local hide the image, and the others load giftPic.
 */
package com.torsafen.mobile.ui.cp.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.torsafen.core.im.custom.bean.nim.CPGiftInfo
import com.torsafen.mobile.R
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.ownVisible

class CPTokenAdapter(private val context: Context, private val data: List<CPGiftInfo>) : RecyclerView.Adapter<CPTokenAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_image_token, parent, false)
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // The full device width is used, not the parent's width, so a 1080px screen gives 360px
        // items.
        val itemWidth = screenWidth / 3
        val layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        view.setLayoutParams(layoutParams)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The threshold of three must match getItemCount. For example, with 5 gifts, position 7
        // binds data[7 % 5] = data[2].
        val realPosition = if (data.size <= 3) {
            // 数据不超过3个时，直接使用position
            position
        } else {
            // 数据多于3个时，使用循环逻辑
            position % data.size
        }
        val item = data[realPosition]
        // Only an explicit true hides the image. Any other value loads the picture.
        if (true == item.isLocal) {
            holder.imageView.ownVisible(false)
        } else {
            holder.imageView.disappearVisible(true)
            ImageLoadUtils.loadImage(context, item.giftPic, holder.imageView)
        }
    }

    override fun getItemCount(): Int {
        return if (data.size <= 3) {
            data.size  // 显示实际数据数量
        } else {
            // An empty list returns 0 from the branch above, so no binding happens and the modulo
            // never divides by zero.
            Int.Companion.MAX_VALUE
        }
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView

        init {
            imageView = itemView.findViewById(R.id.img_gift)
        }
    }
}
