/*
 * Lays out badge tiles and opens a badge details web page when one is tapped. The tile width is
 * computed once, when the adapter attaches to its RecyclerView, and reused by every convert call.
 * The viewed user's uid and the position flag come from the constructor and stay fixed for the
 * adapter's life.
 */
package com.torsafen.mobile.ui.me.user.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.user.bean.BadgeInfo;
import com.torsafen.core.webview.BaseUrl;
import com.torsafen.framework.utils.DisplayUtil;
import com.torsafen.mobile.ui.web.CommonWebViewActivity;
import com.torsafen.mobile.utils.ImageLoadUtils;

public class GloryAchievementItemAdapter extends BaseQuickAdapter<BadgeInfo, BaseViewHolder> {
    private int mItemWidth;
    private long queryUid;//查看用户的uid
    /***
     * 为0时显示NEW图标
     */
    private int itemPostion;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Screen width minus 30dp and 60dp, split four ways with integer division; e.g. 1080px at
        // density 3 gives (1080 - 90 - 180) / 4 = 202px.
        mItemWidth = (DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp2px(getContext(),30) - DisplayUtil.dp2px(getContext(),60)) / 4;

    }

    @Override
    public void convert(BaseViewHolder helper, BadgeInfo item) {
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.iv_new).getLayoutParams();
        layoutParams.width = mItemWidth;//设置宽度为父布局item宽度的25%
        // With width 202, the height is Math.round(282.8) = 283.
        layoutParams.height = Math.round(layoutParams.width * 1.4f);//高度为相应宽度的1.4倍

        ((ImageView) helper.getView(R.id.iv_new)).setImageResource(itemPostion == 0 ? R.mipmap.icon_new : 0);
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getName());
        ImageLoadUtils.loadImage(getContext(), item.getLightImgUrl(),  helper.getView(R.id.iv_icon));
        helper.getView(R.id.iv_new).setLayoutParams(layoutParams);
        helper.getView(R.id.layout).setOnClickListener(v -> {
            // The badge id, badge type and queried uid all go into the query string, so the page
            // depends on both the badge and the profile being viewed.
            CommonWebViewActivity.start(getContext(), BaseUrl.USER_GLORY_ACHIEVEMENT_DETAILS_H5 +
                    "?badgeId=" + item.getId() + "&badgeType=" + item.getType() +
                    "&queryUid=" + queryUid);
        });
    }

    protected GloryAchievementItemAdapter(long queryUid, int itemPostion) {
        super(R.layout.item_glory_achievement);
        this.queryUid = queryUid;
        this.itemPostion = itemPostion;
    }
}
