/*
 * Connects the default community-search dialog views to two variables and two LiveData lists
 * through a bitmask of dirty flags. Setters and LiveData callbacks OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the mask under the lock, recomputes only
 * the values whose bits are set, and pushes them to the views. Bit 0x1 means the user forum tab
 * list changed, 0x2 the game list changed, 0x4 showDelCommunity was set, 0x8 viewModel was set,
 * and 0x10 means everything. Bits 0x20 through 0x100 record which branch a condition took during
 * one pass.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.vm.NewBBSViewModel2;
import com.zx.box.common.bean.ForumInfoVo;
import com.zx.box.common.bean.ForumTabVo;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;

import java.util.List;

public class BbsDialogSearchCommunityDefaultBindingImpl extends BbsDialogSearchCommunityDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 7 and 8 in the bindings
        // array; slots 0 to 6 come from the binding tags on bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_search_default_root, 7);
        sViewsWithIds.put(R.id.iv_close_search_dialog, 8);
    }

    /**
     * Maps the root's tree into a 9-slot array, matching the highest slot index 8 above.
     */
    public BbsDialogSearchCommunityDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BbsDialogSearchCommunityDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-field slots: slot 0 holds the user forum tab LiveData
        // and slot 1 the game list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zx.box.common.widget.shape.ShapeRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Each bound view carried a tag only so mapBindings could find its slot; once the array is
        // built, the tag is cleared.
        this.clSearchDefaultRoot.setTag(null);
        this.rvLatelyPlayCommunity.setTag(null);
        this.rvMoreCommunity.setTag(null);
        this.tvEditLatelyCommunity.setTag(null);
        this.tvLatelyTips.setTag(null);
        this.tvMoreCommunityTips.setTag(null);
        this.viewSpace.setTag(null);
        // Stores this binding on the root, so bind or DataBindingUtil.getBinding on the same view
        // can find it.
        setRootTag(root);
        // Marks every expression dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because every mask tested against
                // the incoming flags includes that bit.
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

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare, so the caller can tell the variable was ignored. A wrongly typed value
     * fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showDelCommunity == variableId) {
            setShowDelCommunity((java.lang.Boolean) variable);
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
    public void setShowDelCommunity(@Nullable java.lang.Boolean ShowDelCommunity) {
        this.mShowDelCommunity = ShowDelCommunity;
        synchronized(this) {
            // Bit 0x4 only re-derives the edit label text; the lists are not touched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showDelCommunity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zx.box.bbs.vm.NewBBSViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 re-reads both LiveData getters and re-registers the observers, since a
            // different view model can hold different LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's @Bindable properties; this is separate from the
        // rebind request that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; a true
        // return makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserForumTab((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.bean.ForumTabVo>>) object, fieldId);
            case 1 :
                return onChangeViewModelGameBBS((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.bean.ForumInfoVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserForumTab(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.bean.ForumTabVo>> ViewModelUserForumTab, int fieldId) {
        // LiveData changes arrive as BR._all, so any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameBBS(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.bean.ForumInfoVo>> ViewModelGameBBS, int fieldId) {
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
        // Copying and clearing under the lock means a change that lands during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDelCommunity = mShowDelCommunity;
        NewBBSViewModel2 viewModel = mViewModel;
        java.lang.String tvEditLatelyCommunityAndroidStringBbsEditStringTipsTvEditLatelyCommunityAndroidStringBbsEditFinishDelStringTipsTvEditLatelyCommunityGetResourcesGetStringShowDelCommunityBoolean1StringBbsEditFinishDelStringTipsTvEditLatelyCommunityGetResourcesGetStringShowDelCommunityBoolean0StringBbsEditStringTips = null;
        int gameBBSSize = 0;
        boolean gameBBSSizeInt0 = false;
        boolean viewModelUserForumTabSizeInt0 = false;
        List<ForumInfoVo> viewModelGameBBSGetValue = null;
        List<ForumTabVo> viewModelUserForumTabGetValue = null;
        MutableLiveData<List<ForumInfoVo>> viewModelGameBBS = null;
        MutableLiveData<List<ForumTabVo>> viewModelUserForumTab = null;

        // Only a new showDelCommunity or a full invalidate rebuilds the label, and null unboxes to
        // false. Example: true picks bbs_edit_finish_del_string_tips and records 0x40; false picks
        // bbs_edit_string_tips and records 0x20.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean showDelCommunityGetValue = ViewDataBinding.safeUnbox(showDelCommunity);
            if ((dirtyFlags & 0x14L) != 0) {
                if (showDelCommunityGetValue) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            tvEditLatelyCommunityAndroidStringBbsEditStringTipsTvEditLatelyCommunityAndroidStringBbsEditFinishDelStringTipsTvEditLatelyCommunityGetResourcesGetStringShowDelCommunityBoolean1StringBbsEditFinishDelStringTipsTvEditLatelyCommunityGetResourcesGetStringShowDelCommunityBoolean0StringBbsEditStringTips = showDelCommunityGetValue ? tvEditLatelyCommunity.getResources().getString(R.string.bbs_edit_finish_del_string_tips) : tvEditLatelyCommunity.getResources().getString(R.string.bbs_edit_string_tips);
        }
        // 0x1b covers the tab list, game list, view model and full invalidate; the tab list is
        // read whenever any of these is dirty, because its size also feeds the spacer.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (viewModel != null) {
                viewModelUserForumTab = viewModel.getUserForumTab();
            }
            // Re-registering slot 0 moves the observer to the current LiveData; passing null drops
            // it.
            updateLiveDataRegistration(0, viewModelUserForumTab);
            if (viewModelUserForumTab != null) {
                viewModelUserForumTabGetValue = viewModelUserForumTab.getValue();
            }
            // A null list counts as size 0, so the recent list, its tip and its edit button all
            // get false.
            int viewModelUserForumTabSize = viewModelUserForumTabGetValue != null ? viewModelUserForumTabGetValue.size() : 0;
            viewModelUserForumTabSizeInt0 = viewModelUserForumTabSize > 0;
            if ((dirtyFlags & 0x1bL) != 0) {
                // Records 0x100 for a non-empty tab list; the later game-list re-read depends on
                // that bit.
                if (viewModelUserForumTabSizeInt0) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The game list is read here only when its own data, the view model or everything
            // changed, so a change to the tab list alone leaves gameBBSSizeInt0 false at this
            // point.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelGameBBS = viewModel.getGameBBS();
                }
                updateLiveDataRegistration(1, viewModelGameBBS);
                if (viewModelGameBBS != null) {
                    viewModelGameBBSGetValue = viewModelGameBBS.getValue();
                }
                if (viewModelGameBBSGetValue != null) {
                    gameBBSSize = viewModelGameBBSGetValue.size();
                }
                gameBBSSizeInt0 = gameBBSSize > 0;
            }
        }
        // the game list is read again only while the user forum tab list is not empty
        boolean viewModelGameBBSSizeInt0;
        // Example: dirty is 0x1 and the tab list grows from 0 to 3 items. 0x100 is set, and this
        // block reads a game list of 5, so the spacer becomes visible, while rvMoreCommunity is
        // not re-bound because 0x1a is clear.
        if ((dirtyFlags & 0x100L) != 0) {
            MutableLiveData<List<ForumInfoVo>> gameBBSData = viewModel != null ? viewModel.getGameBBS() : viewModelGameBBS;
            updateLiveDataRegistration(1, gameBBSData);
            if (gameBBSData != null) {
                viewModelGameBBSGetValue = gameBBSData.getValue();
            }
            // If the LiveData holds null, this falls back to gameBBSSize from the earlier block,
            // which is 0 if that block did not run.
            viewModelGameBBSSizeInt0 = (viewModelGameBBSGetValue != null ? viewModelGameBBSGetValue.size() : gameBBSSize) > 0;
        }
        else {
            viewModelGameBBSSizeInt0 = gameBBSSizeInt0;
        }
        // The spacer needs both lists to be non-empty; when no list-related bit is set, the value
        // stays false but is never applied.
        boolean viewSpaceShow = (dirtyFlags & 0x1bL) != 0 && viewModelUserForumTabSizeInt0 && viewModelGameBBSSizeInt0;

        // 0x19 means the tab list, the view model or everything changed; the recent list, its tip
        // and its edit button share one visibility flag.
        if ((dirtyFlags & 0x19L) != 0) {
            RecyclerViewBindingAdapter.data(this.rvLatelyPlayCommunity, viewModelUserForumTabGetValue);
            CommonBindingAdapter.isShow(this.rvLatelyPlayCommunity, viewModelUserForumTabSizeInt0);
            CommonBindingAdapter.isShow(this.tvEditLatelyCommunity, viewModelUserForumTabSizeInt0);
            CommonBindingAdapter.isShow(this.tvLatelyTips, viewModelUserForumTabSizeInt0);
        }
        // 0x1a means the game list, the view model or everything changed; rvMoreCommunity and its
        // title follow viewModelGameBBSSizeInt0.
        if ((dirtyFlags & 0x1aL) != 0) {
            RecyclerViewBindingAdapter.data(this.rvMoreCommunity, viewModelGameBBSGetValue);
            CommonBindingAdapter.isShow(this.rvMoreCommunity, viewModelGameBBSSizeInt0);
            CommonBindingAdapter.isShow(this.tvMoreCommunityTips, viewModelGameBBSSizeInt0);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvEditLatelyCommunity, tvEditLatelyCommunityAndroidStringBbsEditStringTipsTvEditLatelyCommunityAndroidStringBbsEditFinishDelStringTipsTvEditLatelyCommunityGetResourcesGetStringShowDelCommunityBoolean1StringBbsEditFinishDelStringTipsTvEditLatelyCommunityGetResourcesGetStringShowDelCommunityBoolean0StringBbsEditStringTips);
        }
        // The spacer is updated under the same mask as the tab-list read, because either list can
        // change its visibility.
        if ((dirtyFlags & 0x1bL) != 0) {
            CommonBindingAdapter.isShow(this.viewSpace, viewSpaceShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
