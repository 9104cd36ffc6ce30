/*
 * Writes CPInfo entities into an ObjectBox store by flattening every persisted property into a
 * chain of native collect calls on the cursor handle. put pairs each value with a property id
 * taken from CPInfo_ at class load. It sends the strings in groups of four, then the numbers and
 * the Boolean. The final call carries the entity id, completes the record and returns the id that
 * is written back into the entity. Factory is how ObjectBox builds one of these cursors for a
 * transaction.
 */
package com.torsafen.core.im.custom.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for accessing an entity defined by {@link CPInfo}.
 * <p>
 * This cursor is a modifying cursor (short: writeable cursor), it is able to put, update and delete entities.
 */
public final class CPInfoCursor extends Cursor<CPInfo> {

    /**
     * Shared with CPInfo_, so getId reads ids the same way the entity info does.
     */
    private static final CPInfo_.CPInfoIdGetter ID_GETTER = CPInfo_.__ID_GETTER;
    

    /**
     * Each constant copies the id argument of the matching CPInfo_ property, not its position;
     * this one is 36 and __ID_roomUid is 37, so reordering properties in CPInfo_ leaves them
     * unchanged.
     */
    private static final int __ID_cpWingBannerPic = CPInfo_.cpWingBannerPic.id;

    private static final int __ID_sendAvatar = CPInfo_.sendAvatar.id;

    private static final int __ID_cpLovePic = CPInfo_.cpLovePic.id;

    private static final int __ID_giftPic = CPInfo_.giftPic.id;

    private static final int __ID_receiveNick = CPInfo_.receiveNick.id;

    private static final int __ID_sendNick = CPInfo_.sendNick.id;

    private static final int __ID_receiveAvatar = CPInfo_.receiveAvatar.id;

    private static final int __ID_cpLevel = CPInfo_.cpLevel.id;

    private static final int __ID_receiveUid = CPInfo_.receiveUid.id;

    private static final int __ID_sendErbanNo = CPInfo_.sendErbanNo.id;

    private static final int __ID_receiveErbanNo = CPInfo_.receiveErbanNo.id;

    private static final int __ID_sendUid = CPInfo_.sendUid.id;

    private static final int __ID_roomUid = CPInfo_.roomUid.id;

    private static final int __ID_cpUid = CPInfo_.cpUid.id;

    private static final int __ID_cpErbanNo = CPInfo_.cpErbanNo.id;

    private static final int __ID_cpIntimate = CPInfo_.cpIntimate.id;

    private static final int __ID_level = CPInfo_.level.id;

    private static final int __ID_days = CPInfo_.days.id;

    private static final int __ID_cpNick = CPInfo_.cpNick.id;

    private static final int __ID_cpAvatar = CPInfo_.cpAvatar.id;

    private static final int __ID_cpMarryGiftPic = CPInfo_.cpMarryGiftPic.id;

    private static final int __ID_dynamicWingBigPic = CPInfo_.dynamicWingBigPic.id;

    private static final int __ID_dynamicWingSmallPic = CPInfo_.dynamicWingSmallPic.id;

    private static final int __ID_personDatePic = CPInfo_.personDatePic.id;

    private static final int __ID_cpHeadwearUrl = CPInfo_.cpHeadwearUrl.id;

    private static final int __ID_cpHeadwearVggUrl = CPInfo_.cpHeadwearVggUrl.id;

    private static final int __ID_avatar = CPInfo_.avatar.id;

    private static final int __ID_nick = CPInfo_.nick.id;

    private static final int __ID_uid = CPInfo_.uid.id;

    private static final int __ID_assetSvgaUrl = CPInfo_.assetSvgaUrl.id;

    private static final int __ID_showLevel = CPInfo_.showLevel.id;

    private static final int __ID_giftUrl = CPInfo_.giftUrl.id;




    @Override
    public long getId(CPInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Passes CPInfo_.__INSTANCE so the base cursor works against this entity's property metadata.
     */
    public CPInfoCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, CPInfo_.__INSTANCE, boxStore);
    }

    /**
     * Put an entity into the box. Existing entities with the same ID are overwritten.
     *
     * @return The ID of the entity (newly put or updated).
     */
    @Override
    public long put(CPInfo entity) {
        // Each string is paired with its property id only when non-null; a null string gets id 0,
        // which makes the collector skip that slot, so nothing is written for it.
        String cpWingBannerPic = entity.getCpWingBannerPic();
        int __id1 = cpWingBannerPic != null ? __ID_cpWingBannerPic : 0;

        String sendAvatar = entity.getSendAvatar();
        int __id2 = sendAvatar != null ? __ID_sendAvatar : 0;

        String cpLovePic = entity.getCpLovePic();
        int __id3 = cpLovePic != null ? __ID_cpLovePic : 0;

        String giftPic = entity.getGiftPic();
        int __id4 = giftPic != null ? __ID_giftPic : 0;

        String reciveNick = entity.getReceiveNick();
        int __id5 = reciveNick != null ? __ID_receiveNick : 0;

        String sendNick = entity.getSendNick();
        int __id6 = sendNick != null ? __ID_sendNick : 0;

        String reciveAvatar = entity.getReceiveAvatar();
        int __id7 = reciveAvatar != null ? __ID_receiveAvatar : 0;

        String cpNick = entity.getCpNick();
        int __id8 = cpNick != null ? __ID_cpNick : 0;

        // PUT_FLAG_FIRST must be on the first collect call and PUT_FLAG_COMPLETE on the last; the
        // calls between pass 0 for both entity id and flags, so new properties belong in a middle
        // call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, cpWingBannerPic, __id2, sendAvatar, __id3, cpLovePic, __id4, giftPic);
        collect400000(cursor, 0, 0,
                __id5, reciveNick, __id6, sendNick, __id7, reciveAvatar, __id8, cpNick);

        String cpAvatar = entity.getCpAvatar();
        int __id9 = cpAvatar != null ? __ID_cpAvatar : 0;
        String cpMarryGiftPic = entity.getCpMarryGiftPic();
        int __id10 = cpMarryGiftPic != null ? __ID_cpMarryGiftPic : 0;
        String dynamicWingBigPic = entity.getDynamicWingBigPic();
        int __id11 = dynamicWingBigPic != null ? __ID_dynamicWingBigPic : 0;
        String dynamicWingSmallPic = entity.getDynamicWingSmallPic();
        int __id12 = dynamicWingSmallPic != null ? __ID_dynamicWingSmallPic : 0;


        collect400000(cursor, 0, 0,
                __id9, cpAvatar, __id10, cpMarryGiftPic, __id11, dynamicWingBigPic, __id12, dynamicWingSmallPic);

        String personDatePic = entity.getPersonDatePic();
        int __id13 = personDatePic != null ? __ID_personDatePic : 0;
        String cpHeadwearUrl = entity.getCpHeadwearUrl();
        int __id14 = cpHeadwearUrl != null ? __ID_cpHeadwearUrl : 0;
        String cpHeadwearVggUrl = entity.getCpHeadwearVggUrl();
        int __id15 = cpHeadwearVggUrl != null ? __ID_cpHeadwearVggUrl : 0;
        String avatar = entity.getAvatar();
        int __id16 = avatar != null ? __ID_avatar : 0;

        collect400000(cursor, 0, 0,
                __id13, personDatePic, __id14, cpHeadwearUrl, __id15, cpHeadwearVggUrl, __id16, avatar);

        String nick = entity.getNick();
        int __id17 = nick != null ? __ID_nick : 0;

        String assetSvgaUrl = entity.getAssetSvgaUrl();
        int __id18 = assetSvgaUrl != null ? __ID_assetSvgaUrl : 0;

        String giftUrl = entity.getGiftUrl();
        int __id19 = giftUrl != null ? __ID_giftUrl : 0;

        // Carries the last three strings, an empty (0, null) slot, then the receiveUid,
        // sendErbanNo and receiveErbanNo longs and the cpLevel, cpIntimate and level ints; the
        // trailing 0,0 pairs are empty slots. Primitive numbers always use their real ids, so a
        // value of 0 is stored, not skipped.
        collect313311(cursor, 0, 0,
                __id17, nick, __id18, assetSvgaUrl,__id19,giftUrl,
                0, null, __ID_receiveUid,entity.getReceiveUid(),
                __ID_sendErbanNo,entity.getSendErbanNo(),__ID_receiveErbanNo,
                entity.getReceiveErbanNo(),__ID_cpLevel,entity.getCpLevel(),__ID_cpIntimate,entity.getCpIntimate(),
                __ID_level,entity.getLevel(),0,0,
                0,0);
        // Sends the sendUid, roomUid, cpUid and cpErbanNo longs.
        collect004000(cursor, 0, 0,
                __ID_sendUid,entity.getSendUid(),__ID_roomUid,entity.getRoomUid(),__ID_cpUid,
                entity.getCpUid(),__ID_cpErbanNo, entity.getCpErbanNo());

        // showLevel is a nullable Boolean: null gives id 0 and value 0, so it is skipped; TRUE
        // gives its id and 1; FALSE gives its id and 0. Testing __id20 != 0 first keeps the &&
        // from unboxing a null, which would throw.
        Boolean showLevel = entity.getShowLevel();
        int __id20 = showLevel != null ? __ID_showLevel : 0;



        // Only this last call passes entity.getId(); with PUT_FLAG_COMPLETE it finishes the
        // record, adds uid, days and showLevel, and returns the id the store used.
        long __assignedId =
        collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_uid,entity.getUid(),__ID_days,entity.getDays(),
                __id20,__id20 != 0 && showLevel ? 1 : 0,0,0);
        // Writing the id back means a later put of the same object overwrites that record instead
        // of inserting another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Returned by CPInfo_.getCursorFactory; builds a cursor bound to the given transaction and
     * native handle.
     */
    public static final class Factory implements CursorFactory<CPInfo> {
        @Override
        public Cursor<CPInfo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CPInfoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
