/*
 * Abstract binding for the post detail layout. It holds final references to the layout's views, to
 * the nested binding of an included comment-navigation layout, and to a bindable
 * PostDetailViewModel that a subclass sets through setData. Every static inflate and bind factory
 * resolves to R.layout.bbs_activity_post_detail through ViewDataBinding. When the caller passes no
 * component, the factories use DataBindingUtil's default component.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.box.bbs.R;
import com.zx.box.bbs.vm.PostDetailViewModel;
import com.zx.box.bbs.widget.NewPostDetailView;
import com.zx.box.common.widget.AppBarStateLayout;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeTextView;

public abstract class BbsActivityPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarStateLayout abl;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clNav;

  @NonNull
  public final ConstraintLayout clReplyOperating;

  @NonNull
  public final CoordinatorLayout ctl;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivGotoTradingPager;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivMore;

  /**
   * A binding object rather than a view, so the included layout's views are reached through its
   * own fields.
   */
  @NonNull
  public final BbsLayoutCommentNavBinding layoutReply;

  @NonNull
  public final NewPostDetailView pdvDetail;

  @NonNull
  public final CommonButtonView tvAttention;

  @NonNull
  public final TextView tvCommunityTitle;

  @NonNull
  public final TextView tvGuild;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvReply;

  @NonNull
  public final TextDrawable tvReplyComment;

  @NonNull
  public final TextDrawable tvReplyLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vReplyOperatingDivider;

  @NonNull
  public final ViewPager2 vpReply;

  /**
   * Read by getData and written by the concrete setData; it stays null until a view model is
   * assigned.
   */
  @Bindable
  public PostDetailViewModel mData;

  /**
   * Receives views the subclass has already located, in this fixed order. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  public BbsActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarStateLayout abl, ConstraintLayout clBody, ConstraintLayout clNav,
      ConstraintLayout clReplyOperating, CoordinatorLayout ctl, ImageView ivAvatar,
      ImageView ivBack, ImageView ivFrame, ImageView ivGotoTradingPager, ImageView ivLevelIcon,
      ImageView ivMore, BbsLayoutCommentNavBinding layoutReply, NewPostDetailView pdvDetail,
      CommonButtonView tvAttention, TextView tvCommunityTitle, TextView tvGuild, TextView tvName,
      ShapeTextView tvReply, TextDrawable tvReplyComment, TextDrawable tvReplyLike, TextView tvTime,
      View vReplyOperatingDivider, ViewPager2 vpReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.clBody = clBody;
    this.clNav = clNav;
    this.clReplyOperating = clReplyOperating;
    this.ctl = ctl;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivFrame = ivFrame;
    this.ivGotoTradingPager = ivGotoTradingPager;
    this.ivLevelIcon = ivLevelIcon;
    this.ivMore = ivMore;
    this.layoutReply = layoutReply;
    this.pdvDetail = pdvDetail;
    this.tvAttention = tvAttention;
    this.tvCommunityTitle = tvCommunityTitle;
    this.tvGuild = tvGuild;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvReplyComment = tvReplyComment;
    this.tvReplyLike = tvReplyLike;
    this.tvTime = tvTime;
    this.vReplyOperatingDivider = vReplyOperatingDivider;
    this.vpReply = vpReply;
  }

  @Nullable
  public PostDetailViewModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable PostDetailViewModel data);

  @NonNull
  public static BbsActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbsActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload, which passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding with the given component.
    return ViewDataBinding.<BbsActivityPostDetailBinding>inflateInternal(inflater, R.layout.bbs_activity_post_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BbsActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbsActivityPostDetailBinding>inflateInternal(inflater, R.layout.bbs_activity_post_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static BbsActivityPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsActivityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view is expected to come
    // from bbs_activity_post_detail.
    return (BbsActivityPostDetailBinding)bind(component, view, R.layout.bbs_activity_post_detail);
  }
}
