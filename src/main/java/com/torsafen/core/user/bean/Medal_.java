/*
 * Describes the Medal entity to ObjectBox: database and entity names, numeric entity id, two
 * properties, which one is the id, an IdGetter reading the entity's public id field, and the
 * cursor factory. All getters return static constants, and MedalCursor takes picUrl's property id
 * from here.
 */
package com.torsafen.core.user.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Medal_ implements EntityInfo<Medal> {
    public static final String __DB_NAME = "Medal";
    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "Medal";
    public static final Class<Medal> __ENTITY_CLASS = Medal.class;
    public static final CursorFactory<Medal> __CURSOR_FACTORY = new MedalCursor.Factory();
    @Internal
    static final MedalIdGetter __ID_GETTER = new MedalIdGetter();
    /**
     * Must precede the Property fields, since each is built with __INSTANCE and static fields
     * initialize top to bottom.
     */
    public static final Medal_ __INSTANCE = new Medal_();
    /**
     * id is ordinal 0 and property id 1, and is flagged as the id; picUrl follows as ordinal 1, id
     * 2.
     */
    public static final Property<Medal> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Medal> picUrl = new Property<>(__INSTANCE, 1, 2, String.class, "picUrl");
    /**
     * Kept in ordinal order; getAllProperties returns this same array, so changing an element
     * changes it for every caller.
     */
    public static final Property<Medal>[] __ALL_PROPERTIES = new Property[]{
            id,
            picUrl
    };
    public static final Property<Medal> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<Medal> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<Medal>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Medal> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Medal> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Medal> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    public static final class MedalIdGetter implements IdGetter<Medal> {
        @Override
        public long getId(Medal object) {
            return object.id;
        }
    }
}
