/*
 * Binds one list row that shows a community's icon and name, plus a delete image whose visibility
 * follows a Boolean flag. Each setter stores its variable, ORs in a dirty bit (0x1 for showDel,
 * 0x2 for communityData) and requests a rebind, while invalidateAll sets bit 0x4 to ask for a full
 * refresh. executeBindings later takes and clears the accumulated bits under the object lock, then
 * reads the current variables. It updates only the views whose inputs are marked changed. The
 * dirty-flag field is shared between the setters and the binding pass, so every read and write of
 * it happens inside synchronized blocks.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsItemLatelyPlayCommunityBindingImpl extends BbsItemLatelyPlayCommunityBinding {

    /**
     * Both static tables are null: this layout has no included layouts and no views that carry an
     * id without a binding expression.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public BbsItemLatelyPlayCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: slot 0 is the root RelativeLayout, 1 the round
        // icon, 2 the name text and 3 the delete image, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BbsItemLatelyPlayCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.zx.box.common.widget.RoundImageView) bindings[1]
            );
        // Tags are cleared on each bound view after mapBindings has located it through its tag.
        this.ivDeleteCommunity.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvRoundCommunity.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so every expression is applied before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 0x4 is part of both the 0x5 and 0x6
                // masks in executeBindings, so every view group runs, along with the corner radius
                // step.
                mDirtyFlags = 0x4L;
        }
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
        // Returns false for any variable id this layout does not declare. A value of the wrong
        // type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.showDel == variableId) {
            setShowDel((Boolean) variable);
        }
        else if (BR.communityData == variableId) {
            setCommunityData((com.zx.box.common.bean.ForumTabVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowDel(@Nullable Boolean ShowDel) {
        this.mShowDel = ShowDel;
        synchronized(this) {
            // OR keeps any pending communityData (0x2) or full-refresh (0x4) bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showDel);
        super.requestRebind();
    }
    @Override
    public void setCommunityData(@Nullable com.zx.box.common.bean.ForumTabVo CommunityData) {
        this.mCommunityData = CommunityData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.communityData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bound objects never trigger a
        // rebind; only the setters do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter called during this pass
            // sets fresh bits and causes another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDel = mShowDel;
        com.zx.box.common.bean.ForumTabVo communityData = mCommunityData;
        java.lang.String communityDataGetIcon = null;
        java.lang.String communityDataGetName = null;
        boolean showDelUnboxed = false;

        // Mask 0x5 is the showDel bit or the full-refresh bit. safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read showDel
            showDelUnboxed = safeUnbox(showDel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With null communityData, the icon and name stay null and are still passed to the
                // views below.
                if (communityData != null) {
                    // read communityData.icon
                    communityDataGetIcon = communityData.getIcon();
                    // read communityData.name
                    communityDataGetName = communityData.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.ivDeleteCommunity, showDelUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, communityDataGetName);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.rvRoundCommunity, communityDataGetIcon, null, null,
                null, null,
                null, null, null, null,
                null, null);
        }
        // The corner radius depends on no variable, so it is applied only on a full refresh, such
        // as the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zx.box.common.widget.RoundImageView.setCornerRadius(this.rvRoundCommunity, this.rvRoundCommunity.getResources().getDimension(R.dimen.dp_10));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
