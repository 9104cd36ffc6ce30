/*
 * Describes the RoomUserinInfo entity to the object store: its class, names and numeric entity id,
 * each property with its ordinal and id, the key property, and the factory and id getter used by
 * the cursor. All state is static and built while the class initializes. The Property fields serve
 * both as handles for building queries and as the source of the ids that RoomUserinInfoCursor
 * caches.
 */
package com.torsafen.core.user.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "RoomUserinInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class RoomUserinInfo_ implements EntityInfo<RoomUserinInfo> {

    public static final Class<RoomUserinInfo> __ENTITY_CLASS = RoomUserinInfo.class;
    /**
     * Name used for the entity in the database. It equals __ENTITY_NAME and the class name.
     */
    public static final String __DB_NAME = "RoomUserinInfo";
    /**
     * Numeric id of the entity in the store's model, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "RoomUserinInfo";
    /**
     * One factory and one id getter are created here and shared through the getters below.
     */
    public static final CursorFactory<RoomUserinInfo> __CURSOR_FACTORY = new RoomUserinInfoCursor.Factory();
    static final RoomUserinInfo_.RoomUserinInfoIdGetter __ID_GETTER = new RoomUserinInfo_.RoomUserinInfoIdGetter();
    /**
     * This must be created before the Property fields below, because each one passes it as its
     * owning entity. Static initializers run top to bottom, so moving it later would hand them
     * null.
     */
    public final static RoomUserinInfo_ __INSTANCE = new RoomUserinInfo_();
    /**
     * The arguments are the ordinal (the position in __ALL_PROPERTIES), the property id, the Java
     * type and the name. The key alone also gets a true id flag and a database name. uid has
     * ordinal 0 and id 1.
     */
    public static final Property<RoomUserinInfo> uid = new Property<>(__INSTANCE, 0, 1, long.class, "uid", true, "uid");
    /**
     * Each later property follows id = ordinal + 1. For example, officeUser is ordinal 1 with id
     * 2, and exceptionClose is ordinal 26 with id 27.
     */
    public static final Property<RoomUserinInfo> officeUser = new Property<>(__INSTANCE, 1, 2, int.class, "officeUser");
    /**
     * Primitive properties such as roomId are always written by the cursor, while String
     * properties are skipped when null.
     */
    public static final Property<RoomUserinInfo> roomId = new Property<>(__INSTANCE, 2, 3, long.class, "roomId");
    public static final Property<RoomUserinInfo> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");
    public static final Property<RoomUserinInfo> type = new Property<>(__INSTANCE, 4, 5, int.class, "type");
    public static final Property<RoomUserinInfo> meetingName = new Property<>(__INSTANCE, 5, 6, String.class, "meetingName");
    public static final Property<RoomUserinInfo> operatorStatus = new Property<>(__INSTANCE, 6, 7, int.class, "operatorStatus");
    public static final Property<RoomUserinInfo> avatar = new Property<>(__INSTANCE, 7, 8, String.class, "avatar");
    public static final Property<RoomUserinInfo> roomDesc = new Property<>(__INSTANCE, 8, 9, String.class, "roomDesc");
    public static final Property<RoomUserinInfo> roomNotice = new Property<>(__INSTANCE, 9, 10, String.class, "roomNotice");
    public static final Property<RoomUserinInfo> backPic = new Property<>(__INSTANCE, 10, 11, String.class, "backPic");
    public static final Property<RoomUserinInfo> openTime = new Property<>(__INSTANCE, 11, 12, long.class, "openTime");
    public static final Property<RoomUserinInfo> abChannelType = new Property<>(__INSTANCE, 12, 13, int.class, "abChannelType");
    public static final Property<RoomUserinInfo> roomPwd = new Property<>(__INSTANCE, 13, 14, String.class, "roomPwd");
    public static final Property<RoomUserinInfo> roomTag = new Property<>(__INSTANCE, 14, 15, String.class, "roomTag");
    public static final Property<RoomUserinInfo> tagId = new Property<>(__INSTANCE, 15, 16, int.class, "tagId");
    public static final Property<RoomUserinInfo> tagPict = new Property<>(__INSTANCE, 16, 17, String.class, "tagPict");
    public static final Property<RoomUserinInfo> isPermitRoom = new Property<>(__INSTANCE, 17, 18, int.class, "isPermitRoom");
    /**
     * The two boolean properties, this one and exceptionClose at id 27, are each stored as a long
     * of 1 or 0.
     */
    public static final Property<RoomUserinInfo> isExceptionClose = new Property<>(__INSTANCE, 18, 19, boolean.class, "isExceptionClose");
    public static final Property<RoomUserinInfo> giftEffectSwitch = new Property<>(__INSTANCE, 19, 20, int.class, "giftEffectSwitch");
    public static final Property<RoomUserinInfo> publicChatSwitch = new Property<>(__INSTANCE, 20, 21, int.class, "publicChatSwitch");
    public static final Property<RoomUserinInfo> playInfo = new Property<>(__INSTANCE, 21, 22, String.class, "playInfo");
    public static final Property<RoomUserinInfo> backPicUrl = new Property<>(__INSTANCE, 22, 23, String.class, "backPicUrl");
    public static final Property<RoomUserinInfo> audioLevel = new Property<>(__INSTANCE, 23, 24, int.class, "audioLevel");
    public static final Property<RoomUserinInfo> giftDrawEnable = new Property<>(__INSTANCE, 24, 25, int.class, "giftDrawEnable");
    public static final Property<RoomUserinInfo> degree = new Property<>(__INSTANCE, 25, 26, int.class, "degree");
    public static final Property<RoomUserinInfo> exceptionClose = new Property<>(__INSTANCE, 26, 27, boolean.class, "exceptionClose");

    /**
     * Lists all 27 properties in ordinal order, so index i holds the property whose ordinal is i.
     * Keep that order when changing the list.
     */
    @SuppressWarnings("unchecked")
    public static final Property<RoomUserinInfo>[] __ALL_PROPERTIES = new Property[]{
            uid,
            officeUser,
            roomId,
            title,
            type,
            meetingName,
            operatorStatus,
            avatar,
            roomDesc,
            roomNotice,
            backPic,
            openTime,
            abChannelType,
            roomPwd,
            roomTag,
            tagId,
            tagPict,
            isPermitRoom,
            isExceptionClose,
            giftEffectSwitch,
            publicChatSwitch,
            playInfo,
            backPicUrl,
            audioLevel,
            giftDrawEnable,
            degree,
            exceptionClose
    };

    /**
     * uid is the key, and the id getter below reads the same field.
     */
    public static final Property<RoomUserinInfo> __ID_PROPERTY = uid;

    @Override
    public Class<RoomUserinInfo> getEntityClass() {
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

    /**
     * Returns the shared static array itself, so a caller writing into it changes it for every
     * other caller.
     */
    @Override
    public Property<RoomUserinInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RoomUserinInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RoomUserinInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RoomUserinInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key directly from the public uid field. A null object throws NullPointerException.
     */
    public static final class RoomUserinInfoIdGetter implements IdGetter<RoomUserinInfo> {
        @Override
        public long getId(RoomUserinInfo object) {
            return object.uid;
        }
    }
}
