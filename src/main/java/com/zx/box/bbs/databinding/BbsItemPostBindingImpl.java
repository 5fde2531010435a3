/*
 * Binds a PostInfoVo and its UserInfoVo to the post-item layout. It collects the layout's views
 * into fields, then pushes derived texts, images, colours and visibility into them through binding
 * adapters. setData sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and both request a
 * rebind. executeBindings, run later by the framework, takes and clears that mask under the lock
 * and recomputes every view when either bit is present. No observable fields are registered, so
 * only setData or invalidateAll can cause a rebind.
 */
package com.zx.box.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.model.PostInfoVo;
import com.zx.box.bbs.model.UserInfoVo;
import com.zx.box.common.util.bbs.TextViewBindingAdapter;
import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;

public class BbsItemPostBindingImpl extends BbsItemPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other bound layouts.
        sIncludes = null;
        // Maps ids of views that carry an id but no binding expression to slots 21 to 29 of the
        // bindings array. Slots 0 to 20 hold the views that do have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 21);
        sViewsWithIds.put(R.id.tv_from, 22);
        sViewsWithIds.put(R.id.tv_zone_info_tips, 23);
        sViewsWithIds.put(R.id.tv_game_leve_info_tips, 24);
        sViewsWithIds.put(R.id.tv_game_vip_info_tips, 25);
        sViewsWithIds.put(R.id.cl_operating, 26);
        sViewsWithIds.put(R.id.tv_post_views, 27);
        sViewsWithIds.put(R.id.tv_post_comment, 28);
        sViewsWithIds.put(R.id.tv_post_like, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;

    public BbsItemPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array that mapBindings fills: 21 expression views plus
        // the 9 id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private BbsItemPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, in the order of its
        // parameters. A wrong index would store the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.zx.box.common.widget.bbs.NewPostContentView) bindings[10]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[11]
            , (com.zx.box.common.widget.CommonButtonView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.zx.box.common.widget.TextDrawable) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tag each bound view carried from the layout once it has been mapped, leaving
        // the view tags free.
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.zx.box.common.widget.shape.ShapeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.pcvContent.setTag(null);
        this.srlGameInfoRoot.setTag(null);
        this.tvAttention.setTag(null);
        this.tvCommunityTitle.setTag(null);
        this.tvForumName.setTag(null);
        this.tvForumTag.setTag(null);
        this.tvLevelInfo.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvVipInfo.setTag(null);
        this.tvZoneInfo.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind, so views are filled even if setData is never called.
        invalidateAll();
    }

    /**
     * Bit 0x1 means data changed and 0x2 means full invalidation. The initial all-ones value is
     * replaced by 0x2 in the constructor's invalidateAll call. Bits 0x4 to 0x2000 appear only in
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 is not needed because both bits trigger
                // the same recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted, and a value of another type throws ClassCastException on the cast.
     * Unknown ids return false so the caller can tell this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.model.PostInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zx.box.bbs.model.PostInfoVo Data) {
        // The field is written before the flag is raised so that the pass triggered by
        // requestRebind reads the new value.
        this.mData = Data;
        synchronized(this) {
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
        // Copying and clearing under the lock means a setData arriving during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when data or its userInfo is null: empty
        // texts, counts of 0 and all flags false.
        long dataTime = 0;
        int dataViewNumCount = 0;
        int dataIsFollow = 0;
        java.lang.String dataTradePrice = null;
        int dataIsLiked = 0;
        java.lang.String dataFightingGrade = null;
        int dataCommentCount = 0;
        UserInfoVo dataUserInfo = null;
        java.lang.String dataForumName = null;
        java.lang.String dataGameServer = null;
        java.lang.String dataTitle = null;
        int dataVipLevel = 0;
        int dataLikesNumCount = 0;
        long dataMyUserId = 0;
        java.lang.String dataType = null;
        int dataTradeFlag = 0;
        boolean dataIsFollowInt1 = false;
        boolean dataIsFollowNotInt1 = false;
        boolean dataIsLikedInt1 = false;
        java.lang.String stringValueOfDataVipLevel = null;
        boolean dataTradeFlagInt1 = false;
        java.lang.String dataUserInfoIcon = null;
        long dataUserInfoUserId = 0;
        java.lang.String dataUserInfoFrameIcon = null;
        java.lang.String dataUserInfoNikeName = null;
        java.lang.String dataUserInfoLevelIcon = null;
        java.lang.String tvAttentionText = null;
        Drawable mboundView19Drawable = null;
        int mboundView20TextColor = 0;
        Drawable tvForumTagDrawableLeft = null;
        boolean dataUserInfoUserIdNotMyUserId = false;
        boolean dataUserInfoFrameIconNotNull = false;
        boolean dataUserInfoFrameIconLengthInt0 = false;
        boolean dataTitleNotEmpty = false;
        boolean ivFrameShow = false;
        boolean tvCommunityTitleShow = false;
        PostInfoVo data = mData;

        // Either bit 0x1 or 0x2 forces a full recompute. There is no finer per-property tracking.
        if ((dirtyFlags & 0x3L) != 0) {
                // With data null, isFollow stays 0, so the button shows the follow label. userId
                // and myUserId are both 0, so the follow button is hidden.
                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.viewNumCount
                    dataViewNumCount = data.getViewNumCount();
                    // read data.isFollow()
                    dataIsFollow = data.isFollow();
                    // read data.tradePrice
                    dataTradePrice = data.getTradePrice();
                    // read data.isLiked()
                    dataIsLiked = data.isLiked();
                    // read data.fightingGrade
                    dataFightingGrade = data.getFightingGrade();
                    // read data.commentCount
                    dataCommentCount = data.getCommentCount();
                    // read data.userInfo
                    dataUserInfo = data.getUserInfo();
                    // read data.forumName
                    dataForumName = data.getForumName();
                    // read data.gameServer
                    dataGameServer = data.getGameServer();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.vipLevel
                    dataVipLevel = data.getVipLevel();
                    // read data.likesNumCount
                    dataLikesNumCount = data.getLikesNumCount();
                    // read data.myUserId
                    dataMyUserId = data.getMyUserId();
                    // read data.type
                    dataType = data.getType();
                    // read data.tradeFlag
                    dataTradeFlag = data.getTradeFlag();
                }

                // read data.isFollow() == 1
                dataIsFollowInt1 = (dataIsFollow) == (1);
                // read data.isFollow() != 1
                dataIsFollowNotInt1 = (dataIsFollow) != (1);
                // read data.isLiked() == 1
                dataIsLikedInt1 = (dataIsLiked) == (1);
                // read String.valueOf(data.vipLevel)
                stringValueOfDataVipLevel = java.lang.String.valueOf(dataVipLevel);
                // read data.tradeFlag == 1
                dataTradeFlagInt1 = (dataTradeFlag) == (1);
            // The branch bits set here are only local. 0x20 or 0x10 record the follow branch,
            // 0x8/0x80 or 0x4/0x40 the like branch, and 0x200/0x2000 or 0x100/0x1000 the trade
            // branch. 0x2000 later gates the title check.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsFollowInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsLikedInt1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTradeFlagInt1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // A missing userInfo leaves icon, frame, level icon and name null and userId 0.
                if (dataUserInfo != null) {
                    // read data.userInfo.icon
                    dataUserInfoIcon = dataUserInfo.getIcon();
                    // read data.userInfo.userId
                    dataUserInfoUserId = dataUserInfo.getUserId();
                    // read data.userInfo.frameIcon
                    dataUserInfoFrameIcon = dataUserInfo.getFrameIcon();
                    // read data.userInfo.nikeName
                    dataUserInfoNikeName = dataUserInfo.getNikeName();
                    // read data.userInfo.levelIcon
                    dataUserInfoLevelIcon = dataUserInfo.getLevelIcon();
                }
                // read data.isFollow() == 1 ? @string/bbs_followed : @string/bbs_follow
                tvAttentionText = ((dataIsFollowInt1) ? (tvAttention.getResources().getString(R.string.bbs_followed)) : (tvAttention.getResources().getString(R.string.bbs_follow)));
                // read data.isLiked() == 1 ? @drawable/ic_like_red : @drawable/ic_like_black
                mboundView19Drawable = ((dataIsLikedInt1) ? AppCompatResources.getDrawable(mboundView19.getContext(), R.drawable.ic_like_red) : AppCompatResources.getDrawable(mboundView19.getContext(), R.drawable.ic_like_black));
                // read data.isLiked() == 1 ? @color/cl_EF5F5D : @color/cl_6D6D72
                mboundView20TextColor = getColorFromResource(mboundView20, (dataIsLikedInt1) ? R.color.cl_EF5F5D : R.color.cl_6D6D72);
                // read data.tradeFlag == 1 ? @drawable/iv_community_official_icon : @drawable/ic_bbs_game_label
                tvForumTagDrawableLeft = AppCompatResources.getDrawable(tvForumTag.getContext(), (dataTradeFlagInt1) ? R.drawable.iv_community_official_icon : R.drawable.ic_bbs_game_label);
                // read data.userInfo.userId != data.myUserId
                dataUserInfoUserIdNotMyUserId = (dataUserInfoUserId) != (dataMyUserId);
                // read data.userInfo.frameIcon != null
                dataUserInfoFrameIconNotNull = (dataUserInfoFrameIcon) != (null);
            // 0x800 is set only when frameIcon is non-null, so its length is read below only when
            // that cannot throw.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserInfoFrameIconNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x800L) != 0) {
            // read data.userInfo.frameIcon.length() > 0
            dataUserInfoFrameIconLengthInt0 = (((dataUserInfoFrameIcon != null) ? dataUserInfoFrameIcon.length() : 0)) > (0);
        }
        // Evaluated only when tradeFlag is 1. Otherwise it stays false, which is harmless because
        // tvCommunityTitleShow is false in that case anyway.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read !TextUtils.isEmpty(data.title)
            dataTitleNotEmpty = !TextUtils.isEmpty(dataTitle);
        }

        // Example: a frameIcon of null or "" gives false and hides the frame, while a non-empty
        // value shows it. With tradeFlag 1 and an empty title the community title is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                // read data.userInfo.frameIcon != null ? data.userInfo.frameIcon.length() > 0 : false
                ivFrameShow = ((dataUserInfoFrameIconNotNull) ? (dataUserInfoFrameIconLengthInt0) : (false));
                // read data.tradeFlag == 1 ? !TextUtils.isEmpty(data.title) : false
                tvCommunityTitleShow = ((dataTradeFlagInt1) ? (dataTitleNotEmpty) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the avatar URL with ic_defaultavatar_neutral as the fallback image; a null
            // icon gets that drawable.
            ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserInfoIcon, Integer.valueOf(R.drawable.ic_defaultavatar_neutral), null, null, null, null, null, Boolean.TRUE, null, null, null);
            // Visibility is set independently of the load below, which still receives the URL even
            // when the frame is hidden.
            CommonBindingAdapter.isShow(this.ivFrame, ivFrameShow);
            ImageBindingAdapter.setImageUrl(this.ivFrame, dataUserInfoFrameIcon, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataUserInfoLevelIcon, Integer.valueOf(R.drawable.common_ic_default), null, null, null, null, null, null, null, null, null);
            // Passes the raw tradePrice string; its formatting is left to
            // CommonBindingAdapter.money.
            CommonBindingAdapter.money(this.mboundView15, dataTradePrice);
            TextBindingAdapter.setTextDigit(this.mboundView17, null, dataViewNumCount);
            TextBindingAdapter.setTextDigit(this.mboundView18, null, dataCommentCount);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView19, mboundView19Drawable);
            // mboundView2 and srlGameInfoRoot are both shown only when tradeFlag is 1.
            CommonBindingAdapter.isShow(this.mboundView2, dataTradeFlagInt1);
            // Colour and count both change with the like state, so the like number turns red along
            // with the red icon.
            this.mboundView20.setTextColor(mboundView20TextColor);
            TextBindingAdapter.setTextDigit(this.mboundView20, null, dataLikesNumCount);
            // Receives the whole PostInfoVo, including null, and fills the content view from it.
            TextViewBindingAdapter.setPostContentInfo(this.pcvContent, data);
            CommonBindingAdapter.isShow(this.srlGameInfoRoot, dataTradeFlagInt1);
            // The button takes its negative style when the post is not followed.
            ButtonBindingAdapter.isNegativeButton(this.tvAttention, dataIsFollowNotInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttention, tvAttentionText);
            // Shows the follow button only when the author's userId differs from myUserId, which
            // hides it on the viewer's own posts.
            CommonBindingAdapter.isShow(this.tvAttention, dataUserInfoUserIdNotMyUserId);
            CommonBindingAdapter.isShow(this.tvCommunityTitle, tvCommunityTitleShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForumName, dataForumName);
            // The left drawable is the official icon when tradeFlag is 1 and the game label
            // otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvForumTag, tvForumTagDrawableLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForumTag, dataType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelInfo, dataFightingGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataUserInfoNikeName);
            TextViewBindingAdapter.setPostTime(this.tvTime, dataTime);
            // String.valueOf never yields null, so the VIP text shows "0" even when data is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipInfo, stringValueOfDataVipLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZoneInfo, dataGameServer);
        }
    }
}
