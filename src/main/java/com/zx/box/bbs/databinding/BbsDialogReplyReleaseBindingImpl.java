/*
 * Drives the reply editor's hint, emoji panel and reply-button colour from three LiveData values
 * on the comment-reply view model. setData and LiveData callbacks only set dirty bits and request
 * a rebind. executeBindings copies and clears the bits under a lock, then runs one independent
 * block per value. A change to one value therefore touches only its own view, while a new model or
 * a full invalidate refreshes all three.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.vm.CommentReplyViewModel;

/**
 * Observes data.replyName (field 0: the hint "reply to ..."), data.isShowEmoji (field 1: the
 * emoji panel) and data.contentLength (field 2: the publish button's colour). Dirty bits: 0x1,
 * 0x2, 0x4 for these, 0x8 data changed, 0x10 invalidate all.
 */
public class BbsDialogReplyReleaseBindingImpl extends BbsDialogReplyReleaseBinding {

    /**
     * Only the emoji icon is found by ID, in slot 4. Slots 0 to 3 (root, editor, reply text, emoji
     * panel) are placed by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_release_emoji, 4);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public BbsDialogReplyReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BbsDialogReplyReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (com.zx.box.common.widget.EmojiView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.yuruiyin.richeditor.RichEditText) bindings[1]
                , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.emojiView.setTag(null);
        this.richEditText.setTag(null);
        this.tvReply.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            setData((CommentReplyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable CommentReplyViewModel data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are accepted; for example, contentLength (slot 2) sets 1 << 2 = 0x4.
        if (fieldId != BR._all || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are cleared under the lock, so values that change mid-bind set new bits and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentReplyViewModel data = mData;
        // 0x19 is 0x1, 0x8 and 0x10: a reply-name change, a new model or a full invalidate.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<String> replyName = data == null ? null : data.getReplyName();
            updateLiveDataRegistration(0, replyName);
            String name = replyName == null ? null : replyName.getValue();
            // A null or empty name clears the hint entirely. Any other name is formatted into the
            // bbs_reply_to string.
            this.richEditText.setHint(name == null || name.isEmpty() ? null
                    : richEditText.getResources().getString(R.string.bbs_reply_to, name));
        }
        // 0x1a is 0x2, 0x8 and 0x10. A null model or unset value unboxes to false and hides the
        // panel.
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<Boolean> isShowEmoji = data == null ? null : data.isShowEmoji();
            updateLiveDataRegistration(1, isShowEmoji);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.emojiView,
                    safeUnbox(isShowEmoji == null ? null : isShowEmoji.getValue()));
        }
        // 0x1c is 0x4, 0x8 and 0x10, so only length changes and full refreshes recolour the
        // button.
        if ((dirtyFlags & 0x1cL) != 0) {
            MutableLiveData<Integer> contentLength = data == null ? null : data.getContentLength();
            updateLiveDataRegistration(2, contentLength);
            // A null length unboxes to 0. For example, a length of 0 picks cl_6D6D72, while a
            // length of 3 picks app_primary.
            boolean hasContent = safeUnbox(contentLength == null ? null : contentLength.getValue()) > 0;
            this.tvReply.setTextColor(getColorFromResource(this.tvReply,
                    hasContent ? R.color.app_primary : R.color.cl_6D6D72));
        }
    }
}
