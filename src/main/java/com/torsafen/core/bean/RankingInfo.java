/*
 * Data holder for one leaderboard row, with the user's two ids, profile, VIP and level pictures,
 * medals and a double value; it has no logic beyond Lombok accessors.
 */
package com.torsafen.core.bean;

import com.torsafen.core.user.bean.MedalInfo;
import com.torsafen.core.user.bean.PrettyStyleInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 排行榜条目 (财富/魅力/房间)
 */
@Data
public class RankingInfo implements Serializable {
    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private String nationalFlagUrl;
    private PrettyStyleInfo prettyStyle;
    private int vipType;
    private String vipPicUrl;
    private String experLevelPic;
    private String charmLevelPic;
    private List<MedalInfo> medalList;
    /** 距上一名的差值 / 榜单数值 */
    private double distance;
}
