/*
 * Holds the day's ranking rows and the current user's own row. Both use the nested row type, which
 * carries uid, nick, avatar, rank and total.
 */
package com.torsafen.core.global;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 全球旅行今日排行: the list and the current user's own row.
 */
@Data
public class GlobalTravelRankMain implements Serializable {
    private RankVOListDTO myRankVO;
    private List<RankVOListDTO> rankVOList;

    @Data
    public static class RankVOListDTO implements Serializable {
        private long uid;
        private String nick;
        private String avatar;
        private int rank;
        private long total;
    }
}
