/*
 * Wraps one mic seat's integer lock and mute states.
 */
package com.torsafen.core.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 麦位状态 (server "mic_info").
 */
@Data
public class RoomMicInfo implements Serializable {
    private int position;
    /** 1: 锁麦 */
    private int posState;
    /** 1: 禁麦 */
    private int micState;

    /**
     * Only the value 1 counts as locked; 0 or any other number reads as unlocked, and isMicMute
     * follows the same rule.
     */
    public boolean isMicLock() {
        return posState == 1;
    }

    public boolean isMicMute() {
        return micState == 1;
    }
}
