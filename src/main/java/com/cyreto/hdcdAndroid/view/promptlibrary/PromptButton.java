package com.cyreto.hdcdAndroid.view.promptlibrary;

import android.graphics.Color;

/**
 * One entry of a PromptDialog sheet: its text, look, and what a tap does. The listener may be
 * null; the tap then only closes the sheet.
 */
public class PromptButton {

    private final String text;
    private final PromptButtonListener listener;
    private int textColor = Color.parseColor("#333333");
    private float textSize = 17;

    public PromptButton(String text, PromptButtonListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Size in sp.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    String getText() {
        return text;
    }

    PromptButtonListener getListener() {
        return listener;
    }

    int getTextColor() {
        return textColor;
    }

    float getTextSize() {
        return textSize;
    }
}
