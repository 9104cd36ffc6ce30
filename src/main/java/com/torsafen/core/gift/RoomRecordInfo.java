/*
 * Serializable holder for two float totals and a list of GiftRecordInfo rows. getRecords returns
 * the stored list itself, so changes made through it show up in this object; the list is null
 * until setRecords is called.
 */
package com.torsafen.core.gift;

import java.io.Serializable;
import java.util.List;

public class RoomRecordInfo implements Serializable{

    public float getTotalGoldNum() {
        return totalGoldNum;
    }

    public void setTotalGoldNum(float totalGoldNum) {
        this.totalGoldNum = totalGoldNum;
    }

    public float getTotalCharmNum() {
        return totalCharmNum;
    }

    public void setTotalCharmNum(float totalCharmNum) {
        this.totalCharmNum = totalCharmNum;
    }

    public List<GiftRecordInfo> getRecords() {
        return records;
    }

    public void setRecords(List<GiftRecordInfo> records) {
        this.records = records;
    }

    private float totalGoldNum;

    private float totalCharmNum;

    private List<GiftRecordInfo> records;
}
