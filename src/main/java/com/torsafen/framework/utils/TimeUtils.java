/*
 * Converts epoch-millisecond timestamps into calendar fields and formatted strings. These helpers
 * use the device's default zone, except the Riyadh ones. Further helpers give relative "time ago"
 * labels, mm:ss durations and byte sizes. Every date formatter is built per call with Locale.US,
 * and the static methods share nothing but constants.
 */
package com.torsafen.framework.utils;

import android.content.Context;

import com.torsafen.framework.R;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * Patterns for the rule argument of the format helpers; RULE_2 is RULE_1 without separators.
     */
    public static final String RULE_1 = "yyyy-MM-dd";
    public static final String RULE_2 = "yyyyMMdd";


    public static final long MILLIS_OF_SECOND = 1000;
    public static final long SECONDS_OF_MINUTE = 60;
    public static final long MINUTES_OF_HOUR = 60;
    public static final long HOURS_OF_DAY = 24;
    /**
     * Fixed approximations: a month is counted as 30 days and a year as 365.
     */
    public static final long DAYS_OF_MONTH = 30;
    public static final long MONTHS_OF_YEAR = 12;
    public static final long DAYS_OF_YEAR = 365;
    public static final long MILLIS_OF_SEC = 1000;

    /**
     * 获取时间戳的年份
     *
     * @param timestamp getTimeInMillis
     * @return 年份
     */
    public static int getYear(long timestamp) {
        // Fields are read in the device's default time zone, so one timestamp can give a different
        // year, month or day on devices in other zones.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(timestamp);
        return mCalendar.get(Calendar.YEAR);
    }

    /**
     * 获取时间戳的月份
     *
     * @param timestamp getTimeInMillis
     * @return 月份 byIndex 0, 所以要补回来。实际时间
     */
    public static int getMonth(long timestamp) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(timestamp);
        // Calendar.MONTH counts from 0, so January becomes 1 and December 12.
        return mCalendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取时间戳的天
     *
     * @param timestamp getTimeInMillis
     * @return 日
     */
    public static int getDayOfMonth(long timestamp) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(timestamp);
        return mCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 毫秒数转换为时间类型
     *
     * @param timestamp getTimeInMillis
     * @param rule      日期格式
     */
    public static String getDateTimeString(long timestamp, String rule) {
        // Locale.US keeps digits Western and any month or day names English whatever the device
        // language.
        DateFormat format = new SimpleDateFormat(rule, Locale.US);
        format.setTimeZone(TimeZone.getDefault());
        long setTime = timestamp;
        return format.format(new Date(setTime));
    }

    /**
     * 毫秒数转换为利雅得时间类型
     *
     * @param timestamp getTimeInMillis
     * @param rule      日期格式
     */
    public static String getDateTimeToArString(long timestamp, String rule) {
        // Formats in Riyadh time whatever the device zone; timestamp 0 with pattern "HH:mm" gives
        // "03:00", three hours ahead of UTC.
        TimeZone zone = TimeZone.getTimeZone("Asia/Riyadh");
        DateFormat format = new SimpleDateFormat(rule, Locale.US);
        format.setTimeZone(zone);

        long setTime = timestamp;
        return format.format(new Date(setTime));
    }

    /**
     * 沙特（利雅得）时区的当前时间戳
     */
    public static long getCurrentTimestampInSaudi() {
        // The zone changes only calendar fields; getTimeInMillis is the epoch instant, so the
        // result equals the current time in milliseconds on any device.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Riyadh"));
        return calendar.getTimeInMillis();
    }

    /**
     * 获取Post时间
     */
    public static String getPostTimeString(Context context, long timestamp) {
        if (context == null) {
            return null;
        } else {
            Calendar today = Calendar.getInstance();
            Calendar setTime = Calendar.getInstance();
            today.setTimeInMillis(System.currentTimeMillis());
            setTime.setTimeInMillis(timestamp);
            // Whole elapsed seconds are divided as a float, so 90500 ms becomes 90 seconds and
            // then 1.5 minutes.
            float min = (today.getTimeInMillis() - setTime.getTimeInMillis()) / 1000L / 60.0F;
            // Anything under a minute, including a future timestamp, is shown as 1 minute.
            int minutes = (int) Math.max(min, 1);
            String timeStr;
            if (minutes < MINUTES_OF_HOUR) {
                return context.getString(R.string._minutes_ago, minutes);
            } else {
                // Example: 90 minutes gives hour 1 and the hour string, while 1800 minutes gives
                // hour 30 and the Yesterday string. Yesterday therefore means 24 to 48 elapsed
                // hours, not a calendar day.
                int hour = (int) Math.max(min / 60, 1F);
                if (hour < 2) {
                    return context.getString(R.string._hour_ago, hour);
                } else if (hour < HOURS_OF_DAY) {
                    timeStr = context.getString(R.string._hour_ago, hour);
                    return timeStr;                } else if (hour < 2 * HOURS_OF_DAY) {
                    timeStr = context.getString(R.string.Yesterday);
                    return timeStr;
                } else {
                    // Two days or more gives a day/month and time in the default zone, without the
                    // year.
                    Date date = new Date(timestamp);
                    DateFormat format = new SimpleDateFormat("dd/MM HH:mm", Locale.US);
                    format.setTimeZone(TimeZone.getDefault());
                    timeStr = format.format(date);
                    return timeStr;
                }
            }
        }
    }

    /**
     * 毫秒数对应的Date string  yyyy-MM-dd HH:mm
     */
    public static String dateString2Time(long timestamp) {
        Date date = new Date(timestamp);
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getDefault());
        return format.format(date);
    }

    /**
     * 毫秒对应的Date string  05-28 02:10:10
     */
    public static String ms2Date(long ms) {
        Date date = new Date(ms);
        DateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getDefault());
        return format.format(date);
    }

    /**
     * 毫秒对应的Date string  05-28 02:10
     *
     * @return stringTime
     */
    public static String ms3Date(long ms) {
        Date date = new Date(ms);
        DateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getDefault());
        return format.format(date);
    }

    /**
     * 秒转分钟
     */
    public static String secondTransformationMinute(int second) {
        StringBuilder builder = new StringBuilder();
        // Example: 125 gives minute 2 and remainder 5, so "02:05"; minutes never wrap into hours,
        // so 3725 gives "62:05".
        int minute = second / 60;
        if (minute > 0) {
            if (minute > 9) {
                builder.append(minute);
            } else {
                builder.append("0" + minute);
            }
        } else {
            builder.append("00");
        }
        second = second - minute * 60;
        // A zero or negative remainder prints ":00" and a non-positive minute prints "00", so -65
        // gives "00:00".
        if (second > 0) {
            if (second > 9) {
                builder.append(":" + second);
            } else {
                builder.append(":0" + second);
            }
        } else {
            builder.append(":00");
        }
        return builder.toString();
    }

    /**
     * B, KB, MB, GB
     */
    public static String getPrintSize(int size) {
        // DecimalFormat takes its symbols from the default locale, so the decimal separator may be
        // a comma on some devices.
        Float a = Float.valueOf(size);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        //返回B/KB/MB/GB
        if (size / (1024 * 1024 * 1024) >= 1) {
            return decimalFormat.format(a / (1024 * 1024 * 1024)) + "GB   ";
        } else if (size / (1024 * 1024) >= 1) {
            return decimalFormat.format(a / (1024 * 1024)) + "MB   ";
        } else if (size / 1024 >= 1) {
            // Integer division picks the largest unit reaching 1: 1536 bytes gives 1536/1024 = 1,
            // so KB with 1.5, printed "1.50KB" plus the three trailing spaces every branch adds.
            return decimalFormat.format(a / (1024)) + "KB   ";
        } else {
            return size + "B   ";
        }
    }
}
