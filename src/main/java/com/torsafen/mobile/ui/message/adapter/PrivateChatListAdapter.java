package com.torsafen.mobile.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.im.custom.bean.NoticeAttachment;
import com.torsafen.core.im.custom.bean.OpenRoomNotiAttachment;
import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.mobile.utils.ImageLoadUtils;
import com.torsafen.mobile.utils.ext.ViewToolsExtKt;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Binds NIM recent contacts into rows showing the avatar, nickname with flag and VIP badges,
 * last-message digest, time and unread badge.
 */
public class PrivateChatListAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    public PrivateChatListAdapter(@Nullable List<RecentContact> data) {
        super(R.layout.recent_contact_list_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RecentContact item) {
        if (item == null) {
            return;
        }
        // With no user, or an empty avatar URL, the default image is loaded explicitly. This keeps
        // a recycled row from showing another contact's picture.
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(item.getContactId());
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
            ImageLoadUtils.loadImage(getContext(), userInfo.getAvatar(),
                    (ImageView) helper.getView(R.id.img_head), 2131231373);
        } else {
            ImageLoadUtils.loadDefaultImage(getContext(),
                    (ImageView) helper.getView(R.id.img_head), 2131231373);
        }


        //昵称
        VipColorTextView textView = helper.getView(R.id.tv_name);
        ImageView imgCountry = helper.getView(R.id.img_country);
        ImageView imgVip = helper.getView(R.id.img_vip);
        updateNickLabel(item.getContactId(), textView, imgCountry, imgVip);
        //内容
        helper.setText(R.id.tv_content, descOfMsg(item));

        //时间
        helper.setText(R.id.tv_time, TimeUtil.getTimeShowString(getContext(), item.getTime()));

        int unreadnum = item.getUnreadCount();

        TextView tvMsg = helper.getView(R.id.tv_msg);
        // The unread badge shows only for a positive count, capped by unreadCountShowRule.
        if (unreadnum > 0) {
            ViewToolsExtKt.disappearVisible(tvMsg, true);
            String unreadStr = unreadCountShowRule(unreadnum);
            tvMsg.setText(unreadStr);

        } else {
            ViewToolsExtKt.ownVisible(tvMsg,false);
        }
    }

    /**
     * Cached NIM user info is used first. On a cache miss the info is fetched remotely and applied
     * in the callback. Failure and exception leave the nickname as it was.
     */
    public final void updateNickLabel(String contactId, VipColorTextView tvNick, ImageView imgCountry, ImageView imgVip){
        NimUserInfo finalUserInfo = NIMClient.getService(UserService.class).getUserInfo(contactId);
        //缓存获取不到就网络请求
        if (finalUserInfo != null) {
            // A null name becomes an empty string, so a recycled row does not keep an earlier
            // nickname.
            tvNick.setText(finalUserInfo.getName() != null ? finalUserInfo.getName() : "");
            tvNick.setTextColor(ContextCompat.getColor(getContext(),R.color.color_262626));
            setUserTag(finalUserInfo.getExtensionMap(),tvNick,imgCountry,imgVip);
        } else {
            NimUserInfoCache.getInstance().getUserInfoFromRemote(contactId, new RequestCallback<NimUserInfo>() {
                @Override
                public void onSuccess(NimUserInfo imUserInfo) {
                    if (imUserInfo != null) {
                       if (tvNick != null){
                           tvNick.setText(imUserInfo.getName() != null ? imUserInfo.getName() : "");
                           tvNick.setTextColor(ContextCompat.getColor(getContext(),R.color.color_262626));
                           Map<String, Object> map = imUserInfo.getExtensionMap();
                           setUserTag(map,tvNick,imgCountry,imgVip);
                       }
                    }
                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        }
    }

    //显示最后一条消息
    public String descOfMsg(RecentContact recent) {
        // 最近会话列表上显示文本消息的摘要
        if (recent.getMsgType() == MsgTypeEnum.text) {
            // Text messages return their content. Tip messages go to the digest with no
            // attachment. Other types get a digest only when an attachment exists, and an empty
            // string otherwise.
            return recent.getContent();
        } else {
            // 显示自定消息
            return recent.getMsgType() == MsgTypeEnum.tip ? getDefaultDigest(null, recent) : (recent.getAttachment() != null ? getDefaultDigest(recent.getAttachment(), recent) : "");
        }
    }


    /**
     * For example, 5 gives "5", 99 gives "99" and 100 gives "99+".
     */
    public String unreadCountShowRule(int unreadCount) {
        return unreadCount > 99 ? "99+" : String.valueOf(unreadCount);
    }

    /**
     * Maps a message type to its summary text. The header is read only in the default branch, for
     * custom attachments.
     */
    public final String getDefaultDigest(MsgAttachment header, final RecentContact recent) {
        MsgTypeEnum msgType = recent.getMsgType();
        String digest = "";
        switch (msgType) {
            case text:
                digest = recent.getContent();
                break;
            case image:
                digest = getContext().getString(R.string._图片_);
                break;
            case video:
                digest = getContext().getString(R.string._视频_);
                break;
            case audio:
                digest = getContext().getString(R.string._语音消息_);
                break;
            case location:
                digest = getContext().getString(R.string._位置_);
                break;
            case file:
                digest = getContext().getString(R.string._文件_);
                break;
            case notification:
                digest = getContext().getString(R.string._通知提醒_);
                break;
            case tip:
                // Tip text is not on the RecentContact, so the message is queried synchronously by
                // its uuid. When nothing is found, the notification label is used.
                List<String> list = new ArrayList<>();
                list.add(recent.getRecentMessageId());
                List<IMMessage> msgList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(list);
                if (msgList != null && msgList.size() > 0) {
                    digest = msgList.get(0).getContent();
                } else {
                    digest = getContext().getString(R.string._通知提醒_);
                }
                break;
            // Robot and avchat messages share the same label.
            case robot:
            case avchat:
                digest = getContext().getString(R.string._机器人消息_);
                break;
            default:
                digest = getContext().getString(R.string._自定义消息_);
                // A NoticeAttachment title replaces the generic label only when it is non-empty.
                if (header instanceof NoticeAttachment) {
                    if (!TextUtils.isEmpty(((NoticeAttachment) header).getTitle())) {
                        digest = ((NoticeAttachment) header).getTitle();
                    }
                } else if (header instanceof OpenRoomNotiAttachment) {
                    OpenRoomNotiAttachment attachment = (OpenRoomNotiAttachment) header;
                    String nick = attachment.getNick();
                    // Nicknames longer than 5 characters keep their first 5 plus "...". For
                    // example, "Jonathan" becomes "Jonat...". A null or short nick is passed to
                    // the format string unchanged.
                    if (!TextUtils.isEmpty(nick) && nick.length() > 5) {
                        nick = nick.substring(0, 5) + "...";
                    }
                    digest = getContext().getString(R.string.您关注的TA_上线啦, nick);
                }
                break;
        }

        return digest;
    }

    /**
     * Does nothing without an extension map or a flag view. A missing or non-String value for a
     * key leaves that view untouched.
     */
    public final void setUserTag(Map<String, Object> map, VipColorTextView tvNick, ImageView imgCountry, ImageView imgVip){

        if (map == null || imgCountry == null){
            return;
        }

        Object objUrl = map.get("nationalFlagUrl");
        if (objUrl instanceof String){
            String nationalFlagUrl = (String) objUrl;
            if (!TextUtils.isEmpty(nationalFlagUrl)){
                ViewToolsExtKt.disappearVisible(imgCountry,true);
                Context context = imgCountry.getContext();
                // The load is skipped when the hosting activity is no longer alive.
                if (ActivityUtils.isActivityAlive(context)) {
                    ImageLoadUtils.loadNoPlaceholderImage(context, nationalFlagUrl, imgCountry);
                }
            }else {
                ViewToolsExtKt.disappearVisible(imgCountry,false);
            }
        }

        Object obj = map.get("vipPicUrl");
        if (obj instanceof String){
            String vipPicUrl = (String) obj;
            if (!TextUtils.isEmpty(vipPicUrl)){
                ViewToolsExtKt.disappearVisible(imgVip,true);
                Context context = imgVip.getContext();
                if (ActivityUtils.isActivityAlive(context)) {
                    ImageLoadUtils.loadNoPlaceholderImage(context, vipPicUrl, imgVip);
                }
            }else {
                ViewToolsExtKt.disappearVisible(imgVip,false);
            }
        }

        Object objType = map.get("vipType");
        // Only an Integer counts as a vip type. A Long or Double value is ignored and the colour
        // is left unchanged.
        if (objType instanceof Integer){
            int vipType = (int) objType;
            Context context = tvNick.getContext();
            if (ActivityUtils.isActivityAlive(context)) {
                tvNick.setVipColor(vipType, ContextCompat.getColor(context, R.color.color_262626)); // 根据不同的vip等级，设置对应的文字颜色
            }
        }
    }
}
