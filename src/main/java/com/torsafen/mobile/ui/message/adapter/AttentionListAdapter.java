/*
 * Binds room-follow entries to item_atten_view rows in a list that can page in more data. For each
 * row, convert writes the nickname and avatar, then sets the state of iv_into from the entry's
 * room fields. The iv_into and tv_clear views are registered for child clicks.
 */
package com.torsafen.mobile.ui.message.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.user.bean.AttentionInfo;
import com.torsafen.mobile.utils.ImageLoadUtils;
import com.torsafen.mobile.utils.ext.ViewToolsExtKt;

import java.util.List;

/**
 * <p> 房间关注的列表适配器 </p>
 *
 */

public class AttentionListAdapter extends BaseQuickAdapter<AttentionInfo, BaseViewHolder>implements LoadMoreModule {

    public AttentionListAdapter(List<AttentionInfo> data) {
        super(R.layout.item_atten_view, data);
        // Registering these two ids sends taps on them to the adapter's child-click listener; taps
        // elsewhere in the row raise only item clicks.
        addChildClickViewIds(R.id.iv_into, R.id.tv_clear);
    }

    @Override
    public void convert(BaseViewHolder holder, AttentionInfo attentionInfo) {
        // A null entry returns before anything is written to the holder.
        if (attentionInfo == null) {
            return;
        }
        //昵称
        holder.setText(R.id.tv_person_name, attentionInfo.getNick());

        ViewToolsExtKt.disappearVisible(holder.getView(R.id.iv_into), attentionInfo.getUserInRoom() != null);

        ImageView img = holder.getView(R.id.imageView);

        ImageLoadUtils.loadImage(getContext(), attentionInfo.getAvatar(), img, R.drawable.nim_avatar_default);
        // This runs after the getUserInRoom call, so isInRoom sets the value last passed for
        // iv_into.
        if (attentionInfo.isInRoom()) {
            ViewToolsExtKt.disappearVisible(holder.getView(R.id.iv_into), true);
        } else {
            ViewToolsExtKt.disappearVisible(holder.getView(R.id.iv_into), false);

        }

    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Each call wraps the adapter it receives in a new load-more module, which gives the list
        // its paging.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
