/*
 * Declares the recent-community item binding: two views plus two bindable variables, showDel and
 * communityData. The generated subclass implements the setters. The getters return the stored
 * field, which stays null until a setter runs.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.ForumTabVo;
import com.zx.box.common.widget.RoundImageView;

/**
 * Binding for bbs_item_lately_play_community: a recent community (icon and name) with its delete
 * badge, shown while showDel is true.
 */
public abstract class BbsItemLatelyPlayCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteCommunity;

  @NonNull
  public final RoundImageView rvRoundCommunity;

  /**
   * Boxed, so it stays null until it is set.
   */
  @Bindable
  public Boolean mShowDel;

  @Bindable
  public ForumTabVo mCommunityData;

  public BbsItemLatelyPlayCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeleteCommunity, RoundImageView rvRoundCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteCommunity = ivDeleteCommunity;
    this.rvRoundCommunity = rvRoundCommunity;
  }

  /**
   * Abstract: the subclass decides how the value reaches the views.
   */
  public abstract void setShowDel(@Nullable Boolean showDel);

  @Nullable
  public Boolean getShowDel() {
    return mShowDel;
  }

  public abstract void setCommunityData(@Nullable ForumTabVo communityData);

  @Nullable
  public ForumTabVo getCommunityData() {
    return mCommunityData;
  }
}
