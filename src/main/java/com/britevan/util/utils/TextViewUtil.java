package com.britevan.util.utils;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Small helpers for text views: the cursor of an edit box and compound drawables.
 */
public class TextViewUtil {

    /** Puts the cursor after the last character. */
    public static void cursorAtEditTextEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    /** Shows the drawable left of the text, replacing the other compound drawables. */
    public static void setDrawable(TextView textView, int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    /** Shows the drawable above the text, replacing the other compound drawables. */
    public static void setDrawableTop(TextView textView, int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }
}
