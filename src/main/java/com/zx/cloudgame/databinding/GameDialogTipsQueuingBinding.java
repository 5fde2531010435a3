/*
 * Declares the views and the view-model variable of the queue dialog's binding, and the ways to
 * build one. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * game_dialog_tips_queuing layout. bind casts what ViewDataBinding.bind returns for that layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). setData is left to
 * the subclass, which stores the model in mData, where getData reads it.
 */
package com.zx.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

/**
 * Binding for the game_dialog_tips_queuing layout: the player's place in the queue and the button
 * that leaves it. The view model is held under the variable name "data".
 */
public abstract class GameDialogTipsQueuingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final TextView tvQueuingNum;

  @Bindable
  protected CloudGameViewModel mData;

  /**
   * _localFieldCount is how many observables the binding watches; the subclass passes 1, for the
   * queue-number LiveData.
   */
  protected GameDialogTipsQueuingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPositive, TextView tvQueuingNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.tvQueuingNum = tvQueuingNum;
  }

  public abstract void setData(@Nullable CloudGameViewModel data);

  @Nullable
  public CloudGameViewModel getData() {
    return mData;
  }

  @NonNull
  public static GameDialogTipsQueuingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDialogTipsQueuingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameDialogTipsQueuingBinding>inflateInternal(inflater, R.layout.game_dialog_tips_queuing, root, attachToRoot, component);
  }

  @NonNull
  public static GameDialogTipsQueuingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDialogTipsQueuingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back with no parent and no parent layout
    // parameters.
    return ViewDataBinding.<GameDialogTipsQueuingBinding>inflateInternal(inflater, R.layout.game_dialog_tips_queuing, null, false, component);
  }

  public static GameDialogTipsQueuingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameDialogTipsQueuingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a game_dialog_tips_queuing layout for this cast to hold.
    return (GameDialogTipsQueuingBinding)bind(component, view, R.layout.game_dialog_tips_queuing);
  }
}
