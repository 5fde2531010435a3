package com.zx.box.common.util.binding;

import android.view.View;
import android.widget.TextView;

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

    /**
     * Shows the view when visible is true, otherwise hides it and keeps its place (INVISIBLE).
     */
    public static void isVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows price as an amount of money (with the currency sign); null shows nothing.
     */
    public static void money(TextView view, String price) {
        view.setText(price == null ? "" : "\u00a5" + price);
    }
}
