package com.torsafen.core.room.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 房间背景; vipType > 0 needs that VIP level.
 */
@Data
public class ChatSelectBgBean implements Serializable {
    private String id;
    private String picUrl;
    private int vipType;
}
