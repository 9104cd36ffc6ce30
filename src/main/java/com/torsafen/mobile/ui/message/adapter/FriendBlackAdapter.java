/*
 * Fills item_black_list rows with each entry's nickname, an ID line, its avatar and the state of a
 * gender icon. One child view id is registered so taps on it reach the child-click listener.
 */
package com.torsafen.mobile.ui.message.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.msg.BlackListInfo;
import com.torsafen.mobile.utils.ImageLoadUtils;

public class FriendBlackAdapter extends BaseQuickAdapter<BlackListInfo.ListBean, BaseViewHolder> {

    public FriendBlackAdapter() {
        super(R.layout.item_black_list);
        addChildClickViewIds(2131297818);
    }

    @Override
    public void convert(BaseViewHolder holder, BlackListInfo.ListBean bean) {
        //昵称
        holder.setText(R.id.tv_person_name, bean.getNick());

        //ID
        holder.setText(R.id.tv_id, "ID:" + bean.getErbanNo());

        ImageView imageView=holder.getView(R.id.imageView);

        ImageLoadUtils.loadImage(getContext(), bean.getAvatar(), imageView, R.drawable.nim_avatar_default);
        //性别
        ImageView gender = holder.getView(R.id.img_gender);
        // TextUtils.equals accepts null, so a missing gender does not equal "2" and leaves the
        // icon unselected. Only the exact string "2" selects it.
        if (TextUtils.equals(String.valueOf(2), bean.getGender())) {
            gender.setSelected(true);
        } else {
            gender.setSelected(false);

        }
    }
}
