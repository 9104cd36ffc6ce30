/*
 * Writes AttainmentVO objects into ObjectBox. The Factory builds one cursor per transaction
 * handle, and put stores the three int properties in one native call, writes back the assigned id,
 * attaches the store to the object and then applies its five badge relations. Property ids are
 * read once from AttainmentVO_ and reused on every put.
 */
package com.torsafen.core.user.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox Cursor class for AttainmentVO.
 */
public final class AttainmentVOCursor extends Cursor<AttainmentVO> {
    public static final class Factory implements CursorFactory<AttainmentVO> {
        @Override
        public Cursor<AttainmentVO> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AttainmentVOCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final AttainmentVO_.AttainmentVOIdGetter ID_GETTER = AttainmentVO_.__ID_GETTER;

    private static final int __ID_ownNum = AttainmentVO_.ownNum.id;
    private static final int __ID_totalNum = AttainmentVO_.totalNum.id;
    private static final int __ID_badgeType = AttainmentVO_.badgeType.id;

    public AttainmentVOCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AttainmentVO_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AttainmentVO entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(AttainmentVO entity) {
        // Each value is paired with its property id, for example ownNum with id 2, and the final
        // 0, 0 pair is an unused slot. With entity.id 0 the store assigns a new id; otherwise it
        // overwrites the record with that id.
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __ID_ownNum, entity.getOwnNum(),
                __ID_totalNum, entity.getTotalNum(),
                __ID_badgeType, entity.getBadgeType(),
                0, 0);
        entity.id = __assignedId;

        attachEntity(entity);
        // Relations are applied only after the id is written back, so the links refer to the
        // stored id.
        checkApplyToManyToDb(entity.getGeneralList(), BadgeInfo.class);
        checkApplyToManyToDb(entity.getExpertList(), BadgeInfo.class);
        checkApplyToManyToDb(entity.getWearList(), BadgeInfo.class);
        checkApplyToManyToDb(entity.getSpecialList(), BadgeInfo.class);
        checkApplyToManyToDb(entity.getBadgeList(), BadgeInfo.class);
        return __assignedId;
    }

    private void attachEntity(AttainmentVO entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
