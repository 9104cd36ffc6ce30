/*
 * Date picker that limits the starting year and swallows exceptions thrown while showing. A year
 * outside 1902 to 2037, such as 2050, is replaced by 2000 before initialize; month and day pass
 * through unchanged. Any exception from the base show is printed and ignored.
 */
package com.torsafen.mobile.ui.dialog;

import androidx.fragment.app.FragmentManager;

import com.fourmob.datetimepicker.date.DatePickerDialog;

public class UserDatePickerDialog extends DatePickerDialog {

    public static UserDatePickerDialog newInstanceUser(OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth, boolean vibrate) {
        UserDatePickerDialog ret = new UserDatePickerDialog();
        if(year>2037||year<1902)year=2000;
        ret.initialize(callBack, year, monthOfYear, dayOfMonth, vibrate);
        return ret;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
