/*
 * Maps this module's 28 data-binding layouts between three kinds of id: Android layout resource
 * ids, dense local ids from 1 to 28, and root-view tag strings of the form layout/<name>_0.
 * getDataBinder turns a resource id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag for that layout, and constructs the matching binding class. getLayoutId works
 * the other way, from a tag string to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString names bindable variable ids through InnerBrLookup, and collectDependencies
 * returns three further mappers. Every table is static and filled once in a static initialiser, so
 * lookups only read shared state.
 */
package com.galvedex.android.ui.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.databinding.ActivityTitleImageBindingImpl;
import com.galvedex.android.ui.base.databinding.ActivityTitleTextBindingImpl;
import com.galvedex.android.ui.base.databinding.AddMyCoshopperLayoutBindingImpl;
import com.galvedex.android.ui.base.databinding.AvatarToolbarLayoutBindingImpl;
import com.galvedex.android.ui.base.databinding.CenteredToolbarAsActionbarBindingImpl;
import com.galvedex.android.ui.base.databinding.ColoredCenteredToolbarAsActionbarBindingImpl;
import com.galvedex.android.ui.base.databinding.DisclaimerViewLayoutBindingImpl;
import com.galvedex.android.ui.base.databinding.FilterToolbarAsActionbarBindingImpl;
import com.galvedex.android.ui.base.databinding.HomeinfocardContentBindingImpl;
import com.galvedex.android.ui.base.databinding.HomeinfocardUnitGroupBindingImpl;
import com.galvedex.android.ui.base.databinding.HomesListBucketLabelV2BindingImpl;
import com.galvedex.android.ui.base.databinding.KingfisherFilterPriceLayoutBindingImpl;
import com.galvedex.android.ui.base.databinding.MapCardNavigationButtonsBindingImpl;
import com.galvedex.android.ui.base.databinding.MediastreamChipLayoutBindingImpl;
import com.galvedex.android.ui.base.databinding.NavigationItemBindingImpl;
import com.galvedex.android.ui.base.databinding.PriceFilterBindingImpl;
import com.galvedex.android.ui.base.databinding.ResolveInfoViewBindingImpl;
import com.galvedex.android.ui.base.databinding.SearchDialogFragmentLayoutBindingImpl;
import com.galvedex.android.ui.base.databinding.SearchItemLayoutBindingImpl;
import com.galvedex.android.ui.base.databinding.SearchLabelLayoutBindingImpl;
import com.galvedex.android.ui.base.databinding.ShareSheetLayoutBindingImpl;
import com.galvedex.android.ui.base.databinding.SignInUpsellBindingImpl;
import com.galvedex.android.ui.base.databinding.ToggleItemBindingImpl;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBindingImpl;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2BindingImpl;
import com.galvedex.android.ui.base.databinding.VerticalTextListviewBindingImpl;
import com.galvedex.android.ui.base.databinding.WebviewBindingImpl;
import com.galvedex.android.ui.base.databinding.WebviewWithToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own, so any number of them answer every query identically and
 * can be created freely, as collectDependencies does for the mappers it lists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 28. Zero is never used, because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYTITLEIMAGE = 1;

  private static final int LAYOUT_ACTIVITYTITLETEXT = 2;

  private static final int LAYOUT_ADDMYCOSHOPPERLAYOUT = 3;

  private static final int LAYOUT_CENTEREDTOOLBARASACTIONBAR = 4;

  private static final int LAYOUT_COLOREDCENTEREDTOOLBARASACTIONBAR = 5;

  private static final int LAYOUT_DISCLAIMERVIEWLAYOUT = 6;

  private static final int LAYOUT_FILTERTOOLBARASACTIONBAR = 7;

  private static final int LAYOUT_HOMEINFOCARDCONTENT = 8;

  private static final int LAYOUT_HOMEINFOCARDUNITGROUP = 9;

  private static final int LAYOUT_HOMESLISTBUCKETLABELV2 = 10;

  private static final int LAYOUT_KINGFISHERFILTERPRICELAYOUT = 11;

  private static final int LAYOUT_MAPCARDNAVIGATIONBUTTONS = 12;

  private static final int LAYOUT_MEDIASTREAMCHIPLAYOUT = 13;

  private static final int LAYOUT_NAVIGATIONITEM = 14;

  private static final int LAYOUT_PRICEFILTER = 15;

  private static final int LAYOUT_RESOLVEINFOVIEW = 16;

  private static final int LAYOUT_SEARCHDIALOGFRAGMENTLAYOUT = 17;

  private static final int LAYOUT_SEARCHITEMLAYOUT = 18;

  private static final int LAYOUT_SEARCHLABELLAYOUT = 19;

  private static final int LAYOUT_SHARESHEETLAYOUT = 20;

  private static final int LAYOUT_SIGNINUPSELL = 21;

  private static final int LAYOUT_TOGGLEITEM = 22;

  private static final int LAYOUT_TOOLBARASACTIONBAR = 23;

  private static final int LAYOUT_TOOLBARASACTIONBARV2 = 24;

  private static final int LAYOUT_VERTICALTEXTLISTVIEW = 25;

  private static final int LAYOUT_WEBVIEW = 26;

  private static final int LAYOUT_WEBVIEWWITHTOOLBAR = 27;

  /**
   * This constant takes 28 although its layout name sorts before most of the others; the local ids
   * only need to be distinct and above zero, because they are compared for equality in the switch
   * and never used for ordering or indexing.
   */
  private static final int LAYOUT_AVATARTOOLBARLAYOUT = 28;

  /**
   * The capacity of 28 matches the number of entries. Adding a layout takes four edits kept in
   * step: a constant above, a put here, a case in getDataBinder, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Keys are the R.layout resource ids and values are the local ids above. If the same resource
    // id were put twice, only the last value would remain. A layout left out of this block makes
    // getDataBinder return null for it, even when the switch has a case for it, because the lookup
    // yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_image, LAYOUT_ACTIVITYTITLEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_text, LAYOUT_ACTIVITYTITLETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_my_coshopper_layout, LAYOUT_ADDMYCOSHOPPERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.centered_toolbar_as_actionbar, LAYOUT_CENTEREDTOOLBARASACTIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colored_centered_toolbar_as_actionbar, LAYOUT_COLOREDCENTEREDTOOLBARASACTIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disclaimer_view_layout, LAYOUT_DISCLAIMERVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_toolbar_as_actionbar, LAYOUT_FILTERTOOLBARASACTIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homeinfocard_content, LAYOUT_HOMEINFOCARDCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homeinfocard_unit_group, LAYOUT_HOMEINFOCARDUNITGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homes_list_bucket_label_v2, LAYOUT_HOMESLISTBUCKETLABELV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kingfisher_filter_price_layout, LAYOUT_KINGFISHERFILTERPRICELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_card_navigation_buttons, LAYOUT_MAPCARDNAVIGATIONBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mediastream_chip_layout, LAYOUT_MEDIASTREAMCHIPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_item, LAYOUT_NAVIGATIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_filter, LAYOUT_PRICEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resolve_info_view, LAYOUT_RESOLVEINFOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_dialog_fragment_layout, LAYOUT_SEARCHDIALOGFRAGMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_layout, LAYOUT_SEARCHITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_label_layout, LAYOUT_SEARCHLABELLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_sheet_layout, LAYOUT_SHARESHEETLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_upsell, LAYOUT_SIGNINUPSELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toggle_item, LAYOUT_TOGGLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_as_actionbar, LAYOUT_TOOLBARASACTIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_as_actionbar_v2, LAYOUT_TOOLBARASACTIONBARV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_text_listview, LAYOUT_VERTICALTEXTLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview, LAYOUT_WEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_with_toolbar, LAYOUT_WEBVIEWWITHTOOLBAR);
        // This put comes last, matching its constant 28; the order of puts does not affect
        // lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar_toolbar_layout, LAYOUT_AVATARTOOLBARLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. For example, a layout id that
    // belongs to another module gives 0, skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result above zero means the layout belongs to this module, so the view must carry a
    // binding tag from here on.
    if(localizedLayoutId > 0) {
      // The root view's tag is the layout/<name>_0 string that the data-binding layout processing
      // places on the root; it is what ties the view to a particular layout file.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is treated as a programming error and throws an unchecked exception, not a
        // null return. The caller gets null only when the layout id is unknown.
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 28 has a case here, and each case either returns a new binding or
      // throws. So for a known layout id this switch never falls through to the return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTITLEIMAGE: {
          // equals is called on the string literal, so a tag of some other type, such as an
          // Integer, fails the comparison instead of throwing ClassCastException. Each case
          // accepts exactly one tag, the _0 form, and no other variant of a layout.
          if ("layout/activity_title_image_0".equals(tag)) {
            return new ActivityTitleImageBindingImpl(component, view);
          }
          // A view tagged for a different layout lands here. For example, a root tagged
          // layout/webview_0 passed with R.layout.activity_title_image throws, and the message
          // includes the received tag to help find the mismatch.
          throw new IllegalArgumentException("The tag for activity_title_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTITLETEXT: {
          if ("layout/activity_title_text_0".equals(tag)) {
            return new ActivityTitleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDMYCOSHOPPERLAYOUT: {
          if ("layout/add_my_coshopper_layout_0".equals(tag)) {
            return new AddMyCoshopperLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_my_coshopper_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CENTEREDTOOLBARASACTIONBAR: {
          if ("layout/centered_toolbar_as_actionbar_0".equals(tag)) {
            return new CenteredToolbarAsActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for centered_toolbar_as_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COLOREDCENTEREDTOOLBARASACTIONBAR: {
          if ("layout/colored_centered_toolbar_as_actionbar_0".equals(tag)) {
            return new ColoredCenteredToolbarAsActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for colored_centered_toolbar_as_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCLAIMERVIEWLAYOUT: {
          if ("layout/disclaimer_view_layout_0".equals(tag)) {
            return new DisclaimerViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disclaimer_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERTOOLBARASACTIONBAR: {
          if ("layout/filter_toolbar_as_actionbar_0".equals(tag)) {
            return new FilterToolbarAsActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_toolbar_as_actionbar is invalid. Received: " + tag);
        }
        // The two homeinfocard layouts differ only after their shared prefix, and exact matching
        // keeps their tags apart.
        case  LAYOUT_HOMEINFOCARDCONTENT: {
          if ("layout/homeinfocard_content_0".equals(tag)) {
            return new HomeinfocardContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homeinfocard_content is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINFOCARDUNITGROUP: {
          if ("layout/homeinfocard_unit_group_0".equals(tag)) {
            return new HomeinfocardUnitGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homeinfocard_unit_group is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESLISTBUCKETLABELV2: {
          if ("layout/homes_list_bucket_label_v2_0".equals(tag)) {
            return new HomesListBucketLabelV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homes_list_bucket_label_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_KINGFISHERFILTERPRICELAYOUT: {
          if ("layout/kingfisher_filter_price_layout_0".equals(tag)) {
            return new KingfisherFilterPriceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kingfisher_filter_price_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPCARDNAVIGATIONBUTTONS: {
          if ("layout/map_card_navigation_buttons_0".equals(tag)) {
            return new MapCardNavigationButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_card_navigation_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIASTREAMCHIPLAYOUT: {
          if ("layout/mediastream_chip_layout_0".equals(tag)) {
            return new MediastreamChipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mediastream_chip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONITEM: {
          if ("layout/navigation_item_0".equals(tag)) {
            return new NavigationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICEFILTER: {
          if ("layout/price_filter_0".equals(tag)) {
            return new PriceFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_filter is invalid. Received: " + tag);
        }
        // The binding classes are constructed here with the component and the root view. Each
        // constructor receives the same view whose tag was just checked.
        case  LAYOUT_RESOLVEINFOVIEW: {
          if ("layout/resolve_info_view_0".equals(tag)) {
            return new ResolveInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resolve_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHDIALOGFRAGMENTLAYOUT: {
          if ("layout/search_dialog_fragment_layout_0".equals(tag)) {
            return new SearchDialogFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_dialog_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMLAYOUT: {
          if ("layout/search_item_layout_0".equals(tag)) {
            return new SearchItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLABELLAYOUT: {
          if ("layout/search_label_layout_0".equals(tag)) {
            return new SearchLabelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_label_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARESHEETLAYOUT: {
          if ("layout/share_sheet_layout_0".equals(tag)) {
            return new ShareSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNINUPSELL: {
          if ("layout/sign_in_upsell_0".equals(tag)) {
            return new SignInUpsellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_in_upsell is invalid. Received: " + tag);
        }
        case  LAYOUT_TOGGLEITEM: {
          if ("layout/toggle_item_0".equals(tag)) {
            return new ToggleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toggle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARASACTIONBAR: {
          if ("layout/toolbar_as_actionbar_0".equals(tag)) {
            return new ToolbarAsActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_as_actionbar is invalid. Received: " + tag);
        }
        // Matching is exact, so layout/toolbar_as_actionbar_0 does not satisfy this case even
        // though the v2 tag starts with it; the same holds the other way round in the case above.
        case  LAYOUT_TOOLBARASACTIONBARV2: {
          if ("layout/toolbar_as_actionbar_v2_0".equals(tag)) {
            return new ToolbarAsActionbarV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_as_actionbar_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VERTICALTEXTLISTVIEW: {
          if ("layout/vertical_text_listview_0".equals(tag)) {
            return new VerticalTextListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_text_listview is invalid. Received: " + tag);
        }
        // layout/webview_with_toolbar_0 also begins with the webview name, but it fails this exact
        // comparison and is handled only by the next case.
        case  LAYOUT_WEBVIEW: {
          if ("layout/webview_0".equals(tag)) {
            return new WebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWWITHTOOLBAR: {
          if ("layout/webview_with_toolbar_0".equals(tag)) {
            return new WebviewWithToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_with_toolbar is invalid. Received: " + tag);
        }
        // This case sits last, like its constant; Java switch matching does not depend on the
        // order of the cases.
        case  LAYOUT_AVATARTOOLBARLAYOUT: {
          if ("layout/avatar_toolbar_layout_0".equals(tag)) {
            return new AvatarToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avatar_toolbar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the layout id is not one of this module's
    // 28 layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Resolution works as in the single-view overload: an unknown layout id gives 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a null tag throws before the switch is reached.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for any of the 28 known layouts this overload returns null
      // once a tag is present. No layout here is bound from an array of root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart and must treat 0 as "not found".
    if (tag == null) {
      return 0;
    }
    // For example, layout/price_filter_0 yields R.layout.price_filter, while a tag with a
    // different suffix such as layout/price_filter_1 is not in the map and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing; unboxing a missing (null) Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 4 resolve to names. Any other id, including a negative one, returns null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below. A new list and new mapper instances are
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This is the data-binding library's own base-adapters mapper. The next two are the mappers of
    // two other modules in this app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a separate nested class, its static table is built only when convertBrIdToString first
   * reads sKeys, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to the name _all, and ids 1 to 4 follow the remaining names in alphabetical
      // order. The capacity of 5 equals the number of entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "listener");
      sKeys.put(3, "mode");
      sKeys.put(4, "model");
    }
  }

  /**
   * This holder is initialised lazily on the first getLayoutId call. Its tags are the same strings
   * that getDataBinder compares against, so a tag accepted there maps back here to the resource id
   * used to reach that case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 28 rounds up to a table of 32, with a resize threshold of 24 at the
     * default load factor of 0.75. Filling all 28 entries therefore causes one resize. The
     * capacity is a sizing hint, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // The fully qualified R resolves to the same class as the unqualified R used in the other
      // lookup, since both are in this package.
      sKeys.put("layout/activity_title_image_0", com.galvedex.android.ui.base.R.layout.activity_title_image);
      sKeys.put("layout/activity_title_text_0", com.galvedex.android.ui.base.R.layout.activity_title_text);
      sKeys.put("layout/add_my_coshopper_layout_0", com.galvedex.android.ui.base.R.layout.add_my_coshopper_layout);
      sKeys.put("layout/centered_toolbar_as_actionbar_0", com.galvedex.android.ui.base.R.layout.centered_toolbar_as_actionbar);
      sKeys.put("layout/colored_centered_toolbar_as_actionbar_0", com.galvedex.android.ui.base.R.layout.colored_centered_toolbar_as_actionbar);
      sKeys.put("layout/disclaimer_view_layout_0", com.galvedex.android.ui.base.R.layout.disclaimer_view_layout);
      sKeys.put("layout/filter_toolbar_as_actionbar_0", com.galvedex.android.ui.base.R.layout.filter_toolbar_as_actionbar);
      sKeys.put("layout/homeinfocard_content_0", com.galvedex.android.ui.base.R.layout.homeinfocard_content);
      sKeys.put("layout/homeinfocard_unit_group_0", com.galvedex.android.ui.base.R.layout.homeinfocard_unit_group);
      sKeys.put("layout/homes_list_bucket_label_v2_0", com.galvedex.android.ui.base.R.layout.homes_list_bucket_label_v2);
      sKeys.put("layout/kingfisher_filter_price_layout_0", com.galvedex.android.ui.base.R.layout.kingfisher_filter_price_layout);
      sKeys.put("layout/map_card_navigation_buttons_0", com.galvedex.android.ui.base.R.layout.map_card_navigation_buttons);
      sKeys.put("layout/mediastream_chip_layout_0", com.galvedex.android.ui.base.R.layout.mediastream_chip_layout);
      sKeys.put("layout/navigation_item_0", com.galvedex.android.ui.base.R.layout.navigation_item);
      sKeys.put("layout/price_filter_0", com.galvedex.android.ui.base.R.layout.price_filter);
      sKeys.put("layout/resolve_info_view_0", com.galvedex.android.ui.base.R.layout.resolve_info_view);
      sKeys.put("layout/search_dialog_fragment_layout_0", com.galvedex.android.ui.base.R.layout.search_dialog_fragment_layout);
      sKeys.put("layout/search_item_layout_0", com.galvedex.android.ui.base.R.layout.search_item_layout);
      sKeys.put("layout/search_label_layout_0", com.galvedex.android.ui.base.R.layout.search_label_layout);
      sKeys.put("layout/share_sheet_layout_0", com.galvedex.android.ui.base.R.layout.share_sheet_layout);
      sKeys.put("layout/sign_in_upsell_0", com.galvedex.android.ui.base.R.layout.sign_in_upsell);
      sKeys.put("layout/toggle_item_0", com.galvedex.android.ui.base.R.layout.toggle_item);
      sKeys.put("layout/toolbar_as_actionbar_0", com.galvedex.android.ui.base.R.layout.toolbar_as_actionbar);
      sKeys.put("layout/toolbar_as_actionbar_v2_0", com.galvedex.android.ui.base.R.layout.toolbar_as_actionbar_v2);
      sKeys.put("layout/vertical_text_listview_0", com.galvedex.android.ui.base.R.layout.vertical_text_listview);
      sKeys.put("layout/webview_0", com.galvedex.android.ui.base.R.layout.webview);
      sKeys.put("layout/webview_with_toolbar_0", com.galvedex.android.ui.base.R.layout.webview_with_toolbar);
      sKeys.put("layout/avatar_toolbar_layout_0", com.galvedex.android.ui.base.R.layout.avatar_toolbar_layout);
    }
  }
}
