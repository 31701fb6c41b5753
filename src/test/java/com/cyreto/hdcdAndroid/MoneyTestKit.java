package com.cyreto.hdcdAndroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/** Taps and fields on the screens of the membership, wallet and points tests. */
final class MoneyTestKit {

    private MoneyTestKit() {
    }

    /**
     * ButterKnife takes one tap per main-loop pass and re-enables taps from a posted runnable; a
     * test that ends right after a tap leaves them disabled for the next one, so each test starts
     * with taps enabled.
     */
    static void allowTaps() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A tap, then the main loop runs so that the next tap counts. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }
}
