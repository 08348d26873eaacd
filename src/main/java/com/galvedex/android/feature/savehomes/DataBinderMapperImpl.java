/*
 * Resolves data binding objects for seventeen layouts of its package. The forward path turns a
 * layout resource id into a small local number. It then checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching generated binding class. Two nested
 * holder classes fill the reverse tables (tag to layout id, numeric binding variable id to name)
 * on first use. collectDependencies returns a fresh list of mappers from other packages. All
 * tables are static and filled in static initializers, so every instance shares them and they do
 * not change after loading.
 */
package com.galvedex.android.feature.savehomes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.savehomes.databinding.BottomSheetFragment2BindingImpl;
import com.galvedex.android.feature.savehomes.databinding.BottomSheetFragmentBindingImpl;
import com.galvedex.android.feature.savehomes.databinding.CompareBannerItemBindingImpl;
import com.galvedex.android.feature.savehomes.databinding.CompareBannerLayoutBindingImpl;
import com.galvedex.android.feature.savehomes.databinding.ConversationAddTagItemBindingImpl;
import com.galvedex.android.feature.savehomes.databinding.ConversationDayItemBindingImpl;
import com.galvedex.android.feature.savehomes.databinding.ConversationSaveItemBindingImpl;
import com.galvedex.android.feature.savehomes.databinding.ConversationTagItemBindingImpl;
import com.galvedex.android.feature.savehomes.databinding.HomeTrackerPageFragmentBindingImpl;
import com.galvedex.android.feature.savehomes.databinding.PropertyTagSheetBindingImpl;
import com.galvedex.android.feature.savehomes.databinding.SavedHomeItemBindingImpl;
import com.galvedex.android.feature.savehomes.databinding.SavedHomesItemBindingImpl;
import com.galvedex.android.feature.savehomes.databinding.SavedHomesLayoutBindingImpl;
import com.galvedex.android.feature.savehomes.databinding.SavedHomesListBindingImpl;
import com.galvedex.android.feature.savehomes.databinding.SavedHomesSortLabelBindingImpl;
import com.galvedex.android.feature.savehomes.databinding.SavedHomesTopMenuBindingImpl;
import com.galvedex.android.feature.savehomes.databinding.SavedHomesTopMenuButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every lookup reads the static tables, so several instances
 * answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to a local number from 1 to 17 that selects a case in getDataBinder;
   * SparseIntArray.get yields 0 for an absent key, so 0 is never used as a local number and means
   * the layout is not from this package. The capacity of 17 equals the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Runs once when the class is first loaded and reports to ReaperInternal.logMethodEntry before
    // the table is filled; the constructor passes the same id.
    ReaperInternal.logMethodEntry(5381354881362542526L);
    // Local numbers follow the alphabetical order of the layout names. Adding a layout means a new
    // number here, a matching case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.savehomes.R.layout.bottom_sheet_fragment, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.savehomes.R.layout.bottom_sheet_fragment2, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.savehomes.R.layout.compare_banner_item, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.savehomes.R.layout.compare_banner_layout, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.savehomes.R.layout.conversation_add_tag_item, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.savehomes.R.layout.conversation_day_item, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.savehomes.R.layout.conversation_save_item, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.savehomes.R.layout.conversation_tag_item, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.savehomes.R.layout.home_tracker_page_fragment, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.savehomes.R.layout.property_tag_sheet, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.savehomes.R.layout.saved_home_item, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.savehomes.R.layout.saved_homes_item, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.savehomes.R.layout.saved_homes_layout, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.savehomes.R.layout.saved_homes_list, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.savehomes.R.layout.saved_homes_sort_label, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.savehomes.R.layout.saved_homes_top_menu, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.savehomes.R.layout.saved_homes_top_menu_button, 17);
  }

  /**
   * Does no setup beyond the logging call, which reuses the id of the static initializer.
   */
  public DataBinderMapperImpl() {
    super();
    ReaperInternal.logMethodEntry(5381354881362542526L);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.saved_homes_list looks
   * up local 14, the view's tag must equal "layout/saved_homes_list_0", and a
   * SavedHomesListBindingImpl is returned. With any other tag, an IllegalArgumentException names
   * the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another package is absent from the table and reads as 0, which skips straight to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for known layouts. A view without a tag passes unnoticed when the
      // layout id belongs elsewhere, but throws a RuntimeException here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the table can produce, 1 to 17, has a case that either returns or throws, so
      // no case falls through to the final return.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal accepts a tag of any type: a non-String tag simply fails
          // the comparison and reaches the exception.
          if ("layout/bottom_sheet_fragment_0".equals(tag)) {
            return new BottomSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/bottom_sheet_fragment2_0".equals(tag)) {
            return new BottomSheetFragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fragment2 is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/compare_banner_item_0".equals(tag)) {
            return new CompareBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compare_banner_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/compare_banner_layout_0".equals(tag)) {
            return new CompareBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compare_banner_layout is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/conversation_add_tag_item_0".equals(tag)) {
            return new ConversationAddTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_add_tag_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/conversation_day_item_0".equals(tag)) {
            return new ConversationDayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_day_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/conversation_save_item_0".equals(tag)) {
            return new ConversationSaveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_save_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/conversation_tag_item_0".equals(tag)) {
            return new ConversationTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_tag_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/home_tracker_page_fragment_0".equals(tag)) {
            return new HomeTrackerPageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tracker_page_fragment is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/property_tag_sheet_0".equals(tag)) {
            return new PropertyTagSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_tag_sheet is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/saved_home_item_0".equals(tag)) {
            return new SavedHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_home_item is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/saved_homes_item_0".equals(tag)) {
            return new SavedHomesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_homes_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/saved_homes_layout_0".equals(tag)) {
            return new SavedHomesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_homes_layout is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/saved_homes_list_0".equals(tag)) {
            return new SavedHomesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_homes_list is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/saved_homes_sort_label_0".equals(tag)) {
            return new SavedHomesSortLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_homes_sort_label is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/saved_homes_top_menu_0".equals(tag)) {
            return new SavedHomesTopMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_homes_top_menu is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/saved_homes_top_menu_button_0".equals(tag)) {
            return new SavedHomesTopMenuButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_homes_top_menu_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this package's seventeen.
    return null;
  }

  /**
   * Multi-root variant: none of the seventeen layouts gets a binding from it, so after the checks
   * it returns null in every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/property_tag_sheet_0" yields
   * R.layout.property_tag_sheet. A null tag, or one not in the table, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what loads that nested class, so its table is built on
    // the first call here rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, since HashMap.get returns null for a tag it does not
    // hold.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric binding id. For example, 18 gives "viewModel", and an
   * id outside 0 to 20 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of thirty-one mappers from other packages on each call, starting with the
   * androidx base-adapters mapper; each mapper's constructor runs at this point, and list order is
   * the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 31 equals the number of adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(31);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.appshell.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
    result.add(new com.galvedex.android.debug.DataBinderMapperImpl());
    result.add(new com.galvedex.android.feature.app.settings.DataBinderMapperImpl());
    result.add(new com.galvedex.android.feature.claimhome.legacy.android.pub.DataBinderMapperImpl());
    result.add(new com.galvedex.android.maps.DataBinderMapperImpl());
    result.add(new com.galvedex.android.mortgage.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.bdp.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.compose.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.di.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.externallinkparam.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.hdpnavigation.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.homedetailsscreen.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.photoviewer.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.pub.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.searchview.DataBinderMapperImpl());
    result.add(new com.galvedex.android.re.ui.updatestab.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.analytics.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.base.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.legacy.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.libs.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.resources.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.share.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    result.add(new com.galvedex.android.updatestab.pub.DataBinderMapperImpl());
    result.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
    result.add(new com.callano.android.touring.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is created only when convertBrIdToString first reads sKeys. Java class
   * initialization runs that setup once, even when several threads make the first call together.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 21 covers the ids 0 to 20 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Logs with an id of its own, distinct from the outer class and from InnerLayoutIdLookup.
      ReaperInternal.logMethodEntry(-775117219703722267L);
      // Id 0 is reserved for "_all"; ids 1 to 18 follow in alphabetical order of their names. A
      // caller holding a numeric id depends on these pairs staying fixed, so the co-shopper row's
      // coshopper and selectState ids follow them as 19 and 20.
      sKeys.put(0, "_all");
      sKeys.put(1, "filter");
      sKeys.put(2, "flexFieldInfo");
      sKeys.put(3, "info");
      sKeys.put(4, "isPswdMaxLenReqMet");
      sKeys.put(5, "isPswdMinLenReqMet");
      sKeys.put(6, "isSelectionModeActive");
      sKeys.put(7, "item");
      sKeys.put(8, "justMine");
      sKeys.put(9, "listener");
      sKeys.put(10, "mode");
      sKeys.put(11, "model");
      sKeys.put(12, "pswd");
      sKeys.put(13, "pswdHasLettersAndNumbers");
      sKeys.put(14, "pswdMatchesEmail");
      sKeys.put(15, "pswdStrngth");
      sKeys.put(16, "showPswdStrength");
      sKeys.put(17, "sort");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "coshopper");
      sKeys.put(20, "selectState");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId, built lazily on first access in the
   * same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same seventeen layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag
     * strings that getDataBinder compares. A tag added in one place but not the other would let
     * getLayoutId and getDataBinder disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      ReaperInternal.logMethodEntry(-8602179766812693650L);
      // Each key is "layout/" plus the layout name plus "_0", and the value is the resource id
      // itself, not the local number from INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/bottom_sheet_fragment_0", com.galvedex.android.feature.savehomes.R.layout.bottom_sheet_fragment);
      sKeys.put("layout/bottom_sheet_fragment2_0", com.galvedex.android.feature.savehomes.R.layout.bottom_sheet_fragment2);
      sKeys.put("layout/compare_banner_item_0", com.galvedex.android.feature.savehomes.R.layout.compare_banner_item);
      sKeys.put("layout/compare_banner_layout_0", com.galvedex.android.feature.savehomes.R.layout.compare_banner_layout);
      sKeys.put("layout/conversation_add_tag_item_0", com.galvedex.android.feature.savehomes.R.layout.conversation_add_tag_item);
      sKeys.put("layout/conversation_day_item_0", com.galvedex.android.feature.savehomes.R.layout.conversation_day_item);
      sKeys.put("layout/conversation_save_item_0", com.galvedex.android.feature.savehomes.R.layout.conversation_save_item);
      sKeys.put("layout/conversation_tag_item_0", com.galvedex.android.feature.savehomes.R.layout.conversation_tag_item);
      sKeys.put("layout/home_tracker_page_fragment_0", com.galvedex.android.feature.savehomes.R.layout.home_tracker_page_fragment);
      sKeys.put("layout/property_tag_sheet_0", com.galvedex.android.feature.savehomes.R.layout.property_tag_sheet);
      sKeys.put("layout/saved_home_item_0", com.galvedex.android.feature.savehomes.R.layout.saved_home_item);
      sKeys.put("layout/saved_homes_item_0", com.galvedex.android.feature.savehomes.R.layout.saved_homes_item);
      sKeys.put("layout/saved_homes_layout_0", com.galvedex.android.feature.savehomes.R.layout.saved_homes_layout);
      sKeys.put("layout/saved_homes_list_0", com.galvedex.android.feature.savehomes.R.layout.saved_homes_list);
      sKeys.put("layout/saved_homes_sort_label_0", com.galvedex.android.feature.savehomes.R.layout.saved_homes_sort_label);
      sKeys.put("layout/saved_homes_top_menu_0", com.galvedex.android.feature.savehomes.R.layout.saved_homes_top_menu);
      sKeys.put("layout/saved_homes_top_menu_button_0", com.galvedex.android.feature.savehomes.R.layout.saved_homes_top_menu_button);
    }
  }
}
