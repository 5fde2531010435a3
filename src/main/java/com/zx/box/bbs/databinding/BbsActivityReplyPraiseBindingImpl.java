/*
 * Feeds the view model's reply LiveData into the included reply layout and keeps that child
 * binding in step with this one. setData and LiveData changes only set dirty bits. executeBindings
 * pushes the current reply value into the child and then runs the child's own pending bindings.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the child, so the two
 * bindings refresh as one.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.model.ReplyInfoVo;
import com.zx.box.bbs.vm.ReplyPraiseViewModel;

/**
 * Dirty bits: 0x1 data.reply changed, 0x2 data changed, 0x4 invalidate all. The included reply
 * layout (slot 1) gets data.reply's value.
 */
public class BbsActivityReplyPraiseBindingImpl extends BbsActivityReplyPraiseBinding {

    /**
     * Array size 4. The root (slot 0) includes bbs_layout_reply_info, whose binding is placed in
     * slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"bbs_layout_reply_info"}, new int[] {1},
                new int[] {R.layout.bbs_layout_reply_info});
        sViewsWithIds = new SparseIntArray();
        // The back button and the original-post link are found by ID in slots 2 and 3. They take
        // no bound values.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_view_original_post, 3);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public BbsActivityReplyPraiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BbsActivityReplyPraiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one observed LiveData: data.reply
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (BbsLayoutReplyInfoBinding) bindings[1]
                , (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.layoutReplyInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child too makes a full rebind cover the whole included layout, not only
        // the reply value passed to it.
        layoutReplyInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when only the child has work, so callers that wait on pending bindings
        // include the included layout.
        return layoutReplyInfo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            setData((ReplyPraiseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable ReplyPraiseViewModel data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observers follow the same lifecycle as
        // the parent's.
        layoutReplyInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes on any other field are ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyPraiseViewModel data = mData;
        MutableLiveData<ReplyInfoVo> dataReply = null;
        ReplyInfoVo dataReplyValue = null;
        // 0x7 covers every bit, so a reply change, a new model or a full invalidate all reach this
        // block.
        if ((dirtyFlags & 0x7L) != 0) {
            if (data != null) {
                // read data.reply
                dataReply = data.getReply();
            }
            // Registration follows the current model, and a null model unsubscribes slot 0.
            updateLiveDataRegistration(0, dataReply);
            if (dataReply != null) {
                dataReplyValue = dataReply.getValue();
            }
            // The child receives null when there is no model or the LiveData has no value yet.
            this.layoutReplyInfo.setData(dataReplyValue);
        }
        // Runs on every pass, even with no dirty bits here, so the child's own pending changes are
        // applied too.
        executeBindingsOn(layoutReplyInfo);
    }
}
