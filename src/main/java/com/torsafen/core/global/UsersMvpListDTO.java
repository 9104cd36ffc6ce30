/*
 * Profile of one MVP user plus the gold amount they won, stored as a long.
 */
package com.torsafen.core.global;

import java.io.Serializable;

import lombok.Data;

/**
 * 全球旅行/轮盘 MVP 用户
 */
@Data
public class UsersMvpListDTO implements Serializable {
    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private int gender;
    private long lotteryGoldNum;
}
