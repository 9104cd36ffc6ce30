package com.netease.nim.uikit.common.util.sys;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Calendar;

public class TimeUtil {

    /**
     * Time label for lists: today "HH:mm", yesterday "Yesterday", this year month and day, older
     * years the full numeric date (all in the user's locale).
     */
    public static String getTimeShowString(Context context, long milliseconds) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        if (DateUtils.isToday(milliseconds)) {
            return DateUtils.formatDateTime(context, milliseconds, DateUtils.FORMAT_SHOW_TIME);
        }
        if (DateUtils.isToday(milliseconds + DateUtils.DAY_IN_MILLIS)) {
            return DateUtils.getRelativeTimeSpanString(milliseconds, now.getTimeInMillis(), DateUtils.DAY_IN_MILLIS).toString();
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return DateUtils.formatDateTime(context, milliseconds, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_NUMERIC_DATE);
        }
        return DateUtils.formatDateTime(context, milliseconds, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NUMERIC_DATE);
    }
}
