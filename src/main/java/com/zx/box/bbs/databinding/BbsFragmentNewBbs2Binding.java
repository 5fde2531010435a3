/*
 * Declares the typed view handle for the community layout. It holds final references to seven
 * views from that layout, among them a StatusView, a RoundImageView, a TextView and a ViewPager2.
 * It also has one bindable slot, mBbs, for a NewBBSViewModel2. setBbs is left to
 * BbsFragmentNewBbs2BindingImpl, while getBbs reads the stored field. Every static inflate and
 * bind overload resolves to ViewDataBinding with R.layout.bbs_fragment_new_bbs2; the overloads
 * without a component argument use DataBindingUtil's default.
 */
package com.zx.box.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.box.bbs.R;
import com.zx.box.bbs.vm.NewBBSViewModel2;
import com.zx.box.common.widget.RoundImageView;
import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

public abstract class BbsFragmentNewBbs2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clNav;

  @NonNull
  public final StatusView clStatusBar;

  @NonNull
  public final RoundImageView ivRoundCommunityIcon;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ShapeLinearLayout llChangeCommunity;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final ViewPager2 vpCommunity;

  /**
   * Starts as null and is returned unchanged by getBbs; BbsFragmentNewBbs2BindingImpl.setBbs is
   * what assigns it and queues a rebind.
   */
  @Bindable
  public NewBBSViewModel2 mBbs;

  /**
   * Views arrive in the order BbsFragmentNewBbs2BindingImpl pulls them from its bindings array, so
   * reordering parameters here needs a matching change there.
   */
  public BbsFragmentNewBbs2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clNav, StatusView clStatusBar, RoundImageView ivRoundCommunityIcon,
      ImageView ivSearch, ShapeLinearLayout llChangeCommunity, TextView tvCommunityName,
      ViewPager2 vpCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNav = clNav;
    this.clStatusBar = clStatusBar;
    this.ivRoundCommunityIcon = ivRoundCommunityIcon;
    this.ivSearch = ivSearch;
    this.llChangeCommunity = llChangeCommunity;
    this.tvCommunityName = tvCommunityName;
    this.vpCommunity = vpCommunity;
  }

  /**
   * The implementation stores the model, sets dirty bit 0x4 and requests a rebind.
   */
  public abstract void setBbs(@Nullable NewBBSViewModel2 bbs);

  @Nullable
  public NewBBSViewModel2 getBbs() {
    return mBbs;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static BbsFragmentNewBbs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbsFragmentNewBbs2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached, with a null root and attachToRoot false, regardless of the component
   * passed.
   */
  @Deprecated
  @NonNull
  public static BbsFragmentNewBbs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbsFragmentNewBbs2Binding>inflateInternal(inflater, R.layout.bbs_fragment_new_bbs2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BbsFragmentNewBbs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsFragmentNewBbs2Binding>inflateInternal(inflater, R.layout.bbs_fragment_new_bbs2, root, attachToRoot, component);
  }

  /**
   * Meant for a view already inflated from bbs_fragment_new_bbs2, because that layout id is what
   * the bind call below uses.
   */
  public static BbsFragmentNewBbs2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsFragmentNewBbs2Binding bind(@NonNull View view, @Nullable Object component) {
    return (BbsFragmentNewBbs2Binding)bind(component, view, R.layout.bbs_fragment_new_bbs2);
  }
}
