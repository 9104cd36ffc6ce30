/*
 * Singleton that turns the SDK's friend and blacklist notifications into calls on the registered
 * FriendDataChangedObserver list. registerObservers(true), called from NimUIKit.init, hooks the
 * two lambda fields into FriendServiceObserve. Unregistering must pass those same instances, which
 * is why they are kept in final fields. Observers are added and removed under the instance lock,
 * and each notification iterates over a copy, so an observer may unregister itself inside a
 * callback.
 */
package com.netease.nim.uikit.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes IM friend and blacklist changes on to the registered observers.
 */
public class FriendDataCache {

    public interface FriendDataChangedObserver {
        void onAddedOrUpdatedFriends(List<String> accounts);

        void onDeletedFriends(List<String> accounts);

        void onAddUserToBlackList(List<String> account);

        void onRemoveUserFromBlackList(List<String> account);
    }

    private static final FriendDataCache instance = new FriendDataCache();

    private final List<FriendDataChangedObserver> observers = new ArrayList<>();

    /**
     * Friends are reduced to their account strings, and a null list becomes empty. Observers hear
     * only about non-empty changes: a notice with two updated friends and no deletions calls only
     * onAddedOrUpdatedFriends, with two accounts.
     */
    private final Observer<FriendChangedNotify> friendChangedObserver = notify -> {
        List<String> added = new ArrayList<>();
        if (notify.getAddedOrUpdatedFriends() != null) {
            for (Friend friend : notify.getAddedOrUpdatedFriends()) {
                added.add(friend.getAccount());
            }
        }
        List<String> deleted = notify.getDeletedFriends();
        for (FriendDataChangedObserver o : snapshot()) {
            if (!added.isEmpty()) {
                o.onAddedOrUpdatedFriends(added);
            }
            if (deleted != null && !deleted.isEmpty()) {
                o.onDeletedFriends(deleted);
            }
        }
    };

    /**
     * Same filtering for the blacklist: a null or empty added or removed list produces no call.
     */
    private final Observer<BlackListChangedNotify> blackListChangedObserver = notify -> {
        List<String> added = notify.getAddedAccounts();
        List<String> removed = notify.getRemovedAccounts();
        for (FriendDataChangedObserver o : snapshot()) {
            if (added != null && !added.isEmpty()) {
                o.onAddUserToBlackList(added);
            }
            if (removed != null && !removed.isEmpty()) {
                o.onRemoveUserFromBlackList(removed);
            }
        }
    };

    public static FriendDataCache getInstance() {
        return instance;
    }

    public void registerObservers(boolean register) {
        FriendServiceObserve service = NIMClient.getService(FriendServiceObserve.class);
        service.observeFriendChangedNotify(friendChangedObserver, register);
        service.observeBlackListChangedNotify(blackListChangedObserver, register);
    }

    /**
     * A null observer is ignored, and registering one twice keeps a single entry.
     */
    public synchronized void registerFriendDataChangedObserver(FriendDataChangedObserver o, boolean register) {
        if (o == null) {
            return;
        }
        if (register) {
            if (!observers.contains(o)) {
                observers.add(o);
            }
        } else {
            observers.remove(o);
        }
    }

    private synchronized List<FriendDataChangedObserver> snapshot() {
        return new ArrayList<>(observers);
    }
}
