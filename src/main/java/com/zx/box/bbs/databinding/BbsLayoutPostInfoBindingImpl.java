/*
 * Binds a PostInfoVo to the post info layout: two images, the name, guild, type, time, like count
 * and like icon, and the detail view. setData sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits, and if either was set it reads every field from the
 * model and writes all views in one pass. Nothing inside the model is observed, so changes to a
 * PostInfoVo after setData appear only after setData or invalidateAll is called again.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsLayoutPostInfoBindingImpl extends BbsLayoutPostInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_more is found by id, in slot 10; mapBindings fills slots 0 to 9 from the layout,
        // which is why ivMore is not among the tags cleared below.
        sViewsWithIds.put(R.id.iv_more, 10);
    }

    public BbsLayoutPostInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BbsLayoutPostInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData or observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.zx.box.bbs.widget.PostDetailView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.zx.box.common.widget.TextDrawable) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            );
        this.clInfo.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.pdvDetail.setTag(null);
        this.tvGuild.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvPlateType.setTag(null);
        this.tvTime.setTag(null);
        this.vGuild.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view even when no model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask, so a full invalidation runs the complete
                // binding.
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
        // Only BR.data is accepted; any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((com.zx.box.common.model.bbs.PostInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.model.bbs.PostInfoVo Data) {
        // The field is assigned before the flag is set, so the pass triggered by requestRebind
        // reads the new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there are no change callbacks to handle, so this reports that
        // nothing needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setData made during binding
            // sets bit 0x1 again for the next pass.
            mDirtyFlags = 0;
        }
        int dataIsLiked1DrawableIcLikeRedDrawableIcLikeBlack = 0;
        com.zx.box.common.model.bbs.PostInfoVo data = mData;
        long dataTime = 0;
        boolean dataUserInfoFrameIconLength2 = false;
        boolean dataUserInfoFrameIconJavaLangObjectNullDataUserInfoFrameIconLength2 = false;
        java.lang.String dataUserInfoNikeName = null;
        java.lang.String dataUserInfoFrameIcon = null;
        java.lang.String dataUserInfoGuildName = null;
        int dataLikesNumCount = 0;
        com.zx.box.common.model.bbs.UserInfoVo dataUserInfo = null;
        boolean stringDataUserInfoGuildName = false;
        android.graphics.drawable.Drawable dataIsLiked1TvLikeDrawable = null;
        int colorColorCl6d6d72ColorCl_EF5F5D = 0;
        java.lang.String dataType = null;
        boolean dataIsLiked1 = false;
        int dataIsLiked = 0;
        boolean booleanTrueBooleanFalse = false;
        java.lang.String dataUserInfoIcon = null;
        int drawableIcDefaultavatarNeutral = 0;

        // Either input bit triggers every read below; with no per-field tracking, all views are
        // rewritten even when a single value changed.
        if ((dirtyFlags & 0x3L) != 0) {

                // read @drawable/ic_defaultavatar_neutral
                drawableIcDefaultavatarNeutral = R.drawable.ic_defaultavatar_neutral;

                // With null data, every value keeps its default: time, isLiked and like count are
                // 0, and type and all user strings are null.
                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.isLiked
                    dataIsLiked = data.isLiked();
                    // read data.likesNumCount
                    dataLikesNumCount = data.getLikesNumCount();
                    // read data.type
                    dataType = data.getType();
                    // read data.userInfo
                    dataUserInfo = data.getUserInfo();
                }


                // read data.isLiked == 1
                dataIsLiked1 = (dataIsLiked) == (1);
            // isLiked must equal 1 exactly: 1 selects ic_like_red and cl_EF5F5D, while 0 or any
            // other value selects ic_like_black and cl_6D6D72.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsLiked1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // A null userInfo leaves guild name, icon, frame icon and name all null.
                if (dataUserInfo != null) {
                    // read data.userInfo.guildName
                    dataUserInfoGuildName = dataUserInfo.getGuildName();
                    // read data.userInfo.icon
                    dataUserInfoIcon = dataUserInfo.getIcon();
                    // read data.userInfo.frameIcon
                    dataUserInfoFrameIcon = dataUserInfo.getFrameIcon();
                    // read data.userInfo.nikeName
                    dataUserInfoNikeName = dataUserInfo.getNikeName();
                }


                // read data.isLiked == 1 ? @drawable/ic_like_red : @drawable/ic_like_black
                dataIsLiked1DrawableIcLikeRedDrawableIcLikeBlack = (dataIsLiked1) ? (R.drawable.ic_like_red) : (R.drawable.ic_like_black);
                // The like icon is resolved against tvLike's context and later set as its left
                // drawable.
                dataIsLiked1TvLikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), dataIsLiked1DrawableIcLikeRedDrawableIcLikeBlack);
                // read data.isLiked == 1 ? @color/cl_EF5F5D : @color/cl_6D6D72
                colorColorCl6d6d72ColorCl_EF5F5D = (dataIsLiked1) ? (getColorFromResource(tvLike, R.color.cl_EF5F5D)) : (getColorFromResource(tvLike, R.color.cl_6D6D72));


                // read data.userInfo.guildName != null
                stringDataUserInfoGuildName = (dataUserInfoGuildName) != (null);
                // read data.userInfo.frameIcon != null
                booleanTrueBooleanFalse = (dataUserInfoFrameIcon) != (null);
            // Bit 0x20 records that frameIcon is non-null, so the length check below runs only in
            // that case.
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanTrueBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // For example, "" gives length 0 and so false, while any non-empty string gives true.
        if ((dirtyFlags & 0x20L) != 0) {
                // read data.userInfo.frameIcon.length() > 0
                dataUserInfoFrameIconLength2 = ((dataUserInfoFrameIcon != null) ? (dataUserInfoFrameIcon.length()) : 0) > (0);
        }

        // The frame flag is true only for a non-null, non-empty frameIcon; a null frameIcon gives
        // false without length being read.
        if ((dirtyFlags & 0x3L) != 0) {
                // read data.userInfo.frameIcon != null ? data.userInfo.frameIcon.length() > 0 : false
                dataUserInfoFrameIconJavaLangObjectNullDataUserInfoFrameIconLength2 = (booleanTrueBooleanFalse) ? (dataUserInfoFrameIconLength2) : (false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar gets the default avatar resource in the third argument, while the frame
            // gets no such resource; the frame URL is set even when its show flag is false.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserInfoIcon, java.lang.Integer.valueOf(drawableIcDefaultavatarNeutral), null, null, null, null, null, java.lang.Boolean.valueOf(true), null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, dataUserInfoFrameIconJavaLangObjectNullDataUserInfoFrameIconLength2);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataUserInfoFrameIcon, null, null, null, null, null, null, null, null, null, null);
            // The whole model, possibly null, is passed to setPostDetailInfo.
            com.zx.box.bbs.util.PostBindingAdapter.setPostDetailInfo(this.pdvDetail, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuild, dataUserInfoGuildName);
            this.tvLike.setTextColor(colorColorCl6d6d72ColorCl_EF5F5D);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, dataIsLiked1TvLikeDrawable);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvLike, null, dataLikesNumCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataUserInfoNikeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateType, dataType);
            com.zx.box.common.util.bbs.TextViewBindingAdapter.setPostTime(this.tvTime, dataTime);
            // vGuild's flag checks only for null, so an empty guild name still gives true.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.vGuild, stringDataUserInfoGuildName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
