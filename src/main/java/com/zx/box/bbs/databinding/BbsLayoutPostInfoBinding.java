/*
 * Declares the binding for the bbs_layout_post_info layout. It holds a final reference to each
 * bound view and the bindable PostInfoVo in mData, and leaves setData to a subclass. Each static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that layout, so the
 * binding returned is always tied to it.
 */
package com.zx.box.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.R;
import com.zx.box.bbs.widget.PostDetailView;
import com.zx.box.common.model.bbs.PostInfoVo;
import com.zx.box.common.widget.TextDrawable;

public abstract class BbsLayoutPostInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final PostDetailView pdvDetail;

  @NonNull
  public final TextView tvGuild;

  @NonNull
  public final TextDrawable tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlateType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vGuild;

  /**
   * getData returns this field; the subclass's setData assigns it and then flags a rebind.
   */
  @Bindable
  public PostInfoVo mData;

  public BbsLayoutPostInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, ImageView ivAvatar, ImageView ivFrame, ImageView ivMore,
      PostDetailView pdvDetail, TextView tvGuild, TextDrawable tvLike, TextView tvName,
      TextView tvPlateType, TextView tvTime, View vGuild) {
    // _localFieldCount is the number of observable slots the subclass watches; the views are
    // stored exactly as passed, with no checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.ivAvatar = ivAvatar;
    this.ivFrame = ivFrame;
    this.ivMore = ivMore;
    this.pdvDetail = pdvDetail;
    this.tvGuild = tvGuild;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPlateType = tvPlateType;
    this.tvTime = tvTime;
    this.vGuild = vGuild;
  }

  public abstract void setData(@Nullable PostInfoVo data);

  @Nullable
  public PostInfoVo getData() {
    return mData;
  }

  @NonNull
  public static BbsLayoutPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root may be null, and attachToRoot has the
    // same meaning as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsLayoutPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bbs_layout_post_info, root, attachToRoot, component);
  }

  @NonNull
  public static BbsLayoutPostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsLayoutPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bbs_layout_post_info, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument form expects that view to
   * come from this layout.
   */
  public static BbsLayoutPostInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsLayoutPostInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbsLayoutPostInfoBinding)bind(component, view, R.layout.bbs_layout_post_info);
  }
}
