/*
 * Maps this module's data-binding layouts to their binding classes and answers lookups by layout
 * tag and by binding-property id. getDataBinder turns a layout resource id into a local index from
 * 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the single
 * string expected for that layout before building the binding. getLayoutId goes the other way,
 * from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. collectDependencies lists the mappers of other modules, which can resolve layouts
 * that this class returns null for.
 */
package com.galvedex.android.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.databinding.ConsentFragmentLayoutBindingImpl;
import com.galvedex.android.ui.databinding.NavigationDrawerSectionHeadingBindingImpl;
import com.galvedex.android.ui.databinding.NewLoginRegisterBindingImpl;
import com.galvedex.android.ui.databinding.OpenSourceLicenseItemBindingImpl;
import com.galvedex.android.ui.databinding.PasswordStrengthLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, so 0 is never used as a local index and the
   * lookups below treat 0 as "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    ReaperInternal.logMethodEntry(-8045701343199657270L);
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.ui.R.layout.consent_fragment_layout, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.ui.R.layout.navigation_drawer_section_heading, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.ui.R.layout.new_login_register, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.ui.R.layout.open_source_license_item, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.ui.R.layout.password_strength_layout, 5);
      }

  public DataBinderMapperImpl() {
    super();
    ReaperInternal.logMethodEntry(-8045701343199657270L);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table yields 0, the switch is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be matched to a layout variant, so this throws rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag with the _0 suffix is accepted; a consent_fragment_layout view
          // carrying any other tag reaches the IllegalArgumentException below, which reports the
          // tag it received.
          if("layout/consent_fragment_layout_0".equals(tag)) {
            return new ConsentFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consent_fragment_layout is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/navigation_drawer_section_heading_0".equals(tag)) {
            return new NavigationDrawerSectionHeadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer_section_heading is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/new_login_register_0".equals(tag)) {
            return new NewLoginRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_login_register is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/open_source_license_item_0".equals(tag)) {
            return new OpenSourceLicenseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_source_license_item is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/password_strength_layout_0".equals(tag)) {
            return new PasswordStrengthLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for password_strength_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout a missing tag throws, and every
      // other path of this overload ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so 0 means no layout of this module.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag cannot raise a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table, and that null goes straight
    // to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 11 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.analytics.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.base.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.legacy.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.libs.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.resources.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.share.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    result.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, this table is built only when convertBrIdToString first touches it;
   * ids 0 to 10 map to property names, with 0 as "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys;

    static {
      ReaperInternal.logMethodEntry(2576718479949702814L);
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
   * Inverse of the tag checks in getDataBinder, built on the first getLayoutId call; its keys must
   * match the strings compared there, or the two methods disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys;

    static {
      ReaperInternal.logMethodEntry(-2729912840568676675L);
      sKeys = new HashMap<String, Integer>(5);
      sKeys.put("layout/consent_fragment_layout_0", com.galvedex.android.ui.R.layout.consent_fragment_layout);
            sKeys.put("layout/navigation_drawer_section_heading_0", com.galvedex.android.ui.R.layout.navigation_drawer_section_heading);
            sKeys.put("layout/new_login_register_0", com.galvedex.android.ui.R.layout.new_login_register);
            sKeys.put("layout/open_source_license_item_0", com.galvedex.android.ui.R.layout.open_source_license_item);
            sKeys.put("layout/password_strength_layout_0", com.galvedex.android.ui.R.layout.password_strength_layout);
          }
  }
}
