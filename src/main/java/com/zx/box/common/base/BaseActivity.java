package com.zx.box.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.zx.box.R;

/**
 * Base of the app's screens: binds {@link #setLayout()} as the content view, then runs the steps
 * initView, initData, observeLiveData, setEvent and loadData in that order. Java, so that Kotlin
 * subclasses may declare the parameters nullable or not.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {
    protected VB mBinding;

    protected abstract int setLayout();

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, setLayout());
        mBinding.setLifecycleOwner(this);
        initImmersionBar();
        initView(savedInstanceState);
        initData();
        observeLiveData();
        setEvent();
        loadData();
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(onKeyboard())
                .keyboardMode(onKeyboardMode())
                .statusBarColor(onStatusBarColor())
                .statusBarDarkFont(onStatusBarDarkFont(), 0.2f)
                .init();
    }

    protected void initData() {
    }

    protected void observeLiveData() {
    }

    protected void setEvent() {
    }

    protected void loadData() {
    }

    protected boolean onKeyboard() {
        return false;
    }

    protected int onKeyboardMode() {
        return android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    protected void onKeyListener(boolean isOpen, int keyboardHeight) {
    }

    /** The status bar's colour, a colour resource. */
    protected int onStatusBarColor() {
        return R.color.common_status_bar;
    }

    protected boolean onStatusBarDarkFont() {
        return true;
    }
}
