/*
 * Schema description of UserPhoto for ObjectBox, built the same way as the UserInfo one but with
 * four properties and no converters. UserPhotoCursor takes its model ids from these Property
 * objects and its id getter from __ID_GETTER. The runtime reaches everything else through the
 * EntityInfo getters, each of which only returns a static constant. As with UserInfo, __INSTANCE
 * is declared first because every Property constructor receives it.
 */
package com.torsafen.core.user.bean;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UserPhoto". Can be used for QueryBuilder and for referencing DB table/column names (for a DB browser).
 */
public final class UserPhoto_ implements EntityInfo<UserPhoto> {

    // Leave INSTANCE so we can access properties statically, e.g. UserPhoto_.<property>.
    public static final UserPhoto_ __INSTANCE = new UserPhoto_();

    /**
     * pid is position 0, model id 1, flagged true as the id column named "pid". photoUrl, itemType
     * and OccupyingBoolean follow with model ids 2, 3 and 4, the numbers UserPhotoCursor passes
     * when writing each value.
     */
    public static final io.objectbox.Property<UserPhoto> pid = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "pid", true, "pid");
    public static final io.objectbox.Property<UserPhoto> photoUrl = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "photoUrl");
    public static final io.objectbox.Property<UserPhoto> itemType = new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "itemType");
    public static final io.objectbox.Property<UserPhoto> OccupyingBoolean = new io.objectbox.Property<>(__INSTANCE, 3, 4, boolean.class, "OccupyingBoolean");

    /**
     * Unchecked because a raw Property[] is assigned to a generic array. Entries stay in position
     * order, 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<UserPhoto>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        pid,
        photoUrl,
        itemType,
        OccupyingBoolean
    };
    public static final io.objectbox.Property<UserPhoto> __ID_PROPERTY = pid;

    @Override
    public Class<UserPhoto> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final Class<UserPhoto> __ENTITY_CLASS = UserPhoto.class;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public static final String __ENTITY_NAME = "UserPhoto";

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    public static final String __DB_NAME = "UserPhoto";

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Fixed model entity id for UserPhoto, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 9;

    @Override
    public CursorFactory<UserPhoto> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final CursorFactory<UserPhoto> __CURSOR_FACTORY = new UserPhotoCursor.Factory();

    @Override
    public IdGetter<UserPhoto> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Package-private so that UserPhotoCursor can keep this same instance in its own ID_GETTER
     * field.
     */
    static final UserPhotoIdGetter __ID_GETTER = new UserPhotoIdGetter();

    @Override
    public io.objectbox.Property<UserPhoto>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<UserPhoto> getIdProperty() {
        return __ID_PROPERTY;
    }

    public static final class UserPhotoIdGetter implements IdGetter<UserPhoto> {
        @Override
        public long getId(UserPhoto entity) {
            // Goes through getPid because pid is private in UserPhoto, whereas UserInfo_'s getter
            // reads its id field directly.
            return entity.getPid();
        }
    }
}
