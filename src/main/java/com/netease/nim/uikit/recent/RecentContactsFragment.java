package com.netease.nim.uikit.recent;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.glide.GlideApp;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nim.uikit.uinfo.UserInfoObservable;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Recent conversations, newest first, kept up to date from IM events. Digests and item taps go
 * through the RecentContactsCallback.
 */
public class RecentContactsFragment extends Fragment {

    private static final long REQUEST_DELAY_MS = 250;

    private final List<RecentContact> items = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecentContactsCallback callback;
    private RecentAdapter adapter;
    private TextView emptyText;

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_recent_contacts, container, false);
        RecyclerView list = view.findViewById(R.id.recent_contacts_list);
        emptyText = view.findViewById(R.id.recent_contacts_empty);
        adapter = new RecentAdapter(items);
        adapter.setOnItemClickListener((a, v, position) -> {
            RecentContact recent = adapter.getItem(position);
            if (callback != null) {
                callback.onItemClick(recent);
            } else if (NimUIKit.getContactEventListener() != null) {
                NimUIKit.getContactEventListener().onItemClick(requireContext(), recent.getContactId());
            }
        });
        adapter.addChildClickViewIds(R.id.img_head);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            if (NimUIKit.getContactEventListener() != null) {
                NimUIKit.getContactEventListener().onAvatarClick(requireContext(), adapter.getItem(position).getContactId());
            }
        });
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerObservers(true);
        requestMessages(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        registerObservers(false);
        adapter = null;
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeRecentContact(recentContactObserver, register);
        service.observeRecentContactDeleted(deleteObserver, register);
        if (register) {
            UserInfoHelper.registerObserver(userInfoObserver);
        } else {
            UserInfoHelper.unregisterObserver(userInfoObserver);
        }
    }

    /**
     * Reloads the list from the IM SDK; with delay the query waits a moment so bursts of changes
     * give one reload.
     */
    public void requestMessages(boolean delay) {
        handler.removeCallbacks(loadRunnable);
        handler.postDelayed(loadRunnable, delay ? REQUEST_DELAY_MS : 0);
    }

    private final Runnable loadRunnable = () -> NIMClient.getService(MsgService.class).queryRecentContacts()
            .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                @Override
                public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                    if (code != ResponseCode.RES_SUCCESS || recents == null || adapter == null) {
                        return;
                    }
                    items.clear();
                    items.addAll(recents);
                    refresh();
                    if (callback != null) {
                        callback.onRecentContactsLoaded();
                    }
                }
            });

    private final Observer<List<RecentContact>> recentContactObserver = recents -> {
        if (recents == null || adapter == null) {
            return;
        }
        for (RecentContact recent : recents) {
            removeContact(recent.getContactId(), recent);
            items.add(recent);
        }
        refresh();
    };

    private final Observer<RecentContact> deleteObserver = recent -> {
        if (recent == null || adapter == null) {
            return;
        }
        removeContact(recent.getContactId(), recent);
        refresh();
    };

    private final UserInfoObservable.UserInfoObserver userInfoObserver = accounts -> {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    };

    private void removeContact(String contactId, RecentContact recent) {
        for (int i = items.size() - 1; i >= 0; i--) {
            RecentContact item = items.get(i);
            if (TextUtils.equals(item.getContactId(), contactId) && item.getSessionType() == recent.getSessionType()) {
                items.remove(i);
            }
        }
    }

    private void refresh() {
        Collections.sort(items, (o1, o2) -> Long.compare(o2.getTime(), o1.getTime()));
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        if (callback != null) {
            int unread = 0;
            for (RecentContact recent : items) {
                unread += recent.getUnreadCount();
            }
            callback.onUnreadCountChange(unread);
        }
    }

    private String digestOf(RecentContact recent) {
        if (callback != null) {
            return callback.getDigestOfAttachment(recent, recent.getAttachment());
        }
        return recent.getContent();
    }

    private class RecentAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

        RecentAdapter(List<RecentContact> data) {
            super(R.layout.nim_recent_contact_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, RecentContact item) {
            UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(item.getContactId());
            if (user == null) {
                NimUserInfoCache.getInstance().getUserInfoFromRemote(item.getContactId(), null);
            }
            GlideApp.with(getContext())
                    .load(user != null ? user.getAvatar() : null)
                    .placeholder(R.drawable.nim_avatar_default)
                    .error(R.drawable.nim_avatar_default)
                    .circleCrop()
                    .into((ImageView) helper.getView(R.id.img_head));
            helper.setText(R.id.tv_name, user != null && user.getName() != null ? user.getName() : item.getContactId());
            helper.setText(R.id.tv_content, digestOf(item));
            helper.setText(R.id.tv_time, TimeUtil.getTimeShowString(getContext(), item.getTime()));
            int unread = item.getUnreadCount();
            helper.setText(R.id.tv_unread, unread > 99 ? "99+" : String.valueOf(unread));
            helper.setGone(R.id.tv_unread, unread <= 0);
        }
    }
}
