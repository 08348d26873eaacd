/*
 * Maps layout resource IDs and tag strings to data-binding classes for this module. For layouts it
 * does not own, it hands off to three other mappers through collectDependencies. getDataBinder
 * first translates a layout ID through INTERNAL_LAYOUT_ID_LOOKUP into a small local code, then
 * checks the root view's tag before building PriceFilterBindingImpl. getLayoutId does the reverse
 * lookup, from tag to resource ID. The nested lookup classes hold static tables that are filled
 * once at class load.
 */
package com.galvedex.android.home.search.filter.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.home.search.filter.common.databinding.PriceFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local code for price_filter. It must be positive because SparseIntArray.get returns 0 for
   * unknown keys, and the checks below treat 0 as "not this module's layout".
   */
  private static final int LAYOUT_PRICEFILTER = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.home.search.filter.common.R.layout.price_filter, LAYOUT_PRICEFILTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout ID yields 0, so the method falls through to return null and the caller can
    // try the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PRICEFILTER: {
          // The tag must match exactly; a view carrying any other tag for this layout ID is
          // rejected with the exception below.
          if ("layout/price_filter_0".equals(tag)) {
            return new PriceFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_filter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    // A null or unknown tag gives 0, the same sentinel used for unknown layout IDs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable IDs to their names, with 0 reserved for the "_all" entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "mode");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/price_filter_0", com.galvedex.android.home.search.filter.common.R.layout.price_filter);
    }
  }
}
