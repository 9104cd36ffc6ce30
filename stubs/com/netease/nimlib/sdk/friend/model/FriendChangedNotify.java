// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.friend.model.FriendChangedNotify): friends added/updated and deleted.
package com.netease.nimlib.sdk.friend.model;

import java.util.ArrayList;
import java.util.List;

public class FriendChangedNotify {
    private final List<Friend> addedOrUpdated;
    private final List<String> deleted;

    public FriendChangedNotify(List<Friend> addedOrUpdated, List<String> deleted) {
        this.addedOrUpdated = addedOrUpdated != null ? addedOrUpdated : new ArrayList<>();
        this.deleted = deleted != null ? deleted : new ArrayList<>();
    }

    public List<Friend> getAddedOrUpdatedFriends() {
        return addedOrUpdated;
    }

    public List<String> getDeletedFriends() {
        return deleted;
    }
}
