package com.torsafen.core.redpacket.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 房间活动弹窗 (shown as a banner); skipType/skipUrl as in BannerInfo.
 */
@Data
public class ActionDialogInfo implements Serializable {
    private String actName;
    private String alertWinPic;
    private int skipType;
    private String skipUrl;
}
