/*
 * Writes FansMedal objects into the ObjectBox store. The Factory binds a cursor to a transaction,
 * and put sends the entity's fields in one native collect call, then stores the returned id back
 * on the entity. Property ids come from FansMedal_, so the two classes must describe the same
 * properties.
 */
package com.torsafen.core.user.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class FansMedalCursor extends Cursor<FansMedal> {
    private final static FansMedal_.FansMedalIdGetter ID_GETTER = FansMedal_.__ID_GETTER;

    private final static int __ID_fansNick = FansMedal_.fansNick.id;
    private final static int __ID_picUrl = FansMedal_.picUrl.id;

    public FansMedalCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FansMedal_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FansMedal entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(FansMedal entity) {
        String fansNick = entity.getFansNick();
        // A property id of 0 marks the slot as unused, so a null nick or url is left out of the
        // write instead of being stored.
        int __id2 = fansNick != null ? __ID_fansNick : 0;
        String picUrl = entity.getPicUrl();
        int __id3 = picUrl != null ? __ID_picUrl : 0;

        // FIRST and COMPLETE together make this single call the whole put; roomUid goes in as the
        // object id and the store returns the id it kept.
        long __assignedRoomUid = collect313311(cursor, entity.getRoomUid(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, fansNick, __id3, picUrl, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setRoomUid(__assignedRoomUid);
        return __assignedRoomUid;
    }

    @Internal
    public static final class Factory implements CursorFactory<FansMedal> {
        @Override
        public Cursor<FansMedal> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FansMedalCursor(tx, cursor, boxStore);
        }
    }
}
