/*
 * Keeps the preview's bottom bar, comment count and like state in step with the view model's two
 * LiveData values, isShowBt and info. A setter, the LiveData callbacks and invalidateAll only set
 * dirty bits and request a rebind. executeBindings then refreshes the views in one pass. It reads
 * and clears the bits under a lock, re-subscribes to whichever LiveData the current model holds,
 * and runs only the blocks whose bits are set.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.model.PostInfoVo;
import com.zx.box.bbs.vm.ImgPreviewPostViewModel;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;

/**
 * Dirty bits: 0x1 data.isShowBt changed, 0x2 data.info changed, 0x4 setData, 0x8 invalidateAll.
 * The bar shows while isShowBt is true; the like text is red with the red mark when the post is
 * liked; the counts read "comment"/"like" while they are 0.
 */
public class BbsActivityImgPreviewPostBindingImpl extends BbsActivityImgPreviewPostBinding {

  /**
   * Slots 4 and 5 of the bindings array are found by view ID. Slot 0 is the root and slots 1 to 3
   * are the bound views, placed by mapBindings from the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 4);
    sViewsWithIds.put(R.id.tv_save, 5);
  }

  @NonNull
  private final ConstraintLayout boundRoot;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x8, which
   * still matches both binding masks.
   */
  private long mDirtyFlags = -1L;

  public BbsActivityImgPreviewPostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the size of the bindings array, covering slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private BbsActivityImgPreviewPostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 local fields are observed: slot 0 for isShowBt and slot 1 for info.
    super(bindingComponent, root, 2, (LinearLayout) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[5], (ViewPager2) bindings[4]);
    this.boundRoot = (ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these views.
    this.boundRoot.setTag(null);
    this.llBottom.setTag(null);
    this.tvComment.setTag(null);
    this.tvLike.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the views show defaults even before setData is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x8 already forces both blocks of executeBindings.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.data == variableId) {
      setData((ImgPreviewPostViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable ImgPreviewPostViewModel data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes on slot 0 or 1 are accepted. Any other field or slot is reported as
    // not handled.
    if (fieldId != BR._all || localFieldId > 1) {
      return false;
    }
    synchronized(this) {
      // For example, an info change arrives as localFieldId 1 and sets 0x2. It therefore rebinds
      // only the counts and the like state, not the bar.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a change that lands during the bind
      // sets fresh bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ImgPreviewPostViewModel data = mData;
    // 0xd is 0x1, 0x4 and 0x8: an isShowBt change, a new model, or a full invalidate.
    if ((dirtyFlags & 0xdL) != 0) {
      MutableLiveData<Boolean> isShowBt = data == null ? null : data.isShowBt();
      // Rebinding slot 0 to the current model's LiveData drops the old subscription; passing null
      // just unsubscribes.
      updateLiveDataRegistration(0, isShowBt);
      // safeUnbox maps a null model or unset value to false, which hides the bar.
      CommonBindingAdapter.isShow(this.llBottom, safeUnbox(isShowBt == null ? null : isShowBt.getValue()));
    }
    // 0xe is 0x2, 0x4 and 0x8, so an isShowBt change alone skips this block.
    if ((dirtyFlags & 0xeL) != 0) {
      MutableLiveData<PostInfoVo> info = data == null ? null : data.getInfo();
      updateLiveDataRegistration(1, info);
      PostInfoVo post = info == null ? null : info.getValue();
      // Only an isLiked value of exactly 1 counts as liked. Any other value, or a missing post,
      // gives white text and the black icon.
      boolean liked = post != null && post.isLiked() == 1;
      TextBindingAdapter.setTextDigit(this.tvComment,
          tvComment.getResources().getString(R.string.bbs_preview_comment), post == null ? 0 : post.getCommentCount());
      TextBindingAdapter.setTextDigit(this.tvLike,
          tvLike.getResources().getString(R.string.bbs_preview_like), post == null ? 0 : post.getLikesNumCount());
      this.tvLike.setTextColor(getColorFromResource(tvLike, liked ? R.color.cl_EF5F5D : android.R.color.white));
      TextViewBindingAdapter.setDrawableLeft(this.tvLike,
          AppCompatResources.getDrawable(tvLike.getContext(), liked ? R.drawable.ic_like_red : R.drawable.ic_like_black));
    }
  }
}
