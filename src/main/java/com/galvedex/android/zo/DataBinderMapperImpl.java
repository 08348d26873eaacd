/*
 * Maps this module's five data-binding layouts to their binding classes, and maps binding variable
 * ids and layout tags back to names and ids. getDataBinder turns a resource layout id into a small
 * switch key through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before it builds
 * the binding. getLayoutId and convertBrIdToString read two nested lookup tables, each filled in a
 * static block. collectDependencies lists the mappers of the other modules this one builds on.
 */
package com.galvedex.android.zo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.zo.databinding.CashOfferUpsellBindingImpl;
import com.galvedex.android.zo.databinding.FragmentZestOffersUpsellModuleBindingImpl;
import com.galvedex.android.zo.databinding.PausedZillowOffersUpsellBindingImpl;
import com.galvedex.android.zo.databinding.ZestOffersUpsellBindingImpl;
import com.galvedex.android.zo.databinding.ZillowOffersMoreMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Switch keys start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_CASHOFFERUPSELL = 1;

  private static final int LAYOUT_FRAGMENTZESTOFFERSUPSELLMODULE = 2;

  private static final int LAYOUT_PAUSEDZILLOWOFFERSUPSELL = 3;

  private static final int LAYOUT_ZESTOFFERSUPSELL = 4;

  private static final int LAYOUT_ZILLOWOFFERSMOREMENU = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_offer_upsell, LAYOUT_CASHOFFERUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zest_offers_upsell_module, LAYOUT_FRAGMENTZESTOFFERSUPSELLMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paused_zillow_offers_upsell, LAYOUT_PAUSEDZILLOWOFFERSUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zest_offers_upsell, LAYOUT_ZESTOFFERSUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zillow_offers_more_menu, LAYOUT_ZILLOWOFFERSMOREMENU);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.cash_offer_upsell yields 1 and leads to the first case. Any layout id
    // not put in the static block yields 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each case matches on the tag string, so a missing tag on a known layout is an error rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CASHOFFERUPSELL: {
          // Only this exact tag, ending in _0, is accepted. Any other tag on a view from this
          // layout throws IllegalArgumentException naming the received value.
          if("layout/cash_offer_upsell_0".equals(tag)) {
            return new CashOfferUpsellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_offer_upsell is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZESTOFFERSUPSELLMODULE: {
          if("layout/fragment_zest_offers_upsell_module_0".equals(tag)) {
            return new FragmentZestOffersUpsellModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zest_offers_upsell_module is invalid. Received: " + tag);
        }
        case  LAYOUT_PAUSEDZILLOWOFFERSUPSELL: {
          if("layout/paused_zillow_offers_upsell_0".equals(tag)) {
            return new PausedZillowOffersUpsellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paused_zillow_offers_upsell is invalid. Received: " + tag);
        }
        case  LAYOUT_ZESTOFFERSUPSELL: {
          if("layout/zest_offers_upsell_0".equals(tag)) {
            return new ZestOffersUpsellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zest_offers_upsell is invalid. Received: " + tag);
        }
        case  LAYOUT_ZILLOWOFFERSMOREMENU: {
          if("layout/zillow_offers_more_menu_0".equals(tag)) {
            return new ZillowOffersMoreMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zillow_offers_more_menu is invalid. Received: " + tag);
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
    // Only the first view's tag is checked. For every input this overload ends by returning null;
    // it throws only when a known layout's first view has no tag.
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
    // Null and unknown tags both give 0, the same not-found value that getDataBinder's lookup
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, and each call builds new instances of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids 0 to 4 to names in alphabetical order, with 0 as "_all". As a nested
   * class, its table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "listener");
      sKeys.put(3, "mode");
      sKeys.put(4, "model");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each accepted tag maps to its resource layout id.
   * The table is built on the first call to getLayoutId with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/cash_offer_upsell_0", com.galvedex.android.zo.R.layout.cash_offer_upsell);
      sKeys.put("layout/fragment_zest_offers_upsell_module_0", com.galvedex.android.zo.R.layout.fragment_zest_offers_upsell_module);
      sKeys.put("layout/paused_zillow_offers_upsell_0", com.galvedex.android.zo.R.layout.paused_zillow_offers_upsell);
      sKeys.put("layout/zest_offers_upsell_0", com.galvedex.android.zo.R.layout.zest_offers_upsell);
      sKeys.put("layout/zillow_offers_more_menu_0", com.galvedex.android.zo.R.layout.zillow_offers_more_menu);
    }
  }
}
