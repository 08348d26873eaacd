/*
 * Maps layout resource ids and view tags to this module's data binding classes for the androidx
 * data binding runtime. getDataBinder turns a layout id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching BindingImpl. Unknown ids give null, and a null or unexpected tag
 * on a known layout throws. getLayoutId does the reverse lookup from tag to layout id.
 * convertBrIdToString names binding variable ids, and collectDependencies lists the other modules'
 * mappers.
 */
package com.galvedex.android.feature.claimhome;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local indexes run from 1 to 7 because SparseIntArray.get returns 0 for an absent key, so 0
   * means the layout is not this module's.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.claimhome.R.layout.claimed_homes_upsell_dialog_layout, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.claimhome.R.layout.fragment_rtbp_learn_more, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.claimhome.R.layout.fragment_rtbp_module, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.claimhome.R.layout.real_time_buyer_power_edit_fragment, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.claimhome.R.layout.real_time_buyer_power_facts_fragment, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.claimhome.R.layout.your_homeslist_fragment_v2, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.claimhome.R.layout.yourhomeupsell_v2, 7);
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // For example, claimed_homes_upsell_dialog_layout gives 1 and goes to case 1; a layout from
    // another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag picks the binding class. Each case accepts only its layout's _0 tag,
      // and any other tag throws IllegalArgumentException naming the layout and the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/claimed_homes_upsell_dialog_layout_0".equals(tag)) {
            return new com.galvedex.android.feature.claimhome.databinding.ClaimedHomesUpsellDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claimed_homes_upsell_dialog_layout is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_rtbp_learn_more_0".equals(tag)) {
            return new com.galvedex.android.feature.claimhome.databinding.FragmentRtbpLearnMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rtbp_learn_more is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_rtbp_module_0".equals(tag)) {
            return new com.galvedex.android.feature.claimhome.databinding.FragmentRtbpModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rtbp_module is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/real_time_buyer_power_edit_fragment_0".equals(tag)) {
            return new com.galvedex.android.feature.claimhome.databinding.RealTimeBuyerPowerEditFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_time_buyer_power_edit_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/real_time_buyer_power_facts_fragment_0".equals(tag)) {
            return new com.galvedex.android.feature.claimhome.databinding.RealTimeBuyerPowerFactsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_time_buyer_power_facts_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/your_homeslist_fragment_v2_0".equals(tag)) {
            return new com.galvedex.android.feature.claimhome.databinding.YourHomeslistFragmentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for your_homeslist_fragment_v2 is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/yourhomeupsell_v2_0".equals(tag)) {
            return new com.galvedex.android.feature.claimhome.databinding.YourhomeupsellV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yourhomeupsell_v2 is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // No layout here is bound from several roots, so this returns null in every case except a null
    // first-view tag on a known layout, which throws.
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
    // A null tag and an unknown tag both give 0, the same not-found value the forward table uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    result.add(new com.galvedex.android.zo.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(5);

    static {
      // Id 0, "_all", stands for every bindable property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "listener");
      sKeys.put(3, "mode");
      sKeys.put(4, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each tag maps back to its layout resource id; a new layout needs an entry here, in
     * INTERNAL_LAYOUT_ID_LOOKUP and in the getDataBinder switch.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/claimed_homes_upsell_dialog_layout_0", com.galvedex.android.feature.claimhome.R.layout.claimed_homes_upsell_dialog_layout);
      sKeys.put("layout/fragment_rtbp_learn_more_0", com.galvedex.android.feature.claimhome.R.layout.fragment_rtbp_learn_more);
      sKeys.put("layout/fragment_rtbp_module_0", com.galvedex.android.feature.claimhome.R.layout.fragment_rtbp_module);
      sKeys.put("layout/real_time_buyer_power_edit_fragment_0", com.galvedex.android.feature.claimhome.R.layout.real_time_buyer_power_edit_fragment);
      sKeys.put("layout/real_time_buyer_power_facts_fragment_0", com.galvedex.android.feature.claimhome.R.layout.real_time_buyer_power_facts_fragment);
      sKeys.put("layout/your_homeslist_fragment_v2_0", com.galvedex.android.feature.claimhome.R.layout.your_homeslist_fragment_v2);
      sKeys.put("layout/yourhomeupsell_v2_0", com.galvedex.android.feature.claimhome.R.layout.yourhomeupsell_v2);
    }
  }
}
