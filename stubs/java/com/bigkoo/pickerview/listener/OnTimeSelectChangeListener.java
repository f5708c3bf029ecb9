// Stand-in for Android-PickerView (com.bigkoo.pickerview): told when a wheel changes the date.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
