/*
 * Callback contract that receives the PromptButton which was clicked.
 */
package com.cyreto.hdcdAndroid.view.promptlibrary;

public interface PromptButtonListener {
    public void onClick(PromptButton button);
}
