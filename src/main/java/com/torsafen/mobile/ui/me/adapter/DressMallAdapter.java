/*
 * Binds each MallInfo of a dress grid to one cell. The tab type and the store-or-owned mode set
 * through setCurrentType decide which name field is shown, which day count is used and which
 * badges appear. selectPosition keeps at most one highlighted cell by redrawing both the old and
 * the new index, and convert compares each holder's binding position with the stored selection.
 * setCurrentType triggers no redraw, so it has to be called before the data is bound for convert
 * to read the right mode.
 */
package com.torsafen.mobile.ui.me.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.user.MallInfo;
import com.torsafen.mobile.utils.ImageLoadUtils;

/**
 * Grid of one dress tab (0 headwear, 1 car, 2 entrance, 3 wave, 4 bubble, 5 taillight, other card),
 * either the store or the user's own dresses. isPurse 2 marks a worn item.
 */
public class DressMallAdapter extends BaseQuickAdapter<MallInfo, BaseViewHolder> {
    /**
     * Tab type read by itemName: values 0 to 5 each map to their own name getter, and any other
     * value falls back to the card name.
     */
    private int mCurrentType;
    /**
     * True for the user's own dresses, which show remaining days and the worn tag. False for the
     * store, which shows effective time and the activity-only badge.
     */
    private boolean mIsMyDress;
    /**
     * -1 means nothing is selected, because it matches no binding position.
     */
    private int mSelectPosition = -1;

    public DressMallAdapter() {
        super(R.layout.item_dress_mall);
    }

    public void setCurrentType(int type, boolean isMyDress) {
        mCurrentType = type;
        mIsMyDress = isMyDress;
    }

    /**
     * Moves the highlight. Both indices are range-checked before notifyItemChanged, so passing -1
     * only clears the old cell, and an old index beyond a shrunken list is skipped. Example:
     * selecting 3 while 1 is selected redraws rows 1 and 3 only.
     */
    public void selectPosition(int position) {
        int old = mSelectPosition;
        mSelectPosition = position;
        if (old >= 0 && old < getData().size()) notifyItemChanged(old);
        if (position >= 0 && position < getData().size()) notifyItemChanged(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, MallInfo item) {
        AppCompatTextView tvTitle = holder.getView(R.id.tv_title);
        AppCompatTextView tvGold = holder.getView(R.id.tv_gold);
        AppCompatTextView tvTime = holder.getView(R.id.tv_time);
        AppCompatImageView imgIcon = holder.getView(R.id.img_icon);
        AppCompatImageView imgSelect = holder.getView(R.id.img_select);
        AppCompatImageView imgPlay = holder.getView(R.id.order);
        AppCompatImageView imgActivity = holder.getView(R.id.img_activity);
        ConstraintLayout imgTag = holder.getView(R.id.img_tag);

        tvTitle.setText(itemName(item));
        tvGold.setText(String.valueOf(item.getGoldPrice()));
        // Owned items count getDays and store items count getEffectiveTime; the number is followed
        // by the days string, so 7 is shown as "7" plus that suffix.
        int days = mIsMyDress ? item.getDays() : item.getEffectiveTime();
        tvTime.setText(days + getContext().getString(R.string.days));
        ImageLoadUtils.loadImage(getContext(), item.getPicUrl(), imgIcon, R.drawable.default_room_bg);

        // The match is by index, not by item, so the highlight stays on whatever row sits at
        // mSelectPosition when the list changes.
        boolean selected = holder.getBindingAdapterPosition() == mSelectPosition;
        imgSelect.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.itemView.setSelected(selected);
        // The preview button shows for items with an animation to play.
        boolean animated = !TextUtils.isEmpty(item.getVapUrl()) || !TextUtils.isEmpty(item.getPagUrl())
                || !TextUtils.isEmpty(item.getVggUrl());
        imgPlay.setVisibility(animated ? View.VISIBLE : View.GONE);
        // Store items that cannot be bought are only given by activities.
        imgActivity.setVisibility(!mIsMyDress && Boolean.FALSE.equals(item.getAllowPurse()) ? View.VISIBLE : View.GONE);
        // The worn tag needs both owned mode and isPurse equal to 2; in store mode it stays hidden
        // whatever isPurse holds.
        imgTag.setVisibility(mIsMyDress && item.isPurse() == 2 ? View.VISIBLE : View.GONE);
    }

    private String itemName(MallInfo item) {
        switch (mCurrentType) {
            case 0:
                return item.getHeadwearName();
            case 1:
                return item.getCarName();
            case 2:
                return item.getFloatName();
            case 3:
                return item.getSonicName();
            case 4:
                return item.getBubbleName();
            case 5:
                return item.getTaillightName();
            default:
                return item.getCardName();
        }
    }
}
