/*
 * Binds the account-login screen to a LoginViewModel2. It copies the view model's account,
 * password, saved-account list and password-visibility LiveData into the views, and it writes text
 * typed into the two edit fields back into the account and password LiveData. setViewModel,
 * invalidateAll and onFieldChange each only OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Bits 0x1 to 0x8 stand for the four LiveData in local field order 0 to 3, 0x10 for a new
 * view model, and 0x20 for a full refresh.
 */
package com.zx.box.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zx.box.common.constant.Constants;
import com.zx.box.login.BR;
import com.zx.box.login.R;

public class LoginActivityAccountLoginBindingImpl extends LoginActivityAccountLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots 11 to 16 in the bindings
     * array; mapBindings fills slots 0 to 10 from the layout's own tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 11);
        sViewsWithIds.put(R.id.iv_logo, 12);
        sViewsWithIds.put(R.id.scl_account, 13);
        sViewsWithIds.put(R.id.layout_password, 14);
        sViewsWithIds.put(R.id.tv_account_register, 15);
        sViewsWithIds.put(R.id.tv_forget_password, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView in slot 9 has no field in the base class, so it is kept here; it is hidden on a
     * full refresh.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Installed as edtAccount's text watcher on a full refresh. It pushes the current text
        // into the view model's accountNum; if the view model or accountNum is null, the typed
        // text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountNum.value
            String retrieveFrom = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAccount);
            // viewModel
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
            // viewModel.accountNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountNum != null
            boolean viewModelAccountNumJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccountNum = viewModel.get_accountNum();

                viewModelAccountNumJavaLangObjectNull = (viewModelAccountNum) != (null);
                if (viewModelAccountNumJavaLangObjectNull) {
                    // While the LiveData is observed as local field 0, this marks bit 0x1, and the
                    // next pass writes the same text back to edtAccount.
                    // TextViewBindingAdapter.setText leaves an equal text alone, so the round trip
                    // does not loop.
                    viewModelAccountNum.setValue(((java.lang.String) (retrieveFrom)));
                }
            }
        }
    };
    /**
     * Takes the same path as the account listener, but for edtPassword, writing into passwordNum
     * (local field 1, bit 0x2).
     */
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordNum.value
            String retrieveFrom = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // viewModel
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
            // viewModel.passwordNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordNum != null
            boolean viewModelPasswordNumJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordNum = viewModel.get_passwordNum();

                viewModelPasswordNumJavaLangObjectNull = (viewModelPasswordNum) != (null);
                if (viewModelPasswordNumJavaLangObjectNull) {
                    viewModelPasswordNum.setValue(((java.lang.String) (retrieveFrom)));
                }
            }
        }
    };
    // state field
    private long mDirtyFlags = -1L;
    public LoginActivityAccountLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 slots, indices 0 to 16, which covers the highest index (16) used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginActivityAccountLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, ids 0 to 3, that onFieldChange switches
        // over. The views are handed to the base class fields by their slot index.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8], (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3], (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12], (android.widget.ImageView) bindings[4]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[14], (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[13], (com.zx.box.common.widget.TitleBar) bindings[11]
            , (android.widget.TextView) bindings[15], (com.zx.box.common.htmltag.HtmlTagCheckedTextView) bindings[10]
            , (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[7]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]);
        // Clears the tags the layout used to locate these views.
        this.btnLineV.setTag(null);
        this.edtAccount.setTag(null);
        this.edtPassword.setTag(null);
        this.ivClearAccount.setTag(null);
        this.ivPasswordVisible.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcvAccountList.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvMobileLogin.setTag(null);
        this.tvPhoneLogin.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // Starts the first bind with the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, and nothing is lost by that: 0x20 is inside
                // every mask executeBindings tests, so it covers any narrower bits that were
                // pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (the field starts at -1 and is then set to 0x20) until
            // executeBindings clears it, and again after any later change marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (97) is accepted. The cast throws ClassCastException for any object
        // that is not a LoginViewModel2, while null passes.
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
        // The reference is stored outside the lock, so executeBindings uses whichever model was
        // assigned last before it runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every per-field mask, so the next pass re-reads and re-registers all
            // four LiveData from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 account, 1 password, 2
        // account list, 3 password visibility. Unknown ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAccountList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.cache.user.TwUserInfoVo>>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordVisibleData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountNum, int fieldId) {
        // Only a whole-value change (fieldId 0) counts. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the password text, the eye icon's visibility and the state of tvPhoneLogin.
     */
    private boolean onChangeViewModelPasswordNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the account list's data.
     */
    private boolean onChangeViewModelAccountList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.cache.user.TwUserInfoVo>> ViewModelAccountList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the eye icon's drawable.
     */
    private boolean onChangeViewModelPasswordVisibleData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordVisibleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each if below pairs a set of dirty bits with the views that depend on them. A view whose
     * bits are all clear keeps its current state.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are updating sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
        // @string/login_agreement filled with the user agreement and privacy links
        java.lang.String tvAgreementAndroidStringLoginAgreementInstanceGetLINKUSERAGREEMENTInstanceGetLINKPRIVACY = null;
        // viewModel.accountNum.value
        java.lang.String viewModelAccountNumValue = null;
        // viewModel.accountNum.value.length() != 0
        boolean viewModelAccountNumValueNotEmpty = false;
        // viewModel.accountNum.value.length() > 0
        boolean viewModelAccountNumValueLengthInt0 = false;
        // viewModel.passwordNum
        androidx.lifecycle.LiveData<java.lang.String> viewModelPasswordNum = null;
        // viewModel.passwordNum.value
        java.lang.String viewModelPasswordNumValue = null;
        // viewModel.passwordNum.value.length()
        int viewModelPasswordNumValueLength = 0;
        // viewModel.passwordNum.value.length() > 0
        boolean viewModelPasswordNumValueLengthInt0 = false;
        // viewModel.accountList.value
        java.util.List<com.zx.box.common.cache.user.TwUserInfoVo> viewModelAccountListValue = null;
        // viewModel.passwordVisibleData.value ? R.drawable.ic_password_visible : R.drawable.ic_password_invisible
        android.graphics.drawable.Drawable viewModelPasswordVisibleDataDrawable = null;
        // account and password are both non-empty
        boolean viewModelAccountAndPasswordNotEmpty = false;

        // The agreement text depends only on resources and Constants, so it is built only on a
        // full refresh; a new view model (0x10) does not rebuild it.
        if ((dirtyFlags & 0x20L) != 0) {
            Constants INSTANCE = Constants.INSTANCE;
            tvAgreementAndroidStringLoginAgreementInstanceGetLINKUSERAGREEMENTInstanceGetLINKPRIVACY = this.tvAgreement.getResources().getString(R.string.login_agreement, INSTANCE.getLINK_USER_AGREEMENT(), INSTANCE.getLINK_PRIVACY());
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x33 covers an account change, a password change, a new model or a full
            // refresh, because the button state needs both values. So a password-only change still
            // re-reads the account.
            if ((dirtyFlags & 0x33L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelAccountNum = null;
                if (viewModel != null) {
                    // read viewModel.accountNum
                    viewModelAccountNum = viewModel.get_accountNum();
                }
                // Registers accountNum as local field 0, which routes its later changes into
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelAccountNum);
                if (viewModelAccountNum != null) {
                    // read viewModel.accountNum.value
                    viewModelAccountNumValue = viewModelAccountNum.getValue();
                }
                int viewModelAccountNumValueLength = 0;
                if (viewModelAccountNumValue != null) {
                    viewModelAccountNumValueLength = viewModelAccountNumValue.length();
                }
                // A null account leaves the length at 0, so it is treated the same as an empty
                // string.
                viewModelAccountNumValueNotEmpty = viewModelAccountNumValueLength != 0;
                if((dirtyFlags & 0x33L) != 0) {
                    // 0x80: the password is read only when the account is non-empty
                    if(viewModelAccountNumValueNotEmpty) {
                            // 0x80 and 0x40 exist only in this local copy, never in mDirtyFlags.
                            // For example, account "abc" adds 0x80, while account "" adds 0x40,
                            // and the password block below is then skipped.
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // The clear-icon flag is computed under the same 0x31 condition under which it is
                // applied, so on a password-only change it stays false and is not used.
                viewModelAccountNumValueLengthInt0 = (dirtyFlags & 0x31L) != 0 && viewModelAccountNumValueLength > 0;
            }
            // Mask 0x32 covers a password change, a new model or a full refresh.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordNum
                    viewModelPasswordNum = viewModel.get_passwordNum();
                }
                updateLiveDataRegistration(1, viewModelPasswordNum);
                if (viewModelPasswordNum != null) {
                    // read viewModel.passwordNum.value
                    viewModelPasswordNumValue = viewModelPasswordNum.getValue();
                }
                if (viewModelPasswordNumValue != null) {
                    viewModelPasswordNumValueLength = viewModelPasswordNumValue.length();
                }
                // A null or empty password gives false, which hides the eye icon.
                viewModelPasswordNumValueLengthInt0 = viewModelPasswordNumValueLength > 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.zx.box.common.cache.user.TwUserInfoVo>> viewModelAccountList = null;
                if (viewModel != null) {
                    // read viewModel.accountList
                    viewModelAccountList = viewModel.getAccountList();
                }
                updateLiveDataRegistration(2, viewModelAccountList);
                if (viewModelAccountList != null) {
                    // read viewModel.accountList.value
                    viewModelAccountListValue = viewModelAccountList.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasswordVisibleData = null;
                if (viewModel != null) {
                    // read viewModel.passwordVisibleData
                    viewModelPasswordVisibleData = viewModel.getPasswordVisibleData();
                }
                updateLiveDataRegistration(3, viewModelPasswordVisibleData);
                java.lang.Boolean viewModelPasswordVisibleDataValue = null;
                if (viewModelPasswordVisibleData != null) {
                    // read viewModel.passwordVisibleData.value
                    viewModelPasswordVisibleDataValue = viewModelPasswordVisibleData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing visibility value shows
                // the invisible icon.
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordVisibleDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordVisibleDataValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordVisibleDataValue) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Loaded from ivPasswordVisible's context: true picks ic_password_visible, while
                // false or null picks ic_password_invisible.
                viewModelPasswordVisibleDataDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordVisible.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordVisibleDataValue ? R.drawable.ic_password_visible : R.drawable.ic_password_invisible);
            }
        }
        // The password is read again here because the 0x32 block may not have run, as on an
        // account-only change (0x1).
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                // read viewModel.passwordNum
                viewModelPasswordNum = viewModel.get_passwordNum();
            }
            updateLiveDataRegistration(1, viewModelPasswordNum);
            if (viewModelPasswordNum != null) {
                // read viewModel.passwordNum.value
                viewModelPasswordNumValue = viewModelPasswordNum.getValue();
            }
            // A null password falls back to viewModelPasswordNumValueLength, which stays 0 unless
            // a non-null password was read above, so null counts as empty.
            viewModelAccountAndPasswordNotEmpty = (viewModelPasswordNumValue != null ? viewModelPasswordNumValue.length() : viewModelPasswordNumValueLength) != 0;
        }
        // Forces false unless the account block ran and found a non-empty account. Examples: "abc"
        // with "x" gives true, "abc" with "" gives false, and "" gives false without the password
        // ever being read.
        if ((dirtyFlags & 0x33L) == 0 || !viewModelAccountNumValueNotEmpty) {
            viewModelAccountAndPasswordNotEmpty = false;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnLineV, false);
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAccountandroidTextAttrChanged);
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            // api target 1
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView9, false);
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreement, tvAgreementAndroidStringLoginAgreementInstanceGetLINKUSERAGREEMENTInstanceGetLINKPRIVACY);
            // api target 1
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvMobileLogin, false);
        }
        // The account text and the clear icon update on an account change, a new model or a full
        // refresh. The icon shows only for a non-empty account.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAccount, viewModelAccountNumValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivClearAccount, viewModelAccountNumValueLengthInt0);
        }
        // Sets the password text and the eye icon's visibility; the icon shows only when the
        // password has at least one character.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordNumValue);
            // api target 1
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivPasswordVisible, viewModelPasswordNumValueLengthInt0);
        }
        // The eye icon's image follows passwordVisibleData, including when a new model arrives.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordVisible, viewModelPasswordVisibleDataDrawable);
        }
        // Hands the saved-account list to the RecyclerView helper; the list is null when there is
        // no model or no value.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvAccountList, viewModelAccountListValue);
        }
        // The same flag both styles and enables tvPhoneLogin, so the button is active only when
        // the account and the password are both non-empty.
        if ((dirtyFlags & 0x33L) != 0) {
            // api target 1
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvPhoneLogin, viewModelAccountAndPasswordNotEmpty);
            // api target 1
            com.zx.box.login.temp.isEnable(this.tvPhoneLogin, viewModelAccountAndPasswordNotEmpty);
        }
    }
}
