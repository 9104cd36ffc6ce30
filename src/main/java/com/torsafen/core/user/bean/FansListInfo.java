/*
 * One page of followers; Lombok @Data provides the getter and setter for fansList.
 */
package com.torsafen.core.user.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 粉丝列表 (one page)
 */
@Data
public class FansListInfo implements Serializable {
    private List<FansInfo> fansList;
}
