/*
 * Writes MusicInfo objects into the store, using songId as the object key rather than the field
 * named id. put sends the seventeen non-key properties over three collect calls: the first is
 * flagged PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE. It then stores the returned key back
 * through setSongId. Factory creates a cursor per transaction for the store.
 */
package com.torsafen.core.player.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for entity "MusicInfo"; writes entity properties in batches of collect calls.
 */
public final class MusicInfoCursor extends Cursor<MusicInfo> {
    private static final MusicInfo_.MusicInfoIdGetter ID_GETTER = MusicInfo_.__ID_GETTER;

    private final static int __ID_album = MusicInfo_.album.id;
    private final static int __ID_artist = MusicInfo_.artist.id;
    private final static int __ID_title = MusicInfo_.title.id;
    private final static int __ID_url = MusicInfo_.url.id;
    private final static int __ID_userNick = MusicInfo_.userNick.id;
    private final static int __ID_localPath = MusicInfo_.localPath.id;
    private final static int __ID_createDate = MusicInfo_.createDate.id;
    private final static int __ID_downloadCount = MusicInfo_.downloadCount.id;
    /**
     * The property id of the property named id, which is an ordinary int value here; the key is
     * songId.
     */
    private final static int __ID_id = MusicInfo_.id.id;
    private final static int __ID_singCount = MusicInfo_.singCount.id;
    private final static int __ID_size = MusicInfo_.size.id;
    private final static int __ID_songStatus = MusicInfo_.songStatus.id;
    private final static int __ID_duration = MusicInfo_.duration.id;
    private final static int __ID_type = MusicInfo_.type.id;
    private final static int __ID_upUid = MusicInfo_.upUid.id;
    private final static int __ID_isUserSong = MusicInfo_.isUserSong.id;
    private final static int __ID_isplay = MusicInfo_.isplay.id;

    public MusicInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MusicInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MusicInfo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MusicInfo entity) {
        String album = entity.getAlbum();
        // A null string is tagged with property id 0 so its slot is skipped, leaving that property
        // unset.
        int __id2 = album != null ? __ID_album : 0;
        String artist = entity.getArtist();
        int __id3 = artist != null ? __ID_artist : 0;
        String title = entity.getTitle();
        int __id4 = title != null ? __ID_title : 0;
        String url = entity.getUrl();
        int __id5 = url != null ? __ID_url : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, album, __id3, artist, __id4, title, __id5, url);
        String userNick = entity.getUserNick();
        int __id6 = userNick != null ? __ID_userNick : 0;
        String localPath = entity.getLocalPath();
        int __id7 = localPath != null ? __ID_localPath : 0;
        // Carries userNick and localPath and leaves the third string slot and the byte-array slot
        // empty. createDate, downloadCount and id fill the three long slots, the two ints widening
        // to long. singCount, size and songStatus fill the int slots, the float slot is skipped,
        // and duration goes in the double slot.
        collect313311(cursor, 0, 0, __id6, userNick, __id7, localPath, 0, null, 0, null, __ID_createDate, entity.getCreateDate(), __ID_downloadCount, entity.getDownloadCount(), __ID_id, entity.getId(), __ID_singCount, entity.getSingCount(), __ID_size, entity.getSize(), __ID_songStatus, entity.getSongStatus(), 0, 0, __ID_duration, entity.getDuration());
        // The key is getSongId(): 0 makes the store assign a new key, otherwise the stored object
        // with that key is replaced. type and upUid go in long slots, and the two booleans as 1 or
        // 0.
        long __assignedId = collect004000(cursor, entity.getSongId(), PUT_FLAG_COMPLETE, __ID_type, entity.getType(), __ID_upUid, entity.getUpUid(), __ID_isUserSong, entity.isIsUserSong() ? 1 : 0, __ID_isplay, entity.isIsplay() ? 1 : 0);
        // Written back through the setter so that a later put of this object updates the same
        // record.
        entity.setSongId(__assignedId);
        return __assignedId;
    }

    public static final class Factory implements io.objectbox.internal.CursorFactory<MusicInfo> {
        @Override
        public io.objectbox.Cursor<MusicInfo> createCursor(io.objectbox.Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
            return new MusicInfoCursor(tx, cursor, boxStore);
        }
    }
}
