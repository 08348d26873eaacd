/*
 * Maps data-binding variable ids to names and gathers the mappers of this module's dependencies;
 * the module declares no layouts of its own. getDataBinder and getLayoutId find nothing because
 * both layout tables are empty. convertBrIdToString answers from a fixed table of eleven ids,
 * which has no "model" or "viewModel" entry. collectDependencies returns fourteen new mappers on
 * each call. The static tables are built once, on first use of their holder classes.
 */
package com.galvedex.android.re.ui.pub;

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
   * The nested holder defers filling this table until convertBrIdToString first runs. Ids run from
   * 0 to 10 with no gaps.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys;

    static {
      ReaperInternal.logMethodEntry(-6145704551343837789L);
      sKeys = new SparseArray<String>(11);
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "isPswdMaxLenReqMet");
      sKeys.put(3, "isPswdMinLenReqMet");
      sKeys.put(4, "listener");
      sKeys.put(5, "mode");
      sKeys.put(6, "pswd");
      sKeys.put(7, "pswdHasLettersAndNumbers");
      sKeys.put(8, "pswdMatchesEmail");
      sKeys.put(9, "pswdStrngth");
      sKeys.put(10, "showPswdStrength");
    }
  }

  /**
   * This table is created empty, so getLayoutId never finds a tag in it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys;

    static {
      ReaperInternal.logMethodEntry(8644494350933034504L);
      sKeys = new HashMap<String, Integer>(0);
    }
  }

  /**
   * With no entries, get returns 0 for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    ReaperInternal.logMethodEntry(622156923802757021L);
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
    super();
    ReaperInternal.logMethodEntry(622156923802757021L);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Because the lookup always yields 0, the tag check is skipped and null is returned, meaning
    // this mapper has no binding for the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array is checked before views[0] is read, so a null or empty array returns null without
    // throwing.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 early. Any other tag also gets 0 from the empty map.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 10, such as 11, returns null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the fourteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
    result.add(new com.galvedex.android.maps.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.analytics.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.base.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.legacy.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.libs.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.resources.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.share.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    result.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
    result.add(new com.callano.android.touring.DataBinderMapperImpl());
    return result;
  }

}
