package com.torsafen.core.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 麦上用户魅力值 (RoomCharmAttachment.latestCharm, keyed by account)
 */
@Data
public class RoomCharmInfo implements Serializable {
    private long value;
}
