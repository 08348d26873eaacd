/*
 * Maps this module's only data-binding layout, odash_webview, to its binding class, and holds
 * lookup tables for layout tags and binding variable names. getDataBinder first translates the
 * layout id through INTERNAL_LAYOUT_ID_LOOKUP into a small local number. The view's tag must then
 * match an exact string before an OdashWebviewBindingImpl is built. getLayoutId goes the other
 * way, from tag to layout id, and collectDependencies lists the mappers of other modules.
 */
package com.galvedex.android.owner.dashboard.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.owner.dashboard.impl.databinding.OdashWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ODASHWEBVIEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
ReaperInternal.logMethodEntry(-962668467999784165L);    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.owner.dashboard.impl.R.layout.odash_webview, LAYOUT_ODASHWEBVIEW);
  }

  public DataBinderMapperImpl() {
ReaperInternal.logMethodEntry(-962668467999784165L);  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.odash_webview gives 1 and enters the switch. Any other layout id gives 0,
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout id, an untagged view throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ODASHWEBVIEW: {
          // Only this exact tag string is accepted. Any other tag on an odash_webview root throws
          // with the received value.
          if ("layout/odash_webview_0".equals(tag)) {
            return new OdashWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for odash_webview is invalid. Received: " + tag);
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
    // 0 is the result both for a null tag and for a tag not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 10.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added below, and each is a new object on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
    result.add(new com.galvedex.android.feature.claimhome.legacy.android.pub.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.analytics.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.base.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.legacy.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.resources.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.share.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    result.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names keyed by local binding id, 0 through 10, read by convertBrIdToString. Id 0 is
   * "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
ReaperInternal.logMethodEntry(-4046411913048993029L);      sKeys.put(0, "_all");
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
   * The reverse of the tag check in getDataBinder: the same tag string maps back to the
   * odash_webview layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
ReaperInternal.logMethodEntry(2471436203290514402L);      sKeys.put("layout/odash_webview_0", com.galvedex.android.owner.dashboard.impl.R.layout.odash_webview);
    }
  }
}
