/*
 * Data-binding mapper for a module with no binding layouts of its own. Its layout table is empty,
 * so both getDataBinder overloads return null and getLayoutId returns 0 for every tag. Its work is
 * to name the binding property ids in InnerBrLookup and, through collectDependencies, to list the
 * mappers of 31 other modules. The data-binding runtime consults those mappers for layouts this
 * one does not know.
 */
package com.galvedex.android.updatestab;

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
   * Maps a global layout id to a local case number; it is created with capacity 0 and nothing is
   * ever put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    ReaperInternal.logMethodEntry(-8236224204289120389L);
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
    ReaperInternal.logMethodEntry(-8236224204289120389L);}

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so 0 means unknown; because the table is
    // empty, this branch is never entered.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound layout's root view must carry a tag, so a missing tag is reported as an error
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, as it stands for the whole layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same value as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a null Integer; for example, any tag is absent from the empty
    // map and yields 0 rather than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table; for example, 5 gives "mode"
    // and 13 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 31 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(31);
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
   * Holder class, so the table is filled when convertBrIdToString first touches it. It maps ids 0
   * through 12 to property names, with 0 being "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      ReaperInternal.logMethodEntry(-2819241406101713395L);sKeys.put(0, "_all");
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
   * Empty map with capacity 0, so getLayoutId never finds a tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    static {
      ReaperInternal.logMethodEntry(2560659968760418819L);}
  }
}
