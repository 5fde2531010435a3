/*
 * Fills the reply-info views from a ReplyInfoVo, using a bitmask of dirty flags to decide when
 * work is needed. setData sets bit 0x1 and invalidateAll sets 0x2, and each then calls
 * requestRebind. executeBindings later copies the mask and clears it under the object's lock. If
 * either bit was set, it reads the reply and its user detail and pushes avatar, frame, badges,
 * content, guild, like state, likes count and time through shared binding adapters. The mask is
 * the only state shared between the setters and the rebind pass.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsLayoutReplyInfoBindingImpl extends BbsLayoutReplyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only iv_more is located by its id, at slot 11; mapBindings fills the other slots, 0 to 10,
     * from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_more, 11);
    }

    public BbsLayoutReplyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks root and returns an array of 12 views indexed by slot, which the
        // private constructor then casts.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BbsLayoutReplyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            @NonNull Object[] bindings) {
        // Slot numbers do not follow field order: tvName is slot 3, ivHost 4, tvGuild 7 and ivMore
        // 11. The arguments must still match the parent's parameter order.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (com.zx.box.bbs.widget.ReplyDetailView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (com.zx.box.common.widget.TextDrawable) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
        );
        // Each bound view's tag is reset to null after lookup; ivMore is skipped because it was
        // found by id.
        this.clInfo.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivHost.setTag(null);
        this.ivModerator.setTag(null);
        this.ivOfficial.setTag(null);
        this.rdvContent.setTag(null);
        this.tvGuild.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Records this binding on the root view so the view can be matched back to it.
        setRootTag(root);
        // Sets bit 0x2, so the first pass fills every view even if setData is never called; with
        // mData null the views get empty or default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits; 0x2 alone is enough to pass the 0x3
            // checks in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial all-ones value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false so the caller knows the value was
        // not applied.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.model.ReplyInfoVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.zx.box.bbs.model.ReplyInfoVo Data) {
        // mData is stored before the bit is raised, so a pass that sees 0x1 reads the new value.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy-and-clear under the lock means a setData that arrives during this pass raises its
        // bit again and schedules another rebind, so the update is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.model.ReplyInfoVo data = mData;
        android.graphics.drawable.Drawable tvLikeTextViewAndroidDrawableLeft = null;
        java.lang.String dataUserDetailGetNikeName = null;
        boolean dataIsHost = false;
        boolean dataUserDetailIsShowFrame = false;
        int dataIsLiked = 0;
        boolean dataIsLikedIntOne = false;
        java.lang.String dataUserDetailGetIcon = null;
        java.lang.String dataUserDetailFrameIcon = null;
        long androidDataBindingViewDataBindingSafeUnboxDataTime = 0;
        int androidDataBindingViewDataBindingSafeUnboxDataLikesNumCount = 0;
        java.lang.String dataUserDetailGetGuildName = null;
        int android_R_drawable_ic_defaultavatar_neutral = 0;
        com.zx.box.bbs.model.UserInfoVo dataUserDetail = null;
        int tvLikeAndroidColorClDEF5F5DTvLikeAndroidColorCl6D6D72 = 0;
        boolean dataIsModerator = false;
        boolean dataIsOfficial = false;

        // 0x3 covers both the data bit and the full-invalidation bit; if neither is set, nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
            android_R_drawable_ic_defaultavatar_neutral = R.drawable.ic_defaultavatar_neutral;
            // With data null every local keeps its default: time 0, likes 0, not liked, badges
            // hidden, and icons, guild and name null.
            if (data != null) {
                // read data.time
                androidDataBindingViewDataBindingSafeUnboxDataTime = data.getTime();
                // read data.isHost()
                dataIsHost = data.isHost();
                // read data.isLiked()
                dataIsLiked = data.isLiked();
                // read data.likesNumCount
                androidDataBindingViewDataBindingSafeUnboxDataLikesNumCount = data.getLikesNumCount();
                // read data.isOfficial()
                dataIsOfficial = data.isOfficial();
                // read data.userDetail
                dataUserDetail = data.getUserDetail();
                // read data.isModerator()
                dataIsModerator = data.isModerator();
            }
            // read data.isLiked() == 1
            dataIsLikedIntOne = dataIsLiked == 1;
            if((dirtyFlags & 0x3L) != 0) {
                // A reply counts as liked only when isLiked() returns exactly 1; 0 or 2 both take
                // the unliked branch.
                if(dataIsLikedIntOne) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if (dataUserDetail != null) {
                // read data.userDetail.guildName
                dataUserDetailGetGuildName = dataUserDetail.getGuildName();
                // read data.userDetail.icon
                dataUserDetailGetIcon = dataUserDetail.getIcon();
                // read data.userDetail.nikeName
                dataUserDetailGetNikeName = dataUserDetail.getNikeName();
                // read data.userDetail.frameIcon
                dataUserDetailFrameIcon = dataUserDetail.getFrameIcon();
            }
            // The drawable and the text color follow the same test: 1 gives ic_like_red with
            // cl_EF5F5D, anything else ic_like_black with cl_6D6D72.
            tvLikeTextViewAndroidDrawableLeft = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), dataIsLikedIntOne ? R.drawable.ic_like_red : R.drawable.ic_like_black);
            tvLikeAndroidColorClDEF5F5DTvLikeAndroidColorCl6D6D72 = androidx.databinding.ViewDataBinding.getColorFromResource(tvLike, dataIsLikedIntOne ? R.color.cl_EF5F5D : R.color.cl_6D6D72);
            // read data.userDetail.frameIcon != null
            dataUserDetailIsShowFrame = (dataUserDetailFrameIcon) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 records a non-null frame icon; the visibility check for ivFrame reads
                // it.
                if(dataUserDetailIsShowFrame) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // read (data.userDetail.frameIcon != null ? data.userDetail.frameIcon.length() : 0) > 0
        boolean dataUserDetailFrameIconLengthInt0 = ((dirtyFlags & 0x8L) != 0) && ((dataUserDetailFrameIcon != null ? dataUserDetailFrameIcon.length() : 0) > 0);
        // the frame is shown only for a non-empty frame icon
        boolean ivFrameIsShow = ((dirtyFlags & 0x3L) != 0 && dataUserDetailIsShowFrame) ? dataUserDetailFrameIconLengthInt0 : false;
        // Every view is written together whenever 0x3 is hit. For ivFrame: a null frameIcon sets
        // 0x4 and hides it, "" sets 0x8 but has length 0 and hides it, and a non-empty URL shows
        // it.
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar call passes ic_defaultavatar_neutral and true in its option slots, while
            // the frame call below leaves every option null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserDetailGetIcon, android_R_drawable_ic_defaultavatar_neutral, null, null, null, null, null, true, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, ivFrameIsShow);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataUserDetailFrameIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivHost, dataIsHost);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivModerator, dataIsModerator);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivOfficial, dataIsOfficial);
            // The whole reply, possibly null, goes to the content view rather than a single field.
            com.zx.box.bbs.util.PostBindingAdapter.setReplyDetailInfo(this.rdvContent, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuild, dataUserDetailGetGuildName);
            this.tvLike.setTextColor(tvLikeAndroidColorClDEF5F5DTvLikeAndroidColorCl6D6D72);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, tvLikeTextViewAndroidDrawableLeft);
            // The likes count goes in as a primitive int, 0 when data is null.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvLike, null, androidDataBindingViewDataBindingSafeUnboxDataLikesNumCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataUserDetailGetNikeName);
            // The time goes in as a primitive long, 0 when data is null.
            com.zx.box.common.util.bbs.TextViewBindingAdapter.setPostTime(this.tvTime, androidDataBindingViewDataBindingSafeUnboxDataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
