/*
 * Declares the binding type for the game_item_menu_gift_gain layout: it holds the state button
 * text, the root ConstraintLayout, the gift image and the bindable GiftListItem. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * Overloads without a component argument supply DataBindingUtil's default component. setData is
 * left abstract, so the concrete binding decides how the item reaches the views.
 */
package com.zx.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.cloudgame.R;
import com.zx.cloudgame.model.GiftListItem;

public abstract class GameItemMenuGiftGainBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnGiftState;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivMenuGift;
    /**
     * Written by the subclass's setData and returned by getData as the same reference.
     */
    @Bindable
    protected GiftListItem mData;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the three views
     * arrive already located from the inflated layout.
     */
    protected GameItemMenuGiftGainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGiftState,
            ConstraintLayout clRoot, ImageView ivMenuGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGiftState = btnGiftState;
        this.clRoot = clRoot;
        this.ivMenuGift = ivMenuGift;
    }

    public abstract void setData(@Nullable GiftListItem Data);

    @Nullable
    public GiftListItem getData() {
        return mData;
    }

    @NonNull
    public static GameItemMenuGiftGainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root serves as the parent for layout parameters; the view is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameItemMenuGiftGainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GameItemMenuGiftGainBinding>inflateInternal(inflater, R.layout.game_item_menu_gift_gain, root, attachToRoot, component);
    }
    @NonNull
    public static GameItemMenuGiftGainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameItemMenuGiftGainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is detached and must be
        // added to a container by the caller.
        return ViewDataBinding.<GameItemMenuGiftGainBinding>inflateInternal(inflater, R.layout.game_item_menu_gift_gain, null, false, component);
    }
    public static GameItemMenuGiftGainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameItemMenuGiftGainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of this layout, so the binding found for it is of
        // this type.
        return (GameItemMenuGiftGainBinding)bind(component, view, R.layout.game_item_menu_gift_gain);
    }
}
