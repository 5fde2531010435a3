/*
 * Declares the typed handle for the gift-list menu layout. It exposes two labels and two
 * RecyclerViews as final fields and holds the CloudGameViewModel variable that a subclass turns
 * into view updates. Its static factories either inflate the layout or attach to an already
 * inflated view. Callers inflate or bind first, then call setData to supply the model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

public abstract class GameFragmentMenuGiftListBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivLabelFree;

  @NonNull
  public final TextView ivLabelShare;

  @NonNull
  public final RecyclerView rvGiftGainAtOnce;

  @NonNull
  public final RecyclerView rvGiftGainDownload;

  /**
   * Bound variable, written only through the subclass's setData so the dirty flags and property
   * notifications stay in step; getData returns it as is, and it is null before any set.
   */
  @Bindable
  protected CloudGameViewModel mData;

  /**
   * Receives the views already located by the subclass and keeps them final, so the same views
   * serve the binding for its whole life.
   */
  protected GameFragmentMenuGiftListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivLabelFree, TextView ivLabelShare,
      RecyclerView rvGiftGainAtOnce, RecyclerView rvGiftGainDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabelFree = ivLabelFree;
    this.ivLabelShare = ivLabelShare;
    this.rvGiftGainAtOnce = rvGiftGainAtOnce;
    this.rvGiftGainDownload = rvGiftGainDownload;
  }

  public abstract void setData(@Nullable CloudGameViewModel data);

  @Nullable
  public CloudGameViewModel getData() {
    return mData;
  }

  @NonNull
  public static GameFragmentMenuGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot follows LayoutInflater and adds
    // the inflated root to root only when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentMenuGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameFragmentMenuGiftListBinding>inflateInternal(inflater, R.layout.game_fragment_menu_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static GameFragmentMenuGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentMenuGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<GameFragmentMenuGiftListBinding>inflateInternal(inflater, R.layout.game_fragment_menu_gift_list, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from game_fragment_menu_gift_list instead of
   * inflating a new one.
   */
  public static GameFragmentMenuGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentMenuGiftListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GameFragmentMenuGiftListBinding)bind(component, view, R.layout.game_fragment_menu_gift_list);
  }
}
