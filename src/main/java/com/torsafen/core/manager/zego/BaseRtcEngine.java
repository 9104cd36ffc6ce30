/*
 * Abstract engine base that holds shared mute flags, a user id, speaker positions and a recording
 * flag for subclasses. It answers only the two mute queries and leaves the log file path to
 * subclasses.
 */
package com.torsafen.core.manager.zego;

import java.util.List;

public abstract class BaseRtcEngine implements IBaseRtcEngine {
    protected boolean isRemoteMute;
    protected boolean isLocalVideoMute;
    protected long uid;
    protected List<Integer> speakQueueMembersPosition;
    /**
     * 混流中
     */
    protected boolean needRecord;

    @Override
    public boolean isRemoteMute() {
        return isRemoteMute;
    }

    public boolean isLocalVideoMute() {
        return isLocalVideoMute;
    }

    public abstract String getLogFilePath();

}
