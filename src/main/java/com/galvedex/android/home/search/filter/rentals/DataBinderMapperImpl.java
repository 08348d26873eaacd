/*
 * Acts as this module's data-binding mapper while mapping no layouts of its own. The layout table
 * and the tag map are both empty, so both getDataBinder overloads return null and getLayoutId
 * returns 0. It still names thirteen binding-variable ids through a lazily built table.
 * collectDependencies lists 32 mappers from other modules for the data-binding library to consult.
 */
package com.galvedex.android.home.search.filter.rentals;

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
   * Created with capacity 0 and never filled, so get returns the default 0 for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // Logs entry through ReaperInternal with the same constant that the constructor logs.
    ReaperInternal.logMethodEntry(1412359463390714862L);
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  }

  /**
   * Does nothing beyond logging entry; all lookup state is static.
   */
  public DataBinderMapperImpl() {
    ReaperInternal.logMethodEntry(1412359463390714862L);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With the empty table, layout id 42 gets 0, the first test fails, and && short-circuits.
    // getTag is then never called, so even a null view gets null back rather than an exception.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns before views[0] is read, so a null or empty array cannot raise an index or null
    // error.
    if (views == null || views.length == 0) {
      return null;
    } else if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    } else {
      return null;
    }
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal;
    // A null tag returns 0 without touching the map. A missing tag makes get return null, which is
    // caught before unboxing. Because the map is empty, a tag such as "any_tag" gives null and
    // then 0.
    return tag == null ? 0 : (tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag)) == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads the lazily built table: id 7 gives "pswd", and any id outside 0 to 12, such as 13,
    // gives null.
    return (String) InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 32 equals the number of mappers added below. Each call builds a new list of
    // new instances.
    final ArrayList<DataBinderMapper> localDependencies = new ArrayList<>(32);
    localDependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.appshell.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.data.buildinginfo.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.data.homesearchfilter.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.data.legacy.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.data.persistence.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.feature.app.settings.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.home.search.filter.common.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.maps.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.mortgage.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.permissions.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.re.ui.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.re.ui.bdp.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.re.ui.compose.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.re.ui.di.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.re.ui.externallinkparam.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.re.ui.hdpnavigation.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.re.ui.homedetailsscreen.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.re.ui.photoviewer.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.re.ui.pub.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.re.ui.searchview.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.re.ui.updatestab.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.ui.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.ui.base.analytics.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.ui.base.base.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.ui.base.legacy.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.ui.base.resources.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.ui.base.share.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.updatestab.pub.DataBinderMapperImpl());
    localDependencies.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
    localDependencies.add(new com.callano.android.touring.DataBinderMapperImpl());
    return localDependencies;
  }

  /**
   * Holder class: its static block runs only on the first read of sKeys, so the table is built on
   * the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys;

    static {
      // A capacity of 13 matches keys 0 through 12, which are filled in order with no gaps.
      ReaperInternal.logMethodEntry(-1755492690408365363L);
      (sKeys = new SparseArray<>(13))
          .put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "isPswdMaxLenReqMet");
      sKeys.put(3, "isPswdMinLenReqMet");
      sKeys.put(4, "listener");
      sKeys.put(5, "mode");
      sKeys.put(6, "model");
      sKeys.put(7, "pswd");
      sKeys.put(8, "pswdHasLettersAndNumbers");
      sKeys.put(9, "pswdMatchesEmail");
      sKeys.put(10, "pswdStrngth");
      sKeys.put(11, "showPswdStrength");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Holds the tag map that getLayoutId reads; built on first use like the id table.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys;

    static {
      ReaperInternal.logMethodEntry(3771177773167298030L);
      // Left empty, so every tag lookup misses and getLayoutId returns 0.
      sKeys = new HashMap<>(0);
    }
  }
}
