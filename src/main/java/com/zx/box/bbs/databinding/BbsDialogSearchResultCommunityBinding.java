/*
 * Declares the typed holder for the community search-result dialog layout: final references to its
 * views, a showDel flag and a view model as bindable variables, and static inflate and bind
 * factories. Each factory hands the layout id to ViewDataBinding, which builds the concrete
 * subclass. Callers then set the variables through the abstract setters, which are what trigger
 * view refreshes.
 */
package com.zx.box.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class BbsDialogSearchResultCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommunityResultRoot;

  /**
   * Not driven by the subclass; the binding neither sets nor observes its text.
   */
  @NonNull
  public final EditText etSearchCommunity;

  @NonNull
  public final ImageView ivClearSearchResult;

  @NonNull
  public final RecyclerView rvSearchCommunity;

  @NonNull
  public final ShapeRelativeLayout slSearchRoot;

  @NonNull
  public final TextView tvCloseSearchResult;

  /**
   * Controls only the clear button's visibility in the subclass; null is treated as false.
   */
  @Bindable
  public Boolean mShowDel;

  /**
   * Its search-result LiveData feeds rvSearchCommunity; when it is null, the list is given null
   * data.
   */
  @Bindable
  public NewBBSViewModel2 mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots the subclass uses, which is one
   * here.
   */
  public BbsDialogSearchResultCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommunityResultRoot, EditText etSearchCommunity,
      ImageView ivClearSearchResult, RecyclerView rvSearchCommunity,
      ShapeRelativeLayout slSearchRoot, TextView tvCloseSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommunityResultRoot = clCommunityResultRoot;
    this.etSearchCommunity = etSearchCommunity;
    this.ivClearSearchResult = ivClearSearchResult;
    this.rvSearchCommunity = rvSearchCommunity;
    this.slSearchRoot = slSearchRoot;
    this.tvCloseSearchResult = tvCloseSearchResult;
  }

  /**
   * The subclass setter marks bit 0x2 and requests a rebind; assigning mShowDel directly would not
   * refresh the view.
   */
  public abstract void setShowDel(@Nullable Boolean showDel);

  @Nullable
  public Boolean getShowDel() {
    return mShowDel;
  }

  public abstract void setViewModel(@Nullable NewBBSViewModel2 viewModel);

  @Nullable
  public NewBBSViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BbsDialogSearchResultCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; root supplies layout params and, when
    // attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsDialogSearchResultCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the binding registered for this layout id, and the cast assumes
    // that binding is this type.
    return (BbsDialogSearchResultCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bbs_dialog_search_result_community, root, attachToRoot, component);
  }

  @NonNull
  public static BbsDialogSearchResultCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, like the other overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsDialogSearchResultCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return (BbsDialogSearchResultCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bbs_dialog_search_result_community, null, false, component);
  }

  public static BbsDialogSearchResultCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsDialogSearchResultCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, which must be the root of this layout, since the lookup is keyed by
    // the layout id.
    return (BbsDialogSearchResultCommunityBinding)bind(component, view, R.layout.bbs_dialog_search_result_community);
  }
}
