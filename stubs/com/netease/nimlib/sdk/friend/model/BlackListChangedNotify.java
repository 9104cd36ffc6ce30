// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.friend.model.BlackListChangedNotify): accounts added to / removed from the blacklist.
package com.netease.nimlib.sdk.friend.model;

import java.util.ArrayList;
import java.util.List;

public class BlackListChangedNotify {
    private final List<String> added;
    private final List<String> removed;

    public BlackListChangedNotify(List<String> added, List<String> removed) {
        this.added = added != null ? added : new ArrayList<>();
        this.removed = removed != null ? removed : new ArrayList<>();
    }

    public List<String> getAddedAccounts() {
        return added;
    }

    public List<String> getRemovedAccounts() {
        return removed;
    }
}
