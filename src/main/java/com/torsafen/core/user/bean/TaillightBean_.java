/*
 * Gives the object store TaillightBean's metadata: its class, names, entity id, three properties,
 * key property, id getter and cursor factory. All members are static and built when the class
 * loads, and TaillightBeanCursor reads its property ids from here.
 */
package com.torsafen.core.user.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TaillightBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TaillightBean_ implements EntityInfo<TaillightBean> {

    public static final Class<TaillightBean> __ENTITY_CLASS = TaillightBean.class;
    public static final String __DB_NAME = "TaillightBean";
    public static final int __ENTITY_ID = 11;
    public static final String __ENTITY_NAME = "TaillightBean";
    public static final CursorFactory<TaillightBean> __CURSOR_FACTORY = new TaillightBeanCursor.Factory();
    static final TaillightBean_.TaillightBeanIdGetter __ID_GETTER = new TaillightBean_.TaillightBeanIdGetter();
    /**
     * Declared before the properties because each Property constructor receives it. A later
     * position would leave them holding null.
     */
    public final static TaillightBean_ __INSTANCE = new TaillightBean_();
    /**
     * The key property has ordinal 0 and id 1, is flagged as the id and uses the db name id.
     * picUrl and taillightName follow with ordinals 1 and 2 and ids 2 and 3.
     */
    public static final Property<TaillightBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<TaillightBean> picUrl = new Property<>(__INSTANCE, 1, 2, String.class, "picUrl");
    public static final Property<TaillightBean> taillightName = new Property<>(__INSTANCE, 2, 3, String.class, "taillightName");

    /**
     * Kept in ordinal order so each index matches a property's ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<TaillightBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            picUrl,
            taillightName
    };

    public static final Property<TaillightBean> __ID_PROPERTY = id;

    @Override
    public Class<TaillightBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<TaillightBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TaillightBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TaillightBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TaillightBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the public id field directly.
     */
    public static final class TaillightBeanIdGetter implements IdGetter<TaillightBean> {
        @Override
        public long getId(TaillightBean object) {
            return object.id;
        }
    }
}
