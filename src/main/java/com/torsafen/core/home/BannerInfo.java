package com.torsafen.core.home;

import java.io.Serializable;

import lombok.Data;

/**
 * 轮播图. skipType: 1 不跳转, 2 房间 (skipUri = room uid), 3 H5 (skipUri = url).
 */
@Data
public class BannerInfo implements Serializable {
    private String bannerName;
    private String bannerPic;
    private int skipType;
    private String skipUri;
}
