/*
 * Describes the LocalMusicInfo entity to ObjectBox: its names, entity id, id getter, cursor
 * factory and one Property per stored field. Each Property records an ordinal, its index in
 * __ALL_PROPERTIES, and a property id. LocalMusicInfoCursor copies these property ids into its
 * static fields to tag the values it writes, and the same Property objects can be used to build
 * queries. The EntityInfo methods only return the static constants. Static fields initialise top
 * to bottom, so __INSTANCE is set before the Property fields that take it, and id is set before
 * __ID_PROPERTY aliases it.
 */
package com.torsafen.core.player.bean;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox properties for entity "LocalMusicInfo". Can be used to build queries.
 */
public final class LocalMusicInfo_ implements EntityInfo<LocalMusicInfo> {

    /**
     * The entity name and the database name are the same string; getEntityName and getDbName each
     * return one of them.
     */
    public static final String __ENTITY_NAME = "LocalMusicInfo";
    public static final String __DB_NAME = "LocalMusicInfo";
    /**
     * Returned by getEntityId; each entity in this package has its own value (10, 12 and 13 here).
     */
    public static final int __ENTITY_ID = 10;
    public static final Class<LocalMusicInfo> __ENTITY_CLASS = LocalMusicInfo.class;
    public static final CursorFactory<LocalMusicInfo> __CURSOR_FACTORY = new LocalMusicInfoCursor.Factory();
    /**
     * Package-private so LocalMusicInfoCursor can read it and share this one getter instance.
     */
    static final LocalMusicInfoIdGetter __ID_GETTER = new LocalMusicInfoIdGetter();
    /**
     * Must stay above the Property fields, because each of them passes __INSTANCE to its
     * constructor; placed lower, it would still be null at that point.
     */
    public final static LocalMusicInfo_ __INSTANCE = new LocalMusicInfo_();

    /**
     * Ordinal 0 but property id 21, with true marking it as the entity's id property. The cursor
     * never tags a value with this id, since the key goes in as the put key instead.
     */
    public final static io.objectbox.Property<LocalMusicInfo> id =
            new io.objectbox.Property<>(__INSTANCE, 0,
                    21, long.class, "id", true,
                    "id");
    /**
     * From here on the ordinal and the property id are equal, running 1 through 20 in the same
     * order as __ALL_PROPERTIES.
     */
    public final static io.objectbox.Property<LocalMusicInfo> localId =
            new io.objectbox.Property<>(__INSTANCE,
                    1, 1, long.class, "localId");
    public final static io.objectbox.Property<LocalMusicInfo> songId =
            new io.objectbox.Property<>(__INSTANCE,
                    2, 2, String.class, "songId");
    public final static io.objectbox.Property<LocalMusicInfo> songName =
            new io.objectbox.Property<>(__INSTANCE,
                    3, 3, String.class, "songName");
    public final static io.objectbox.Property<LocalMusicInfo> albumId =
            new io.objectbox.Property<>(__INSTANCE,
                    4, 4, String.class, "albumId");
    public final static io.objectbox.Property<LocalMusicInfo> albumIndex =
            new io.objectbox.Property<>(__INSTANCE,
                    5, 5, String.class, "albumIndex");
    public final static io.objectbox.Property<LocalMusicInfo> albumName =
            new io.objectbox.Property<>(__INSTANCE,
                    6, 6, String.class, "albumName");
    public final static io.objectbox.Property<LocalMusicInfo> artistIdsJson =
            new io.objectbox.Property<>(__INSTANCE,
                    7, 7, String.class, "artistIdsJson");
    public final static io.objectbox.Property<LocalMusicInfo> artistIndex =
            new io.objectbox.Property<>(__INSTANCE,
                    8, 8, String.class, "artistIndex");
    public final static io.objectbox.Property<LocalMusicInfo> artistNamesJson =
            new io.objectbox.Property<>(__INSTANCE,
                    9, 9, String.class, "artistNamesJson");
    public final static io.objectbox.Property<LocalMusicInfo> remoteUri =
            new io.objectbox.Property<>(__INSTANCE,
                    10, 10, String.class, "remoteUri");
    public final static io.objectbox.Property<LocalMusicInfo> localUri =
            new io.objectbox.Property<>(__INSTANCE,
                    11, 11, String.class, "localUri");
    public final static io.objectbox.Property<LocalMusicInfo> quality =
            new io.objectbox.Property<>(__INSTANCE,
                    12, 12, String.class, "quality");
    public final static io.objectbox.Property<LocalMusicInfo> year =
            new io.objectbox.Property<>(__INSTANCE,
                    13, 13, String.class, "year");
    public final static io.objectbox.Property<LocalMusicInfo> duration =
            new io.objectbox.Property<>(__INSTANCE,
                    14, 14, long.class, "duration");
    /**
     * deleted and isInPlayerList are declared boolean, and the cursor sends them to the store as 1
     * or 0.
     */
    public final static io.objectbox.Property<LocalMusicInfo> deleted =
            new io.objectbox.Property<>(__INSTANCE,
                    15, 15, boolean.class, "deleted");
    public final static io.objectbox.Property<LocalMusicInfo> isInPlayerList =
            new io.objectbox.Property<>(__INSTANCE,
                    16, 16, boolean.class, "isInPlayerList");
    public final static io.objectbox.Property<LocalMusicInfo> fileSize =
            new io.objectbox.Property<>(__INSTANCE,
                    17, 17, long.class, "fileSize");
    public final static io.objectbox.Property<LocalMusicInfo> lyricUrl =
            new io.objectbox.Property<>(__INSTANCE,
                    18, 18, String.class, "lyricUrl");
    public final static io.objectbox.Property<LocalMusicInfo> songAlbumCover =
            new io.objectbox.Property<>(__INSTANCE,
                    19, 19, String.class, "songAlbumCover");
    public final static io.objectbox.Property<LocalMusicInfo> size =
            new io.objectbox.Property<>(__INSTANCE,
                    20, 20, long.class, "size");

    /**
     * Built from a raw array, so the unchecked warning is suppressed. The order follows the
     * ordinals, so each property's ordinal is its index: id sits at 0 and size at 20.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<LocalMusicInfo>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            localId,
            songId,
            songName,
            albumId,
            albumIndex,
            albumName,
            artistIdsJson,
            artistIndex,
            artistNamesJson,
            remoteUri,
            localUri,
            quality,
            year,
            duration,
            deleted,
            isInPlayerList,
            fileSize,
            lyricUrl,
            songAlbumCover,
            size
    };
    /**
     * Returned by getIdProperty; declared after id, because above it the field would hold null.
     */
    public final static io.objectbox.Property<LocalMusicInfo> __ID_PROPERTY = id;

    @Override
    public Class<LocalMusicInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Returns the shared static array itself, not a copy, so changing an entry would change it for
     * every caller.
     */
    @Override
    public io.objectbox.Property<LocalMusicInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<LocalMusicInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LocalMusicInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LocalMusicInfo> getCursorFactory() {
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
     * Reads the public id field without checks, so a null object throws NullPointerException.
     */
    public static final class LocalMusicInfoIdGetter implements IdGetter<LocalMusicInfo> {
        @Override
        public long getId(LocalMusicInfo object) {
            return object.id;
        }
    }
}
