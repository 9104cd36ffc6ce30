/*
 * Describes the stored UnionLevelBrand entity to ObjectBox: its database name, numeric entity id,
 * the four persisted properties, the cursor factory and an id getter. The static fields are built
 * once at class load, and the EntityInfo getters only return them. The Property constants serve
 * queries and name lookups, and the singleton instance ties each property back to this metadata.
 */
package com.torsafen.core.user.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UnionLevelBrand". Can be used for QueryBuilder and for referencing DB names.
 */
public final class UnionLevelBrand_ implements EntityInfo<UnionLevelBrand> {

    public static final String __DB_NAME = "UnionLevelBrand";

    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "UnionLevelBrand";

    public static final Class<UnionLevelBrand> __ENTITY_CLASS = UnionLevelBrand.class;

    public static final CursorFactory<UnionLevelBrand> __CURSOR_FACTORY = new UnionLevelBrandCursor.Factory();

    static final UnionLevelBrandIdGetter __ID_GETTER = new UnionLevelBrandIdGetter();

    /**
     * Must be declared before the Property fields, since Java runs static initializers in textual
     * order; moved below them, each Property would receive a null owner.
     */
    public final static UnionLevelBrand_ __INSTANCE = new UnionLevelBrand_();

    /**
     * Arguments are ordinal 0, property id 1, the Java type, the field name, true to mark it as
     * the id property, and the database column name.
     */
    public final static Property<UnionLevelBrand> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<UnionLevelBrand> unionId = new Property<>(__INSTANCE, 1, 2, int.class, "unionId");

    public final static Property<UnionLevelBrand> unionBrandUrl = new Property<>(__INSTANCE, 2, 3, String.class, "unionBrandUrl");

    public final static Property<UnionLevelBrand> unionBrandTitle = new Property<>(__INSTANCE, 3, 4, String.class, "unionBrandTitle");

    /**
     * Array order follows each property's ordinal, 0 through 3, so the element at index n is the
     * property with ordinal n.
     */
    public final static Property<UnionLevelBrand>[] __ALL_PROPERTIES = new Property[]{
            id,
            unionId,
            unionBrandUrl,
            unionBrandTitle
    };

    public final static Property<UnionLevelBrand> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<UnionLevelBrand>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UnionLevelBrand> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Class<UnionLevelBrand> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<UnionLevelBrand> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UnionLevelBrand> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final class UnionLevelBrandIdGetter implements IdGetter<UnionLevelBrand> {
        @Override
        public long getId(UnionLevelBrand object) {
            // Reads the field directly, so the entity's id must stay a long field visible within
            // this package.
            return object.id;
        }
    }
}
