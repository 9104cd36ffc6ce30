/*
 * Holds gold and charm totals as floats, plus two record lists. In targetRecords each element maps
 * string keys to lists of GiftRecordInfo, and records holds raw fastjson JSONObject entries. The
 * no-arg constructor starts both lists empty, so their getters return non-null lists unless a
 * setter later passes null.
 */
package com.torsafen.core.bills.bean;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.torsafen.core.gift.GiftRecordInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecordDataEntity {
    private float totalGoldNum;
    private float totalCharmNum;
    /**
     * A list of maps, so one element can hold several keyed groups of gift records.
     */
    private List<Map<String, List<GiftRecordInfo>>> targetRecords;
    private List<JSONObject> records;

    public RecordDataEntity() {
        this.targetRecords = new ArrayList();
        this.records = new ArrayList();
    }

    public void setTotalGoldNum(float totalGoldNum) {
        this.totalGoldNum = totalGoldNum;
    }

    public float getTotalGoldNum() {
        return this.totalGoldNum;
    }

    public void setTotalCharmNum(float totalCharmNum) {
        this.totalCharmNum = totalCharmNum;
    }

    public float getTotalCharmNum() {
        return this.totalCharmNum;
    }

    public List<JSONObject> getRecords() {
        return this.records;
    }

    public void setRecords(List<JSONObject> records) {
        this.records = records;
    }

    public List<Map<String, List<GiftRecordInfo>>> getTargetRecords() {
        return this.targetRecords;
    }

    public void setTargetRecords(List<Map<String, List<GiftRecordInfo>>> targetRecords) {
        this.targetRecords = targetRecords;
    }

    @NonNull
    public String toString() {
        return super.toString();
    }
}
