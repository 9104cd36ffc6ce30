/*
 * Groups the home screen's banners, ranking, room lists, view type and icons in public mutable
 * fields, with no accessors or checks.
 */
package com.torsafen.core.home;

import java.util.List;

public class HomeInfo {

    public List<BannerInfo> banners;
    public RankingInfo rankHome;
    public List<HomeRoom> hotRooms;
    public List<HomeRoom> listGreenRoom;
    public List<HomeRoom> listRoom;
    public int viewType;
    public List<HomeIcon> homeIcons;
    /**
     * The text shows only banners, rankHome, hotRooms and listRoom, and leaves out listGreenRoom,
     * viewType and homeIcons.
     */
    @Override
    public String toString() {
        return "HomeInfo{" +
                "banners=" + banners +
                ", rankHome=" + rankHome +
                ", hotRooms=" + hotRooms +
                ", listRoom=" + listRoom +
                '}';
    }
}
