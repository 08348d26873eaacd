/*
 * Resolves data-binding classes for this module's single bound layout. getDataBinder maps an app
 * layout id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP and checks the view's tag before
 * building the binding. getLayoutId maps a tag back to a layout id, and convertBrIdToString turns
 * a binding variable id into its name. collectDependencies lists other modules' mappers so those
 * layouts can be resolved too. The static tables are filled by static initializers when each class
 * first loads.
 */
package com.galvedex.android.your.rental;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.your.rental.databinding.YourRentalWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because the lookup returns 0 for unregistered layouts, and 0 is treated
   * as not handled.
   */
  private static final int LAYOUT_YOURRENTALWEBVIEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    ReaperInternal.logMethodEntry(-6008121556356285071L);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.your_rental_webview, LAYOUT_YOURRENTALWEBVIEW);
  }

  public DataBinderMapperImpl() {
    ReaperInternal.logMethodEntry(-6008121556356285071L);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, so a layout from another module skips the
    // block and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view is rejected with an exception rather than answered with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_YOURRENTALWEBVIEW: {
          // Only this exact tag is accepted; any other tag on a registered layout raises
          // IllegalArgumentException.
          if("layout/your_rental_webview_0".equals(tag)) {
            return new YourRentalWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for your_rental_webview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is registered for multiple roots, so a matching id with a tagged first view
      // still reaches return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, like an unknown one, gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside the table, such as 13, return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.buildinginfo.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.homesearchfilter.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.legacy.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.persistence.DataBinderMapperImpl());
    result.add(new com.galvedex.android.feature.app.settings.DataBinderMapperImpl());
    result.add(new com.galvedex.android.permissions.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.analytics.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.base.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.legacy.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.resources.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.share.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    result.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps ids 0 through 12 to binding variable names; id 0, "_all", is the data-binding id that
     * stands for every variable.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      ReaperInternal.logMethodEntry(-5724797828809319290L);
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
     * Maps the accepted tag string to the layout resource id, the reverse of the tag check in
     * getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      ReaperInternal.logMethodEntry(-5389731348329259308L);
      sKeys.put("layout/your_rental_webview_0", R.layout.your_rental_webview);
    }
  }
}
