/*
 * Data binding mapper for this module, which declares no binding layouts of its own. Because both
 * layout lookup tables are empty, each getDataBinder overload returns null, and getLayoutId
 * returns 0 for every tag. convertBrIdToString resolves only ids 0 and 1. collectDependencies
 * hands the framework the mappers of four other modules, which can resolve what this one cannot.
 */
package com.callano.android.touring;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty table from layout id to an internal index; SparseIntArray.get returns 0 for absent keys,
   * so the "> 0" tests below never pass while it stays empty.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    ReaperInternal.logMethodEntry(-8657830589365180224L);
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  }

  private static class InnerBrLookup {
    /**
     * Binding property ids mapped to their names; only 0 ("_all") and 1 ("mode") are present, so
     * the capacity of 2 fits exactly.
     */
    static final SparseArray<String> sKeys;

    static {
      ReaperInternal.logMethodEntry(-487453735507067927L);
      sKeys = new SparseArray<String>(2);
      sKeys.put(0, "_all");
      sKeys.put(1, "mode");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout-id table, created empty, so getLayoutId finds nothing in it.
     */
    static final HashMap<String, Integer> sKeys;

    static {
      ReaperInternal.logMethodEntry(-7958253868851238090L);
      sKeys = new HashMap<String, Integer>(0);
    }
  }

  public DataBinderMapperImpl() {
    ReaperInternal.logMethodEntry(-8657830589365180224L);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A tagless view is rejected only for layouts registered in the table; for any layoutId today,
    // get yields 0 and the method falls through to null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guards the views[0] access below, so an empty or null array yields null instead of an index
    // or null-pointer error.
    if(views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps auto-unboxing from throwing for an unknown tag; for example, any tag
    // gives null and then 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for absent keys, so for example 2 maps to null while 1 maps to
    // "mode".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.resources.DataBinderMapperImpl());
    result.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
    return result;
  }
}
