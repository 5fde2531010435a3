package com.zx.cloudgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding of a layout-land/game_dialog_tips_queuing variant: the same views, tags and
 * expressions as the default layout.
 */
public class GameDialogTipsQueuingBindingLandImpl extends GameDialogTipsQueuingBindingImpl {
    public GameDialogTipsQueuingBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
