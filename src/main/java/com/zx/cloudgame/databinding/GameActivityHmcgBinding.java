/*
 * Declares the abstract binding for the game_activity_hmcg layout, whose public final fields hold
 * the views the layout exposes. The static inflate and bind methods create an instance or attach
 * one to an existing view. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.game_activity_hmcg, and each bind overload ends in the inherited bind with the same id.
 * The root view's tag then selects the concrete subclass.
 */
package com.zx.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haima.hmcp.widgets.HmcpVideoView;
import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

public abstract class GameActivityHmcgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGameLoading;

  /**
   * Typed as a binding rather than a view, so the included RTT layout exposes its own fields
   * through this one.
   */
  @NonNull
  public final GameLayoutRttBinding clRtt;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final FrameLayout fragmentMenu;

  @NonNull
  public final HmcpVideoView gameView;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvGameLoading;

  @NonNull
  public final TextView tvGameLoadingNum;

  @NonNull
  public final TextView tvGameName;

  /**
   * Starts null and is returned as is by getViewModel, while setViewModel is left to the concrete
   * subclasses.
   */
  @Bindable
  protected CloudGameViewModel mViewModel;

  /**
   * The view arguments are stored unchanged, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected GameActivityHmcgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGameLoading, GameLayoutRttBinding clRtt, FrameLayout flMenu,
      FrameLayout fragmentMenu, HmcpVideoView gameView, ImageView ivGame, TextView tvGameLoading,
      TextView tvGameLoadingNum, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGameLoading = clGameLoading;
    this.clRtt = clRtt;
    this.flMenu = flMenu;
    this.fragmentMenu = fragmentMenu;
    this.gameView = gameView;
    this.ivGame = ivGame;
    this.tvGameLoading = tvGameLoading;
    this.tvGameLoadingNum = tvGameLoadingNum;
    this.tvGameName = tvGameName;
  }

  public abstract void setViewModel(@Nullable CloudGameViewModel viewModel);

  @Nullable
  public CloudGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameActivityHmcgBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
    // to the deprecated variants that take one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameActivityHmcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameActivityHmcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameActivityHmcgBinding>inflateInternal(inflater, R.layout.game_activity_hmcg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameActivityHmcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, so the caller
    // must add binding.getRoot() to a view tree itself.
    return ViewDataBinding.<GameActivityHmcgBinding>inflateInternal(inflater, R.layout.game_activity_hmcg, null, false, component);
  }

  @NonNull
  public static GameActivityHmcgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameActivityHmcgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's tag matches a game_activity_hmcg variant. A missing tag or
    // a wrong one makes the mapper throw instead.
    return (GameActivityHmcgBinding)bind(component, view, R.layout.game_activity_hmcg);
  }
}
