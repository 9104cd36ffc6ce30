/*
 * Binds each GiftWallInfo to a gift wall row. Glide loads the gift picture into iv_icon, with the
 * default avatar used as placeholder and error image, and the gift name and an "x"-prefixed
 * received count fill the two text views.
 */
package com.torsafen.mobile.ui.me.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.user.bean.GiftWallInfo;
import com.netease.nim.uikit.glide.GlideApp;

public class GiftWallAdapter extends BaseQuickAdapter<GiftWallInfo, BaseViewHolder> {
    public GiftWallAdapter() {
        super(R.layout.item_gift_wall_list);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftWallInfo item) {
        // A null item returns early, so the recycled row keeps whatever it showed before.
        if (item == null){
            return;
        }
        GlideApp.with(getContext())
                .load(item.getPicUrl())
                .dontAnimate()
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default)
                .into((ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_name,item.getGiftName()).setText(R.id.tv_receive,"x"+item.getReciveCount());


    }
}
