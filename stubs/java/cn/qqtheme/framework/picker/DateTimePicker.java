/*
 * Stand-in for AndroidPicker's DateTimePicker (cn.qqtheme.framework, not served): wheels (NumberPickers) for year,
 * month and day, and in mode 3 (the library's HOUR_24) also hour and minute; YEAR_MONTH_DAY (0) shows the date only, as the
 * app's callers use them. Confirm hands the listener the picked values as two-digit strings ("2024", "03", "05",
 * "09", "07"); in date-only mode hour and minute are the ones set.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

import cn.qqtheme.framework.popup.ConfirmPopup;

public class DateTimePicker extends ConfirmPopup {
    public static final int YEAR_MONTH_DAY = 0;

    private final int mode;
    private final int[] selected = new int[5];
    private NumberPicker[] wheels;
    private OnDateTimePickListener listener;

    public DateTimePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar now = Calendar.getInstance();
        setSelectedItem(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
    }

    /** month is 1-12. */
    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        selected[0] = year;
        selected[1] = month;
        selected[2] = day;
        selected[3] = hour;
        selected[4] = minute;
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        int count = mode == YEAR_MONTH_DAY ? 3 : 5;
        int[][] ranges = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}};
        wheels = new NumberPicker[count];
        for (int i = 0; i < count; i++) {
            // Each wheel here is the platform's NumberPicker, while AndroidPicker draws its own
            // WheelView, so the look and scrolling differ from the library's.
            NumberPicker wheel = new NumberPicker(activity);
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return two(value);
                }
            });
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                    fitDays();
                }
            });
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        wheels[0].setValue(selected[0]);
        wheels[1].setValue(selected[1]);
        fitDays();
        wheels[2].setValue(selected[2]);
        for (int i = 3; i < count; i++) {
            wheels[i].setValue(selected[i]);
        }
        return row;
    }

    /** The day wheel ends at the picked month's last day. */
    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onSubmit() {
        for (int i = 0; i < wheels.length; i++) {
            selected[i] = wheels[i].getValue();
        }
        if (listener instanceof OnYearMonthDayTimePickListener) {
            ((OnYearMonthDayTimePickListener) listener).onDateTimePicked(String.valueOf(selected[0]),
                    two(selected[1]), two(selected[2]), two(selected[3]), two(selected[4]));
        }
    }

    private static String two(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    public interface OnDateTimePickListener {
    }

    public interface OnYearMonthDayTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
