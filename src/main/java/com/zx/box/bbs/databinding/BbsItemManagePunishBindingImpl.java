/*
 * Binds one punishment row from a single PunishInfoVo. The row shows the user's avatar, an
 * optional avatar frame, the user's name, a "from" text with the creating user's name, and either
 * a score-deduction text or a ban-remaining text. setData stores the value and sets dirty bit 0x1,
 * and invalidateAll sets 0x2. executeBindings takes and clears those bits under the lock, derives
 * the display values, and pushes all of them to the views whenever either bit is present. Bits 0x4
 * and 0x8 only ever appear in the local copy inside executeBindings, where they record which
 * branch the frame-icon null test took.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsItemManagePunishBindingImpl extends BbsItemManagePunishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_penalty has an id but no binding expression, so it is reached through this id-to-slot
        // map (slot 7) rather than through a tag.
        sViewsWithIds.put(R.id.cl_penalty, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemManagePunishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root, 1 to 6 are the bound views, and 7 is the id-only penalty
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BbsItemManagePunishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBanRemaining.setTag(null);
        this.tvFromGuild.setTag(null);
        this.tvIntegralReduce.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings includes it, so
                // every view is rebound.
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
        // Only BR.data is accepted; any other id returns false and leaves the row unchanged.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.model.PunishInfoVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.model.PunishInfoVo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending full-refresh bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits to the PunishInfoVo after setData show only after setData
        // is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps setter calls made during this pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.model.PunishInfoVo data = mData;
        java.lang.String dataGetFrameIcon = null;
        long dataGetPunishEndTime = 0;
        int dataGetScore = 0;
        java.lang.String dataGetCreateUserNickName = null;
        java.lang.String dataGetUserIcon = null;
        java.lang.String dataGetUserNickName = null;
        int avatarPlaceholder = 0;
        boolean dataFrameIconNotNull = false;
        boolean dataGetScoreInt0 = false;
        boolean dataGetScoreEqualsInt0 = false;
        boolean dataFrameIconLengthInt0 = false;
        boolean frameVisible = false;
        java.lang.String integralReduceText = null;
        java.lang.String fromGuildText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder is the default neutral avatar drawable, passed to the avatar image
            // load.
            avatarPlaceholder = R.drawable.ic_defaultavatar_neutral;

                // With null data, score and end time stay 0 and every string stays null. A zero
                // score therefore shows the ban text, hides the deduction text, and the format
                // calls below receive null arguments.
                if (data != null) {
                    // read data.frameIcon
                    dataGetFrameIcon = data.getFrameIcon();
                    // read data.punishEndTime
                    dataGetPunishEndTime = data.getPunishEndTime();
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
            // read data.score != 0
            dataGetScoreInt0 = dataGetScore != 0;
            // read data.score == 0
            dataGetScoreEqualsInt0 = dataGetScore == 0;
            // The score is boxed to Integer for the format string. For example, a score of 5 is
            // substituted into the bbs_integral_reduce text.
            integralReduceText = java.lang.String.format(tvIntegralReduce.getResources().getString(R.string.bbs_integral_reduce), java.lang.Integer.valueOf(dataGetScore));
            fromGuildText = java.lang.String.format(tvFromGuild.getResources().getString(R.string.bbs_from_guild), dataGetCreateUserNickName);
            // Sets local bit 0x8 when a frame URL exists and 0x4 when it is null. These bits are
            // never written back to mDirtyFlags.
            if(dataFrameIconNotNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // the frame icon length is only checked when the frame icon is not null
        if ((dirtyFlags & 0x8L) != 0) {
            // A frame counts as present only when its URL is non-empty, so an empty string gives
            // false.
            dataFrameIconLengthInt0 = (dataGetFrameIcon != null ? dataGetFrameIcon.length() : 0) > 0;
        }
        // When the frame icon is null this step is skipped, so frameVisible keeps its default
        // false.
        if ((dirtyFlags & 0x3L) != 0 && dataFrameIconNotNull) {
            frameVisible = dataFrameIconLengthInt0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Only the avatar load passes the placeholder and Boolean.TRUE; the frame load below
            // passes nulls in those positions.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataGetUserIcon, java.lang.Integer.valueOf(avatarPlaceholder), null,
                null, null,
                null, null, java.lang.Boolean.TRUE, null,
                null, null);
            // The frame's visibility is set first, and its URL is still passed even when it is
            // null or empty.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, frameVisible);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataGetFrameIcon, null, null,
                null, null,
                null, null, null, null,
                null, null);
            // Ban text and deduction text are chosen by score alone: 0 shows tvBanRemaining, and
            // any nonzero score, negative included, shows tvIntegralReduce.
            com.zx.box.bbs.util.TextViewBindingAdapter.setBanTime(this.tvBanRemaining, dataGetPunishEndTime);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvBanRemaining, dataGetScoreEqualsInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromGuild, fromGuildText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegralReduce, integralReduceText);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvIntegralReduce, dataGetScoreInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGetUserNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
