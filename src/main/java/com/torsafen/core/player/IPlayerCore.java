package com.torsafen.core.player;

import com.torsafen.core.player.bean.MusicInfo;
import com.torsafen.framework.coremanager.IBaseCore;

import java.util.List;

/**
 * 播放相关数据处理
 *
 */
public interface IPlayerCore extends IBaseCore {

    /**
     * 这个不播放音乐
     */
    int STATE_STOP = 0;
    /**
     * 声音正在播放
     */
    int STATE_PLAY = 1;
    /**
     * 暂停
     */
    int STATE_PAUSE = 2;

    /**
     * 获取播放状态
     */
    int getState();

    /**
     * Null while stopped; set once playback actually starts.
     */
    MusicInfo getCurrentMusic();

    /**
     * 设置音频文件的播放位置。
     */
    void setPlayProgress(int position);


    /**
     * 设置混音音量
     */
    void seekVolume(int volume);

    /**
     * 设置人声音量
     */
    void seekRecordingVolume(int volume);


    /**
     * 获取混音音量
     */
    int getCurrentVolume();

    /**
     * 获取人声音量
     */
    int getCurrentRecordingVolume();


    /**
     * 播放声音  return 0 播放正常  -1文件播放失败  -3麦位被禁没有播放权限
     *
     * @param musicInfo 音乐信息
     * @param startPos  指定音乐的播放位置（单位为秒）。为 0 时从头开始播放音乐文件。
     */
    int play2(MusicInfo musicInfo, int startPos);

    /**
     * 暂停声音
     */
    void pause2();

    /**
     * 恢复播放
     */
    void resumeAudio2();

    /**
     * 停止声音
     */
    void stop2();


    /**
     * -4没有上麦没有播放权限
     */
    int playNextOrPre(boolean nextOrPre);

    /**
     * 获取我的歌曲列表
     */
    List<MusicInfo> getMyMusicList();

    /**
     * 获取热门歌曲列表
     */
    List<MusicInfo> getHotMusicList();


    /**
     * Chooses the list playNextOrPre walks; stop2 resets it to 0.
     */
    int getPlayType();

    /**
     * 0我的列表  1热门列表
     */
    void setPlayType(int playType);


}
