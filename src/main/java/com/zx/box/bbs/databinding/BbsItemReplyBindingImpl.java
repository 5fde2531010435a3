/*
 * Binds one reply row. The constructor collects the layout's 14 views into an array, hands the
 * named ones to the base class, clears their lookup tags and schedules a first full bind. setData
 * stores the reply, sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the flags under the lock, reads the reply and its user detail, and writes avatar,
 * frame, badges, name, guild, time, like state and content. mDirtyFlags is the only state shared
 * between the setter and the binding pass, and every access to it synchronizes on this.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsItemReplyBindingImpl extends BbsItemReplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cl_info and iv_more are the only views located by id, at array slots 12 and 13. The
        // remaining slots are filled from the views' tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 12);
        sViewsWithIds.put(R.id.iv_more, 13);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, which covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BbsItemReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the layout and sViewsWithIds: for example, 12 is clInfo, 13 is
        // ivMore, 9 is rdvContent and 11 is tvTime. A local field count of 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (com.zx.box.bbs.widget.ReplyDetailView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.zx.box.common.widget.TextDrawable) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // The tags served only to find views during mapping. Clearing them leaves each view's tag
        // null for other code.
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivHost.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.ivModerator.setTag(null);
        this.ivOfficial.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rdvContent.setTag(null);
        this.tvGuild.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Links the root view to this binding so that later lookups on the root can find it.
        setRootTag(root);
        // Sets the 0x2 flag, so the first executeBindings runs every block even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone falls within the 0x3 mask, so the next
                // pass does the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setData or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.common.model.bbs.ReplyInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.model.bbs.ReplyInfoVo Data) {
        // The field is written before the flag is set, so a pass that takes the flags afterwards
        // reads the new reply.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable data property. requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside the same ReplyInfoVo only show after
        // another setData or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock. Any setData that arrives after this point
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsLiked = 0;
        java.lang.String dataUserDetailGuildName = null;
        boolean dataIsOfficial = false;
        boolean dataUserDetailFrameIsNotNull = false;
        java.lang.String dataUserDetailFrameIcon = null;
        com.zx.box.common.model.bbs.ReplyInfoVo data = mData;
        android.graphics.drawable.Drawable ivLikeViewAndroidDrawableRedIvLikeBlack = null;
        java.lang.String dataUserDetailNikeName = null;
        java.lang.String dataUserDetailLevelIcon = null;
        boolean dataIsHost = false;
        int dataLikesNumCount = 0;
        com.zx.box.common.model.bbs.UserInfoVo dataUserDetail = null;
        long dataTime = 0;
        java.lang.String dataUserDetailIcon = null;
        int stringDataUserDetailFrameIconLength = 0;
        boolean dataIsModerator = false;
        int androidRColorIvec5f5dIv6d6d72 = 0;

        // Bit 0x1 (new data) and bit 0x2 (full invalidation) both need every value re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, every value keeps its default: null strings, count and time 0,
                // badges false and isLiked 0.
                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.isLiked
                    dataIsLiked = data.isLiked();
                    // read data.isOfficial
                    dataIsOfficial = data.isOfficial();
                    // read data.userDetail
                    dataUserDetail = data.getUserDetail();
                    // read data.isHost
                    dataIsHost = data.isHost();
                    // read data.LikesNumCount
                    dataLikesNumCount = data.getLikesNumCount();
                    // read data.isModerator
                    dataIsModerator = data.isModerator();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(dataIsLiked == 1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read data.isLiked == 1 ? R.color.cl_EF5F5D : R.color.cl_6D6D72
                    androidRColorIvec5f5dIv6d6d72 = (dataIsLiked == 1) ? getColorFromResource(tvLike, R.color.cl_EF5F5D) : getColorFromResource(tvLike, R.color.cl_6D6D72);
                // A reply without userDetail leaves the name, guild and all three image URLs null.
                if (dataUserDetail != null) {
                    // read data.userDetail.guildName
                    dataUserDetailGuildName = dataUserDetail.getGuildName();
                    // read data.userDetail.nikeName
                    dataUserDetailNikeName = dataUserDetail.getNikeName();
                    // read data.userDetail.frameIcon
                    dataUserDetailFrameIcon = dataUserDetail.getFrameIcon();
                    // read data.userDetail.levelIcon
                    dataUserDetailLevelIcon = dataUserDetail.getLevelIcon();
                    // read data.userDetail.icon
                    dataUserDetailIcon = dataUserDetail.getIcon();
                }


                // read data.isLiked == 1 ? R.drawable.ic_like_red : R.drawable.ic_like_black
                ivLikeViewAndroidDrawableRedIvLikeBlack = AppCompatResources.getDrawable(tvLike.getContext(), (dataIsLiked == 1) ? R.drawable.ic_like_red : R.drawable.ic_like_black);

                // read (data.userDetail.frameIcon) != (null)
                dataUserDetailFrameIsNotNull = (dataUserDetailFrameIcon) != (null);
            // Bit 0x8 marks a non-null frameIcon and gates the length check below, so length() is
            // only called on a non-null string.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserDetailFrameIsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

            // read (dataUserDetailFrameIsNotNull) ? ((data.userDetail.frameIcon).length()) > (0) : false
            boolean isListElvisTrueLengthDataUserDetailFrameIconAndroidLengthInt0Else = false;
        // For example, frameIcon "" is non-null with length 0, so the frame is hidden. "a.png" has
        // length 5, which is greater than 0, so the frame is shown.
        if ((dirtyFlags & 0x8L) != 0) {



                if(dataUserDetailFrameIcon != null) {
                    // read (data.userDetail.frameIcon).length()
                    stringDataUserDetailFrameIconLength = dataUserDetailFrameIcon.length();
                }


                // read ((data.userDetail.frameIcon).length()) > (0)
                isListElvisTrueLengthDataUserDetailFrameIconAndroidLengthInt0Else = ((stringDataUserDetailFrameIconLength) > (0)) ? true : false;
        }
            // read (dataUserDetailFrameIsNotNull) ? ((data.userDetail.frameIcon).length()) > (0) : false
            if((dirtyFlags & 0x3L) != 0) {
                // Covers the null branch of the frame check: a null frameIcon keeps the frame
                // hidden.
                if(!dataUserDetailFrameIsNotNull) {
                        isListElvisTrueLengthDataUserDetailFrameIconAndroidLengthInt0Else = false;
                }
            }
        // Every view is written under the same condition, so they always refresh together from one
        // snapshot of the reply.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar call passes R.drawable.ic_defaultavatar_neutral and Boolean.TRUE as extra
            // arguments, which the frame call leaves null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserDetailIcon, R.drawable.ic_defaultavatar_neutral, null, null, null, null, null, Boolean.TRUE, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, isListElvisTrueLengthDataUserDetailFrameIconAndroidLengthInt0Else);
            // The frame URL is applied even when the visibility check above hides the view.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataUserDetailFrameIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivHost, dataIsHost);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataUserDetailLevelIcon, R.drawable.common_ic_default, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivModerator, dataIsModerator);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivOfficial, dataIsOfficial);
            // The content view receives the whole reply object, including null.
            com.zx.box.bbs.util.PostBindingAdapter.setReplyDetailInfo(this.rdvContent, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuild, dataUserDetailGuildName);
            // Color, icon and count all follow the same isLiked == 1 test. A value of 1 gives
            // cl_EF5F5D with ic_like_red. Any other value, including 0, gives cl_6D6D72 with
            // ic_like_black.
            this.tvLike.setTextColor(androidRColorIvec5f5dIv6d6d72);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, ivLikeViewAndroidDrawableRedIvLikeBlack);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvLike, null, dataLikesNumCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataUserDetailNikeName);
            // The time is passed as a raw long, and setPostTime decides how it is shown.
            com.zx.box.common.util.bbs.TextViewBindingAdapter.setPostTime(this.tvTime, dataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): (data.userDetail.frameIcon) != (null) is false
        flag 3 (0x8L): (data.userDetail.frameIcon) != (null) is true
        flag 4 (0x10L), flag 6 (0x40L): data.isLiked == 1 is false
        flag 5 (0x20L), flag 7 (0x80L): data.isLiked == 1 is true
    flag mapping end*/
}
