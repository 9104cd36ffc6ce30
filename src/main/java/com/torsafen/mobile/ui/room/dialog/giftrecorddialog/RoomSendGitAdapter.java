/*
 * Binds each gift-sending record to one row of the list in RoomSendGiftDialog and supplies the
 * load-more module that the dialog drives. convert fills in the gift name and count, the first
 * target user's nick after the sent-to text, the sender's nick and avatar, the send time and the
 * gift picture. It uses empty strings when the gift, sender or target list is missing.
 */
package com.torsafen.mobile.ui.room.dialog.giftrecorddialog;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.gift.GiftInfo;
import com.torsafen.core.gift.GiftReceiveInfo;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.framework.utils.SpanUtils;
import com.torsafen.framework.utils.TimeUtils;
import com.torsafen.mobile.utils.ImageLoadUtils;

import java.util.List;

/**
 * Implementing LoadMoreModule makes BaseQuickAdapter build its load-more module through
 * addLoadMoreModule, and the dialog's getLoadMoreModule calls depend on that.
 */
public class RoomSendGitAdapter extends BaseQuickAdapter<GiftReceiveInfo, BaseViewHolder> implements LoadMoreModule {

    public RoomSendGitAdapter(int layoutResId, @Nullable List<GiftReceiveInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftReceiveInfo item) {
        GiftInfo gift = item.getGift();
        // Two coloured spans share one TextView: the gift name, or an empty string when there is
        // no gift, then " x " and the count, for example the name followed by " x 5".
        SpanUtils.with((TextView) helper.getView(R.id.tv_prize_name_size))
                .append(gift != null ? gift.getGiftName() : "").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_999999))
                .append(" x " + item.getGiftNum()).setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_EF9192))
                .create();

        TextView tvSendState = helper.getView(R.id.tv_send_state);
        List<UserInfo> users = item.getTargetUsers();
        String nick = "";
        // Only the first target user is shown, even when several users received the gift. A null
        // or empty list, or a null first entry, leaves nick empty.
        if (users != null && users.size() > 0) {
            UserInfo userInfo = users.get(0);
            if (userInfo != null) {
                nick = userInfo.getNick();
            }
        }
        SpanUtils.with(tvSendState).append(getContext().getString(R.string.sent_to)).setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_262626))
                .append(nick).setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_21D7D2)).create();

        UserInfo sendUser = item.getSendUser();
        ((TextView) helper.getView(R.id.tv_sender_name)).setText(sendUser != null ? sendUser.getNick() : "");
        ImageLoadUtils.loadImage(getContext(), sendUser != null ? sendUser.getAvatar() : "", (ImageView) helper.getView(R.id.img_sender_avatar));
        ((TextView) helper.getView(R.id.send_state_date)).setText(TimeUtils.ms3Date(item.getGiftSendTime()));
        ImageLoadUtils.loadImage(getContext(), gift != null ? gift.getPicUrl() : "", (ImageView) helper.getView(R.id.img_prize));
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returns a new module bound to the adapter passed in.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
