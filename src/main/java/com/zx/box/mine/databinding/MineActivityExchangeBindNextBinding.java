/*
 * Declares the typed binding for the mine_activity_exchange_bind_next layout: final references to
 * its views, the bindable view model field and factory methods. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both with
 * this layout's id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setViewModel and the
 * update logic, so callers should set the model through setViewModel rather than writing
 * mViewModel.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.ClearEditText;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MineBaseViewModel;

public abstract class MineActivityExchangeBindNextBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel, which also marks the bindings dirty; assigning this
   * field directly skips that step, so the views would not refresh.
   */
  @Bindable
  public MineBaseViewModel mViewModel;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CommonButtonView llRebind;

  @NonNull
  public final View point;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final HtmlTagTextView tvCodeTag;

  @NonNull
  public final TextView tvConfirmExchange;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPhoneTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ShapeView viewCode;

  @NonNull
  public final ShapeView viewPhone;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * MineActivityExchangeBindNextBindingImpl passes 1 for its single LiveData. The view arguments
   * are already-cast entries from the subclass's bindings array.
   */
  public MineActivityExchangeBindNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etCode, ClearEditText etPhone, ImageView ivLogo,
      CommonButtonView llRebind, View point, TitleBar tbNav, AppCompatTextView tvCode,
      HtmlTagTextView tvCodeTag, TextView tvConfirmExchange, TextView tvExchange, TextView tvPhone,
      AppCompatTextView tvPhoneTip, TextView tvTip, ShapeView viewCode, ShapeView viewPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.llRebind = llRebind;
    this.point = point;
    this.tbNav = tbNav;
    this.tvCode = tvCode;
    this.tvCodeTag = tvCodeTag;
    this.tvConfirmExchange = tvConfirmExchange;
    this.tvExchange = tvExchange;
    this.tvPhone = tvPhone;
    this.tvPhoneTip = tvPhoneTip;
    this.tvTip = tvTip;
    this.viewCode = viewCode;
    this.viewPhone = viewPhone;
  }

  /**
   * Implemented by the subclass to store the model, flag it dirty and schedule a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable MineBaseViewModel viewModel);

  @Nullable
  public MineBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityExchangeBindNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; with attachToRoot true the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityExchangeBindNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityExchangeBindNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityExchangeBindNextBinding>inflateInternal(inflater, R.layout.mine_activity_exchange_bind_next, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineActivityExchangeBindNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<MineActivityExchangeBindNextBinding>inflateInternal(inflater, R.layout.mine_activity_exchange_bind_next, null, false, component);
  }

  public static MineActivityExchangeBindNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityExchangeBindNextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated mine_activity_exchange_bind_next layout; the
    // generic result of ViewDataBinding.bind is cast to this type.
    return (MineActivityExchangeBindNextBinding)bind(component, view, R.layout.mine_activity_exchange_bind_next);
  }
}
