/*
 * Declares the voice room operations: joining and leaving a named channel with a user id, muting,
 * stopping audio mixing, and changing a room's message filter for a given room id.
 */
package com.torsafen.core.im.avroom;

import com.torsafen.framework.coremanager.IBaseCore;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

/**
 *@desc: 语聊房间的业务
 */
public interface IAVRoomCore extends IBaseCore  {


    void leaveChannel();

    void joinChannel(String channelName, int uid);

    void setMute(boolean isMute);

    void changeRoomMsgFilter(int msgFilter, boolean change, int command, long roomId, LifecycleProvider<FragmentEvent> lifecycleProvider);

    int stopAudioMixing();
}
