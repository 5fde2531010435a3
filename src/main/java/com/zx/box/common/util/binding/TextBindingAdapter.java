package com.zx.box.common.util.binding;

import android.widget.TextView;

import java.util.Locale;

/**
 * Binding adapters for texts.
 */
public class TextBindingAdapter {
    /**
     * Shows count, from ten thousand on in units of ten thousand ("1.2w"); zeroText, when given,
     * stands for a count of 0.
     */
    public static void setTextDigit(TextView view, String zeroText, int count) {
        if (count <= 0 && zeroText != null) {
            view.setText(zeroText);
        } else if (count >= 10000) {
            view.setText(String.format(Locale.ROOT, "%.1fw", count / 10000f));
        } else {
            view.setText(String.valueOf(count));
        }
    }
}
