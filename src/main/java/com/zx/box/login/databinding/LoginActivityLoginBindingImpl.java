/*
 * Binds the main login screen: a ShapeConstraintLayout root holding two included child bindings
 * (phone-number login and third-party login), plus views whose text and visibility are set once
 * per full invalidation. Bit 0x4 marks full invalidation, and bits 0x1 and 0x2 record changes
 * reported by the two children. The children refresh themselves through executeBindingsOn at the
 * end of every pass. invalidateAll, hasPendingBindings and setLifecycleOwner forward to both
 * children so they stay in step with this binding.
 */
package com.zx.box.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.constant.Constants;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.login.BR;
import com.zx.box.login.R;
import com.zx.net.init.model.InitVo;
import com.zx.net.init.util.ServerConfig;

public class LoginActivityLoginBindingImpl extends LoginActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. The root (index 0) includes the phone-login layout at slot 5 and
        // the third-party layout at slot 6, each paired with its tag and layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"login_layout_phone_num_login", "third_party_login"},
            new int[] {5, 6},
            new int[] {R.layout.login_layout_phone_num_login,
                com.zx.box.common.R.layout.third_party_login});
        // The id-only title bar and logo go to slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
    }
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 9 slots and creates the child bindings for the included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, namely the two child bindings, which are ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.zx.box.login.databinding.LoginLayoutPhoneNumLoginBinding) bindings[5]
            , (com.zx.box.common.databinding.ThirdPartyLoginBinding) bindings[6]
            , (com.zx.box.common.widget.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.htmltag.HtmlTagCheckedTextView) bindings[4]
            );
        this.btnLineV.setTag(null);
        // Makes this binding the container of the child, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutPhoneLogin);
        setContainedBinding(this.layoutThirdPartyLogin);
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountLogin.setTag(null);
        this.tvAccountRegister.setTag(null);
        this.tvAgreement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests for its own views.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind also refreshes the included layouts.
        layoutPhoneLogin.invalidateAll();
        layoutThirdPartyLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen.
        if (layoutPhoneLogin.hasPendingBindings()) {
            return true;
        }
        if (layoutThirdPartyLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed in the children uses the same lifecycle owner.
        layoutPhoneLogin.setLifecycleOwner(lifecycleOwner);
        layoutThirdPartyLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPhoneLogin((com.zx.box.login.databinding.LoginLayoutPhoneNumLoginBinding) object, fieldId);
            case 1 :
                return onChangeLayoutThirdPartyLogin((com.zx.box.common.databinding.ThirdPartyLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPhoneLogin(com.zx.box.login.databinding.LoginLayoutPhoneNumLoginBinding LayoutPhoneLogin, int fieldId) {
        // Sets 0x1 and returns true so a rebind is requested. This binding's own views depend only
        // on 0x4, while the child's work runs through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutThirdPartyLogin(com.zx.box.common.databinding.ThirdPartyLoginBinding LayoutThirdPartyLogin, int fieldId) {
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
            // Snapshot and clear under the lock, as in the register binding.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvAgreementAndroidStringLoginAgreementConstantsINSTANCEGetLINKUSERAGREEMENTConstantsINSTANCEGetLINKPRIVACY = null;
        int serverConfigGetInstanceGetInitVoGetTwAccountEnable = 0;
        boolean serverConfigGetInstanceGetInitVoGetTwAccountEnable1 = false;

        // Constants and ServerConfig are not observed, so a change to the server config shows up
        // only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {


                // read Constants.INSTANCE.getLINK_USER_AGREEMENT()
                String constantsINSTANCEGetLINKUSERAGREEMENT = Constants.INSTANCE.getLINK_USER_AGREEMENT();
                // read Constants.INSTANCE.getLINK_PRIVACY()
                String constantsINSTANCEGetLINKPRIVACY = Constants.INSTANCE.getLINK_PRIVACY();
                // read ServerConfig.INSTANCE.getInitVo()
                InitVo serverConfigGetInstanceGetInitVo = ServerConfig.INSTANCE.getInitVo();

                // read @string/login_agreement with both links
                tvAgreementAndroidStringLoginAgreementConstantsINSTANCEGetLINKUSERAGREEMENTConstantsINSTANCEGetLINKPRIVACY = tvAgreement.getResources().getString(R.string.login_agreement, constantsINSTANCEGetLINKUSERAGREEMENT, constantsINSTANCEGetLINKPRIVACY);

                // A null InitVo leaves the value at 0, which hides the account-login views.
                if (serverConfigGetInstanceGetInitVo != null) {
                    // read ServerConfig.INSTANCE.getInitVo().getTwAccountEnable()
                    serverConfigGetInstanceGetInitVoGetTwAccountEnable = serverConfigGetInstanceGetInitVo.getTwAccountEnable();
                }


                // read (ServerConfig.INSTANCE.getInitVo().getTwAccountEnable()) == (1)
                serverConfigGetInstanceGetInitVoGetTwAccountEnable1 = (serverConfigGetInstanceGetInitVoGetTwAccountEnable) == (1);
        }
        // For example, twAccountEnable 1 shows btnLineV, tvAccountLogin and tvAccountRegister,
        // while 0 or any other value hides all three.
        if ((dirtyFlags & 0x4L) != 0) {
            CommonBindingAdapter.isShow(this.btnLineV, serverConfigGetInstanceGetInitVoGetTwAccountEnable1);
            CommonBindingAdapter.isShow(this.tvAccountLogin, serverConfigGetInstanceGetInitVoGetTwAccountEnable1);
            CommonBindingAdapter.isShow(this.tvAccountRegister, serverConfigGetInstanceGetInitVoGetTwAccountEnable1);
            TextViewBindingAdapter.setText(this.tvAgreement, tvAgreementAndroidStringLoginAgreementConstantsINSTANCEGetLINKUSERAGREEMENTConstantsINSTANCEGetLINKPRIVACY);
        }
        // Runs on every pass, whatever this binding's flags are, so pending changes in the
        // children are applied.
        ViewDataBinding.executeBindingsOn(this.layoutPhoneLogin);
        ViewDataBinding.executeBindingsOn(this.layoutThirdPartyLogin);
    }
}
