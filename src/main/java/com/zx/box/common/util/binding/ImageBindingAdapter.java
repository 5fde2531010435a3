package com.zx.box.common.util.binding;

import android.widget.ImageView;

/**
 * Binding adapters for images.
 */
public class ImageBindingAdapter {
    /**
     * Shows the drawable resource resId; 0 clears the image.
     */
    public static void setImageDrawableId(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
