/*
 * Describes the CPInfo entity to ObjectBox: its database and class names, entity id 16, one
 * Property per persisted field, the array of all of them, which property is the id, the cursor
 * factory and the id getter. Each Property takes this class's single instance, a position, a
 * stable property id, a Java type and a name. The EntityInfo methods hand these static values to
 * the library, and CPInfoCursor reads the property ids and id getter from here when its class
 * loads.
 */
package com.torsafen.core.im.custom.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Entity info and properties of {@link CPInfo}.
 */
public final class CPInfo_ implements EntityInfo<CPInfo> {

    public static final String __DB_NAME = "CPInfo";

    /**
     * Must stay equal to the literal returned by getEntityId.
     */
    public static final int __ENTITY_ID = 16;

    public static final String __ENTITY_NAME = "CPInfo";

    public static final Class<CPInfo> __ENTITY_CLASS = CPInfo.class;

    // Must be initialized before the properties, which reference it.
    @SuppressWarnings("unchecked")
    public static final CPInfo_ __INSTANCE = new CPInfo_();

    /**
     * Position 0 with property id 1; the trailing true and name mark it as the id property, also
     * exposed as __ID_PROPERTY.
     */
    public static final Property<CPInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Positions run 0 to 32 in the order of __ALL_PROPERTIES, but property ids do not follow them:
     * this one sits at position 1 with id 36, and ids skip values such as 2, so never derive an id
     * from a position.
     */
    public static final Property<CPInfo> cpWingBannerPic = new Property<>(__INSTANCE, 1, 36, String.class, "cpWingBannerPic");


    public static final Property<CPInfo> sendAvatar = new Property<>(__INSTANCE, 2, 3, String.class, "sendAvatar");

    public static final Property<CPInfo> cpLovePic = new Property<>(__INSTANCE, 3, 4, String.class, "cpLovePic");

    public static final Property<CPInfo> giftPic = new Property<>(__INSTANCE, 4, 5, String.class, "giftPic");

    public static final Property<CPInfo> receiveNick = new Property<>(__INSTANCE, 5, 6, String.class, "receiveNick");


    public static final Property<CPInfo> sendNick = new Property<>(__INSTANCE, 6, 7, String.class, "sendNick");

    public static final Property<CPInfo> receiveAvatar = new Property<>(__INSTANCE, 7, 8, String.class, "receiveAvatar");

    public static final Property<CPInfo> cpLevel = new Property<>(__INSTANCE, 8, 9, int.class, "cpLevel");


    public static final Property<CPInfo> receiveUid = new Property<>(__INSTANCE, 9, 10, long.class, "receiveUid");

    public static final Property<CPInfo> sendErbanNo = new Property<>(__INSTANCE, 10, 11, long.class, "sendErbanNo");

    public static final Property<CPInfo> receiveErbanNo = new Property<>(__INSTANCE, 11, 12, long.class, "receiveErbanNo");

    public static final Property<CPInfo> sendUid = new Property<>(__INSTANCE, 12, 13, long.class, "sendUid");

    /**
     * Position 13 but id 37, the highest id here; CPInfoCursor's __ID_roomUid resolves to 37.
     */
    public static final Property<CPInfo> roomUid = new Property<>(__INSTANCE, 13, 37, long.class, "roomUid");

    public static final Property<CPInfo> cpUid = new Property<>(__INSTANCE, 14, 14, long.class, "cpUid");

    public static final Property<CPInfo> cpErbanNo = new Property<>(__INSTANCE, 15, 15, long.class, "cpErbanNo");

    public static final Property<CPInfo> cpIntimate = new Property<>(__INSTANCE, 16, 16, int.class, "cpIntimate");

    public static final Property<CPInfo> level = new Property<>(__INSTANCE, 17, 17, int.class, "level");

    public static final Property<CPInfo> days = new Property<>(__INSTANCE, 18, 18, int.class, "days");

    public static final Property<CPInfo> cpNick = new Property<>(__INSTANCE, 19, 19, String.class, "cpNick");

    public static final Property<CPInfo> cpAvatar = new Property<>(__INSTANCE, 20, 20, String.class, "cpAvatar");

    public static final Property<CPInfo> cpMarryGiftPic = new Property<>(__INSTANCE, 21, 21, String.class, "cpMarryGiftPic");

    /**
     * Position 22 with id 32, while dynamicWingSmallPic at position 23 has id 22, so the two
     * numbering schemes cross here.
     */
    public static final Property<CPInfo> dynamicWingBigPic = new Property<>(__INSTANCE, 22, 32, String.class, "dynamicWingBigPic");

    public static final Property<CPInfo> dynamicWingSmallPic = new Property<>(__INSTANCE, 23, 22, String.class, "dynamicWingSmallPic");

    public static final Property<CPInfo> personDatePic = new Property<>(__INSTANCE, 24, 23, String.class, "personDatePic");

    public static final Property<CPInfo> cpHeadwearUrl = new Property<>(__INSTANCE, 25, 24, String.class, "cpHeadwearUrl");

    public static final Property<CPInfo> cpHeadwearVggUrl = new Property<>(__INSTANCE, 26, 25, String.class, "cpHeadwearVggUrl");

    public static final Property<CPInfo> avatar = new Property<>(__INSTANCE, 27, 26, String.class, "avatar");

    public static final Property<CPInfo> nick = new Property<>(__INSTANCE, 28, 27, String.class, "nick");


    public static final Property<CPInfo> uid = new Property<>(__INSTANCE, 29, 28, long.class, "uid");

    public static final Property<CPInfo> assetSvgaUrl = new Property<>(__INSTANCE, 30, 33, String.class, "assetSvgaUrl");

    /**
     * The only boxed type here, so the value may be absent; CPInfoCursor skips it when null and
     * otherwise writes 1 or 0.
     */
    public static final Property<CPInfo> showLevel = new Property<>(__INSTANCE, 31, 34, Boolean.class, "showLevel");

    public static final Property<CPInfo> giftUrl = new Property<>(__INSTANCE, 32, 35, String.class, "giftUrl");

    /**
     * Each entry's index equals its position argument, from id at 0 to giftUrl at 32; keep that
     * match when adding a property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CPInfo>[] __ALL_PROPERTIES = new Property[]{
            id,
            cpWingBannerPic,
            sendAvatar,
            cpLovePic,
            giftPic,
            receiveNick,
            sendNick,
            receiveAvatar,
            cpLevel,
            receiveUid,
            sendErbanNo,
            receiveErbanNo,
            sendUid,
            roomUid,
            cpUid,
            cpErbanNo,
            cpIntimate,
            level,
            days,
            cpNick,
            cpAvatar,
            cpMarryGiftPic,
            dynamicWingBigPic,
            dynamicWingSmallPic,
            personDatePic,
            cpHeadwearUrl,
            cpHeadwearVggUrl,
            avatar,
            nick,
            uid,
            assetSvgaUrl,
            showLevel,
            giftUrl
    };

    public static final Property<CPInfo> __ID_PROPERTY = id;

    /**
     * Created after __INSTANCE and the properties in static-initializer order, and handed out by
     * getCursorFactory.
     */
    public static final CursorFactory<CPInfo> __CURSOR_FACTORY = new CPInfoCursor.Factory();

    /**
     * Package-private so CPInfoCursor can copy it into its own ID_GETTER.
     */
    static final CPInfoIdGetter __ID_GETTER = new CPInfoIdGetter();

    public static final class CPInfoIdGetter implements IdGetter<CPInfo> {
        @Override
        public long getId(CPInfo object) {
            // Reads the id straight from the entity; CPInfoCursor.getId delegates here.
            return object.getId();
        }
    }

    /**
     * The raw (standard) name of the entity class: CPInfo
     */
    @Override
    public String getEntityName() {
        // These literal names repeat __ENTITY_NAME and __DB_NAME, so a rename means changing both
        // the constant and the method.
        return "CPInfo";
    }

    /**
     * The name of the ObjectBox entity in the database: CPInfo
     */
    @Override
    public String getDbName() {
        return "CPInfo";
    }

    /**
     * The entity class: com.torsafen.core.im.custom.bean.CPInfo
     */
    @Override
    public Class<CPInfo> getEntityClass() {
        return CPInfo.class;
    }

    /**
     * Internally used as ID for the entity (CPInfo): 16
     */
    @Override
    public int getEntityId() {
        // Same number as __ENTITY_ID, but the two are separate literals.
        return 16;
    }

    /**
     * @see IdGetter
     */
    @Override
    public IdGetter<CPInfo> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * All properties of this entity (CPInfo).
     */
    @Override
    public Property<CPInfo>[] getAllProperties() {
        // Returns the shared static array itself, so writing into it changes what every caller
        // sees.
        return __ALL_PROPERTIES;
    }

    /**
     * The ID property of this entity (CPInfo).
     *
     * @see io.objectbox.Property
     */
    @Override
    public Property<CPInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * The factory that creates cursors for this entity (CPInfo).
     */
    @Override
    public CursorFactory<CPInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


}
