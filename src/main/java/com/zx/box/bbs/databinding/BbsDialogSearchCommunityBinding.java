package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeConstraintLayout;

/**
 * Binding for bbs_dialog_search_community: the change-community sheet over a dimmed container,
 * holding the default page (recent and more communities) and the search result page as included
 * bindings.
 */
public abstract class BbsDialogSearchCommunityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final BbsDialogSearchCommunityDefaultBinding includeDefaultCommunity;

  @NonNull
  public final BbsDialogSearchResultCommunityBinding includeResultCommunity;

  @NonNull
  public final ShapeConstraintLayout sclSearchCommunityRoot;

  public BbsDialogSearchCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer,
      BbsDialogSearchCommunityDefaultBinding includeDefaultCommunity,
      BbsDialogSearchResultCommunityBinding includeResultCommunity,
      ShapeConstraintLayout sclSearchCommunityRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.includeDefaultCommunity = includeDefaultCommunity;
    this.includeResultCommunity = includeResultCommunity;
    this.sclSearchCommunityRoot = sclSearchCommunityRoot;
  }
}
