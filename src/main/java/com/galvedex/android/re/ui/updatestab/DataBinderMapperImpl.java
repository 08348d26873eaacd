/*
 * Data-binding mapper for this package that resolves layout ids and tags to generated bindings and
 * lists 24 other mappers to try. Its layout tables start empty, so getDataBinder yields null and
 * getLayoutId yields 0 whatever is passed. convertBrIdToString reads a fixed 13-entry name table
 * indexed 0 to 12. collectDependencies returns new instances each time, including the searchview
 * mapper from the same app.
 */
package com.galvedex.android.re.ui.updatestab;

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
   * Maps a layout id to an internal index, where a value of 0 or below means not owned; it is
   * built empty, so any get returns the default 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
   // Runs once on class load and logs entry under a fixed id before the lookup is created.
   ReaperInternal.logMethodEntry(2493142865415642950L);
   INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
    // Uses the same id as the static block, so loading the class and constructing an instance log
    // alike.
    ReaperInternal.logMethodEntry(2493142865415642950L);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key reads as 0, so this returns null; with no entries, no call gets past this
    // check.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only an owned layout reaches here, and it requires a tagged root view; an untagged view
    // throws a RuntimeException.
    if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards views[0] below: a null or zero-length array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // The tag check looks only at the first view in the array.
    if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    // With the empty map, get returns null for every tag and 0 is returned; the null test prevents
    // an unboxing exception.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id it lacks; for example, 12 gives viewModel and -1 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the 24 adds that follow. Each call creates new mappers, returned in this
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.appshell.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
    result.add(new com.galvedex.android.debug.DataBinderMapperImpl());
    result.add(new com.galvedex.android.feature.app.settings.DataBinderMapperImpl());
    result.add(new com.galvedex.android.feature.claimhome.legacy.android.pub.DataBinderMapperImpl());
    result.add(new com.galvedex.android.home.search.filter.common.DataBinderMapperImpl());
    result.add(new com.galvedex.android.maps.DataBinderMapperImpl());
    result.add(new com.galvedex.android.mortgage.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.pub.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.searchview.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.analytics.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.base.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.legacy.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.libs.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.resources.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.share.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    result.add(new com.galvedex.android.updatestab.pub.DataBinderMapperImpl());
    result.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
    result.add(new com.callano.android.touring.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose table is built lazily, on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys;

    static {
      ReaperInternal.logMethodEntry(-1006297086121898771L);
      sKeys = new SparseArray<String>(13);
      // _all sits at 0, and the other 12 names follow alphabetically at 1 to 12, filling the
      // capacity of 13.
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

  /**
   * Initialised on the first getLayoutId call with a non-null tag; created with capacity 0, and
   * nothing in this class puts entries into it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys;

    static {
      ReaperInternal.logMethodEntry(598343081506720410L);
      sKeys = new HashMap<String, Integer>(0);
    }
  }
}
