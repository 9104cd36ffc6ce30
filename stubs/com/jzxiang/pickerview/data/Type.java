// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview.data.Type): which fields the picker offers.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL, YEAR_MONTH_DAY, HOURS_MINS
}
