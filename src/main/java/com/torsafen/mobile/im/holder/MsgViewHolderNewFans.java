/*
 * Shows a new-follower system message as an avatar and a shortened nickname, and opens that user's
 * profile when the row is tapped. When the attachment's own nick is non-empty, its nick and avatar
 * are shown. Otherwise the holder looks up NIM UserService user info by the attachment's uid.
 */
package com.torsafen.mobile.im.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsafen.core.R;
import com.torsafen.core.im.custom.bean.nim.SysMsgNewFansAttachment;
import com.torsafen.mobile.utils.ImageLoadUtils;
import com.torsafen.mobile.utils.UIHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class MsgViewHolderNewFans extends MsgViewHolderBase implements View.OnClickListener {


    private ImageView avatar;
    private TextView nick;
    private View container;

    public MsgViewHolderNewFans(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        avatar = findViewById(R.id.im_head);
        nick = findViewById(R.id.nick_tv);
        container = findViewById(R.id.container);
    }

    @Override
    public void bindContentView() {
        SysMsgNewFansAttachment sysMsgNewFansAttachment = (SysMsgNewFansAttachment) message.getAttachment();
        if (sysMsgNewFansAttachment == null) return;
        if (!TextUtils.isEmpty(sysMsgNewFansAttachment.getNick())){
            // Names longer than five chars are cut to their first five plus an ellipsis, so
            // "Alexander" becomes "Alexa...". Length counts UTF-16 units, so a surrogate pair can
            // be split.
            if (sysMsgNewFansAttachment.getNick().length() > 5){
                nick.setText(sysMsgNewFansAttachment.getNick().substring(0, 5) + "...");
            }else{
                nick.setText(sysMsgNewFansAttachment.getNick());
            }
            ImageLoadUtils.loadAvatar(avatar.getContext(),sysMsgNewFansAttachment.getAvatar(),avatar);
        }else {
            // The numeric uid is turned into a string account id. If no user info is returned,
            // nick and avatar are left untouched and keep their earlier content.
            UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + sysMsgNewFansAttachment.getUid());
            if (userInfo != null) {
                if (userInfo.getName().length() > 5){
                    nick.setText(userInfo.getName().substring(0, 5) + "...");
                }else {
                    nick.setText(userInfo.getName());
                }
                ImageLoadUtils.loadAvatar(avatar.getContext(),userInfo.getAvatar(),avatar);
            }
        }
        container.setOnClickListener(this);
    }


    @Override
    public int getContentResId() {
        return R.layout.item_nim_new_fans;
    }

    @Override
    public void onClick(View view) {
        SysMsgNewFansAttachment sysMsgNewFansAttachment = (SysMsgNewFansAttachment) message.getAttachment();
        if (sysMsgNewFansAttachment == null) return;
        // A uid of 0 is treated as missing, so the tap does nothing.
        if (sysMsgNewFansAttachment.getUid() != 0L) {
            UIHelper.showUserInfoAct(context, sysMsgNewFansAttachment.getUid());
        }
    }
}
