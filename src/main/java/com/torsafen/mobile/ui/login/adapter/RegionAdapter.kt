/*
 * Shows a list of CountryInfo entries in item_select_region rows, each with a flag image and
 * either the English or the Arabic name. A tap on a row passes that row's item to the listener set
 * through setOnSelectRegion.
 */
package com.torsafen.mobile.ui.login.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.bean.CountryInfo
import com.torsafen.mobile.utils.ImageLoadUtils

class RegionAdapter(private val isEnglish: Boolean) :
    BaseQuickAdapter<CountryInfo, BaseViewHolder>(R.layout.item_select_region, null){

    /**
     * This is nullable, so taps are ignored until a listener is set, or after null is passed to
     * setOnSelectRegion.
     */
    private var onSelectRegionListener: OnSelectRegionListener? = null
    override fun convert(helper: BaseViewHolder, item: CountryInfo) {
        val name = helper.getView<TextView>(R.id.tv_name)
        val imgCountry = helper.getView<ImageView>(R.id.img_country)
        // isEnglish is fixed when the adapter is built, so false shows arabicName for every row.
        name.text = if (isEnglish){
            item.englishName
        }else{
            item.arabicName
        }
        ImageLoadUtils.loadNoPlaceholderImage(context, item.nationalFlagUrl, imgCountry)

        // The click listener is set again on every bind, so a recycled row reports the item it
        // shows now.
        helper.itemView.setOnClickListener {
            onSelectRegionListener?.onSelectRegion(item)
        }

    }

    interface OnSelectRegionListener{
        fun onSelectRegion(countryInfo: CountryInfo)
    }

    fun setOnSelectRegion(onSelectRegion:OnSelectRegionListener?){
        onSelectRegionListener = onSelectRegion
    }
}
