/*
 * Binds the forum-management layout to a BbsManageViewModel, whose forum LiveData supplies the
 * avatar URL, name, heat score and active score shown in four views. Setters and LiveData
 * callbacks only set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, re-registers the LiveData observer and pushes
 * the current values into the views.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsActivityBbsManageBindingImpl extends BbsActivityBbsManageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID that has no binding expression to its slot in the bindings array.
        // Slots 0 to 4 hold the root and the four bound views, and slots 5 to 12 hold these views,
        // so mapBindings is told 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_bbs_manage, 5);
        sViewsWithIds.put(R.id.view_title_divide, 6);
        sViewsWithIds.put(R.id.tv_hot_label, 7);
        sViewsWithIds.put(R.id.tv_hot_divider, 8);
        sViewsWithIds.put(R.id.tv_active_label, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.v_mi_manage_divider, 11);
        sViewsWithIds.put(R.id.vp_manage, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsActivityBbsManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BbsActivityBbsManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the forum LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.zx.box.common.widget.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActive.setTag(null);
        this.tvHot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so invalidateAll replaces the
        // all-ones value with 0x4 and the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the data variable is accepted; any other ID returns false, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.BbsManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.BbsManageViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks that the view model itself was replaced, so the forum LiveData is read
            // again from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataForum((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.ForumInfoVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataForum(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.ForumInfoVo> DataForum, int fieldId) {
        // Only a whole-object change (BR._all, 0) marks bit 0x1; a change reported with any other
        // property ID is ignored and returns false.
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
            // Copying and zeroing the flags under the lock means changes that arrive while the
            // views update set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataForumHeatScore = 0;
        java.lang.String dataForumIcon = null;
        java.lang.String dataForumName = null;
        com.zx.box.bbs.vm.BbsManageViewModel data = mData;
        int dataForumActiveScore = 0;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.ForumInfoVo> dataForum = null;
        float dataForumGetResourcesGetDimensionDpDp12 = 0;
        com.zx.box.common.bean.ForumInfoVo dataForumGetValue = null;

        // 0x7 covers all three flags, so any setData, forum change or full invalidation rereads
        // the whole chain. For example, after setData with a view model whose forum value is null,
        // the avatar gets a null URL, both scores show 0 and the name is null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.forum
                    dataForum = data.getForum();
                }
                // Called even when dataForum is null, so the slot-0 observer follows whichever
                // LiveData the current view model returns, or none.
                updateLiveDataRegistration(0, dataForum);


                if (dataForum != null) {
                    // read data.forum.getValue()
                    dataForumGetValue = dataForum.getValue();
                }


                if (dataForumGetValue != null) {
                    // read data.forum.getValue().heatScore
                    dataForumHeatScore = dataForumGetValue.getHeatScore();
                    // read data.forum.getValue().icon
                    dataForumIcon = dataForumGetValue.getIcon();
                    // read data.forum.getValue().name
                    dataForumName = dataForumGetValue.getName();
                    // read data.forum.getValue().activeScore
                    dataForumActiveScore = dataForumGetValue.getActiveScore();
                }
                // getDimension converts the dp_12 dimension to pixels; it is the only float
                // argument passed to setImageUrl.
                dataForumGetResourcesGetDimensionDpDp12 = this.ivAvatar.getResources().getDimension(R.dimen.dp_12);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataForumIcon, R.drawable.common_ic_default_app, null, null, null, null, null, null, ((float) dataForumGetResourcesGetDimensionDpDp12), null, null);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvActive, null, dataForumActiveScore);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvHot, null, dataForumHeatScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataForumName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.forum
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
