/*
 * Binds a PlateViewModel to a RecyclerViewTop (rcvTop) and a SmartRefreshStateLayout (srl) through
 * dirty bits. Changes to the model, or to its list, loadState and pageTool LiveData, each set one
 * bit. executeBindings clears the bits under the lock and pushes only the affected values: the
 * list goes to RecyclerViewBindingAdapter.data, while loadState and pageTool go to
 * SmartRefreshBindingAdapter. loadState is two-way, because srlloadStateAttrChanged copies the
 * layout's state back into data.loadState; that listener is attached only on a pass carrying
 * invalidateAll's bit 0x10.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zx.box.bbs.BR;
import com.zx.box.common.util.binding.SmartRefreshBindingAdapter;

public class BbsFragmentPlateBindingImpl extends BbsFragmentPlateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings fills just two tagged slots:
        // srl at 0 as the root and rcvTop at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Reads the refresh layout's current load state and stores it in data.loadState. When mData or
     * its loadState is null, the value is discarded.
     */
    private InverseBindingListener srlloadStateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.zx.box.common.model.LoadState callbackArg0 = SmartRefreshBindingAdapter.getLoadState(srl);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zx.box.bbs.vm.PlateViewModel data = mData;
            // data.loadState != null
            boolean dataLoadStateJavaLangObjectNull = false;
            // data.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataLoadState = data.getLoadState();

                dataLoadStateJavaLangObjectNull = (dataLoadState) != (null);
                if (dataLoadStateJavaLangObjectNull) {




                    dataLoadState.setValue(((com.zx.box.common.model.LoadState) (callbackArg0)));
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public BbsFragmentPlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BbsFragmentPlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for list, 1 for loadState, 2 for pageTool.
        super(bindingComponent, root, 3
            , (com.zx.box.common.widget.RecyclerViewTop) bindings[1]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[0]
            );
        // Clears the markers by which mapBindings found these two views.
        this.rcvTop.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c and
                // 0x10), so the first pass refreshes all views and attaches the listener.
                mDirtyFlags = 0x10L;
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
        // Only BR.data is recognised; other ids return false.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.PlateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zx.box.bbs.vm.PlateViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 belongs to 0x19, 0x1a and 0x1c. A new model therefore re-reads all three
            // LiveData and moves the observers onto the new model's instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls: 0 for list, 1 for loadState, 2 for
        // pageTool. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.bbs.PostInfoVo>>) object, fieldId);
            case 1 :
                return onChangeDataLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 2 :
                return onChangeDataPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.bbs.PostInfoVo>> DataList, int fieldId) {
        // Only BR._all, the id that LiveData changes carry, marks the bit and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> DataLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> DataPageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change raised while views are being set is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.list
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.bbs.PostInfoVo>> dataList = null;
        // data
        com.zx.box.bbs.vm.PlateViewModel data = mData;
        // data.loadState
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
        // field currentValue
        java.util.List<com.zx.box.common.model.bbs.PostInfoVo> dataListValue = null;
        // field currentValue
        com.zx.box.common.model.LoadState dataLoadStateValue = null;
        // data.pageTool
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> dataPageTool = null;
        // field currentValue
        com.zx.box.common.model.PageTool dataPageToolValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                    // 0x19 = list (0x1) | data (0x8) | invalidate (0x10), so a change to loadState
                    // alone skips the list.
                    if ((dirtyFlags & 0x19L) != 0) {

                            if (data != null) {
                                // read data.list
                                dataList = data.getList();
                            }
                            // Runs with null too, so clearing the model drops the observer on the
                            // old list.
                            updateLiveDataRegistration(0, dataList);


                            if (dataList != null) {
                                // read data.list.getValue()
                                dataListValue = dataList.getValue();
                            }
                    }
                    // 0x1a = loadState (0x2) | data (0x8) | invalidate (0x10).
                    if ((dirtyFlags & 0x1aL) != 0) {

                            if (data != null) {
                                // read data.loadState
                                dataLoadState = data.getLoadState();
                            }
                            updateLiveDataRegistration(1, dataLoadState);


                            if (dataLoadState != null) {
                                // read data.loadState.getValue()
                                dataLoadStateValue = dataLoadState.getValue();
                            }
                    }
                    // 0x1c = pageTool (0x4) | data (0x8) | invalidate (0x10).
                    if ((dirtyFlags & 0x1cL) != 0) {

                            if (data != null) {
                                // read data.pageTool
                                dataPageTool = data.getPageTool();
                            }
                            updateLiveDataRegistration(2, dataPageTool);


                            if (dataPageTool != null) {
                                // read data.pageTool.getValue()
                                dataPageToolValue = dataPageTool.getValue();
                            }
                    }
            }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when the model, the LiveData or its value is null.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvTop, dataListValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // After srlloadStateAttrChanged writes a state into data.loadState, bit 0x2 is set,
            // and the next pass passes that same state back here.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srl, dataLoadStateValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on passes with bit 0x10; when both blocks run, this comes after
            // setLoadState in the same pass.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srl, srlloadStateAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null pageTool, whether from a missing model, LiveData or value, is passed through
            // as null.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srl, dataPageToolValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.list
        flag 1 (0x2L): data.loadState
        flag 2 (0x4L): data.pageTool
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
