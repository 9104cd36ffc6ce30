// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.team.model.Team): a group.
package com.netease.nimlib.sdk.team.model;

public interface Team {
    String getId();

    String getName();

    String getIcon();
}
