/*
 * Writes MusicHistoryDbInfo objects into the store with a single collect call, because the entity
 * has only name and type besides its id. The id the store returns is written back into entity.id,
 * and Factory builds a cursor per transaction for the store.
 */
package com.torsafen.core.player.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for entity "MusicHistoryDbInfo"; writes all properties in a single collect call.
 */
public final class MusicHistoryDbInfoCursor extends Cursor<MusicHistoryDbInfo> {
    private static final MusicHistoryDbInfo_.MusicHistoryDbInfoIdGetter ID_GETTER = MusicHistoryDbInfo_.__ID_GETTER;

    /**
     * Property ids 2 and 3, read from MusicHistoryDbInfo_.
     */
    private final static int __ID_type = MusicHistoryDbInfo_.type.id;
    private final static int __ID_name = MusicHistoryDbInfo_.name.id;

    public MusicHistoryDbInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MusicHistoryDbInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MusicHistoryDbInfo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MusicHistoryDbInfo entity) {
        String name = entity.getName();
        int __id3 = name != null ? __ID_name : 0;
        // Both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE are set because this one call opens and
        // finishes the put. name takes the first string slot, with id 0 when it is null so the
        // slot is skipped. type goes in the first int slot, and every other slot has id 0. A key
        // of 0 gets a new id from the store.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id3, name, 0, null, 0, null, 0, null, __ID_type, entity.getType(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.id = __assignedId;
        return __assignedId;
    }

    public static final class Factory implements io.objectbox.internal.CursorFactory<MusicHistoryDbInfo> {
        @Override
        public io.objectbox.Cursor<MusicHistoryDbInfo> createCursor(io.objectbox.Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
            return new MusicHistoryDbInfoCursor(tx, cursor, boxStore);
        }
    }
}
