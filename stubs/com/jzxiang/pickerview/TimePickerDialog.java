// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview.TimePickerDialog): a dialog fragment with the platform
// date/time pickers; the sure button hands the chosen time (ms) to the listener.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Config config = new Config();
    private long current;

    static final class Config implements Cloneable {
        Type type = Type.ALL;
        String title;
        String cancel = "Cancel";
        String sure = "OK";
        /**
         * The unit labels, colors and loop flag are kept but never read, so the platform pickers
         * show none of them, unlike the library's styled wheels.
         */
        String year = "", month = "", day = "", hour = "", minute = "";
        int themeColor, toolBarTextColor, wheelNormalColor, wheelSelectorColor;
        boolean cyclic = true;
        long currentMillis = System.currentTimeMillis();
        long minMillis;
        /**
         * The minimum and maximum are applied only to the date picker, and only when above 0;
         * hours and minutes are not held to them, as they are on the library's wheels.
         */
        long maxMillis;
        OnDateSetListener callback;

        Config copy() {
            try {
                return (Config) clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public long getCurrentMillSeconds() {
        return current != 0 ? current : config.currentMillis;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(getCurrentMillSeconds());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        DatePicker date = null;
        TimePicker time = null;
        // Any type other than HOURS_MINS and YEAR_MONTH_DAY gets both the date and the time
        // picker, so a type that the library shows with fewer wheels, such as year and month only,
        // shows more here.
        if (config.type != Type.HOURS_MINS) {
            date = new DatePicker(requireContext());
            date.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
            if (config.minMillis > 0) {
                date.setMinDate(config.minMillis);
            }
            if (config.maxMillis > 0) {
                date.setMaxDate(config.maxMillis);
            }
            root.addView(date);
        }
        if (config.type != Type.YEAR_MONTH_DAY) {
            time = new TimePicker(requireContext());
            time.setIs24HourView(true);
            time.setHour(c.get(Calendar.HOUR_OF_DAY));
            time.setMinute(c.get(Calendar.MINUTE));
            root.addView(time);
        }
        final DatePicker d = date;
        final TimePicker t = time;
        return new AlertDialog.Builder(requireContext())
                .setTitle(config.title)
                .setView(root)
                .setNegativeButton(config.cancel, null)
                .setPositiveButton(config.sure, (dialog, which) -> {
                    Calendar r = Calendar.getInstance();
                    r.setTimeInMillis(getCurrentMillSeconds());
                    if (d != null) {
                        r.set(d.getYear(), d.getMonth(), d.getDayOfMonth());
                    }
                    if (t != null) {
                        r.set(Calendar.HOUR_OF_DAY, t.getHour());
                        r.set(Calendar.MINUTE, t.getMinute());
                    }
                    current = r.getTimeInMillis();
                    if (config.callback != null) {
                        config.callback.onDateSet(this, current);
                    }
                })
                .create();
    }

    public static class Builder {
        private final Config config = new Config();

        public Builder setType(Type type) { config.type = type; return this; }
        public Builder setTitleStringId(String title) { config.title = title; return this; }
        public Builder setCancelStringId(String cancel) { config.cancel = cancel; return this; }
        public Builder setSureStringId(String sure) { config.sure = sure; return this; }
        public Builder setYearText(String year) { config.year = year; return this; }
        public Builder setMonthText(String month) { config.month = month; return this; }
        public Builder setDayText(String day) { config.day = day; return this; }
        public Builder setHourText(String hour) { config.hour = hour; return this; }
        public Builder setMinuteText(String minute) { config.minute = minute; return this; }
        public Builder setThemeColor(int color) { config.themeColor = color; return this; }
        public Builder setToolBarTextColor(int color) { config.toolBarTextColor = color; return this; }
        public Builder setWheelItemTextNormalColor(int color) { config.wheelNormalColor = color; return this; }
        public Builder setWheelItemTextSelectorColor(int color) { config.wheelSelectorColor = color; return this; }
        public Builder isLoop(boolean cyclic) { config.cyclic = cyclic; return this; }
        public Builder setCurrentMillseconds(long millis) { config.currentMillis = millis; return this; }
        public Builder setMinMilliseconds(long millis) { config.minMillis = millis; return this; }
        public Builder setMaxMilliseconds(long millis) { config.maxMillis = millis; return this; }
        public Builder setCallBack(OnDateSetListener listener) { config.callback = listener; return this; }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = config.copy();
            return dialog;
        }
    }
}
