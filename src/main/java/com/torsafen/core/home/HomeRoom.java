/*
 * One search result row for a room or a user, with ids, profile, VIP type, flag URL and whether
 * the current user follows them.
 */
package com.torsafen.core.home;

import java.io.Serializable;

import lombok.Data;

/**
 * 房间/用户搜索结果项
 */
@Data
public class HomeRoom implements Serializable {
    private long uid;
    private long roomUid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private int gender;
    private int vipType;
    private String nationalFlagUrl;
    /** 已关注 */
    private boolean fans;
}
