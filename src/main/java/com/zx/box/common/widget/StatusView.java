package com.zx.box.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

/**
 * A blank view as tall as the status bar, so that a screen drawn under the status bar starts
 * below it.
 */
public class StatusView extends View {
    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                ImmersionBar.getStatusBarHeight(getContext()));
    }
}
