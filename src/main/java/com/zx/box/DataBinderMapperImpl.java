/*
 * Answers data-binding lookups for this module and hands the framework four further mappers to
 * consult. getDataBinder reads INTERNAL_LAYOUT_ID_LOOKUP, getLayoutId reads InnerLayoutIdLookup,
 * and convertBrIdToString reads InnerBrLookup, whose ids match the constants in BR. The state is
 * static tables filled at class load and only read by this class, so no call order is needed.
 */
package com.zx.box;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a local index; nothing is put into it here, so get returns
   * SparseIntArray's default of 0 for every id, which is why the checks below test for a value
   * greater than 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * The returned list keeps insertion order: the base adapters mapper first, then the three module
   * mappers, each a new instance on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the number of mappers added below. Add to it if a module is
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zx.box.game.DataBinderMapperImpl());
    result.add(new com.zx.box.bbs.DataBinderMapperImpl());
    return result;
  }

  /**
   * A positive local index marks a layout this mapper handles, and such a view must carry a tag or
   * a RuntimeException is thrown; with the table as shown, every layoutId yields null, which
   * leaves the binding to the mappers from collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Null and zero-length arrays return before indexing so view[0] cannot throw; only the first
   * root view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null tag returns 0 at once instead of being looked up as a HashMap key; a miss also gives 0,
   * and the null check on tmpVal avoids a NullPointerException from unboxing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse of the BR constants: 5 gives "appointOs" and 100 gives "weekDayText", while any id
   * outside 0 to 100 gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each key equals the BR constant of the same name, and the capacity of 101 holds keys 0 through
   * 100 without growing.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(101);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "activeText");
      sKeys.put(3, "allNum");
      sKeys.put(4, "app");
      sKeys.put(5, "appointOs");
      sKeys.put(6, "background");
      sKeys.put(7, "bbs");
      sKeys.put(8, "benefit");
      sKeys.put(9, "checkType");
      sKeys.put(10, "column");
      sKeys.put(11, "communityData");
      sKeys.put(12, "config");
      sKeys.put(13, "connectMaxError");
      sKeys.put(14, "content");
      sKeys.put(15, "controlViewModel");
      sKeys.put(16, "cpCommonConfigViewModel");
      sKeys.put(17, "cumulativeReward");
      sKeys.put(18, "currentSystemOsName");
      sKeys.put(19, "data");
      sKeys.put(20, "dataBean");
      sKeys.put(21, "delClick");
      sKeys.put(22, "desc");
      sKeys.put(23, "enable");
      sKeys.put(24, "gainTime");
      sKeys.put(25, "game");
      sKeys.put(26, "gameItem");
      sKeys.put(27, "gameVo");
      sKeys.put(28, "gift");
      sKeys.put(29, "guide");
      sKeys.put(30, "hint");
      sKeys.put(31, "imgUrl");
      sKeys.put(32, "isAndroid14");
      sKeys.put(33, "isBannerEnter");
      sKeys.put(34, "isCloudGame");
      sKeys.put(35, "isDisableStatus");
      sKeys.put(36, "isFirstTimeOptionTip");
      sKeys.put(37, "isFirstTimeTip");
      sKeys.put(38, "isFull");
      sKeys.put(39, "isLandscape");
      sKeys.put(40, "isLoading");
      sKeys.put(41, "isMute");
      sKeys.put(42, "isRenew");
      sKeys.put(43, "isRenewTab");
      sKeys.put(44, "isSelect");
      sKeys.put(45, "isShow");
      sKeys.put(46, "isShowBitmap");
      sKeys.put(47, "isShowLine");
      sKeys.put(48, "isShowRenewTips");
      sKeys.put(49, "isShowTip");
      sKeys.put(50, "isVideoPause");
      sKeys.put(51, "isWifi");
      sKeys.put(52, "isZoom");
      sKeys.put(53, "item");
      sKeys.put(54, "layoutType");
      sKeys.put(55, "level");
      sKeys.put(56, "listener");
      sKeys.put(57, "loadingText");
      sKeys.put(58, "mCloudDeviceViewModel");
      sKeys.put(59, "mDiscoverViewModel");
      sKeys.put(60, "mViewModel");
      sKeys.put(61, "model");
      sKeys.put(62, "myLike");
      sKeys.put(63, "name");
      sKeys.put(64, "normalText");
      sKeys.put(65, "os");
      sKeys.put(66, "player");
      sKeys.put(67, "pointType");
      sKeys.put(68, "progress");
      sKeys.put(69, "qrUrl");
      sKeys.put(70, "remainTime");
      sKeys.put(71, "rtcBitmap");
      sKeys.put(72, "searchGameViewModel");
      sKeys.put(73, "select1");
      sKeys.put(74, "select2");
      sKeys.put(75, "select3");
      sKeys.put(76, "setting");
      sKeys.put(77, "showAndroid10");
      sKeys.put(78, "showAndroid7");
      sKeys.put(79, "showAndroid8");
      sKeys.put(80, "showBuyAgreement");
      sKeys.put(81, "showDefaultBG");
      sKeys.put(82, "showDel");
      sKeys.put(83, "showDelCommunity");
      sKeys.put(84, "showExpiringSoonTips");
      sKeys.put(85, "signViewModel");
      sKeys.put(86, "smsCode");
      sKeys.put(87, "status");
      sKeys.put(88, "systemName");
      sKeys.put(89, "tag");
      sKeys.put(90, "task");
      sKeys.put(91, "tips");
      sKeys.put(92, "title");
      sKeys.put(93, "type");
      sKeys.put(94, "url");
      sKeys.put(95, "userIcon");
      sKeys.put(96, "videoPause");
      sKeys.put(97, "viewModel");
      sKeys.put(98, "visible");
      sKeys.put(99, "vmViewModel");
      sKeys.put(100, "weekDayText");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId; it is left empty here, so every non-null tag
   * resolves to 0.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
