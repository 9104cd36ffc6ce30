/*
 * Room operations that each forward one call to LiveIMModel and subscribe to its result. Most only
 * log the outcome or the error message through log. roomSearch is the one whose result reaches
 * listeners, as IRoomCoreClient callbacks. getMessages and isRoomOwner read state held by
 * IMNetEaseManager and AvRoomDataManager instead of calling the server.
 */
package com.torsafen.core.room;

import android.annotation.SuppressLint;

import com.torsafen.core.bean.ChatRoomMessage;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.IMNetEaseManager;
import com.torsafen.framework.coremanager.AbstractBaseCore;
import com.torsafen.framework.utils.DebugLogger;

import java.util.List;

public class RoomCoreImpl extends AbstractBaseCore implements IRoomCore {
    private static final String TAG = "RoomCoreImpl";

    @Override
    public void openRoom(long roomId, int liveType) {
        // Delegates with empty description, topic, notice and password.
        openRoom(roomId, liveType, "", "", "", "");
    }

    /** Opens the user's own room on the server; the title is the topic. */
    @SuppressLint("CheckResult")
    @Override
    public void openRoom(long roomId, int liveType, String roomDesc, String topic, String notice, String pwd) {
        // The arguments go in the order liveType as text, pwd, topic, roomDesc, then an empty
        // string; roomId and notice are not sent. The outcome is only logged.
        LiveIMModel.INSTANCE.openRoom(String.valueOf(liveType), pwd, topic, roomDesc, "")
                .subscribe((result, throwable) -> log("openRoom", throwable, result == null ? null : result.getMessage()));
    }

    @SuppressLint("CheckResult")
    @Override
    public void userRoomIn(long roomId) {
        LiveIMModel.INSTANCE.userRoomIn(String.valueOf(roomId))
                .subscribe((result, throwable) -> log("userRoomIn", throwable, result == null ? null : result.getMessage()));
    }

    @SuppressLint("CheckResult")
    @Override
    public void userRoomOut() {
        LiveIMModel.INSTANCE.userRoomOut()
                .subscribe((result, throwable) -> log("userRoomOut", throwable, result == null ? null : result.getMessage()));
    }

    /**
     * Logs the error message when a throwable exists, otherwise the result's message, which may be
     * null.
     */
    private static void log(String what, Throwable throwable, String message) {
        DebugLogger.INSTANCE.i(TAG, what + " -> " + (throwable != null ? throwable.getMessage() : message));
    }

    @Override
    public List<ChatRoomMessage> getMessages() {
        // Returns IMNetEaseManager's list itself, so any change made through it reaches that
        // manager.
        return IMNetEaseManager.get().messagesAll;
    }

    @SuppressLint("CheckResult")
    @Override
    public void getRoomConsumeList(long uid) {
        LiveIMModel.INSTANCE.getRoomConsumeList(String.valueOf(uid))
                .subscribe((result, throwable) -> log("getRoomConsumeList", throwable, result == null ? null : result.getMessage()));
    }

    @Override
    public boolean isRoomOwner() {
        return AvRoomDataManager.get().isRoomOwner();
    }

    /** Searches rooms by key; IRoomCoreClient listeners get the list or the failure text. */
    @SuppressLint("CheckResult")
    @Override
    public void roomSearch(String searchContent) {
        LiveIMModel.INSTANCE.roomSearch(searchContent)
                .subscribe((result, throwable) -> {
                    // A thrown error and a result that is not a success both end in
                    // onSearchRoomFail, with the error message or the server's message. Only a
                    // successful result delivers the room list.
                    if (throwable != null) {
                        notifyClients(IRoomCoreClient.class, "onSearchRoomFail", throwable.getMessage());
                    } else if (result.isSuccess()) {
                        notifyClients(IRoomCoreClient.class, "onSearchRoom", result.getData());
                    } else {
                        notifyClients(IRoomCoreClient.class, "onSearchRoomFail", result.getMessage());
                    }
                });
    }
}
