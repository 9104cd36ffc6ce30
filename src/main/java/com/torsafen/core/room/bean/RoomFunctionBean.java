package com.torsafen.core.room.bean;

import lombok.Data;

/**
 * 房间"更多"面板的功能项; tagEnable shows the red-dot tag.
 */
@Data
public class RoomFunctionBean {
    private RoomFunctionEnum functionType;
    private int imgRes;
    private String title;
    private boolean tagEnable;
}
