/*
 * Holds typed references to the views of the bbs_item_reply layout for one reply row, together
 * with the bindable ReplyInfoVo that fills them. Callers get an instance in one of two ways:
 * inflate builds the layout and its binding from the layout resource, and bind attaches to a view
 * that is already inflated. Overloads that take no component pass DataBindingUtil's default
 * component on to the ViewDataBinding helpers. The concrete subclass implements setData, which
 * stores the reply and schedules the views to refresh on the next binding pass.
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
import com.zx.box.bbs.widget.ReplyDetailView;
import com.zx.box.common.model.bbs.ReplyInfoVo;
import com.zx.box.common.widget.TextDrawable;

public abstract class BbsItemReplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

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
  public final ReplyDetailView rdvContent;

  @NonNull
  public final TextView tvGuild;

  @NonNull
  public final TextDrawable tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the last value passed to setData, which may be null; getData returns it as is.
   */
  @Bindable
  public ReplyInfoVo mData;

  /**
   * Receives views that the subclass has already located in its bindings array. _bindingComponent,
   * _root and _localFieldCount go straight to ViewDataBinding.
   */
  public BbsItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, ImageView ivAvatar, ImageView ivFrame, ImageView ivHost,
      ImageView ivLevelIcon, ImageView ivModerator, ImageView ivMore, ImageView ivOfficial,
      ReplyDetailView rdvContent, TextView tvGuild, TextDrawable tvLike, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.ivAvatar = ivAvatar;
    this.ivFrame = ivFrame;
    this.ivHost = ivHost;
    this.ivLevelIcon = ivLevelIcon;
    this.ivModerator = ivModerator;
    this.ivMore = ivMore;
    this.ivOfficial = ivOfficial;
    this.rdvContent = rdvContent;
    this.tvGuild = tvGuild;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the concrete binding. It stores the value in mData, marks it dirty and requests
   * a rebind rather than updating the views at once.
   */
  public abstract void setData(@Nullable ReplyInfoVo data);

  @Nullable
  public ReplyInfoVo getData() {
    return mData;
  }

  /**
   * With attachToRoot true, the inflated row is added to root. With false, root only supplies
   * layout parameters, which is the usual choice for list item holders.
   */
  @NonNull
  public static BbsItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until
   * something adds it.
   */
  @NonNull
  public static BbsItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both variants with an explicit component resolve R.layout.bbs_item_reply through
   * inflateInternal. A null component is allowed.
   */
  @Deprecated
  @NonNull
  public static BbsItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsItemReplyBinding>inflateInternal(inflater, R.layout.bbs_item_reply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BbsItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbsItemReplyBinding>inflateInternal(inflater, R.layout.bbs_item_reply, null, false, component);
  }

  /**
   * view must be the root of a bbs_item_reply layout for the cast in the two-argument overload to
   * yield this type.
   */
  public static BbsItemReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsItemReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbsItemReplyBinding)bind(component, view, R.layout.bbs_item_reply);
  }
}
