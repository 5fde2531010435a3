/*
 * Binds the portrait game menu layout to a CloudGameViewModel. It shows or hides clMenuContent
 * from the view model's isMenuShow LiveData, and it feeds the actionList LiveData into the
 * rcvAction RecyclerView. Setters and LiveData callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the same lock, then refreshes
 * only the views whose bits are set. Bit 0x1 stands for the action list, 0x2 for the menu flag,
 * 0x4 for a new view model and 0x8 for a full refresh.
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
public class GameMenuFragmentBindingImpl extends GameMenuFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3 to 6 of the bindings array, so mapBindings can place views that
     * have an id but no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pack_up, 3);
        sViewsWithIds.put(R.id.ll_exit, 4);
        sViewsWithIds.put(R.id.tv_menu_exit, 5);
        sViewsWithIds.put(R.id.fragment_action, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public GameMenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array: slots 0 to 2 are the root, clMenuContent and
        // rcvAction, and slots 3 to 6 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GameMenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2, null, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.FrameLayout) bindings[6], (android.widget.LinearLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[5], (android.view.View) bindings[3]);
        // Clears the binding tags that mapBindings matched on, now that the views are held in
        // fields.
        this.clMenuContent.setTag(null);
        this.llMenuContainer.setTag(null);
        this.rcvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 still passes every mask in executeBindings (0xd, 0xe and 0xf), so
            // the next pass reads and rebinds both values.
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
            // 0x4 lies in both 0xd and 0xe, so a new view model, or null, makes the next pass
            // re-read and re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for the action list and
        // 1 for the menu flag; other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelActionList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.CloudGameMenuActionVo>>) object, fieldId);
            case 1:
                return onChangeViewModelIsMenuShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelActionList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.CloudGameMenuActionVo>> ViewModelActionList, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMenuShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMenuShow, int fieldId) {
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
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zx.cloudgame.model.CloudGameMenuActionVo> viewModelActionListGet = null;
        com.zx.cloudgame.ui.CloudGameViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMenuShow = null;
        java.lang.Boolean viewModelIsMenuShowShow = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.cloudgame.model.CloudGameMenuActionVo>> viewModelActionList = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ActionList
                        viewModelActionList = viewModel.getActionList();
                    }
                    // Runs even when viewModel is null, so the observer on the previously
                    // registered list LiveData is dropped.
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
                    updateLiveDataRegistration(1, viewModelIsMenuShow);


                if (viewModelIsMenuShow != null) {
                    // read viewModel.isMenuShow.getValue()
                    viewModelIsMenuShowShow = viewModelIsMenuShow.getValue();
                }
            }
        }
        // Example: if only isMenuShow emits, flags are 0x2; 0x2 & 0xe is nonzero but 0x2 & 0xd is
        // zero, so only clMenuContent is updated and the list keeps its data.
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null LiveData value, or the false left by a missing view model,
            // into a plain false.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clMenuContent, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMenuShowShow));
        }
        if ((dirtyFlags & 0xdL) != 0) {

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
