/*
 * Implements the data-binding mapper for this module while registering no layouts of its own. Both
 * layout tables are empty, so getDataBinder returns null whenever it does not throw, and
 * getLayoutId returns 0. Its real work is in collectDependencies, which lists the mappers of the
 * other modules the runtime should also consult, and in convertBrIdToString, which turns binding
 * ids 0 to 12 into property names. The static tables sit in nested holder classes and are built on
 * first use.
 */
package com.galvedex.android.renterhub.impl;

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
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    ReaperInternal.logMethodEntry(6674459242025432606L);
    // Created with capacity 0 and never filled, so get(layoutId) returns SparseIntArray's default
    // 0 for every id and the tag checks below never fire.
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
    ReaperInternal.logMethodEntry(6674459242025432606L);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A positive entry would mean this module owns the layout; only then must the root view carry
    // a tag, and a missing tag throws a RuntimeException.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null signals that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when an entry is found; with the empty table, every tag, for
    // example "layout/foo_0", returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, for example 13, so callers must
    // handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 31 equals the number of mappers added below, which the runtime receives in this
    // order.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(31);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.appshell.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.buildinginfo.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.homesearchfilter.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.legacy.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.persistence.DataBinderMapperImpl());
    result.add(new com.galvedex.android.feature.app.settings.DataBinderMapperImpl());
    result.add(new com.galvedex.android.maps.DataBinderMapperImpl());
    result.add(new com.galvedex.android.mortgage.DataBinderMapperImpl());
    result.add(new com.galvedex.android.permissions.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.bdp.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.compose.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.di.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.externallinkparam.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.hdpnavigation.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.homedetailsscreen.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.photoviewer.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.pub.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.searchview.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.updatestab.DataBinderMapperImpl());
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

  /**
   * Holder class whose table is built on first access, which is the first convertBrIdToString
   * call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys;

    static {
      ReaperInternal.logMethodEntry(-7194267974745471998L);
      sKeys = new SparseArray<String>(13);
      // Ids run densely upward from 0. The initial capacity of 13 equals the number of entries, so
      // ids 0 to 12 all resolve.
      sKeys.put(0, "_all");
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

  private static class InnerLayoutIdLookup {
    /**
     * The map is empty, so getLayoutId never finds a tag.
     */
    static final HashMap<String, Integer> sKeys;

    static {
      ReaperInternal.logMethodEntry(-7043055741719694619L);
      sKeys = new HashMap<String, Integer>(0);
    }
  }
}
