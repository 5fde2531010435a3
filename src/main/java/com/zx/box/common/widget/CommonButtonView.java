/*
 * A text button that switches between two background drawables and text colours. The constructor
 * applies the positive style first, so a view whose setNegative is never called shows the filled
 * style with white text.
 */
package com.zx.box.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zx.box.R;

/**
 * The app's button: positive (filled) or negative (grey) style, see {@link #setNegative}.
 */
public class CommonButtonView extends AppCompatTextView {
    public CommonButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNegative(false);
    }

    public void setNegative(boolean negative) {
        setBackgroundResource(negative ? R.drawable.common_bg_btn_negative : R.drawable.common_bg_btn_positive);
        setTextColor(ContextCompat.getColor(getContext(), negative ? R.color.common_text_title : R.color.white));
    }
}
