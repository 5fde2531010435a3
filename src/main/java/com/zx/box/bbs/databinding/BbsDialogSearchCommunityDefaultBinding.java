/*
 * Declares the typed view holder for the default community-search dialog layout. It keeps final
 * references to the layout's views, two bindable variables, and static factories that inflate or
 * bind that layout. Each factory passes the layout resource to ViewDataBinding, which returns the
 * concrete subclass. Callers then set the two variables through the abstract setters, so the
 * subclass can mark them dirty and refresh the views.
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
import com.zx.box.bbs.vm.NewBBSViewModel2;
import com.zx.box.common.widget.shape.ShapeRelativeLayout;

public abstract class BbsDialogSearchCommunityDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchDefaultRoot;

  @NonNull
  public final ImageView ivCloseSearchDialog;

  @NonNull
  public final RecyclerView rvLatelyPlayCommunity;

  @NonNull
  public final RecyclerView rvMoreCommunity;

  @NonNull
  public final ShapeRelativeLayout slSearchDefaultRoot;

  @NonNull
  public final TextView tvEditLatelyCommunity;

  @NonNull
  public final TextView tvLatelyTips;

  @NonNull
  public final TextView tvMoreCommunityTips;

  /**
   * Spacer view; the subclass shows it only when both the recent list and the more-communities
   * list have items.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Boxed so it can be null; the subclass unboxes null as false, which selects the plain edit
   * label rather than the finish-delete label.
   */
  @Bindable
  public Boolean mShowDelCommunity;

  /**
   * Supplies the LiveData lists the subclass observes; when it is null, both lists receive null
   * data and false for their show flags.
   */
  @Bindable
  public NewBBSViewModel2 mViewModel;

  /**
   * Receives views the subclass has already located, plus the number of observed LiveData slots it
   * tracks; the base class only stores them.
   */
  public BbsDialogSearchCommunityDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearchDefaultRoot, ImageView ivCloseSearchDialog,
      RecyclerView rvLatelyPlayCommunity, RecyclerView rvMoreCommunity,
      ShapeRelativeLayout slSearchDefaultRoot, TextView tvEditLatelyCommunity,
      TextView tvLatelyTips, TextView tvMoreCommunityTips, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchDefaultRoot = clSearchDefaultRoot;
    this.ivCloseSearchDialog = ivCloseSearchDialog;
    this.rvLatelyPlayCommunity = rvLatelyPlayCommunity;
    this.rvMoreCommunity = rvMoreCommunity;
    this.slSearchDefaultRoot = slSearchDefaultRoot;
    this.tvEditLatelyCommunity = tvEditLatelyCommunity;
    this.tvLatelyTips = tvLatelyTips;
    this.tvMoreCommunityTips = tvMoreCommunityTips;
    this.viewSpace = viewSpace;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; assigning
   * mShowDelCommunity directly would skip the refresh.
   */
  public abstract void setShowDelCommunity(@Nullable Boolean showDelCommunity);

  @Nullable
  public Boolean getShowDelCommunity() {
    return mShowDelCommunity;
  }

  public abstract void setViewModel(@Nullable NewBBSViewModel2 viewModel);

  @Nullable
  public NewBBSViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BbsDialogSearchCommunityDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; root supplies layout params and, when
    // attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsDialogSearchCommunityDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the binding registered for this layout id, and the cast assumes
    // that binding is this type.
    return (BbsDialogSearchCommunityDefaultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bbs_dialog_search_community_default, root, attachToRoot, component);
  }

  @NonNull
  public static BbsDialogSearchCommunityDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsDialogSearchCommunityDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return (BbsDialogSearchCommunityDefaultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bbs_dialog_search_community_default, null, false, component);
  }

  public static BbsDialogSearchCommunityDefaultBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsDialogSearchCommunityDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view, which must come from this layout, since the lookup is keyed
    // by the layout id.
    return (BbsDialogSearchCommunityDefaultBinding)bind(component, view, R.layout.bbs_dialog_search_community_default);
  }
}
