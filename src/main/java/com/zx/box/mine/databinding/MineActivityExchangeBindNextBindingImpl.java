/*
 * Concrete binding for the exchange-and-rebind screen, driven by one MineBaseViewModel. Setting
 * the view model, or a change in its showExchangeView LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates only what they cover. showExchangeView picks which of two ConstraintLayouts is shown,
 * and taps on tvExchange reach the model's clickBtnExchangePhone through a reused
 * OnClickListenerImpl. Bit 0x1 means the LiveData changed, 0x2 that the model was replaced, and
 * 0x4 a full refresh.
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

public class MineActivityExchangeBindNextBindingImpl extends MineActivityExchangeBindNextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 3 have no
        // entry here because those views are located through binding tags: the root, the two
        // toggled containers and tvExchange.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.point, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.ll_rebind, 9);
        sViewsWithIds.put(R.id.tv_code_tag, 10);
        sViewsWithIds.put(R.id.view_phone, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
        sViewsWithIds.put(R.id.view_code, 13);
        sViewsWithIds.put(R.id.et_code, 14);
        sViewsWithIds.put(R.id.tv_code, 15);
        sViewsWithIds.put(R.id.tv_confirm_exchange, 16);
        sViewsWithIds.put(R.id.tv_phone_tip, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @Nullable
    private OnClickListenerImpl mViewModelClickBtnExchangePhoneAndroidViewViewOnClickListener;

    public MineActivityExchangeBindNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index from 0 to 17 used by
        // sViewsWithIds and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MineActivityExchangeBindNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observed local fields, only the showExchangeView LiveData at field 0; the
        // arguments follow the superclass constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (com.zx.box.common.widget.ClearEditText) bindings[14]
            , (com.zx.box.common.widget.ClearEditText) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.zx.box.common.widget.CommonButtonView) bindings[9]
            , (android.view.View) bindings[7]
            , (com.zx.box.common.widget.TitleBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[13]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding markers that mapBindings used to find these views, so they are not
        // left on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvExchange.setTag(null);
        setRootTag(root);
        // Queues a first full bind so the views get values before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, because 0x4 is included in both
                // masks in executeBindings and so covers any earlier bit.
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
        // Returns false for any other id, so a caller can tell the variable was not applied here.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.MineBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zx.box.mine.vm.MineBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With bit 0x2 set, the next executeBindings refreshes both visibility and the click
            // listener, and it re-reads showExchangeView from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowExchangeView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowExchangeView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowExchangeView, int fieldId) {
        // Only a whole-value change (_all) counts. Bit 0x1 refreshes visibility but leaves the
        // click listener alone, since it lies outside the 0x6 mask.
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
            // Snapshot and reset under the lock, so a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.mine.vm.MineBaseViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeView = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeViewNot = false;
        java.lang.Boolean viewModelShowExchangeViewGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowExchangeView = null;
        OnClickListenerImpl viewModelClickBtnExchangePhoneAndroidViewViewOnClickListener = null;

        // 0x7 covers every bit this class sets, so any pending change recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // When the model is null this block is skipped and the local listener stays null,
                // so tvExchange is left with no click listener.
                if (viewModel != null) {
                    // read viewModel::clickBtnExchangePhone
                    if (mViewModelClickBtnExchangePhoneAndroidViewViewOnClickListener == null) {
                        mViewModelClickBtnExchangePhoneAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelClickBtnExchangePhoneAndroidViewViewOnClickListener = mViewModelClickBtnExchangePhoneAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }

                if (viewModel != null) {
                    // read viewModel.showExchangeView
                    viewModelShowExchangeView = viewModel.getShowExchangeView();
                }
            // Registers the LiveData as local field 0, replacing any earlier one, so its updates
            // reach onFieldChange case 0; a null model passes null here.
            updateLiveDataRegistration(0, viewModelShowExchangeView);


                if (viewModelShowExchangeView != null) {
                    // read viewModel.showExchangeView.getValue()
                    viewModelShowExchangeViewGetValue = viewModelShowExchangeView.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showExchangeView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowExchangeViewGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!safeUnbox(viewModel.showExchangeView.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeViewNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeView));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null value unboxes to false. For example, with showExchangeView
            // holding null or false, mboundView1 gets true and mboundView3 gets false, and a value
            // of true flips both.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeViewNot);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeView);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for bit 0x2 or 0x4, so LiveData updates never replace the listener.
            this.tvExchange.setOnClickListener(viewModelClickBtnExchangePhoneAndroidViewViewOnClickListener);
        }
    }
    /**
     * One instance is kept in a field and handed each new model, so a rebind does not allocate a
     * new listener; onClick forwards the tapped view to clickBtnExchangePhone.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.zx.box.mine.vm.MineBaseViewModel value;
        public OnClickListenerImpl setValue(com.zx.box.mine.vm.MineBaseViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the listener in one
            // assignment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickBtnExchangePhone(arg0);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
