/*
 * Declares the user-centre screen's views as final fields, together with the view-model slot that
 * setViewModel fills. The implementation binds only the profile pair (avatar, frame, name), its
 * toolbar twin, both follow buttons and the games list and container. The app bar, tabs, pager,
 * top background and back button are only exposed so that screen code can wire them itself.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.vm.UserCenterViewModel;
import com.zx.box.common.widget.CommonButtonView;

/**
 * Binding for bbs_activity_user_center: the user's profile (avatar, frame, name, follow button),
 * the games they played, the tabs with their pages, and the title bar that fades in as the profile
 * scrolls away, bound to a {@link UserCenterViewModel}.
 */
public abstract class BbsActivityUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Both follow buttons get the same visibility, style and text from the implementation.
   */
  @NonNull
  public final CommonButtonView btnFollow;

  @NonNull
  public final CommonButtonView btnTopFollow;

  /**
   * ivAvatar and ivToolbarAvatar always receive the same image URL.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivFrame and ivToolbarFrame always share one URL and one visibility, driven by whether the
   * frame URL is non-empty.
   */
  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivToolbarAvatar;

  @NonNull
  public final ImageView ivToolbarFrame;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Visibility depends on the market flag and the games list.
   */
  @NonNull
  public final LinearLayout llGame;

  /**
   * Receives the games list itself, even while its container is hidden.
   */
  @NonNull
  public final RecyclerView recyclerViewGame;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * tvName and tvToolbarName are set to the same nickname.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToolbarName;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Written only through setViewModel, which also schedules a rebind; null makes every bound view
   * fall back to its default.
   */
  @Bindable
  protected UserCenterViewModel mViewModel;

  /**
   * _localFieldCount is 4 in the implementation: viewUserInfo, isShowFollow, the games list and
   * isMarket.
   */
  protected BbsActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CommonButtonView btnFollow, CommonButtonView btnTopFollow,
      ImageView ivAvatar, ImageView ivBack, ImageView ivFrame, ImageView ivToolbarAvatar,
      ImageView ivToolbarFrame, ImageView ivTopBg, LinearLayout llGame,
      RecyclerView recyclerViewGame, TabLayout tabLayout, TextView tvName, TextView tvToolbarName,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnFollow = btnFollow;
    this.btnTopFollow = btnTopFollow;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivFrame = ivFrame;
    this.ivToolbarAvatar = ivToolbarAvatar;
    this.ivToolbarFrame = ivToolbarFrame;
    this.ivTopBg = ivTopBg;
    this.llGame = llGame;
    this.recyclerViewGame = recyclerViewGame;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvToolbarName = tvToolbarName;
    this.vp = vp;
  }

  /**
   * Implementations store the model in mViewModel, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

  @Nullable
  public UserCenterViewModel getViewModel() {
    return mViewModel;
  }
}
