/*
 * Loads each background picture with a default placeholder and checks the row whose id equals the
 * stored selection. Backgrounds with a VIP type above zero also show the VIP mark and a level
 * label.
 */
package com.torsafen.mobile.ui.room.avroom.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.core.room.bean.ChatSelectBgBean;
import com.torsafen.mobile.utils.ImageLoadUtils;

/**
 * System room backgrounds; the row whose id equals selectIndex (the room's current background)
 * is checked, and VIP-only backgrounds carry a VIP mark.
 */
public class RoomSelectBgAdapter extends BaseQuickAdapter<ChatSelectBgBean, BaseViewHolder> {
    private String selectIndex;

    public RoomSelectBgAdapter() {
        super(R.layout.item_select_chat_room_bg);
    }

    public String getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(String selectIndex) {
        this.selectIndex = selectIndex;
        // Every row is redrawn, so the old check mark clears and the new one appears in one pass.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatSelectBgBean item) {
        RoundedImageView ivSelectBg = holder.getView(R.id.iv_select_bg);
        ImageLoadUtils.loadImage(getContext(), item.getPicUrl(), ivSelectBg, R.drawable.default_room_bg);
        AppCompatImageView ivSelectIcon = holder.getView(R.id.iv_select_icon);
        // TextUtils.equals is null-safe. With no selection set, only an item whose id is also null
        // would be checked.
        ivSelectIcon.setVisibility(TextUtils.equals(selectIndex, item.getId()) ? View.VISIBLE : View.GONE);
        AppCompatImageView imgVip = holder.getView(R.id.img_vip);
        AppCompatTextView tvName = holder.getView(R.id.tv_select_bg_name);
        if (item.getVipType() > 0) {
            imgVip.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            // The label joins "VIP" and the level, so vipType 2 shows "VIP2".
            tvName.setText("VIP" + item.getVipType());
        } else {
            imgVip.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
        }
    }
}
