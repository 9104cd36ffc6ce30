/*
 * Writes BadgeInfo objects into ObjectBox. The Factory creates a cursor per transaction, and put
 * stores three strings, two ints and one boolean in a single call, then writes the assigned id
 * back through setId. BadgeInfo has no relations of its own, so nothing is applied or attached
 * after the put.
 */
package com.torsafen.core.user.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox Cursor class for BadgeInfo.
 */
public final class BadgeInfoCursor extends Cursor<BadgeInfo> {
    public static final class Factory implements CursorFactory<BadgeInfo> {
        @Override
        public Cursor<BadgeInfo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BadgeInfoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final BadgeInfo_.BadgeInfoIdGetter ID_GETTER = BadgeInfo_.__ID_GETTER;

    private static final int __ID_lightImgUrl = BadgeInfo_.lightImgUrl.id;
    private static final int __ID_lightStatus = BadgeInfo_.lightStatus.id;
    private static final int __ID_name = BadgeInfo_.name.id;
    private static final int __ID_seqNo = BadgeInfo_.seqNo.id;
    private static final int __ID_type = BadgeInfo_.type.id;
    private static final int __ID_unLightImgUrl = BadgeInfo_.unLightImgUrl.id;


    public BadgeInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BadgeInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BadgeInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(BadgeInfo entity) {
        String lightImgUrl = entity.getLightImgUrl();
        // A null string gets property id 0, which makes its slot ignored. For example, a badge
        // with no name passes 0, null and stores no name value.
        int __id2 = lightImgUrl != null ? __ID_lightImgUrl : 0;
        String name = entity.getName();
        int __id4 = name != null ? __ID_name : 0;
        String unLightImgUrl = entity.getUnLightImgUrl();
        int __id7 = unLightImgUrl != null ? __ID_unLightImgUrl : 0;

        // lightStatus goes in as 1 or 0, and pairs with id 0 and zero or null values fill the
        // slots this entity does not use.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, lightImgUrl, __id4, name, __id7, unLightImgUrl,
                0, null,
                __ID_seqNo, entity.getSeqNo(),
                __ID_type, entity.getType(),
                __ID_lightStatus, entity.isLightStatus() ? 1 : 0,
                0, 0, 0, 0,
                0, 0,
                0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
