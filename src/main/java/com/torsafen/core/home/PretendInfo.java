package com.torsafen.core.home;

import java.io.Serializable;

import lombok.Data;

/**
 * 篡改播报 / 节日皮肤图 (ClientConfigure.pretendList, cached by DemoCache)
 */
@Data
public class PretendInfo implements Serializable {
    private long id;
    private String imgUrl;
}
