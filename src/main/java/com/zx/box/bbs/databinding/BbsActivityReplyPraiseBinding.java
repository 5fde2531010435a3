/*
 * Declares the reply screen's back button, original-post link and the nested binding of the
 * included reply layout. It also holds the view-model slot that setData fills and getData returns.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.ReplyPraiseViewModel;

/** Binding for bbs_activity_reply_praise: the reply screen, its reply shown by the included reply layout. */
public abstract class BbsActivityReplyPraiseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    /**
     * A full child binding rather than a view, so the parent must forward data, invalidation and
     * lifecycle to it.
     */
    @NonNull
    public final BbsLayoutReplyInfoBinding layoutReplyInfo;
    @NonNull
    public final TextView tvViewOriginalPost;

    @Bindable
    protected ReplyPraiseViewModel mData;

    /**
     * _localFieldCount is 1 in the implementation: the view model's reply LiveData.
     */
    protected BbsActivityReplyPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, BbsLayoutReplyInfoBinding layoutReplyInfo, TextView tvViewOriginalPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutReplyInfo = layoutReplyInfo;
        this.tvViewOriginalPost = tvViewOriginalPost;
    }

    /**
     * Implementations store the model in mData, mark it dirty and request a rebind.
     */
    public abstract void setData(@Nullable ReplyPraiseViewModel data);

    @Nullable
    public ReplyPraiseViewModel getData() {
        return mData;
    }
}
