/*
 * Binds the community layout to a NewBBSViewModel2 through dirty bits. setBbs and the two observed
 * LiveData sources, communityForum and currentPosition, each set a bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock and then refreshes only the views
 * whose inputs changed: the icon and name come from communityForum's value, and the pager position
 * from currentPosition. Paging is two-way, since vpCommunitycurrentPositionAttrChanged writes the
 * pager's position back into currentPosition. The one-time setup (the icon corner radius and that
 * listener) runs only on a pass that carries invalidateAll's bit 0x8.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.common.util.binding.ViewPager2BindingAdapter;

public class BbsFragmentNewBbs2BindingImpl extends BbsFragmentNewBbs2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds places the views that have ids but no expressions at slots 4 to 7 of the
        // bindings array. The root takes slot 0 and the three bound views take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_status_bar, 4);
        sViewsWithIds.put(R.id.cl_nav, 5);
        sViewsWithIds.put(R.id.ll_change_community, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Runs when the pager's position changes: it reads the position through
     * ViewPager2BindingAdapter and pushes it into mBbs.currentPosition. If mBbs or its
     * currentPosition is null, the new position is dropped and the model keeps its old value.
     */
    private InverseBindingListener vpCommunitycurrentPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int currentItem = ViewPager2BindingAdapter.getCurrentPosition(vpCommunity);
            // vm
            com.zx.box.bbs.vm.NewBBSViewModel2 vm = mBbs;
            // vm.currentPosition != null
            boolean vmCurrentPositionJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getCurrentPosition()
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentPosition = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentPosition = vm.getCurrentPosition();

                vmCurrentPositionJavaLangObjectNull = (vmCurrentPosition) != (null);
                if (vmCurrentPositionJavaLangObjectNull) {




                    // Example: swiping to page 2 stores 2 here. The observed LiveData then marks
                    // bit 0x2, and the next pass calls setCurrentPosition with 2.
                    vmCurrentPosition.setValue(((int) (currentItem)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces that
     * with 0x8.
     */
    private long mDirtyFlags = -1L;

    public BbsFragmentNewBbs2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots: the root, three bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BbsFragmentNewBbs2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable sources, matching registration slots 0 and 1 used by
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (com.zx.box.common.widget.StatusView) bindings[4]
            , (com.zx.box.common.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Clearing the tags removes the markers by which mapBindings located these views.
        this.ivRoundCommunityIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommunityName.setTag(null);
        this.vpCommunity.setTag(null);
        // Tags the root with this binding so the library can find the binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already satisfies every mask in
                // executeBindings (0xf, 0xd, 0xe and 0x8), so the first pass skips nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.bbs is accepted; any other id returns false, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.bbs == variableId) {
            setBbs((com.zx.box.bbs.vm.NewBBSViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBbs(@Nullable com.zx.box.bbs.vm.NewBBSViewModel2 Bbs) {
        this.mBbs = Bbs;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe. A new model therefore makes executeBindings
            // re-read both LiveData fields and move the observers onto the new model's instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bbs);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for communityForum and 1
        // for currentPosition. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBbsCommunityForum((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.ForumInfoVo>) object, fieldId);
            case 1 :
                return onChangeBbsCurrentPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBbsCommunityForum(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.ForumInfoVo> BbsCommunityForum, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true tells ViewDataBinding to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBbsCurrentPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> BbsCurrentPosition, int fieldId) {
        // Same rule as above, but for bit 0x2, which only the pager branch of executeBindings
        // tests.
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
        // Snapshotting and zeroing in one locked step means a bit set during this pass stays in
        // mDirtyFlags and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // field currentValue
        @androidx.annotation.Nullable java.lang.Integer bbsCurrentPositionGetValue = null;
        // field currentValue.name
        java.lang.String bbsCommunityForumName = null;
        // variablePrimitive
        int bbsCurrentPositionInt0 = 0;
        // variable
        com.zx.box.bbs.vm.NewBBSViewModel2 vm = mBbs;
        // field currentValue.icon
        java.lang.String bbsCommunityForumIcon = null;
        // bbs.communityForum
        androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.ForumInfoVo> bbsCommunityForum = null;
        // bbs.currentPosition
        androidx.lifecycle.MutableLiveData<java.lang.Integer> bbsCurrentPosition = null;
        // field currentValue
        com.zx.box.common.bean.ForumInfoVo bbsCommunityForumValue = null;
        // field currentValue
        java.lang.Integer bbsCurrentPositionValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                    // read bbs
                    vm = mBbs;


                    // 0xd = communityForum (0x1) | bbs (0x4) | invalidate (0x8), so a change to
                    // currentPosition alone leaves the icon and name untouched.
                    if ((dirtyFlags & 0xdL) != 0) {

                            if (vm != null) {
                                // read bbs.communityForum
                                bbsCommunityForum = vm.getCommunityForum();
                            }
                            // Runs even when bbsCommunityForum is null, so the old model's
                            // LiveData is unregistered when mBbs is cleared.
                            updateLiveDataRegistration(0, bbsCommunityForum);


                            if (bbsCommunityForum != null) {
                                // read bbs.communityForum.getValue()
                                bbsCommunityForumValue = bbsCommunityForum.getValue();
                            }


                            // With no forum value, both strings stay null and are passed on as
                            // null to the icon and name views.
                            if (bbsCommunityForumValue != null) {
                                // read bbs.communityForum.getValue().name
                                bbsCommunityForumName = bbsCommunityForumValue.getName();
                                // read bbs.communityForum.getValue().icon
                                bbsCommunityForumIcon = bbsCommunityForumValue.getIcon();
                            }
                    }
                    // 0xe = currentPosition (0x2) | bbs (0x4) | invalidate (0x8).
                    if ((dirtyFlags & 0xeL) != 0) {

                            if (vm != null) {
                                // read bbs.currentPosition
                                bbsCurrentPosition = vm.getCurrentPosition();
                            }
                            updateLiveDataRegistration(1, bbsCurrentPosition);


                            // A null model, null LiveData or null value all end as position 0
                            // through safeUnbox.
                            if (bbsCurrentPosition != null) {
                                // read bbs.currentPosition.getValue()
                                bbsCurrentPositionValue = bbsCurrentPosition.getValue();
                            }


                            // read ((bbs.currentPosition.getValue()))
                            bbsCurrentPositionGetValue = bbsCurrentPositionValue;


                            // unbox ((bbs.currentPosition.getValue())), null becomes 0
                            bbsCurrentPositionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(bbsCurrentPositionGetValue);
                    }
            }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Reached only on a pass with bit 0x8, because neither the radius nor the listener
            // depends on the model.
            com.zx.box.common.widget.RoundImageView.setCornerRadius(this.ivRoundCommunityIcon, this.ivRoundCommunityIcon.getResources().getDimension(R.dimen.dp_10));
            com.zx.box.common.util.binding.ViewPager2BindingAdapter.setCurrentPositionAttrChanged(this.vpCommunity, vpCommunitycurrentPositionAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Only the icon URL is bound; the remaining adapter parameters are passed as null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivRoundCommunityIcon, bbsCommunityForumIcon, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityName, bbsCommunityForumName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: currentPosition holding 3 moves the pager to 3, and holding null moves it
            // to 0.
            com.zx.box.common.util.binding.ViewPager2BindingAdapter.setCurrentPosition(this.vpCommunity, bbsCurrentPositionInt0, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bbs.communityForum
        flag 1 (0x2L): bbs.currentPosition
        flag 2 (0x4L): bbs
        flag 3 (0x8L): null
    flag mapping end*/
}
