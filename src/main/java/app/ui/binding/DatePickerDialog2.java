package app.ui.binding;

import android.app.Activity;

import cn.qqtheme.framework.picker.DateTimePicker;

/**
 * The app's date picker popup: mode 0 picks a date, mode 3 a date and time.
 */
public class DatePickerDialog2 extends DateTimePicker {

    public DatePickerDialog2(Activity activity, int mode) {
        super(activity, mode);
    }
}
