/*
 * Maps this module's data-binding layouts to their binding classes and answers the reverse lookups
 * that DataBinderMapper requires. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local
 * constant from 1 to 19. getDataBinder switches on that constant, then picks the binding class
 * whose tag string equals the view's tag; the tag names the resource folder variant (layout,
 * layout-land or layout-large-land). InnerLayoutIdLookup goes the other way, from a tag string to
 * an R.layout id, and InnerBrLookup turns numeric ids into property names. The two tables must
 * name the same tags for getLayoutId and getDataBinder to agree. collectDependencies returns
 * twelve further mapper instances.
 */
package com.galvedex.android.mortgage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.mortgage.databinding.AffordabilityBudgetFragmentLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.AffordabilityBudgetFragmentLayoutBindingLandImpl;
import com.galvedex.android.mortgage.databinding.AffordabilityBudgetFragmentLayoutBindingLargeLandImpl;
import com.galvedex.android.mortgage.databinding.AffordabilityCaculatorGraphFragmentBindingImpl;
import com.galvedex.android.mortgage.databinding.MarketTrendsGraphFragmentBindingImpl;
import com.galvedex.android.mortgage.databinding.PaymentBreakdownFragmentLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.PaymentBreakdownFragmentLayoutBindingLandImpl;
import com.galvedex.android.mortgage.databinding.PaymentBreakdownFragmentLayoutBindingLargeLandImpl;
import com.galvedex.android.mortgage.databinding.RefinanceBreakEvenFragmentLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.RefinanceBreakEvenFragmentLayoutBindingLandImpl;
import com.galvedex.android.mortgage.databinding.RefinanceBreakEvenFragmentLayoutBindingLargeLandImpl;
import com.galvedex.android.mortgage.databinding.RefinanceBreakEvenGraphFragmentLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.RefinanceCumulativeSavingsGraphFragmentLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.RefinanceCumulativeSavingsLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.RefinanceCumulativeSavingsLayoutBindingLandImpl;
import com.galvedex.android.mortgage.databinding.RefinanceCumulativeSavingsLayoutBindingLargeLandImpl;
import com.galvedex.android.mortgage.databinding.RefinanceDetailsLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.RefinanceDetailsListItemLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.AffordabilityCalculatorFormFragmentBindingImpl;
import com.galvedex.android.mortgage.databinding.ListSectionHeaderLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.MarketTrendsFormFragmentBindingImpl;
import com.galvedex.android.mortgage.databinding.PaymentCalculatorFormFragmentLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.PaymentCalculatorGraphFragmentLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.PaymentScheduleLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.PaymentScheduleListItemLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.RefinanceCalculatorFormFragmentLayoutBindingImpl;
import com.galvedex.android.mortgage.databinding.ZipCodeTextLabelLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper. All lookup tables are static and final, so every instance shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. The > 0
   * checks in both getDataBinder overloads treat 0 as a layout unknown to this mapper, so no
   * constant may be 0.
   */
  private static final int LAYOUT_AFFORDABILITYBUDGETFRAGMENTLAYOUT = 1;

  private static final int LAYOUT_AFFORDABILITYCACULATORGRAPHFRAGMENT = 2;

  private static final int LAYOUT_MARKETTRENDSGRAPHFRAGMENT = 3;

  private static final int LAYOUT_PAYMENTBREAKDOWNFRAGMENTLAYOUT = 4;

  private static final int LAYOUT_REFINANCEBREAKEVENFRAGMENTLAYOUT = 5;

  private static final int LAYOUT_REFINANCEBREAKEVENGRAPHFRAGMENTLAYOUT = 6;

  private static final int LAYOUT_REFINANCECUMULATIVESAVINGSGRAPHFRAGMENTLAYOUT = 7;

  private static final int LAYOUT_REFINANCECUMULATIVESAVINGSLAYOUT = 8;

  private static final int LAYOUT_REFINANCEDETAILSLAYOUT = 9;

  private static final int LAYOUT_REFINANCEDETAILSLISTITEMLAYOUT = 10;

  private static final int LAYOUT_AFFORDABILITYCALCULATORFORMFRAGMENT = 11;

  private static final int LAYOUT_LISTSECTIONHEADERLAYOUT = 12;

  private static final int LAYOUT_MARKETTRENDSFORMFRAGMENT = 13;

  private static final int LAYOUT_PAYMENTCALCULATORFORMFRAGMENTLAYOUT = 14;

  private static final int LAYOUT_PAYMENTCALCULATORGRAPHFRAGMENTLAYOUT = 15;

  private static final int LAYOUT_PAYMENTSCHEDULELAYOUT = 16;

  private static final int LAYOUT_PAYMENTSCHEDULELISTITEMLAYOUT = 17;

  private static final int LAYOUT_REFINANCECALCULATORFORMFRAGMENTLAYOUT = 18;

  private static final int LAYOUT_ZIPCODETEXTLABELLAYOUT = 19;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants. The static block fills it once,
   * and only get() reads it afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    ReaperInternal.logMethodEntry(8583468062799584272L);
    // Capacity 19 matches the nineteen layouts below. Each R.layout id appears once, even when it has
    // several configuration variants.
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);
    // Each of the nineteen constants is put once, so every switch case in getDataBinder can be
    // reached from some R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.affordability_budget_fragment_layout, LAYOUT_AFFORDABILITYBUDGETFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.affordability_caculator_graph_fragment, LAYOUT_AFFORDABILITYCACULATORGRAPHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.market_trends_graph_fragment, LAYOUT_MARKETTRENDSGRAPHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.payment_breakdown_fragment_layout, LAYOUT_PAYMENTBREAKDOWNFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.refinance_break_even_fragment_layout, LAYOUT_REFINANCEBREAKEVENFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.refinance_break_even_graph_fragment_layout, LAYOUT_REFINANCEBREAKEVENGRAPHFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.refinance_cumulative_savings_graph_fragment_layout, LAYOUT_REFINANCECUMULATIVESAVINGSGRAPHFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.refinance_cumulative_savings_layout, LAYOUT_REFINANCECUMULATIVESAVINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.refinance_details_layout, LAYOUT_REFINANCEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.refinance_details_list_item_layout, LAYOUT_REFINANCEDETAILSLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.affordability_calculator_form_fragment, LAYOUT_AFFORDABILITYCALCULATORFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.list_section_header_layout, LAYOUT_LISTSECTIONHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.market_trends_form_fragment, LAYOUT_MARKETTRENDSFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.payment_calculator_form_fragment_layout, LAYOUT_PAYMENTCALCULATORFORMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.payment_calculator_graph_fragment_layout, LAYOUT_PAYMENTCALCULATORGRAPHFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.payment_schedule_layout, LAYOUT_PAYMENTSCHEDULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.payment_schedule_list_item_layout, LAYOUT_PAYMENTSCHEDULELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.refinance_calculator_form_fragment_layout, LAYOUT_REFINANCECALCULATORFORMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.mortgage.R.layout.zip_code_text_label_layout, LAYOUT_ZIPCODETEXTLABELLAYOUT);
  }

  /**
   * Has no instance state of its own; the tables it reads are all static.
   */
  public DataBinderMapperImpl() {
    super();
    ReaperInternal.logMethodEntry(8583468062799584272L);
  }

  /**
   * An unknown layoutId maps to 0 and goes straight to return null without the view being
   * examined. For a known layout, the tag picks the class. For example, the
   * payment_breakdown_fragment_layout id with tag
   * "layout-land/payment_breakdown_fragment_layout_0" maps to constant 4 and returns
   * PaymentBreakdownFragmentLayoutBindingLandImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, this method either returns a binding or throws, whether the tag is
      // missing here or matches no variant below. A null result therefore means only that the
      // layout id is not in this mapper's table.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // This layout has three folder variants. Each check compares the whole tag with equals, so
        // the order of the checks cannot change which class is chosen.
        case  LAYOUT_AFFORDABILITYBUDGETFRAGMENTLAYOUT: {
          if("layout/affordability_budget_fragment_layout_0".equals(tag)) {
            return new AffordabilityBudgetFragmentLayoutBindingImpl(component, view);
          }
          if("layout-land/affordability_budget_fragment_layout_0".equals(tag)) {
            return new AffordabilityBudgetFragmentLayoutBindingLandImpl(component, view);
          }
          if("layout-large-land/affordability_budget_fragment_layout_0".equals(tag)) {
            return new AffordabilityBudgetFragmentLayoutBindingLargeLandImpl(component, view);
          }
          // The received tag is put into the message so that an unexpected variant name shows up
          // in the failure.
          throw new IllegalArgumentException("The tag for affordability_budget_fragment_layout is invalid. Received: " + tag);
        }
        // A case with a single check has only the default layout folder variant, so any other tag,
        // including a land variant, reaches the throw.
        case  LAYOUT_AFFORDABILITYCACULATORGRAPHFRAGMENT: {
          if("layout/affordability_caculator_graph_fragment_0".equals(tag)) {
            return new AffordabilityCaculatorGraphFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for affordability_caculator_graph_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETTRENDSGRAPHFRAGMENT: {
          if("layout/market_trends_graph_fragment_0".equals(tag)) {
            return new MarketTrendsGraphFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_trends_graph_fragment is invalid. Received: " + tag);
        }
        // The same three-variant pattern as the first case, checked in a different order, which
        // gives the same result because the matching is exact.
        case  LAYOUT_PAYMENTBREAKDOWNFRAGMENTLAYOUT: {
          if("layout-land/payment_breakdown_fragment_layout_0".equals(tag)) {
            return new PaymentBreakdownFragmentLayoutBindingLandImpl(component, view);
          }
          if("layout/payment_breakdown_fragment_layout_0".equals(tag)) {
            return new PaymentBreakdownFragmentLayoutBindingImpl(component, view);
          }
          if("layout-large-land/payment_breakdown_fragment_layout_0".equals(tag)) {
            return new PaymentBreakdownFragmentLayoutBindingLargeLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_breakdown_fragment_layout is invalid. Received: " + tag);
        }
        // The large-land tag is tested first here; an exact match still selects only its own
        // class.
        case  LAYOUT_REFINANCEBREAKEVENFRAGMENTLAYOUT: {
          if("layout-large-land/refinance_break_even_fragment_layout_0".equals(tag)) {
            return new RefinanceBreakEvenFragmentLayoutBindingLargeLandImpl(component, view);
          }
          if("layout-land/refinance_break_even_fragment_layout_0".equals(tag)) {
            return new RefinanceBreakEvenFragmentLayoutBindingLandImpl(component, view);
          }
          if("layout/refinance_break_even_fragment_layout_0".equals(tag)) {
            return new RefinanceBreakEvenFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refinance_break_even_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REFINANCEBREAKEVENGRAPHFRAGMENTLAYOUT: {
          if("layout/refinance_break_even_graph_fragment_layout_0".equals(tag)) {
            return new RefinanceBreakEvenGraphFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refinance_break_even_graph_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REFINANCECUMULATIVESAVINGSGRAPHFRAGMENTLAYOUT: {
          if("layout/refinance_cumulative_savings_graph_fragment_layout_0".equals(tag)) {
            return new RefinanceCumulativeSavingsGraphFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refinance_cumulative_savings_graph_fragment_layout is invalid. Received: " + tag);
        }
        // The fourth and last layout with three variants. From here on, every case has one tag.
        case  LAYOUT_REFINANCECUMULATIVESAVINGSLAYOUT: {
          if("layout/refinance_cumulative_savings_layout_0".equals(tag)) {
            return new RefinanceCumulativeSavingsLayoutBindingImpl(component, view);
          }
          if("layout-land/refinance_cumulative_savings_layout_0".equals(tag)) {
            return new RefinanceCumulativeSavingsLayoutBindingLandImpl(component, view);
          }
          if("layout-large-land/refinance_cumulative_savings_layout_0".equals(tag)) {
            return new RefinanceCumulativeSavingsLayoutBindingLargeLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refinance_cumulative_savings_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REFINANCEDETAILSLAYOUT: {
          if("layout/refinance_details_layout_0".equals(tag)) {
            return new RefinanceDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refinance_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REFINANCEDETAILSLISTITEMLAYOUT: {
          if("layout/refinance_details_list_item_layout_0".equals(tag)) {
            return new RefinanceDetailsListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refinance_details_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AFFORDABILITYCALCULATORFORMFRAGMENT: {
          if("layout/affordability_calculator_form_fragment_0".equals(tag)) {
            return new AffordabilityCalculatorFormFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for affordability_calculator_form_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSECTIONHEADERLAYOUT: {
          if("layout/list_section_header_layout_0".equals(tag)) {
            return new ListSectionHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_section_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETTRENDSFORMFRAGMENT: {
          if("layout/market_trends_form_fragment_0".equals(tag)) {
            return new MarketTrendsFormFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_trends_form_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTCALCULATORFORMFRAGMENTLAYOUT: {
          if("layout/payment_calculator_form_fragment_layout_0".equals(tag)) {
            return new PaymentCalculatorFormFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_calculator_form_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTCALCULATORGRAPHFRAGMENTLAYOUT: {
          if("layout/payment_calculator_graph_fragment_layout_0".equals(tag)) {
            return new PaymentCalculatorGraphFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_calculator_graph_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTSCHEDULELAYOUT: {
          if("layout/payment_schedule_layout_0".equals(tag)) {
            return new PaymentScheduleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_schedule_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTSCHEDULELISTITEMLAYOUT: {
          if("layout/payment_schedule_list_item_layout_0".equals(tag)) {
            return new PaymentScheduleListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_schedule_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REFINANCECALCULATORFORMFRAGMENTLAYOUT: {
          if("layout/refinance_calculator_form_fragment_layout_0".equals(tag)) {
            return new RefinanceCalculatorFormFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refinance_calculator_form_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIPCODETEXTLABELLAYOUT: {
          if("layout/zip_code_text_label_layout_0".equals(tag)) {
            return new ZipCodeTextLabelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zip_code_text_label_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, including layouts that
    // belong to the mappers returned by collectDependencies.
    return null;
  }

  /**
   * The multi-view overload returns null for a null or empty array. For a known layout, it
   * requires a tag on the first view but builds no binding. Every path either returns null or
   * throws.
   */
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

  /**
   * Reverse of the tag matching: the tag's whole string is looked up. Null and unknown tags both
   * give 0, so a caller cannot tell them apart. For example,
   * "layout-land/refinance_break_even_fragment_layout_0" gives the same R.layout id as the other
   * two tags for that layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check comes before the lookup because HashMap accepts a null key and would simply
    // return null; checking first also keeps a null tag from loading the nested table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for a missing key, so ids 0 to 10 give a name (for example, 5
   * gives "mode") and any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding new mapper instances on every call, so callers may keep or change
   * the list without affecting later calls. The capacity of 12 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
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
   * Holds the id-to-name table used by convertBrIdToString. Id 0 is "_all", and ids 1 to 10 follow
   * the names in ascending alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys;

    static {
      ReaperInternal.logMethodEntry(4393703297519693860L);
      // The capacity of 11 matches the eleven entries for ids 0 to 10.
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

    /**
     * Private, so the holder is used only through its static sKeys and is never instantiated from
     * outside this class.
     */
    private InnerBrLookup() {
      ReaperInternal.logMethodEntry(4393703297519693860L);
    }
  }

  /**
   * One entry per tag, 27 in all, each naming one of the nineteen layout resource ids above. Like
   * InnerBrLookup, it is filled on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Four layouts (affordability budget, payment breakdown, refinance break even and refinance
     * cumulative savings) have three tags each, and the other fifteen have one: 4 × 3 + 15 = 27.
     * Several keys therefore share one value.
     */
    static final HashMap<String, Integer> sKeys;

    static {
      ReaperInternal.logMethodEntry(1660325149534833601L);
      sKeys = new HashMap<String, Integer>(27);
      // These strings must equal the literals compared in getDataBinder. A new variant tag added
      // in only one place would resolve in getLayoutId but throw in getDataBinder, or the reverse.
      sKeys.put("layout/affordability_budget_fragment_layout_0", com.galvedex.android.mortgage.R.layout.affordability_budget_fragment_layout);
      sKeys.put("layout-land/affordability_budget_fragment_layout_0", com.galvedex.android.mortgage.R.layout.affordability_budget_fragment_layout);
      sKeys.put("layout-large-land/affordability_budget_fragment_layout_0", com.galvedex.android.mortgage.R.layout.affordability_budget_fragment_layout);
      sKeys.put("layout/affordability_caculator_graph_fragment_0", com.galvedex.android.mortgage.R.layout.affordability_caculator_graph_fragment);
      sKeys.put("layout/market_trends_graph_fragment_0", com.galvedex.android.mortgage.R.layout.market_trends_graph_fragment);
      sKeys.put("layout-land/payment_breakdown_fragment_layout_0", com.galvedex.android.mortgage.R.layout.payment_breakdown_fragment_layout);
      sKeys.put("layout/payment_breakdown_fragment_layout_0", com.galvedex.android.mortgage.R.layout.payment_breakdown_fragment_layout);
      sKeys.put("layout-large-land/payment_breakdown_fragment_layout_0", com.galvedex.android.mortgage.R.layout.payment_breakdown_fragment_layout);
      sKeys.put("layout-large-land/refinance_break_even_fragment_layout_0", com.galvedex.android.mortgage.R.layout.refinance_break_even_fragment_layout);
      sKeys.put("layout-land/refinance_break_even_fragment_layout_0", com.galvedex.android.mortgage.R.layout.refinance_break_even_fragment_layout);
      sKeys.put("layout/refinance_break_even_fragment_layout_0", com.galvedex.android.mortgage.R.layout.refinance_break_even_fragment_layout);
      sKeys.put("layout/refinance_break_even_graph_fragment_layout_0", com.galvedex.android.mortgage.R.layout.refinance_break_even_graph_fragment_layout);
      sKeys.put("layout/refinance_cumulative_savings_graph_fragment_layout_0", com.galvedex.android.mortgage.R.layout.refinance_cumulative_savings_graph_fragment_layout);
      sKeys.put("layout/refinance_cumulative_savings_layout_0", com.galvedex.android.mortgage.R.layout.refinance_cumulative_savings_layout);
      sKeys.put("layout-land/refinance_cumulative_savings_layout_0", com.galvedex.android.mortgage.R.layout.refinance_cumulative_savings_layout);
      sKeys.put("layout-large-land/refinance_cumulative_savings_layout_0", com.galvedex.android.mortgage.R.layout.refinance_cumulative_savings_layout);
      sKeys.put("layout/refinance_details_layout_0", com.galvedex.android.mortgage.R.layout.refinance_details_layout);
      sKeys.put("layout/refinance_details_list_item_layout_0", com.galvedex.android.mortgage.R.layout.refinance_details_list_item_layout);
      sKeys.put("layout/affordability_calculator_form_fragment_0", com.galvedex.android.mortgage.R.layout.affordability_calculator_form_fragment);
      sKeys.put("layout/list_section_header_layout_0", com.galvedex.android.mortgage.R.layout.list_section_header_layout);
      sKeys.put("layout/market_trends_form_fragment_0", com.galvedex.android.mortgage.R.layout.market_trends_form_fragment);
      sKeys.put("layout/payment_calculator_form_fragment_layout_0", com.galvedex.android.mortgage.R.layout.payment_calculator_form_fragment_layout);
      sKeys.put("layout/payment_calculator_graph_fragment_layout_0", com.galvedex.android.mortgage.R.layout.payment_calculator_graph_fragment_layout);
      sKeys.put("layout/payment_schedule_layout_0", com.galvedex.android.mortgage.R.layout.payment_schedule_layout);
      sKeys.put("layout/payment_schedule_list_item_layout_0", com.galvedex.android.mortgage.R.layout.payment_schedule_list_item_layout);
      sKeys.put("layout/refinance_calculator_form_fragment_layout_0", com.galvedex.android.mortgage.R.layout.refinance_calculator_form_fragment_layout);
      sKeys.put("layout/zip_code_text_label_layout_0", com.galvedex.android.mortgage.R.layout.zip_code_text_label_layout);
    }

    /**
     * Private for the same reason as InnerBrLookup's constructor: only the static table is ever
     * used.
     */
    private InnerLayoutIdLookup() {
      ReaperInternal.logMethodEntry(1660325149534833601L);
    }
  }
}
