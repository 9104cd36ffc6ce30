/*
 * Holds one song as an ObjectBox entity keyed by songId. Lombok generates most accessors, and two
 * are written by hand.
 */
package com.torsafen.core.player.bean;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import lombok.Getter;
import lombok.Setter;

/**
 * 歌曲 (server list item, cached in ObjectBox under songId)
 */
@Entity
@Getter
@Setter
public class MusicInfo implements Serializable {
    /**
     * assignable = true makes ObjectBox use the given songId instead of assigning one, so storing
     * a song with an existing songId replaces that entry.
     */
    @Id(assignable = true)
    private long songId;
    private String album;
    private String artist;
    private long createDate;
    private int downloadCount;
    private double duration;
    private int id;
    private boolean isUserSong;
    private int singCount;
    private int size;
    private int songStatus;
    private String title;
    private int type;
    private int upUid;
    private String url;
    private String userNick;
    /** 正在播放 */
    private boolean isplay;
    /** 已下载的本地文件 */
    private String localPath;

    /**
     * Hand-written accessor pair, so the getter is isIsUserSong and the setter is setUserSong.
     */
    public boolean isIsUserSong() {
        return isUserSong;
    }

    public void setUserSong(boolean isUserSong) {
        this.isUserSong = isUserSong;
    }
}
