/*
 * Binds one menu action item to a row made of an icon, a title and a root background that is
 * tinted while the item's selected flag is true. Dirty bits record what changed: setAction sets
 * 0x2, a change of the tracked selected ObservableBoolean sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. Each of these calls then requests a rebind. executeBindings takes and
 * clears the bits under the instance lock, then writes only the views those bits cover. The title
 * and icon are guarded by mask 0x6, and the background by mask 0x7.
 */
package com.zx.cloudgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.cloudgame.BR;
import com.zx.cloudgame.R;
import com.zx.cloudgame.model.CloudGameMenuActionVo;

public class GameItemMenuActionBindingImpl extends GameItemMenuActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first pass; the
     * constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public GameItemMenuActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: slot 0 is the root, slot 1 the image and slot 2 the title; with no
        // id table the views are located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GameItemMenuActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the selected ObservableBoolean registered
        // in executeBindings.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2]);
        this.imgAction.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any other bits; 0x4 alone falls inside both masks 0x6 and
            // 0x7, so the next pass rewrites every view.
            mDirtyFlags = 4;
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
        // Only BR.action is accepted; any other id returns false and leaves the binding untouched,
        // while a value of the wrong type fails the cast.
        if (BR.action == variableId) {
            setAction((CloudGameMenuActionVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAction(@Nullable CloudGameMenuActionVo Action) {
        mAction = Action;
        synchronized (this) {
            // Only the action bit is set, but the background mask 0x7 includes 0x2, so the
            // selected flag of the new item is also read and re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActionIsSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActionIsSelected(ObservableBoolean ActionIsSelected, int fieldId) {
        // Only a BR._all notification marks the selected bit; any other field id is ignored and
        // schedules no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a change arriving during this pass
            // sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.cloudgame.model.CloudGameMenuActionVo Action = mAction;
        int actionIsSelectedColorRCompat0 = 0;
        int actionIconRes = 0;
        java.lang.String actionTitle = null;
        androidx.databinding.ObservableBoolean ActionIsSelected = null;
        int ActionIsSelectedGetValue0 = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if (((dirtyFlags & 0x6L) != 0) && (Action != null)) {
                actionIconRes = Action.getIconRes();
                actionTitle = Action.getTitle();
            }
            if (Action != null) {
                ActionIsSelected = Action.isSelected();
            }
            // Moves the field-0 listener to the current item's flag, or drops it when the action
            // is null, so later flag changes reach onChangeActionIsSelected.
            updateRegistration(0, ActionIsSelected);

            if (ActionIsSelected != null) {
                ActionIsSelectedGetValue0 = ActionIsSelected.get() ? 1 : 0;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (ActionIsSelectedGetValue0 != 0) {
                    // These branch bits are only recorded on the local copy and are not read again
                    // in this pass.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Example: flag true gives the cl_10FF6611 color; flag false, a null flag or a null
            // action gives transparent.
            if (ActionIsSelectedGetValue0 != 0) {
                actionIsSelectedColorRCompat0 = getColorFromResource(mboundView0, R.color.cl_10FF6611);
            } else {
                actionIsSelectedColorRCompat0 = getColorFromResource(mboundView0, R.color.transparent);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapter.setImageDrawableId(this.imgAction, actionIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, actionTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The chosen color int is wrapped as a ColorDrawable before being set as the row
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(actionIsSelectedColorRCompat0));
        }
    }

}
