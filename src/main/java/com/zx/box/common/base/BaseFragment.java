package com.zx.box.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the app's fragments: binds {@link #setLayout()} with the view's lifecycle, then runs
 * initView, observeLiveData, setEvent and initData. Java, so that Kotlin subclasses may declare
 * the view parameter nullable or not.
 */
public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {
    protected VB mBinding;

    protected abstract int setLayout();

    protected abstract void initView(View view, Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, setLayout(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        initView(view, savedInstanceState);
        observeLiveData();
        setEvent();
        initData();
    }

    /** Whether the fragment is on the screen now (resumed and visible). */
    public boolean isShowing() {
        return isResumed() && isVisible();
    }

    protected void observeLiveData() {
    }

    protected void setEvent() {
    }

    protected void initData() {
    }

    protected void setStatusBarDarkFont(boolean dark) {
        ImmersionBar.with(this).statusBarDarkFont(dark, 0.2f).init();
    }
}
