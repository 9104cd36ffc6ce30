/*
 * Describes the AttainmentVO entity to ObjectBox: its names, entity id 1, the four stored
 * properties, the five to-many relations to BadgeInfo, and the id getter and cursor factory the
 * store uses to read ids and build AttainmentVOCursor instances. AttainmentVOCursor takes its
 * property ids from here, and the ToMany lists in AttainmentVO are bound to the relation fields.
 */
package com.torsafen.core.user.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Properties for entity "AttainmentVO". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AttainmentVO_ implements EntityInfo<AttainmentVO> {

    public static final String __ENTITY_NAME = "AttainmentVO";
    public static final String __DB_NAME = "AttainmentVO";
    public static final int __ENTITY_ID = 1;
    public static final Class<AttainmentVO> __ENTITY_CLASS = AttainmentVO.class;
    public static final CursorFactory<AttainmentVO> __CURSOR_FACTORY = new AttainmentVOCursor.Factory();

    static final AttainmentVOIdGetter __ID_GETTER = new AttainmentVOIdGetter();

    /**
     * Must be created before the Property and RelationInfo fields below, because static fields
     * initialize in declaration order and each of them passes __INSTANCE as its owner; moved
     * further down, they would receive null.
     */
    public final static AttainmentVO_ __INSTANCE = new AttainmentVO_();

    /**
     * The true flag marks this as the id property.
     */
    public final static Property<AttainmentVO> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Arguments are owner, ordinal, property id, type and name: ownNum has ordinal 1 and id 2, and
     * AttainmentVOCursor passes the id, not the ordinal, when it stores the value.
     */
    public final static Property<AttainmentVO> ownNum = new Property<>(__INSTANCE, 1, 2, int.class, "ownNum");

    public final static Property<AttainmentVO> totalNum = new Property<>(__INSTANCE, 2, 3, int.class, "totalNum");

    public final static Property<AttainmentVO> badgeType = new Property<>(__INSTANCE, 3, 4, int.class, "badgeType");

    /**
     * Listed in ordinal order 0 to 3, so each array position matches a property's ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AttainmentVO>[] __ALL_PROPERTIES = new Property[]{
        id,
        ownNum,
        totalNum,
        badgeType
    };

    public final static Property<AttainmentVO> __ID_PROPERTY = id;

    /**
     * The last argument is the relation id, 1 through 5 across the five lists. The getter reads
     * the list from a given entity so the store can load or save its links.
     */
    public final static RelationInfo<AttainmentVO, BadgeInfo> generalList = new RelationInfo<>(__INSTANCE, BadgeInfo_.__INSTANCE,
        new ToManyGetter<AttainmentVO, BadgeInfo>() {
            @Override
            public List<BadgeInfo> getToMany(AttainmentVO entity) {
                return entity.getGeneralList();
            }
        }, 1);

    public final static RelationInfo<AttainmentVO, BadgeInfo> expertList = new RelationInfo<>(__INSTANCE, BadgeInfo_.__INSTANCE,
        new ToManyGetter<AttainmentVO, BadgeInfo>() {
            @Override
            public List<BadgeInfo> getToMany(AttainmentVO entity) {
                return entity.getExpertList();
            }
        }, 2);

    public final static RelationInfo<AttainmentVO, BadgeInfo> wearList = new RelationInfo<>(__INSTANCE, BadgeInfo_.__INSTANCE,
        new ToManyGetter<AttainmentVO, BadgeInfo>() {
            @Override
            public List<BadgeInfo> getToMany(AttainmentVO entity) {
                return entity.getWearList();
            }
        }, 3);

    public final static RelationInfo<AttainmentVO, BadgeInfo> specialList = new RelationInfo<>(__INSTANCE, BadgeInfo_.__INSTANCE,
        new ToManyGetter<AttainmentVO, BadgeInfo>() {
            @Override
            public List<BadgeInfo> getToMany(AttainmentVO entity) {
                return entity.getSpecialList();
            }
        }, 4);

    public final static RelationInfo<AttainmentVO, BadgeInfo> badgeList = new RelationInfo<>(__INSTANCE, BadgeInfo_.__INSTANCE,
        new ToManyGetter<AttainmentVO, BadgeInfo>() {
            @Override
            public List<BadgeInfo> getToMany(AttainmentVO entity) {
                return entity.getBadgeList();
            }
        }, 5);

    @Override
    public Class<AttainmentVO> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<AttainmentVO>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AttainmentVO> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AttainmentVO> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AttainmentVO> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public static final class AttainmentVOIdGetter implements IdGetter<AttainmentVO> {
        @Override
        public long getId(AttainmentVO object) {
            // Reads the public field directly, the same field AttainmentVOCursor.put assigns after
            // storing.
            return object.id;
        }
    }
}
