/*
 * Data holder for one room broadcast: its text, link, platform, push type, status, and creation,
 * start and end times as long values.
 */
package com.torsafen.core.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 房间广播 (RoomNoticeAttachment.roomAllNotice)
 */
@Data
public class RoomNoticeInfo implements Serializable {
    private long id;
    private String name;
    private String content;
    private String url;
    private int platform;
    private int pushType;
    private int status;
    private long createTime;
    private long startTime;
    private long endTime;
}
