package com.torsafen.core.room.bean;

import java.io.Serializable;

/**
 * Result of HomeModel.getDailyPayAward; nothing reads its fields yet.
 */
public class RechargeRewardInfo implements Serializable {
}
