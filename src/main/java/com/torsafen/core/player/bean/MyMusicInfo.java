package com.torsafen.core.player.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 我的歌曲 (one page)
 */
@Data
public class MyMusicInfo implements Serializable {
    private List<MusicInfo> songList;
    /** Total number of the user's songs, over all pages. */
    private int songCount;
}
