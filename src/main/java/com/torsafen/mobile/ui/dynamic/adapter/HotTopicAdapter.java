/*
 * Binds hot-topic rows and forwards row taps to one optional listener set by the screen. convert
 * fills the avatar, title, view count and lead text from the HotTopicInfo. It also attaches a
 * NoMultiClickListener to the row root, which hands the bound item to that listener.
 */
package com.torsafen.mobile.ui.dynamic.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.find.HotTopicInfo;
import com.torsafen.mobile.ui.home.view.NoMultiClickListener;
import com.torsafen.mobile.utils.ImageLoadUtils;

import java.util.List;

public class HotTopicAdapter extends BaseQuickAdapter<HotTopicInfo, BaseViewHolder> {


    private Context mContext;

    public HotTopicAdapter(int layoutResId, @Nullable List<HotTopicInfo> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, HotTopicInfo item) {
        //头像
        ImageView img = helper.getView(R.id.iv_photo);
        ImageLoadUtils.loadAvatar(mContext, item.getPic(), img);
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
        TextView topicBrowse = helper.getView(R.id.tv_topic_browse);
        // getExamine is shown as plain digits; for example, 125 becomes "125".
        topicBrowse.setText(String.valueOf(item.getExamine()));
        TextView tvLead = helper.getView(R.id.tv_content);
        tvLead.setText(item.getLead());

        // A new listener is attached on each bind, so a recycled row reports the item it currently
        // shows. mItemClickListener is read at click time, so setting it after binding still takes
        // effect.
        helper.getView(R.id.cl_root).setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(1, item, 0);
                }
            }
        });

    }

    private OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, HotTopicInfo item, int type);
    }
}
