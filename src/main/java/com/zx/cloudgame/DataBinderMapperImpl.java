/*
 * Maps the app's layout resource ids and view tags to binding classes for the data binding
 * library. getDataBinder turns a layout id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag to choose between the default and
 * the landscape binding for the same layout. getLayoutId works the other way, from a tag back to a
 * layout id through InnerLayoutIdLookup, and convertBrIdToString names bindable property ids
 * through InnerBrLookup. collectDependencies supplies two further mappers alongside this one.
 */
package com.zx.cloudgame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.cloudgame.databinding.GameActivityHmcgBindingImpl;
import com.zx.cloudgame.databinding.GameActivityHmcgBindingLandImpl;
import com.zx.cloudgame.databinding.GameDialogTipsQueuingBindingImpl;
import com.zx.cloudgame.databinding.GameDialogTipsQueuingBindingLandImpl;
import com.zx.cloudgame.databinding.GameFragmentMenuGiftListBindingImpl;
import com.zx.cloudgame.databinding.GameFragmentMenuSettingBindingImpl;
import com.zx.cloudgame.databinding.GameItemMenuActionBindingImpl;
import com.zx.cloudgame.databinding.GameItemMenuGiftGainBindingImpl;
import com.zx.cloudgame.databinding.GameLayoutRttBindingImpl;
import com.zx.cloudgame.databinding.GameMenuFragmentBindingImpl;
import com.zx.cloudgame.databinding.GameMenuFragmentBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_GAMEACTIVITYHMCG = 1;

  private static final int LAYOUT_GAMEDIALOGTIPSQUEUING = 2;

  private static final int LAYOUT_GAMEFRAGMENTMENUGIFTLIST = 3;

  private static final int LAYOUT_GAMEFRAGMENTMENUSETTING = 4;

  private static final int LAYOUT_GAMEITEMMENUACTION = 5;

  private static final int LAYOUT_GAMEITEMMENUGIFTGAIN = 6;

  private static final int LAYOUT_GAMELAYOUTRTT = 7;

  private static final int LAYOUT_GAMEMENUFRAGMENT = 8;

  /**
   * Holds one entry per layout that has a binding, eight in all, which matches the initial
   * capacity. Keys are R.layout ids and values are the constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_hmcg, LAYOUT_GAMEACTIVITYHMCG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_tips_queuing, LAYOUT_GAMEDIALOGTIPSQUEUING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_menu_gift_list, LAYOUT_GAMEFRAGMENTMENUGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_menu_setting, LAYOUT_GAMEFRAGMENTMENUSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_menu_action, LAYOUT_GAMEITEMMENUACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_menu_gift_gain, LAYOUT_GAMEITEMMENUGIFTGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_rtt, LAYOUT_GAMELAYOUTRTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_menu_fragment, LAYOUT_GAMEMENUFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table, get yields 0, the check below fails and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the inflated root names the layout variant it came from, layout/ or
      // layout-land/, and that decides which implementation class is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact strings for that layout. A layout with a
      // landscape variant accepts two tags and the others accept one. A tag from a different
      // layout, such as "layout/game_layout_rtt_0" arriving for game_activity_hmcg, fails both
      // checks and throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_GAMEACTIVITYHMCG: {
          if ("layout/game_activity_hmcg_0".equals(tag)) {
            return new GameActivityHmcgBindingImpl(component, view);
          }
          if ("layout-land/game_activity_hmcg_0".equals(tag)) {
            return new GameActivityHmcgBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_hmcg is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGTIPSQUEUING: {
          if ("layout/game_dialog_tips_queuing_0".equals(tag)) {
            return new GameDialogTipsQueuingBindingImpl(component, view);
          }
          if ("layout-land/game_dialog_tips_queuing_0".equals(tag)) {
            return new GameDialogTipsQueuingBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_tips_queuing is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTMENUGIFTLIST: {
          if ("layout/game_fragment_menu_gift_list_0".equals(tag)) {
            return new GameFragmentMenuGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_menu_gift_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTMENUSETTING: {
          if ("layout/game_fragment_menu_setting_0".equals(tag)) {
            return new GameFragmentMenuSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_menu_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMMENUACTION: {
          if ("layout/game_item_menu_action_0".equals(tag)) {
            return new GameItemMenuActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_menu_action is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMMENUGIFTGAIN: {
          if ("layout/game_item_menu_gift_gain_0".equals(tag)) {
            return new GameItemMenuGiftGainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_menu_gift_gain is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTRTT: {
          if ("layout/game_layout_rtt_0".equals(tag)) {
            return new GameLayoutRttBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_rtt is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEMENUFRAGMENT: {
          if ("layout/game_menu_fragment_0".equals(tag)) {
            return new GameMenuFragmentBindingImpl(component, view);
          }
          if ("layout-land/game_menu_fragment_0".equals(tag)) {
            return new GameMenuFragmentBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_menu_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup table, because every case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The first view must still carry a tag for a known layout. No case here builds a binding from
    // several root views, so the method ends in null whenever it does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both give 0. A landscape tag and its default tag
    // give the same layout id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 18 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, with one mapper from the androidx base adapters and one from
   * the com.chad.library package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps bindable property ids to their names. The ids run from 0 to 18 with no gaps, and 0 is
   * "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "activeText");
      sKeys.put(3, "background");
      sKeys.put(4, "content");
      sKeys.put(5, "data");
      sKeys.put(6, "delClick");
      sKeys.put(7, "gameVo");
      sKeys.put(8, "hint");
      sKeys.put(9, "isCloudGame");
      sKeys.put(10, "isFull");
      sKeys.put(11, "item");
      sKeys.put(12, "normalText");
      sKeys.put(13, "progress");
      sKeys.put(14, "qrUrl");
      sKeys.put(15, "smsCode");
      sKeys.put(16, "status");
      sKeys.put(17, "url");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Eleven tags map to eight layout ids, because three layouts appear under both layout/ and
   * layout-land/. An initial capacity of 11 gives a HashMap table of 16 with a resize threshold of
   * 12, so all entries fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/game_activity_hmcg_0", com.zx.cloudgame.R.layout.game_activity_hmcg);
      sKeys.put("layout-land/game_activity_hmcg_0", com.zx.cloudgame.R.layout.game_activity_hmcg);
      sKeys.put("layout/game_dialog_tips_queuing_0", com.zx.cloudgame.R.layout.game_dialog_tips_queuing);
      sKeys.put("layout-land/game_dialog_tips_queuing_0", com.zx.cloudgame.R.layout.game_dialog_tips_queuing);
      sKeys.put("layout/game_fragment_menu_gift_list_0", com.zx.cloudgame.R.layout.game_fragment_menu_gift_list);
      sKeys.put("layout/game_fragment_menu_setting_0", com.zx.cloudgame.R.layout.game_fragment_menu_setting);
      sKeys.put("layout/game_item_menu_action_0", com.zx.cloudgame.R.layout.game_item_menu_action);
      sKeys.put("layout/game_item_menu_gift_gain_0", com.zx.cloudgame.R.layout.game_item_menu_gift_gain);
      sKeys.put("layout/game_layout_rtt_0", com.zx.cloudgame.R.layout.game_layout_rtt);
      sKeys.put("layout/game_menu_fragment_0", com.zx.cloudgame.R.layout.game_menu_fragment);
      sKeys.put("layout-land/game_menu_fragment_0", com.zx.cloudgame.R.layout.game_menu_fragment);
    }
  }
}
