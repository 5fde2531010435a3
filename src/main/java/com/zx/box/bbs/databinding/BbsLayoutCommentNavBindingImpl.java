/*
 * Binds a post-detail view model to a comment navigation bar made of three sort tabs and two
 * further views. The model enters through setData or setVariable, which set bit 0x4 in mDirtyFlags
 * and request a rebind. The model's sort and isViewFloor LiveData objects are watched as local
 * fields 0 and 1, and their changes come back through onFieldChange as bits 0x1 and 0x2.
 * executeBindings reads and clears the flags, recolors the tabs from the sort value, and passes
 * one show flag, derived from isViewFloor, to five views. It attaches the click listeners only
 * when bit 0x8 (full invalidation) is set, and each click writes a sort value back into the model.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

/**
 * Implementing the Listener interface lets the three OnClickListener instances send every click
 * back into _internalCallbackOnClick, tagged with their own source id.
 */
public class BbsLayoutCommentNavBindingImpl extends BbsLayoutCommentNavBinding implements com.zx.box.bbs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: tab_reply goes to slot 6 and
        // v_mi_reply_divider to slot 7, while mapBindings fills slots 0 to 5 from the layout
        // itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_reply, 6);
        sViewsWithIds.put(R.id.v_mi_reply_divider, 7);
    }
    /**
     * The three listeners are built once in the constructor and reused on every bind: mCallback18
     * carries source id 1, mCallback19 id 2 and mCallback20 id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public BbsLayoutCommentNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index from 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BbsLayoutCommentNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (sort) and 1 (isViewFloor)
        // in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to find the views in slots 0 to 5; the two views
        // found by id need no clearing.
        this.clRoot.setTag(null);
        this.tvReplyHot.setTag(null);
        this.tvReplyNew.setTag(null);
        this.tvReplyOld.setTag(null);
        this.vReplyNew.setTag(null);
        this.vReplyOld.setTag(null);
        setRootTag(root);
        // These source ids must match the switch cases in _internalCallbackOnClick, where id 1
        // sets sort 3, id 2 sets sort 2 and id 3 sets sort 1.
        mCallback19 = new com.zx.box.bbs.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.zx.box.bbs.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.zx.box.bbs.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass attaches listeners, colors and show flags even
        // if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because each mask tested in executeBindings
                // (0xf, 0xd, 0xe, 0x8) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id leaves state untouched and returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.PostDetailViewModel Data) {
        // Bit 0x4 makes the next pass fetch both LiveData objects from the new model and move the
        // observers onto them; notifyPropertyChanged informs listeners of this binding's own data
        // property.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots used in executeBindings; an unknown id is
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSort((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataIsViewFloor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSort(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataSort, int fieldId) {
        // Only BR._all marks the sort bindings dirty; returning true tells the caller that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsViewFloor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsViewFloor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change flagged while the
            // views are being updated sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsViewFloor = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataSortGetValue = 0;
        boolean dataIsViewFlo = false;
        com.zx.box.bbs.vm.PostDetailViewModel data = mData;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataSortGetValueEq2 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> dataSort = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataSortGetValueEq3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsViewFlorGetValue = false;
        boolean ___androidxDatabindingViewDataBindingSafeUnboxDataIsViewFloorGetValue_4 = false;
        java.lang.Boolean dataIsViewFlorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataSortGetValueEq1 = false;
        int colorCl323238TvReplyNewAndroidDrawableTvReplyNewCl98989E = 0;
        int colorCl323238TvReplyOldAndroidDrawableTvReplyOldCl98989E = 0;
        int colorCl323238TvReplyHotAndroidDrawableTvReplyHotCl98989E = 0;

        // 0xf is the union of all four input bits; with none of them set, nothing is read from the
        // model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: a sort change, a new model or a full invalidation. Sort 3
            // colors tvReplyNew cl_323238, sort 2 does the same for tvReplyOld, and sort 1 for
            // tvReplyHot, while every other tab gets cl_98989E; with sort 2, for example,
            // tvReplyNew and tvReplyHot both get cl_98989E.
            if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.sort
                    dataSort = data.getSort();
                }
                // Moves the slot-0 observer onto the current model's sort LiveData, so its later
                // changes reach onFieldChange with id 0. A null model, null LiveData or null value
                // unboxes to 0, which matches none of 1, 2 or 3, so all three tabs then get
                // cl_98989E.
                updateLiveDataRegistration(0, dataSort);


                // read data.sort.getValue()
                androidxDatabindingViewDataBindingSafeUnboxDataSortGetValue = androidx.databinding.ViewDataBinding.safeUnbox((dataSort != null) ? dataSort.getValue() : null);


                // read android.databinding.ViewDataBinding.safeUnbox(data.sort.getValue()) == 2
                androidxDatabindingViewDataBindingSafeUnboxDataSortGetValueEq2 = (androidxDatabindingViewDataBindingSafeUnboxDataSortGetValue) == (2);
                // read android.databinding.ViewDataBinding.safeUnbox(data.sort.getValue()) == 3
                androidxDatabindingViewDataBindingSafeUnboxDataSortGetValueEq3 = (androidxDatabindingViewDataBindingSafeUnboxDataSortGetValue) == (3);
                // read android.databinding.ViewDataBinding.safeUnbox(data.sort.getValue()) == 1
                androidxDatabindingViewDataBindingSafeUnboxDataSortGetValueEq1 = (androidxDatabindingViewDataBindingSafeUnboxDataSortGetValue) == (1);

                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataSortGetValueEq2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataSortGetValueEq3) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataSortGetValueEq1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                        // read android.databinding.ViewDataBinding.safeUnbox(data.sort.getValue()) == 3 ? @color/cl_323238 : @color/cl_98989E
                        colorCl323238TvReplyNewAndroidDrawableTvReplyNewCl98989E = androidxDatabindingViewDataBindingSafeUnboxDataSortGetValueEq3 ? androidx.databinding.ViewDataBinding.getColorFromResource(tvReplyNew, R.color.cl_323238) : androidx.databinding.ViewDataBinding.getColorFromResource(tvReplyNew, R.color.cl_98989E);
                        // read android.databinding.ViewDataBinding.safeUnbox(data.sort.getValue()) == 2 ? @color/cl_323238 : @color/cl_98989E
                        colorCl323238TvReplyOldAndroidDrawableTvReplyOldCl98989E = androidxDatabindingViewDataBindingSafeUnboxDataSortGetValueEq2 ? androidx.databinding.ViewDataBinding.getColorFromResource(tvReplyOld, R.color.cl_323238) : androidx.databinding.ViewDataBinding.getColorFromResource(tvReplyOld, R.color.cl_98989E);
                        // read android.databinding.ViewDataBinding.safeUnbox(data.sort.getValue()) == 1 ? @color/cl_323238 : @color/cl_98989E
                        colorCl323238TvReplyHotAndroidDrawableTvReplyHotCl98989E = androidxDatabindingViewDataBindingSafeUnboxDataSortGetValueEq1 ? androidx.databinding.ViewDataBinding.getColorFromResource(tvReplyHot, R.color.cl_323238) : androidx.databinding.ViewDataBinding.getColorFromResource(tvReplyHot, R.color.cl_98989E);
            }

            // 0xe is 0x2 | 0x4 | 0x8: an isViewFloor change, a new model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.isViewFloor
                    dataIsViewFloor = data.isViewFloor();
                }
                // Same as slot 0, but for isViewFloor, so its changes arrive with id 1.
                updateLiveDataRegistration(1, dataIsViewFloor);

                if(dataIsViewFloor != null) {
                    // read data.isViewFloor.getValue()
                    dataIsViewFlorGetValue = dataIsViewFloor.getValue();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(data.isViewFloor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataIsViewFlorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsViewFlorGetValue);


                // read !(android.databinding.ViewDataBinding.safeUnbox(data.isViewFloor.getValue()))
                ___androidxDatabindingViewDataBindingSafeUnboxDataIsViewFloorGetValue_4 = !androidxDatabindingViewDataBindingSafeUnboxDataIsViewFlorGetValue;

                // dataIsViewFlo ends up as the negation of isViewFloor: false gives true and true
                // gives false, while a null model or null value unboxes to false and so also gives
                // true.
                if((dirtyFlags & 0xeL) != 0) {

                        // read !(android.databinding.ViewDataBinding.safeUnbox(data.isViewFloor.getValue()))
                        dataIsViewFlo = (___androidxDatabindingViewDataBindingSafeUnboxDataIsViewFloorGetValue_4) ? (true) : androidx.databinding.ViewDataBinding.safeUnbox(false);
                }
            }
        }
        // Colors are applied under the same 0xd mask that computed them, so the tabs keep their
        // colors when only isViewFloor has changed.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvReplyHot.setTextColor(colorCl323238TvReplyHotAndroidDrawableTvReplyHotCl98989E);
            this.tvReplyNew.setTextColor(colorCl323238TvReplyNewAndroidDrawableTvReplyNewCl98989E);
            this.tvReplyOld.setTextColor(colorCl323238TvReplyOldAndroidDrawableTvReplyOldCl98989E);
        }
        // The listeners do not depend on the model and read mData only at click time, so they are
        // attached just on full invalidation and need no rebinding after setData.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvReplyHot.setOnClickListener(mCallback20);
            this.tvReplyNew.setOnClickListener(mCallback18);
            this.tvReplyOld.setOnClickListener(mCallback19);
        }
        // All five views receive the same flag, which is true whenever isViewFloor is not true.
        if ((dirtyFlags & 0xeL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvReplyHot, dataIsViewFlo);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvReplyNew, dataIsViewFlo);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvReplyOld, dataIsViewFlo);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.vReplyNew, dataIsViewFlo);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.vReplyOld, dataIsViewFlo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mData into a local before the null check, so a concurrent setData
        // cannot clear it between the check and the call; with no model, a click does nothing.
        // Tapping tvReplyOld, for example, fires mCallback19 (id 2), which calls setSort(2), the
        // same value that colors that tab cl_323238.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                com.zx.box.bbs.vm.PostDetailViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.setSort(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.zx.box.bbs.vm.PostDetailViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.setSort(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data
                com.zx.box.bbs.vm.PostDetailViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.setSort(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
