/*
 * Declares the view references and the inflate and bind entry points for the game_menu_fragment
 * layout, with a CloudGameViewModel as the single bindable variable. Each static overload without
 * a component forwards to the one that takes a component, passing
 * DataBindingUtil.getDefaultComponent(). That overload then calls ViewDataBinding.inflateInternal
 * or bind with R.layout.game_menu_fragment. setViewModel is abstract, so the concrete binding
 * decides how the variable reaches the views.
 */
package com.zx.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

public abstract class GameMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMenuContent;

  @NonNull
  public final FrameLayout fragmentAction;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final ConstraintLayout llMenuContainer;

  @NonNull
  public final RecyclerView rcvAction;

  @NonNull
  public final TextView tvMenuExit;

  @NonNull
  public final View viewPackUp;

  /**
   * Returned by getViewModel; only the implementation of setViewModel writes it here.
   */
  @Bindable
  protected CloudGameViewModel mViewModel;

  protected GameMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clMenuContent, FrameLayout fragmentAction,
      LinearLayout llExit, ConstraintLayout llMenuContainer, RecyclerView rcvAction,
      TextView tvMenuExit, View viewPackUp) {
    // _localFieldCount is the number of observed fields, handed on to ViewDataBinding; the views
    // arrive already located.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clMenuContent = clMenuContent;
    this.fragmentAction = fragmentAction;
    this.llExit = llExit;
    this.llMenuContainer = llMenuContainer;
    this.rcvAction = rcvAction;
    this.tvMenuExit = tvMenuExit;
    this.viewPackUp = viewPackUp;
  }

  public abstract void setViewModel(@Nullable CloudGameViewModel viewModel);

  @Nullable
  public CloudGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return ViewDataBinding.<GameMenuFragmentBinding>inflateInternal(inflater, R.layout.game_menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GameMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view gets no parent and is not attached, so the caller must add it itself.
    return ViewDataBinding.<GameMenuFragmentBinding>inflateInternal(inflater, R.layout.game_menu_fragment, null, false, component);
  }

  @NonNull
  public static GameMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first, as the static ViewDataBinding.bind signature expects; the result
    // is cast to this type.
    return (GameMenuFragmentBinding)bind(component, view, R.layout.game_menu_fragment);
  }
}
