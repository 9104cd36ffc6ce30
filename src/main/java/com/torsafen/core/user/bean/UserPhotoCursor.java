/*
 * Writes UserPhoto objects into ObjectBox. The nested factory builds a cursor bound to a
 * transaction. put then packs the entity's fields into one native collect call, keyed by model
 * property ids cached from UserPhoto_, and copies the returned key back into pid.
 */
package com.torsafen.core.user.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "UserPhoto". Do not instantiate, interact via {@link UserPhoto_}.
 */
public final class UserPhotoCursor extends Cursor<UserPhoto> {
    public static final class Factory implements CursorFactory<UserPhoto> {
        @Override
        public io.objectbox.Cursor<UserPhoto> createCursor(io.objectbox.Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new UserPhotoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public UserPhotoCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserPhoto_.__INSTANCE, boxStore);
    }

    private static final UserPhoto_.UserPhotoIdGetter ID_GETTER = UserPhoto_.__ID_GETTER;


    /**
     * Model ids 2, 3 and 4 are copied once from UserPhoto_, so put does not look them up on each
     * call.
     */
    private static final int __ID_photoUrl = UserPhoto_.photoUrl.id;
    private static final int __ID_itemType = UserPhoto_.itemType.id;
    private static final int __ID_OccupyingBoolean = UserPhoto_.OccupyingBoolean.id;

    @SuppressWarnings("unused")
    @Override
    public long getId(UserPhoto entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(UserPhoto entity) {
        String photoUrl = entity.getPhotoUrl();
        // A null photoUrl gets slot id 0, which leaves that slot unused: null gives __id2 = 0, and
        // any non-null string gives 2. The other string slots and unused numeric slots below pass
        // id 0 for the same reason. OccupyingBoolean goes into a long slot as 1 or 0.
        int __id2 = photoUrl != null ? __ID_photoUrl : 0;

        // flags 3: first and complete put in a single call
        long __assignedPk = collect313311(cursor, entity.getPid(), 3,
                __id2, photoUrl, 0, null, 0, null, 0, null,
                __ID_itemType, entity.getItemType(), __ID_OccupyingBoolean, entity.isOccupyingBoolean() ? 1L : 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the key back means a second put of the same object updates it instead of
        // inserting a new one.
        entity.setPid(__assignedPk);
        return __assignedPk;
    }
}
