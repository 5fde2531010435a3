/*
 * Drives the settings menu from two CloudGameViewModel LiveData values: currResolution in slot 0
 * and isMenuDefinitionShow in slot 1. Their changes, setViewModel and invalidateAll set the bits
 * 0x1, 0x2, 0x4 and 0x8 in mDirtyFlags and request a rebind. executeBindings snapshots the bits
 * and recomputes the resolution block when 0xd matches and the fold block when 0xe matches. It
 * then writes only the views of the blocks that ran. The user name, avatar, quality label,
 * net-state text and switch carry no binding here.
 */
package com.zx.cloudgame.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.cloudgame.BR;
import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

public class GameFragmentMenuSettingBindingImpl extends GameFragmentMenuSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views have no bound values, so they are found by id into indices 6 to 10,
        // while the six bound views are found by tag into 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_picture_quality, 8);
        sViewsWithIds.put(R.id.current_net_state, 9);
        sViewsWithIds.put(R.id.sw_cloud_device_net_state, 10);
    }
    /**
     * All bits are set at first, so hasPendingBindings is true until invalidateAll in the
     * constructor replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public GameFragmentMenuSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: 0 is the root LinearLayout llMenuSetting, 1 to 5 are the bound
        // views, and 6 to 10 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GameFragmentMenuSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags on the six tag-mapped views, the root included, before setRootTag
        // claims the root for this binding.
        this.ivMenuUnfold.setTag(null);
        this.llMenuDefinition.setTag(null);
        this.llMenuSetting.setTag(null);
        this.tvHighDefinition.setTag(null);
        this.tvResolution.setTag(null);
        this.tvStandardDefinition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, which both 0xd and 0xe
                // include, so both blocks run.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.cloudgame.ui.CloudGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zx.cloudgame.ui.CloudGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model re-reads both LiveData values and moves both
            // observers to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the first argument of updateLiveDataRegistration in
                // executeBindings, and the cast relies on that pairing.
                return onChangeViewModelCurrResolution((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMenuDefinitionShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrResolution(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrResolution, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; returning true asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMenuDefinitionShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMenuDefinitionShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a change during this pass survive and
        // lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudGameViewModel viewModel = mViewModel;
        MutableLiveData<Integer> viewModelCurrResolution = null;
        Integer viewModelCurrResolutionGetValue = null;
        int viewModelCurrResolutionGetValueSafeUnbox = 0;
        boolean isStandardDefinition = false;
        boolean isHighDefinition = false;
        int tvStandardDefinitionTextColor = 0;
        int tvStandardDefinitionBackgroundColor = 0;
        String tvResolutionText = null;
        int tvHighDefinitionTextColor = 0;
        int tvHighDefinitionBackgroundColor = 0;
        MutableLiveData<Boolean> viewModelIsMenuDefinitionShow = null;
        Boolean viewModelIsMenuDefinitionShowGetValue = null;
        boolean viewModelIsMenuDefinitionShowGetValueSafeUnbox = false;
        Drawable ivMenuUnfoldDrawable = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currResolution
                    viewModelCurrResolution = viewModel.getCurrResolution();
                }
                    // A null LiveData is still passed, so any observer on a previous model's value
                    // is removed.
                    updateLiveDataRegistration(0, viewModelCurrResolution);


                if (viewModelCurrResolution != null) {
                    // read viewModel.currResolution.getValue()
                    viewModelCurrResolutionGetValue = viewModelCurrResolution.getValue();
                }


                // A null model, LiveData or value unboxes to 0, which selects standard definition.
                // Example: value 0 gives tvStandardDefinition cl_FF6611 text on a cl_1AFF6611
                // background and tvHighDefinition white on transparent; value 1 swaps the two.
                viewModelCurrResolutionGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelCurrResolutionGetValue);


                // read viewModel.currResolution.getValue() == 0
                isStandardDefinition = viewModelCurrResolutionGetValueSafeUnbox == 0;
                // read viewModel.currResolution.getValue() == 1
                isHighDefinition = viewModelCurrResolutionGetValueSafeUnbox == 1;
                if((dirtyFlags & 0xdL) != 0) {
                    if(isStandardDefinition) {
                            dirtyFlags |= 0x20L | 0x800L | 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x400L | 0x1000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(isHighDefinition) {
                            dirtyFlags |= 0x80L | 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x4000L;
                    }
                }

                // read viewModel.currResolution.getValue() == 0 ? @color/cl_FF6611 : @color/white
                tvStandardDefinitionTextColor = getColorFromResource(tvStandardDefinition, isStandardDefinition ? R.color.cl_FF6611 : R.color.white);
                // read viewModel.currResolution.getValue() == 0 ? @color/cl_1AFF6611 : @color/transparent
                tvStandardDefinitionBackgroundColor = getColorFromResource(tvStandardDefinition, isStandardDefinition ? R.color.cl_1AFF6611 : R.color.transparent);
                // The label tests only isStandardDefinition, so value 1 shows
                // menu_high_definition, and so does a value such as 2, for which neither option
                // gets the highlight colours.
                tvResolutionText = tvResolution.getResources().getString(isStandardDefinition ? R.string.menu_standard_definition : R.string.menu_high_definition);
                // read viewModel.currResolution.getValue() == 1 ? @color/cl_FF6611 : @color/white
                tvHighDefinitionTextColor = isHighDefinition ? getColorFromResource(tvHighDefinition, R.color.cl_FF6611) : getColorFromResource(tvHighDefinition, R.color.white);
                // read viewModel.currResolution.getValue() == 1 ? @color/cl_1AFF6611 : @color/transparent
                tvHighDefinitionBackgroundColor = getColorFromResource(tvHighDefinition, isHighDefinition ? R.color.cl_1AFF6611 : R.color.transparent);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMenuDefinitionShow()
                    viewModelIsMenuDefinitionShow = viewModel.isMenuDefinitionShow();
                }
                    // Same registration rule as slot 0: a null LiveData releases the old observer.
                    updateLiveDataRegistration(1, viewModelIsMenuDefinitionShow);


                if (viewModelIsMenuDefinitionShow != null) {
                    // read viewModel.isMenuDefinitionShow().getValue()
                    viewModelIsMenuDefinitionShowGetValue = viewModelIsMenuDefinitionShow.getValue();
                }


                // Null counts as false, which picks the icon_menu_unfold drawable and passes false
                // for llMenuDefinition.
                viewModelIsMenuDefinitionShowGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsMenuDefinitionShowGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsMenuDefinitionShowGetValueSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.isMenuDefinitionShow().getValue() ? @drawable/iv_menu_fold : @drawable/icon_menu_unfold
                ivMenuUnfoldDrawable = AppCompatResources.getDrawable(ivMenuUnfold.getContext(), viewModelIsMenuDefinitionShowGetValueSafeUnbox ? R.drawable.iv_menu_fold : R.drawable.icon_menu_unfold);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The fold icon and the sub-menu flag come from the same boolean, so they change in
            // the same pass.
            ImageViewBindingAdapter.setImageDrawable(this.ivMenuUnfold, ivMenuUnfoldDrawable);
            CommonBindingAdapter.isShow(this.llMenuDefinition, viewModelIsMenuDefinitionShowGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Colour ints become ColorDrawable backgrounds, while text colours are set directly;
            // these five writes use values from the 0xd block, which ran whenever this block runs.
            ViewBindingAdapter.setBackground(this.tvHighDefinition, Converters.convertColorToDrawable(tvHighDefinitionBackgroundColor));
            this.tvHighDefinition.setTextColor(tvHighDefinitionTextColor);
            TextViewBindingAdapter.setText(this.tvResolution, tvResolutionText);
            ViewBindingAdapter.setBackground(this.tvStandardDefinition, Converters.convertColorToDrawable(tvStandardDefinitionBackgroundColor));
            this.tvStandardDefinition.setTextColor(tvStandardDefinitionTextColor);
        }
    }
}
