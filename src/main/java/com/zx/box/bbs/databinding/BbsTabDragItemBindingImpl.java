/*
 * Shows a ForumTabVo in a draggable tab item, with its icon URL in the icon image and its name in
 * a text view. It uses the same dirty-flag scheme: setData sets 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the mask under lock and, when either bit is set, reads name and icon
 * (both null if data is null) and writes them to the views. The delete image is found by id and
 * passed to the parent, but this class never writes to it.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsTabDragItemBindingImpl extends BbsTabDragItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // delete is located by id at slot 3; slots 0 to 2 are filled by mapBindings from the
        // layout.
        sViewsWithIds.put(R.id.delete, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public BbsTabDragItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The four slots are: 0 root layout, 1 icon, 2 name text, 3 delete.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BbsTabDragItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            @NonNull Object[] bindings) {
        // The parent receives delete (slot 3) and then icon (slot 1), in the order of its
        // constructor parameters.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass fill the views even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits; 0x2 alone passes the 0x3 checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.common.bean.ForumTabVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.zx.box.common.bean.ForumTabVo Data) {
        // mData is written before bit 0x1 is raised, so the next pass reads the new tab.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.common.bean.ForumTabVo data = mData;
        java.lang.String dataName = null;
        java.lang.String dataIcon = null;

        // Fields are read only when the data bit or the invalidation bit is set; a null tab leaves
        // name and icon null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.name
                dataName = data.getName();
                // read data.icon
                dataIcon = data.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The dp_5 dimension is read in pixels from the icon's resources on every rebind and
            // passed in one option slot of the image loader.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.icon, dataIcon, null, null, null, null, null, null, null, icon.getResources().getDimension(R.dimen.dp_5), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
