/*
 * Holds the ObjectBox metadata for MusicInfo: its names, entity id 12, an id getter, the cursor
 * factory and eighteen Property objects. songId is flagged as the id property and the getter reads
 * it through getSongId, so the store's key is songId; the property named id is an ordinary int
 * value. MusicInfoCursor copies each property id from here to tag the values it writes, and the
 * same Property objects can serve for queries. Static fields initialise in order, so __INSTANCE
 * precedes the properties that receive it.
 */
package com.torsafen.core.player.bean;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox properties for entity "MusicInfo". Can be used to build queries.
 */
public final class MusicInfo_ implements EntityInfo<MusicInfo> {

    public static final String __ENTITY_NAME = "MusicInfo";
    public static final String __DB_NAME = "MusicInfo";
    /**
     * Returned by getEntityId; it differs from the 10 and 13 used for LocalMusicInfo and
     * MusicHistoryDbInfo.
     */
    public static final int __ENTITY_ID = 12;
    public static final Class<MusicInfo> __ENTITY_CLASS = MusicInfo.class;
    public static final CursorFactory<MusicInfo> __CURSOR_FACTORY = new MusicInfoCursor.Factory();
    /**
     * Package-private so MusicInfoCursor can share this one instance.
     */
    static final MusicInfoIdGetter __ID_GETTER = new MusicInfoIdGetter();
    public final static MusicInfo_ __INSTANCE = new MusicInfo_();

    /**
     * Ordinal 0 and property id 1, with true marking songId as the entity's key.
     */
    public final static io.objectbox.Property<MusicInfo> songId =
            new io.objectbox.Property<>(__INSTANCE, 0,
                    1, long.class, "songId", true,
                    "songId");
    /**
     * For every other property the property id is its ordinal plus one; for example album is
     * ordinal 1 with id 2. The ordinal is the position in __ALL_PROPERTIES.
     */
    public final static io.objectbox.Property<MusicInfo> album =
            new io.objectbox.Property<>(__INSTANCE,
                    1, 2, String.class, "album");
    public final static io.objectbox.Property<MusicInfo> artist =
            new io.objectbox.Property<>(__INSTANCE,
                    2, 3, String.class, "artist");
    public final static io.objectbox.Property<MusicInfo> createDate =
            new io.objectbox.Property<>(__INSTANCE,
                    3, 4, long.class, "createDate");
    public final static io.objectbox.Property<MusicInfo> downloadCount =
            new io.objectbox.Property<>(__INSTANCE,
                    4, 5, int.class, "downloadCount");
    /**
     * duration is the only double property; the cursor sends it in the double slot of its second
     * collect call.
     */
    public final static io.objectbox.Property<MusicInfo> duration =
            new io.objectbox.Property<>(__INSTANCE,
                    5, 6, double.class, "duration");
    /**
     * An int value named id, separate from the store key; its property id is 7.
     */
    public final static io.objectbox.Property<MusicInfo> id =
            new io.objectbox.Property<>(__INSTANCE,
                    6, 7, int.class, "id");
    public final static io.objectbox.Property<MusicInfo> isUserSong =
            new io.objectbox.Property<>(__INSTANCE,
                    7, 8, boolean.class, "isUserSong");
    public final static io.objectbox.Property<MusicInfo> singCount =
            new io.objectbox.Property<>(__INSTANCE,
                    8, 9, int.class, "singCount");
    public final static io.objectbox.Property<MusicInfo> size =
            new io.objectbox.Property<>(__INSTANCE,
                    9, 10, int.class, "size");
    public final static io.objectbox.Property<MusicInfo> songStatus =
            new io.objectbox.Property<>(__INSTANCE,
                    10, 11, int.class, "songStatus");
    public final static io.objectbox.Property<MusicInfo> title =
            new io.objectbox.Property<>(__INSTANCE,
                    11, 12, String.class, "title");
    public final static io.objectbox.Property<MusicInfo> type =
            new io.objectbox.Property<>(__INSTANCE,
                    12, 13, int.class, "type");
    public final static io.objectbox.Property<MusicInfo> upUid =
            new io.objectbox.Property<>(__INSTANCE,
                    13, 14, int.class, "upUid");
    public final static io.objectbox.Property<MusicInfo> url =
            new io.objectbox.Property<>(__INSTANCE,
                    14, 15, String.class, "url");
    public final static io.objectbox.Property<MusicInfo> userNick =
            new io.objectbox.Property<>(__INSTANCE,
                    15, 16, String.class, "userNick");
    public final static io.objectbox.Property<MusicInfo> isplay =
            new io.objectbox.Property<>(__INSTANCE,
                    16, 17, boolean.class, "isplay");
    public final static io.objectbox.Property<MusicInfo> localPath =
            new io.objectbox.Property<>(__INSTANCE,
                    17, 18, String.class, "localPath");

    /**
     * Listed in ordinal order, from songId at 0 to localPath at 17.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<MusicInfo>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            songId,
            album,
            artist,
            createDate,
            downloadCount,
            duration,
            id,
            isUserSong,
            singCount,
            size,
            songStatus,
            title,
            type,
            upUid,
            url,
            userNick,
            isplay,
            localPath
    };
    /**
     * Points at songId, so getIdProperty reports songId as the key.
     */
    public final static io.objectbox.Property<MusicInfo> __ID_PROPERTY = songId;

    @Override
    public Class<MusicInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public io.objectbox.Property<MusicInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<MusicInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MusicInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MusicInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the key through getSongId, the same value MusicInfoCursor.put passes as its key and
     * then sets.
     */
    public static final class MusicInfoIdGetter implements IdGetter<MusicInfo> {
        @Override
        public long getId(MusicInfo object) {
            return object.getSongId();
        }
    }
}
