package com.torsafen.core.room;

import java.io.Serializable;

/**
 * 助力榜. Only the nested MeInfo (the current user's own result) is requested so far.
 */
public class RoomBostRankParentInfo implements Serializable {

    public static class MeInfo implements Serializable {
    }
}
