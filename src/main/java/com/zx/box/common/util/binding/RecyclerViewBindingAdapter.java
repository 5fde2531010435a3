package com.zx.box.common.util.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Binding adapters for lists.
 */
public class RecyclerViewBindingAdapter {
    /**
     * Puts the items into the list's adapter (a BaseQuickAdapter); null shows an empty list.
     */
    @SuppressWarnings("unchecked")
    public static <T> void data(RecyclerView view, List<T> items) {
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter<T, ?>) adapter).setList(items);
        }
    }
}
