/*
 * Holds typed references to the views of the reply-info layout and the ReplyInfoVo shown in them,
 * and offers ways to inflate that layout or wrap an already inflated one. The overloads without a
 * component pass DataBindingUtil's default component to the component-taking versions. Those call
 * ViewDataBinding with R.layout.bbs_layout_reply_info, so every instance comes from that one
 * layout. setData is abstract, so a subclass decides how a reply reaches the views, while getData
 * returns whatever mData currently holds.
 */
package com.zx.box.bbs.databinding;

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

import com.zx.box.bbs.R;
import com.zx.box.bbs.widget.ReplyDetailView;
import com.zx.box.bbs.model.ReplyInfoVo;
import com.zx.box.common.widget.TextDrawable;

public abstract class BbsLayoutReplyInfoBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor from the inflated layout, so
     * callers may use it without null checks.
     */
    @NonNull
    public final ConstraintLayout clInfo;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivFrame;
    @NonNull
    public final ImageView ivHost;
    @NonNull
    public final ImageView ivModerator;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivOfficial;
    @NonNull
    public final ReplyDetailView rdvContent;
    @NonNull
    public final TextView tvGuild;
    @NonNull
    public final TextDrawable tvLike;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    /**
     * mData is public and Bindable; setData in a subclass writes it, so getData returns the last
     * value passed there, null included.
     */
    @Bindable
    public ReplyInfoVo mData;

    /**
     * Views must arrive in this exact parameter order, since each is stored by position;
     * _localFieldCount is handed unchanged to ViewDataBinding.
     */
    public BbsLayoutReplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clInfo, ImageView ivAvatar, ImageView ivFrame, ImageView ivHost,
            ImageView ivModerator, ImageView ivMore, ImageView ivOfficial, ReplyDetailView rdvContent,
            TextView tvGuild, TextDrawable tvLike, TextView tvName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfo = clInfo;
        this.ivAvatar = ivAvatar;
        this.ivFrame = ivFrame;
        this.ivHost = ivHost;
        this.ivModerator = ivModerator;
        this.ivMore = ivMore;
        this.ivOfficial = ivOfficial;
        this.rdvContent = rdvContent;
        this.tvGuild = tvGuild;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public abstract void setData(@Nullable ReplyInfoVo data);

    @Nullable
    public ReplyInfoVo getData() {
        return mData;
    }

    /**
     * root and attachToRoot have the same meaning as in LayoutInflater: root supplies layout
     * parameters and attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static BbsLayoutReplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BbsLayoutReplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BbsLayoutReplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bbs_layout_reply_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BbsLayoutReplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false inflates the view detached, with no parent to take layout
        // parameters from.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bbs_layout_reply_info, null, false, component);
    }

    /**
     * Wraps a view already inflated from bbs_layout_reply_info instead of inflating a new one.
     */
    public static BbsLayoutReplyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BbsLayoutReplyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.bind(component, view, R.layout.bbs_layout_reply_info);
    }
}
