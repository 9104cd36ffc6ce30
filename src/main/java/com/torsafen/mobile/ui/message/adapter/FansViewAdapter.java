/*
 * Binds follower entries to rows and checks each one against the friend list held by the IM friend
 * core. For each row, convert sets the nickname and avatar and decides from the row's position
 * whether the divider line shows. It also asks the friend core whether the follower's uid is a
 * friend. That answer sets the follow button's selected state and label, and it is written back
 * onto the FansInfo entry.
 */
package com.torsafen.mobile.ui.message.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torsafen.core.R;
import com.torsafen.core.im.friend.IIMFriendCore;
import com.torsafen.core.user.bean.FansInfo;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.mobile.base.adapter.FixBaseViewHolder;
import com.torsafen.mobile.utils.ImageLoadUtils;
import com.torsafen.mobile.utils.ext.ViewToolsExtKt;

/**
 * <p> 粉丝列表适配器 </p>
 *
 */
public class FansViewAdapter extends BaseQuickAdapter<FansInfo, FixBaseViewHolder>
        implements LoadMoreModule {

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    protected FansViewAdapter() {
        super(0);
    }

    @Override
    public void convert(FixBaseViewHolder  holder, FansInfo fansInfo) {
        if (fansInfo == null) {
            return;
        }
        //昵称
        holder.setText(R.id.tv_person_name, fansInfo.getNick());

        // Only the last row passes false. With 5 items, indexes 0 to 3 pass true and index 4
        // passes false.
        ViewToolsExtKt.disappearVisible(holder.getView(R.id.view_line), holder.getItemIndex() != getItemCount() - 1);

        TextView tv = holder.getView(2131296406);
        // The numeric uid is made into a string for the lookup, so uid 1001 is queried as "1001".
        boolean isMyFriend = CoreManager.getCore(IIMFriendCore.class).isMyFriend(fansInfo.getUid() + "");
        //是否关注
        tv.setSelected(isMyFriend);
        // Storing the answer on the entry keeps it matching what the row shows, for any code that
        // reads the bean later.
        fansInfo.setMyFriend(isMyFriend);
        tv.setTextColor(getContext().getResources().getColor(R.color.white));
        // The text colour is white for both states, so only the selected flag and the label tell
        // them apart.
        if (isMyFriend) {
            tv.setText(R.string.Followed);
        } else {
            tv.setText(R.string.Follow);
        }

        ImageView img = holder.getView(R.id.imageView);

        ImageLoadUtils.loadImage(getContext(), fansInfo.getAvatar(), img, R.drawable.nim_avatar_default);
    }

}
