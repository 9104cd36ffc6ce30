/*
 * Binds each city entry to a small grid cell. The cell shows the city's small image, looked up by
 * cityId through GlobalTravelExt, and the gold amount, written out in full or in units of ten
 * thousand. Picked entries also get a highlighted background.
 */
package com.torsafen.mobile.ui.room.global.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.global.CityDTOListDTO
import com.torsafen.mobile.ui.room.global.GlobalTravelExt

class GlobalResultInAdapter :
    BaseQuickAdapter<CityDTOListDTO, BaseViewHolder>(R.layout.global_adapter_item_pick) {
    override fun convert(helper: BaseViewHolder, item: CityDTOListDTO) {
        val viewBg = helper.getView<ImageView>(R.id.viewBg)
        helper.getView<RoundedImageView>(R.id.viewBg)
            .setImageResource(GlobalTravelExt.getSmallSrcByCityId(item.cityId))
        // Amounts of 10000 or more are divided by 10000 and shown with one decimal and a "w"
        // suffix. For example, 25000 becomes "2.5w", while 9999 stays "9999".
        helper.getView<TextView>(R.id.coinTv).text = if (item.goldNum >= 10000)
            String.format("%.1fw", item.goldNum / 10000f)
        else item.goldNum.toString()
        // Resource 0 removes the background, so a recycled unpicked cell loses a highlight left
        // over from an earlier bind.
        viewBg.setBackgroundResource(if (item.isPick) R.drawable.global_img_picked else 0)
    }

}
