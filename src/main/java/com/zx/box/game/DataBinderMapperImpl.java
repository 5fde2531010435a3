/*
 * Finds the data binding for a layout in this module: a known layout id together with the root
 * view's tag selects GameActivityCloudMenuTestBindingImpl. Any other id gets null, so the lookup
 * can go on to the mappers that collectDependencies returns. getLayoutId does the same mapping the
 * other way, from tag to layout id.
 */
package com.zx.box.game;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.databinding.GameActivityCloudMenuTestBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's one layout, game_activity_cloud_menu_test, to its binding. The cloud-game
 * layouts it hosts are resolved by the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.game_activity_cloud_menu_test) {
      final Object tag = view.getTag();
      // The root's tag names the layout variant, so an untagged root cannot be matched and fails
      // with an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/game_activity_cloud_menu_test_0".equals(tag)) {
        return new GameActivityCloudMenuTestBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for game_activity_cloud_menu_test is invalid. Received: " + tag);
    }
    // Null tells the caller that this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is bound from several root views, so this returns null for any id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // An unknown tag gives 0, which is no layout id.
    return "layout/game_activity_cloud_menu_test_0".equals(tag) ? R.layout.game_activity_cloud_menu_test : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zx.cloudgame.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Key 0 holds "_all", the only BR id here; convertBrIdToString returns null for any other key.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
