// Stand-in for fourmob datetimepicker (com.fourmob.datetimepicker.date.DatePickerDialog): an androidx dialog fragment
// around the platform date picker; the chosen date goes to the OnDateSetListener (month 0-based).
package com.fourmob.datetimepicker.date;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment {
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day);
    }

    private OnDateSetListener callBack;
    private int year;
    private int month;
    private int day;
    /**
     * Stored but never read, so nothing vibrates here; the library vibrates on date taps when this
     * is true.
     */
    private boolean vibrate;

    public DatePickerDialog() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    public static DatePickerDialog newInstance(OnDateSetListener callBack, int year, int month, int day, boolean vibrate) {
        DatePickerDialog d = new DatePickerDialog();
        d.initialize(callBack, year, month, day, vibrate);
        return d;
    }

    public void initialize(OnDateSetListener callBack, int year, int month, int day, boolean vibrate) {
        this.callBack = callBack;
        this.year = year;
        this.month = month;
        this.day = day;
        this.vibrate = vibrate;
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        callBack = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Shows the platform date picker, not the library's own month grid.
        return new android.app.DatePickerDialog(requireContext(), (view, y, m, d) -> {
            year = y;
            month = m;
            day = d;
            if (callBack != null) {
                callBack.onDateSet(this, y, m, d);
            }
        }, year, month, day);
    }
}
