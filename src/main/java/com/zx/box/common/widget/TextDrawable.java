package com.zx.box.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text with a drawable beside it (its compound drawables).
 */
public class TextDrawable extends AppCompatTextView {
    public TextDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
