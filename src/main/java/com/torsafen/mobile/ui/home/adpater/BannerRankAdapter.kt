/*
 * Drives a carousel in which each page is one list of RankingInfo, showing the first three
 * entries' avatars next to three PAG animations. onCreateHolder inflates the page from the
 * adapter's own context rather than the parent's. onBindView starts the animations, fills the
 * three avatar slots and makes the page background open RankActivity. The index received by
 * onBindView is what RankActivity gets, so the order of pages in data matters.
 */
package com.torsafen.mobile.ui.home.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.bean.RankingInfo
import com.torsafen.framework.ext.playPAGImageView
import com.torsafen.core.R
import com.torsafen.mobile.ui.home.activity.RankActivity
import com.torsafen.mobile.utils.ImageLoadUtils
import com.youth.banner.adapter.BannerAdapter
import org.libpag.PAGImageView

class BannerRankAdapter(val context: Context?, val data: List<List<RankingInfo>>?) : BannerAdapter<List<RankingInfo>, BaseViewHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_banner_rank, parent, false))
    }

    override fun onBindView(holder: BaseViewHolder, data: List<RankingInfo>, position: Int,size: Int) {
        with(holder){
            val clBg = getView<ConstraintLayout>(R.id.clBg)
            val iv1 = getView<ImageView>(R.id.iv1)
            val iv2 = getView<ImageView>(R.id.iv2)
            val iv3 = getView<ImageView>(R.id.iv3)

            val pageImage2 = getView<PAGImageView>(R.id.pageImage2)
            val pageImage1 = getView<PAGImageView>(R.id.pageImage1)
            val pageImage3 = getView<PAGImageView>(R.id.pageImage3)

            // Each animation starts only when it is not already playing, so rebinding a holder as
            // the carousel scrolls does not restart it.
            if (!pageImage2.isPlaying){
                pageImage2.playPAGImageView(context, "pag/pag_rank_top_2.pag")
            }
            if (!pageImage1.isPlaying){
                pageImage1.playPAGImageView(context, "pag/pag_rank_top_1.pag")
            }
            if (!pageImage3.isPlaying){
                pageImage3.playPAGImageView(context, "pag/pag_rank_top_3.pag")
            }

            //数量等于0时都显示默认头像
             when(data.size){
                0 -> {
                    ImageLoadUtils.loadDefaultImage(context, iv1, R.drawable.ic_rank_default)
                    ImageLoadUtils.loadDefaultImage(context, iv2, R.drawable.ic_rank_default)
                    ImageLoadUtils.loadDefaultImage(context, iv3, R.drawable.ic_rank_default)
                }
                1 -> {
                    ImageLoadUtils.loadImage(context, data[0].avatar, iv1)
                    ImageLoadUtils.loadDefaultImage(context, iv2, R.drawable.ic_rank_default)
                    ImageLoadUtils.loadDefaultImage(context, iv3, R.drawable.ic_rank_default)
                }
                2 -> {
                    ImageLoadUtils.loadImage(context, data[0].avatar, iv1)
                    ImageLoadUtils.loadImage(context, data[1].avatar, iv2)
                    ImageLoadUtils.loadDefaultImage(context, iv3, R.drawable.ic_rank_default)
                }
                else -> {
                    ImageLoadUtils.loadImage(context, data[0].avatar, iv1)
                    ImageLoadUtils.loadImage(context, data[1].avatar, iv2)
                    ImageLoadUtils.loadImage(context, data[2].avatar, iv3)
                }
            }
            // position is the page index as passed to onBindView, so a tap on the second page
            // passes 1.
            clBg.setOnClickListener {
                RankActivity.start(context, position)
            }

        }

    }



}
