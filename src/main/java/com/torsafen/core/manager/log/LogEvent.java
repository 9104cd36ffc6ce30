/*
 * Holds a day selector, DAY_TO_DAY by default, exposed through two getter and setter pairs over
 * the same field.
 */
package com.torsafen.core.manager.log;

public class LogEvent {
    public static final int DAY_TO_DAY = 1;
    public static final int DAY_ONE_DAY_BEFORE = 2;
    public static final int DAY_TWO_DAY_BEFORE = 3;
    private int mDay = DAY_TO_DAY;

    public int getDay() {
        return mDay;
    }

    /**
     * Returns this so calls can be chained; any int is stored without checking it against the
     * three constants.
     */
    public LogEvent setDay(int day) {
        mDay = day;
        return this;
    }

    public int getmDay() {
        return mDay;
    }

    public void setmDay(int mDay) {
        this.mDay = mDay;
    }
}
