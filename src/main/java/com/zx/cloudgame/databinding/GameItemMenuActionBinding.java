/*
 * Declares the typed handle for one menu action item layout. It holds an image view, a title view
 * and a bindable CloudGameMenuActionVo, with static factories that inflate game_item_menu_action
 * or attach to an existing view of it. Callers create it, then pass the action through setAction.
 */
package com.zx.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.cloudgame.R;
import com.zx.cloudgame.model.CloudGameMenuActionVo;

public abstract class GameItemMenuActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * The action last given to setAction, returned unchanged by getAction; it is null until set.
   */
  @Bindable
  protected CloudGameMenuActionVo mAction;

  protected GameItemMenuActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAction = imgAction;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so how the action reaches the two views is decided by a subclass; getAction reads
   * mAction directly.
   */
  public abstract void setAction(@Nullable CloudGameMenuActionVo action);

  @Nullable
  public CloudGameMenuActionVo getAction() {
    return mAction;
  }

  @NonNull
  public static GameItemMenuActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and false, the parent only supplies layout params and the item is not added to
    // it, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameItemMenuActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameItemMenuActionBinding>inflateInternal(inflater, R.layout.game_item_menu_action, root, attachToRoot, component);
  }

  @NonNull
  public static GameItemMenuActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameItemMenuActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout params.
    return ViewDataBinding.<GameItemMenuActionBinding>inflateInternal(inflater, R.layout.game_item_menu_action, null, false, component);
  }

  /**
   * Attaches to a view already inflated from game_item_menu_action, using the default component.
   */
  public static GameItemMenuActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameItemMenuActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameItemMenuActionBinding)bind(component, view, R.layout.game_item_menu_action);
  }
}
