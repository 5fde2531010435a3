/*
 * A DialogFragment base whose lifecycle calls subclass hooks in order. onCreateDialog builds the
 * window without a title, using a subclass Dialog or the default one. onCreateView inflates what
 * setLayout returns, onViewCreated calls initView and then initData, and onStart sizes and places
 * the window from the getters. mBinding is set only when a layout id inflates as a data binding
 * layout, and it stays null when setLayout returns a View.
 */
package com.zx.box.common.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs. {@link #setLayout()} gives a layout id (bound when it is a data
 * binding layout) or a ready view; size, gravity and animation come from the overridable getters.
 * Java, so that Kotlin subclasses may declare the view parameter nullable or not.
 */
public abstract class BaseDialog<VB extends ViewDataBinding> extends DialogFragment {
    public VB mBinding;

    public interface OnClickListener {
        void onPositiveClick();

        void onNegativeClick();

        void onLoading(boolean isLoading, String text);
    }

    protected abstract Object setLayout();

    protected abstract void initView(View v);

    protected void initData() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = setDialog();
        if (dialog == null) {
            dialog = super.onCreateDialog(savedInstanceState);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Key events go to onKeyListener; an override that returns true consumes them, e.g. to
        // block the back key.
        dialog.setOnKeyListener(this::onKeyListener);
        dialog.setCanceledOnTouchOutside(getCancelOutside());
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Object layout = setLayout();
        if (layout instanceof View) {
            return (View) layout;
        }
        // Anything other than a View is cast to Integer, so setLayout must return a View or a
        // layout id.
        int layoutId = (Integer) layout;
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        // When the layout yields no binding, mBinding stays null and the layout is inflated again
        // as a plain view.
        return mBinding != null ? mBinding.getRoot() : inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mBinding != null) {
            // Making the view lifecycle the owner lets LiveData bound in the layout update the
            // views while they exist.
            mBinding.setLifecycleOwner(getViewLifecycleOwner());
        }
        initView(view);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be null, and then no window attributes are applied.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getWidth();
        // Full screen replaces getHeight with MATCH_PARENT, while the width always comes from
        // getWidth.
        params.height = isFullScreen() ? WindowManager.LayoutParams.MATCH_PARENT : getHeight();
        params.gravity = gravity();
        if (animtionsBottom()) {
            // The bottom animation borrows the platform's input-method slide style; otherwise the
            // window keeps its default animation.
            params.windowAnimations = android.R.style.Animation_InputMethod;
        }
        window.setAttributes(params);
    }

    /** Shows the dialog once: a dialog already added is left as it is. */
    public void show(FragmentManager manager) {
        // Showing an already-added fragment, or committing after state is saved, would make the
        // FragmentManager throw, so both cases return quietly. The tag is the subclass's simple
        // name.
        if (isAdded() || manager.isStateSaved()) {
            return;
        }
        show(manager, getClass().getSimpleName());
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        onDialogDismiss();
    }

    protected void onDialogDismiss() {
    }

    /** Whether a tap outside the dialog closes it. */
    protected boolean getCancelOutside() {
        return true;
    }

    protected Dialog setDialog() {
        return null;
    }

    protected boolean onKeyListener(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    protected int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected int gravity() {
        return Gravity.CENTER;
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected boolean animtionsBottom() {
        return false;
    }
}
