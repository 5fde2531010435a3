/*
 * Binds one community search result row. The constructor maps five view slots, clears the lookup
 * tags and requests a full bind. setCommunityData stores the forum, sets bit 0x1 and requests a
 * rebind. executeBindings writes the forum name into an unnamed text view and the icon URL into
 * the rounded image. The icon's corner radius is set only when bit 0x2 is present, which happens
 * after invalidateAll. Every access to mDirtyFlags synchronizes on this.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsItemResultCommunityBindingImpl extends BbsItemResultCommunityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_hot_string and tv_enter_community are located by id at slots 3 and 4, and this
        // binding writes no data to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hot_string, 3);
        sViewsWithIds.put(R.id.tv_enter_community, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * An unnamed text view at slot 2 that shows the community name. It is not exposed by the base
     * class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public BbsItemResultCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BbsItemResultCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.RoundImageView) bindings[1]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvCommunityIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that applies the corner radius. The radius is therefore
                // set on the first bind and after each invalidateAll, but not when only
                // setCommunityData ran.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.communityData is accepted. Other ids return false, and a value of another type
        // fails the cast.
        if (BR.communityData == variableId) {
            setCommunityData((com.zx.box.common.bean.ForumInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunityData(@Nullable com.zx.box.common.bean.ForumInfoVo CommunityData) {
        this.mCommunityData = CommunityData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.communityData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside the same ForumInfoVo wait for another
        // setCommunityData or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String communityDataIcon = null;
        com.zx.box.common.bean.ForumInfoVo communityData = mCommunityData;
        java.lang.String communityDataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null forum, both the name and the icon URL are null.
                if (communityData != null) {
                    // read communityData.icon
                    communityDataIcon = communityData.getIcon();
                    // read communityData.name
                    communityDataName = communityData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, communityDataName);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.rvCommunityIcon, communityDataIcon, null, null, null, null, null, null, null, null, null, null);
        }
        // For example, the constructor leaves only 0x2 set, so all three calls run. A later
        // setCommunityData sets only 0x1, so only the name and icon run.
        if ((dirtyFlags & 0x2L) != 0) {

            // The dp_10 dimension is read in pixels at bind time from the icon view's resources.
            com.zx.box.common.widget.RoundImageView.setCornerRadius(this.rvCommunityIcon, rvCommunityIcon.getResources().getDimension(R.dimen.dp_10));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): communityData
        flag 1 (0x2L): null
    flag mapping end*/
}
