/*
 * Image view that always lays out as a square sized from its width constraint and loads avatars or
 * team icons into itself with Glide. The load methods get an avatar URL from the user info
 * provider (for a message's sender or its sending robot) or a team's icon URL. They pass it to
 * doLoadImage, which adds compression and 100x100 crop parameters to URLs on the image host. It
 * then starts the request with a default drawable as placeholder and error image.
 */
package com.netease.nim.uikit.team.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.glide.GlideApp;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.nos.model.NosThumbParam;
import com.netease.nimlib.sdk.nos.util.NosThumbImageUtil;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * 正方形头像。宽高一致，宽度由父View的约束大小决定。
 */
public class SquareImageView extends RoundedImageView {

    /**
     * Read from dimension resources when the class loads, so the NimUIKit context must already be
     * set up by then.
     */
    public final static int DEFAULT_AVATAR_THUMB_SIZE = (int) NimUIKit.getContext().getResources().getDimension(R.dimen.dp_60);

    public final static int DEFAULT_AVATAR_NOTIFICATION_ICON_SIZE = (int) NimUIKit.getContext().getResources().getDimension(R.dimen.dp_48);

    /**
     * Host marker: only URLs containing it get the processing suffixes added.
     */
    private static final String ACCESS_URL = "img.imagehost.example";
    private static final String PIC_PROCESSING = "?imageslim";

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For EXACTLY or AT_MOST specs getDefaultSize returns the spec size; for UNSPECIFIED it
        // returns 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));

        int childWidthSize = getMeasuredWidth();
        // Both specs become EXACTLY the measured width, so the height follows the width. For
        // example, a width limit of 200 with any height gives 200x200.
        heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // 加载用户头像
    public void loadAvatar(String account) {
        final UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
        // An unknown user gives a null URL. doLoadImage then returns early, and the view keeps
        // whatever it showed before instead of the default avatar.
        doLoadImage((user != null ? user.getAvatar() : null), R.drawable.nim_avatar_default, DEFAULT_AVATAR_THUMB_SIZE);
    }

    // 加载好友头像
    public void loadBuddyAvatar(String account) {
        final UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
        doLoadImage((user != null ? user.getAvatar() : null), R.drawable.nim_avatar_default, DEFAULT_AVATAR_THUMB_SIZE);
    }

    // 加载好友头像
    public void loadBuddyAvatar(IMMessage message) {
        String account = message.getFromAccount();
        // A robot message sent by the robot shows the robot account's avatar instead of the
        // sender's. The cast assumes robot messages carry a RobotAttachment.
        if (message.getMsgType() == MsgTypeEnum.robot) {
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            if (attachment.isRobotSend()) {
                account = attachment.getFromRobotAccount();
            }
        }
        loadBuddyAvatar(account);
    }

    // 加载群头像。
    public void loadTeamIconByTeam(Team team) {
        doLoadImage(team != null ? team.getIcon() : null, R.drawable.nim_avatar_group, DEFAULT_AVATAR_THUMB_SIZE);
    }

    /**
     * 加载图片；图床地址追加压缩与 100x100 裁剪参数
     */
    private void doLoadImage(String url, int defaultResId, int thumbSize) {
        // Null or empty URLs start no request, so neither the placeholder nor the error drawable
        // is set.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = this.getContext();
        if (context == null) {
            return;
        }

        StringBuilder sb = new StringBuilder(url);
        // Example: ".../a.png" on the host becomes ".../a.png?imageslim|imageView2/1/w/100/h/100".
        // A URL that already has a query gets only the "|imageView2/1/w/100/h/100" part.
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                sb.append(PIC_PROCESSING);
            }
            sb.append("|imageView2/1/w/100/h/100");
        }

        // Uses the application context, so the request is not tied to an activity's lifecycle.
        // DiskCacheStrategy.ALL caches both the source and the transformed image.
        GlideApp.with(context.getApplicationContext())
                .load(sb.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultResId)
                .error(defaultResId)
                .into(this);
    }

    public void resetImageView() {
        // Clears the shown image, for example before the view is reused.
        setImageBitmap(null);
    }

    private static String makeAvatarThumbNosUrl(String url, int thumbSize) {
        // Empty URLs and sizes of zero or less come back unchanged. Otherwise a square crop
        // thumbnail URL of thumbSize is made.
        if (TextUtils.isEmpty(url)) {
            return url;
        } else {
            return thumbSize > 0 ? NosThumbImageUtil.makeImageThumbUrl(url, NosThumbParam.ThumbType.Crop, thumbSize, thumbSize) : url;
        }
    }
}
