/*
 * Describes the FansMedal entity to ObjectBox: its names, numeric entity id, three properties with
 * ordinals and ids, which one is the id, how to read an id off an object, and which factory builds
 * cursors. The getters only return static constants, so every instance reports the same metadata.
 * FansMedalCursor takes its property ids from the fields here.
 */
package com.torsafen.core.user.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class FansMedal_ implements EntityInfo<FansMedal> {

    public static final String __DB_NAME = "FansMedal";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "FansMedal";
    public static final Class<FansMedal> __ENTITY_CLASS = FansMedal.class;
    public static final CursorFactory<FansMedal> __CURSOR_FACTORY = new FansMedalCursor.Factory();
    @Internal
    static final FansMedalIdGetter __ID_GETTER = new FansMedalIdGetter();
    /**
     * Must come before the Property fields, since each of them is built with __INSTANCE and static
     * fields initialize top to bottom.
     */
    public static final FansMedal_ __INSTANCE = new FansMedal_();

    /**
     * Arguments are ordinal, property id, type, name, an id flag and the database name; roomUid is
     * ordinal 0, id 1, and the only property flagged as the id.
     */
    public static final Property<FansMedal> roomUid = new Property<>(__INSTANCE, 0, 1, long.class, "roomUid", true, "roomUid");
    public static final Property<FansMedal> fansNick = new Property<>(__INSTANCE, 1, 2, String.class, "fansNick");
    public static final Property<FansMedal> picUrl = new Property<>(__INSTANCE, 2, 3, String.class, "picUrl");

    public static final Property<FansMedal>[] __ALL_PROPERTIES = new Property[]{
            roomUid,
            fansNick,
            picUrl
    };
    public static final Property<FansMedal> __ID_PROPERTY = roomUid;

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
    public Class<FansMedal> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<FansMedal>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FansMedal> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FansMedal> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FansMedal> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    public static final class FansMedalIdGetter implements IdGetter<FansMedal> {
        @Override
        public long getId(FansMedal object) {
            // The object id is roomUid itself, matching the assignable id in FansMedal.
            return object.getRoomUid();
        }
    }
}
