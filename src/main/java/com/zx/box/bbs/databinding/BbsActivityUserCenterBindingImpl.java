/*
 * Binds the user-centre view model's four LiveData values to the profile views, the follow buttons
 * and the games list. Setters and LiveData callbacks only OR in dirty bits. executeBindings
 * re-subscribes all four LiveData slots on every pass and reads the user info once. It then runs
 * three blocks by mask: profile images and names, follow buttons, and games. The follow block
 * shares viewUserInfo with the profile block, so both refresh when the user info changes.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.model.ViewUserInfo;
import com.zx.box.bbs.vm.UserCenterViewModel;
import com.zx.box.common.bean.GameVo;
import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.widget.CommonButtonView;

import java.util.List;

/**
 * Dirty bits: 0x1 viewModel.viewUserInfo, 0x2 viewModel.isShowFollow, 0x4
 * viewModel._gameListLiveData, 0x8 viewModel.isMarket changed; 0x10 setViewModel; 0x20
 * invalidateAll. The profile views follow viewUserInfo (the frame only when it has one), both
 * follow buttons show while isShowFollow is true ("followed" in grey when isFollow is 1), and the
 * games show unless this is a market build or there are none.
 */
public class BbsActivityUserCenterBindingImpl extends BbsActivityUserCenterBinding {

  /**
   * Slots 11 to 15 are found by ID and get no bound values; slots 0 to 10 are placed by
   * mapBindings from the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 11);
    sViewsWithIds.put(R.id.tab_layout, 12);
    sViewsWithIds.put(R.id.vp, 13);
    sViewsWithIds.put(R.id.iv_top_bg, 14);
    sViewsWithIds.put(R.id.iv_back, 15);
  }

  @NonNull
  private final CoordinatorLayout boundRoot;

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x20.
   */
  private long mDirtyFlags = -1L;

  public BbsActivityUserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the size of the bindings array, covering slots 0 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private BbsActivityUserCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 observed fields. The array order differs from the parameter order: for example, btnFollow
    // is slot 4 and btnTopFollow is slot 10.
    super(bindingComponent, root, 4, (AppBarLayout) bindings[11], (CommonButtonView) bindings[4],
        (CommonButtonView) bindings[10], (ImageView) bindings[1], (ImageView) bindings[15],
        (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[8],
        (ImageView) bindings[14], (LinearLayout) bindings[5], (RecyclerView) bindings[6],
        (TabLayout) bindings[12], (TextView) bindings[3], (TextView) bindings[9],
        (ViewPager2) bindings[13]);
    this.boundRoot = (CoordinatorLayout) bindings[0];
    this.boundRoot.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivFrame.setTag(null);
    this.tvName.setTag(null);
    this.btnFollow.setTag(null);
    this.llGame.setTag(null);
    this.recyclerViewGame.setTag(null);
    this.ivToolbarAvatar.setTag(null);
    this.ivToolbarFrame.setTag(null);
    this.tvToolbarName.setTag(null);
    this.btnTopFollow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is part of all three masks, so a full invalidate refreshes every bound view.
      mDirtyFlags = 0x20L;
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
    if (BR.viewModel == variableId) {
      setViewModel((UserCenterViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable UserCenterViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Fields 0 to 3 map to bits by shifting. For example, field 2 (the games list) becomes 1 << 2
    // = 0x4.
    if (fieldId != BR._all || localFieldId > 3) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All four slots are re-registered on every pass, whatever the dirty bits, so the
    // subscriptions always match the current model. A null model unsubscribes them all.
    UserCenterViewModel vm = mViewModel;
    MutableLiveData<ViewUserInfo> userInfoData = vm == null ? null : vm.getViewUserInfo();
    MutableLiveData<Boolean> isShowFollowData = vm == null ? null : vm.isShowFollow();
    MutableLiveData<List<GameVo>> gameListData = vm == null ? null : vm.get_gameListLiveData();
    MutableLiveData<Boolean> isMarketData = vm == null ? null : vm.isMarket();
    updateLiveDataRegistration(0, userInfoData);
    updateLiveDataRegistration(1, isShowFollowData);
    updateLiveDataRegistration(2, gameListData);
    updateLiveDataRegistration(3, isMarketData);
    // Read once here because both the profile block and the follow block need it.
    ViewUserInfo userInfo = userInfoData == null ? null : userInfoData.getValue();

    // 0x31 is 0x1, 0x10 and 0x20: a user-info change, a new model or a full invalidate.
    if ((dirtyFlags & 0x31L) != 0) {
      String icon = userInfo == null ? null : userInfo.getIcon();
      String frameIcon = userInfo == null ? null : userInfo.getFrameIcon();
      String nickName = userInfo == null ? null : userInfo.getNickName();
      // A null or empty frame URL hides both frames. The images are still set, with that same URL.
      boolean frameShown = frameIcon != null && frameIcon.length() > 0;
      for (ImageView avatar : new ImageView[] {this.ivAvatar, this.ivToolbarAvatar}) {
        // A missing icon leaves the neutral default avatar drawable in place of a loaded image.
        ImageBindingAdapter.setImageUrl(avatar, icon, R.drawable.ic_defaultavatar_neutral, null, null, null, null, null, true, null, null, null);
      }
      for (ImageView frame : new ImageView[] {this.ivFrame, this.ivToolbarFrame}) {
        CommonBindingAdapter.isShow(frame, frameShown);
        ImageBindingAdapter.setImageUrl(frame, frameIcon, null, null, null, null, null, null, null, null, null, null);
      }
      TextViewBindingAdapter.setText(this.tvName, nickName);
      TextViewBindingAdapter.setText(this.tvToolbarName, nickName);
    }
    // 0x33 adds 0x2 to the profile mask, because the followed state comes from viewUserInfo, not
    // from isShowFollow.
    if ((dirtyFlags & 0x33L) != 0) {
      boolean showFollow = safeUnbox(isShowFollowData == null ? null : isShowFollowData.getValue());
      // Only isFollow == 1 means followed. With no user info, both buttons show the normal follow
      // style and text.
      boolean followed = userInfo != null && userInfo.isFollow() == 1;
      for (CommonButtonView button : new CommonButtonView[] {this.btnFollow, this.btnTopFollow}) {
        CommonBindingAdapter.isShow(button, showFollow);
        ButtonBindingAdapter.isNegativeButton(button, followed);
        button.setText(followed ? R.string.bbs_followed : R.string.bbs_follow);
      }
    }
    // 0x3c is 0x4, 0x8, 0x10 and 0x20: a games change, a market-flag change, a new model or a full
    // invalidate.
    if ((dirtyFlags & 0x3cL) != 0) {
      List<GameVo> games = gameListData == null ? null : gameListData.getValue();
      boolean market = safeUnbox(isMarketData == null ? null : isMarketData.getValue());
      // For example, market false with one game shows the block. Market true, a null list or an
      // empty list hides it. A null market value unboxes to false.
      CommonBindingAdapter.isShow(this.llGame, !market && games != null && !games.isEmpty());
      RecyclerViewBindingAdapter.data(this.recyclerViewGame, games);
    }
  }
}
