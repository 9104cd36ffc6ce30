/*
 * Serializable bag of filter and beauty settings: a filter name and level plus four beauty levels,
 * all floats passed straight through their accessors with no range check. The beauty levels start
 * explicitly at 0.0f, filterLevel defaults to 0.0f and filterName to null. Fields have package
 * access, so classes in com.torsafen.core.room.bean can read or write them without the setters. No
 * serialVersionUID is declared, so editing the fields changes the computed one.
 */
package com.torsafen.core.room.bean;

import java.io.Serializable;

public class FUConfigure implements Serializable {
    String filterName;
    float filterLevel;

    float mBeautyColorLevel = 0.0f;
    float mBeautyBlurLevel = 0.0f;
    float mBeautyCheekThin = 0.0f;
    float mBeautyEnlargeEye = 0.0f;

    public float getmBeautyColorLevel() {
        return mBeautyColorLevel;
    }

    public void setmBeautyColorLevel(float mBeautyColorLevel) {
        this.mBeautyColorLevel = mBeautyColorLevel;
    }

    public float getmBeautyBlurLevel() {
        return mBeautyBlurLevel;
    }

    public void setmBeautyBlurLevel(float mBeautyBlurLevel) {
        this.mBeautyBlurLevel = mBeautyBlurLevel;
    }

    public float getmBeautyCheekThin() {
        return mBeautyCheekThin;
    }

    public void setmBeautyCheekThin(float mBeautyCheekThin) {
        this.mBeautyCheekThin = mBeautyCheekThin;
    }

    public float getmBeautyEnlargeEye() {
        return mBeautyEnlargeEye;
    }

    public void setmBeautyEnlargeEye(float mBeautyEnlargeEye) {
        this.mBeautyEnlargeEye = mBeautyEnlargeEye;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public float getFilterLevel() {
        return filterLevel;
    }

    public void setFilterLevel(float filterLevel) {
        this.filterLevel = filterLevel;
    }
}
