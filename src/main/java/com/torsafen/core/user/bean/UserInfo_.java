/*
 * Describes the UserInfo entity's schema to the ObjectBox runtime, with one static Property per
 * persisted field. Each Property is built from the shared __INSTANCE, a position, a model property
 * id, the stored Java type and the field name. Converted fields also carry a converter class and
 * the type the entity field actually has. The EntityInfo getters at the bottom only return static
 * constants: the entity name, model entity id, cursor factory, id getter, full property list and
 * id property. Other code reads the schema through those getters or by naming a static field
 * directly, for example UserInfo_.uid.
 */
package com.torsafen.core.user.bean;

import com.torsafen.core.bean.CountryInfo;
import com.torsafen.core.im.custom.bean.CPInfo;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UserInfo". Can be used for QueryBuilder and for referencing DB table/column names (for a DB browser).
 */
public final class UserInfo_ implements EntityInfo<UserInfo> {

    // Leave INSTANCE so we can access properties statically, e.g. UserInfo_.<property>.
    public static final UserInfo_ __INSTANCE = new UserInfo_();

    /**
     * The first number is the property's position, matching its index in __ALL_PROPERTIES (0 here,
     * 86 for bdManagerFlag). The second is the model property id, and the two need not agree: id
     * sits at position 0 but has model id 62. The true flag marks this as the id property, and
     * "id" is its database name. Every Property takes __INSTANCE, which is why that field is
     * declared first: static initializers run in text order, so one placed above it would receive
     * null.
     */
    public static final io.objectbox.Property<UserInfo> id = new io.objectbox.Property<>(__INSTANCE, 0, 62, long.class, "id", true, "id");
    /**
     * Declarations with no database name or converter store the named field directly with the
     * given Java type. uid is the simple case, where position 1 and model id 1 happen to agree.
     */
    public static final io.objectbox.Property<UserInfo> uid = new io.objectbox.Property<>(__INSTANCE, 1, 1, long.class, "uid");
    public static final io.objectbox.Property<UserInfo> erbanNo = new io.objectbox.Property<>(__INSTANCE, 2, 2, long.class, "erbanNo");
    public static final io.objectbox.Property<UserInfo> nick = new io.objectbox.Property<>(__INSTANCE, 3, 3, String.class, "nick");
    public static final io.objectbox.Property<UserInfo> avatar = new io.objectbox.Property<>(__INSTANCE, 4, 4, String.class, "avatar");
    public static final io.objectbox.Property<UserInfo> gender = new io.objectbox.Property<>(__INSTANCE, 5, 5, int.class, "gender");
    public static final io.objectbox.Property<UserInfo> birth = new io.objectbox.Property<>(__INSTANCE, 6, 6, long.class, "birth");
    public static final io.objectbox.Property<UserInfo> birthStr = new io.objectbox.Property<>(__INSTANCE, 7, 7, String.class, "birthStr");
    public static final io.objectbox.Property<UserInfo> signture = new io.objectbox.Property<>(__INSTANCE, 8, 8, String.class, "signture");
    public static final io.objectbox.Property<UserInfo> userVoice = new io.objectbox.Property<>(__INSTANCE, 9, 9, String.class, "userVoice");
    public static final io.objectbox.Property<UserInfo> voiceDura = new io.objectbox.Property<>(__INSTANCE, 10, 10, int.class, "voiceDura");
    public static final io.objectbox.Property<UserInfo> followNum = new io.objectbox.Property<>(__INSTANCE, 11, 11, long.class, "followNum");
    /**
     * friendNum shows the two numbers drifting apart: it is position 12 but model id 66, while
     * fansNum right after it is back at model id 12. Position follows declaration order. The model
     * id is what a cursor passes alongside the value when writing, as UserPhotoCursor does with
     * UserPhoto_.photoUrl.id, so it has to keep matching the stored model rather than this
     * ordering.
     */
    public static final io.objectbox.Property<UserInfo> friendNum = new io.objectbox.Property<>(__INSTANCE, 12, 66, long.class, "friendNum");
    public static final io.objectbox.Property<UserInfo> fansNum = new io.objectbox.Property<>(__INSTANCE, 13, 12, long.class, "fansNum");
    public static final io.objectbox.Property<UserInfo> fortune = new io.objectbox.Property<>(__INSTANCE, 14, 13, long.class, "fortune");
    public static final io.objectbox.Property<UserInfo> defUser = new io.objectbox.Property<>(__INSTANCE, 15, 14, int.class, "defUser");
    public static final io.objectbox.Property<UserInfo> region = new io.objectbox.Property<>(__INSTANCE, 16, 15, String.class, "region");
    public static final io.objectbox.Property<UserInfo> userDesc = new io.objectbox.Property<>(__INSTANCE, 17, 16, String.class, "userDesc");
    public static final io.objectbox.Property<UserInfo> countryCode = new io.objectbox.Property<>(__INSTANCE, 18, 70, String.class, "countryCode");
    /**
     * This is a converted property, so the column type is String while the UserInfo field is a
     * java.util.List. UserInfo.UserPhotoListConvert translates between the two, and its code
     * decides the string form. Query conditions on this column therefore work on that stored
     * String, not on the list.
     */
    public static final io.objectbox.Property<UserInfo> privatePhoto = new io.objectbox.Property<>(__INSTANCE, 19, 63, String.class, "privatePhoto", false, "privatePhoto", UserInfo.UserPhotoListConvert.class, java.util.List.class);
    public static final io.objectbox.Property<UserInfo> experLevel = new io.objectbox.Property<>(__INSTANCE, 20, 17, int.class, "experLevel");
    public static final io.objectbox.Property<UserInfo> experLevelPic = new io.objectbox.Property<>(__INSTANCE, 21, 18, String.class, "experLevelPic");
    public static final io.objectbox.Property<UserInfo> charmLevel = new io.objectbox.Property<>(__INSTANCE, 22, 19, int.class, "charmLevel");
    public static final io.objectbox.Property<UserInfo> charmLevelPic = new io.objectbox.Property<>(__INSTANCE, 23, 20, String.class, "charmLevelPic");
    public static final io.objectbox.Property<UserInfo> videoRoomExperLevel = new io.objectbox.Property<>(__INSTANCE, 24, 21, int.class, "videoRoomExperLevel");
    public static final io.objectbox.Property<UserInfo> videoRoomExperLevelPic = new io.objectbox.Property<>(__INSTANCE, 25, 22, String.class, "videoRoomExperLevelPic");
    public static final io.objectbox.Property<UserInfo> phone = new io.objectbox.Property<>(__INSTANCE, 26, 23, String.class, "phone");
    public static final io.objectbox.Property<UserInfo> global_roaming = new io.objectbox.Property<>(__INSTANCE, 27, 24, String.class, "global_roaming");
    public static final io.objectbox.Property<UserInfo> carUrl = new io.objectbox.Property<>(__INSTANCE, 28, 25, String.class, "carUrl");
    public static final io.objectbox.Property<UserInfo> carName = new io.objectbox.Property<>(__INSTANCE, 29, 26, String.class, "carName");
    public static final io.objectbox.Property<UserInfo> carFloatVggUrl = new io.objectbox.Property<>(__INSTANCE, 30, 27, String.class, "carFloatVggUrl");
    /**
     * carFloatVapUrl, carFloatPagUrl and headwearPagUrl carry model ids 91, 92 and 93, the highest
     * in this entity. A new property needs a model id not already used by any line here.
     */
    public static final io.objectbox.Property<UserInfo> carFloatVapUrl = new io.objectbox.Property<>(__INSTANCE, 31, 91, String.class, "carFloatVapUrl");
    public static final io.objectbox.Property<UserInfo> carFloatPagUrl = new io.objectbox.Property<>(__INSTANCE, 32, 92, String.class, "carFloatPagUrl");
    public static final io.objectbox.Property<UserInfo> bubbleUrl = new io.objectbox.Property<>(__INSTANCE, 33, 77, String.class, "bubbleUrl");
    public static final io.objectbox.Property<UserInfo> headwearUrl = new io.objectbox.Property<>(__INSTANCE, 34, 28, String.class, "headwearUrl");
    public static final io.objectbox.Property<UserInfo> headwearVggUrl = new io.objectbox.Property<>(__INSTANCE, 35, 29, String.class, "headwearVggUrl");
    public static final io.objectbox.Property<UserInfo> headwearPagUrl = new io.objectbox.Property<>(__INSTANCE, 36, 93, String.class, "headwearPagUrl");
    public static final io.objectbox.Property<UserInfo> sonicUrl = new io.objectbox.Property<>(__INSTANCE, 37, 30, String.class, "sonicUrl");
    public static final io.objectbox.Property<UserInfo> sonicName = new io.objectbox.Property<>(__INSTANCE, 38, 31, String.class, "sonicName");
    public static final io.objectbox.Property<UserInfo> sonicVggUrl = new io.objectbox.Property<>(__INSTANCE, 39, 32, String.class, "sonicVggUrl");
    /**
     * Booleans are declared with boolean.class. A cursor writes such a value as a number, as
     * UserPhotoCursor does for its own boolean by passing 1L or 0L.
     */
    public static final io.objectbox.Property<UserInfo> isModelUser = new io.objectbox.Property<>(__INSTANCE, 40, 33, boolean.class, "isModelUser");
    public static final io.objectbox.Property<UserInfo> isPrettyErbanNo = new io.objectbox.Property<>(__INSTANCE, 41, 34, boolean.class, "isPrettyErbanNo");
    /**
     * Stored as a String and exposed on the entity as PrettyStyleInfo through
     * UserInfo.PrettyStyleConvert. Model id 80 is unrelated to its position, 42.
     */
    public static final io.objectbox.Property<UserInfo> prettyStyle = new io.objectbox.Property<>(__INSTANCE, 42, 80, String.class, "prettyStyle", false, "prettyStyle", UserInfo.PrettyStyleConvert.class, PrettyStyleInfo.class);
    /**
     * medal converts a single Medal object. medalList further down is a separate column holding a
     * List through its own converter.
     */
    public static final io.objectbox.Property<UserInfo> medal = new io.objectbox.Property<>(__INSTANCE, 43, 35, String.class, "medal", false, "medal", UserInfo.MedalConvert.class, Medal.class);
    public static final io.objectbox.Property<UserInfo> constellation = new io.objectbox.Property<>(__INSTANCE, 44, 36, String.class, "constellation");
    public static final io.objectbox.Property<UserInfo> createTime = new io.objectbox.Property<>(__INSTANCE, 45, 37, long.class, "createTime");
    public static final io.objectbox.Property<UserInfo> tol = new io.objectbox.Property<>(__INSTANCE, 46, 38, long.class, "tol");
    public static final io.objectbox.Property<UserInfo> findNewUsers = new io.objectbox.Property<>(__INSTANCE, 47, 39, int.class, "findNewUsers");
    public static final io.objectbox.Property<UserInfo> newUserPic = new io.objectbox.Property<>(__INSTANCE, 48, 40, String.class, "newUserPic");
    public static final io.objectbox.Property<UserInfo> province = new io.objectbox.Property<>(__INSTANCE, 49, 41, String.class, "province");
    public static final io.objectbox.Property<UserInfo> city = new io.objectbox.Property<>(__INSTANCE, 50, 42, String.class, "city");
    public static final io.objectbox.Property<UserInfo> height = new io.objectbox.Property<>(__INSTANCE, 51, 43, String.class, "height");
    public static final io.objectbox.Property<UserInfo> timbre = new io.objectbox.Property<>(__INSTANCE, 52, 44, String.class, "timbre");
    public static final io.objectbox.Property<UserInfo> auditStatus = new io.objectbox.Property<>(__INSTANCE, 53, 45, int.class, "auditStatus");
    public static final io.objectbox.Property<UserInfo> anchorStatus = new io.objectbox.Property<>(__INSTANCE, 54, 46, int.class, "anchorStatus");
    public static final io.objectbox.Property<UserInfo> age = new io.objectbox.Property<>(__INSTANCE, 55, 47, int.class, "age");
    public static final io.objectbox.Property<UserInfo> isNewRegister = new io.objectbox.Property<>(__INSTANCE, 56, 48, boolean.class, "isNewRegister");
    public static final io.objectbox.Property<UserInfo> interest = new io.objectbox.Property<>(__INSTANCE, 57, 49, String.class, "interest");
    public static final io.objectbox.Property<UserInfo> bubbleType = new io.objectbox.Property<>(__INSTANCE, 58, 50, int.class, "bubbleType");
    public static final io.objectbox.Property<UserInfo> bubbleName = new io.objectbox.Property<>(__INSTANCE, 59, 79, String.class, "bubbleName");
    /**
     * The capitalized name is used as given, both as the field name and as the stored name.
     */
    public static final io.objectbox.Property<UserInfo> InProgress = new io.objectbox.Property<>(__INSTANCE, 60, 51, boolean.class, "InProgress");
    public static final io.objectbox.Property<UserInfo> customMedalPicUrl = new io.objectbox.Property<>(__INSTANCE, 61, 52, String.class, "customMedalPicUrl");
    public static final io.objectbox.Property<UserInfo> customMedalName = new io.objectbox.Property<>(__INSTANCE, 62, 53, String.class, "customMedalName");
    public static final io.objectbox.Property<UserInfo> disparityNum = new io.objectbox.Property<>(__INSTANCE, 63, 54, long.class, "disparityNum");
    /**
     * The stored String becomes a CountryInfo on the entity via UserInfo.CountryConvert. This line
     * and userCp, whose entity type is CPInfo, are the only users of the two imports at the top.
     */
    public static final io.objectbox.Property<UserInfo> countryPhoneCode = new io.objectbox.Property<>(__INSTANCE, 64, 69, String.class, "countryPhoneCode", false, "countryPhoneCode", UserInfo.CountryConvert.class, CountryInfo.class);
    public static final io.objectbox.Property<UserInfo> roomUserinDTO = new io.objectbox.Property<>(__INSTANCE, 65, 55, String.class, "roomUserinDTO", false, "roomUserinDTO", UserInfo.RoomUserinInfoConvert.class, RoomUserinInfo.class);
    public static final io.objectbox.Property<UserInfo> attainmentVO = new io.objectbox.Property<>(__INSTANCE, 66, 56, String.class, "attainmentVO", false, "attainmentVO", UserInfo.AttainmentVOConvert.class, AttainmentVO.class);
    public static final io.objectbox.Property<UserInfo> greatFriendLookId = new io.objectbox.Property<>(__INSTANCE, 67, 57, int.class, "greatFriendLookId");
    public static final io.objectbox.Property<UserInfo> userCp = new io.objectbox.Property<>(__INSTANCE, 68, 88, String.class, "userCp", false, "userCp", UserInfo.CPInfoConvert.class, CPInfo.class);
    public static final io.objectbox.Property<UserInfo> highQualityStatus = new io.objectbox.Property<>(__INSTANCE, 69, 59, boolean.class, "highQualityStatus");
    public static final io.objectbox.Property<UserInfo> googleUserId = new io.objectbox.Property<>(__INSTANCE, 70, 67, String.class, "googleUserId");
    public static final io.objectbox.Property<UserInfo> facebookUserId = new io.objectbox.Property<>(__INSTANCE, 71, 68, String.class, "facebookUserId");
    public static final io.objectbox.Property<UserInfo> soloFansUser = new io.objectbox.Property<>(__INSTANCE, 72, 60, String.class, "soloFansUser", false, "soloFansUser", UserInfo.FansMedalConvert.class, FansMedal.class);
    public static final io.objectbox.Property<UserInfo> unionLevelBrand = new io.objectbox.Property<>(__INSTANCE, 73, 61, String.class, "unionLevelBrand", false, "unionLevelBrand", UserInfo.UnionLevelBrandConvert.class, UnionLevelBrand.class);
    /**
     * Only the raw java.util.List type is recorded for converted list columns. The element type is
     * left entirely to UserInfo.CertTagListConvert.
     */
    public static final io.objectbox.Property<UserInfo> certTagListV2 = new io.objectbox.Property<>(__INSTANCE, 74, 90, String.class, "certTagListV2", false, "certTagListV2", UserInfo.CertTagListConvert.class, java.util.List.class);
    public static final io.objectbox.Property<UserInfo> taillightList = new io.objectbox.Property<>(__INSTANCE, 75, 78, String.class, "taillightList", false, "taillightList", UserInfo.TaillightListConvert.class, java.util.List.class);
    public static final io.objectbox.Property<UserInfo> medalList = new io.objectbox.Property<>(__INSTANCE, 76, 71, String.class, "medalList", false, "medalList", UserInfo.MedalListConvert.class, java.util.List.class);
    public static final io.objectbox.Property<UserInfo> cardUrl = new io.objectbox.Property<>(__INSTANCE, 77, 65, String.class, "cardUrl");
    public static final io.objectbox.Property<UserInfo> fullCardUrl = new io.objectbox.Property<>(__INSTANCE, 78, 84, String.class, "fullCardUrl");
    public static final io.objectbox.Property<UserInfo> vipType = new io.objectbox.Property<>(__INSTANCE, 79, 72, int.class, "vipType");
    public static final io.objectbox.Property<UserInfo> vipPicUrl = new io.objectbox.Property<>(__INSTANCE, 80, 73, String.class, "vipPicUrl");
    public static final io.objectbox.Property<UserInfo> vipMedalUrl = new io.objectbox.Property<>(__INSTANCE, 81, 74, String.class, "vipMedalUrl");
    public static final io.objectbox.Property<UserInfo> vipDynamicPicUrl = new io.objectbox.Property<>(__INSTANCE, 82, 75, String.class, "vipDynamicPicUrl");
    public static final io.objectbox.Property<UserInfo> vipSurplusDay = new io.objectbox.Property<>(__INSTANCE, 83, 76, int.class, "vipSurplusDay");
    public static final io.objectbox.Property<UserInfo> hasMedalCount = new io.objectbox.Property<>(__INSTANCE, 84, 82, int.class, "hasMedalCount");
    /**
     * superAdminFlag is one of the few entries whose position and model id coincide (85 and 85).
     * The match is incidental, and nothing here depends on it.
     */
    public static final io.objectbox.Property<UserInfo> superAdminFlag = new io.objectbox.Property<>(__INSTANCE, 85, 85, boolean.class, "superAdminFlag");
    /**
     * This is the last property, at position 86, so __ALL_PROPERTIES holds 87 entries. A new field
     * takes position 87 and must also be appended to that array.
     */
    public static final io.objectbox.Property<UserInfo> bdManagerFlag = new io.objectbox.Property<>(__INSTANCE, 86, 89, boolean.class, "bdManagerFlag");

    /**
     * A raw Property[] is assigned to a generic array type, hence the suppressed unchecked
     * warning. Keep the entries in the same order as the positions passed to their constructors.
     * getAllProperties returns this very array, so a change made through one caller is seen by
     * every other.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<UserInfo>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        uid,
        erbanNo,
        nick,
        avatar,
        gender,
        birth,
        birthStr,
        signture,
        userVoice,
        voiceDura,
        followNum,
        friendNum,
        fansNum,
        fortune,
        defUser,
        region,
        userDesc,
        countryCode,
        privatePhoto,
        experLevel,
        experLevelPic,
        charmLevel,
        charmLevelPic,
        videoRoomExperLevel,
        videoRoomExperLevelPic,
        phone,
        global_roaming,
        carUrl,
        carName,
        carFloatVggUrl,
        carFloatVapUrl,
        carFloatPagUrl,
        bubbleUrl,
        headwearUrl,
        headwearVggUrl,
        headwearPagUrl,
        sonicUrl,
        sonicName,
        sonicVggUrl,
        isModelUser,
        isPrettyErbanNo,
        prettyStyle,
        medal,
        constellation,
        createTime,
        tol,
        findNewUsers,
        newUserPic,
        province,
        city,
        height,
        timbre,
        auditStatus,
        anchorStatus,
        age,
        isNewRegister,
        interest,
        bubbleType,
        bubbleName,
        InProgress,
        customMedalPicUrl,
        customMedalName,
        disparityNum,
        countryPhoneCode,
        roomUserinDTO,
        attainmentVO,
        greatFriendLookId,
        userCp,
        highQualityStatus,
        googleUserId,
        facebookUserId,
        soloFansUser,
        unionLevelBrand,
        certTagListV2,
        taillightList,
        medalList,
        cardUrl,
        fullCardUrl,
        vipType,
        vipPicUrl,
        vipMedalUrl,
        vipDynamicPicUrl,
        vipSurplusDay,
        hasMedalCount,
        superAdminFlag,
        bdManagerFlag
    };
    /**
     * This is the same object as the id field above, not a separate column, and getIdProperty
     * hands it out.
     */
    public static final io.objectbox.Property<UserInfo> __ID_PROPERTY = id;

    /**
     * Returns UserInfo.class from a constant rather than computing it per call.
     */
    @Override
    public Class<UserInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final Class<UserInfo> __ENTITY_CLASS = UserInfo.class;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * The entity name and the database name below are the same string, "UserInfo".
     */
    public static final String __ENTITY_NAME = "UserInfo";

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * This is the name getDbName reports for the stored entity.
     */
    public static final String __DB_NAME = "UserInfo";

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Fixed model entity id returned by getEntityId. It is a constant here, not derived from the
     * class or its name.
     */
    public static final int __ENTITY_ID = 8;

    @Override
    public CursorFactory<UserInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * A single factory object is created once and returned by every getCursorFactory call.
     */
    public static final CursorFactory<UserInfo> __CURSOR_FACTORY = new UserInfoCursor.Factory();

    @Override
    public IdGetter<UserInfo> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Package-private, unlike the other constants, so only code in this package can reach it by
     * name. UserPhotoCursor does the same with UserPhoto_.__ID_GETTER.
     */
    static final UserInfoIdGetter __ID_GETTER = new UserInfoIdGetter();

    @Override
    public io.objectbox.Property<UserInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<UserInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Lets the runtime read the key of a UserInfo without reflection.
     */
    public static final class UserInfoIdGetter implements IdGetter<UserInfo> {
        @Override
        public long getId(UserInfo entity) {
            // Reads the id field directly instead of going through a getter. A UserInfo whose id
            // was never set returns 0, Java's default for long.
            return entity.id;
        }
    }
}
