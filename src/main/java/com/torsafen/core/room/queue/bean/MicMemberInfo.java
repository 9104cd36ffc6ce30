/*
 * Lombok @Data generates accessors, equals and hashCode from all five fields, including select.
 */
package com.torsafen.core.room.queue.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 送礼面板的麦上用户
 */
@Data
public class MicMemberInfo implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
    private int micPosition;
    private boolean select;
}
