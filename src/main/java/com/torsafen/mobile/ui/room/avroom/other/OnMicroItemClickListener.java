/*
 * Abstract callbacks for a mic seat's buttons, keyed by seat position; the avatar callback can
 * receive a null member.
 */
package com.torsafen.mobile.ui.room.avroom.other;

import androidx.annotation.Nullable;

import com.torsafen.core.bean.IMChatRoomMember;

public abstract class OnMicroItemClickListener{

    public abstract void onUpMicBtnClick(int position);

    public abstract void onAvatarBtnClick(int position, @Nullable IMChatRoomMember uid);

    public abstract void onAvatarSendMsgClick(int position);
}
