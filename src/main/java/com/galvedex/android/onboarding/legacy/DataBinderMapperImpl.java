/*
 * Maps Android layout resource ids to data binding classes for eight onboarding layouts.
 * getDataBinder turns a layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * that the root view carries the expected tag string before building the matching BindingImpl.
 * getLayoutId goes the other way, from tag string to layout id. convertBrIdToString turns binding
 * variable ids into names, and collectDependencies returns the mappers of other modules. The
 * static tables are filled in static initializers and only read afterwards.
 */
package com.galvedex.android.onboarding.legacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.onboarding.legacy.databinding.ListingTypeOnboardingLayoutBindingImpl;
import com.galvedex.android.onboarding.legacy.databinding.LocationOnboardingLayoutBindingImpl;
import com.galvedex.android.onboarding.legacy.databinding.OnboardingBedsFilterItemBindingImpl;
import com.galvedex.android.onboarding.legacy.databinding.OnboardingBedsLayoutBindingImpl;
import com.galvedex.android.onboarding.legacy.databinding.OnboardingLocationSearchItemLayoutBindingImpl;
import com.galvedex.android.onboarding.legacy.databinding.OnboardingNameLayoutBindingImpl;
import com.galvedex.android.onboarding.legacy.databinding.OnboardingPriceFilterBindingImpl;
import com.galvedex.android.onboarding.legacy.databinding.OnboardingPriceLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local codes are the switch labels in getDataBinder. Adding a layout takes four matching
   * edits: a new code here, an entry in the static block, a case in the switch, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LISTINGTYPEONBOARDINGLAYOUT = 1;

  private static final int LAYOUT_LOCATIONONBOARDINGLAYOUT = 2;

  private static final int LAYOUT_ONBOARDINGBEDSFILTERITEM = 3;

  private static final int LAYOUT_ONBOARDINGBEDSLAYOUT = 4;

  private static final int LAYOUT_ONBOARDINGLOCATIONSEARCHITEMLAYOUT = 5;

  private static final int LAYOUT_ONBOARDINGPRICEFILTER = 6;

  private static final int LAYOUT_ONBOARDINGPRICELAYOUT = 7;

  private static final int LAYOUT_ONBOARDINGNAMELAYOUT = 8;

  /**
   * Keys are layout resource ids and values are the local codes 1 to 8. SparseIntArray.get returns
   * 0 for a missing key, so the codes start at 1 and 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    ReaperInternal.logMethodEntry(-1672064048473452366L);
    // Keys are R.layout values read when the class loads. For example,
    // R.layout.onboarding_beds_layout maps to code 4, and getDataBinder then takes the
    // LAYOUT_ONBOARDINGBEDSLAYOUT case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_type_onboarding_layout, LAYOUT_LISTINGTYPEONBOARDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_onboarding_layout, LAYOUT_LOCATIONONBOARDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_beds_filter_item, LAYOUT_ONBOARDINGBEDSFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_beds_layout, LAYOUT_ONBOARDINGBEDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_location_search_item_layout, LAYOUT_ONBOARDINGLOCATIONSEARCHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_price_filter, LAYOUT_ONBOARDINGPRICEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_price_layout, LAYOUT_ONBOARDINGPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_name_layout, LAYOUT_ONBOARDINGNAMELAYOUT);
  }

  /**
   * Holds no per-instance state. Every lookup reads the static tables, which all instances share.
   */
  public DataBinderMapperImpl() {
    ReaperInternal.logMethodEntry(-1672064048473452366L);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table gives 0. That skips the whole block, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this mapper knows, a root view with no tag is an error: the method throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only one exact tag ending in _0. For example, code 6 needs
      // "layout/onboarding_price_filter_0", and any other value throws IllegalArgumentException
      // naming the layout and the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_LISTINGTYPEONBOARDINGLAYOUT: {
          // equals is called on the literal string, so a tag that is not a String fails the match
          // and reaches the throw rather than causing a cast error.
          if ("layout/listing_type_onboarding_layout_0".equals(tag)) {
            return new ListingTypeOnboardingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listing_type_onboarding_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONONBOARDINGLAYOUT: {
          if ("layout/location_onboarding_layout_0".equals(tag)) {
            return new LocationOnboardingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_onboarding_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGBEDSFILTERITEM: {
          if ("layout/onboarding_beds_filter_item_0".equals(tag)) {
            return new OnboardingBedsFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_beds_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGBEDSLAYOUT: {
          if ("layout/onboarding_beds_layout_0".equals(tag)) {
            return new OnboardingBedsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_beds_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGLOCATIONSEARCHITEMLAYOUT: {
          if ("layout/onboarding_location_search_item_layout_0".equals(tag)) {
            return new OnboardingLocationSearchItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_location_search_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGPRICEFILTER: {
          if ("layout/onboarding_price_filter_0".equals(tag)) {
            return new OnboardingPriceFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_price_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGPRICELAYOUT: {
          if ("layout/onboarding_price_layout_0".equals(tag)) {
            return new OnboardingPriceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_price_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGNAMELAYOUT: {
          if ("layout/onboarding_name_layout_0".equals(tag)) {
            return new OnboardingNameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_name_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids. The table holds only codes 1 to 8, and every one of
    // those cases either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts with several root views. A null or empty array returns null before any
    // lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked, and a missing tag throws. No case
    // here builds a binding, so whenever this overload does not throw it returns null.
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
    // A null tag gives 0, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/onboarding_name_layout_0" gives R.layout.onboarding_name_layout. The
    // null check keeps the unboxing in the return from throwing on an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 10 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 matches the sixteen mappers added below, and the list keeps them
    // in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
    result.add(new com.galvedex.android.home.search.filter.common.DataBinderMapperImpl());
    result.add(new com.galvedex.android.maps.DataBinderMapperImpl());
    result.add(new com.galvedex.android.mortgage.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.pub.DataBinderMapperImpl());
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
    return result;
  }

  /**
   * Holder class whose table is filled the first time sKeys is read, which happens in
   * convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      ReaperInternal.logMethodEntry(492398505199321376L);
      // Ids 0 to 10 are contiguous, so the initial capacity of 11 holds every entry, starting with
      // "_all" at 0.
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
   * Holder class that maps each tag string back to its layout id, the reverse of the tag checks in
   * getDataBinder. The two must use identical strings, or getLayoutId and getDataBinder will
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      ReaperInternal.logMethodEntry(-6838015601918244418L);
      sKeys.put("layout/listing_type_onboarding_layout_0", R.layout.listing_type_onboarding_layout);
      sKeys.put("layout/location_onboarding_layout_0", R.layout.location_onboarding_layout);
      sKeys.put("layout/onboarding_beds_filter_item_0", R.layout.onboarding_beds_filter_item);
      sKeys.put("layout/onboarding_beds_layout_0", R.layout.onboarding_beds_layout);
      sKeys.put("layout/onboarding_location_search_item_layout_0", R.layout.onboarding_location_search_item_layout);
      sKeys.put("layout/onboarding_price_filter_0", R.layout.onboarding_price_filter);
      sKeys.put("layout/onboarding_price_layout_0", R.layout.onboarding_price_layout);
      sKeys.put("layout/onboarding_name_layout_0", R.layout.onboarding_name_layout);
    }
  }
}
