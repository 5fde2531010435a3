package com.zx.box.common.util.binding;

import com.zx.box.common.widget.CommonButtonView;

/**
 * Binding adapters for the app's buttons.
 */
public class ButtonBindingAdapter {
    /**
     * Gives the button its negative (grey) style when negative is true, else its positive one.
     */
    public static void isNegativeButton(CommonButtonView view, boolean negative) {
        view.setNegative(negative);
    }
}
