/*
 * Declares the typed holder for the bbs_item_user_reply layout: public final fields for its eight
 * bound views and a single UserCommentReplyVo variable. Every static inflate and bind overload
 * goes through ViewDataBinding with R.layout.bbs_item_user_reply. The overloads without a
 * component fill in DataBindingUtil's default. Writing the reply into the views is left to the
 * abstract setData.
 */
package com.zx.box.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.R;
import com.zx.box.bbs.model.UserCommentReplyVo;
import com.zx.box.bbs.widget.UserReplyDetailView;
import com.zx.box.common.widget.TextDrawable;

public abstract class BbsItemUserReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final UserReplyDetailView rdvContent;

  @NonNull
  public final TextDrawable tvForumName;

  @NonNull
  public final TextDrawable tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected UserCommentReplyVo mData;

  /**
   * The views arrive already located and cast by the subclass and are kept for callers to reach
   * directly.
   */
  protected BbsItemUserReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivFrame, ImageView ivLevelIcon, UserReplyDetailView rdvContent,
      TextDrawable tvForumName, TextDrawable tvLike, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivFrame = ivFrame;
    this.ivLevelIcon = ivLevelIcon;
    this.rdvContent = rdvContent;
    this.tvForumName = tvForumName;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable UserCommentReplyVo data);

  @Nullable
  public UserCommentReplyVo getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static BbsItemUserReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsItemUserReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsItemUserReplyBinding>inflateInternal(inflater, R.layout.bbs_item_user_reply, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is returned unattached.
   */
  @NonNull
  public static BbsItemUserReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsItemUserReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbsItemUserReplyBinding>inflateInternal(inflater, R.layout.bbs_item_user_reply, null, false, component);
  }

  public static BbsItemUserReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from bbs_item_user_reply.
   */
  @Deprecated
  public static BbsItemUserReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbsItemUserReplyBinding)bind(component, view, R.layout.bbs_item_user_reply);
  }
}
