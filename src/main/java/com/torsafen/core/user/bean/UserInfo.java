/*
 * The user profile as the server sends it and as ObjectBox stores it, with accessors from Lombok
 * @Getter and @Setter. Each nested object or list property is mapped to a String column by a
 * GsonConvert subclass, so the value is written as one JSON text and read back whole. Nested
 * entities such as Medal and RoomUserinInfo are embedded this way, not linked as separate rows.
 * UserCoreImpl looks rows up by uid and resets id before each put.
 */
package com.torsafen.core.user.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torsafen.core.bean.CountryInfo;
import com.torsafen.core.im.custom.bean.CPInfo;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.converter.PropertyConverter;
import lombok.Getter;
import lombok.Setter;

/**
 * 用户信息. Cached in ObjectBox (see UserInfo_ / UserInfoCursor); object and list properties are
 * stored as Gson JSON strings through the nested converters.
 */
@Entity
@Getter
@Setter
public class UserInfo implements Serializable {
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    /**
     * Store key, separate from uid; public so UserCoreImpl can set it to 0, which makes put insert
     * a fresh row with a new id.
     */
    @Id
    public long id;
    /**
     * Public so UserCoreImpl can use it directly; it is the property that UserInfo_.uid queries
     * match on.
     */
    public long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private int gender;
    private long birth;
    private String birthStr;
    private String signture;
    private String userVoice;
    private int voiceDura;
    private long followNum;
    private long friendNum;
    private long fansNum;
    private long fortune;
    private int defUser;
    private String region;
    private String userDesc;
    private String countryCode;
    /**
     * Saved as one JSON array string; a null list leaves the column null.
     */
    @Convert(converter = UserPhotoListConvert.class, dbType = String.class)
    private List<UserPhoto> privatePhoto;
    private int experLevel;
    private String experLevelPic;
    private int charmLevel;
    private String charmLevelPic;
    private int videoRoomExperLevel;
    private String videoRoomExperLevelPic;
    private String phone;
    private String global_roaming;
    private String carUrl;
    private String carName;
    private String carFloatVggUrl;
    private String carFloatVapUrl;
    private String carFloatPagUrl;
    private String bubbleUrl;
    private String headwearUrl;
    private String headwearVggUrl;
    private String headwearPagUrl;
    private String sonicUrl;
    private String sonicName;
    private String sonicVggUrl;
    /**
     * For a boolean field named with "is", Lombok generates isModelUser() and setModelUser().
     */
    private boolean isModelUser;
    private boolean isPrettyErbanNo;
    @Convert(converter = PrettyStyleConvert.class, dbType = String.class)
    private PrettyStyleInfo prettyStyle;
    @Convert(converter = MedalConvert.class, dbType = String.class)
    private Medal medal;
    private String constellation;
    private long createTime;
    private long tol;
    private int findNewUsers;
    private String newUserPic;
    private String province;
    private String city;
    private String height;
    private String timbre;
    private int auditStatus;
    private int anchorStatus;
    private int age;
    private boolean isNewRegister;
    private String interest;
    private int bubbleType;
    private String bubbleName;
    private boolean InProgress;
    private String customMedalPicUrl;
    private String customMedalName;
    private long disparityNum;
    @Convert(converter = CountryConvert.class, dbType = String.class)
    private CountryInfo countryPhoneCode;
    @Convert(converter = RoomUserinInfoConvert.class, dbType = String.class)
    private RoomUserinInfo roomUserinDTO;
    @Convert(converter = AttainmentVOConvert.class, dbType = String.class)
    private AttainmentVO attainmentVO;
    private int greatFriendLookId;
    @Convert(converter = CPInfoConvert.class, dbType = String.class)
    private CPInfo userCp;
    private boolean highQualityStatus;
    private String googleUserId;
    private String facebookUserId;
    @Convert(converter = FansMedalConvert.class, dbType = String.class)
    private FansMedal soloFansUser;
    @Convert(converter = UnionLevelBrandConvert.class, dbType = String.class)
    private UnionLevelBrand unionLevelBrand;
    @Convert(converter = CertTagListConvert.class, dbType = String.class)
    private List<CertTagList> certTagListV2;
    @Convert(converter = TaillightListConvert.class, dbType = String.class)
    private List<TaillightBean> taillightList;
    @Convert(converter = MedalListConvert.class, dbType = String.class)
    private List<MedalInfo> medalList;
    private String cardUrl;
    private String fullCardUrl;
    private int vipType;
    private String vipPicUrl;
    private String vipMedalUrl;
    private String vipDynamicPicUrl;
    private int vipSurplusDay;
    private int hasMedalCount;
    private boolean superAdminFlag;
    private boolean bdManagerFlag;

    /** VIP privilege flags sent by the server; not cached. */
    @Transient
    private boolean recentVisitors;
    /**
     * Also transient: a profile read back from the store has this false until a server fetch
     * replaces it.
     */
    @Transient
    private boolean sendVipImg;

    /**
     * Returns the same flag as Lombok's isPrettyErbanNo(), under a get- name.
     */
    public boolean getIsPrettyErbanNo() {
        return isPrettyErbanNo;
    }

    public boolean isFemale() {
        // Only gender 2 counts; 1, 0 or any other value returns false.
        return gender == GENDER_FEMALE;
    }

    /** Gson JSON string <-> value, null either way stays null. */
    abstract static class GsonConvert<T> implements PropertyConverter<T, String> {
        /**
         * A full Type, not only a Class, so generic lists keep their element type when read back.
         */
        private final Type type;

        GsonConvert(Type type) {
            this.type = type;
        }

        @Override
        public T convertToEntityProperty(String databaseValue) {
            // A null column gives a null property; each call builds a new Gson instance.
            return databaseValue == null ? null : new Gson().<T>fromJson(databaseValue, type);
        }

        @Override
        public String convertToDatabaseValue(T entityProperty) {
            // A null property is stored as a null column instead of the JSON text "null".
            return entityProperty == null ? null : new Gson().toJson(entityProperty, type);
        }
    }

    /**
     * ObjectBox creates converters itself, so each subclass has a public no-argument constructor
     * that fixes its Type.
     */
    public static class UserPhotoListConvert extends GsonConvert<List<UserPhoto>> {
        public UserPhotoListConvert() {
            // The anonymous TypeToken captures List<UserPhoto>; without it Gson would read each
            // element back as a LinkedTreeMap instead of UserPhoto.
            super(new TypeToken<List<UserPhoto>>() {}.getType());
        }
    }

    public static class PrettyStyleConvert extends GsonConvert<PrettyStyleInfo> {
        public PrettyStyleConvert() {
            // A plain Class is enough for non-generic property types such as this one.
            super(PrettyStyleInfo.class);
        }
    }

    public static class MedalConvert extends GsonConvert<Medal> {
        public MedalConvert() {
            super(Medal.class);
        }
    }

    public static class CountryConvert extends GsonConvert<CountryInfo> {
        public CountryConvert() {
            super(CountryInfo.class);
        }
    }

    public static class RoomUserinInfoConvert extends GsonConvert<RoomUserinInfo> {
        public RoomUserinInfoConvert() {
            // Used for roomUserinDTO, which is stored as JSON here and not through
            // RoomUserinInfo's own box.
            super(RoomUserinInfo.class);
        }
    }

    public static class AttainmentVOConvert extends GsonConvert<AttainmentVO> {
        public AttainmentVOConvert() {
            super(AttainmentVO.class);
        }
    }

    public static class CPInfoConvert extends GsonConvert<CPInfo> {
        public CPInfoConvert() {
            super(CPInfo.class);
        }
    }

    public static class FansMedalConvert extends GsonConvert<FansMedal> {
        public FansMedalConvert() {
            super(FansMedal.class);
        }
    }

    public static class UnionLevelBrandConvert extends GsonConvert<UnionLevelBrand> {
        public UnionLevelBrandConvert() {
            super(UnionLevelBrand.class);
        }
    }

    public static class CertTagListConvert extends GsonConvert<List<CertTagList>> {
        public CertTagListConvert() {
            // Same TypeToken capture as for the photo list, here for List<CertTagList>.
            super(new TypeToken<List<CertTagList>>() {}.getType());
        }
    }

    public static class TaillightListConvert extends GsonConvert<List<TaillightBean>> {
        public TaillightListConvert() {
            // Keeps List<TaillightBean> as the element type when reading.
            super(new TypeToken<List<TaillightBean>>() {}.getType());
        }
    }

    public static class MedalListConvert extends GsonConvert<List<MedalInfo>> {
        public MedalListConvert() {
            // Keeps List<MedalInfo> as the element type when reading.
            super(new TypeToken<List<MedalInfo>>() {}.getType());
        }
    }
}
