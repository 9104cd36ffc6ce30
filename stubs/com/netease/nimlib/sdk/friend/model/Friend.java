// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.friend.model.Friend): a friend relation.
package com.netease.nimlib.sdk.friend.model;

public interface Friend {
    String getAccount();
}
