/*
 * Binds each BannerInfo to a rounded banner image inside a youth Banner carousel and turns a tap
 * into navigation. onCreateHolder inflates the item from the parent's context. onBindView loads
 * the picture over a default background, and the click handler reads skipType to choose between
 * opening a room and opening a web page.
 */
package com.torsafen.mobile.ui.home.adpater

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.home.BannerInfo
import com.torsafen.framework.utils.JavaUtil
import com.torsafen.core.R
import com.torsafen.mobile.ui.room.RoomFrameActivity
import com.torsafen.mobile.ui.web.CommonWebViewActivity
import com.torsafen.mobile.utils.ImageLoadUtils
import com.youth.banner.adapter.BannerAdapter

class BannerAllRoomAdapter(val context: Context, val data: List<BannerInfo>?) : BannerAdapter<BannerInfo, BaseViewHolder>(data) {



    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_all_room_banner, parent, false))
    }

    /**
     * A null entry returns at once, so no image is loaded and no click listener is set on the
     * recycled view.
     */
    override fun onBindView(holder: BaseViewHolder, data: BannerInfo?, position: Int,size: Int) {
        if (data==null){
            return
        }
        with(holder){
            val bannerRv = getView<RoundedImageView>(R.id.roundedImageView)
            ImageLoadUtils.loadImage(context, data.bannerPic, bannerRv, R.drawable.bg_default)
            bannerRv.setOnClickListener {

                // Only 2 and 3 act, and any other skipType makes the tap do nothing. For 2,
                // skipUri must be non-empty and is turned into the room id with JavaUtil.str2long.
                // For 3, skipUri goes to the web view unchanged.
                when(data.skipType){
                    2 -> {
                        //房间
                        if(!TextUtils.isEmpty(data.skipUri)){
                            RoomFrameActivity.start(context,JavaUtil.str2long(data.skipUri))
                        }
                    }
                    3 -> {
                        //H5

                        CommonWebViewActivity.start(context,data.skipUri)
                    }
                }
            }
        }
    }
}
