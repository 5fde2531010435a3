/*
 * Binds a layout that has no variables and no expressions. The constructor maps the view tree into
 * three slots (the root, btn_menu and fragment_menu), passes the last two to the superclass and
 * marks the binding dirty. executeBindings then only clears that flag, since nothing is written to
 * the views. The flag is read and written while holding the binding's own lock.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.R;

/**
 * The layout binds no expressions: its root carries the layout tag and the two views are found by
 * id (indices 1 and 2). Dirty bit 0x1 is the full invalidate.
 */
public class GameActivityCloudMenuTestBindingImpl extends GameActivityCloudMenuTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is the root,
        // which is why 3 slots are asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_menu, 1);
        sViewsWithIds.put(R.id.fragment_menu, 2);
    }
    /**
     * -1 sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll sets the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public GameActivityCloudMenuTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GameActivityCloudMenuTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared; this links the root view back to this
        // binding, so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass of executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False tells the caller that the id is not one of this layout's variables, which is true
        // for every id here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
