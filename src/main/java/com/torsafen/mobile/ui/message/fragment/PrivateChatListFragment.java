/*
 * Shows the user's recent private conversations in a list, with a horizontal strip of recent
 * visitors as the list header, and keeps both in step with IM SDK events. The shared list items
 * backs the chat adapter. It is filled by requestMessages once IM login is confirmed, either at
 * start or through onImLoginSuccess. After that the recent-contact, message-status and deletion
 * observers patch it in place. Most changes go through refreshMessages, which puts sticky entries
 * first and then newest first before redrawing. Observers are registered in onActivityCreated
 * after the views exist and released in onDestroy.
 */
package com.torsafen.mobile.ui.message.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.core.R;
import com.torsafen.core.auth.IAuthClient;
import com.torsafen.core.im.login.IIMLoginClient;
import com.torsafen.core.im.login.IIMLoginCore;
import com.torsafen.core.im.message.IIMMessageCoreClient;
import com.torsafen.core.im.notification.INotificationCoreClient;
import com.torsafen.core.user.IUserClient;
import com.torsafen.core.user.IUserCore;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.framework.base.factory.CreatePresenter;
import com.torsafen.framework.coremanager.AccountInfo;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.utils.AppUtils;
import com.torsafen.framework.utils.DisplayUtil;
import com.torsafen.mobile.base.fragment.BaseMvpFragment;
import com.torsafen.mobile.databinding.LayoutHeaderRecentVisitorsBinding;
import com.torsafen.mobile.presenter.message.PrivateChatListPresenter;
import com.torsafen.mobile.presenter.message.PrivateChatListView;
import com.torsafen.mobile.ui.message.activity.P2PMessageActivity;
import com.torsafen.mobile.ui.message.activity.RecentVisitorsActivity;
import com.torsafen.mobile.ui.message.adapter.PrivateChatListAdapter;
import com.torsafen.mobile.ui.message.adapter.RecentVisitorsGuideAdapter;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.FriendDataCache;
import com.netease.nim.uikit.common.ui.dialog.MessageItemAlertDialog;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nim.uikit.uinfo.UserInfoObservable;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

@CreatePresenter(PrivateChatListPresenter.class)
public class PrivateChatListFragment extends BaseMvpFragment<PrivateChatListView, PrivateChatListPresenter> implements PrivateChatListView {

    /**
     * 置顶功能可直接使用，也可作为思路，供开发者充分利用RecentContact的tag字段
     */
    public static final long RECENT_TAG_STICKY = 1; // 联系人置顶tag
    /**
     * Looked up in findViews, which must run before initMessageList because initMessageList
     * attaches the adapter to this view.
     */
    private RecyclerView recyclerView;

    /**
     * The adapter is built around this same list object, so it is only changed in place (clear,
     * addAll, remove, add) and never reassigned.
     */
    private List<RecentContact> items;
    /**
     * Holds the last successful query result until onRecentContactsLoaded copies it into items and
     * sets it back to null.
     */
    private List<RecentContact> loadedRecents;

    private PrivateChatListAdapter privateChatListAdapter;
    private LayoutHeaderRecentVisitorsBinding mHeaderBinding;
    private RecentVisitorsGuideAdapter mHeadAdapter;
    /**
     * Cached logged-in user; onRequestUserInfo matches updates against its uid, and its
     * recent-visitors flag drives the header's VIP state.
     */
    private UserInfo mUserInfo;

    // 置顶功能可直接使用，也可作为思路，供开发者充分利用RecentContact的tag字段
    private static Comparator<RecentContact> comp = (o1, o2) -> {
        // 先比较置顶tag
        long sticky = (o1.getTag() & RECENT_TAG_STICKY) - (o2.getTag() & RECENT_TAG_STICKY);
        // Each side's sticky bit is 0 or 1, so the difference is -1, 0 or 1; for example o1 sticky
        // and o2 not gives 1, which returns -1 and puts o1 first.
        if (sticky != 0) {
            return sticky > 0 ? -1 : 1;
        } else {
            // Ties on stickiness fall back to time, newest first: times 200 and 100 give 100,
            // which returns -1. Only the sign is used, so a large long difference is never cut
            // down to an int.
            long time = o1.getTime() - o2.getTime();
            return time == 0 ? 0 : (time > 0 ? -1 : 1);
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views and the adapter are built first so that the loader and observers always find items
        // non-null. If IM is not logged in yet, the list stays empty until onImLoginSuccess.
        findViews();
        initMessageList();

        if (CoreManager.getCore(IIMLoginCore.class).isImLogin()) {
            requestMessages();
        }

        /**
         * 注册监听
         */
        registerObservers(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes false to release every observer registered in onActivityCreated.
        registerObservers(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.setBackgroundColor(Color.TRANSPARENT);
        return view;
    }

    // 注册监听
    public final void registerObservers(boolean register) {
        // The same flag goes to each SDK observe call, registering on true and unregistering on
        // false. The user info observer uses separate register and unregister methods, so it is
        // handled below.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeRecentContact(messageObserver, register);
        service.observeMsgStatus(statusObserver, register);
        service.observeRecentContactDeleted(deleteObserver, register);
        FriendDataCache.getInstance().registerFriendDataChangedObserver(friendDataChangedObserver, register);
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }
    }

    private UserInfoObservable.UserInfoObserver userInfoObserver;

    public final void registerUserInfoObserver() {
        // Created once and reused so that unregistering passes the very instance that was
        // registered. A user info change only re-sorts and redraws, without reporting an unread
        // change.
        if (userInfoObserver == null) {
            userInfoObserver = accounts -> refreshMessages(false);
        }
        UserInfoHelper.registerObserver(userInfoObserver);
    }

    public final void unregisterUserInfoObserver() {
        // If nothing was ever registered, there is nothing to remove.
        if (userInfoObserver != null) {
            UserInfoHelper.unregisterObserver(userInfoObserver);
        }
    }

    @CoreEvent(coreClientClass = IIMLoginClient.class)
    public void onImLoginSuccess() {
        requestMessages();
    }

    @CoreEvent(coreClientClass = IUserClient.class)
    public void onRequestUserInfo(UserInfo userInfo) {
        // Accepts only an update for the cached logged-in user, compared by uid. If mUserInfo is
        // still null, the update is ignored.
        if (userInfo != null && mUserInfo != null && userInfo.getUid() == mUserInfo.uid) {
            mUserInfo = userInfo;
            mHeadAdapter.setVipState(userInfo.isRecentVisitors());
        }
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLogin(AccountInfo info) {
        // The cached login user may be null here, in which case the header's VIP state is left as
        // it was.
        mUserInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        if (mUserInfo != null) {
            mHeadAdapter.setVipState(mUserInfo.isRecentVisitors());
        }
    }

    @CoreEvent(coreClientClass = INotificationCoreClient.class)
    public void onNotificationRecentVisitors(List<String> uidList) {
        // The header adapter is null until initMessageList runs. The caller's list is copied
        // before being reversed, so it stays untouched, and getUserVisitRecordListSuccess applies
        // the same reversal.
        if (mHeadAdapter != null) {
            List<String> newList = new ArrayList<>(uidList);
            Collections.reverse(newList);
            mHeadAdapter.setList(newList);
            mHeaderBinding.imgUnreadCount.setVisibility(View.VISIBLE);
        }
    }

    @CoreEvent(coreClientClass = INotificationCoreClient.class)
    public void onNotificationResetUnreadCount() {
        // Hides the header's unread badge that onNotificationRecentVisitors and onResume may have
        // shown.
        mHeaderBinding.imgUnreadCount.setVisibility(View.GONE);
    }

    public void requestMessages() {
        // The query runs asynchronously, and the result arrives in onResult.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // A failed or null result leaves the current list as it is.
                if (code != ResponseCode.RES_SUCCESS || recents == null) {
                    return;
                }
                loadedRecents = recents;
                try {
                    // The result is applied only while the fragment is attached. Otherwise it
                    // stays in loadedRecents.
                    if (isAdded()) {
                        onRecentContactsLoaded();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void onRecentContactsLoaded() {
        // Replaces the whole list with the loaded contacts. loadedRecents is used once and then
        // cleared.
        items.clear();
        if (loadedRecents != null) {
            items.addAll(loadedRecents);
            loadedRecents = null;
        }
        refreshMessages(true);
        // 通知tab未读数刷新
        CoreManager.notifyClients(IIMMessageCoreClient.class, "onMsgTotalUnreadCount");
    }

    public final void notifyDataSetChanged() {
        // The adapter is null if initMessageList has not run or failed before creating it.
        if (privateChatListAdapter == null) {
            return;
        }
        privateChatListAdapter.notifyDataSetChanged();
    }

    public final void refreshMessages(boolean unreadChanged) {
        // Sorts in place before a full redraw. When the flag is true, clients are also told by
        // method name to refresh the total unread count.
        sortRecentContacts(items);
        notifyDataSetChanged();
        if (unreadChanged) {
            CoreManager.notifyClients(IIMMessageCoreClient.class, "onMsgTotalUnreadCount");
        }
    }

    public final void sortRecentContacts(List<RecentContact> list) {
        // An empty or null list needs no tagging or sorting.
        if (list == null || list.isEmpty()) {
            return;
        }
        // 机器人账号的会话自动置顶
        for (int i = 0; i < list.size(); i++) {
            // Robot contacts get the sticky bit and are saved back through updateRecent on every
            // sort, so they always come before non-sticky entries.
            if (NimUIKit.isRobotUid(list.get(i).getContactId())) {
                addTag(list.get(i), RECENT_TAG_STICKY);
                NIMClient.getService(MsgService.class).updateRecent(list.get(i));
            }
        }
        Collections.sort(list, comp);
    }

    public final void findViews() {
        // Takes the list view from the fragment's root view.
        recyclerView = mView.findViewById(R.id.recycler_view);
    }

    public final void initMessageList() {
        // Everything runs inside one try block. A failure part-way leaves later fields unset,
        // which is why notifyDataSetChanged and onNotificationRecentVisitors check for null.
        try {
            items = new ArrayList<>();
            privateChatListAdapter = new PrivateChatListAdapter(items);

            //头部
            mHeaderBinding = LayoutHeaderRecentVisitorsBinding.inflate(getLayoutInflater(), null, false);
            // Horizontal layout with reverseLayout set to true, so the first visitor is drawn at
            // the end edge.
            mHeaderBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
            mHeadAdapter = new RecentVisitorsGuideAdapter();
            mUserInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
            if (mUserInfo != null) {
                mHeadAdapter.setVipState(mUserInfo.isRecentVisitors());
            }
            mHeaderBinding.recyclerView.setAdapter(mHeadAdapter);
            mHeaderBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // A view that is being removed reports NO_POSITION and gets no offset.
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    if (childAdapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Every visitor except the last gets a negative 4dp offset so the avatars
                    // overlap; with three visitors, positions 0 and 1 get -4dp and position 2 gets
                    // 0. In right-to-left layouts the right edge is used instead of the left.
                    if (!AppUtils.INSTANCE.isRTL()) {
                        if (childAdapterPosition == mHeadAdapter.getData().size() - 1) {
                            outRect.left = 0;
                        } else {
                            outRect.left = -DisplayUtil.dp2px(4);
                        }
                    } else {
                        if (childAdapterPosition == mHeadAdapter.getData().size() - 1) {
                            outRect.right = 0;
                        } else {
                            outRect.right = -DisplayUtil.dp2px(4);
                        }
                    }
                }
            });
            // A tap on a visitor or on the header itself opens RecentVisitorsActivity.
            mHeadAdapter.setOnItemClickListener((adapter, view, position) -> {
                RecentVisitorsActivity.Companion.start(getContext());
            });
            mHeaderBinding.getRoot().setOnClickListener(v -> {
                RecentVisitorsActivity.Companion.start(getContext());
            });
            privateChatListAdapter.addHeaderView(mHeaderBinding.getRoot());
            // Keeps the visitors header on screen even when the chat list is empty and the empty
            // view is shown.
            privateChatListAdapter.setHeaderWithEmptyEnable(true);
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_private_chat_empty_view, null);
            TextView tvMessageTip = emptyView.findViewById(R.id.tv_message_tip);
            tvMessageTip.setText(R.string.暂时还没有私信噢);
            privateChatListAdapter.setEmptyView(emptyView);


            privateChatListAdapter.setOnItemClickListener((adapter, view, position) -> {
                // A position past the end of items is ignored rather than read.
                if (items == null || items.size() <= position) {
                    return;
                }
                RecentContact recent = items.get(position);
                if (recent != null) {
                    start2Chat(recent);
                }
            });

            // Returns true to consume the long click, or false when the position is out of range.
            privateChatListAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                if (items == null || items.size() <= position) {
                    return false;
                }
                RecentContact recent = items.get(position);
                if (recent != null) {
                    showLongClickMenu(recent, position);
                }
                return true;
            });
            recyclerView.setAdapter(privateChatListAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setHasFixedSize(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void start2Chat(RecentContact recent) {
        P2PMessageActivity.start(getActivity(), recent.getContactId());
    }

    public final void showLongClickMenu(final RecentContact recent, int position) {
        // The dialog title comes from the SDK's user info and is empty when none is found.
        com.netease.nimlib.sdk.uinfo.model.UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(recent.getContactId());
        String alertTitle = "";
        if (userInfo != null) {
            alertTitle = userInfo.getName();
        }
        // The dialog is told whether the contact is sticky now, so its confirm action works as a
        // pin or unpin toggle.
        MessageItemAlertDialog dialog = new MessageItemAlertDialog(getContext(),
                alertTitle, isTagSet(recent, RECENT_TAG_STICKY));
        dialog.setOnClickListener(v -> {
            // Flips the sticky bit, saves the contact through updateRecent, then re-sorts so it
            // moves at once.
            if (v.getId() == R.id.btn_ok) {

                // 置顶或者取消置顶
                if (isTagSet(recent, RECENT_TAG_STICKY)) {
                    removeTag(recent, RECENT_TAG_STICKY);
                } else {
                    addTag(recent, RECENT_TAG_STICKY);
                }
                NIMClient.getService(MsgService.class).updateRecent(recent);
                refreshMessages(false);
            } else if (v.getId() == R.id.btn_cancel) {
                // Deletes the conversation and clears its history. The row itself is removed from
                // items only when deleteObserver receives the deletion event.
                NIMClient.getService(MsgService.class).deleteRecentContact2(
                        recent.getContactId(), recent.getSessionType());
                // 清空与某个联系人的消息记录
                NIMClient.getService(MsgService.class).clearChattingHistory(
                        recent.getContactId(), recent.getSessionType());
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    public final void addTag(RecentContact recent, long tag) {
        // Bitwise OR keeps other tag bits: a tag of 2 with sticky 1 added becomes 3.
        recent.setTag(recent.getTag() | tag);
    }

    public final void removeTag(RecentContact recent, long tag) {
        // Clears only the given bits: 3 with sticky removed becomes 2.
        recent.setTag(recent.getTag() & ~tag);
    }

    public final boolean isTagSet(RecentContact recent, long tag) {
        // True only when every bit of tag is set.
        return (recent.getTag() & tag) == tag;
    }

    /**
     * ************************************ 观察者 ********************************************
     */
    Observer<List<RecentContact>> messageObserver = this::onRecentContactChanged;

    Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            try {
                // Matches the message uuid against each contact's recent message id, then updates
                // that one row's status.
                int index = getItemIndex(message.getUuid());
                if (index >= 0 && index < items.size()) {
                    RecentContact item = items.get(index);
                    item.setMsgStatus(message.getStatus());
                    refreshViewHolderByIndex(index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    Observer<RecentContact> deleteObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recentContact) {
            // Removes every entry with the same contact id, whatever its session type, then
            // redraws the whole list and reports the unread change.
            if (recentContact == null) {
                return;
            }
            if (items != null && !items.isEmpty()) {
                Iterator<RecentContact> it = items.iterator();
                while (it.hasNext()) {
                    String id = it.next().getContactId();
                    if (android.text.TextUtils.equals(recentContact.getContactId(), id)) {
                        try {
                            it.remove();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            notifyDataSetChanged();
            // 通知tab未读数刷新
            CoreManager.notifyClients(IIMMessageCoreClient.class, "onMsgTotalUnreadCount");
        }
    };

    /**
     * Any friend or blacklist change only re-sorts and redraws the list.
     */
    FriendDataCache.FriendDataChangedObserver friendDataChangedObserver = new FriendDataCache.FriendDataChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            refreshMessages(false);
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            refreshMessages(false);
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            refreshMessages(false);
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            refreshMessages(false);
        }
    };


    /**
     * Each changed contact replaces the entry with the same contact id and session type, or is
     * appended if there is none. The final sort puts it in place, so a new message moves its
     * conversation to the top unless sticky entries come first.
     */
    public final void onRecentContactChanged(List<RecentContact> recentContacts) {
        if (recentContacts == null || recentContacts.isEmpty()) {
            return;
        }
        try {
            int index;
            for (RecentContact r : recentContacts) {
                index = -1;
                for (int i = 0; i < items.size(); i++) {
                    if (r.getContactId().equals(items.get(i).getContactId()) && r.getSessionType() == (items.get(i).getSessionType())) {
                        index = i;
                        break;
                    }
                }

                if (index >= 0) {
                    items.remove(index);
                }

                items.add(r);
            }

            refreshMessages(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the index of the first contact whose recent message id equals uuid, or -1 when the
     * list is null, empty or has no match.
     */
    public final int getItemIndex(String uuid) {
        if (items == null || items.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            RecentContact item = items.get(i);
            if (android.text.TextUtils.equals(item.getRecentMessageId(), uuid)) {
                return i;
            }
        }
        return -1;
    }

    public void refreshViewHolderByIndex(final int index) {
        // Observer events may not arrive on the UI thread. The index is shifted by the header
        // count because adapter positions include header rows: with one header, items index 0 is
        // adapter position 1.
        getActivity().runOnUiThread(() -> {
            if (privateChatListAdapter != null) {
                privateChatListAdapter.notifyItemChanged(index + privateChatListAdapter.getHeaderLayoutCount());
            }
        });
    }

    @Override
    public void getUserVisitRecordListSuccess(List<String> data) {
        if (mHeadAdapter == null) {
            return;
        }
        // Null or empty data goes to the header adapter as it is.
        if (data == null || data.isEmpty()) {
            mHeadAdapter.setList(data);
            return;
        }
        List<String> newList = new ArrayList<>(data);
        Collections.reverse(newList);
        // A non-empty list is reversed and set only when it differs from what is shown, which
        // avoids a needless redraw.
        if (!Objects.equals(mHeadAdapter.getData(), newList)) {
            mHeadAdapter.setList(newList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks the presenter for visitors again, then queries the unread system
        // message count synchronously to show or hide the header badge.
        getMvpPresenter().getUserVisitRecordList();
        // 未读系统消息
        int systemMsgUnreadCount = NIMClient.getService(SystemMessageService.class).querySystemMessageUnreadCountBlock();
        if (systemMsgUnreadCount > 0) {
            mHeaderBinding.imgUnreadCount.setVisibility(View.VISIBLE);
        } else {
            mHeaderBinding.imgUnreadCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        // Layout for the fragment; findViews looks up recycler_view in it.
        return R.layout.nim_recent_contacts;
    }
}
