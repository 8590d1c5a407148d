/*
 * This data-binding mapper binds no layouts itself. Both getDataBinder overloads return null after
 * an optional tag check, its layout-tag map is empty, and binding id 0 is the only id with a name.
 * Through collectDependencies it hands the framework four other mappers, built fresh on each call.
 */
package com.cylara.news.weather;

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
   * SparseIntArray.get returns 0 for any id never put here, so the tag checks below run only for
   * ids stored with a positive value.
   */
  public static final SparseIntArray layoutIdsTagged = 
      new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutIdsTagged.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read; otherwise that read would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    if (layoutIdsTagged.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id not stored gives null; only 0 is stored, mapped to "_all".
    String tmpVal = IdStringMap.idToString.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.news.DataBinderMapperImpl());
    result.add(new com.cylara.news.network.DataBinderMapperImpl());
    result.add(new com.cylara.news.videoplayer.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds;

    static {
      HashMap<String, Integer> tmp  = new HashMap<String, Integer>(0);
      layoutIds = tmp;
    }

  }

  public static class IdStringMap {
    public static final SparseArray<String> idToString;

    static {
      SparseArray<String> tmp  = new SparseArray<String>(1);
      // Id 0 is given the name "_all"; no other ids are registered.
      tmp.put(0, "_all");
      idToString = tmp;
    }
  }
}
