/*
 * Keeps the queue dialog's count text in step with the view model's currQueuingNum LiveData.
 * setData and each change of that LiveData set a bit in mDirtyFlags under the object's lock and
 * ask for a rebind. executeBindings then takes and clears the bits, moves the observer to the
 * current model's LiveData and writes the formatted count. Any of the three bits leads to the same
 * full recomputation of the text.
 */
package com.zx.cloudgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zx.cloudgame.BR;
import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

/**
 * Dirty bits: 0x1 currQueuingNum changed, 0x2 data replaced, 0x4 full invalidate. Index map: 0
 * the root, 1 tvQueuingNum, 2 btnPositive (found by id).
 */
public class GameDialogTipsQueuingBindingImpl extends GameDialogTipsQueuingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is looked up by id; the root and the count text fill their slots through
        // their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.btn_positive, 2);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll narrows this
     * to 0x4.
     */
    private long mDirtyFlags = -1L;

    public GameDialogTipsQueuingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GameDialogTipsQueuingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0, for the currQueuingNum LiveData; bindings[2] and [1]
        // go to the button and the count text in the superclass's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.tvQueuingNum.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text is written even before any setData; with no model
        // it shows 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 already covers every other bit.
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
        boolean variableSet = true;
        // Only BR.data is taken; any other id returns false and changes nothing.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; its changes arrive with
                // BR._all as fieldId, the only id that marks it dirty.
                return onChangeDataCurrQueuingNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrQueuingNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrQueuingNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during this pass sets a
        // fresh bit and a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudGameViewModel data = mData;
        MutableLiveData<Integer> dataCurrQueuingNum = null;
        int dataCurrQueuingNumGetValueSafeUnbox = 0;
        String tvQueuingNumText = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.currQueuingNum
                    dataCurrQueuingNum = data.getCurrQueuingNum();
                }
                // Registered on every pass, so replacing the model moves the observer to the new
                // LiveData; with no model, null is registered and the old LiveData stops being
                // watched.
                updateLiveDataRegistration(0, dataCurrQueuingNum);

                // A null value unboxes to 0; a value of 5 gives game_queuing_num formatted with 5.
                if (dataCurrQueuingNum != null) {
                    // read data.currQueuingNum.getValue()
                    dataCurrQueuingNumGetValueSafeUnbox = ViewDataBinding.safeUnbox(dataCurrQueuingNum.getValue());
                }
                // read @string/game_queuing_num(data.currQueuingNum.getValue())
                tvQueuingNumText = tvQueuingNum.getResources().getString(R.string.game_queuing_num, dataCurrQueuingNumGetValueSafeUnbox);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvQueuingNum, tvQueuingNumText);
        }
    }
}
