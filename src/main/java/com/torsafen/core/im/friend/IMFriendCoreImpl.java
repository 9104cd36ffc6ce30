/*
 * Keeps the set of friend account ids for the signed-in user and answers membership and profile
 * queries from it. The constructor registers for login events and IM friend-change notifications,
 * then starts a first load. Each login starts a reload, and logout empties the set. A reload
 * fetches /friend/listFriend page by page into a fresh list and swaps it into the set only after
 * the last page. In between, IM notifications add and remove single accounts.
 */
package com.torsafen.core.im.friend;

import android.annotation.SuppressLint;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.torsafen.core.auth.IAuthClient;
import com.torsafen.core.follow.FollowModel;
import com.torsafen.core.user.bean.AttentionInfo;
import com.torsafen.framework.coremanager.AbstractBaseCore;
import com.torsafen.framework.coremanager.AccountInfo;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The signed-in user's friends (server list /friend/listFriend, IM account = uid), kept current
 * through the IM friend notifications and reloaded after each follow.
 */
public class IMFriendCoreImpl extends AbstractBaseCore implements IIMFriendCore {
    /**
     * Upper bound on pages per reload. Because the check is page < MAX_PAGES, page 50 is the last
     * one requested even if it comes back full.
     */
    private static final int MAX_PAGES = 50;

    /**
     * Copy-on-write set, so the copy taken in getMyFriends is a snapshot even if a callback
     * changes the set at the same time.
     */
    private final Set<String> friendAccounts = new CopyOnWriteArraySet<>();

    /**
     * The list of the reload in flight. Each page callback compares its own list with this one and
     * stops when a newer reload or a logout has replaced it.
     */
    private volatile List<String> pendingAccounts;

    private final Observer<FriendChangedNotify> friendChangedObserver = new Observer<FriendChangedNotify>() {
        @Override
        public void onEvent(FriendChangedNotify notify) {
            if (notify == null) return;
            if (notify.getAddedOrUpdatedFriends() != null) {
                for (com.netease.nimlib.sdk.friend.model.Friend friend : notify.getAddedOrUpdatedFriends()) {
                    friendAccounts.add(friend.getAccount());
                }
            }
            if (notify.getDeletedFriends() != null) {
                // Deleted friends arrive as account strings, so removeAll matches them directly
                // against the set.
                friendAccounts.removeAll(notify.getDeletedFriends());
            }
        }
    };

    public IMFriendCoreImpl() {
        CoreManager.addClient(this);
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendChangedObserver, true);
        // Returns at once when no one is logged in yet. onLogin then starts the load.
        notifyUpdateFriends();
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLogin(AccountInfo accountInfo) {
        notifyUpdateFriends();
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLogout() {
        // Clearing pendingAccounts makes any page callback still in flight return without writing
        // its list into the emptied set.
        pendingAccounts = null;
        friendAccounts.clear();
    }

    @Override
    public boolean isMyFriend(String account) {
        return account != null && friendAccounts.contains(account);
    }

    @Override
    public List<NimUserInfo> getMyFriends() {
        // Copies the set into a list for the SDK's user-info lookup. A null answer becomes an
        // empty list.
        List<NimUserInfo> infos = NIMClient.getService(UserService.class).getUserInfoList(new ArrayList<>(friendAccounts));
        return infos == null ? new ArrayList<>() : infos;
    }

    @Override
    public void notifyUpdateFriends() {
        IAuthCore authCore = CoreManager.getCore(IAuthCore.class);
        if (authCore == null || !authCore.isLogin()) return;
        List<String> accounts = new ArrayList<>();
        // Set before the first request, so the first page callback already passes the identity
        // check in loadPage.
        pendingAccounts = accounts;
        loadPage(1, accounts);
    }

    @SuppressLint("CheckResult")
    private void loadPage(int page, List<String> accounts) {
        FollowModel.INSTANCE.getFriendList(String.valueOf(page)).subscribe((result, throwable) -> {
            // An identity check, not equals, so two reloads holding the same accounts are still
            // told apart.
            if (accounts != pendingAccounts) return;
            // A failed page abandons the whole reload, and the previous set stays as it was.
            if (throwable != null || !result.isSuccess()) return;
            List<AttentionInfo> list = result.getData();
            if (list != null) {
                for (AttentionInfo info : list) accounts.add(String.valueOf(info.getUid()));
            }
            // A null or empty page ends the chain. Example: pages 1 and 2 hold 20 and 5 friends
            // and page 3 is empty, so after page 3 the set becomes those 25 accounts.
            if (list != null && !list.isEmpty() && page < MAX_PAGES) {
                loadPage(page + 1, accounts);
            } else {
                // The server list replaces the set as a whole, including accounts that
                // notifications added while the pages loaded.
                friendAccounts.clear();
                friendAccounts.addAll(accounts);
            }
        });
    }
}
