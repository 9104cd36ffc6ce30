/*
 * Writes UserInfo entities into an ObjectBox store through a native cursor. The Factory lets the
 * store build one cursor per transaction, and getId reads an entity's key through the generated
 * metadata. put flattens every field into a chain of collect calls, each passing property IDs
 * together with values, and sends object and list fields through converter instances that the
 * cursor holds. The chain opens with PUT_FLAG_FIRST and closes with a call that finishes the
 * record and yields its ID, which put writes back onto the entity. The calls must run in this
 * order on one cursor, because the native side assembles one record from all of them.
 */
package com.torsafen.core.user.bean;

import com.torsafen.core.bean.CountryInfo;
import com.torsafen.core.im.custom.bean.CPInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for "UserInfo".
 */
public final class UserInfoCursor extends Cursor<UserInfo> {
    /**
     * Shared by all cursors of this type; getId relies on it rather than reading entity fields
     * itself.
     */
    private static final UserInfo_.UserInfoIdGetter ID_GETTER = UserInfo_.__ID_GETTER;

    /**
     * Each converter is created with the cursor and reused for every put on it. put calls one only
     * when its matching value is non-null, so no converter is handed null by this class.
     */
    private final UserInfo.UserPhotoListConvert privatePhotoConverter = new UserInfo.UserPhotoListConvert();
    private final UserInfo.PrettyStyleConvert prettyStyleConverter = new UserInfo.PrettyStyleConvert();
    private final UserInfo.MedalConvert medalConverter = new UserInfo.MedalConvert();
    private final UserInfo.CountryConvert countryPhoneCodeConverter = new UserInfo.CountryConvert();
    private final UserInfo.RoomUserinInfoConvert roomUserinDTOConverter = new UserInfo.RoomUserinInfoConvert();
    private final UserInfo.AttainmentVOConvert attainmentVOConverter = new UserInfo.AttainmentVOConvert();
    private final UserInfo.CPInfoConvert userCpConverter = new UserInfo.CPInfoConvert();
    private final UserInfo.FansMedalConvert soloFansUserConverter = new UserInfo.FansMedalConvert();
    private final UserInfo.UnionLevelBrandConvert unionLevelBrandConverter = new UserInfo.UnionLevelBrandConvert();
    private final UserInfo.CertTagListConvert certTagListV2Converter = new UserInfo.CertTagListConvert();
    private final UserInfo.TaillightListConvert taillightListConverter = new UserInfo.TaillightListConvert();
    private final UserInfo.MedalListConvert medalListConverter = new UserInfo.MedalListConvert();

    /**
     * Property IDs from the UserInfo_ model. put pairs each value with one of these so the native
     * side knows which property it fills; passing 0 in place of an ID makes the collect call skip
     * that slot.
     */
    private static final int __ID_uid = UserInfo_.uid.id;
    private static final int __ID_erbanNo = UserInfo_.erbanNo.id;
    private static final int __ID_nick = UserInfo_.nick.id;
    private static final int __ID_avatar = UserInfo_.avatar.id;
    private static final int __ID_gender = UserInfo_.gender.id;
    private static final int __ID_birth = UserInfo_.birth.id;
    private static final int __ID_birthStr = UserInfo_.birthStr.id;
    private static final int __ID_signture = UserInfo_.signture.id;
    private static final int __ID_userVoice = UserInfo_.userVoice.id;
    private static final int __ID_voiceDura = UserInfo_.voiceDura.id;
    private static final int __ID_followNum = UserInfo_.followNum.id;
    private static final int __ID_friendNum = UserInfo_.friendNum.id;
    private static final int __ID_fansNum = UserInfo_.fansNum.id;
    private static final int __ID_fortune = UserInfo_.fortune.id;
    private static final int __ID_defUser = UserInfo_.defUser.id;
    private static final int __ID_region = UserInfo_.region.id;
    private static final int __ID_userDesc = UserInfo_.userDesc.id;
    private static final int __ID_countryCode = UserInfo_.countryCode.id;
    private static final int __ID_privatePhoto = UserInfo_.privatePhoto.id;
    private static final int __ID_experLevel = UserInfo_.experLevel.id;
    private static final int __ID_experLevelPic = UserInfo_.experLevelPic.id;
    private static final int __ID_charmLevel = UserInfo_.charmLevel.id;
    private static final int __ID_charmLevelPic = UserInfo_.charmLevelPic.id;
    private static final int __ID_videoRoomExperLevel = UserInfo_.videoRoomExperLevel.id;
    private static final int __ID_videoRoomExperLevelPic = UserInfo_.videoRoomExperLevelPic.id;
    private static final int __ID_phone = UserInfo_.phone.id;
    private static final int __ID_global_roaming = UserInfo_.global_roaming.id;
    private static final int __ID_carUrl = UserInfo_.carUrl.id;
    private static final int __ID_carName = UserInfo_.carName.id;
    private static final int __ID_carFloatVggUrl = UserInfo_.carFloatVggUrl.id;
    private static final int __ID_carFloatVapUrl = UserInfo_.carFloatVapUrl.id;
    private static final int __ID_carFloatPagUrl = UserInfo_.carFloatPagUrl.id;
    private static final int __ID_bubbleUrl = UserInfo_.bubbleUrl.id;
    private static final int __ID_headwearUrl = UserInfo_.headwearUrl.id;
    private static final int __ID_headwearVggUrl = UserInfo_.headwearVggUrl.id;
    private static final int __ID_headwearPagUrl = UserInfo_.headwearPagUrl.id;
    private static final int __ID_sonicUrl = UserInfo_.sonicUrl.id;
    private static final int __ID_sonicName = UserInfo_.sonicName.id;
    private static final int __ID_sonicVggUrl = UserInfo_.sonicVggUrl.id;
    private static final int __ID_isModelUser = UserInfo_.isModelUser.id;
    private static final int __ID_isPrettyErbanNo = UserInfo_.isPrettyErbanNo.id;
    private static final int __ID_prettyStyle = UserInfo_.prettyStyle.id;
    private static final int __ID_medal = UserInfo_.medal.id;
    private static final int __ID_constellation = UserInfo_.constellation.id;
    private static final int __ID_createTime = UserInfo_.createTime.id;
    private static final int __ID_tol = UserInfo_.tol.id;
    private static final int __ID_findNewUsers = UserInfo_.findNewUsers.id;
    private static final int __ID_newUserPic = UserInfo_.newUserPic.id;
    private static final int __ID_province = UserInfo_.province.id;
    private static final int __ID_city = UserInfo_.city.id;
    private static final int __ID_height = UserInfo_.height.id;
    private static final int __ID_timbre = UserInfo_.timbre.id;
    private static final int __ID_auditStatus = UserInfo_.auditStatus.id;
    private static final int __ID_anchorStatus = UserInfo_.anchorStatus.id;
    private static final int __ID_age = UserInfo_.age.id;
    private static final int __ID_isNewRegister = UserInfo_.isNewRegister.id;
    private static final int __ID_interest = UserInfo_.interest.id;
    private static final int __ID_bubbleType = UserInfo_.bubbleType.id;
    private static final int __ID_bubbleName = UserInfo_.bubbleName.id;
    private static final int __ID_InProgress = UserInfo_.InProgress.id;
    private static final int __ID_customMedalPicUrl = UserInfo_.customMedalPicUrl.id;
    private static final int __ID_customMedalName = UserInfo_.customMedalName.id;
    private static final int __ID_disparityNum = UserInfo_.disparityNum.id;
    private static final int __ID_countryPhoneCode = UserInfo_.countryPhoneCode.id;
    private static final int __ID_roomUserinDTO = UserInfo_.roomUserinDTO.id;
    private static final int __ID_attainmentVO = UserInfo_.attainmentVO.id;
    private static final int __ID_greatFriendLookId = UserInfo_.greatFriendLookId.id;
    private static final int __ID_userCp = UserInfo_.userCp.id;
    private static final int __ID_highQualityStatus = UserInfo_.highQualityStatus.id;
    private static final int __ID_googleUserId = UserInfo_.googleUserId.id;
    private static final int __ID_facebookUserId = UserInfo_.facebookUserId.id;
    private static final int __ID_soloFansUser = UserInfo_.soloFansUser.id;
    private static final int __ID_unionLevelBrand = UserInfo_.unionLevelBrand.id;
    private static final int __ID_certTagListV2 = UserInfo_.certTagListV2.id;
    private static final int __ID_taillightList = UserInfo_.taillightList.id;
    private static final int __ID_medalList = UserInfo_.medalList.id;
    private static final int __ID_cardUrl = UserInfo_.cardUrl.id;
    private static final int __ID_fullCardUrl = UserInfo_.fullCardUrl.id;
    private static final int __ID_vipType = UserInfo_.vipType.id;
    private static final int __ID_vipPicUrl = UserInfo_.vipPicUrl.id;
    private static final int __ID_vipMedalUrl = UserInfo_.vipMedalUrl.id;
    private static final int __ID_vipDynamicPicUrl = UserInfo_.vipDynamicPicUrl.id;
    private static final int __ID_vipSurplusDay = UserInfo_.vipSurplusDay.id;
    private static final int __ID_hasMedalCount = UserInfo_.hasMedalCount.id;
    private static final int __ID_superAdminFlag = UserInfo_.superAdminFlag.id;
    private static final int __ID_bdManagerFlag = UserInfo_.bdManagerFlag.id;

    /**
     * Binds the cursor to the given transaction and native cursor handle, and to the UserInfo_
     * entity info that describes the properties the put chain writes.
     */
    public UserInfoCursor(Transaction tx, long dbCursor, BoxStore boxStore) {
        super(tx, dbCursor, UserInfo_.__INSTANCE, boxStore);
    }

    /**
     * Handed to the store so that it can create a UserInfoCursor whenever a transaction needs to
     * read or write this entity type.
     */
    public static final class Factory implements CursorFactory<UserInfo> {
        @Override
        public Cursor<UserInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Each call returns a new cursor, so converter instances are never shared between
            // cursors.
            return new UserInfoCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Returns the key the store uses for the entity, as read by the generated getter.
     */
    @Override
    public long getId(UserInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(UserInfo entity) {
        // Each value is read once. When it is null, its ID is replaced by 0, so the field is left
        // out of the record rather than written. For example, a null nick gives __id6 = 0, and the
        // nick slot of the call below is ignored.
        String nick = entity.getNick();
        int __id6 = nick != null ? __ID_nick : 0;
        String avatar = entity.getAvatar();
        int __id7 = avatar != null ? __ID_avatar : 0;
        String birthStr = entity.getBirthStr();
        int __id8 = birthStr != null ? __ID_birthStr : 0;
        String signture = entity.getSignture();
        int __id9 = signture != null ? __ID_signture : 0;
        // PUT_FLAG_FIRST starts a new record on the native cursor. Every later call passes 0 as
        // flags to append to that record, and passes 0 as key until the final call, which carries
        // the real ID.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id6, nick, __id7, avatar, __id8, birthStr, __id9, signture);

        String userVoice = entity.getUserVoice();
        int __id10 = userVoice != null ? __ID_userVoice : 0;
        String region = entity.getRegion();
        int __id13 = region != null ? __ID_region : 0;
        String userDesc = entity.getUserDesc();
        int __id14 = userDesc != null ? __ID_userDesc : 0;
        String countryCode = entity.getCountryCode();
        int __id15 = countryCode != null ? __ID_countryCode : 0;
        // collect400000 takes exactly four (property ID, string) pairs, so strings are batched
        // four per call. The grouping only fills slots and carries no other meaning.
        collect400000(cursor, 0, 0, __id10, userVoice, __id13, region, __id14, userDesc, __id15, countryCode);

        // The photo list is converted only when non-null. The ternary on __id16 keeps
        // convertToDatabaseValue from ever getting null, and the null passed otherwise sits in a
        // slot whose ID is 0.
        List<UserPhoto> privatePhoto = entity.getPrivatePhoto();
        int __id16 = privatePhoto != null ? __ID_privatePhoto : 0;
        String experLevelPic = entity.getExperLevelPic();
        int __id18 = experLevelPic != null ? __ID_experLevelPic : 0;
        String charmLevelPic = entity.getCharmLevelPic();
        int __id20 = charmLevelPic != null ? __ID_charmLevelPic : 0;
        String videoRoomExperLevelPic = entity.getVideoRoomExperLevelPic();
        int __id22 = videoRoomExperLevelPic != null ? __ID_videoRoomExperLevelPic : 0;
        // Converted values occupy string slots, so the converter's database value for the list is
        // stored the same way as any plain string property.
        collect400000(cursor, 0, 0,
                __id16, __id16 != 0 ? privatePhotoConverter.convertToDatabaseValue(privatePhoto) : null,
                __id18, experLevelPic,
                __id20, charmLevelPic,
                __id22, videoRoomExperLevelPic);

        // Same null-to-0 rule for the next four strings. An empty string is non-null, so it is
        // still written, unlike null.
        String phone = entity.getPhone();
        int __id23 = phone != null ? __ID_phone : 0;
        String global_roaming = entity.getGlobal_roaming();
        int __id24 = global_roaming != null ? __ID_global_roaming : 0;
        String carUrl = entity.getCarUrl();
        int __id25 = carUrl != null ? __ID_carUrl : 0;
        String carName = entity.getCarName();
        int __id26 = carName != null ? __ID_carName : 0;
        collect400000(cursor, 0, 0, __id23, phone, __id24, global_roaming, __id25, carUrl, __id26, carName);

        // The float asset URLs and bubbleUrl fill the next batch of four string slots.
        String carFloatVggUrl = entity.getCarFloatVggUrl();
        int __id27 = carFloatVggUrl != null ? __ID_carFloatVggUrl : 0;
        String carFloatVapUrl = entity.getCarFloatVapUrl();
        int __id28 = carFloatVapUrl != null ? __ID_carFloatVapUrl : 0;
        String carFloatPagUrl = entity.getCarFloatPagUrl();
        int __id29 = carFloatPagUrl != null ? __ID_carFloatPagUrl : 0;
        String bubbleUrl = entity.getBubbleUrl();
        int __id30 = bubbleUrl != null ? __ID_bubbleUrl : 0;
        collect400000(cursor, 0, 0, __id27, carFloatVggUrl, __id28, carFloatVapUrl, __id29, carFloatPagUrl, __id30, bubbleUrl);

        // The headwear and sonic URLs form one more full batch of four.
        String headwearUrl = entity.getHeadwearUrl();
        int __id31 = headwearUrl != null ? __ID_headwearUrl : 0;
        String headwearVggUrl = entity.getHeadwearVggUrl();
        int __id32 = headwearVggUrl != null ? __ID_headwearVggUrl : 0;
        String headwearPagUrl = entity.getHeadwearPagUrl();
        int __id33 = headwearPagUrl != null ? __ID_headwearPagUrl : 0;
        String sonicUrl = entity.getSonicUrl();
        int __id34 = sonicUrl != null ? __ID_sonicUrl : 0;
        collect400000(cursor, 0, 0, __id31, headwearUrl, __id32, headwearVggUrl, __id33, headwearPagUrl, __id34, sonicUrl);

        String sonicName = entity.getSonicName();
        int __id35 = sonicName != null ? __ID_sonicName : 0;
        String sonicVggUrl = entity.getSonicVggUrl();
        int __id36 = sonicVggUrl != null ? __ID_sonicVggUrl : 0;
        // Single objects follow the list pattern. prettyStyle and medal are converted to their
        // stored form only when present; otherwise their slots carry ID 0 and null.
        PrettyStyleInfo prettyStyle = entity.getPrettyStyle();
        int __id37 = prettyStyle != null ? __ID_prettyStyle : 0;
        Medal medal = entity.getMedal();
        int __id38 = medal != null ? __ID_medal : 0;
        collect400000(cursor, 0, 0,
                __id35, sonicName,
                __id36, sonicVggUrl,
                __id37, __id37 != 0 ? prettyStyleConverter.convertToDatabaseValue(prettyStyle) : null,
                __id38, __id38 != 0 ? medalConverter.convertToDatabaseValue(medal) : null);

        // Only strings here, so each value goes to collect400000 unchanged.
        String constellation = entity.getConstellation();
        int __id39 = constellation != null ? __ID_constellation : 0;
        String newUserPic = entity.getNewUserPic();
        int __id42 = newUserPic != null ? __ID_newUserPic : 0;
        String province = entity.getProvince();
        int __id43 = province != null ? __ID_province : 0;
        String city = entity.getCity();
        int __id44 = city != null ? __ID_city : 0;
        collect400000(cursor, 0, 0, __id39, constellation, __id42, newUserPic, __id43, province, __id44, city);

        // The last batch that holds only plain strings before converted objects start mixing in.
        String height = entity.getHeight();
        int __id45 = height != null ? __ID_height : 0;
        String timbre = entity.getTimbre();
        int __id46 = timbre != null ? __ID_timbre : 0;
        String interest = entity.getInterest();
        int __id48 = interest != null ? __ID_interest : 0;
        String bubbleName = entity.getBubbleName();
        int __id49 = bubbleName != null ? __ID_bubbleName : 0;
        collect400000(cursor, 0, 0, __id45, height, __id46, timbre, __id48, interest, __id49, bubbleName);

        String customMedalPicUrl = entity.getCustomMedalPicUrl();
        int __id50 = customMedalPicUrl != null ? __ID_customMedalPicUrl : 0;
        String customMedalName = entity.getCustomMedalName();
        int __id51 = customMedalName != null ? __ID_customMedalName : 0;
        // countryPhoneCode and roomUserinDTO are converted the same way. A null object yields ID 0
        // and no converter call.
        CountryInfo countryPhoneCode = entity.getCountryPhoneCode();
        int __id34730 = countryPhoneCode != null ? __ID_countryPhoneCode : 0;
        RoomUserinInfo roomUserinDTO = entity.getRoomUserinDTO();
        int __id34731 = roomUserinDTO != null ? __ID_roomUserinDTO : 0;
        collect400000(cursor, 0, 0,
                __id50, customMedalPicUrl,
                __id51, customMedalName,
                __id34730, __id34730 != 0 ? countryPhoneCodeConverter.convertToDatabaseValue(countryPhoneCode) : null,
                __id34731, __id34731 != 0 ? roomUserinDTOConverter.convertToDatabaseValue(roomUserinDTO) : null);

        // Two converted objects and two plain strings share this call. The ternaries guard only
        // the converted ones, because plain strings can be passed as null when their ID is already
        // 0.
        AttainmentVO attainmentVO = entity.getAttainmentVO();
        int __id34732 = attainmentVO != null ? __ID_attainmentVO : 0;
        CPInfo userCp = entity.getUserCp();
        int __id34735 = userCp != null ? __ID_userCp : 0;
        String googleUserId = entity.getGoogleUserId();
        int __id34736 = googleUserId != null ? __ID_googleUserId : 0;
        String facebookUserId = entity.getFacebookUserId();
        int __id34737 = facebookUserId != null ? __ID_facebookUserId : 0;
        collect400000(cursor, 0, 0,
                __id34732, __id34732 != 0 ? attainmentVOConverter.convertToDatabaseValue(attainmentVO) : null,
                __id34735, __id34735 != 0 ? userCpConverter.convertToDatabaseValue(userCp) : null,
                __id34736, googleUserId,
                __id34737, facebookUserId);

        // All four values go through converters, and two of them are lists. An empty list is
        // non-null, so it is still converted and written; only null is skipped.
        FansMedal soloFansUser = entity.getSoloFansUser();
        int __id34738 = soloFansUser != null ? __ID_soloFansUser : 0;
        UnionLevelBrand unionLevelBrand = entity.getUnionLevelBrand();
        int __id34741 = unionLevelBrand != null ? __ID_unionLevelBrand : 0;
        List<CertTagList> certTagListV2 = entity.getCertTagListV2();
        int __id46742 = certTagListV2 != null ? __ID_certTagListV2 : 0;
        List<TaillightBean> taillightList = entity.getTaillightList();
        int __id46743 = taillightList != null ? __ID_taillightList : 0;
        collect400000(cursor, 0, 0,
                __id34738, __id34738 != 0 ? soloFansUserConverter.convertToDatabaseValue(soloFansUser) : null,
                __id34741, __id34741 != 0 ? unionLevelBrandConverter.convertToDatabaseValue(unionLevelBrand) : null,
                __id46742, __id46742 != 0 ? certTagListV2Converter.convertToDatabaseValue(certTagListV2) : null,
                __id46743, __id46743 != 0 ? taillightListConverter.convertToDatabaseValue(taillightList) : null);

        // medalList is the last converted property. Its value shares the call with three plain
        // strings.
        List<MedalInfo> medalList = entity.getMedalList();
        int __id46744 = medalList != null ? __ID_medalList : 0;
        String cardUrl = entity.getCardUrl();
        int __id46745 = cardUrl != null ? __ID_cardUrl : 0;
        String fullCardUrl = entity.getFullCardUrl();
        int __id46746 = fullCardUrl != null ? __ID_fullCardUrl : 0;
        String vipPicUrl = entity.getVipPicUrl();
        int __id46747 = vipPicUrl != null ? __ID_vipPicUrl : 0;
        collect400000(cursor, 0, 0,
                __id46744, __id46744 != 0 ? medalListConverter.convertToDatabaseValue(medalList) : null,
                __id46745, cardUrl,
                __id46746, fullCardUrl,
                __id46747, vipPicUrl);

        String vipMedalUrl = entity.getVipMedalUrl();
        int __id46748 = vipMedalUrl != null ? __ID_vipMedalUrl : 0;
        String vipDynamicPicUrl = entity.getVipDynamicPicUrl();
        int __id46749 = vipDynamicPicUrl != null ? __ID_vipDynamicPicUrl : 0;
        // collect313311 has four object slots, six numeric slots and two floating-point slots.
        // Only two strings remain, so the other two object slots and both floating-point pairs
        // pass ID 0 and are skipped.
        collect313311(cursor, 0, 0,
                __id46748, vipMedalUrl,
                __id46749, vipDynamicPicUrl,
                0, null,
                0, null,
                __ID_uid, entity.uid,
                __ID_erbanNo, entity.getErbanNo(),
                __ID_birth, entity.getBirth(),
                __ID_gender, entity.getGender(),
                __ID_voiceDura, entity.getVoiceDura(),
                __ID_defUser, entity.getDefUser(),
                0, 0,
                0, 0);

        // From here the object slots are all empty. Each call exists only to carry six more
        // numeric values.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_followNum, entity.getFollowNum(),
                __ID_friendNum, entity.getFriendNum(),
                __ID_fansNum, entity.getFansNum(),
                __ID_experLevel, entity.getExperLevel(),
                __ID_charmLevel, entity.getCharmLevel(),
                __ID_videoRoomExperLevel, entity.getVideoRoomExperLevel(),
                0, 0,
                0, 0);

        // Same layout: six numbers per call, with unused slots given ID 0.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_fortune, entity.getFortune(),
                __ID_createTime, entity.getCreateTime(),
                __ID_tol, entity.getTol(),
                __ID_findNewUsers, entity.getFindNewUsers(),
                __ID_auditStatus, entity.getAuditStatus(),
                __ID_anchorStatus, entity.getAnchorStatus(),
                0, 0,
                0, 0);

        // The last six numeric properties. Every numeric property in the ID list is written in
        // exactly one of these four calls.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_disparityNum, entity.getDisparityNum(),
                __ID_age, entity.getAge(),
                __ID_bubbleType, entity.getBubbleType(),
                __ID_greatFriendLookId, entity.getGreatFriendLookId(),
                __ID_vipType, entity.getVipType(),
                __ID_vipSurplusDay, entity.getVipSurplusDay(),
                0, 0,
                0, 0);

        // Booleans are stored as 1 or 0 in the long slots of collect004000, which takes four (ID,
        // long) pairs. For example, isModelUser() true writes 1. hasMedalCount shares the call,
        // and this call must stay before the final one to be part of the record.
        collect004000(cursor, 0, 0,
                __ID_hasMedalCount, entity.getHasMedalCount(),
                __ID_isModelUser, entity.isModelUser() ? 1 : 0,
                __ID_isPrettyErbanNo, entity.getIsPrettyErbanNo() ? 1 : 0,
                __ID_isNewRegister, entity.isNewRegister() ? 1 : 0);
        // The last call passes the entity's current ID as key and 2 as flags, which ends the
        // record so the store writes it and returns its ID. That ID is assigned to entity.id
        // before being returned. With an ID of 0, the store assigns a new one, so a fresh entity
        // leaves put holding its key. A nonzero ID writes over the record stored under that key.
        return entity.id = collect004000(cursor, entity.id, 2,
                __ID_InProgress, entity.isInProgress() ? 1 : 0,
                __ID_highQualityStatus, entity.isHighQualityStatus() ? 1 : 0,
                __ID_superAdminFlag, entity.isSuperAdminFlag() ? 1 : 0,
                __ID_bdManagerFlag, entity.isBdManagerFlag() ? 1 : 0);
    }
}
