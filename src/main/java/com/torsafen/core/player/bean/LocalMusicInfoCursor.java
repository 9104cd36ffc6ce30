/*
 * Writes LocalMusicInfo objects into an ObjectBox store through a native cursor handle. Property
 * ids are read once from LocalMusicInfo_ into static fields. put hands the entity's twenty non-id
 * values to the native side over a chain of five collect calls: the first is flagged
 * PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE. The last call returns the id the store used,
 * which put writes back into entity.id. Factory lets the store build a cursor for a transaction,
 * and getId reads the key through the shared id getter.
 */
package com.torsafen.core.player.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for entity "LocalMusicInfo"; writes entity properties in batches of collect calls.
 */
public final class LocalMusicInfoCursor extends Cursor<LocalMusicInfo> {
    /**
     * Shares the one getter instance held by LocalMusicInfo_, so getId reads the entity's public
     * id field.
     */
    private static final LocalMusicInfo_.LocalMusicInfoIdGetter ID_GETTER = LocalMusicInfo_.__ID_GETTER;

    /**
     * Each value is the property's id, the second number in its LocalMusicInfo_ constructor, not
     * its ordinal; for example localId is 1. put tags every value with one of these so the store
     * knows which property it fills.
     */
    private final static int __ID_localId = LocalMusicInfo_.localId.id;
    private final static int __ID_songId = LocalMusicInfo_.songId.id;
    private final static int __ID_songName = LocalMusicInfo_.songName.id;
    private final static int __ID_albumId = LocalMusicInfo_.albumId.id;
    private final static int __ID_albumIndex = LocalMusicInfo_.albumIndex.id;
    private final static int __ID_albumName = LocalMusicInfo_.albumName.id;
    private final static int __ID_artistIdsJson = LocalMusicInfo_.artistIdsJson.id;
    private final static int __ID_artistIndex = LocalMusicInfo_.artistIndex.id;
    private final static int __ID_artistNamesJson = LocalMusicInfo_.artistNamesJson.id;
    private final static int __ID_remoteUri = LocalMusicInfo_.remoteUri.id;
    private final static int __ID_localUri = LocalMusicInfo_.localUri.id;
    private final static int __ID_quality = LocalMusicInfo_.quality.id;
    private final static int __ID_year = LocalMusicInfo_.year.id;
    private final static int __ID_duration = LocalMusicInfo_.duration.id;
    private final static int __ID_deleted = LocalMusicInfo_.deleted.id;
    private final static int __ID_isInPlayerList = LocalMusicInfo_.isInPlayerList.id;
    private final static int __ID_fileSize = LocalMusicInfo_.fileSize.id;
    private final static int __ID_lyricUrl = LocalMusicInfo_.lyricUrl.id;
    private final static int __ID_songAlbumCover = LocalMusicInfo_.songAlbumCover.id;
    private final static int __ID_size = LocalMusicInfo_.size.id;

    /**
     * Binds the native cursor handle and transaction to the LocalMusicInfo_ singleton, which
     * supplies the property layout that put relies on.
     */
    public LocalMusicInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LocalMusicInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(LocalMusicInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes every field in one put, split over five collect calls because each call carries a
     * fixed mix of slots. The middle calls pass key 0 and flag 0. Only the last passes the real
     * key and PUT_FLAG_COMPLETE, and its return value is the id the store used, so a new entity
     * with id 0 comes back with its assigned id.
     */
    @Override
    public long put(LocalMusicInfo entity) {
        String songId = entity.getSongId();
        // A null string gets property id 0, which makes its slot ignored, so the property is left
        // unset rather than written; for example a null songId gives __id2 = 0 and songId is
        // skipped.
        int __id2 = songId != null ? __ID_songId : 0;
        String songName = entity.getSongName();
        int __id3 = songName != null ? __ID_songName : 0;
        String albumId = entity.getAlbumId();
        int __id4 = albumId != null ? __ID_albumId : 0;
        String albumIndex = entity.getAlbumIndex();
        int __id5 = albumIndex != null ? __ID_albumIndex : 0;
        // PUT_FLAG_FIRST opens the put; the four string slots carry songId through albumIndex.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, songId, __id3, songName, __id4, albumId, __id5, albumIndex);
        String albumName = entity.getAlbumName();
        int __id6 = albumName != null ? __ID_albumName : 0;
        String artistIdsJson = entity.getArtistIdsJson();
        int __id7 = artistIdsJson != null ? __ID_artistIdsJson : 0;
        String artistIndex = entity.getArtistIndex();
        int __id8 = artistIndex != null ? __ID_artistIndex : 0;
        String artistNamesJson = entity.getArtistNamesJson();
        int __id9 = artistNamesJson != null ? __ID_artistNamesJson : 0;
        collect400000(cursor, 0, 0, __id6, albumName, __id7, artistIdsJson, __id8, artistIndex, __id9, artistNamesJson);
        String remoteUri = entity.getRemoteUri();
        int __id10 = remoteUri != null ? __ID_remoteUri : 0;
        String localUri = entity.getLocalUri();
        int __id11 = localUri != null ? __ID_localUri : 0;
        String quality = entity.getQuality();
        int __id12 = quality != null ? __ID_quality : 0;
        String year = entity.getYear();
        int __id13 = year != null ? __ID_year : 0;
        collect400000(cursor, 0, 0, __id10, remoteUri, __id11, localUri, __id12, quality, __id13, year);
        String lyricUrl = entity.getLyricUrl();
        int __id14 = lyricUrl != null ? __ID_lyricUrl : 0;
        String songAlbumCover = entity.getSongAlbumCover();
        int __id15 = songAlbumCover != null ? __ID_songAlbumCover : 0;
        // Carries the last two strings, then an unused string slot and an unused byte-array slot.
        // localId, duration and fileSize fill the three long slots, and the two booleans go into
        // int slots as 1 or 0. The remaining int, float and double slots are padded with id 0.
        collect313311(cursor, 0, 0, __id14, lyricUrl, __id15, songAlbumCover, 0, null, 0, null, __ID_localId, entity.getLocalId(), __ID_duration, entity.getDuration(), __ID_fileSize, entity.getFileSize(), __ID_deleted, entity.isDeleted() ? 1 : 0, __ID_isInPlayerList, entity.isInPlayerList() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // entity.id is the key: with 0 the store picks a new id, otherwise the object with that id
        // is overwritten. size is the only value sent here; the other three long slots are empty.
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE, __ID_size, entity.getSize(), 0, 0, 0, 0, 0, 0);
        // Writing the id back makes a later put of the same object update it instead of inserting
        // a copy.
        entity.id = __assignedId;
        return __assignedId;
    }

    /**
     * Handed to LocalMusicInfo_ as its cursor factory, so the store can create a cursor per
     * transaction through the EntityInfo interface.
     */
    public static final class Factory implements io.objectbox.internal.CursorFactory<LocalMusicInfo> {
        @Override
        public io.objectbox.Cursor<LocalMusicInfo> createCursor(io.objectbox.Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
            return new LocalMusicInfoCursor(tx, cursor, boxStore);
        }
    }
}
