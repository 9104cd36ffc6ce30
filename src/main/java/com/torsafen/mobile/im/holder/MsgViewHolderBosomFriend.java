/*
 * Renders a custom chat card for a bosom-friend attachment, styling it by message direction and
 * letting the user tap the description to send a status request for the attachment's record. The
 * adapter calls inflateContentView to cache the views, then bindContentView for each message. A
 * tap goes through statusBosomFriend to MessageModel, and only failures are reported, as a toast.
 */
package com.torsafen.mobile.im.holder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.torsafen.core.R;
import com.torsafen.core.im.custom.bean.BosomFriendAttachment;
import com.torsafen.framework.net.rxnet.utils.RxHelper;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.model.message.MessageModel;
import com.torsafen.mobile.ui.home.view.NoMultiClickListener;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public class MsgViewHolderBosomFriend extends MsgViewHolderBase {

    private TextView tvTitle;
    private TextView tvSee;
    private View view;
    private View secondView;

    public MsgViewHolderBosomFriend(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        tvTitle = findViewById(R.id.tv_title);
        tvSee = findViewById(R.id.tv_see);
        view = findViewById(R.id.ll_my_content);
        secondView = findViewById(R.id.ll_apply_content);

    }

    @Override
    public void bindContentView() {
        // The attachment is cast without a type check, so this holder must only be used for
        // messages carrying a BosomFriendAttachment. A null attachment skips binding and leaves
        // the views as previously bound.
        final BosomFriendAttachment attachment = (BosomFriendAttachment) message.getAttachment();
        if (attachment == null) {
            return;
        }
        // Only Out and In are styled. Any other direction skips both branches and keeps the colors
        // and backgrounds from the message this holder showed before.
        if (message.getDirect() == MsgDirectionEnum.Out) {
            tvTitle.setTextColor(context.getResources().getColor(R.color.white));
            tvSee.setTextColor(context.getResources().getColor(R.color.white));
            view.setBackgroundResource(R.drawable.shape_bosom_my_bg);
            secondView.setBackgroundResource(R.color.color_db92fe);
        } else if (message.getDirect() == MsgDirectionEnum.In) {
            tvTitle.setTextColor(context.getResources().getColor(R.color.black_333));
            tvSee.setTextColor(context.getResources().getColor(R.color.gray_999));
            view.setBackgroundResource(R.drawable.shape_bosom_bg);
            secondView.setBackgroundResource(R.color.color_f8f8f8);
        }
        tvTitle.setText(attachment.getTitle());
        tvSee.setText(attachment.getDesc());
        // The listener is replaced on every bind and captures this message's attachment, so a tap
        // always uses the record id of the message currently bound.
        tvSee.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                statusBosomFriend(attachment.getRecordId());
            }
        });
    }

    /**
     * Success gives no visible feedback. Only a thrown error or an unsuccessful service result
     * shows a toast with its message.
     */
    @SuppressLint("CheckResult")
    private void statusBosomFriend(String recordId) {
        MessageModel.INSTANCE.statusBosomFriend(recordId)
                .compose(RxHelper.bindContext(context))
                .subscribe((serviceResult, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                    } else if (!serviceResult.isSuccess()) {
                        SingleToastUtil.showToast(serviceResult.getMessage());
                    }
                });
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_bosom_friend_satrt_custom_msg;
    }

    /**
     * Both sides return 0 rather than a drawable id. The direction-specific backgrounds are set on
     * the inner views in bindContentView instead.
     */
    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

}
