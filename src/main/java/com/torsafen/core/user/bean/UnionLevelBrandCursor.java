/*
 * Writes UnionLevelBrand objects to the object store in one native call that starts and completes
 * the record, then hands the returned key back through setId. The nested Factory creates a cursor
 * for each transaction.
 */
package com.torsafen.core.user.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class UnionLevelBrandCursor extends Cursor<UnionLevelBrand> {
    private static final UnionLevelBrand_.UnionLevelBrandIdGetter ID_GETTER = UnionLevelBrand_.__ID_GETTER;


    /**
     * Ids are cached from UnionLevelBrand_ and passed alongside each value.
     */
    private static final int __ID_unionId = UnionLevelBrand_.unionId.id;
    private static final int __ID_unionBrandUrl = UnionLevelBrand_.unionBrandUrl.id;
    private static final int __ID_unionBrandTitle = UnionLevelBrand_.unionBrandTitle.id;

    public UnionLevelBrandCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UnionLevelBrand_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(UnionLevelBrand entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(UnionLevelBrand entity) {
        String unionBrandUrl = entity.getUnionBrandUrl();
        // A null string maps to id 0, so its slot is skipped.
        int __id1 = unionBrandUrl != null ? __ID_unionBrandUrl : 0;
        String unionBrandTitle = entity.getUnionBrandTitle();
        int __id2 = unionBrandTitle != null ? __ID_unionBrandTitle : 0;

        // Two string slots and the first long slot are used, with the int unionId widened to long
        // and always written. An entity.id of 0 makes the store insert and assign a new key, and
        // any other value updates that record.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, unionBrandUrl, __id2, unionBrandTitle,
                0, null, 0, null, __ID_unionId, entity.getUnionId(),
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0f,
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<UnionLevelBrand> {
        @Override
        public Cursor<UnionLevelBrand> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UnionLevelBrandCursor(tx, cursor, boxStore);
        }
    }
}
