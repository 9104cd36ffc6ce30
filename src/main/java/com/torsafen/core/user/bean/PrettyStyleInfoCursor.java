/*
 * Writes PrettyStyleInfo objects into ObjectBox. The Factory creates a cursor per transaction, and
 * put splits the entity across two native collect calls: four strings first, then four numbers
 * with the object id. It stores the returned id back through setId.
 */
package com.torsafen.core.user.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class PrettyStyleInfoCursor extends Cursor<PrettyStyleInfo> {
    private final static PrettyStyleInfo_.PrettyStyleInfoIdGetter ID_GETTER = PrettyStyleInfo_.__ID_GETTER;

    private final static int __ID_iconUrl = PrettyStyleInfo_.iconUrl.id;
    private final static int __ID_hasVap = PrettyStyleInfo_.hasVap.id;
    private final static int __ID_vapUrl = PrettyStyleInfo_.vapUrl.id;
    private final static int __ID_basicUrl = PrettyStyleInfo_.basicUrl.id;
    private final static int __ID_color = PrettyStyleInfo_.color.id;
    private final static int __ID_level = PrettyStyleInfo_.level.id;
    private final static int __ID_erbanNo = PrettyStyleInfo_.erbanNo.id;
    private final static int __ID_uid = PrettyStyleInfo_.uid.id;

    public PrettyStyleInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PrettyStyleInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PrettyStyleInfo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(PrettyStyleInfo entity) {
        String iconUrl = entity.getIconUrl();
        // Each null string gets property id 0, so its slot is skipped instead of written.
        int __id2 = iconUrl != null ? __ID_iconUrl : 0;
        String vapUrl = entity.getVapUrl();
        int __id3 = vapUrl != null ? __ID_vapUrl : 0;
        String basicUrl = entity.getBasicUrl();
        int __id4 = basicUrl != null ? __ID_basicUrl : 0;
        String color = entity.getColor();
        int __id5 = color != null ? __ID_color : 0;

        // PUT_FLAG_FIRST opens the put and passes id 0; only the second call, with
        // PUT_FLAG_COMPLETE, carries the real id and finishes the put, so the two calls must stay
        // in this order.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, iconUrl, __id3, vapUrl, __id4, basicUrl, __id5, color);
        // The four number slots take level as a long and hasVap as 1 or 0; for example, hasVap
        // true with level 3 sends 1 and 3.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_erbanNo, entity.getErbanNo(), __ID_uid, entity.getUid(), __ID_level, entity.getLevel(), __ID_hasVap, entity.getHasVap() ? 1 : 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<PrettyStyleInfo> {
        @Override
        public Cursor<PrettyStyleInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PrettyStyleInfoCursor(tx, cursor, boxStore);
        }
    }
}
