/*
 * Shows each CertTagList row as its languageWay text beside a CertTagView, which receives the
 * whole item.
 */
package com.torsafen.mobile.ui.home.adpater

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.user.bean.CertTagList
import com.torsafen.core.R
import com.torsafen.mobile.view.CertTagView

class CertTagListAdapter : BaseQuickAdapter<CertTagList, BaseViewHolder>(R.layout.item_home_cert_tag_list){
    override fun convert(holder: BaseViewHolder, item: CertTagList) {

      val tvName =  holder.getView<TextView>(R.id.tvName)
      val tagView =  holder.getView<CertTagView>(R.id.certTagView)
        tvName.text = item.languageWay ?: ""
        // A marquee needs a single-line TextView, and marking it selected starts the scroll
        // without the view holding focus. A null languageWay shows as empty text.
        tvName.ellipsize = TextUtils.TruncateAt.MARQUEE;
        tvName.isSingleLine = true;
        tvName.isSelected = true;
        tvName.isFocusable = true;
        tvName.isFocusableInTouchMode = true;
        tagView.setCertTagInfo(item)
    }

}
