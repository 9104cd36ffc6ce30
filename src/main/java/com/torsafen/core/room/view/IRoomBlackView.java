/*
 * Callbacks a presenter invokes on the room member-list screen for loading members and for setting
 * or clearing a member's black-list status.
 */
package com.torsafen.core.room.view;

import com.torsafen.core.bean.IMChatRoomMember;
import com.torsafen.framework.base.IMvpBaseView;

import java.util.List;

public interface IRoomBlackView extends IMvpBaseView {
    void queryNormalListSuccess(List<IMChatRoomMember> members);

    void queryNormalListFail();

    void StopRefresh();

    void StopLoading();

    void makeBlackListSuccess(String roomId, boolean isBlack);

    void makeBlackListFail(String message);
}
