/*
 * Shows a message's text and is also the holder for every message the factory could not match. A
 * non-text message with empty content shows the unknown-message string instead, and a long press
 * copies whatever the text view shows.
 */
package com.netease.nim.uikit.session.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * Text messages; other messages without a holder of their own show their text or a notice.
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    private TextView bodyText;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyText = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        String content = message.getContent();
        // An empty text message stays empty; only non-text messages get the notice.
        if (message.getMsgType() != MsgTypeEnum.text && TextUtils.isEmpty(content)) {
            bodyText.setText(R.string.nim_unknown_message);
        } else {
            bodyText.setText(content);
        }
        // Copies the displayed text, so the notice string itself is copied for unknown messages.
        bodyText.setOnLongClickListener(v -> {
            ClipboardUtil.clipboardCopyText(context, bodyText.getText());
            return true;
        });
    }
}
