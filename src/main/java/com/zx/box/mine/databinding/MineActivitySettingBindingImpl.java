/*
 * Concrete binding for the settings screen, whose only live expression shows or hides a ShapeView
 * according to an UpGradeViewModel's isShowUpdateDot LiveData. setData and changes to that
 * LiveData set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * bits under the instance lock and re-applies visibility. Bit 0x1 means the LiveData changed, 0x2
 * that the data was replaced, and 0x8 a full refresh; setConfig sets no bit.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivitySettingBindingImpl extends MineActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 16 of the bindings array come from these ids. Slots 0 and 1, the root and the
        // ShapeView, have no id and are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 2);
        sViewsWithIds.put(R.id.view_report_log, 3);
        sViewsWithIds.put(R.id.view_line_3, 4);
        sViewsWithIds.put(R.id.view_clear, 5);
        sViewsWithIds.put(R.id.view_update, 6);
        sViewsWithIds.put(R.id.tv_view_update, 7);
        sViewsWithIds.put(R.id.tv_view_update_tag, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.view_service, 10);
        sViewsWithIds.put(R.id.view_private, 11);
        sViewsWithIds.put(R.id.view_community, 12);
        sViewsWithIds.put(R.id.view_line_1, 13);
        sViewsWithIds.put(R.id.view_security, 14);
        sViewsWithIds.put(R.id.view_logout, 15);
        sViewsWithIds.put(R.id.tv_filings, 16);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView mboundView1;

    public MineActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MineActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, only the isShowUpdateDot LiveData at field 0.
        super(bindingComponent, root, 1
            , (com.zx.box.common.widget.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[5]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[11]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[3]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[14]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zx.box.common.widget.shape.ShapeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first bind with bit 0x8, which lies inside the 0xb mask, so the dot's
        // visibility is applied even before setData runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the data and config ids are accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.UpGradeViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.zx.box.base.utils.BuildConfigHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zx.box.mine.vm.UpGradeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 lies in the 0xb mask, so the next executeBindings re-reads isShowUpdateDot from
            // the new model and registers that LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.zx.box.base.utils.BuildConfigHelper Config) {
        // Only stored: executeBindings never reads mConfig, so no dirty bit is set and no rebind
        // follows.
        this.mConfig = Config;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsShowUpdateDot((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsShowUpdateDot(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowUpdateDot, int fieldId) {
        // Reacts only to a whole-value change of the LiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock, so updates arriving mid-pass set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.mine.vm.UpGradeViewModel data = mData;
        boolean dataIsShowUpdateDotAndroidxDatabindingViewDataBindingSafeUnboxDataIsShowUpdateDot = false;
        java.lang.Boolean dataIsShowUpdateDotGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsShowUpdateDot = null;

        // 0xb is 0x1 | 0x2 | 0x8, every bit this class sets.
        if ((dirtyFlags & 0xbL) != 0) {

                if (data != null) {
                    // read data.isShowUpdateDot()
                    dataIsShowUpdateDot = data.isShowUpdateDot();
                }
            // Registers the LiveData as local field 0, replacing the earlier one, so its updates
            // come back through onFieldChange case 0; a null model passes null.
            updateLiveDataRegistration(0, dataIsShowUpdateDot);


                if (dataIsShowUpdateDot != null) {
                    // read data.isShowUpdateDot().getValue()
                    dataIsShowUpdateDotGetValue = dataIsShowUpdateDot.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowUpdateDot().getValue())
                dataIsShowUpdateDotAndroidxDatabindingViewDataBindingSafeUnboxDataIsShowUpdateDot = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowUpdateDotGetValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model or a null value unboxes to false, so mboundView1 receives false. Only a
            // stored Boolean.TRUE passes true.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView1, dataIsShowUpdateDotAndroidxDatabindingViewDataBindingSafeUnboxDataIsShowUpdateDot);
        }
    }
    /**
     * Every bit is set initially, and the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
