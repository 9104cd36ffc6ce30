/*
 * Data holder for one home-page room row: the owner's uid and profile, title, notice, online count
 * and three gift-bomb values, read through Lombok accessors.
 */
package com.torsafen.core.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 首页房间列表项
 */
@Data
public class HomeHotRoom implements Serializable {
    /** 房主uid */
    private long uid;
    private String title;
    private String avatar;
    private String nick;
    private String nationalFlagUrl;
    private String roomNotice;
    private int onlineNum;
    /** 礼物炸弹 */
    private boolean isGiftBombShowFlag;
    private boolean isGiftBombOpenFlag;
    private int bombType;
}
