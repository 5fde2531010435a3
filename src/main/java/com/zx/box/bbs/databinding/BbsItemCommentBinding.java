/*
 * Declares the typed binding for the bbs_item_comment layout, one comment row in a discussion
 * thread. It holds final references to the row's views: avatar and frame, role icons, name, floor,
 * time, guild and like count, the comment content view, and a nested reply list with its
 * container. It also holds a bindable CommentInfoVo. A concrete subclass must implement setData,
 * and getData returns whatever setData stored. Every inflate and bind overload resolves to
 * DataBindingUtil's default component and the fixed layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.R;
import com.zx.box.bbs.widget.CommentDetailView;
import com.zx.box.common.model.bbs.CommentInfoVo;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;

public abstract class BbsItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final CommentDetailView cdvContent;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ShapeConstraintLayout clReplyList;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivHost;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivModerator;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final RecyclerView rcvReplyList;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvGuild;

  @NonNull
  public final TextDrawable tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextDrawable tvReplyAllCnt;

  @NonNull
  public final TextView tvTime;

  /**
   * The model for the row. It is null until setData stores one, so getData can return null.
   */
  @Bindable
  public CommentInfoVo mData;

  /**
   * The views arrive already located, in the order the base class expects, and each final field
   * holds the reference handed in.
   */
  public BbsItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentDetailView cdvContent, ConstraintLayout clInfo, ShapeConstraintLayout clReplyList,
      ImageView ivAvatar, ImageView ivFrame, ImageView ivHost, ImageView ivLevelIcon,
      ImageView ivModerator, ImageView ivMore, ImageView ivOfficial, RecyclerView rcvReplyList,
      TextView tvFloor, TextView tvGuild, TextDrawable tvLike, TextView tvName,
      TextDrawable tvReplyAllCnt, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdvContent = cdvContent;
    this.clInfo = clInfo;
    this.clReplyList = clReplyList;
    this.ivAvatar = ivAvatar;
    this.ivFrame = ivFrame;
    this.ivHost = ivHost;
    this.ivLevelIcon = ivLevelIcon;
    this.ivModerator = ivModerator;
    this.ivMore = ivMore;
    this.ivOfficial = ivOfficial;
    this.rcvReplyList = rcvReplyList;
    this.tvFloor = tvFloor;
    this.tvGuild = tvGuild;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReplyAllCnt = tvReplyAllCnt;
    this.tvTime = tvTime;
  }

  /**
   * The implementing subclass decides how the stored comment is pushed into the views.
   */
  public abstract void setData(@Nullable CommentInfoVo data);

  @Nullable
  public CommentInfoVo getData() {
    return mData;
  }

  @NonNull
  public static BbsItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation with a parent ends here with the bbs_item_comment layout id.
    return ViewDataBinding.<BbsItemCommentBinding>inflateInternal(inflater, R.layout.bbs_item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static BbsItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root gets no layout params from a container until it is added to
    // one.
    return ViewDataBinding.<BbsItemCommentBinding>inflateInternal(inflater, R.layout.bbs_item_comment, null, false, component);
  }

  public static BbsItemCommentBinding bind(@NonNull View view) {
    // Reuses an already inflated row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of bbs_item_comment. The generic bind result is cast to this type.
    return (BbsItemCommentBinding)bind(component, view, R.layout.bbs_item_comment);
  }
}
