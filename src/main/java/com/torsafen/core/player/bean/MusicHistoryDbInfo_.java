/*
 * Supplies ObjectBox with the metadata for MusicHistoryDbInfo: its names, entity id 13, the id
 * getter, the cursor factory and the three properties id, type and name. The EntityInfo methods
 * return these static constants, and MusicHistoryDbInfoCursor reads the property ids and the
 * getter from here. __INSTANCE is declared before the properties because each Property constructor
 * receives it.
 */
package com.torsafen.core.player.bean;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox properties for entity "MusicHistoryDbInfo". Can be used to build queries.
 */
public final class MusicHistoryDbInfo_ implements EntityInfo<MusicHistoryDbInfo> {

    public static final String __ENTITY_NAME = "MusicHistoryDbInfo";
    public static final String __DB_NAME = "MusicHistoryDbInfo";
    public static final int __ENTITY_ID = 13;
    public static final Class<MusicHistoryDbInfo> __ENTITY_CLASS = MusicHistoryDbInfo.class;
    public static final CursorFactory<MusicHistoryDbInfo> __CURSOR_FACTORY = new MusicHistoryDbInfoCursor.Factory();
    static final MusicHistoryDbInfoIdGetter __ID_GETTER = new MusicHistoryDbInfoIdGetter();
    public final static MusicHistoryDbInfo_ __INSTANCE = new MusicHistoryDbInfo_();

    /**
     * The id property: ordinal 0, property id 1, flagged true as the key.
     */
    public final static io.objectbox.Property<MusicHistoryDbInfo> id =
            new io.objectbox.Property<>(__INSTANCE, 0,
                    1, long.class, "id", true,
                    "id");
    /**
     * Property ids run one above the ordinals: type is ordinal 1 with id 2, and name is ordinal 2
     * with id 3. The cursor tags values with the property id, while the ordinal is the index in
     * __ALL_PROPERTIES.
     */
    public final static io.objectbox.Property<MusicHistoryDbInfo> type =
            new io.objectbox.Property<>(__INSTANCE,
                    1, 2, int.class, "type");
    public final static io.objectbox.Property<MusicHistoryDbInfo> name =
            new io.objectbox.Property<>(__INSTANCE,
                    2, 3, String.class, "name");

    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<MusicHistoryDbInfo>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            type,
            name
    };
    public final static io.objectbox.Property<MusicHistoryDbInfo> __ID_PROPERTY = id;

    @Override
    public Class<MusicHistoryDbInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Returns the static array itself, shared with every caller.
     */
    @Override
    public io.objectbox.Property<MusicHistoryDbInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<MusicHistoryDbInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MusicHistoryDbInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MusicHistoryDbInfo> getCursorFactory() {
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
     * Reads the public id field directly; this is the key the cursor passes to its put and then
     * overwrites with the stored id.
     */
    public static final class MusicHistoryDbInfoIdGetter implements IdGetter<MusicHistoryDbInfo> {
        @Override
        public long getId(MusicHistoryDbInfo object) {
            return object.id;
        }
    }
}
