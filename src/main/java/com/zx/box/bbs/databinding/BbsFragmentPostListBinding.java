/*
 * Declares the post-list page binding: a single RecyclerView that the generated subclass fills in.
 * The post list and user-center fragments give it a layout manager and an adapter.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for bbs_fragment_post_list: a page of posts, one list.
 */
public abstract class BbsFragmentPostListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPost;

  public BbsFragmentPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPost = rvPost;
  }
}
