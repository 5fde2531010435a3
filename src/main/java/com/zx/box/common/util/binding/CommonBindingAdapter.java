package com.zx.box.common.util.binding;

import android.view.View;

/**
 * Binding adapters for any view.
 */
public class CommonBindingAdapter {
    /**
     * Shows the view when show is true, otherwise removes it from the layout (GONE).
     */
    public static void isShow(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
