/*
 * Turns CloudGameViewModel's two gift lists into the gift menu's views. Each list is a
 * MutableLiveData observed in its own slot, 0 for giftList and 1 for freeGiftList. A change in a
 * slot, a new model from setData, or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, re-reads only the lists whose bits are
 * set, and hands each list plus a non-empty flag to the shared binding adapters. The bits are 0x1
 * for giftList, 0x2 for freeGiftList, 0x4 for a replaced model and 0x8 for a full refresh.
 */
package com.zx.cloudgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.cloudgame.BR;

public class GameFragmentMenuGiftListBindingImpl extends GameFragmentMenuGiftListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public GameFragmentMenuGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: index 0 is the ConstraintLayout root and 1 to 6
        // are the tagged children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameFragmentMenuGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots that updateLiveDataRegistration may fill in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the tags used for the lookup; setRootTag then marks the root as belonging to this
        // binding.
        this.ivLabelFree.setTag(null);
        this.ivLabelShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvGiftGainAtOnce.setTag(null);
        this.rvGiftGainDownload.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; no view shows list data until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-refresh bit, which every mask in executeBindings contains.
                mDirtyFlags = 0x8L;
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
        // Only the data variable is known here; any other id returns false and leaves the binding
        // untouched.
        if (BR.data == variableId) {
            setData((com.zx.cloudgame.ui.CloudGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zx.cloudgame.ui.CloudGameViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the model as replaced; 0x4 is in both 0xd and 0xe, so both lists are re-read
            // and both LiveData registrations move to the new model, even when the same object is
            // passed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot number given to updateLiveDataRegistration, so the cast
                // matches the object registered in that slot.
                return onChangeDataGiftList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.GiftListItem>>) object, fieldId);
            case 1 :
                return onChangeDataFreeGiftList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.GiftListItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGiftList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.GiftListItem>> DataGiftList, int fieldId) {
        // LiveData reports each change as BR._all; returning true tells the base class to schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFreeGiftList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.GiftListItem>> DataFreeGiftList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.cloudgame.ui.CloudGameViewModel data = mData;
        java.util.List<com.zx.cloudgame.model.GiftListItem> dataGiftListGetValue = null;
        java.lang.Integer dataGiftListGetValueSize = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.GiftListItem>> dataGiftListData_gift_list = null;
        java.util.List<com.zx.cloudgame.model.GiftListItem> dataFreeGiftListGetValue = null;
        boolean dataGiftListGetValueSizeInt0 = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.GiftListItem>> dataFreeGiftListData_free_gift_list = null;
        int dataGiftListGetValueSizeJavaLangInteger0 = 0;
        int dataFreeGiftListGetValueSizeJavaLangInteger0 = 0;
        boolean dataFreeGiftListGetValueSizeInt0 = false;
        java.lang.Integer dataFreeGiftListGetValueSize = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers giftList changed, model replaced and full refresh, so a change to
            // freeGiftList alone skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.giftList
                    dataGiftListData_gift_list = data.getGiftList();
                }
                    // Called even when the LiveData is null, which drops any observer left on a
                    // previous model's list.
                    updateLiveDataRegistration(0, dataGiftListData_gift_list);


                if (dataGiftListData_gift_list != null) {
                    // read data.giftList.getValue()
                    dataGiftListGetValue = dataGiftListData_gift_list.getValue();
                }


                if (dataGiftListGetValue != null) {
                    // read data.giftList.getValue().size()
                    dataGiftListGetValueSize = dataGiftListGetValue.size();
                }

                // safeUnbox turns a null size into 0, so a missing model, LiveData or list gives
                // false. Example: a list of 3 items gives size 3, 3 > 0, true.
                dataGiftListGetValueSizeJavaLangInteger0 = ViewDataBinding.safeUnbox(dataGiftListGetValueSize);

                // read (data.giftList.getValue().size()) > (0)
                dataGiftListGetValueSizeInt0 = (((dataGiftListGetValueSizeJavaLangInteger0)) > ((0)));
            }
            // 0xe is the same test for freeGiftList: its own bit 0x2 plus the model and refresh
            // bits.
            if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.freeGiftList
                    dataFreeGiftListData_free_gift_list = data.getFreeGiftList();
                }
                    updateLiveDataRegistration(1, dataFreeGiftListData_free_gift_list);


                if (dataFreeGiftListData_free_gift_list != null) {
                    // read data.freeGiftList.getValue()
                    dataFreeGiftListGetValue = dataFreeGiftListData_free_gift_list.getValue();
                }


                if (dataFreeGiftListGetValue != null) {
                    // read data.freeGiftList.getValue().size()
                    dataFreeGiftListGetValueSize = dataFreeGiftListGetValue.size();
                }

                dataFreeGiftListGetValueSizeJavaLangInteger0 = ViewDataBinding.safeUnbox(dataFreeGiftListGetValueSize);

                // read (data.freeGiftList.getValue().size()) > (0)
                dataFreeGiftListGetValueSizeInt0 = (((dataFreeGiftListGetValueSizeJavaLangInteger0)) > ((0)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

                // The free list drives the first section: ivLabelFree, mboundView2 and
                // rvGiftGainAtOnce all get the same non-empty flag, and the list itself, null
                // included, goes to the RecyclerView adapter.
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivLabelFree, dataFreeGiftListGetValueSizeInt0);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, dataFreeGiftListGetValueSizeInt0);
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rvGiftGainAtOnce, dataFreeGiftListGetValue);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rvGiftGainAtOnce, dataFreeGiftListGetValueSizeInt0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The gift list drives the second section with ivLabelShare, mboundView5 and
                // rvGiftGainDownload; an empty list yields false here just as a null one does.
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivLabelShare, dataGiftListGetValueSizeInt0);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView5, dataGiftListGetValueSizeInt0);
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rvGiftGainDownload, dataGiftListGetValue);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rvGiftGainDownload, dataGiftListGetValueSizeInt0);
        }
    }
}
