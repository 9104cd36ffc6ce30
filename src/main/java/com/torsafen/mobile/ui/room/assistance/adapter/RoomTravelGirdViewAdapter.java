/*
 * Binds the gift records passed in at construction into grid cells, each with the gift picture and
 * a label of name and count; a name "Rose" with count 3 reads "Rose x3".
 */
package com.torsafen.mobile.ui.room.assistance.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.gift.GiftRecordInfo;
import com.torsafen.mobile.utils.ImageLoadUtils;

import java.util.List;

/**
 * Grid of the gifts one star travel brought: picture, name and count.
 */
public class RoomTravelGirdViewAdapter extends BaseQuickAdapter<GiftRecordInfo, BaseViewHolder> {

    public RoomTravelGirdViewAdapter(List<GiftRecordInfo> data) {
        super(R.layout.item_room_travel_gird, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftRecordInfo item) {
        ImageView ivGift = holder.getView(R.id.iv_gift);
        ImageLoadUtils.loadImage(getContext(), item.getPicUrl(), ivGift);
        TextView tvGiftName = holder.getView(R.id.tv_gift_name);
        // Name and count are joined by plain string concatenation, so a null name shows as the
        // text "null".
        tvGiftName.setText(item.getGiftName() + " x" + item.getGiftNum());
    }
}
