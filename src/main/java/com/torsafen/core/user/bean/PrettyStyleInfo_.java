/*
 * Describes the PrettyStyleInfo entity to ObjectBox: names, numeric entity id, nine properties
 * with their ordinals, ids and types, the id property, an IdGetter that calls getId, and the
 * cursor factory. PrettyStyleInfoCursor reads the property ids it writes from the fields here, so
 * each id must stay in step between the two classes. All getters return static constants.
 */
package com.torsafen.core.user.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PrettyStyleInfo_ implements EntityInfo<PrettyStyleInfo> {
    public static final String __DB_NAME = "PrettyStyleInfo";
    public static final int __ENTITY_ID = 15;
    public static final String __ENTITY_NAME = "PrettyStyleInfo";
    public static final Class<PrettyStyleInfo> __ENTITY_CLASS = PrettyStyleInfo.class;
    public static final CursorFactory<PrettyStyleInfo> __CURSOR_FACTORY = new PrettyStyleInfoCursor.Factory();
    @Internal
    static final PrettyStyleInfoIdGetter __ID_GETTER = new PrettyStyleInfoIdGetter();
    /**
     * Must precede the Property fields, since each is built with __INSTANCE and static fields
     * initialize in textual order.
     */
    public static final PrettyStyleInfo_ __INSTANCE = new PrettyStyleInfo_();
    public static final Property<PrettyStyleInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<PrettyStyleInfo> iconUrl = new Property<>(__INSTANCE, 1, 2, String.class, "iconUrl");
    /**
     * Declared as boolean here, while the cursor sends it as a number, 1 for true and 0 for false.
     */
    public static final Property<PrettyStyleInfo> hasVap = new Property<>(__INSTANCE, 2, 3, boolean.class, "hasVap");
    public static final Property<PrettyStyleInfo> vapUrl = new Property<>(__INSTANCE, 3, 4, String.class, "vapUrl");
    public static final Property<PrettyStyleInfo> basicUrl = new Property<>(__INSTANCE, 4, 5, String.class, "basicUrl");
    public static final Property<PrettyStyleInfo> color = new Property<>(__INSTANCE, 5, 6, String.class, "color");
    public static final Property<PrettyStyleInfo> level = new Property<>(__INSTANCE, 6, 7, int.class, "level");
    public static final Property<PrettyStyleInfo> erbanNo = new Property<>(__INSTANCE, 7, 8, long.class, "erbanNo");
    /**
     * Ordinals run from 0 to 8 without gaps, but property ids need not: uid is ordinal 8 with id
     * 10, and no property here uses id 9.
     */
    public static final Property<PrettyStyleInfo> uid = new Property<>(__INSTANCE, 8, 10, long.class, "uid");
    /**
     * Kept in ordinal order, so the element at index i has ordinal i; getAllProperties hands out
     * this same array.
     */
    public static final Property<PrettyStyleInfo>[] __ALL_PROPERTIES = new Property[]{
            id,
            iconUrl,
            hasVap,
            vapUrl,
            basicUrl,
            color,
            level,
            erbanNo,
            uid
    };
    public static final Property<PrettyStyleInfo> __ID_PROPERTY = id;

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
    public Class<PrettyStyleInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<PrettyStyleInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PrettyStyleInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PrettyStyleInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PrettyStyleInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    public static final class PrettyStyleInfoIdGetter implements IdGetter<PrettyStyleInfo> {
        @Override
        public long getId(PrettyStyleInfo object) {
            // Reads the id through the entity's getter, the same value the cursor passes as the
            // object id on put.
            return object.getId();
        }
    }
}
