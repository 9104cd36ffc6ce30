/*
 * Describes the object database schema for fifteen stored entity types and hands out a store
 * builder set up with it. builder() asks getModel() for the serialized model, then registers each
 * entity's meta instance on a new BoxStoreBuilder. getModel() first sets the highest-id counters
 * for entities, indexes and relations, then calls one buildEntity method per entity, all writing
 * into the same ModelBuilder. Each of those methods declares the entity's local id and uid, its
 * last property id, and every property as a name, a type code and an id/uid pair, and closes with
 * entityDone(). The list in builder() and the calls in getModel() name the same fifteen entities
 * in the same order, so adding or dropping an entity means changing both.
 */
package com.torsafen.core;

import com.torsafen.core.bean.CountryInfo_;
import com.torsafen.core.im.custom.bean.CPInfo_;
import com.torsafen.core.player.bean.LocalMusicInfo_;
import com.torsafen.core.player.bean.MusicHistoryDbInfo_;
import com.torsafen.core.player.bean.MusicInfo_;
import com.torsafen.core.user.bean.AttainmentVO_;
import com.torsafen.core.user.bean.BadgeInfo_;
import com.torsafen.core.user.bean.FansMedal_;
import com.torsafen.core.user.bean.Medal_;
import com.torsafen.core.user.bean.PrettyStyleInfo_;
import com.torsafen.core.user.bean.RoomUserinInfo_;
import com.torsafen.core.user.bean.TaillightBean_;
import com.torsafen.core.user.bean.UnionLevelBrand_;
import com.torsafen.core.user.bean.UserInfo_;
import com.torsafen.core.user.bean.UserPhoto_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Holds only static methods and no fields; nothing is cached, so every builder() call serializes
 * the model again from scratch.
 */
public class MyObjectBox {

    /**
     * Builds the model bytes first, because the BoxStoreBuilder constructor takes them, and then
     * adds each entity's meta instance. The builder is returned without build() being called, so
     * the caller can add more settings before the store is opened. Every class registered here has
     * a buildEntity call of the same name in getModel().
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Entries are sorted by name with upper case before lower case, so CPInfo comes before
        // CountryInfo and MusicHistoryDbInfo before MusicInfo. getModel() uses the same order,
        // which makes a missing or extra entry easy to spot when comparing the two lists.
        builder.entity(AttainmentVO_.__INSTANCE);
        builder.entity(BadgeInfo_.__INSTANCE);
        builder.entity(CPInfo_.__INSTANCE);
        builder.entity(CountryInfo_.__INSTANCE);
        builder.entity(FansMedal_.__INSTANCE);
        builder.entity(LocalMusicInfo_.__INSTANCE);
        builder.entity(Medal_.__INSTANCE);
        builder.entity(MusicHistoryDbInfo_.__INSTANCE);
        builder.entity(MusicInfo_.__INSTANCE);
        builder.entity(PrettyStyleInfo_.__INSTANCE);
        builder.entity(RoomUserinInfo_.__INSTANCE);
        builder.entity(TaillightBean_.__INSTANCE);
        builder.entity(UnionLevelBrand_.__INSTANCE);
        builder.entity(UserInfo_.__INSTANCE);
        builder.entity(UserPhoto_.__INSTANCE);
        return builder;
    }

    /**
     * Returns the whole schema as the byte array BoxStoreBuilder expects. The three last-id calls
     * come first and record, for entities, indexes and relations, the highest local id in use
     * together with its uid. The fifteen buildEntity calls then each add one complete entity to
     * the shared ModelBuilder.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The entity counter stands at 17, but the highest entity id declared below is 16
        // (CPInfo), and ids 3 and 17 belong to no entity here. A new entity therefore needs id 18
        // or above, not 17.
        modelBuilder.lastEntityId(17, 1725428130705337025L);
        // No property below is given an index, which is consistent with the index counter being
        // zero.
        modelBuilder.lastIndexId(0, 0L);
        // The relation counter is 8, while the only relations declared, all in AttainmentVO, use
        // ids 1 to 5. A new relation therefore needs id 9 or above.
        modelBuilder.lastRelationId(8, 7986719632640000519L);
        buildEntityAttainmentVO(modelBuilder);
        buildEntityBadgeInfo(modelBuilder);
        buildEntityCPInfo(modelBuilder);
        buildEntityCountryInfo(modelBuilder);
        buildEntityFansMedal(modelBuilder);
        buildEntityLocalMusicInfo(modelBuilder);
        buildEntityMedal(modelBuilder);
        buildEntityMusicHistoryDbInfo(modelBuilder);
        buildEntityMusicInfo(modelBuilder);
        buildEntityPrettyStyleInfo(modelBuilder);
        buildEntityRoomUserinInfo(modelBuilder);
        buildEntityTaillightBean(modelBuilder);
        buildEntityUnionLevelBrand(modelBuilder);
        buildEntityUserInfo(modelBuilder);
        buildEntityUserPhoto(modelBuilder);
        // build() runs only after all fifteen entities are closed, so the returned bytes hold
        // every entity. Anything added to the ModelBuilder after this call would not be in them.
        return modelBuilder.build();
    }

    /**
     * Declares AttainmentVO as entity 1, with four scalar properties and five relations. Its
     * lastPropertyId of 4 matches badgeType, the highest property id it uses, so a new property
     * would take id 5.
     */
    private static void buildEntityAttainmentVO(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AttainmentVO");
        entityBuilder.id(1, 5287234243598242322L).lastPropertyId(4, 4805949617228964349L);
        // Entity-level flags(1) appears on most entities in this model but not on CPInfo,
        // CountryInfo or PrettyStyleInfo.
        entityBuilder.flags(1);
        // The second argument to property() is a type code, and id() gives the property's local id
        // and uid. In each entity exactly one property also gets flags(1); here that property is
        // named id.
        entityBuilder.property("id", 6).id(1, 5708172581340206868L).flags(1);
        entityBuilder.property("ownNum", 5).id(2, 644117750671291138L);
        entityBuilder.property("totalNum", 5).id(3, 1940162928265990347L);
        entityBuilder.property("badgeType", 5).id(4, 4805949617228964349L);
        // Each relation gives its own id and uid, followed by the target entity's id and uid. All
        // five relations name entity 2 with BadgeInfo's uid 4534891588625471994L, so every list
        // links AttainmentVO to BadgeInfo. BadgeInfo must keep that id/uid pair for these
        // relations to match.
        entityBuilder.relation("generalList", 1, 3900823478737801806L, 2, 4534891588625471994L);
        entityBuilder.relation("expertList", 2, 7758133473601170135L, 2, 4534891588625471994L);
        entityBuilder.relation("wearList", 3, 4528972874026073826L, 2, 4534891588625471994L);
        entityBuilder.relation("specialList", 4, 2913832358050118797L, 2, 4534891588625471994L);
        entityBuilder.relation("badgeList", 5, 6166046341758877865L, 2, 4534891588625471994L);
        // entityDone() closes this entity, so the next entity() call on the shared ModelBuilder
        // starts a separate one.
        entityBuilder.entityDone();
    }

    /**
     * Declares BadgeInfo as entity 2, the target of every AttainmentVO relation. Its property ids
     * run from 1 to 7 with no gaps, and lastPropertyId names the seventh, unLightImgUrl.
     */
    private static void buildEntityBadgeInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BadgeInfo");
        entityBuilder.id(2, 4534891588625471994L).lastPropertyId(7, 1629207231431624745L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1138982130646681373L).flags(1);
        entityBuilder.property("lightImgUrl", 9).id(2, 1431776548125270791L);
        entityBuilder.property("lightStatus", 1).id(3, 6798222468005159700L);
        entityBuilder.property("name", 9).id(4, 5428612267111427630L);
        entityBuilder.property("seqNo", 5).id(5, 3887700025293508992L);
        entityBuilder.property("type", 5).id(6, 2627438557257759350L);
        entityBuilder.property("unLightImgUrl", 9).id(7, 1629207231431624745L);
        entityBuilder.entityDone();
    }

    /**
     * Declares CPInfo as entity 16, the highest entity id in the model, and sets no entity flags
     * on it. Its property ids are not in list order and skip 2 and 29 to 31. lastPropertyId is 37,
     * held by roomUid, so a new property needs id 38.
     */
    private static void buildEntityCPInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CPInfo");
        entityBuilder.id(16, 591168635983320310L).lastPropertyId(37, 8702949904044209760L);
        entityBuilder.property("id", 6).id(1, 1214239271975819840L).flags(1);
        // cpWingBannerPic is listed second but uses id 36. Properties are identified by their id
        // and uid rather than by where they sit in this list.
        entityBuilder.property("cpWingBannerPic", 9).id(36, 4866075864528282281L);
        entityBuilder.property("sendAvatar", 9).id(3, 7317008637290885575L);
        entityBuilder.property("cpLovePic", 9).id(4, 133754694420634910L);
        entityBuilder.property("giftPic", 9).id(5, 4431437538804733205L);
        entityBuilder.property("receiveNick", 9).id(6, 1995403596584325170L);
        entityBuilder.property("sendNick", 9).id(7, 5737017010427877506L);
        entityBuilder.property("receiveAvatar", 9).id(8, 1887802264134068814L);
        entityBuilder.property("cpLevel", 5).id(9, 8857478285131276142L);
        entityBuilder.property("receiveUid", 6).id(10, 2045797565652205475L);
        entityBuilder.property("sendErbanNo", 6).id(11, 2765632955889026806L);
        entityBuilder.property("receiveErbanNo", 6).id(12, 8273020517367805386L);
        entityBuilder.property("sendUid", 6).id(13, 4690426195264616135L);
        entityBuilder.property("roomUid", 6).id(37, 8702949904044209760L);
        entityBuilder.property("cpUid", 6).id(14, 8183919922557132746L);
        entityBuilder.property("cpErbanNo", 6).id(15, 7266793791286371043L);
        entityBuilder.property("cpIntimate", 5).id(16, 5001452165720477084L);
        entityBuilder.property("level", 5).id(17, 5048787612071220819L);
        entityBuilder.property("days", 5).id(18, 4120268477320356420L);
        entityBuilder.property("cpNick", 9).id(19, 6963886041202898068L);
        entityBuilder.property("cpAvatar", 9).id(20, 5195216352198738502L);
        entityBuilder.property("cpMarryGiftPic", 9).id(21, 2814275745947479976L);
        entityBuilder.property("dynamicWingBigPic", 9).id(32, 7476891076900174512L);
        entityBuilder.property("dynamicWingSmallPic", 9).id(22, 1938556720144541334L);
        entityBuilder.property("personDatePic", 9).id(23, 3524385713012328128L);
        entityBuilder.property("cpHeadwearUrl", 9).id(24, 5658700509122331938L);
        entityBuilder.property("cpHeadwearVggUrl", 9).id(25, 7594418364927880920L);
        entityBuilder.property("avatar", 9).id(26, 3302524068360480520L);
        entityBuilder.property("nick", 9).id(27, 3360103234058341523L);
        entityBuilder.property("uid", 6).id(28, 8216489391178442144L);
        entityBuilder.property("assetSvgaUrl", 9).id(33, 4850818802628307459L);
        // showLevel is the only CPInfo property with flags(2) and the only one with that flag that
        // is not type code 9; the other properties carrying it are all in UserInfo.
        entityBuilder.property("showLevel", 1).id(34, 6528000505276575417L).flags(2);
        entityBuilder.property("giftUrl", 9).id(35, 4769725463472650373L);
        entityBuilder.entityDone();
    }

    /**
     * Declares CountryInfo as entity 14, with six properties numbered 1 to 6 and no entity flags.
     */
    private static void buildEntityCountryInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CountryInfo");
        entityBuilder.id(14, 3237274589227214704L).lastPropertyId(6, 8429454355830466370L);
        entityBuilder.property("id", 6).id(1, 4348884486182431861L).flags(1);
        entityBuilder.property("englishName", 9).id(2, 1396940378193779084L);
        entityBuilder.property("arabicName", 9).id(3, 4601390772551733576L);
        entityBuilder.property("countryCode", 9).id(4, 8939020332947823811L);
        entityBuilder.property("phoneCode", 9).id(5, 7036268727004956739L);
        entityBuilder.property("nationalFlagUrl", 9).id(6, 8429454355830466370L);
        entityBuilder.entityDone();
    }

    /**
     * Declares FansMedal as entity 4. Here the flags(1) property is roomUid, not a property named
     * id, so roomUid takes the place that id holds in most other entities.
     */
    private static void buildEntityFansMedal(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FansMedal");
        entityBuilder.id(4, 6838358378849741037L).lastPropertyId(3, 4328186456268901360L);
        entityBuilder.flags(1);
        entityBuilder.property("roomUid", 6).id(1, 5757258936575271966L).flags(1);
        entityBuilder.property("fansNick", 9).id(2, 1911989300770687878L);
        entityBuilder.property("picUrl", 9).id(3, 4328186456268901360L);
        entityBuilder.entityDone();
    }

    /**
     * Declares LocalMusicInfo as entity 10. Its flagged id property uses local id 21, the highest,
     * while localId uses id 1. lastPropertyId therefore matches the id property, not the last
     * line, and a new property would take 22.
     */
    private static void buildEntityLocalMusicInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LocalMusicInfo");
        entityBuilder.id(10, 4893743392767124602L).lastPropertyId(21, 8526981587695561681L);
        entityBuilder.flags(1);
        // Property order does not follow id order: id is listed first but carries id 21, and the
        // ids from localId down to size run 1 to 20.
        entityBuilder.property("id", 6).id(21, 8526981587695561681L).flags(1);
        entityBuilder.property("localId", 6).id(1, 1566943199639011898L);
        entityBuilder.property("songId", 9).id(2, 2794962054348563955L);
        entityBuilder.property("songName", 9).id(3, 5290247153089499170L);
        entityBuilder.property("albumId", 9).id(4, 7152063000048510051L);
        entityBuilder.property("albumIndex", 9).id(5, 4374393578881187885L);
        entityBuilder.property("albumName", 9).id(6, 8285339969283131068L);
        entityBuilder.property("artistIdsJson", 9).id(7, 7011943928417818439L);
        entityBuilder.property("artistIndex", 9).id(8, 4793404441254075172L);
        entityBuilder.property("artistNamesJson", 9).id(9, 7007364645050511737L);
        entityBuilder.property("remoteUri", 9).id(10, 7330430055429841417L);
        entityBuilder.property("localUri", 9).id(11, 187449459460429737L);
        entityBuilder.property("quality", 9).id(12, 8912373605169129176L);
        entityBuilder.property("year", 9).id(13, 1126576600316648291L);
        entityBuilder.property("duration", 6).id(14, 5777750954521140547L);
        entityBuilder.property("deleted", 1).id(15, 486548433284279567L);
        entityBuilder.property("isInPlayerList", 1).id(16, 1588901935310183386L);
        entityBuilder.property("fileSize", 6).id(17, 6728795346965324569L);
        entityBuilder.property("lyricUrl", 9).id(18, 7610966724722880535L);
        entityBuilder.property("songAlbumCover", 9).id(19, 7231597195936299033L);
        entityBuilder.property("size", 6).id(20, 4388358412479570477L);
        entityBuilder.entityDone();
    }

    /**
     * Declares Medal as entity 5, with only a flagged id and picUrl, at ids 1 and 2.
     */
    private static void buildEntityMedal(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Medal");
        entityBuilder.id(5, 2582582853679338394L).lastPropertyId(2, 7748400894077977994L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 5777607496370610734L).flags(1);
        entityBuilder.property("picUrl", 9).id(2, 7748400894077977994L);
        entityBuilder.entityDone();
    }

    /**
     * Declares MusicHistoryDbInfo as entity 13, with three properties numbered 1 to 3.
     */
    private static void buildEntityMusicHistoryDbInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MusicHistoryDbInfo");
        entityBuilder.id(13, 7817943315643677647L).lastPropertyId(3, 4001475303115307313L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1022859523838831199L).flags(1);
        entityBuilder.property("type", 5).id(2, 5515577935598945667L);
        entityBuilder.property("name", 9).id(3, 4001475303115307313L);
        entityBuilder.entityDone();
    }

    /**
     * Declares MusicInfo as entity 12 and flags songId, not id, with flags(1). The property named
     * id, at local id 7, has no flag and uses type code 5, where songId uses 6. The two must not
     * be swapped when editing.
     */
    private static void buildEntityMusicInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MusicInfo");
        entityBuilder.id(12, 630012496015476896L).lastPropertyId(18, 380180371489663684L);
        entityBuilder.flags(1);
        entityBuilder.property("songId", 6).id(1, 5526292634536967158L).flags(1);
        entityBuilder.property("album", 9).id(2, 1920048316919410037L);
        entityBuilder.property("artist", 9).id(3, 8368750175378357930L);
        entityBuilder.property("createDate", 6).id(4, 4010261915804046829L);
        entityBuilder.property("downloadCount", 5).id(5, 2177146727019240966L);
        // duration uses type code 8, the only property in the whole model with that code.
        entityBuilder.property("duration", 8).id(6, 1900863446693652561L);
        entityBuilder.property("id", 5).id(7, 2574848156556690124L);
        entityBuilder.property("isUserSong", 1).id(8, 2257198186156563552L);
        entityBuilder.property("singCount", 5).id(9, 2940260509074438950L);
        entityBuilder.property("size", 5).id(10, 3869158837122192636L);
        entityBuilder.property("songStatus", 5).id(11, 8534042069235256342L);
        entityBuilder.property("title", 9).id(12, 1681974622259876183L);
        entityBuilder.property("type", 5).id(13, 2256071821556826528L);
        entityBuilder.property("upUid", 5).id(14, 452927179980069317L);
        entityBuilder.property("url", 9).id(15, 5145983084407005431L);
        entityBuilder.property("userNick", 9).id(16, 4656696523957092686L);
        entityBuilder.property("isplay", 1).id(17, 4694076303699717884L);
        entityBuilder.property("localPath", 9).id(18, 380180371489663684L);
        entityBuilder.entityDone();
    }

    /**
     * Declares PrettyStyleInfo as entity 15 with no entity flags. Property ids skip 9, and
     * lastPropertyId 10 matches uid, so a new property needs id 11.
     */
    private static void buildEntityPrettyStyleInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PrettyStyleInfo");
        entityBuilder.id(15, 970324442616458754L).lastPropertyId(10, 3238114930114174785L);
        entityBuilder.property("id", 6).id(1, 7014849671219102317L).flags(1);
        entityBuilder.property("iconUrl", 9).id(2, 8582681338942137135L);
        entityBuilder.property("hasVap", 1).id(3, 1221225061301278421L);
        entityBuilder.property("vapUrl", 9).id(4, 8306902401566710310L);
        entityBuilder.property("basicUrl", 9).id(5, 2621609232727610882L);
        entityBuilder.property("color", 9).id(6, 3106726184238537230L);
        entityBuilder.property("level", 5).id(7, 7552587325431040237L);
        entityBuilder.property("erbanNo", 6).id(8, 4253902919317155520L);
        entityBuilder.property("uid", 6).id(10, 3238114930114174785L);
        entityBuilder.entityDone();
    }

    /**
     * Declares RoomUserinInfo as entity 6, with uid as the flagged property. Ids run from 1 to 27
     * in list order, and lastPropertyId 27 matches exceptionClose.
     */
    private static void buildEntityRoomUserinInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RoomUserinInfo");
        entityBuilder.id(6, 5809610811854548316L).lastPropertyId(27, 2608654788895926837L);
        entityBuilder.flags(1);
        entityBuilder.property("uid", 6).id(1, 5183925754149219045L).flags(1);
        entityBuilder.property("officeUser", 5).id(2, 8582785579465736306L);
        entityBuilder.property("roomId", 6).id(3, 4169218543830566488L);
        entityBuilder.property("title", 9).id(4, 5173242304066063462L);
        entityBuilder.property("type", 5).id(5, 7899167818516444346L);
        entityBuilder.property("meetingName", 9).id(6, 5210985988037365502L);
        entityBuilder.property("operatorStatus", 5).id(7, 3456187356444490118L);
        entityBuilder.property("avatar", 9).id(8, 6645886522631982527L);
        entityBuilder.property("roomDesc", 9).id(9, 5733200845623313412L);
        entityBuilder.property("roomNotice", 9).id(10, 61153229554459091L);
        entityBuilder.property("backPic", 9).id(11, 4647042008899264019L);
        entityBuilder.property("openTime", 6).id(12, 6563824746404969384L);
        entityBuilder.property("abChannelType", 5).id(13, 7737555001771943642L);
        entityBuilder.property("roomPwd", 9).id(14, 1840574470873221363L);
        entityBuilder.property("roomTag", 9).id(15, 4943873380327249726L);
        entityBuilder.property("tagId", 5).id(16, 7871511403401557748L);
        entityBuilder.property("tagPict", 9).id(17, 5654182316086497652L);
        entityBuilder.property("isPermitRoom", 5).id(18, 248241274466527459L);
        // isExceptionClose (id 19) and exceptionClose (id 27) are two separate properties, each
        // with its own id and uid, not two names for one value.
        entityBuilder.property("isExceptionClose", 1).id(19, 9137575871393212569L);
        entityBuilder.property("giftEffectSwitch", 5).id(20, 23498366187891177L);
        entityBuilder.property("publicChatSwitch", 5).id(21, 3980497805105799394L);
        entityBuilder.property("playInfo", 9).id(22, 4362454727222972143L);
        entityBuilder.property("backPicUrl", 9).id(23, 5947514051912725113L);
        entityBuilder.property("audioLevel", 5).id(24, 788686528280505543L);
        entityBuilder.property("giftDrawEnable", 5).id(25, 887028964062618365L);
        entityBuilder.property("degree", 5).id(26, 5318363122586035414L);
        entityBuilder.property("exceptionClose", 1).id(27, 2608654788895926837L);
        entityBuilder.entityDone();
    }

    /**
     * Declares TaillightBean as entity 11, with three properties numbered 1 to 3.
     */
    private static void buildEntityTaillightBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TaillightBean");
        entityBuilder.id(11, 8619449994592025384L).lastPropertyId(3, 1086173047181270025L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 2617670833774752039L).flags(1);
        entityBuilder.property("picUrl", 9).id(2, 1493923017446609506L);
        entityBuilder.property("taillightName", 9).id(3, 1086173047181270025L);
        entityBuilder.entityDone();
    }

    /**
     * Declares UnionLevelBrand as entity 7. unionId uses type code 5, unlike the flagged id, which
     * uses 6.
     */
    private static void buildEntityUnionLevelBrand(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UnionLevelBrand");
        entityBuilder.id(7, 3907904041907471264L).lastPropertyId(4, 8419859602258944924L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 5761083746372668703L).flags(1);
        entityBuilder.property("unionId", 5).id(2, 9007927502527066176L);
        entityBuilder.property("unionBrandUrl", 9).id(3, 4735614344041170382L);
        entityBuilder.property("unionBrandTitle", 9).id(4, 8419859602258944924L);
        entityBuilder.entityDone();
    }

    /**
     * Declares UserInfo as entity 8, the largest entity here. The flagged id property uses local
     * id 62 while uid uses id 1, and ids above 57 are scattered through the list. lastPropertyId
     * must therefore be read from the highest number in use, 93 (headwearPagUrl), not from the
     * last line. A new property takes 94, and ids 58, 64, 81, 83, 86 and 87 belong to no property
     * below.
     */
    private static void buildEntityUserInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserInfo");
        entityBuilder.id(8, 449019383642380781L).lastPropertyId(93, 2453905106325522496L);
        entityBuilder.flags(1);
        // uid is an ordinary property here without flags(1), while id carries the flag, unlike
        // RoomUserinInfo and FansMedal, where a uid-like field is the flagged one.
        entityBuilder.property("id", 6).id(62, 968537426670004775L).flags(1);
        entityBuilder.property("uid", 6).id(1, 786946877037287793L);
        entityBuilder.property("erbanNo", 6).id(2, 6653407220471649464L);
        entityBuilder.property("nick", 9).id(3, 3458956019673570442L);
        entityBuilder.property("avatar", 9).id(4, 2080750161003472733L);
        entityBuilder.property("gender", 5).id(5, 2203077450017788855L);
        entityBuilder.property("birth", 6).id(6, 4050333282900939936L);
        entityBuilder.property("birthStr", 9).id(7, 7753944950228684880L);
        entityBuilder.property("signture", 9).id(8, 945954764965203468L);
        entityBuilder.property("userVoice", 9).id(9, 5129469863949319347L);
        entityBuilder.property("voiceDura", 5).id(10, 510654736075352166L);
        entityBuilder.property("followNum", 6).id(11, 1169133889036402890L);
        entityBuilder.property("friendNum", 6).id(66, 2327881936605347658L);
        entityBuilder.property("fansNum", 6).id(12, 2565493046899427422L);
        entityBuilder.property("fortune", 6).id(13, 5268539944155277397L);
        entityBuilder.property("defUser", 5).id(14, 8789235105879578671L);
        entityBuilder.property("region", 9).id(15, 1900276324160334498L);
        entityBuilder.property("userDesc", 9).id(16, 4114705735109022603L);
        entityBuilder.property("countryCode", 9).id(70, 5048751356597601191L);
        // privatePhoto is the first of twelve UserInfo properties with flags(2). The others are
        // prettyStyle, medal, countryPhoneCode, roomUserinDTO, attainmentVO, userCp, soloFansUser,
        // unionLevelBrand, certTagListV2, taillightList and medalList, and all twelve use type
        // code 9.
        entityBuilder.property("privatePhoto", 9).id(63, 3318898834571967495L).flags(2);
        entityBuilder.property("experLevel", 5).id(17, 8715660884209541134L);
        entityBuilder.property("experLevelPic", 9).id(18, 3066965969782123394L);
        entityBuilder.property("charmLevel", 5).id(19, 4666427333112315082L);
        entityBuilder.property("charmLevelPic", 9).id(20, 676002410136488903L);
        entityBuilder.property("videoRoomExperLevel", 5).id(21, 5121534101777775293L);
        entityBuilder.property("videoRoomExperLevelPic", 9).id(22, 7524430924375687966L);
        entityBuilder.property("phone", 9).id(23, 8912257012204714952L);
        entityBuilder.property("global_roaming", 9).id(24, 6199685406217632701L);
        entityBuilder.property("carUrl", 9).id(25, 8238669915238820371L);
        entityBuilder.property("carName", 9).id(26, 4003856845103589988L);
        entityBuilder.property("carFloatVggUrl", 9).id(27, 4313352356165522817L);
        // carFloatVapUrl and carFloatPagUrl use ids 91 and 92 but sit beside carFloatVggUrl at 27.
        // Ids need not follow list order, so the next free id must be taken from lastPropertyId,
        // not from the line above.
        entityBuilder.property("carFloatVapUrl", 9).id(91, 8138372305669831104L);
        entityBuilder.property("carFloatPagUrl", 9).id(92, 5237382966368698566L);
        entityBuilder.property("bubbleUrl", 9).id(77, 1923108355447284977L);
        entityBuilder.property("headwearUrl", 9).id(28, 1438089026030702618L);
        entityBuilder.property("headwearVggUrl", 9).id(29, 2118957608435213463L);
        // headwearPagUrl holds the highest property id, 93, so its id/uid pair must equal the one
        // passed to lastPropertyId above. Changing one without the other leaves the two out of
        // step.
        entityBuilder.property("headwearPagUrl", 9).id(93, 2453905106325522496L);
        entityBuilder.property("sonicUrl", 9).id(30, 3485762804945772783L);
        entityBuilder.property("sonicName", 9).id(31, 2779427337061382948L);
        entityBuilder.property("sonicVggUrl", 9).id(32, 7325250545494291838L);
        entityBuilder.property("isModelUser", 1).id(33, 2051673112041024430L);
        entityBuilder.property("isPrettyErbanNo", 1).id(34, 4109796562843608749L);
        entityBuilder.property("prettyStyle", 9).id(80, 8162155226016062228L).flags(2);
        entityBuilder.property("medal", 9).id(35, 2994138768235024327L).flags(2);
        entityBuilder.property("constellation", 9).id(36, 5924277557096464682L);
        entityBuilder.property("createTime", 6).id(37, 3127653318851452129L);
        entityBuilder.property("tol", 6).id(38, 471554843218159108L);
        entityBuilder.property("findNewUsers", 5).id(39, 6687570314947045357L);
        entityBuilder.property("newUserPic", 9).id(40, 3581380085267448179L);
        entityBuilder.property("province", 9).id(41, 3036878635219712566L);
        entityBuilder.property("city", 9).id(42, 1312477889454534014L);
        entityBuilder.property("height", 9).id(43, 2248329913203581964L);
        entityBuilder.property("timbre", 9).id(44, 6361540766545897428L);
        entityBuilder.property("auditStatus", 5).id(45, 3368740187561077007L);
        entityBuilder.property("anchorStatus", 5).id(46, 4158592495624995233L);
        entityBuilder.property("age", 5).id(47, 519279306470508846L);
        entityBuilder.property("isNewRegister", 1).id(48, 424877006518647926L);
        entityBuilder.property("interest", 9).id(49, 7968397460688146152L);
        entityBuilder.property("bubbleType", 5).id(50, 2624365346874163749L);
        entityBuilder.property("bubbleName", 9).id(79, 8057509965224440380L);
        entityBuilder.property("InProgress", 1).id(51, 6854154470966383745L);
        entityBuilder.property("customMedalPicUrl", 9).id(52, 4876336636679459767L);
        entityBuilder.property("customMedalName", 9).id(53, 8227133430171402843L);
        entityBuilder.property("disparityNum", 6).id(54, 3339589812765117156L);
        entityBuilder.property("countryPhoneCode", 9).id(69, 12636519630246149L).flags(2);
        entityBuilder.property("roomUserinDTO", 9).id(55, 833513283180881663L).flags(2);
        entityBuilder.property("attainmentVO", 9).id(56, 7615871566244033665L).flags(2);
        entityBuilder.property("greatFriendLookId", 5).id(57, 7661763296258468969L);
        entityBuilder.property("userCp", 9).id(88, 5928301247904168488L).flags(2);
        entityBuilder.property("highQualityStatus", 1).id(59, 7442443179697392703L);
        entityBuilder.property("googleUserId", 9).id(67, 3485544289456810388L);
        entityBuilder.property("facebookUserId", 9).id(68, 729993593743248523L);
        entityBuilder.property("soloFansUser", 9).id(60, 5369060161745745636L).flags(2);
        entityBuilder.property("unionLevelBrand", 9).id(61, 75634819232591917L).flags(2);
        entityBuilder.property("certTagListV2", 9).id(90, 5644680733133971334L).flags(2);
        entityBuilder.property("taillightList", 9).id(78, 746913469091641857L).flags(2);
        entityBuilder.property("medalList", 9).id(71, 4939263735756898089L).flags(2);
        entityBuilder.property("cardUrl", 9).id(65, 1382839925019680900L);
        entityBuilder.property("fullCardUrl", 9).id(84, 7027074249631839759L);
        entityBuilder.property("vipType", 5).id(72, 6575725499419111234L);
        entityBuilder.property("vipPicUrl", 9).id(73, 5270213035088824893L);
        entityBuilder.property("vipMedalUrl", 9).id(74, 6237306700682986008L);
        entityBuilder.property("vipDynamicPicUrl", 9).id(75, 7778742018205990974L);
        entityBuilder.property("vipSurplusDay", 5).id(76, 1453485532800237008L);
        entityBuilder.property("hasMedalCount", 5).id(82, 9127586476946888380L);
        entityBuilder.property("superAdminFlag", 1).id(85, 7471709162520705538L);
        entityBuilder.property("bdManagerFlag", 1).id(89, 4333795113121332432L);
        entityBuilder.entityDone();
    }

    /**
     * Declares UserPhoto as entity 9, with pid as its flagged property and ids running 1 to 4.
     * lastPropertyId matches the fourth property.
     */
    private static void buildEntityUserPhoto(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserPhoto");
        entityBuilder.id(9, 2943755304916922954L).lastPropertyId(4, 3223124499078398680L);
        entityBuilder.flags(1);
        entityBuilder.property("pid", 6).id(1, 2665138892728653652L).flags(1);
        entityBuilder.property("photoUrl", 9).id(2, 8941990738614020901L);
        entityBuilder.property("itemType", 5).id(3, 1259779577762299913L);
        entityBuilder.property("OccupyingBoolean", 1).id(4, 3223124499078398680L);
        entityBuilder.entityDone();
    }
}
