/*
 * Holds the controls of an audio room's bottom bar under a LinearLayout root. They are image views
 * for the face, microphone, remote microphone and operate actions, a message area with its mark
 * icon and text, and a gift control. The private constructor assigns all nine child references,
 * and getRoot returns the root.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.libpag.PAGImageView;

public final class LayoutRoomAudioBottomViewBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public ImageView iconRoomFace;

    @NonNull
    public ImageView iconRoomOpenMic;

    @NonNull
    public ImageView iconRoomOpenRemoteMic;

    /**
     * A PAGImageView from libpag rather than a plain ImageView, so it can play PAG animation files
     * instead of showing only a static drawable.
     */
    @NonNull
    public PAGImageView iconRoomSendGift;

    @NonNull
    public LinearLayout iconRoomSendMsg;

    @NonNull
    public ImageView ivRoomMsgMark;

    @NonNull
    public ImageView ivRoomOperate;

    /**
     * Despite the iv prefix this field is typed as TextView, so text, not an image, is what it
     * accepts.
     */
    @NonNull
    public TextView ivRoomSendMsg;

    @NonNull
    public RelativeLayout rlRoomMsg;

    private LayoutRoomAudioBottomViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconRoomFace, @NonNull ImageView iconRoomOpenMic,
            @NonNull ImageView iconRoomOpenRemoteMic, @NonNull PAGImageView iconRoomSendGift,
            @NonNull LinearLayout iconRoomSendMsg, @NonNull ImageView ivRoomMsgMark,
            @NonNull ImageView ivRoomOperate, @NonNull TextView ivRoomSendMsg,
            @NonNull RelativeLayout rlRoomMsg) {
        this.rootView = rootView;
        this.iconRoomFace = iconRoomFace;
        this.iconRoomOpenMic = iconRoomOpenMic;
        this.iconRoomOpenRemoteMic = iconRoomOpenRemoteMic;
        this.iconRoomSendGift = iconRoomSendGift;
        this.iconRoomSendMsg = iconRoomSendMsg;
        this.ivRoomMsgMark = ivRoomMsgMark;
        this.ivRoomOperate = ivRoomOperate;
        this.ivRoomSendMsg = ivRoomSendMsg;
        this.rlRoomMsg = rlRoomMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
