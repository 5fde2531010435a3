package com.zx.box.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A dialog that first offers a tap outside its window to a listener, which may consume it (the
 * dialog then stays open) or leave it to the dialog's usual handling.
 */
public class OutsideClickDialog extends Dialog {

    public interface OnOutsideClickListener {
        /** True when the tap is handled and the dialog must not act on it. */
        boolean consumeOutsideClick();
    }

    private OnOutsideClickListener listener;

    public OutsideClickDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnOutsideClickListener(OnOutsideClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE
                || event.getAction() == MotionEvent.ACTION_UP && isOutside(event);
        if (outside && listener != null && listener.consumeOutsideClick()) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean isOutside(MotionEvent event) {
        View decor = getWindow() == null ? null : getWindow().getDecorView();
        if (decor == null) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        return x < 0 || y < 0 || x > decor.getWidth() || y > decor.getHeight();
    }
}
