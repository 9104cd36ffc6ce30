/*
 * Declares storage for local music records: lookup by local id, marking a record in or out of the
 * player list, replacing all records while keeping those marks, and listing all records or only
 * marked ones.
 */
package com.torsafen.core.player;

import com.torsafen.core.player.bean.LocalMusicInfo;
import com.torsafen.framework.coremanager.IBaseCore;

import java.util.List;

/**
 * 播放相关数据处理
 *
 */
public interface IPlayerDbCore extends IBaseCore {
    /**
     * 添加到播放列表
     */
    void addToPlayerList(long localId);

    LocalMusicInfo requestLocalMusicInfoByLocalId(long localId);

    /**
     * 从播放列表删除
     */
    void deleteFromPlayerList(long localId);


    /**
     * 替换所有的本地音乐信息，保留isInPlayerList字段的信息
     */
    void replaceAllLocalMusics(List<LocalMusicInfo> musics);


    /**
     * Returns every stored record, marked or not.
     */
    List<LocalMusicInfo> queryAllLocalMusicInfos();

    /**
     * 查询播放列表的音乐
     */
    List<LocalMusicInfo> queryPlayerListLocalMusicInfos();


}
