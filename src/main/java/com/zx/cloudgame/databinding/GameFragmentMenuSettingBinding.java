/*
 * Declares the typed handle for the in-game settings menu layout. It holds eleven final view
 * fields and a bindable CloudGameViewModel, with static factories that inflate
 * game_fragment_menu_setting or attach to an existing view of it. The subclass reads the model to
 * drive the resolution choice and the definition sub-menu. Callers set the model with setViewModel
 * after creating the binding.
 */
package com.zx.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

public abstract class GameFragmentMenuSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentNetState;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMenuUnfold;

  @NonNull
  public final LinearLayout llMenuDefinition;

  @NonNull
  public final LinearLayout llMenuSetting;

  @NonNull
  public final Switch swCloudDeviceNetState;

  @NonNull
  public final TextView tvHighDefinition;

  @NonNull
  public final TextView tvPictureQuality;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvStandardDefinition;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the model last passed to setViewModel; it is null until then, and getViewModel returns
   * it without checks.
   */
  @Bindable
  protected CloudGameViewModel mViewModel;

  /**
   * Stores the views found by the subclass in the order its constructor passes them; the fields
   * are final, so the same views serve the binding for its whole life.
   */
  protected GameFragmentMenuSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentNetState, ImageView ivAvatar, ImageView ivMenuUnfold,
      LinearLayout llMenuDefinition, LinearLayout llMenuSetting, Switch swCloudDeviceNetState,
      TextView tvHighDefinition, TextView tvPictureQuality, TextView tvResolution,
      TextView tvStandardDefinition, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentNetState = currentNetState;
    this.ivAvatar = ivAvatar;
    this.ivMenuUnfold = ivMenuUnfold;
    this.llMenuDefinition = llMenuDefinition;
    this.llMenuSetting = llMenuSetting;
    this.swCloudDeviceNetState = swCloudDeviceNetState;
    this.tvHighDefinition = tvHighDefinition;
    this.tvPictureQuality = tvPictureQuality;
    this.tvResolution = tvResolution;
    this.tvStandardDefinition = tvStandardDefinition;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass marks the model dirty and requests a rebind, so the views change on the next
   * binding pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable CloudGameViewModel viewModel);

  @Nullable
  public CloudGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameFragmentMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the sibling below; the form with no parent never
    // attaches the view to one.
    return ViewDataBinding.<GameFragmentMenuSettingBinding>inflateInternal(inflater, R.layout.game_fragment_menu_setting, root, attachToRoot, component);
  }

  @NonNull
  public static GameFragmentMenuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameFragmentMenuSettingBinding>inflateInternal(inflater, R.layout.game_fragment_menu_setting, null, false, component);
  }

  /**
   * Binds to a view already inflated from game_fragment_menu_setting, using the default component.
   */
  public static GameFragmentMenuSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentMenuSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GameFragmentMenuSettingBinding)bind(component, view, R.layout.game_fragment_menu_setting);
  }
}
