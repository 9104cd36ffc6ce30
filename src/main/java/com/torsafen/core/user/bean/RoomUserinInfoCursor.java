/*
 * Writes RoomUserinInfo objects into the object store by spreading 26 field slots across five
 * native collect calls. The first call is flagged to start a record, and the last one completes
 * the record and returns its key. Property ids come from RoomUserinInfo_, so this cursor and that
 * metadata class must stay in step. The nested Factory lets the store create a cursor for each
 * transaction and native cursor handle.
 */
package com.torsafen.core.user.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class RoomUserinInfoCursor extends Cursor<RoomUserinInfo> {
    /**
     * Shared getter that reads the uid field as the object's key.
     */
    private static final RoomUserinInfo_.RoomUserinInfoIdGetter ID_GETTER = RoomUserinInfo_.__ID_GETTER;


    /**
     * Property ids are read once from RoomUserinInfo_. Each put passes them to the native side to
     * say which slot holds which field.
     */
    private static final int __ID_officeUser = RoomUserinInfo_.officeUser.id;
    private static final int __ID_roomId = RoomUserinInfo_.roomId.id;
    private static final int __ID_title = RoomUserinInfo_.title.id;
    private static final int __ID_type = RoomUserinInfo_.type.id;
    private static final int __ID_meetingName = RoomUserinInfo_.meetingName.id;
    private static final int __ID_operatorStatus = RoomUserinInfo_.operatorStatus.id;
    private static final int __ID_avatar = RoomUserinInfo_.avatar.id;
    private static final int __ID_roomDesc = RoomUserinInfo_.roomDesc.id;
    private static final int __ID_roomNotice = RoomUserinInfo_.roomNotice.id;
    private static final int __ID_backPic = RoomUserinInfo_.backPic.id;
    private static final int __ID_openTime = RoomUserinInfo_.openTime.id;
    private static final int __ID_abChannelType = RoomUserinInfo_.abChannelType.id;
    private static final int __ID_roomPwd = RoomUserinInfo_.roomPwd.id;
    private static final int __ID_roomTag = RoomUserinInfo_.roomTag.id;
    private static final int __ID_tagId = RoomUserinInfo_.tagId.id;
    private static final int __ID_tagPict = RoomUserinInfo_.tagPict.id;
    private static final int __ID_isPermitRoom = RoomUserinInfo_.isPermitRoom.id;
    private static final int __ID_isExceptionClose = RoomUserinInfo_.isExceptionClose.id;
    private static final int __ID_giftEffectSwitch = RoomUserinInfo_.giftEffectSwitch.id;
    private static final int __ID_publicChatSwitch = RoomUserinInfo_.publicChatSwitch.id;
    private static final int __ID_playInfo = RoomUserinInfo_.playInfo.id;
    private static final int __ID_backPicUrl = RoomUserinInfo_.backPicUrl.id;
    private static final int __ID_audioLevel = RoomUserinInfo_.audioLevel.id;
    private static final int __ID_giftDrawEnable = RoomUserinInfo_.giftDrawEnable.id;
    private static final int __ID_degree = RoomUserinInfo_.degree.id;
    private static final int __ID_exceptionClose = RoomUserinInfo_.exceptionClose.id;
    public RoomUserinInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RoomUserinInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(RoomUserinInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(RoomUserinInfo entity) {
        // A null string gets id 0, which makes the native call skip that slot and leave the field
        // unset in the record.
        String title = entity.getTitle();
        int __id4 = title != null ? __ID_title : 0;
        String meetingName = entity.getMeetingName();
        int __id6 = meetingName != null ? __ID_meetingName : 0;
        String avatar = entity.getAvatar();
        int __id7 = avatar != null ? __ID_avatar : 0;
        String roomDesc = entity.getRoomDesc();
        int __id9 = roomDesc != null ? __ID_roomDesc : 0;
        // First batch holds up to four strings. PUT_FLAG_FIRST starts a new record, and the key
        // argument stays 0 until the final call, which completes the write.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id4, title, __id6, meetingName, __id7, avatar, __id9, roomDesc);

        String roomNotice = entity.getRoomNotice();
        int __id10 = roomNotice != null ? __ID_roomNotice : 0;
        String backPic = entity.getBackPic();
        int __id11 = backPic != null ? __ID_backPic : 0;
        String roomPwd = entity.getRoomPwd();
        int __id14 = roomPwd != null ? __ID_roomPwd : 0;
        String roomTag = entity.getRoomTag();
        int __id15 = roomTag != null ? __ID_roomTag : 0;
        // Each middle call adds to the same pending record, and flags 0 means it neither restarts
        // nor finishes it.
        collect400000(cursor, 0, 0, __id10, roomNotice, __id11, backPic, __id14, roomPwd, __id15, roomTag);
        String tagPict = entity.getTagPict();
        int __id17 = tagPict != null ? __ID_tagPict : 0;
        String playInfo = entity.getPlayInfo();
        int __id22 = playInfo != null ? __ID_playInfo : 0;
        String backPicUrl = entity.getBackPicUrl();
        int __id23 = backPicUrl != null ? __ID_backPicUrl : 0;
        // This call fills three string slots, an unused byte-array slot, three long slots and
        // three int slots. officeUser is an int widened into a long slot, and the float and double
        // slots are left unused with id 0.
        collect313311(cursor, 0, 0,
                __id17, tagPict, __id22, playInfo, __id23, backPicUrl, 0, null,
                __ID_roomId, entity.getRoomId(),
                __ID_openTime, entity.getOpenTime(),
                __ID_officeUser, entity.getOfficeUser(),
                __ID_type, entity.getType(),
                __ID_operatorStatus, entity.getOperatorStatus(),
                __ID_abChannelType, entity.getAbChannelType(),
                0, 0f,
                0, 0);
        // Only numeric slots are used here. Primitive fields are always written, so a value of 0
        // is stored as 0, not skipped.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_tagId, entity.getTagId(),
                __ID_isPermitRoom, entity.getIsPermitRoom(),
                __ID_giftEffectSwitch, entity.getGiftEffectSwitch(),
                __ID_publicChatSwitch, entity.getPublicChatSwitch(),
                __ID_audioLevel, entity.getAudioLevel(),
                __ID_giftDrawEnable, entity.getGiftDrawEnable(),
                0, 0f,
                0, 0);
        // The closing call fills four long slots, storing booleans as 1 or 0. Passing entity.uid
        // with PUT_FLAG_COMPLETE writes the record, inserting under a new key when uid is 0 and
        // updating that key otherwise.
        long __assignedId = collect004000(cursor, entity.uid,
                PUT_FLAG_COMPLETE,
                __ID_degree, entity.getDegree(),
                __ID_isExceptionClose, entity.isExceptionClose() ? 1 : 0,
                __ID_exceptionClose, entity.isExceptionClose() ? 1 : 0,
                0, 0);
        // Writing the key back means a second put of the same object updates it. For example, if
        // the first put returned 5 for uid 0, the next one passes 5.
        entity.uid = __assignedId;
        return __assignedId;
    }

    /**
     * Creates a cursor bound to the given transaction and native handle. RoomUserinInfo_ holds one
     * shared instance of it.
     */
    public static final class Factory implements CursorFactory<RoomUserinInfo> {
        @Override
        public Cursor<RoomUserinInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RoomUserinInfoCursor(tx, cursor, boxStore);
        }
    }
}
