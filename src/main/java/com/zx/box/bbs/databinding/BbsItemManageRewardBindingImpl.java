/*
 * Binds one reward row from a single RewardInfoVo. The row shows the user's avatar with a default
 * placeholder, an optional avatar frame, the user's name, a "from" text with the creating user's
 * name, and a score-added text. setData stores the value and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings takes and clears the bits under the lock and, when either is present,
 * derives and pushes every view value. Local bits 0x4 and 0x8 exist only inside executeBindings
 * and record whether the frame URL was null.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsItemManageRewardBindingImpl extends BbsItemManageRewardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views: every view in this row is found through its
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemManageRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 is the root, 1 the avatar, 2 the frame, 3 the name, 4 the "from" text and 5
        // the score-added text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BbsItemManageRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFromGuild.setTag(null);
        this.tvIntegralAdd.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: 0x2 is inside the 0x3 mask, so all views are rebound.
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
        // Only BR.data is accepted; other ids return false and change nothing.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.model.RewardInfoVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.model.RewardInfoVo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending full-refresh bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so later edits to the RewardInfoVo need another setData call to
        // show.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing atomically keeps a concurrent setData from being lost between
            // the read and the reset.
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.model.RewardInfoVo data = mData;
        java.lang.String dataGetFrameIcon = null;
        java.lang.String integralAddText = null;
        java.lang.String fromGuildText = null;
        boolean dataFrameIconNotNull = false;
        boolean dataFrameIconLengthInt0 = false;
        boolean frameVisible = false;
        java.lang.String dataGetUserIcon = null;
        java.lang.String dataGetUserNickName = null;
        int avatarPlaceholder = 0;
        int dataGetScore = 0;
        java.lang.String dataGetCreateUserNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The default neutral avatar drawable becomes the placeholder for the avatar load.
            avatarPlaceholder = R.drawable.ic_defaultavatar_neutral;

                // With null data, score stays 0 and every string stays null. The score-added text
                // is then formatted with 0, and the "from" text with a null name.
                if (data != null) {
                    // read data.frameIcon
                    dataGetFrameIcon = data.getFrameIcon();
                    // read data.score
                    dataGetScore = data.getScore();
                    // read data.createUserNickName
                    dataGetCreateUserNickName = data.getCreateUserNickName();
                    // read data.userIcon
                    dataGetUserIcon = data.getUserIcon();
                    // read data.userNickName
                    dataGetUserNickName = data.getUserNickName();
                }

            // read data.frameIcon != null
            dataFrameIconNotNull = dataGetFrameIcon != null;
            // read String.format(tvIntegralAdd.getResources().getString(R.string.bbs_integral_add), data.score)
            integralAddText = java.lang.String.format(tvIntegralAdd.getResources().getString(R.string.bbs_integral_add), java.lang.Integer.valueOf(dataGetScore));
            // read String.format(tvFromGuild.getResources().getString(R.string.bbs_from_guild), data.createUserNickName)
            fromGuildText = java.lang.String.format(tvFromGuild.getResources().getString(R.string.bbs_from_guild), dataGetCreateUserNickName);
            // 0x8 marks a non-null frame URL and 0x4 a null one. They live only in the local copy
            // and let the length check run just for the non-null case.
            if(dataFrameIconNotNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // the frame icon length is only checked when the frame icon is not null
        if ((dirtyFlags & 0x8L) != 0) {
            // An empty frame URL gives length 0 and so false; for example "" keeps the frame
            // hidden.
            dataFrameIconLengthInt0 = (dataGetFrameIcon != null ? dataGetFrameIcon.length() : 0) > 0;
        }
        // For a null frame URL, frameVisible keeps its default false.
        if ((dirtyFlags & 0x3L) != 0 && dataFrameIconNotNull) {
            frameVisible = dataFrameIconLengthInt0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the avatar load passes the placeholder and Boolean.TRUE; the frame load passes
            // nulls in those positions.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataGetUserIcon, java.lang.Integer.valueOf(avatarPlaceholder), null,
                null, null,
                null, null, java.lang.Boolean.TRUE, null,
                null, null);
            // Visibility is applied before the frame URL is loaded, and the URL is passed even
            // when it is empty or null.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, frameVisible);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataGetFrameIcon, null, null,
                null, null,
                null, null, null, null,
                null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromGuild, fromGuildText);
            // No visibility call is made for tvIntegralAdd here, so a zero score is still written
            // as formatted text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegralAdd, integralAddText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGetUserNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
