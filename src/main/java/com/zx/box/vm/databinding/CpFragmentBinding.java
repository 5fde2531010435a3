/*
 * Gives typed access to the views of the cp_fragment layout and to four data-binding variables for
 * it. The constructor receives fifteen views and stores them in final fields after passing the
 * binding component, root view and local field count to ViewDataBinding. The variables are a
 * CloudVMViewModel, a CpCommonConfigViewModel, a SignInViewModel and an ObservableField of String
 * for the user icon. They are read through concrete getters but set through abstract setters, so a
 * subclass decides how a new value reaches the views. The static inflate and bind methods all pass
 * R.layout.cp_fragment to ViewDataBinding and use DataBindingUtil's default component when none is
 * given.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;
import com.zx.box.vm.cloud.vm.CpCommonConfigViewModel;
import com.zx.box.vm.sign.vm.SignInViewModel;

public abstract class CpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final View ivBg1;

  @NonNull
  public final ImageView ivCloudBuy;

  @NonNull
  public final ImageView ivCloudFaq;

  @NonNull
  public final ImageView ivCloudList;

  @NonNull
  public final ImageView ivCloudSignIn;

  @NonNull
  public final ImageView ivCloudSignInTop;

  @NonNull
  public final ImageView ivGroupEnter;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final View tab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat tabLayoutContainer;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  public CloudVMViewModel mViewModel;

  @Bindable
  public CpCommonConfigViewModel mCpCommonConfigViewModel;

  @Bindable
  public SignInViewModel mSignViewModel;

  @Bindable
  public ObservableField<String> mUserIcon;

  public CpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, View ivBg1, ImageView ivCloudBuy, ImageView ivCloudFaq,
      ImageView ivCloudList, ImageView ivCloudSignIn, ImageView ivCloudSignInTop,
      ImageView ivGroupEnter, StatusView statusView, View tab, TabLayout tabLayout,
      LinearLayoutCompat tabLayoutContainer, View top, TextView tvLogin, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBg1 = ivBg1;
    this.ivCloudBuy = ivCloudBuy;
    this.ivCloudFaq = ivCloudFaq;
    this.ivCloudList = ivCloudList;
    this.ivCloudSignIn = ivCloudSignIn;
    this.ivCloudSignInTop = ivCloudSignInTop;
    this.ivGroupEnter = ivGroupEnter;
    this.statusView = statusView;
    this.tab = tab;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.top = top;
    this.tvLogin = tvLogin;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable CloudVMViewModel viewModel);

  @Nullable
  public CloudVMViewModel getViewModel() {
    // Returns null until a value has been stored, because the field starts out null; the other
    // three getters behave the same way.
    return mViewModel;
  }

  public abstract void setCpCommonConfigViewModel(
      @Nullable CpCommonConfigViewModel cpCommonConfigViewModel);

  @Nullable
  public CpCommonConfigViewModel getCpCommonConfigViewModel() {
    return mCpCommonConfigViewModel;
  }

  public abstract void setSignViewModel(@Nullable SignInViewModel signViewModel);

  @Nullable
  public SignInViewModel getSignViewModel() {
    return mSignViewModel;
  }

  public abstract void setUserIcon(@Nullable ObservableField<String> userIcon);

  @Nullable
  public ObservableField<String> getUserIcon() {
    return mUserIcon;
  }

  @NonNull
  public static CpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, then the four-argument overload inflates the layout.
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached and
    // without layout parameters from any parent.
    return ViewDataBinding.<CpFragmentBinding>inflateInternal(inflater, R.layout.cp_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CpFragmentBinding>inflateInternal(inflater, R.layout.cp_fragment, root, attachToRoot, component);
  }

  public static CpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (CpFragmentBinding)bind(component, view, R.layout.cp_fragment);
  }
}
