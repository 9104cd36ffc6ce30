/*
 * Callbacks for the room-manager screen: the manager list query result and the outcome of marking
 * an account, each with a failure counterpart.
 */
package com.torsafen.core.room.view;

import com.torsafen.core.bean.IMChatRoomMember;
import com.torsafen.framework.base.IMvpBaseView;

import java.util.List;

public interface IRoomManagerView extends IMvpBaseView {
    void queryManagerListSuccess(List<IMChatRoomMember> managers);

    void queryManagerListFail();

    void markManagerListSuccess(String account);

    void markManagerListFail(String message);
}
