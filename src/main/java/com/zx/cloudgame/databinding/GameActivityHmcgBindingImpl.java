/*
 * Binds a game screen layout to a CloudGameViewModel, keeping a game name, a loading count, video
 * stats, a game icon, a menu container and an included RTT layout in step with the view model's
 * LiveData values. Changes reach the binding as bits in mDirtyFlags: setViewModel and
 * invalidateAll set broad bits, and onFieldChange sets one bit per LiveData. executeBindings then
 * takes a snapshot of those bits, clears them, and rereads and rewrites only the views whose bits
 * are set. Every access to mDirtyFlags is synchronized on this, because bits can be set from one
 * thread while a bind pass reads them on another. The included RTT binding is handed the same view
 * model and lifecycle owner, and its bindings run at the end of each pass.
 */
package com.zx.cloudgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.cloudgame.BR;
import com.zx.cloudgame.R;

public class GameActivityHmcgBindingImpl extends GameActivityHmcgBinding {

    /**
     * Describes the included layout. Slot 0, the root, holds the game_layout_rtt include, whose
     * binding sits at index 6 of the 11-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry only an id and no bound expression, mapped to their indexes 7 to 10 in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"game_layout_rtt"},
            new int[] {6},
            new int[] {R.layout.game_layout_rtt});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gameView, 7);
        sViewsWithIds.put(R.id.cl_game_loading, 8);
        sViewsWithIds.put(R.id.tv_game_loading, 9);
        sViewsWithIds.put(R.id.fragment_menu, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvVideoStats;

    /**
     * Public entry point. mapBindings walks the inflated tree and fills an 11-slot array, indexes
     * 0 to 10, which the private constructor then splits into fields.
     */
    public GameActivityHmcgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GameActivityHmcgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 is the number of observable local fields. It matches ids 0 to 7 in
        // onFieldChange and the first eight bits of mDirtyFlags.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.zx.cloudgame.databinding.GameLayoutRttBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (com.haima.hmcp.widgets.HmcpVideoView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Makes the included RTT binding a child of this one, so that its rebind requests are
        // handled together with this binding's.
        setContainedBinding(this.clRtt);
        // mapBindings finds the views with bound values through their tags, and once they are held
        // in fields the tags are reset to null.
        this.flMenu.setTag(null);
        this.ivGame.setTag(null);
        // The root view and tvVideoStats are kept only in this subclass, because the base
        // constructor takes no parameter for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVideoStats = (android.widget.TextView) bindings[5];
        this.tvVideoStats.setTag(null);
        this.tvGameLoadingNum.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first bind pass writes every view even before any
        // LiveData has changed.
        invalidateAll();
    }

    /**
     * Sets only bit 9 (0x200). Every read mask in executeBindings includes 0x300, so this one bit
     * makes the next pass reread every value. Example: 0x200 & 0x301 != 0, so the game name block
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, so that a full refresh also reaches the RTT
        // layout.
        clRtt.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit set or the included RTT binding
     * reports pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clRtt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel, and the cast fails with a ClassCastException if the
     * object is not a CloudGameViewModel. Any other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.cloudgame.ui.CloudGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.cloudgame.ui.CloudGameViewModel ViewModel) {
        // The field is written outside the lock, and only the dirty bit is set under it. The next
        // executeBindings reads mViewModel into a local once, so a single pass sees one consistent
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 (0x100) is part of every read mask, so a new view model makes every LiveData
            // be fetched from it again and registered again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Passes the same owner to the included binding, so that its LiveData observation follows the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clRtt.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change callback by local field id, which is the first argument given to
     * updateLiveDataRegistration in executeBindings, to the handler that sets the matching dirty
     * bit. An unknown id returns false and sets no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNetStateShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrLoadingNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNetStateLoad((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeClRtt((com.zx.cloudgame.databinding.GameLayoutRttBinding) object, fieldId);
            case 5 :
                return onChangeViewModelVideoStats((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGameIconUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsMenuShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 and reports a change only when the callback carries BR._all. Any other fieldId
     * is ignored and returns false. The handlers below follow the same pattern, using bits 1 to 7.
     */
    private boolean onChangeViewModelGameName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGameName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNetStateShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNetStateShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrLoadingNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrLoadingNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNetStateLoad(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNetStateLoad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClRtt(com.zx.cloudgame.databinding.GameLayoutRttBinding ClRtt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoStats(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameIconUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGameIconUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMenuShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMenuShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are copied and cleared under the lock before any reads. Bits set by callbacks
     * during the pass are therefore kept for the next pass and never lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVideoStatsGetValue = null;
        java.lang.String viewModelGameNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGameName = null;
        boolean viewModelIsNetStateShowInt_isTrue = false;
        com.zx.cloudgame.ui.CloudGameViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNetStateShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrLoadingNum = null;
        java.lang.String viewModelGameIconUrlGetValue = null;
        boolean viewModelIsNetStateLoadInt_isTrue = false;
        java.lang.String viewModelCurrLoadingNumGetValue = null;
        boolean viewModelIsMenuShowInt_isTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNetStateLoad = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVideoStats = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGameIconUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMenuShow = null;

        // 0x3ef covers bits 0 to 3 and 5 to 9. Bit 4 (the clRtt field) is not in it, so a change
        // flagged only by clRtt skips every read here, and only executeBindingsOn at the end
        // touches the RTT layout.
        if ((dirtyFlags & 0x3efL) != 0) {


            // 0x301 means gameName's own bit or either of the view model bits (0x100 or 0x200).
            // Example: if only gameName changed, dirtyFlags is 0x1, so this block runs and every
            // other block is skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameName
                        viewModelGameName = viewModel.getGameName();
                    }
                    // Points local field 0 at the current LiveData, which becomes null when there
                    // is no view model, so later changes return through onFieldChange case 0. The
                    // blocks below register ids 1 to 3 and 5 to 7 in the same way.
                    updateLiveDataRegistration(0, viewModelGameName);


                    if (viewModelGameName != null) {
                        // read viewModel.gameName.getValue()
                        viewModelGameNameGetValue = viewModelGameName.getValue();
                    }
            }
            // safeUnbox maps a null Boolean, whether from a missing view model or an unset value,
            // to false.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNetStateShow
                        viewModelIsNetStateShow = viewModel.isNetStateShow();
                    }
                    updateLiveDataRegistration(1, viewModelIsNetStateShow);


                    // read viewModel.isNetStateShow.getValue()
                    viewModelIsNetStateShowInt_isTrue = ViewDataBinding.safeUnbox(viewModelIsNetStateShow != null ? viewModelIsNetStateShow.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currLoadingNum
                        viewModelCurrLoadingNum = viewModel.getCurrLoadingNum();
                    }
                    updateLiveDataRegistration(2, viewModelCurrLoadingNum);


                    if (viewModelCurrLoadingNum != null) {
                        // read viewModel.currLoadingNum.getValue()
                        viewModelCurrLoadingNumGetValue = viewModelCurrLoadingNum.getValue();
                    }
            }
            // Bit 3 controls the visibility of tvVideoStats further below.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNetStateLoad
                        viewModelIsNetStateLoad = viewModel.isNetStateLoad();
                    }
                    updateLiveDataRegistration(3, viewModelIsNetStateLoad);


                    // read viewModel.isNetStateLoad.getValue(); the layout combines it with false
                    viewModelIsNetStateLoadInt_isTrue = ViewDataBinding.safeUnbox(viewModelIsNetStateLoad != null ? viewModelIsNetStateLoad.getValue() : null) & false;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoStats
                        viewModelVideoStats = viewModel.getVideoStats();
                    }
                    updateLiveDataRegistration(5, viewModelVideoStats);


                    if (viewModelVideoStats != null) {
                        // read viewModel.videoStats.getValue()
                        viewModelVideoStatsGetValue = viewModelVideoStats.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameIconUrl
                        viewModelGameIconUrl = viewModel.getGameIconUrl();
                    }
                    updateLiveDataRegistration(6, viewModelGameIconUrl);


                    if (viewModelGameIconUrl != null) {
                        // read viewModel.gameIconUrl.getValue()
                        viewModelGameIconUrlGetValue = viewModelGameIconUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMenuShow
                        viewModelIsMenuShow = viewModel.isMenuShow();
                    }
                    updateLiveDataRegistration(7, viewModelIsMenuShow);


                    // read viewModel.isMenuShow.getValue()
                    viewModelIsMenuShowInt_isTrue = ViewDataBinding.safeUnbox(viewModelIsMenuShow != null ? viewModelIsMenuShow.getValue() : null);
            }
        }
        // The visibility of the whole included RTT root follows isNetStateShow. A missing value
        // gives false.
        if ((dirtyFlags & 0x302L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clRtt.getRoot(), viewModelIsNetStateShowInt_isTrue);
        }
        // The included binding needs only the view model reference, so only the view model bits
        // 0x300 drive it.
        if ((dirtyFlags & 0x300L) != 0) {

            this.clRtt.setViewModel(viewModel);
        }
        // The visibility of the menu container follows isMenuShow.
        if ((dirtyFlags & 0x380L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.flMenu, viewModelIsMenuShowInt_isTrue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Only the icon URL is supplied, and every other parameter of the adapter is passed as
            // null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivGame, viewModelGameIconUrlGetValue, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Float)null, (com.zx.box.common.imageloader.core.model.CornerType)null, (java.lang.Boolean)null);
        }
        // Bit 3 controls the visibility of tvVideoStats, while bit 5 below controls its text.
        // Either one can be refreshed without the other.
        if ((dirtyFlags & 0x308L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvVideoStats, viewModelIsNetStateLoadInt_isTrue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoStats, viewModelVideoStatsGetValue);
        }
        // A change to currLoadingNum alone (0x4) rewrites only this text view.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameLoadingNum, viewModelCurrLoadingNumGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, viewModelGameNameGetValue);
        }
        // Runs the included binding's pending work last, after the view model has been passed to
        // it above within the same pass.
        executeBindingsOn(clRtt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameName
        flag 1 (0x2L): viewModel.isNetStateShow
        flag 2 (0x4L): viewModel.currLoadingNum
        flag 3 (0x8L): viewModel.isNetStateLoad
        flag 4 (0x10L): clRtt
        flag 5 (0x20L): viewModel.videoStats
        flag 6 (0x40L): viewModel.gameIconUrl
        flag 7 (0x80L): viewModel.isMenuShow
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
