/*
 * Binds the account-registration screen to a LoginViewModel2 in both directions. Three observed
 * LiveData fields (account text, password text and password-visible flag) set bits in mDirtyFlags
 * when they change, and executeBindings uses those bits to refresh only the views that depend on
 * them. Typing goes the other way: the two inverse listeners copy each EditText's text into its
 * LiveData, which sets a dirty bit again and schedules another pass. The constructor must map the
 * views, clear their tags and call invalidateAll, so that the first pass (bit 0x10) installs the
 * text watchers and the agreement text. Every read and write of mDirtyFlags happens under the
 * object's lock.
 */
package com.zx.box.login.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.constant.Constants;
import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.login.BR;
import com.zx.box.login.R;
import com.zx.box.login.temp;

/**
 * Bit layout of mDirtyFlags: 0x1 is the account LiveData, 0x2 the password LiveData, 0x4 the
 * password-visible LiveData, 0x8 a replaced view model and 0x10 full invalidation. The bit 0x40 is
 * added only to the local copy inside executeBindings, to mark a non-empty account.
 */
public class LoginActivityAccountRegisterBindingImpl extends LoginActivityAccountRegisterBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to slots 10 and 11 of the
        // bindings array, so the base class can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 10);
        sViewsWithIds.put(R.id.iv_logo, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginActivityAccountRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 12-slot array: slots 0 to 9 are tagged
        // views, and slots 10 and 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginActivityAccountRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, ids 0 to 2, which onFieldChange dispatches
        // on. The order of the casts must match the base class constructor's parameters.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.zx.box.common.widget.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.zx.box.common.htmltag.HtmlTagCheckedTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnLineV.setTag(null);
        this.edtAccount.setTag(null);
        this.edtPassword.setTag(null);
        this.ivClearAccount.setTag(null);
        this.ivPasswordVisible.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountHave.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvMobileLogin.setTag(null);
        this.tvRegister.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than OR-ing it in. 0x10 is part of every mask tested in
                // executeBindings (0x19, 0x1a, 0x1b, 0x1c, 0x1f), so every view is recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left over from an earlier request, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.login.vm.LoginViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.login.vm.LoginViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every per-field mask, so the new view model's LiveData values are re-read
            // and their observers re-registered on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration: 0
        // is the account, 1 the password and 2 the visibility flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountRegisterNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordRegisterNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordVisibleData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountRegisterNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountRegisterNum, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Returning true tells the base
        // class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordRegisterNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordRegisterNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisibleData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordVisibleData, int fieldId) {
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
        synchronized(this) {
            // Takes a snapshot and clears it under the lock. Changes that arrive during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountRegisterNumGetValue = null;
        boolean viewModelAccountRegisterNumNotEmpty = false;
        int viewModelAccountRegisterNumGetValueLength = 0;
        boolean viewModelAccountRegisterNumGetValueLengthInt0 = false;
        java.lang.String tvAgreementAndroidStringLoginAgreementViewModelLINKUSERAGREEMENTViewModelLINKPRIVACY = null;
        // Read once, so the whole pass works against a single view model reference.
        com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
        boolean isEnable = false;
        java.lang.String viewModelPasswordRegisterNumGetValue = null;
        boolean viewModelPasswordRegisterNumGetValueLengthInt0 = false;
        boolean viewModelPasswordRegisterNumGetValueLengthInt4 = false;
        MutableLiveData<String> viewModelAccountRegisterNum = null;
        int viewModelPasswordRegisterNumGetValueLength = 0;
        LiveData<Boolean> viewModelPasswordVisibleData = null;
        MutableLiveData<String> viewModelPasswordRegisterNum = null;
        Boolean viewModelPasswordVisibleDataGetValue = null;
        boolean viewModelPasswordVisible = false;
        Drawable ivPasswordVisibleDrawable = null;

        // The agreement text is built only on full invalidation, because its two links come from
        // Constants, which is not observed.
        if ((dirtyFlags & 0x10L) != 0) {
            // read @string/login_agreement with Constants.INSTANCE.getLINK_USER_AGREEMENT() and Constants.INSTANCE.getLINK_PRIVACY()
            Constants constants = Constants.INSTANCE;
            String linkUserAgreement = constants.getLINK_USER_AGREEMENT();
            String linkPrivacy = constants.getLINK_PRIVACY();
            tvAgreementAndroidStringLoginAgreementViewModelLINKUSERAGREEMENTViewModelLINKPRIVACY = tvAgreement.getResources().getString(R.string.login_agreement, linkUserAgreement, linkPrivacy);
        }

        // 0x1f covers any of the five bits that can reach this method from outside.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is account, password, view model or full invalidation. The account state is
            // needed even when only the password changed, because isEnable depends on both.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.accountRegisterNum
                        viewModelAccountRegisterNum = viewModel.get_accountRegisterNum();
                    }
                    // Registers the observer for local id 0, replacing any earlier one; passing
                    // null drops the registration.
                    updateLiveDataRegistration(0, viewModelAccountRegisterNum);

                    if (viewModelAccountRegisterNum != null) {
                        // read viewModel.accountRegisterNum.getValue()
                        viewModelAccountRegisterNumGetValue = viewModelAccountRegisterNum.getValue();
                    }


                    // A null value leaves the length at 0, so null and "" are both treated as
                    // empty.
                    if (viewModelAccountRegisterNumGetValue != null) {
                        // read viewModel.accountRegisterNum.getValue().length()
                        viewModelAccountRegisterNumGetValueLength = viewModelAccountRegisterNumGetValue.length();
                    }


                    // read viewModel.accountRegisterNum.getValue().length() != 0
                    viewModelAccountRegisterNumNotEmpty = viewModelAccountRegisterNumGetValueLength != 0;
                    // A non-empty account sets 0x40 in the local flags, and that bit gates the
                    // password-length check below.
                    if(viewModelAccountRegisterNumNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    // 0x19 is account, view model or full invalidation, so the clear-icon state is
                    // computed only when the account itself may have changed.
                    if((dirtyFlags & 0x19L) != 0) {
                        // read 0 < viewModel.accountRegisterNum.getValue().length()
                        viewModelAccountRegisterNumGetValueLengthInt0 = viewModelAccountRegisterNumGetValueLength > 0;
                    }
            }
            // 0x1a is password, view model or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.passwordRegisterNum
                        viewModelPasswordRegisterNum = viewModel.get_passwordRegisterNum();
                    }
                    updateLiveDataRegistration(1, viewModelPasswordRegisterNum);

                    if (viewModelPasswordRegisterNum != null) {
                        // read viewModel.passwordRegisterNum.getValue()
                        viewModelPasswordRegisterNumGetValue = viewModelPasswordRegisterNum.getValue();
                    }


                    if (viewModelPasswordRegisterNumGetValue != null) {
                        // read viewModel.passwordRegisterNum.getValue().length()
                        viewModelPasswordRegisterNumGetValueLength = viewModelPasswordRegisterNumGetValue.length();
                    }


                    // read 0 < viewModel.passwordRegisterNum.getValue().length()
                    viewModelPasswordRegisterNumGetValueLengthInt0 = viewModelPasswordRegisterNumGetValueLength > 0;
            }
            // 0x1c is visibility flag, view model or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.passwordVisibleData
                        viewModelPasswordVisibleData = viewModel.getPasswordVisibleData();
                    }
                    updateLiveDataRegistration(2, viewModelPasswordVisibleData);

                    if (viewModelPasswordVisibleData != null) {
                        // read viewModel.passwordVisibleData.getValue()
                        viewModelPasswordVisibleDataGetValue = viewModelPasswordVisibleData.getValue();
                    }


                    // A null Boolean counts as false, which selects the invisible-password icon.
                    viewModelPasswordVisible = viewModelPasswordVisibleDataGetValue != null ? viewModelPasswordVisibleDataGetValue : false;
                    if(viewModelPasswordVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    Context context = ivPasswordVisible.getContext();
                    // The drawable is resolved with the icon view's own context.
                    ivPasswordVisibleDrawable = AppCompatResources.getDrawable(context, viewModelPasswordVisible ? R.drawable.ic_password_visible : R.drawable.ic_password_invisible);
            }
        }

        // Runs only for a non-empty account. It re-reads the password because, when only the
        // account changed (0x1), the 0x1a block above was skipped but the length check is still
        // needed.
        if ((dirtyFlags & 0x40L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.passwordRegisterNum
                        viewModelPasswordRegisterNum = viewModel.get_passwordRegisterNum();
                    }
                    updateLiveDataRegistration(1, viewModelPasswordRegisterNum);

                    if (viewModelPasswordRegisterNum != null) {
                        // read viewModel.passwordRegisterNum.getValue()
                        viewModelPasswordRegisterNumGetValue = viewModelPasswordRegisterNum.getValue();
                    }


                    if (viewModelPasswordRegisterNumGetValue != null) {
                        // read viewModel.passwordRegisterNum.getValue().length()
                        viewModelPasswordRegisterNumGetValueLength = viewModelPasswordRegisterNumGetValue.length();
                    }


                    // read viewModel.passwordRegisterNum.getValue().length() >= 4
                    viewModelPasswordRegisterNumGetValueLengthInt4 = viewModelPasswordRegisterNumGetValueLength >= 4;
        }
        // register is enabled once an account is entered and the password has at least 4 characters
        if ((dirtyFlags & 0x1bL) != 0 && viewModelAccountRegisterNumNotEmpty) {
            // For example, account "a" with password "abc" has length 3 and gives false, while
            // "abcd" gives true. An empty account never reaches this line, so isEnable stays
            // false.
            isEnable = viewModelPasswordRegisterNumGetValueLengthInt4;
        }
        // One-time setup on full invalidation: three views are hidden, and the watchers are
        // installed whose inverse listeners push typed text back into the view model.
        if ((dirtyFlags & 0x10L) != 0) {
            CommonBindingAdapter.isShow(this.btnLineV, false);
            TextViewBindingAdapter.setTextWatcher(this.edtAccount, null, null, null, edtAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPassword, null, null, null, edtPasswordandroidTextAttrChanged);
            CommonBindingAdapter.isShow(this.tvAccountHave, false);
            TextViewBindingAdapter.setText(this.tvAgreement, tvAgreementAndroidStringLoginAgreementViewModelLINKUSERAGREEMENTViewModelLINKPRIVACY);
            CommonBindingAdapter.isShow(this.tvMobileLogin, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText leaves the EditText alone when its text already
            // matches. This stops the echo from the inverse listener from rewriting the field.
            TextViewBindingAdapter.setText(this.edtAccount, viewModelAccountRegisterNumGetValue);
            // The clear icon is shown only while the account has at least one character.
            CommonBindingAdapter.isShow(this.ivClearAccount, viewModelAccountRegisterNumGetValueLengthInt0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordRegisterNumGetValue);
            // The visibility toggle is shown only while the password is non-empty.
            CommonBindingAdapter.isShow(this.ivPasswordVisible, viewModelPasswordRegisterNumGetValueLengthInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivPasswordVisible, ivPasswordVisibleDrawable);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Both adapters receive the same isEnable value.
            ButtonBindingAdapter.isPositiveButton(this.tvRegister, isEnable);
            temp.isEnable(this.tvRegister, isEnable);
        }
    }
    /**
     * Called by the watcher on edtAccount. It writes the current text into the account LiveData,
     * which reaches onFieldChange with id 0 and triggers a rebind. Nothing is written while the
     * view model or its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener edtAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountRegisterNum.setValue( edtAccount.getText() )
            //         is viewModel.accountRegisterNum.setValue( (java.lang.String) callbackArg_0 )
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAccount);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountRegisterNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountRegisterNum = null;
            // viewModel
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
            // viewModel.accountRegisterNum != null
            boolean viewModelAccountRegisterNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAccountRegisterNum = viewModel.get_accountRegisterNum();

                viewModelAccountRegisterNumJavaLangObjectNull = (viewModelAccountRegisterNum) != (null);
                if (viewModelAccountRegisterNumJavaLangObjectNull) {




                    viewModelAccountRegisterNum.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same as the account listener, but for edtPassword and the password LiveData, which arrives
     * at onFieldChange with id 1.
     */
    private androidx.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordRegisterNum.setValue( edtPassword.getText() )
            //         is viewModel.passwordRegisterNum.setValue( (java.lang.String) callbackArg_0 )
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // viewModel.passwordRegisterNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordRegisterNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
            // viewModel.passwordRegisterNum != null
            boolean viewModelPasswordRegisterNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPasswordRegisterNum = viewModel.get_passwordRegisterNum();

                viewModelPasswordRegisterNumJavaLangObjectNull = (viewModelPasswordRegisterNum) != (null);
                if (viewModelPasswordRegisterNumJavaLangObjectNull) {




                    viewModelPasswordRegisterNum.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
