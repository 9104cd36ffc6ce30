/*
 * Binds VisitInfo rows of the recent visitors list in one of two modes chosen by setVipState. In
 * the open mode a row shows the visitor's avatar, nick and level labels, and a tap opens their
 * profile. In the other mode the avatar is blurred, the nick is masked and a tap opens the VIP web
 * page. Visit time and the gender icon show in both modes.
 */
package com.torsafen.mobile.ui.message.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.core.user.bean.VisitInfo;
import com.torsafen.core.webview.BaseUrl;
import com.torsafen.mobile.ui.web.CommonWebViewActivity;
import com.torsafen.mobile.utils.ImageLoadUtils;
import com.torsafen.mobile.utils.UIHelper;
import com.torsafen.mobile.view.UserLabelView;

/**
 * Recent visitors. Users with the recent-visitors right see who visited; others get blurred
 * avatars and hidden names, and a tap leads to the VIP page.
 */
public class RecentVisitorsAdapter extends BaseQuickAdapter<VisitInfo, BaseViewHolder> {
    private boolean mIsVip;

    public RecentVisitorsAdapter() {
        super(R.layout.layout_recent_visitors_list);
    }

    /**
     * All rows are redrawn only when the state actually changes, because every bound row depends
     * on it.
     */
    public void setVipState(boolean isVip) {
        if (mIsVip == isVip) return;
        mIsVip = isVip;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitInfo item) {
        RoundedImageView roundImg = holder.getView(R.id.round_img);
        AppCompatTextView tvVisitors = holder.getView(R.id.tv_visitors);
        AppCompatTextView tvTime = holder.getView(R.id.tv_time);
        AppCompatImageView imgGender = holder.getView(R.id.img_gender);
        UserLabelView userLabelView = holder.getView(R.id.user_label_view);

        tvTime.setText(item.getVisitTime());
        // Gender 2 shows the female icon; any other value shows the male one.
        imgGender.setImageResource(item.getGender() == 2 ? R.drawable.img_female_v2_b : R.drawable.img_male_v2_b);
        if (mIsVip) {
            ImageLoadUtils.loadAvatar(getContext(), item.getAvatar(), roundImg);
            tvVisitors.setText(item.getNick());
            userLabelView.setVisibility(View.VISIBLE);
            userLabelView.setUserLabelInfo(null, item.getExperLevelPic(), item.getCharmLevelPic(), item.getVipPicUrl(),
                    item.getVipType(), null, 18f, null, null, null);
            // The click listener is set again on every bind, so a recycled row never keeps the
            // other mode's action.
            holder.itemView.setOnClickListener(v -> UIHelper.showUserInfoAct(getContext(), item.getUid()));
        } else {
            // Loads the avatar through the blur transformation, with the default profile picture
            // as the fallback image.
            ImageLoadUtils.loadImageWithBlurTransformation(getContext(), item.getAvatar(), roundImg, 25,
                    R.mipmap.icon_default_profile_pictures);
            tvVisitors.setText("***");
            userLabelView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> CommonWebViewActivity.start(getContext(), BaseUrl.VIP));
        }
    }
}
