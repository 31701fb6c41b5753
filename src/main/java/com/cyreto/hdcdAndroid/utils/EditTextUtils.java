/*
 * Attaches a TextWatcher to an amount field that cuts off every digit past the second after the
 * first decimal point each time the text changes.
 */
package com.cyreto.hdcdAndroid.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Input limits for amount fields.
 */
public class EditTextUtils {

    /**
     * Keeps at most two digits after the decimal point: typing "12.345" leaves "12.34".
     */
    public static void afterDotTwo(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int dot = text.indexOf('.');
                // "12.345" has its dot at index 2 and length 6, so 6 - 2 - 1 = 3 digits follow it.
                // That is more than 2, so everything from index 5 on is deleted. The deletion
                // fires this watcher again, and that pass finds two digits and stops.
                if (dot >= 0 && text.length() - dot - 1 > 2) {
                    s.delete(dot + 3, text.length());
                }
            }
        });
    }
}
