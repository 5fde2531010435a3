/*
 * Binds one report row from a single ReportInfoVo into two texts, each built by String.format from
 * a string resource. One text carries the accusation reason; the other carries the creating user's
 * and the target user's nicknames. setData stores the value and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and rewrites
 * both texts whenever either bit is present. The look, verified and wrong buttons and the divider
 * are only located here, not bound.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsItemManageReportBindingImpl extends BbsItemManageReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no binding expressions, so they are mapped straight to
        // slots 3 to 6 of the bindings array.
        sViewsWithIds.put(R.id.tv_look, 3);
        sViewsWithIds.put(R.id.tv_verified, 4);
        sViewsWithIds.put(R.id.tv_wrong, 5);
        sViewsWithIds.put(R.id.v_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemManageReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 1 the report content text, 2 the reason text, and 3 to 6 the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BbsItemManageReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.CommonButtonView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[1]
            , (com.zx.box.common.widget.CommonButtonView) bindings[4]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared only on the root and the two bound texts; the id-only views were
        // located by id, not by tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReason.setTag(null);
        this.tvReportContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask, so both texts are recomputed.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is handled; any other id returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.model.ReportInfoVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.model.ReportInfoVo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setData or invalidateAll cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setData during this pass schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.model.ReportInfoVo data = mData;
        java.lang.String dataGetCreateUserNickName = null;
        java.lang.String reasonText = null;
        java.lang.String dataGetAccusationReason = null;
        java.lang.String reportContentText = null;
        java.lang.String dataGetUserNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, all three strings stay null, yet both format calls below still
                // run with null arguments.
                if (data != null) {
                    // read data.createUserNickName
                    dataGetCreateUserNickName = data.getCreateUserNickName();
                    // read data.accusationReason
                    dataGetAccusationReason = data.getAccusationReason();
                    // read data.userNickName
                    dataGetUserNickName = data.getUserNickName();
                }


                // read String.format(tvReason.getResources().getString(R.string.bbs_manage_report_reason), data.accusationReason)
                reasonText = java.lang.String.format(tvReason.getResources().getString(R.string.bbs_manage_report_reason), dataGetAccusationReason);
                // read String.format(tvReportContent.getResources().getString(R.string.bbs_manage_report_content), data.createUserNickName, data.userNickName)
                reportContentText = java.lang.String.format(tvReportContent.getResources().getString(R.string.bbs_manage_report_content),
                    dataGetCreateUserNickName, dataGetUserNickName);
        }
        // Both texts depend only on data, so they are always written together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, reasonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportContent, reportContentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
