/*
 * Drives the community search-result dialog: the showDel flag toggles the clear button, and the
 * view model's search-result LiveData fills the result list. Setters and the LiveData callback OR
 * bits into mDirtyFlags and request a rebind. Bit 0x1 means the result list changed, 0x2 showDel
 * was set, 0x4 viewModel was set, and 0x8 means everything. executeBindings takes and clears the
 * mask, then updates only the views whose bits are set.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.vm.NewBBSViewModel2;
import com.zx.box.common.bean.ForumInfoVo;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;

import java.util.List;

public class BbsDialogSearchResultCommunityBindingImpl extends BbsDialogSearchResultCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three id-only views take fixed slots 3 to 5; bound views fill slots 0 to 2 through
        // their tags.
        sViewsWithIds.put(R.id.sl_search_root, 3);
        sViewsWithIds.put(R.id.et_search_community, 4);
        sViewsWithIds.put(R.id.tv_close_search_result, 5);
    }

    public BbsDialogSearchResultCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BbsDialogSearchResultCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, for the search-result LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zx.box.common.widget.shape.ShapeRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Only the views found through binding tags have them cleared; the three id-only views are
        // left alone.
        this.clCommunityResultRoot.setTag(null);
        this.ivClearSearchResult.setTag(null);
        this.rvSearchCommunity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, since both masks tested in executeBindings include it.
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

    /**
     * Returns false for ids this layout does not declare; a wrongly typed value fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showDel == variableId) {
            setShowDel((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.bbs.vm.NewBBSViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDel(@Nullable java.lang.Boolean ShowDel) {
        this.mShowDel = ShowDel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showDel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zx.box.bbs.vm.NewBBSViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read getSearchGameBBS, so a different view model's
            // LiveData is picked up.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchGameBBS((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.bean.ForumInfoVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchGameBBS(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.bean.ForumInfoVo>> ViewModelSearchGameBBS, int fieldId) {
        // LiveData changes arrive as BR._all, so other field ids are ignored.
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
        // Copying and clearing under the lock means a change during this pass sets a fresh bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDel = mShowDel;
        NewBBSViewModel2 viewModel = mViewModel;
        boolean showDelGetValue = false;
        MutableLiveData<List<ForumInfoVo>> viewModelSearchGameBBS = null;
        List<ForumInfoVo> viewModelSearchGameBBSGetValue = null;

        // 0xa means showDel or everything changed; unboxing maps null to false, so the clear
        // button gets false until showDel is true.
        if ((dirtyFlags & 0xaL) != 0) {
            showDelGetValue = ViewDataBinding.safeUnbox(showDel);
        }
        // 0xd means the result list, the view model or everything changed; a null view model
        // leaves the LiveData null, which drops the slot 0 observer.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelSearchGameBBS = viewModel.getSearchGameBBS();
            }
            updateLiveDataRegistration(0, viewModelSearchGameBBS);
            if (viewModelSearchGameBBS != null) {
                viewModelSearchGameBBSGetValue = viewModelSearchGameBBS.getValue();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            CommonBindingAdapter.isShow(this.ivClearSearchResult, showDelGetValue);
        }
        // Example: with dirty at 0x2, only the clear button update runs, and the result list's
        // data is not touched.
        if ((dirtyFlags & 0xdL) != 0) {
            RecyclerViewBindingAdapter.data(this.rvSearchCommunity, viewModelSearchGameBBSGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
