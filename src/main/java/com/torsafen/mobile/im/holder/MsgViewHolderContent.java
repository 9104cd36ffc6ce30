/*
 * Message row for a NoticeAttachment. getContentResId names the item layout, inflateContentView
 * looks up the title and content views, and bindContentView fills them from the current message.
 * The fields are set in inflateContentView, so that method must run before bindContentView.
 */
package com.torsafen.mobile.im.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torsafen.core.R;
import com.torsafen.core.im.custom.bean.NoticeAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

/**
 * System notice (NoticeAttachment): a title over its text.
 */
public class MsgViewHolderContent extends MsgViewHolderBase {

    private TextView tvTitle;
    private TextView tvContent;

    public MsgViewHolderContent(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_notice;
    }

    @Override
    public void inflateContentView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void bindContentView() {
        // The cast throws ClassCastException if this holder gets a message with another attachment
        // type.
        NoticeAttachment attachment = (NoticeAttachment) message.getAttachment();
        if (attachment == null) {
            // With no attachment, both views keep whatever text they showed before.
            return;
        }
        // A null or empty title sets the title view to GONE so it takes no space. Any other title
        // makes it visible again, which undoes an earlier GONE.
        tvTitle.setVisibility(TextUtils.isEmpty(attachment.getTitle()) ? View.GONE : View.VISIBLE);
        tvTitle.setText(attachment.getTitle());
        // Content is set without an emptiness check, so an empty content leaves the text view
        // blank but still shown.
        tvContent.setText(attachment.getContent());
    }
}
