/*
 * Holds three long counters for one combo behind plain accessors; unset values read 0, and no
 * method relates comboCount to comboFrequencyCount or checks that either is non-negative.
 */
package com.torsafen.core.room.bean;

public class ComboGift {
    private long comboId;
    private long comboCount;
    private long comboFrequencyCount;

    public long getComboId() {
        return comboId;
    }

    public void setComboId(long comboId) {
        this.comboId = comboId;
    }

    public long getComboCount() {
        return comboCount;
    }

    public void setComboCount(long comboCount) {
        this.comboCount = comboCount;
    }

    public long getComboFrequencyCount() {
        return comboFrequencyCount;
    }

    public void setComboFrequencyCount(long comboFrequencyCount) {
        this.comboFrequencyCount = comboFrequencyCount;
    }
}
