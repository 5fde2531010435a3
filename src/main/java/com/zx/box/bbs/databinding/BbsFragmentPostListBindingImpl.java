/*
 * Maps the post-list layout, whose only view is the RecyclerView at its root. With no variables
 * and no observed fields, each binding method does nothing or returns false.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Has no variables: it only maps the list, which is the root.
 */
public class BbsFragmentPostListBindingImpl extends BbsFragmentPostListBinding {

    public BbsFragmentPostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses one slot, with no includes and no id table; slot 0 is the root list itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private BbsFragmentPostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The mapping tag is cleared and the root is marked as belonging to this binding.
        this.rvPost.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, so executing pending bindings has no work to do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
