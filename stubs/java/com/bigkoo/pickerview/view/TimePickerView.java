// Stand-in for Android-PickerView (com.bigkoo.pickerview): date/time wheels (year, month, day, hour, min, second) within a range; returnData() reports the picked date.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    /** Calendar fields of the six wheels; the month is shown 1-based. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    /** First value shown by each wheel. */
    private final int[] firstValue = new int[6];
    /** Selected value per wheel (month 0-based as in Calendar). */
    private final int[] selected = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : yearStart(1900);
        // Without a range, the stub's end is January 1, 2100. Once 2100 is picked, the month and
        // day wheels shrink to that single day, while the library's default end covers the whole
        // of 2100.
        end = options.endDate != null ? (Calendar) options.endDate.clone() : yearStart(2100);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            selected[i] = date.get(FIELDS[i]);
            WheelView wheel = findWheel(WHEEL_IDS[i], i);
            wheels[i] = wheel;
            if (wheel == null) {
                continue;
            }
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setLabel(options.labels[i], options.isCenterLabel);
            final int wheelIndex = i;
            wheel.setOnItemSelectedListener(index -> {
                selected[wheelIndex] = firstValue[wheelIndex] + index;
                refreshWheels();
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getSelectedDate());
                }
            });
        }
        refreshWheels();
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar;
    }

    /** Rebuilds each wheel's values for the current selection, keeping it inside the range. */
    private void refreshWheels() {
        for (int i = 0; i < 6; i++) {
            int min;
            int max;
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= selected[j] == start.get(FIELDS[j]);
                atEnd &= selected[j] == end.get(FIELDS[j]);
            }
            if (i == 0) {
                min = start.get(Calendar.YEAR);
                max = end.get(Calendar.YEAR);
            } else {
                min = naturalMin(i);
                max = naturalMax(i);
                // Unlike the library, whose range bounds only year, month and day, this also
                // clamps hour, minute and second. With a start of 10:30 on the picked day, the
                // hour wheel begins at 10.
                if (atStart) {
                    min = Math.max(min, start.get(FIELDS[i]));
                }
                if (atEnd) {
                    max = Math.min(max, end.get(FIELDS[i]));
                }
            }
            if (max < min) {
                max = min;
            }
            selected[i] = Math.max(min, Math.min(selected[i], max));
            firstValue[i] = min;
            WheelView wheel = wheels[i];
            if (wheel != null) {
                List<String> texts = new ArrayList<>();
                for (int v = min; v <= max; v++) {
                    texts.add(String.valueOf(i == 1 ? v + 1 : v));
                }
                wheel.setItems(texts);
                wheel.setCurrentItem(selected[i] - min);
            }
        }
    }

    private int naturalMin(int i) {
        return i == 2 ? 1 : 0;
    }

    private int naturalMax(int i) {
        switch (i) {
            case 1:
                return 11;
            case 2:
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(selected[0], selected[1], 1);
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selected[0], selected[1], selected[2], selected[3], selected[4], selected[5]);
        return calendar.getTime();
    }

    /** Reports the date on the wheels to the builder's OnTimeSelectListener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getSelectedDate(), null);
        }
    }
}
