/*
 * Serves as the data-binding mapper for this module, and like its neighbours it owns no layouts:
 * both binder lookups end in null and layout tags resolve to 0. It carries the same thirteen
 * binding variable names and declares 27 dependent mappers. Among those is the hdpnavigation
 * mapper, whose own 24-entry list is wholly contained in this one. The lookup tables sit in static
 * holder classes that are initialized on first read, so nothing is built until getLayoutId or
 * convertBrIdToString runs.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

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
   * Maps a layout id to a local index, but is created empty, so every get returns the default 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // Logs class initialization under a fixed id; the constructor reports the same id for each new
    // instance.
    ReaperInternal.logMethodEntry(-8228961348366747552L);
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
    ReaperInternal.logMethodEntry(-8228961348366747552L);
  }

  /**
   * The lookup always yields 0 here, so the tag check never runs and the result is null for any
   * view and layoutId.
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
    // Guards views[0] below: a null or zero-length array returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same empty lookup as the single-view overload, so control falls through to the null return.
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
    // A null tag short-circuits to 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The first call loads InnerLayoutIdLookup and runs its static block; because the map has no
    // entries, the result is 0 whatever the tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 4 gives "listener" and 10 gives "pswdStrngth"; any id outside 0 to 12 gives null, since
    // SparseArray reports absent keys that way.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 27 entries are the 24 from the hdpnavigation list plus bdp, hdpnavigation itself and
    // searchview. The list and every mapper in it are newly created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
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
    result.add(new com.galvedex.android.re.ui.bdp.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.hdpnavigation.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.pub.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.searchview.DataBinderMapperImpl());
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
     * Variable names keyed by binding id, built when convertBrIdToString first touches this class.
     */
    static final SparseArray<String> sKeys;

    static {
      ReaperInternal.logMethodEntry(154616651359127278L);
      // The keys run densely from 0 to 12 in ascending order, so the initial capacity of 13 fits
      // them without growing.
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
     * Built with no entries, so getLayoutId can only ever return 0.
     */
    static final HashMap<String, Integer> sKeys;

    static {
      ReaperInternal.logMethodEntry(-5013151273988419648L);
      HashMap<String, Integer> result = new HashMap<String, Integer>(0);
      sKeys = result;
    }
  }
}
