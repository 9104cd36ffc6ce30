/*
 * Pairs a value of any type with a code string and a sort-letters string, held in fields set by
 * the full constructor or the setters; no method checks or derives them.
 */
package com.torsafen.core.bean;

public class AZItemEntity<T> {
    private T mValue;
    private String code;
    private String mSortLetters;  //显示数据拼音的首字母

    public String getCode() {
        return code;
    }
    public AZItemEntity(T value, String code, String sortLetters) {
        mValue = value;
        this.code = code;
        this.mSortLetters = sortLetters;
    }

    /**
     * Leaves all three fields null until the setters are called.
     */
    public AZItemEntity() {
    }

    public void setCode(String code) {
        this.code = code;
    }

    public T getValue() {
        return mValue;
    }

    public void setValue(T value) {
        mValue = value;
    }

    public String getSortLetters() {
        return mSortLetters;
    }

    public void setSortLetters(String sortLetters) {
        mSortLetters = sortLetters;
    }
}
