/*
 * Declares the reply editor's views as final fields, together with the view-model slot that
 * setData fills and getData returns. The implementation binds the editor's hint, the emoji panel's
 * visibility and the reply button's colour from that model. The emoji icon is only exposed, for
 * screen code to handle.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yuruiyin.richeditor.RichEditText;
import com.zx.box.bbs.vm.CommentReplyViewModel;
import com.zx.box.common.widget.EmojiView;

/** Binding for bbs_dialog_reply_release: the reply editor. */
public abstract class BbsDialogReplyReleaseBinding extends ViewDataBinding {
    /**
     * Shown and hidden from the model's isShowEmoji value.
     */
    @NonNull
    public final EmojiView emojiView;
    @NonNull
    public final ImageView ivReleaseEmoji;
    /**
     * Its hint is rebuilt from the model's reply name.
     */
    @NonNull
    public final RichEditText richEditText;
    /**
     * Its text colour switches on whether the content length is above zero.
     */
    @NonNull
    public final TextView tvReply;

    @Bindable
    protected CommentReplyViewModel mData;

    /**
     * _localFieldCount is 3 in the implementation, one slot for each observed LiveData.
     */
    protected BbsDialogReplyReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmojiView emojiView, ImageView ivReleaseEmoji, RichEditText richEditText, TextView tvReply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiView = emojiView;
        this.ivReleaseEmoji = ivReleaseEmoji;
        this.richEditText = richEditText;
        this.tvReply = tvReply;
    }

    /**
     * Implementations store the model in mData, mark it dirty and request a rebind.
     */
    public abstract void setData(@Nullable CommentReplyViewModel data);

    @Nullable
    public CommentReplyViewModel getData() {
        return mData;
    }
}
