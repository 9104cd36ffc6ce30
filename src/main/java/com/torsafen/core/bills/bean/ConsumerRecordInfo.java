/*
 * Serializable record of one spending entry: an int gold cost, the record time, and a display
 * string, each with a getter and setter.
 */
package com.torsafen.core.bills.bean;

import java.io.Serializable;

public class ConsumerRecordInfo implements Serializable {


    private int goldCost;
    /**
     * Nothing parses this value, so the time string is stored and returned exactly as it was
     * given.
     */
    private String recordTime;
    private String showStr;

    public int getGoldCost() {
        return goldCost;
    }

    public void setGoldCost(int goldCost) {
        this.goldCost = goldCost;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getShowStr() {
        return showStr;
    }

    public void setShowStr(String showStr) {
        this.showStr = showStr;
    }
}
