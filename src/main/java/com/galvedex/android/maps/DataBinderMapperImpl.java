/*
 * Maps layout resource ids and view tags to the binding classes for this module's layouts.
 * getDataBinder turns the layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, then
 * matches the root view's tag string to choose the binding class, so one layout can have several
 * variants, as map_base does. getLayoutId goes the other way, from tag to layout id, through a
 * separate table, and convertBrIdToString names binding variable ids. collectDependencies lists
 * the mappers of other packages and of the library's base adapters.
 */
package com.galvedex.android.maps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.maps.databinding.ActivityHdpMapBindingImpl;
import com.galvedex.android.maps.databinding.AmenityHomeMarkerInfoWindowBindingImpl;
import com.galvedex.android.maps.databinding.BaseMapFragmentBindingImpl;
import com.galvedex.android.maps.databinding.HdpMapHomeMarkerInfoWindowBindingImpl;
import com.galvedex.android.maps.databinding.HomesmapCardviewLayoutBindingImpl;
import com.galvedex.android.maps.databinding.HomesmapLayoutSharedBindingImpl;
import com.galvedex.android.maps.databinding.HomesmapViewGoogleV22BindingImpl;
import com.galvedex.android.maps.databinding.MapBaseBindingImpl;
import com.galvedex.android.maps.databinding.MapBaseBindingXlargeImpl;
import com.galvedex.android.maps.databinding.MapCardPaginationItemBindingImpl;
import com.galvedex.android.maps.databinding.SchooldetailsBindingImpl;
import com.galvedex.android.maps.databinding.SearchExpandedLayoutV2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table is static and filled in a static initializer, so all instances share them and
 * an instance holds no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Keyed by layout resource id; the values are the case labels of the switch in
    * getDataBinder(View), so the two must stay in step.
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

   static {
      // The block runs once, at class initialization, so the table is full before any
      // getDataBinder call reads it.
      ReaperInternal.logMethodEntry(-5931900546834934975L);
      // Maps a layout resource id to a local index from 1 to 11. SparseIntArray.get returns 0 for
      // a missing key, so 0 means the layout is not from this module.
      INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);
      // Adding a layout needs both a new index here and a matching case in getDataBinder.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hdp_map, 1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_map_fragment, 2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hdp_map_home_marker_info_window, 3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homesmap_cardview_layout, 4);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homesmap_layout_shared, 5);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homesmap_view_google_v22, 6);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_base, 7);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_card_pagination_item, 8);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schooldetails, 9);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_expanded_layout_v2, 10);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amenity_home_marker_info_window, 11);
   }

   public DataBinderMapperImpl() {
      super();
      ReaperInternal.logMethodEntry(-5931900546834934975L);
   }

   /**
    * Builds the binding for one root view inflated from layoutId: the index picks the layout, and
    * the view's tag, which names the layout folder and variant, picks the class. A missing tag
    * throws RuntimeException and an unmatched tag throws IllegalArgumentException. Example:
    * R.layout.map_base gives index 7, and the tag "layout-xlarge/map_base_0" returns
    * MapBaseBindingXlargeImpl.
    */
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // An index of 0 goes straight to the null return, so the tag is never read.
      if (localizedLayoutId > 0) {
         // The tag is read only for this module's layouts, so untagged views of other layouts
         // never throw here.
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            switch(localizedLayoutId) {
            case 1:
               // equals is called on the literal, so a tag that is not a String, or any other
               // string, fails the match and falls through to the throw.
               if ("layout/activity_hdp_map_0".equals(tag)) {
                  return new ActivityHdpMapBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for activity_hdp_map is invalid. Received: " + tag);
            case 2:
               if ("layout/base_map_fragment_0".equals(tag)) {
                  return new BaseMapFragmentBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for base_map_fragment is invalid. Received: " + tag);
            case 3:
               if ("layout/hdp_map_home_marker_info_window_0".equals(tag)) {
                  return new HdpMapHomeMarkerInfoWindowBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for hdp_map_home_marker_info_window is invalid. Received: " + tag);
            case 4:
               if ("layout/homesmap_cardview_layout_0".equals(tag)) {
                  return new HomesmapCardviewLayoutBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for homesmap_cardview_layout is invalid. Received: " + tag);
            case 5:
               if ("layout/homesmap_layout_shared_0".equals(tag)) {
                  return new HomesmapLayoutSharedBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for homesmap_layout_shared is invalid. Received: " + tag);
            case 6:
               if ("layout/homesmap_view_google_v22_0".equals(tag)) {
                  return new HomesmapViewGoogleV22BindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for homesmap_view_google_v22 is invalid. Received: " + tag);
            case 7:
               // map_base is the only layout here with two tags: the default folder gives
               // MapBaseBindingImpl and the xlarge folder gives MapBaseBindingXlargeImpl.
               if ("layout/map_base_0".equals(tag)) {
                  return new MapBaseBindingImpl(component, view);
               } else if ("layout-xlarge/map_base_0".equals(tag)) {
                  return new MapBaseBindingXlargeImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for map_base is invalid. Received: " + tag);
            case 8:
               if ("layout/map_card_pagination_item_0".equals(tag)) {
                  return new MapCardPaginationItemBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for map_card_pagination_item is invalid. Received: " + tag);
            case 9:
               if ("layout/schooldetails_0".equals(tag)) {
                  return new SchooldetailsBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for schooldetails is invalid. Received: " + tag);
            case 10:
               if ("layout/search_expanded_layout_v2_0".equals(tag)) {
                  return new SearchExpandedLayoutV2BindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for search_expanded_layout_v2 is invalid. Received: " + tag);
            case 11:
               if ("layout/amenity_home_marker_info_window_0".equals(tag)) {
                  return new AmenityHomeMarkerInfoWindowBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for amenity_home_marker_info_window is invalid. Received: " + tag);
            // The lookup only holds 1 to 11, so this branch is reached only if the table and this
            // switch drift apart.
            default:
               return null;
            }
         }
      } else {
         // A null result tells the caller that this mapper has no binding for layoutId.
         return null;
      }
   }

   /**
    * Never builds a binding. It throws RuntimeException only for a known layout whose first view
    * has no tag; a null or empty array, an unknown layout or a tagged views[0] all return null.
    */
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      if (views != null && views.length != 0) {
         if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }
      }
      return null;
   }

   /**
    * Turns a view tag into its layout resource id, so both map_base tags give R.layout.map_base; a
    * null or unknown tag returns 0.
    */
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         // The first access here initializes InnerLayoutIdLookup and fills its map, so the map is
         // built only when a tag lookup is first needed.
         Integer tmpVal = (Integer)InnerLayoutIdLookup.sKeys.get(tag);
         // The Integer is unboxed only after the null check, so a missing key yields 0 instead of
         // a NullPointerException.
         return tmpVal == null ? 0 : tmpVal;
      }
   }

   /**
    * Returns the name of a binding variable id, such as "listener" for 4. SparseArray.get returns
    * null for an id with no entry.
    */
   public String convertBrIdToString(int id) {
      String tmpVal = (String)InnerBrLookup.sKeys.get(id);
      return tmpVal;
   }

   /**
    * Each call builds a new list of 14 new mapper instances, the library's base adapters mapper
    * first; the capacity matches the number added.
    */
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList(14);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.galvedex.android.data.buildinginfo.DataBinderMapperImpl());
      result.add(new com.galvedex.android.data.homesearchfilter.DataBinderMapperImpl());
      result.add(new com.galvedex.android.data.legacy.DataBinderMapperImpl());
      result.add(new com.galvedex.android.data.persistence.DataBinderMapperImpl());
      result.add(new com.galvedex.android.permissions.DataBinderMapperImpl());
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
    * A holder class, so its table is filled on first access from convertBrIdToString and not when
    * the outer class is initialized.
    */
   private static class InnerBrLookup {
      static final SparseArray<String> sKeys = new SparseArray(11);

      static {
         ReaperInternal.logMethodEntry(-5194832093806223292L);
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

   private static class InnerLayoutIdLookup {
      /**
       * 12 entries for 11 layouts, because map_base has two tags.
       */
      static final HashMap<String, Integer> sKeys = new HashMap(12);

      static {
         ReaperInternal.logMethodEntry(-9058968197078841464L);
         sKeys.put("layout/activity_hdp_map_0", R.layout.activity_hdp_map);
         sKeys.put("layout/base_map_fragment_0", R.layout.base_map_fragment);
         sKeys.put("layout/hdp_map_home_marker_info_window_0", R.layout.hdp_map_home_marker_info_window);
         sKeys.put("layout/homesmap_cardview_layout_0", R.layout.homesmap_cardview_layout);
         sKeys.put("layout/homesmap_layout_shared_0", R.layout.homesmap_layout_shared);
         sKeys.put("layout/homesmap_view_google_v22_0", R.layout.homesmap_view_google_v22);
         sKeys.put("layout/map_base_0", R.layout.map_base);
         // The xlarge tag maps to the same id as the default tag, so getLayoutId cannot tell the
         // variants apart; only getDataBinder does, through the tag.
         sKeys.put("layout-xlarge/map_base_0", R.layout.map_base);
         sKeys.put("layout/map_card_pagination_item_0", R.layout.map_card_pagination_item);
         sKeys.put("layout/schooldetails_0", R.layout.schooldetails);
         sKeys.put("layout/search_expanded_layout_v2_0", R.layout.search_expanded_layout_v2);
         sKeys.put("layout/amenity_home_marker_info_window_0", R.layout.amenity_home_marker_info_window);
      }
   }
}
