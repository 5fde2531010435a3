/*
 * Binds one SignRankInfoVo to a sign-in ranking row showing avatar, avatar frame, rank badge or
 * rank number, nickname and sign-in day count. setData stores the model, raises dirty bit 0x1 and
 * requests a rebind, while invalidateAll raises bit 0x2. executeBindings takes and clears the
 * flags under the object lock, reads the model once, derives visibility and pushes every value
 * into the views through binding adapters. Bits 0x4 and 0x8 are set only inside executeBindings to
 * record whether frameIcon is null, and only the 0x8 path checks its length. The layout has no
 * observable fields, so nothing rebinds itself between setData calls.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsItemBillboardRankBindingImpl extends BbsItemBillboardRankBinding {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views.
     * mapBindings gets only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemBillboardRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array. Slot 0 is the root ConstraintLayout and slots 1 to 6
        // are the tagged child views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BbsItemBillboardRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find each view. setRootTag then ties this binding to
        // the root view.
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivRank.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvRank.setTag(null);
        this.tvSigninCnt.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to push every value, even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in. Because 0x2 falls inside the 0x3 mask,
                // every binding block runs on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, a pending rebind is shown only by a non-zero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.model.SignRankInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.model.SignRankInfoVo Data) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setData arriving mid-bind raises fresh flags for
        // a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.model.SignRankInfoVo data = mData;
        java.lang.String dataFrameIcon = null;
        java.lang.String dataNickName = null;
        int dataTodaySignInRank = 0;
        java.lang.String stringValueOfDataTodaySignInRank = null;
        java.lang.String dataUserIcon = null;
        boolean examineDataTodaySignInRankInt3 = false;
        boolean dataFrameIconNotNull = false;
        boolean dataFrameIconNotEmpty = false;
        boolean showFrame = false;
        int dataTotleDays = 0;
        int avatarPlaceholder = 0;
        boolean examineDataTodaySignInRankGreaterThan3 = false;

        // 0x3 covers both a new data value and invalidate-all, so a full invalidate recomputes
        // everything.
        if ((dirtyFlags & 0x3L) != 0) {

                avatarPlaceholder = R.drawable.ic_defaultavatar_neutral;

                // When data is null the strings stay null and the ints stay 0. Rank 0 then gives
                // rank <= 3, so ivRank is shown and tvRank, holding "0", is hidden.
                if (data != null) {
                    // read data.frameIcon
                    dataFrameIcon = data.getFrameIcon();
                    // read data.totleDays
                    dataTotleDays = data.getTotleDays();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.todaySignInRank
                    dataTodaySignInRank = data.getTodaySignInRank();
                    // read data.userIcon
                    dataUserIcon = data.getUserIcon();
                }


                // read data.frameIcon != null
                dataFrameIconNotNull = dataFrameIcon != null;
                // read data.todaySignInRank <= 3
                examineDataTodaySignInRankInt3 = dataTodaySignInRank<=3;
                // read String.valueOf(data.todaySignInRank)
                stringValueOfDataTodaySignInRank = java.lang.String.valueOf(dataTodaySignInRank);
                // read data.todaySignInRank > 3
                examineDataTodaySignInRankGreaterThan3 = dataTodaySignInRank>3;
            // Records which frameIcon branch applies, so the length test below runs only when
            // frameIcon is non-null.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFrameIconNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // read data.frameIcon.length() > 0
                dataFrameIconNotEmpty = (dataFrameIcon != null ? dataFrameIcon.length() : 0) > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // the frame is shown only for a non-null, non-empty frame icon
                showFrame = dataFrameIconNotNull ? dataFrameIconNotEmpty : false;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // ivFrame gets its URL loaded even when showFrame hides it.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserIcon, java.lang.Integer.valueOf(avatarPlaceholder), null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, showFrame);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataFrameIcon, null, null, null, null, null, null, null, null, null, null);
            // Rank 2 shows the ivRank image and hides tvRank, which still gets the text "2". Rank
            // 7 hides ivRank and shows "7" in tvRank.
            com.zx.box.common.util.binding.ImageBindingAdapter.setRank(this.ivRank, dataTodaySignInRank);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivRank, examineDataTodaySignInRankInt3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, stringValueOfDataTodaySignInRank);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvRank, examineDataTodaySignInRankGreaterThan3);
            // The bbs_signin_cnt string is read from the view's resources on each bind and handed
            // to the adapter together with totleDays.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvSigninCnt, this.tvSigninCnt.getResources().getString(R.string.bbs_signin_cnt), dataTotleDays);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): data.frameIcon == null
        flag 3 (0x8L): data.frameIcon != null
    flag mapping end*/
}
