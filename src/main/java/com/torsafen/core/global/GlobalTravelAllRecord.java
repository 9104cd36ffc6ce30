package com.torsafen.core.global;

import java.io.Serializable;

import lombok.Data;

/**
 * 全球旅行开奖记录: round id and the winning city.
 */
@Data
public class GlobalTravelAllRecord implements Serializable {
    private long id;
    private int cityId;
}
