/*
 * Declares the typed holder for the bbs_item_post_user layout: one public final field per bound or
 * id-carrying view, plus a single PostInfoVo variable. The static inflate and bind methods are the
 * entry points. Each passes R.layout.bbs_item_post_user to ViewDataBinding and returns an instance
 * of this type, with the default DataBindingComponent filled in where none is given. Writing a
 * post into the views depends on the subclass's setData; getData only returns the last value
 * stored.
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
import com.zx.box.bbs.widget.PostContentView;
import com.zx.box.common.widget.TextDrawable;

public abstract class BbsItemPostUserBinding extends ViewDataBinding {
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
  public final PostContentView pcvContent;

  @NonNull
  public final TextDrawable tvForumName;

  @NonNull
  public final TextView tvGuild;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextDrawable tvPostComment;

  @NonNull
  public final TextDrawable tvPostLike;

  @NonNull
  public final TextDrawable tvPostViews;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected PostInfoVo mData;

  /**
   * Views arrive already located and cast by the subclass; _localFieldCount is the number of
   * observable fields watched and goes straight to ViewDataBinding.
   */
  protected BbsItemPostUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, LinearLayout clOperating, ImageView ivAvatar, ImageView ivFrame,
      ImageView ivLevelIcon, PostContentView pcvContent, TextDrawable tvForumName,
      TextView tvGuild, TextView tvName, TextDrawable tvPostComment, TextDrawable tvPostLike,
      TextDrawable tvPostViews, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clOperating = clOperating;
    this.ivAvatar = ivAvatar;
    this.ivFrame = ivFrame;
    this.ivLevelIcon = ivLevelIcon;
    this.pcvContent = pcvContent;
    this.tvForumName = tvForumName;
    this.tvGuild = tvGuild;
    this.tvName = tvName;
    this.tvPostComment = tvPostComment;
    this.tvPostLike = tvPostLike;
    this.tvPostViews = tvPostViews;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable PostInfoVo data);

  @Nullable
  public PostInfoVo getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static BbsItemPostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsItemPostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsItemPostUserBinding>inflateInternal(inflater, R.layout.bbs_item_post_user, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is unattached.
   */
  @NonNull
  public static BbsItemPostUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsItemPostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbsItemPostUserBinding>inflateInternal(inflater, R.layout.bbs_item_post_user, null, false, component);
  }

  /**
   * Wraps a view already inflated elsewhere; the cast is only valid for a view of
   * bbs_item_post_user.
   */
  public static BbsItemPostUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsItemPostUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbsItemPostUserBinding)bind(component, view, R.layout.bbs_item_post_user);
  }
}
