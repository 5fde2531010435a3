/*
 * Turns an inflated layout root into its binding: getDataBinder folds the layout resource id into
 * a small code, checks the root view's tag against the one tag expected for that code, and builds
 * the matching binding class. getLayoutId runs the other way, from a root tag back to the resource
 * id, and convertBrIdToString names a variable id. collectDependencies lists the mappers of two
 * libraries so their layouts can be looked up alongside these. The id lookup, the switch and the
 * tag map must agree for each layout, or a layout is bound by one path and unknown to another.
 */
package com.zx.box.bbs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.databinding.BbsActivityImgPreviewPostBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityUserCenterBindingImpl;
import com.zx.box.bbs.databinding.BbsDialogSearchCommunityBindingImpl;
import com.zx.box.bbs.databinding.BbsDialogSearchCommunityDefaultBindingImpl;
import com.zx.box.bbs.databinding.BbsDialogSearchResultCommunityBindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentNewBbs2BindingImpl;
import com.zx.box.bbs.databinding.BbsFragmentPostListBindingImpl;
import com.zx.box.bbs.databinding.BbsItemLatelyPlayCommunityBindingImpl;
import com.zx.box.bbs.databinding.BbsItemPostBindingImpl;
import com.zx.box.bbs.databinding.BbsItemPostUserBindingImpl;
import com.zx.box.bbs.databinding.BbsItemResultCommunityBindingImpl;
import com.zx.box.bbs.databinding.BbsActivityReplyPraiseBindingImpl;
import com.zx.box.bbs.databinding.BbsDialogReplyReleaseBindingImpl;
import com.zx.box.bbs.databinding.BbsLayoutReplyInfoBindingImpl;
import com.zx.box.bbs.databinding.BbsItemUserReplyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the community module's layout resource ids and root view tags to binding classes. A layout
 * it does not own gives null from getDataBinder and 0 from getLayoutId. A layout added to the
 * build gets a code, a lookup entry, a case and a tag entry below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes only need to be distinct and above 0; within this class they serve only as lookup values
   * and as switch cases.
   */
  private static final int LAYOUT_BBSDIALOGSEARCHCOMMUNITY = 1;

  private static final int LAYOUT_BBSDIALOGSEARCHCOMMUNITYDEFAULT = 2;

  private static final int LAYOUT_BBSDIALOGSEARCHRESULTCOMMUNITY = 3;

  private static final int LAYOUT_BBSFRAGMENTNEWBBS2 = 4;

  private static final int LAYOUT_BBSFRAGMENTPOSTLIST = 5;

  private static final int LAYOUT_BBSITEMLATELYPLAYCOMMUNITY = 6;

  private static final int LAYOUT_BBSITEMPOST = 7;

  private static final int LAYOUT_BBSITEMRESULTCOMMUNITY = 8;

  private static final int LAYOUT_BBSACTIVITYREPLYPRAISE = 9;

  private static final int LAYOUT_BBSDIALOGREPLYRELEASE = 10;

  private static final int LAYOUT_BBSLAYOUTREPLYINFO = 11;

  private static final int LAYOUT_BBSACTIVITYIMGPREVIEWPOST = 12;

  private static final int LAYOUT_BBSACTIVITYUSERCENTER = 13;

  private static final int LAYOUT_BBSITEMPOSTUSER = 14;

  /**
   * Highest code, matching the 15 entries each table is sized for; a sixteenth layout would only
   * make a table grow past its starting size.
   */
  private static final int LAYOUT_BBSITEMUSERREPLY = 15;

  /**
   * Folds the resource ids into the dense codes 1..15 of the switch; 0 (the default of get) means
   * "not one of these layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Runs once when the class is first used, so the table is full before any getDataBinder call
    // can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_dialog_search_community, LAYOUT_BBSDIALOGSEARCHCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_dialog_search_community_default, LAYOUT_BBSDIALOGSEARCHCOMMUNITYDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_dialog_search_result_community, LAYOUT_BBSDIALOGSEARCHRESULTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_new_bbs2, LAYOUT_BBSFRAGMENTNEWBBS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_fragment_post_list, LAYOUT_BBSFRAGMENTPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_lately_play_community, LAYOUT_BBSITEMLATELYPLAYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_post, LAYOUT_BBSITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_result_community, LAYOUT_BBSITEMRESULTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_reply_praise, LAYOUT_BBSACTIVITYREPLYPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_dialog_reply_release, LAYOUT_BBSDIALOGREPLYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_layout_reply_info, LAYOUT_BBSLAYOUTREPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_img_preview_post, LAYOUT_BBSACTIVITYIMGPREVIEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_user_center, LAYOUT_BBSACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_post_user, LAYOUT_BBSITEMPOSTUSER);
    // Every value put here needs a case in the switch below; a code with no case would fall
    // through to null as if the layout were foreign.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_user_reply, LAYOUT_BBSITEMUSERREPLY);
  }

  /**
   * Example: for R.layout.bbs_item_post the lookup gives 7, the root's tag must then equal
   * "layout/bbs_item_post_0", and a BbsItemPostBindingImpl is built over that view with the given
   * component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Foreign ids skip the tag check entirely, so a view without a tag fails here only when its
    // layout is one of these fifteen.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For an owned layout a null tag is an error, not a miss, because the tag is what confirms
      // which binding to build.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BBSDIALOGSEARCHCOMMUNITY: {
          // equals is called on the literal, so a tag of any type can be compared, and only this
          // exact string passes; any other tag reaches the throw below.
          if ("layout/bbs_dialog_search_community_0".equals(tag)) {
            return new BbsDialogSearchCommunityBindingImpl(component, view);
          }
          // Unlike the null for a foreign id, a known layout with the wrong root tag throws,
          // naming the layout and the tag received.
          throw new IllegalArgumentException("The tag for bbs_dialog_search_community is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSDIALOGSEARCHCOMMUNITYDEFAULT: {
          if ("layout/bbs_dialog_search_community_default_0".equals(tag)) {
            return new BbsDialogSearchCommunityDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_dialog_search_community_default is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSDIALOGSEARCHRESULTCOMMUNITY: {
          if ("layout/bbs_dialog_search_result_community_0".equals(tag)) {
            return new BbsDialogSearchResultCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_dialog_search_result_community is invalid. Received: " + tag);
        }
        // Same check as in the cases above: one accepted tag per layout, and it must equal that
        // layout's key in InnerLayoutIdLookup.
        case  LAYOUT_BBSFRAGMENTNEWBBS2: {
          if ("layout/bbs_fragment_new_bbs2_0".equals(tag)) {
            return new BbsFragmentNewBbs2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_fragment_new_bbs2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSFRAGMENTPOSTLIST: {
          if ("layout/bbs_fragment_post_list_0".equals(tag)) {
            return new BbsFragmentPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_fragment_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSITEMLATELYPLAYCOMMUNITY: {
          if ("layout/bbs_item_lately_play_community_0".equals(tag)) {
            return new BbsItemLatelyPlayCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_item_lately_play_community is invalid. Received: " + tag);
        }
        // Code 7, the case reached in the bbs_item_post example above.
        case  LAYOUT_BBSITEMPOST: {
          if ("layout/bbs_item_post_0".equals(tag)) {
            return new BbsItemPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_item_post is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSITEMRESULTCOMMUNITY: {
          if ("layout/bbs_item_result_community_0".equals(tag)) {
            return new BbsItemResultCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_item_result_community is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSACTIVITYREPLYPRAISE: {
          if ("layout/bbs_activity_reply_praise_0".equals(tag)) {
            return new BbsActivityReplyPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_activity_reply_praise is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSDIALOGREPLYRELEASE: {
          if ("layout/bbs_dialog_reply_release_0".equals(tag)) {
            return new BbsDialogReplyReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_dialog_reply_release is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSLAYOUTREPLYINFO: {
          if ("layout/bbs_layout_reply_info_0".equals(tag)) {
            return new BbsLayoutReplyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_layout_reply_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSACTIVITYIMGPREVIEWPOST: {
          if ("layout/bbs_activity_img_preview_post_0".equals(tag)) {
            return new BbsActivityImgPreviewPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_activity_img_preview_post is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSACTIVITYUSERCENTER: {
          if ("layout/bbs_activity_user_center_0".equals(tag)) {
            return new BbsActivityUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_activity_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSITEMPOSTUSER: {
          if ("layout/bbs_item_post_user_0".equals(tag)) {
            return new BbsItemPostUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_item_post_user is invalid. Received: " + tag);
        }
        // Java rejects a repeated case label, so two layouts cannot share a code; the order of the
        // cases does not matter.
        case  LAYOUT_BBSITEMUSERREPLY: {
          if ("layout/bbs_item_user_reply_0".equals(tag)) {
            return new BbsItemUserReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_item_user_reply is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for foreign ids: each owned code returns or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a merge root, so there is no binding over several roots.
    return null;
  }

  /**
   * Example: "layout/bbs_item_post_0" gives R.layout.bbs_item_post; a null or unknown tag gives 0,
   * the same "not ours" value that getDataBinder's lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Kept boxed until checked: unboxing a missing key's null straight into an int would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 19 gives "data"; an id not in the table gives null, the SparseArray default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list and new mapper instances on each call, with the data binding library's base
   * adapters first, then the com.chad.library mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so its table is built on the first convertBrIdToString call rather than when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The BR ids (as in com.zx.box.bbs.BR) of the variables these bindings declare.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // The keys must match the BR ids exactly, or a variable would be reported under another
      // variable's name.
      sKeys.put(0, "_all");
      sKeys.put(7, "bbs");
      sKeys.put(11, "communityData");
      sKeys.put(19, "data");
      sKeys.put(82, "showDel");
      sKeys.put(83, "showDelCommunity");
      sKeys.put(97, "viewModel");
    }
  }

  /**
   * Also a nested holder: its map is built on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One tag per layout; it must hold every tag accepted by getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key is the tag getDataBinder accepts for the layout, and each value is the id that
      // INTERNAL_LAYOUT_ID_LOOKUP folds to that layout's code, so a tag found here leads back to
      // the same binding.
      sKeys.put("layout/bbs_dialog_search_community_0", com.zx.box.bbs.R.layout.bbs_dialog_search_community);
      sKeys.put("layout/bbs_dialog_search_community_default_0", com.zx.box.bbs.R.layout.bbs_dialog_search_community_default);
      sKeys.put("layout/bbs_dialog_search_result_community_0", com.zx.box.bbs.R.layout.bbs_dialog_search_result_community);
      sKeys.put("layout/bbs_fragment_new_bbs2_0", com.zx.box.bbs.R.layout.bbs_fragment_new_bbs2);
      sKeys.put("layout/bbs_fragment_post_list_0", com.zx.box.bbs.R.layout.bbs_fragment_post_list);
      sKeys.put("layout/bbs_item_lately_play_community_0", com.zx.box.bbs.R.layout.bbs_item_lately_play_community);
      sKeys.put("layout/bbs_item_post_0", com.zx.box.bbs.R.layout.bbs_item_post);
      sKeys.put("layout/bbs_item_result_community_0", com.zx.box.bbs.R.layout.bbs_item_result_community);
      sKeys.put("layout/bbs_activity_reply_praise_0", com.zx.box.bbs.R.layout.bbs_activity_reply_praise);
      sKeys.put("layout/bbs_dialog_reply_release_0", com.zx.box.bbs.R.layout.bbs_dialog_reply_release);
      sKeys.put("layout/bbs_layout_reply_info_0", com.zx.box.bbs.R.layout.bbs_layout_reply_info);
      sKeys.put("layout/bbs_activity_img_preview_post_0", com.zx.box.bbs.R.layout.bbs_activity_img_preview_post);
      sKeys.put("layout/bbs_activity_user_center_0", com.zx.box.bbs.R.layout.bbs_activity_user_center);
      sKeys.put("layout/bbs_item_post_user_0", com.zx.box.bbs.R.layout.bbs_item_post_user);
      sKeys.put("layout/bbs_item_user_reply_0", com.zx.box.bbs.R.layout.bbs_item_user_reply);
    }
  }
}
