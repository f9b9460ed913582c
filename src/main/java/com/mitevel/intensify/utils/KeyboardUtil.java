package com.mitevel.intensify.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Closes the soft keyboard.
 */
public class KeyboardUtil {

    /**
     * Hides the keyboard opened for a field, also when the field sits in a dialog.
     */
    public static void closeKeyboardDialog(View view, Activity activity) {
        if (view != null && activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Uses the view's own window token, so a field inside a dialog works. A detached
                // view has a null token, and then nothing is hidden.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
