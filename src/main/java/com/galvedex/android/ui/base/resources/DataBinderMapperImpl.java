/*
 * Maps this module's four data-bound layouts to their binding classes, and maps view tag strings
 * back to layout ids. A static table turns each R.layout id into a small local number that
 * getDataBinder switches on. The view's tag must equal the expected "layout/..._0" string before
 * the matching binding is built. getLayoutId goes from tag to R.layout id, convertBrIdToString
 * names binding variable ids, and collectDependencies returns two more mappers: the androidx base
 * adapters one and the one from the controls package.
 */
package com.galvedex.android.ui.base.resources;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.resources.databinding.AddHomeHeaderBindingImpl;
import com.galvedex.android.ui.base.resources.databinding.HomeinfocardUnitGroupBindingImpl;
import com.galvedex.android.ui.base.resources.databinding.MapCardNavigationButtonsBindingImpl;
import com.galvedex.android.ui.base.resources.databinding.SignInUpsellBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADDHOMEHEADER = 1;

  private static final int LAYOUT_HOMEINFOCARDUNITGROUP = 2;

  private static final int LAYOUT_MAPCARDNAVIGATIONBUTTONS = 3;

  private static final int LAYOUT_SIGNINUPSELL = 4;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants 1 to 4. SparseIntArray.get returns
   * 0 for a missing key, which is why the constants start at 1 and callers test for > 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.ui.base.resources.R.layout.add_home_header, LAYOUT_ADDHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.ui.base.resources.R.layout.homeinfocard_unit_group, LAYOUT_HOMEINFOCARDUNITGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.ui.base.resources.R.layout.map_card_navigation_buttons, LAYOUT_MAPCARDNAVIGATIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.ui.base.resources.R.layout.sign_in_upsell, LAYOUT_SIGNINUPSELL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id not in the table this is 0, so the method skips the tag checks and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDHOMEHEADER: {
          // A tag that differs even in its suffix, such as "layout/add_home_header_1", fails this
          // test and throws IllegalArgumentException; it does not fall through to null.
          if ("layout/add_home_header_0".equals(tag)) {
            return new AddHomeHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINFOCARDUNITGROUP: {
          if ("layout/homeinfocard_unit_group_0".equals(tag)) {
            return new HomeinfocardUnitGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for homeinfocard_unit_group is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPCARDNAVIGATIONBUTTONS: {
          if ("layout/map_card_navigation_buttons_0".equals(tag)) {
            return new MapCardNavigationButtonsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for map_card_navigation_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNINUPSELL: {
          if ("layout/sign_in_upsell_0".equals(tag)) {
            return new SignInUpsellBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_in_upsell is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The multi-root variant only validates. A null or empty array gives null, and a known layout
    // whose first view has no tag throws. Every other path also returns null, because none of the
    // four layouts is built here.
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
    // This is an exact string match against the four tags, so an unknown tag yields 0, the same as
    // a null one.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 or 1, because SparseArray.get gives null for missing
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "mode");
    }
  }

  /**
   * Maps tag strings straight to R.layout ids and is used only by getLayoutId. As a nested holder
   * class, its table is built on first use rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/add_home_header_0", com.galvedex.android.ui.base.resources.R.layout.add_home_header);
      sKeys.put("layout/homeinfocard_unit_group_0", com.galvedex.android.ui.base.resources.R.layout.homeinfocard_unit_group);
      sKeys.put("layout/map_card_navigation_buttons_0", com.galvedex.android.ui.base.resources.R.layout.map_card_navigation_buttons);
      sKeys.put("layout/sign_in_upsell_0", com.galvedex.android.ui.base.resources.R.layout.sign_in_upsell);
    }
  }
}
