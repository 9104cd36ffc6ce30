/*
 * Builds and fills one row of a chat message list. createView inflates the shared row layout,
 * finds its common views, inflates the subclass's content layout into the content container and
 * then calls inflateContentView so the subclass can find its own views. bind fills the time,
 * avatar, bubble and delivery state for a message and calls bindContentView last. The fields
 * context, view and message are set by these two calls and read by subclasses, so createView must
 * run before bind, and bind before anything that reads message.
 */
package com.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.glide.GlideApp;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * One row of the message list: time, avatar, delivery state and a content area whose layout and
 * binding come from the subclass.
 */
public abstract class MsgViewHolderBase {

    /**
     * Kept for subclasses; nothing in this class reads it.
     */
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;

    private TextView timeText;
    private ImageView avatarLeft;
    private ImageView avatarRight;
    private LinearLayout bodyLayout;
    private FrameLayout contentContainer;
    private ProgressBar progressBar;
    private ImageView alertButton;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Layout resource that createView inflates into the content container; inflateContentView runs
     * right after it.
     */
    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /**
     * Drawable that bind sets on the content container of a received message; a subclass may
     * return 0 to show no bubble.
     */
    protected int leftBackground() {
        return R.drawable.nim_message_left_bg;
    }

    protected int rightBackground() {
        return R.drawable.nim_message_right_bg;
    }

    /**
     * Even when this returns true, bind hides both avatars for middle items.
     */
    protected boolean isShowHeadImage() {
        return true;
    }

    /**
     * Middle items (notices) are centred, without avatars.
     */
    protected boolean isMiddleItem() {
        return false;
    }

    protected void onItemClick() {
    }

    /**
     * Reads message, so it only gives a valid answer after bind has set it.
     */
    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        // The cast is unchecked: a view of another type fails with ClassCastException where the
        // result is assigned.
        return (T) view.findViewById(id);
    }

    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        context = parent.getContext();
        view = inflater.inflate(R.layout.nim_message_item, parent, false);
        timeText = view.findViewById(R.id.message_item_time);
        avatarLeft = view.findViewById(R.id.message_item_portrait_left);
        avatarRight = view.findViewById(R.id.message_item_portrait_right);
        bodyLayout = view.findViewById(R.id.message_item_body);
        contentContainer = view.findViewById(R.id.message_item_content);
        progressBar = view.findViewById(R.id.message_item_progress);
        alertButton = view.findViewById(R.id.message_item_alert);
        // attachToRoot is true, so the content becomes a child of the container before
        // inflateContentView searches view for its ids.
        inflater.inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        return view;
    }

    public final void bind(IMMessage message, boolean showTime) {
        this.message = message;
        // GONE rather than INVISIBLE, so a hidden time line takes no space.
        timeText.setVisibility(showTime ? View.VISIBLE : View.GONE);
        if (showTime) {
            timeText.setText(TimeUtil.getTimeShowString(context, message.getTime()));
        }
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        // Example: a received normal message gets START|CENTER_VERTICAL, a sent one
        // END|CENTER_VERTICAL, and a middle item CENTER_HORIZONTAL whatever its direction.
        bodyLayout.setGravity((middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL);
        boolean showHead = isShowHeadImage() && !middle;
        // At most one avatar is visible: the left one for received messages, the right one for
        // sent ones.
        avatarLeft.setVisibility(showHead && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(showHead && !received ? View.VISIBLE : View.GONE);
        if (showHead) {
            loadAvatar(received ? avatarLeft : avatarRight);
        }
        // The bubble is chosen by direction even for middle items.
        int background = received ? leftBackground() : rightBackground();
        contentContainer.setBackgroundResource(background);
        bindStatus(received);
        // Set again on every bind because the row is reused; the lambda calls onItemClick, which
        // sees whatever message is bound at click time.
        contentContainer.setOnClickListener(v -> onItemClick());
        // Runs last so the subclass sees the new message and can override anything set above.
        bindContentView();
    }

    private void bindStatus(boolean received) {
        MsgStatusEnum status = message.getStatus();
        // Progress and alert show only on sent messages: progress while sending, alert after a
        // failure.
        progressBar.setVisibility(!received && status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        alertButton.setVisibility(!received && status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        // Retry marks the message as sending and redraws the status at once (alert hidden,
        // progress shown) before handing it to MsgService again.
        alertButton.setOnClickListener(v -> {
            message.setStatus(MsgStatusEnum.sending);
            bindStatus(false);
            NIMClient.getService(MsgService.class).sendMessage(message, true);
        });
    }

    private void loadAvatar(ImageView avatar) {
        // When no profile is found the load gets null, and since the placeholder and error
        // drawables are both the default avatar, that avatar is shown.
        UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
        GlideApp.with(context)
                .load(user != null ? user.getAvatar() : null)
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default)
                .circleCrop()
                .into(avatar);
        // Clicks are forwarded only when a session listener is set; the long click returns true,
        // consuming the event even without one.
        avatar.setOnClickListener(v -> {
            if (NimUIKit.getSessionListener() != null) {
                NimUIKit.getSessionListener().onAvatarClicked(context, message);
            }
        });
        avatar.setOnLongClickListener(v -> {
            if (NimUIKit.getSessionListener() != null) {
                NimUIKit.getSessionListener().onAvatarLongClicked(context, message);
            }
            return true;
        });
    }
}
