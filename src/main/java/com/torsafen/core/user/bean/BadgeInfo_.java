/*
 * Describes the BadgeInfo entity to ObjectBox: entity id 2, its seven properties with their types,
 * the id property, an id getter and the cursor factory for BadgeInfoCursor. AttainmentVO_ uses
 * __INSTANCE as the target of its five relations, and BadgeInfoCursor takes its property ids from
 * the fields here.
 */
package com.torsafen.core.user.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BadgeInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BadgeInfo_ implements EntityInfo<BadgeInfo> {

    public static final String __ENTITY_NAME = "BadgeInfo";
    public static final String __DB_NAME = "BadgeInfo";
    public static final int __ENTITY_ID = 2;
    public static final Class<BadgeInfo> __ENTITY_CLASS = BadgeInfo.class;
    public static final CursorFactory<BadgeInfo> __CURSOR_FACTORY = new BadgeInfoCursor.Factory();

    static final BadgeInfoIdGetter __ID_GETTER = new BadgeInfoIdGetter();

    /**
     * Declared before the Property fields because each of them passes __INSTANCE as its owner
     * during static initialization.
     */
    public final static BadgeInfo_ __INSTANCE = new BadgeInfo_();

    public final static Property<BadgeInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinals run from 1 after id, and each property id is one higher than its ordinal, so
     * lightImgUrl has ordinal 1 and id 2; the cursor stores values under the id.
     */
    public final static Property<BadgeInfo> lightImgUrl = new Property<>(__INSTANCE, 1, 2, String.class, "lightImgUrl");

    /**
     * Declared as boolean; BadgeInfoCursor converts it to 1 or 0 when storing.
     */
    public final static Property<BadgeInfo> lightStatus = new Property<>(__INSTANCE, 2, 3, boolean.class, "lightStatus");

    public final static Property<BadgeInfo> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");

    public final static Property<BadgeInfo> seqNo = new Property<>(__INSTANCE, 4, 5, int.class, "seqNo");

    public final static Property<BadgeInfo> type = new Property<>(__INSTANCE, 5, 6, int.class, "type");

    public final static Property<BadgeInfo> unLightImgUrl = new Property<>(__INSTANCE, 6, 7, String.class, "unLightImgUrl");

    /**
     * Array positions match the ordinals 0 to 6.
     */
    @SuppressWarnings("unchecked")
    public final static Property<BadgeInfo>[] __ALL_PROPERTIES = new Property[]{
        id,
        lightImgUrl,
        lightStatus,
        name,
        seqNo,
        type,
        unLightImgUrl
    };

    public final static Property<BadgeInfo> __ID_PROPERTY = id;

    @Override
    public Class<BadgeInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<BadgeInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BadgeInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BadgeInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BadgeInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public static final class BadgeInfoIdGetter implements IdGetter<BadgeInfo> {
        @Override
        public long getId(BadgeInfo object) {
            // Unlike the AttainmentVO getter, this reads the id through getId().
            return object.getId();
        }
    }
}
