package com.torsafen.mobile.ui.dynamic.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.find.HotTopicInfo;
import com.torsafen.mobile.utils.ImageLoadUtils;

/**
 * Hot topics on top of the moments page: picture, title and browse count.
 */
public class MomentHotTopicAdapter extends BaseQuickAdapter<HotTopicInfo, BaseViewHolder> {

    public MomentHotTopicAdapter() {
        super(R.layout.item_nabd_hot_topic);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotTopicInfo item) {
        ImageView iv = helper.getView(R.id.iv_1);
        ImageLoadUtils.loadImage(getContext(), item.getPic(), iv, R.drawable.default_room_bg);
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
        TextView tvRedu = helper.getView(R.id.tv_redu);
        // String, not int: setText(int) would read the count as a resource id.
        tvRedu.setText(String.valueOf(item.getExamine()));
    }
}
