/*
 * Stores one local song as an ObjectBox entity. Lombok generates the getters and setters, and the
 * stored id is kept apart from the song's own localId and songId fields.
 */
package com.torsafen.core.player.bean;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import lombok.Getter;
import lombok.Setter;

/**
 * 本地歌曲
 */
@Entity
@Getter
@Setter
public class LocalMusicInfo implements Serializable {
    /**
     * ObjectBox treats 0 as a new object and assigns the id when it is stored.
     */
    @Id
    public long id;
    private long localId;
    private String songId;
    private String songName;
    private String albumId;
    private String albumIndex;
    private String albumName;
    private String artistIdsJson;
    private String artistIndex;
    private String artistNamesJson;
    private String remoteUri;
    private String localUri;
    private String quality;
    private String year;
    private long duration;
    private boolean deleted;
    private boolean isInPlayerList;
    private long fileSize;
    private String lyricUrl;
    private String songAlbumCover;
    private long size;
}
