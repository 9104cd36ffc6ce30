/*
 * Shows the result cities as small images, each looked up from the item's cityId. A tag view marks
 * the entry at the first position.
 */
package com.torsafen.mobile.ui.room.global.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.global.CityDTOListDTO
import com.torsafen.mobile.ui.room.global.GlobalTravelExt
import com.torsafen.mobile.utils.ext.ownVisible

class GlobalTravelResultAdapter :
    BaseQuickAdapter<CityDTOListDTO, BaseViewHolder>(R.layout.global_adapter_result_items) {

    override fun convert(helper: BaseViewHolder, item: CityDTOListDTO) {
        helper.setImageResource(R.id.resultIv, GlobalTravelExt.getSmallSrcByCityId(item.cityId))
        // 仅第一项显示标记
        helper.getView<View>(R.id.resultTagIv).ownVisible(helper.layoutPosition == 0)
    }

}
