package com.zx.box.common.util.binding;

import androidx.databinding.InverseBindingListener;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.box.R;

/**
 * Binding adapters for pagers: the current page, two-way.
 */
public class ViewPager2BindingAdapter {
    /**
     * Turns to page position (smoothly when smoothScroll is true) unless the pager shows it.
     */
    public static void setCurrentPosition(ViewPager2 view, int position, Boolean smoothScroll) {
        if (view.getCurrentItem() != position) {
            view.setCurrentItem(position, Boolean.TRUE.equals(smoothScroll));
        }
    }

    public static int getCurrentPosition(ViewPager2 view) {
        return view.getCurrentItem();
    }

    /**
     * Tells listener when another page is selected (in place of the listener set before).
     */
    public static void setCurrentPositionAttrChanged(ViewPager2 view, InverseBindingListener listener) {
        ViewPager2.OnPageChangeCallback old =
                (ViewPager2.OnPageChangeCallback) view.getTag(R.id.common_page_change_callback);
        if (old != null) {
            view.unregisterOnPageChangeCallback(old);
        }
        ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                listener.onChange();
            }
        };
        view.setTag(R.id.common_page_change_callback, callback);
        view.registerOnPageChangeCallback(callback);
    }
}
