/*
 * Writes TaillightBean objects to the object store in a single native call that both starts and
 * completes the record, then stores the returned key back on the object. The nested Factory
 * supplies a cursor for each transaction.
 */
package com.torsafen.core.user.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class TaillightBeanCursor extends Cursor<TaillightBean> {
    private static final TaillightBean_.TaillightBeanIdGetter ID_GETTER = TaillightBean_.__ID_GETTER;


    /**
     * Property ids are read once from TaillightBean_.
     */
    private static final int __ID_picUrl = TaillightBean_.picUrl.id;
    private static final int __ID_taillightName = TaillightBean_.taillightName.id;

    public TaillightBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TaillightBean_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TaillightBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(TaillightBean entity) {
        String picUrl = entity.getPicUrl();
        // Id 0 for a null string tells the native call to skip that slot, leaving the field unset.
        int __id1 = picUrl != null ? __ID_picUrl : 0;
        String taillightName = entity.getTaillightName();
        int __id2 = taillightName != null ? __ID_taillightName : 0;

        // Only the first two string slots are used. FIRST | COMPLETE writes everything in one
        // call, inserting under a new key when entity.id is 0 and updating that key otherwise.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, picUrl, __id2, taillightName,
                0, null, 0, null, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0f,
                0, 0);
        entity.id = __assignedId;
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<TaillightBean> {
        @Override
        public Cursor<TaillightBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TaillightBeanCursor(tx, cursor, boxStore);
        }
    }
}
