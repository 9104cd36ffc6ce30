/*
 * Binds travel rank entries in list order, so the rank shown comes from the row position rather
 * than from the data: position 0 shows rank 1 with the crown, and position 4 shows rank 5. Each
 * row also shows avatar, nick and output value, and a tap opens that user's profile.
 */
package com.torsafen.mobile.ui.room.assistance.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.core.gift.TravelRankInfo;
import com.torsafen.mobile.utils.ImageLoadUtils;
import com.torsafen.mobile.utils.UIHelper;

/**
 * Star travel rank: place, avatar, nick and travel value; the first place wears the crown.
 */
public class RoomTravelRankAdapter extends BaseQuickAdapter<TravelRankInfo, BaseViewHolder> {

    public RoomTravelRankAdapter() {
        super(R.layout.item_travel_rank);
    }

    @Override
    protected void convert(BaseViewHolder holder, TravelRankInfo item) {
        // Ranks follow the binding position, so a row shows a new rank only when it is rebound.
        int position = holder.getBindingAdapterPosition();
        AppCompatTextView tvRank = holder.getView(R.id.tv_rank);
        tvRank.setText(String.valueOf(position + 1));
        AppCompatImageView imgKing = holder.getView(R.id.img_king);
        // The crown is hidden explicitly on every other row, because recycled views may have shown
        // it before.
        imgKing.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        RoundedImageView imgAvatar = holder.getView(R.id.img_avatar);
        ImageLoadUtils.loadAvatar(getContext(), item.getAvatar(), imgAvatar);
        AppCompatTextView tvNick = holder.getView(R.id.tv_nick);
        tvNick.setText(item.getNick());
        AppCompatTextView tvValue = holder.getView(R.id.tv_value);
        tvValue.setText(String.valueOf(item.getOutput()));
        holder.itemView.setOnClickListener(v -> UIHelper.showUserInfoAct(getContext(), item.getUid()));
    }
}
