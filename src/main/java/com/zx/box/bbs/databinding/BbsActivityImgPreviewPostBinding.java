/*
 * Declares the image-preview screen's views and its view-model slot as final fields that the
 * constructor fills once. The concrete subclass passes in the views it found and implements
 * setData, which stores the model and schedules a refresh; getData only returns what setData
 * stored.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.box.bbs.vm.ImgPreviewPostViewModel;

/**
 * Binding for bbs_activity_img_preview_post: the pager of a post's images and the bar below it
 * (save, comment, like), bound to the post of an {@link ImgPreviewPostViewModel}.
 */
public abstract class BbsActivityImgPreviewPostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only through setData, so a rebind is always scheduled with it; null is allowed and
   * makes the bound views fall back to empty values.
   */
  @Bindable
  protected ImgPreviewPostViewModel mData;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes, which is two in the
   * implementation.
   */
  protected BbsActivityImgPreviewPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, TextView tvComment, TextView tvLike,
      TextView tvSave, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvSave = tvSave;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the model in mData and mark it dirty before requesting a rebind.
   */
  public abstract void setData(@Nullable ImgPreviewPostViewModel data);

  @Nullable
  public ImgPreviewPostViewModel getData() {
    return mData;
  }
}
