/*
 * Binds the landscape game menu layout to a CloudGameViewModel. Its visibility binding targets
 * clContent rather than clMenuContent, and view_pack_up sits in slot 6 instead of 3. Changes to
 * the view model or to its actionList and isMenuShow LiveData only mark bits in mDirtyFlags and
 * request a rebind. executeBindings then applies the marked values: the menu flag drives
 * clContent's visibility, and the list goes to rcvAction. The bit meanings match the portrait
 * binding: 0x1 list, 0x2 menu flag, 0x4 view model, 0x8 full refresh.
 */
package com.zx.cloudgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.cloudgame.BR;
import com.zx.cloudgame.R;

/**
 * DataBindingImpl
 */
public class GameMenuFragmentBindingLandImpl extends GameMenuFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 3 to 6 of the bindings array to the views that need an id but have no
     * expression; slots 0 to 2 come from the root and the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_exit, 3);
        sViewsWithIds.put(R.id.tv_menu_exit, 4);
        sViewsWithIds.put(R.id.fragment_action, 5);
        sViewsWithIds.put(R.id.view_pack_up, 6);
    }

    /**
     * All bits set at start, so a binding pass is pending until executeBindings first clears them.
     */
    private long mDirtyFlags = -1L;

    public GameMenuFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GameMenuFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many LiveData slots this binding observes; the null fills
        // the view slot this layout does not have.
        super(bindingComponent, root, 2, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], null, (android.widget.FrameLayout) bindings[5], (android.widget.LinearLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[4], (android.view.View) bindings[6]);
        this.clContent.setTag(null);
        this.llMenuContainer.setTag(null);
        this.rcvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x8 alone satisfies every mask checked in
            // executeBindings, so nothing is skipped.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel, so the caller knows the variable was
        // not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.cloudgame.ui.CloudGameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.cloudgame.ui.CloudGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks the view model bit before notifying, so any rebind triggered by the
            // notification already sees it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the action list LiveData and slot 1 the menu flag, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelActionList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.CloudGameMenuActionVo>>) object, fieldId);
            case 1:
                return onChangeViewModelIsMenuShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelActionList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.CloudGameMenuActionVo>> ViewModelActionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMenuShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMenuShow, int fieldId) {
        // Other field ids return false and leave the flags alone, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset atomically; anything set afterwards waits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zx.cloudgame.model.CloudGameMenuActionVo> viewModelActionListGet = null;
        com.zx.cloudgame.ui.CloudGameViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMenuShow = null;
        java.lang.Boolean viewModelIsMenuShowShow = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.CloudGameMenuActionVo>> viewModelActionList = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is list (0x1), view model (0x4) or full refresh (0x8); a change only to the menu
            // flag skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ActionList
                        viewModelActionList = viewModel.getActionList();
                    }
                    updateLiveDataRegistration(0, viewModelActionList);


                if (viewModelActionList != null) {
                    // read viewModel.ActionList.getValue()
                    viewModelActionListGet = viewModelActionList.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMenuShow
                        viewModelIsMenuShow = viewModel.isMenuShow();
                    }
                    // With a null view model this registers null in slot 1, so no old isMenuShow
                    // LiveData keeps triggering rebinds.
                    updateLiveDataRegistration(1, viewModelIsMenuShow);


                if (viewModelIsMenuShow != null) {
                    // read viewModel.isMenuShow.getValue()
                    viewModelIsMenuShowShow = viewModelIsMenuShow.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: after setViewModel the flags are 0x4, so both this call and the list update
            // below run with the new model's current values.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clContent, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMenuShowShow));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null when there is no view model or the list LiveData holds no value yet.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvAction, viewModelActionListGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.ActionList
        flag 1 (0x2L): viewModel.isMenuShow
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
