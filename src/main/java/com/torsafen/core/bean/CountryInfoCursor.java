package com.torsafen.core.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CountryInfoCursor extends Cursor<CountryInfo> {
    private static final CountryInfo_.CountryInfoIdGetter ID_GETTER = CountryInfo_.__ID_GETTER;

    private final static int __ID_englishName = CountryInfo_.englishName.id;
    private final static int __ID_arabicName = CountryInfo_.arabicName.id;
    private final static int __ID_countryCode = CountryInfo_.countryCode.id;
    private final static int __ID_phoneCode = CountryInfo_.phoneCode.id;
    private final static int __ID_nationalFlagUrl = CountryInfo_.nationalFlagUrl.id;

    public CountryInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CountryInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CountryInfo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CountryInfo entity) {
        String englishName = entity.getEnglishName();
        int __id1 = englishName != null ? __ID_englishName : 0;
        String arabicName = entity.getArabicName();
        int __id2 = arabicName != null ? __ID_arabicName : 0;
        String countryCode = entity.getCountryCode();
        int __id3 = countryCode != null ? __ID_countryCode : 0;
        String phoneCode = entity.getPhoneCode();
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, englishName,
                __id2, arabicName, __id3, countryCode, phoneCode != null ? __ID_phoneCode : 0, phoneCode);

        // Flush Id and the remaining not-null properties
        String nationalFlagUrl = entity.getNationalFlagUrl();
        int __id5 = nationalFlagUrl != null ? __ID_nationalFlagUrl : 0;
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id5, nationalFlagUrl, 0, null, 0, null,
                0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * @generated
     */
    public static final class Factory implements CursorFactory<CountryInfo> {
        @Override
        public Cursor<CountryInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CountryInfoCursor(tx, cursor, boxStore);
        }
    }

}
