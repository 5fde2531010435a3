/*
 * Declares the typed binding for the bbs_fragment_recommend_community layout: a status bar view, a
 * "more recommended communities" container and a recycler view, plus a bindable NewBBSViewModel2.
 * Every inflate and bind overload resolves to DataBindingUtil's default component and then hands
 * the layout id to ViewDataBinding. The views are passed in already resolved and are final. A
 * concrete subclass must supply setViewModel, which fills the field that getViewModel reads.
 */
package com.zx.box.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.R;
import com.zx.box.bbs.vm.NewBBSViewModel2;
import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

public abstract class BbsFragmentRecommendCommunityBinding extends ViewDataBinding {
  @NonNull
  public final StatusView clStatusBar;

  @NonNull
  public final ShapeLinearLayout llMoreRecommendCommunity;

  @NonNull
  public final RecyclerView rvRecommendCommunity;

  /**
   * Stays null until setViewModel runs, so getViewModel can return null on a freshly inflated
   * binding.
   */
  @Bindable
  public NewBBSViewModel2 mViewModel;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observed-field tracking from
   * it.
   */
  public BbsFragmentRecommendCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatusView clStatusBar, ShapeLinearLayout llMoreRecommendCommunity,
      RecyclerView rvRecommendCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStatusBar = clStatusBar;
    this.llMoreRecommendCommunity = llMoreRecommendCommunity;
    this.rvRecommendCommunity = rvRecommendCommunity;
  }

  public abstract void setViewModel(@Nullable NewBBSViewModel2 viewModel);

  @Nullable
  public NewBBSViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BbsFragmentRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsFragmentRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent goes through this call with the fixed layout id.
    return ViewDataBinding.<BbsFragmentRecommendCommunityBinding>inflateInternal(inflater, R.layout.bbs_fragment_recommend_community, root, attachToRoot, component);
  }

  @NonNull
  public static BbsFragmentRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsFragmentRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is not attached to a container and
    // gets no layout params from one.
    return ViewDataBinding.<BbsFragmentRecommendCommunityBinding>inflateInternal(inflater, R.layout.bbs_fragment_recommend_community, null, false, component);
  }

  public static BbsFragmentRecommendCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsFragmentRecommendCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of bbs_fragment_recommend_community, and the generic result is
    // cast to this type.
    return (BbsFragmentRecommendCommunityBinding)bind(component, view, R.layout.bbs_fragment_recommend_community);
  }
}
