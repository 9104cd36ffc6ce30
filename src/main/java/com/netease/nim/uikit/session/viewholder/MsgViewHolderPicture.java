/*
 * Shows an image message as a thumbnail whose box follows the image's aspect ratio. The long side
 * of the box is MAX_SIDE_DP, the short side is scaled down by the ratio but never below
 * MIN_SIDE_DP. The picture is loaded with Glide from the local file when it exists, otherwise from
 * the attachment URL.
 */
package com.netease.nim.uikit.session.viewholder;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.glide.GlideApp;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

import java.io.File;

/**
 * Picture messages: the image scaled to fit a box, keeping its aspect ratio.
 */
public class MsgViewHolderPicture extends MsgViewHolderBase {

    /**
     * In dp; bindContentView converts both to pixels with the screen density.
     */
    private static final int MAX_SIDE_DP = 140;
    private static final int MIN_SIDE_DP = 60;

    private ImageView thumbnail;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    protected void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb);
    }

    /**
     * Returning 0 makes bind clear the background, so pictures have no bubble.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected void bindContentView() {
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        float density = context.getResources().getDisplayMetrics().density;
        int max = (int) (MAX_SIDE_DP * density);
        int min = (int) (MIN_SIDE_DP * density);
        int width = max;
        int height = max;
        // Missing or non-positive dimensions keep a square max by max box. Example at density 2
        // (max 280, min 120): 800x400 gives height 280*400/800 = 140; 1000x100 gives 28, raised to
        // 120; 300x600 gives width 140. Integer division truncates.
        if (attachment != null && attachment.getWidth() > 0 && attachment.getHeight() > 0) {
            if (attachment.getWidth() >= attachment.getHeight()) {
                height = Math.max(min, max * attachment.getHeight() / attachment.getWidth());
            } else {
                width = Math.max(min, max * attachment.getWidth() / attachment.getHeight());
            }
        }
        // The params are changed in place and set again so the view lays out with the new size.
        ViewGroup.LayoutParams lp = thumbnail.getLayoutParams();
        lp.width = width;
        lp.height = height;
        thumbnail.setLayoutParams(lp);
        // A null attachment leaves source null, and the default image drawable is shown.
        Object source = null;
        if (attachment != null) {
            // A local file is used only when the path is non-empty and the file exists; otherwise
            // the URL is loaded.
            if (!TextUtils.isEmpty(attachment.getPath()) && new File(attachment.getPath()).exists()) {
                source = new File(attachment.getPath());
            } else {
                source = attachment.getUrl();
            }
        }
        GlideApp.with(context)
                .load(source)
                .placeholder(R.drawable.nim_image_default)
                .error(R.drawable.nim_image_default)
                .centerCrop()
                .into(thumbnail);
    }
}
