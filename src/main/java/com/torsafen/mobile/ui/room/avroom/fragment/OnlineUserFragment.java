/*
 * A bottom dialog whose list is filled by load. Load asks the IM model for room members from an
 * offset and turns them into online members through RoomBaseModel. Refresh loads from offset 0,
 * and load-more loads from the last good offset plus 20 while also passing a copy of the rows
 * already shown. The adapter list is replaced by the result each time. A tap reports the picked
 * member with the mic position given to show and then closes the dialog.
 */
package com.torsafen.mobile.ui.room.avroom.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsafen.core.R;
import com.torsafen.core.bean.IMChatRoomMember;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.room.bean.OnlineChatMember;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.core.room.model.RoomBaseModel;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.base.fragment.BaseDialogFragment;
import com.torsafen.mobile.databinding.DialogOnlineUserListBinding;
import com.torsafen.mobile.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Online members of the room (members already on a mic left out), used to pick someone to hold up
 * to a seat. Pages of 20 come from the chat room member list.
 */
public class OnlineUserFragment extends BaseDialogFragment {
    private static final int PAGE_SIZE = 20;
    private DialogOnlineUserListBinding mBinding;
    private final RoomBaseModel mRoomBaseModel = new RoomBaseModel();
    private final OnlineAdapter mAdapter = new OnlineAdapter();
    private OnlineItemClick mOnlineItemClick;
    /**
     * Seat index given to show and handed back unchanged with the picked member.
     */
    private int mMicPosition;
    /**
     * Offset of the last page that loaded successfully; load-more asks for this plus PAGE_SIZE.
     */
    private int mStart;

    public void show(FragmentManager manager, OnlineItemClick onlineItemClick, int micPosition) {
        mOnlineItemClick = onlineItemClick;
        mMicPosition = micPosition;
        showDialog(manager, "OnlineUserFragment");
    }

    public boolean isShowing() {
        // False before the dialog has been created and while it is not showing.
        return getDialog() != null && getDialog().isShowing();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogOnlineUserListBinding.inflate(inflater, container, false);
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPaddingRelative(0, 0, 0, 0);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Applied again on each start so the dialog keeps full width and content height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> load(0));
        // Uses the last successful offset, so a failed load-more asks for the same offset again.
        // With mStart at 20, a failure leaves it at 20 and the retry asks for 40 again.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> load(mStart + PAGE_SIZE));
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            OnlineChatMember member = mAdapter.getItem(position);
            if (mOnlineItemClick != null) {
                // The second argument is always true here, and the position is the one passed to
                // show.
                mOnlineItemClick.onItemClick(member, true, mMicPosition);
            }
            dismiss();
        });
        load(0);
    }

    @SuppressLint("CheckResult")
    private void load(int start) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null) {
            // Without a current room there is no id to ask for, so the dialog closes.
            dismiss();
            return;
        }
        LiveIMModel.INSTANCE.fetchRoomMembers(String.valueOf(roomInfo.getRoomId()), String.valueOf(start))
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> {
                    // The answer can arrive after the view is destroyed, when mBinding is null; in
                    // that case nothing is touched.
                    if (mBinding == null) return;
                    // Both indicators are stopped on every answer, success or not, since either
                    // kind of load may have started.
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                        return;
                    }
                    if (!result.isSuccess()) {
                        SingleToastUtil.showToast(result.getMessage());
                        return;
                    }
                    List<IMChatRoomMember> members = result.getData() == null ? new ArrayList<>() : result.getData();
                    // Later pages pass a copy of the rows already shown. Offset 0 passes null, so
                    // a refresh starts from nothing.
                    List<OnlineChatMember> previous = start == 0 ? null : new ArrayList<>(mAdapter.getData());
                    // The adapter list is replaced by whatever the model returns, not appended to.
                    mAdapter.setList(mRoomBaseModel.memberToOnlineMember(members, true, previous));
                    mStart = start;
                    // A full page means more may follow: 20 members keep load-more on, while 13
                    // turn it off. The raw member count is used, taken before conversion.
                    mBinding.refreshLayout.setEnableLoadMore(members.size() >= PAGE_SIZE);
                    boolean empty = mAdapter.getData().isEmpty();
                    // The empty mark depends on the rows actually shown after conversion, not on
                    // the raw member count.
                    mBinding.noDataIcon.setVisibility(empty ? View.VISIBLE : View.GONE);
                    mBinding.noDataText.setVisibility(empty ? View.VISIBLE : View.GONE);
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late answers reaching load see null and return early.
        mBinding = null;
    }

    private static class OnlineAdapter extends BaseQuickAdapter<OnlineChatMember, BaseViewHolder> {
        OnlineAdapter() {
            super(R.layout.item_online_user);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, OnlineChatMember item) {
            IMChatRoomMember member = item.chatRoomMember;
            // A row without a chat room member shows an empty nick and passes a null avatar url.
            holder.setText(R.id.tv_nick, member == null ? "" : member.getNick());
            ImageLoadUtils.loadAvatar(getContext(), member == null ? null : member.getAvatar(), holder.getView(R.id.iv_avatar));
        }
    }

    public interface OnlineItemClick {
        void onItemClick(OnlineChatMember member, boolean isOnMic, int micPosition);

        void onHoldMicroClick(OnlineChatMember member);
    }
}
