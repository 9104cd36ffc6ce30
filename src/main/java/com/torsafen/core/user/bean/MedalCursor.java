/*
 * Writes Medal objects into ObjectBox. The Factory creates a cursor per transaction, and put sends
 * the entity's id and picUrl in one native collect call, then stores the returned id back in the
 * entity's id field.
 */
package com.torsafen.core.user.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class MedalCursor extends Cursor<Medal> {
    private final static Medal_.MedalIdGetter ID_GETTER = Medal_.__ID_GETTER;

    private final static int __ID_picUrl = Medal_.picUrl.id;

    public MedalCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Medal_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Medal entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(Medal entity) {
        String picUrl = entity.getPicUrl();
        // A null picUrl gets property id 0, which leaves it out of the write.
        int __id2 = picUrl != null ? __ID_picUrl : 0;

        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id2, picUrl, 0, null, 0, null,
                0, null, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0);
        // Writing the id back means a Medal put with id 0 now carries the id the store assigned.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<Medal> {
        @Override
        public Cursor<Medal> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MedalCursor(tx, cursor, boxStore);
        }
    }
}
