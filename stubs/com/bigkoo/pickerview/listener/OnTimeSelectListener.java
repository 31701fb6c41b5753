// Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview): receives the
// date confirmed in a TimePickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** v is the confirm button that was tapped. */
    void onTimeSelect(Date date, View v);
}
