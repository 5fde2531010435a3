/*
 * Declares the typed binding for game_activity_cloud_menu_test and its static entry points. Each
 * inflate and bind overload without a component passes DataBindingUtil's default component to the
 * overload that takes one. Inflation goes through inflateInternal with this layout id. Binding
 * goes through the layout-id lookup, which DataBinderMapperImpl answers with
 * GameActivityCloudMenuTestBindingImpl. The two view fields are set once, in the constructor.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.R;

/**
 * Binding for the game_activity_cloud_menu_test layout: the button that opens the in-game menu and
 * the container the menu fragment goes into. The layout has no variables.
 */
public abstract class GameActivityCloudMenuTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMenu;

  @NonNull
  public final FrameLayout fragmentMenu;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0 because the
   * layout observes none.
   */
  protected GameActivityCloudMenuTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMenu, FrameLayout fragmentMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.fragmentMenu = fragmentMenu;
  }

  @NonNull
  public static GameActivityCloudMenuTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the inflated view is not attached and gets no layout params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameActivityCloudMenuTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameActivityCloudMenuTestBinding>inflateInternal(inflater, R.layout.game_activity_cloud_menu_test, root, attachToRoot, component);
  }

  @NonNull
  public static GameActivityCloudMenuTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameActivityCloudMenuTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<GameActivityCloudMenuTestBinding>inflateInternal(inflater, R.layout.game_activity_cloud_menu_test, null, false, component);
  }

  public static GameActivityCloudMenuTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameActivityCloudMenuTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the lookup picks the
    // binding class from the layout id and the root's tag.
    return (GameActivityCloudMenuTestBinding)bind(component, view, R.layout.game_activity_cloud_menu_test);
  }
}
