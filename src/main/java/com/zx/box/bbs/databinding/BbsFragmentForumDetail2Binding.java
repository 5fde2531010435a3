/*
 * Declares the typed view handle for the forum detail layout. It holds one final field per view in
 * that layout and two bindable model slots, mBbs and mData. Concrete subclasses supply setBbs and
 * setData, while the getters here only read the stored fields. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.bbs_fragment_forum_detail2, so callers get an instance tied to that one layout.
 */
package com.zx.box.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.R;
import com.zx.box.bbs.vm.ForumForumViewModel;
import com.zx.box.bbs.vm.NewBBSViewModel2;
import com.zx.box.common.widget.AppBarStateLayout;
import com.zx.box.common.widget.MarqueeTextView;
import com.zx.box.common.widget.NestedScrollableHost;
import com.zx.box.common.widget.indicator.RoundIndicator;

public abstract class BbsFragmentForumDetail2Binding extends ViewDataBinding {
  /**
   * These view fields are final and assigned once in the constructor from the inflated hierarchy,
   * so each reference stays fixed for the life of the binding.
   */
  @NonNull
  public final AppBarStateLayout abl;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final CoordinatorLayout ctl;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivChatOnline;

  @NonNull
  public final ImageView ivSortType;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final NestedScrollableHost nsKingKong;

  @NonNull
  public final RoundIndicator ricKingKong;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvChatOnline;

  @NonNull
  public final TextView tvOfficialChatRoom;

  @NonNull
  public final TextView tvSortType;

  @NonNull
  public final MarqueeTextView viewChatRoomDynamic;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final ViewPager2 vpKingKong;

  /**
   * Starts as null; getBbs hands back whatever value it currently holds, without copying or
   * checks.
   */
  @Bindable
  public NewBBSViewModel2 mBbs;

  /**
   * Second bindable slot, exposed through getData; like mBbs it starts as null.
   */
  @Bindable
  public ForumForumViewModel mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the concrete subclass will
   * register; the view arguments must match the order in which that subclass extracts them.
   */
  public BbsFragmentForumDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarStateLayout abl, ConstraintLayout clBody, CoordinatorLayout ctl, ImageView ivCardBg,
      ImageView ivChatOnline, ImageView ivSortType, LinearLayout llTab,
      NestedScrollableHost nsKingKong, RoundIndicator ricKingKong, TabLayout tabLayout,
      TextView tvChatOnline, TextView tvOfficialChatRoom, TextView tvSortType,
      MarqueeTextView viewChatRoomDynamic, ViewPager2 vp, ViewPager2 vpKingKong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.clBody = clBody;
    this.ctl = ctl;
    this.ivCardBg = ivCardBg;
    this.ivChatOnline = ivChatOnline;
    this.ivSortType = ivSortType;
    this.llTab = llTab;
    this.nsKingKong = nsKingKong;
    this.ricKingKong = ricKingKong;
    this.tabLayout = tabLayout;
    this.tvChatOnline = tvChatOnline;
    this.tvOfficialChatRoom = tvOfficialChatRoom;
    this.tvSortType = tvSortType;
    this.viewChatRoomDynamic = viewChatRoomDynamic;
    this.vp = vp;
    this.vpKingKong = vpKingKong;
  }

  public abstract void setBbs(@Nullable NewBBSViewModel2 bbs);

  @Nullable
  public NewBBSViewModel2 getBbs() {
    return mBbs;
  }

  public abstract void setData(@Nullable ForumForumViewModel data);

  @Nullable
  public ForumForumViewModel getData() {
    return mData;
  }

  /**
   * Fills in DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static BbsFragmentForumDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static BbsFragmentForumDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached, because it passes a null root and false, whatever component is
   * given.
   */
  @Deprecated
  @NonNull
  public static BbsFragmentForumDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbsFragmentForumDetail2Binding>inflateInternal(inflater, R.layout.bbs_fragment_forum_detail2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BbsFragmentForumDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsFragmentForumDetail2Binding>inflateInternal(inflater, R.layout.bbs_fragment_forum_detail2, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from bbs_fragment_forum_detail2, because that layout id is what the
   * library binds against.
   */
  public static BbsFragmentForumDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsFragmentForumDetail2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited static bind returns the base ViewDataBinding type.
    return (BbsFragmentForumDetail2Binding)bind(component, view, R.layout.bbs_fragment_forum_detail2);
  }
}
