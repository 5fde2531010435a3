/*
 * Declares the binding type for the game_layout_rtt layout: six ConstraintLayout views located at
 * inflation and a bindable CloudGameViewModel. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component use DataBindingUtil's default component. setViewModel is abstract, so the concrete
 * binding decides how the model is stored and when views are refreshed.
 */
package com.zx.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

public abstract class GameLayoutRttBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRttFull;
    @NonNull
    public final ConstraintLayout clRttH;
    @NonNull
    public final ConstraintLayout clRttV;
    /**
     * Despite the iv prefix, these three fields are typed ConstraintLayout, so callers can use
     * them only through layout and view methods.
     */
    @NonNull
    public final ConstraintLayout ivRttFull;
    @NonNull
    public final ConstraintLayout ivRttH;
    @NonNull
    public final ConstraintLayout ivRttV;
    /**
     * Set by the subclass's setViewModel; getViewModel returns it directly and may return null
     * before any model is set.
     */
    @Bindable
    protected CloudGameViewModel mViewModel;

    /**
     * All six views must come from the inflated layout in this order; _localFieldCount gives the
     * number of observables the subclass tracks.
     */
    protected GameLayoutRttBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRttFull,
            ConstraintLayout clRttH, ConstraintLayout clRttV, ConstraintLayout ivRttFull, ConstraintLayout ivRttH,
            ConstraintLayout ivRttV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRttFull = clRttFull;
        this.clRttH = clRttH;
        this.clRttV = clRttV;
        this.ivRttFull = ivRttFull;
        this.ivRttH = ivRttH;
        this.ivRttV = ivRttV;
    }

    public abstract void setViewModel(@Nullable CloudGameViewModel ViewModel);

    @Nullable
    public CloudGameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GameLayoutRttBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameLayoutRttBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<GameLayoutRttBinding>inflateInternal(inflater, R.layout.game_layout_rtt, root, attachToRoot, component);
    }
    @NonNull
    public static GameLayoutRttBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameLayoutRttBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view comes back detached and without parent-derived layout
        // parameters.
        return ViewDataBinding.<GameLayoutRttBinding>inflateInternal(inflater, R.layout.game_layout_rtt, null, false, component);
    }
    public static GameLayoutRttBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameLayoutRttBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of game_layout_rtt, so the binding found for it is
        // of this type.
        return (GameLayoutRttBinding)bind(component, view, R.layout.game_layout_rtt);
    }
}
