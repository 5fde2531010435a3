/*
 * Holds typed references to the views of the bbs_item_post layout, plus the PostInfoVo currently
 * bound to it. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete subclass.
 * Subclasses implement setData to store mData and schedule a rebind, while getData only reads that
 * field.
 */
package com.zx.box.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.R;
import com.zx.box.bbs.model.PostInfoVo;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.bbs.NewPostContentView;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;

public abstract class BbsItemPostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final LinearLayout clOperating;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final NewPostContentView pcvContent;

  @NonNull
  public final ShapeConstraintLayout srlGameInfoRoot;

  @NonNull
  public final CommonButtonView tvAttention;

  @NonNull
  public final TextView tvCommunityTitle;

  @NonNull
  public final TextView tvForumName;

  @NonNull
  public final TextDrawable tvForumTag;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvGameLeveInfoTips;

  @NonNull
  public final TextView tvGameVipInfoTips;

  @NonNull
  public final TextView tvLevelInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvPostComment;

  @NonNull
  public final LinearLayout tvPostLike;

  @NonNull
  public final LinearLayout tvPostViews;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVipInfo;

  @NonNull
  public final TextView tvZoneInfo;

  @NonNull
  public final TextView tvZoneInfoTips;

  @Bindable
  public PostInfoVo mData;

  /**
   * Each view argument is stored in the final field of the same name, so callers reach views
   * directly instead of through findViewById. The subclass in this document passes 0 for
   * _localFieldCount because it observes no fields.
   */
  public BbsItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, LinearLayout clOperating, ImageView ivAvatar, ImageView ivFrame,
      ImageView ivLevelIcon, NewPostContentView pcvContent,
      ShapeConstraintLayout srlGameInfoRoot, CommonButtonView tvAttention,
      TextView tvCommunityTitle, TextView tvForumName, TextDrawable tvForumTag, TextView tvFrom,
      TextView tvGameLeveInfoTips, TextView tvGameVipInfoTips, TextView tvLevelInfo,
      TextView tvName, LinearLayout tvPostComment, LinearLayout tvPostLike,
      LinearLayout tvPostViews, TextView tvTime, TextView tvVipInfo, TextView tvZoneInfo,
      TextView tvZoneInfoTips) {
    // The superclass must be initialised before any field is assigned, as Java requires for super
    // calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clOperating = clOperating;
    this.ivAvatar = ivAvatar;
    this.ivFrame = ivFrame;
    this.ivLevelIcon = ivLevelIcon;
    this.pcvContent = pcvContent;
    this.srlGameInfoRoot = srlGameInfoRoot;
    this.tvAttention = tvAttention;
    this.tvCommunityTitle = tvCommunityTitle;
    this.tvForumName = tvForumName;
    this.tvForumTag = tvForumTag;
    this.tvFrom = tvFrom;
    this.tvGameLeveInfoTips = tvGameLeveInfoTips;
    this.tvGameVipInfoTips = tvGameVipInfoTips;
    this.tvLevelInfo = tvLevelInfo;
    this.tvName = tvName;
    this.tvPostComment = tvPostComment;
    this.tvPostLike = tvPostLike;
    this.tvPostViews = tvPostViews;
    this.tvTime = tvTime;
    this.tvVipInfo = tvVipInfo;
    this.tvZoneInfo = tvZoneInfo;
    this.tvZoneInfoTips = tvZoneInfoTips;
  }

  /**
   * The implementation stores the value in mData, marks the binding dirty and requests a rebind,
   * so views update on a later pass rather than inside this call.
   */
  public abstract void setData(@Nullable PostInfoVo data);

  @Nullable
  public PostInfoVo getData() {
    // Returns the stored reference only; it does not reflect changes made to the views.
    return mData;
  }

  @NonNull
  public static BbsItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bbs_item_post under LayoutInflater rules: with attachToRoot false, root
    // only supplies layout params, and the view is not added to it.
    return ViewDataBinding.<BbsItemPostBinding>inflateInternal(inflater, R.layout.bbs_item_post, root, attachToRoot, component);
  }

  @NonNull
  public static BbsItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<BbsItemPostBinding>inflateInternal(inflater, R.layout.bbs_item_post, null, false, component);
  }

  /**
   * The view must be the root of a bbs_item_post inflation, since the result of
   * ViewDataBinding.bind is cast to this type.
   */
  public static BbsItemPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsItemPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbsItemPostBinding) ViewDataBinding.bind(component, view, R.layout.bbs_item_post);
  }
}
