package com.zx.box.common.widget.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A View whose shape (corners, fill) is its background drawable.
 */
public class ShapeView extends View {
    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
