/*
 * Serves as this module's data-binding mapper, but both of its tables are built empty, so it never
 * builds a binding and resolves no layout tag to an id. What it does supply is a fixed table of
 * thirteen binding variable names and a list of the mappers of other modules it depends on. The
 * two tables live in nested holder classes, and Java fills each one the first time a method reads
 * it. The instance methods keep no state of their own.
 */
package com.galvedex.android.re.ui.hdpnavigation;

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
   * Maps a layout resource id to this module's internal index. It is created empty, so
   * SparseIntArray.get returns its default of 0 for any id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // Logs entry under a fixed id once, when the class is initialized; the constructor logs the
    // same id on every instantiation.
    ReaperInternal.logMethodEntry(8789005134125896325L);
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
    ReaperInternal.logMethodEntry(8789005134125896325L);
  }

  /**
   * With the lookup empty, localizedLayoutId is 0 for every layoutId, so the tag check is skipped
   * and null is returned, meaning this mapper builds no binding for the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so that index cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup is the same empty table as in the single-view overload, so any layoutId gives 0
    // and the method ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup first loads that holder class and runs its static block; the map
    // is empty, so any non-null tag also ends in 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the id up in the 13-entry table: 7 gives "pswd" and 12 gives "viewModel", while 13 or
    // -1 give null because SparseArray.get returns null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on every call, so each call constructs 24 new mapper instances, and each
    // of them logs its own constructor entry; the initial capacity equals that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.appshell.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.buildinginfo.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.homesearchfilter.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.legacy.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.persistence.DataBinderMapperImpl());
    result.add(new com.galvedex.android.debug.DataBinderMapperImpl());
    result.add(new com.galvedex.android.feature.app.settings.DataBinderMapperImpl());
    result.add(new com.galvedex.android.home.search.filter.common.DataBinderMapperImpl());
    result.add(new com.galvedex.android.maps.DataBinderMapperImpl());
    result.add(new com.galvedex.android.mortgage.DataBinderMapperImpl());
    result.add(new com.galvedex.android.permissions.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.pub.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.analytics.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.base.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.legacy.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.resources.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.share.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    result.add(new com.galvedex.android.updatestab.pub.DataBinderMapperImpl());
    result.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
    result.add(new com.callano.android.touring.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds binding variable names keyed by id, and is filled the first time convertBrIdToString
     * reads it.
     */
    static final SparseArray<String> sKeys;

    static {
      ReaperInternal.logMethodEntry(7500102115631400372L);
      // Ids run densely from 0 to 12, with 0 for "_all"; a capacity of 13 equals the number of
      // entries.
      SparseArray<String> result = new SparseArray<String>(13);
      result.put(0, "_all");
      result.put(1, "info");
      result.put(2, "isPswdMaxLenReqMet");
      result.put(3, "isPswdMinLenReqMet");
      result.put(4, "listener");
      result.put(5, "mode");
      result.put(6, "model");
      result.put(7, "pswd");
      result.put(8, "pswdHasLettersAndNumbers");
      result.put(9, "pswdMatchesEmail");
      result.put(10, "pswdStrngth");
      result.put(11, "showPswdStrength");
      result.put(12, "viewModel");
      sKeys = result;
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Left empty, which is why getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> sKeys;

    static {
      ReaperInternal.logMethodEntry(-4913577329478613368L);
      HashMap<String, Integer> result = new HashMap<String, Integer>(0);
      sKeys = result;
    }
  }
}
