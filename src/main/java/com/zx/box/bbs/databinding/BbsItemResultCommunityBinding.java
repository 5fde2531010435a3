/*
 * Exposes the three named views of the bbs_item_result_community layout and the bindable
 * ForumInfoVo shown in them. inflate builds the layout and its binding together, and bind wraps a
 * root view that already exists. Overloads without a component pass DataBindingUtil's default
 * component. The concrete subclass implements setCommunityData to store the forum and refresh the
 * views.
 */
package com.zx.box.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.R;
import com.zx.box.common.bean.ForumInfoVo;
import com.zx.box.common.widget.RoundImageView;
import com.zx.box.common.widget.shape.ShapeTextView;

public abstract class BbsItemResultCommunityBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView rvCommunityIcon;

  @NonNull
  public final ShapeTextView tvEnterCommunity;

  @NonNull
  public final TextView tvHotString;

  /**
   * Holds the last value passed to setCommunityData, which may be null; getCommunityData returns
   * it as is.
   */
  @Bindable
  public ForumInfoVo mCommunityData;

  /**
   * The views arrive already located by the subclass from its bindings array.
   */
  public BbsItemResultCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView rvCommunityIcon, ShapeTextView tvEnterCommunity,
      TextView tvHotString) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommunityIcon = rvCommunityIcon;
    this.tvEnterCommunity = tvEnterCommunity;
    this.tvHotString = tvHotString;
  }

  public abstract void setCommunityData(@Nullable ForumInfoVo communityData);

  @Nullable
  public ForumInfoVo getCommunityData() {
    return mCommunityData;
  }

  /**
   * With attachToRoot true, the row is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static BbsItemResultCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbsItemResultCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsItemResultCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking variants resolve R.layout.bbs_item_result_community through
    // inflateInternal.
    return ViewDataBinding.<BbsItemResultCommunityBinding>inflateInternal(inflater, R.layout.bbs_item_result_community, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BbsItemResultCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbsItemResultCommunityBinding>inflateInternal(inflater, R.layout.bbs_item_result_community, null, false, component);
  }

  /**
   * view must be the root of a bbs_item_result_community layout.
   */
  public static BbsItemResultCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsItemResultCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbsItemResultCommunityBinding)bind(component, view, R.layout.bbs_item_result_community);
  }
}
