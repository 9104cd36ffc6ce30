/*
 * Shows one avatar per visitor uid string, looking each profile up in the user core's cache. A
 * profile not in the cache shows the default picture and is requested once per uid, tracked in
 * mRequested. When that request succeeds, the row holding the uid is redrawn so convert checks the
 * cache again. setVipState switches between plain and blurred avatars and redraws all rows.
 */
package com.torsafen.mobile.ui.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.core.user.IUserCore;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.listener.CallBack;
import com.torsafen.framework.utils.JavaUtil;
import com.torsafen.mobile.utils.ImageLoadUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Avatars of the latest visitors (uids) in the messages header, blurred for users without the
 * recent-visitors right.
 */
public class RecentVisitorsGuideAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean mIsVip;
    /**
     * Uids already requested. The set is never cleared, so a uid whose request fails is not asked
     * for again while this adapter lives.
     */
    private final Set<Long> mRequested = new HashSet<>();

    public RecentVisitorsGuideAdapter() {
        super(R.layout.item_recent_visitors_guide);
    }

    public void setVipState(boolean isVip) {
        if (mIsVip == isVip) return;
        mIsVip = isVip;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String uid) {
        // The item layout's root view is itself the avatar image.
        RoundedImageView imgAvatar = (RoundedImageView) holder.itemView;
        IUserCore userCore = CoreManager.getCore(IUserCore.class);
        // The uid string is parsed to a long through JavaUtil.str2long before the cache lookup.
        long id = JavaUtil.str2long(uid);
        UserInfo info = userCore.getCacheUserInfoByUid(id);
        if (info == null) {
            imgAvatar.setImageResource(R.mipmap.icon_default_profile_pictures);
            // Unknown visitors are fetched once and their row redrawn when the profile arrives.
            if (mRequested.add(id)) {
                userCore.requestUserInfo(id, new CallBack<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        // The uid is looked up again because the list may have changed while the
                        // request was running; a uid no longer present is skipped. indexOf finds
                        // only the first match, so a repeated uid further down is not redrawn.
                        int index = getData().indexOf(uid);
                        if (index >= 0) notifyItemChanged(index);
                    }
                });
            }
            return;
        }
        String avatar = info.getAvatar();
        if (mIsVip) {
            ImageLoadUtils.loadAvatar(getContext(), avatar, imgAvatar);
        } else {
            ImageLoadUtils.loadImageWithBlurTransformation(getContext(), avatar, imgAvatar, 25,
                    R.mipmap.icon_default_profile_pictures);
        }
    }
}
