/*
 * Builds the change-community sheet's binding from an inflated view tree. The view mapping fills
 * an array of four slots, and the constructor hands them to the abstract base and registers the
 * two included bindings as children. Invalidating, checking for pending work, setting the
 * lifecycle owner and executing are all forwarded to those children, since the sheet binds no
 * expressions of its own.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.R;

/**
 * Has no variables of its own: it maps the views and runs the two included bindings with it.
 */
public class BbsDialogSearchCommunityBindingImpl extends BbsDialogSearchCommunityBinding {

    /**
     * The size 4 is the same slot count passed to mapBindings below: slot 0 is the container, slot
     * 1 the sheet, and slots 2 and 3 the included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two layouts included under the sheet (slot 1) go to slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"bbs_dialog_search_community_default", "bbs_dialog_search_result_community"},
            new int[] {2, 3},
            new int[] {R.layout.bbs_dialog_search_community_default, R.layout.bbs_dialog_search_result_community});
        // Null because no view is looked up by id; all four slots come from the layout's tags and
        // the includes.
        sViewsWithIds = null;
    }

    public BbsDialogSearchCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BbsDialogSearchCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed by index in the base constructor's order: 0, then 2 and 3, then 1.
        // The local field count is 0 because there are no observable variables.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.zx.box.bbs.databinding.BbsDialogSearchCommunityDefaultBinding) bindings[2]
            , (com.zx.box.bbs.databinding.BbsDialogSearchResultCommunityBinding) bindings[3]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[1]
            );
        // The mapping tags are cleared once the views are taken from them.
        this.flContainer.setTag(null);
        // Registering the includes as contained bindings ties them to this binding.
        setContainedBinding(this.includeDefaultCommunity);
        setContainedBinding(this.includeResultCommunity);
        this.sclSearchCommunityRoot.setTag(null);
        setRootTag(root);
        // Requests a first bind so the includes run before the sheet is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        includeDefaultCommunity.invalidateAll();
        includeResultCommunity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending only when one of the includes is.
        return includeDefaultCommunity.hasPendingBindings() || includeResultCommunity.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is refused, so setting a variable on the sheet has no effect.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts observe their LiveData with the same owner.
        includeDefaultCommunity.setLifecycleOwner(lifecycleOwner);
        includeResultCommunity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs the includes' bindings in order, the default page first and the result page second.
        executeBindingsOn(includeDefaultCommunity);
        executeBindingsOn(includeResultCommunity);
    }
}
