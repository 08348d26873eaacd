/*
 * Resolves Android data binding requests for this module's layouts. A platform layout resource id
 * is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. That index then
 * selects which generated binding class is built for an inflated view, while the view's tag, a
 * fixed string of resource folder and layout name, picks the variant or causes a throw when it
 * fits neither. getLayoutId turns a tag back into a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. All tables
 * are static, filled once in static initializers and only read afterwards, and collectDependencies
 * returns newly built mappers of other packages.
 */
package com.galvedex.android.re.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.databinding.EachTabLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.FragmentEmbeddedTourLeftHdpCtaV2BindingImpl;
import com.galvedex.android.re.ui.databinding.FragmentEmbeddedTourRightHdpCtaV2BindingImpl;
import com.galvedex.android.re.ui.databinding.FragmentFullScreenInstantOfferCarouselBindingImpl;
import com.galvedex.android.re.ui.databinding.FragmentInstantOfferCarouselBindingImpl;
import com.galvedex.android.re.ui.databinding.FragmentTourLeftHdpCtaV2BindingImpl;
import com.galvedex.android.re.ui.databinding.FragmentTourRightHdpCtaV2BindingImpl;
import com.galvedex.android.re.ui.databinding.HomesfilterFragmentBindingImpl;
import com.galvedex.android.re.ui.databinding.MediastreamHomedetailsLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.ModalBalWebviewBindingImpl;
import com.galvedex.android.re.ui.databinding.MoreScreenFragmentLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.NativeBdpHeaderLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.NativeBdpLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.OwnerviewHomedetailsLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.PhotoUploadBindingImpl;
import com.galvedex.android.re.ui.databinding.RealEstateMapFragmentBindingImpl;
import com.galvedex.android.re.ui.databinding.RealEstateMapFragmentMapBindingImpl;
import com.galvedex.android.re.ui.databinding.RealEstateMapFragmentPagerAndDrawerBindingImpl;
import com.galvedex.android.re.ui.databinding.RealEstateMapFragmentPagerAndDrawerBindingLandImpl;
import com.galvedex.android.re.ui.databinding.SearchTabContainerLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.UpdatesTabCollectionsSectionHeaderBindingImpl;
import com.galvedex.android.re.ui.databinding.UpdatesTabPropertyItemBindingImpl;
import com.galvedex.android.re.ui.databinding.BlogpostBindingImpl;
import com.galvedex.android.re.ui.databinding.FragmentContactCtaCarouselBindingImpl;
import com.galvedex.android.re.ui.databinding.TemplatedHomedetailsLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.HomeslistFragmentBindingImpl;
import com.galvedex.android.re.ui.databinding.HomesfilterDriveTimeBindingImpl;
import com.galvedex.android.re.ui.databinding.YourhomeupsellBindingImpl;
import com.galvedex.android.re.ui.databinding.CoshoppingModuleLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.HomeslistFragmentV2BindingImpl;
import com.galvedex.android.re.ui.databinding.UpdatesTabCollectionItemBindingImpl;
import com.galvedex.android.re.ui.databinding.UpdatesTabPropertyLoadingPlaceholderBindingImpl;
import com.galvedex.android.re.ui.databinding.FragmentHomeSearchListBindingImpl;
import com.galvedex.android.re.ui.databinding.AgentfilterFragmentBindingImpl;
import com.galvedex.android.re.ui.databinding.LeaderboardListFragmentBindingImpl;
import com.galvedex.android.re.ui.databinding.FragmentFullScreenContactCtaCarouselBindingImpl;
import com.galvedex.android.re.ui.databinding.PhotoSlideBindingImpl;
import com.galvedex.android.re.ui.databinding.FragmentFullScreenVideoCarouselBindingImpl;
import com.galvedex.android.re.ui.databinding.OwnerviewHdpHeaderLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.FragmentNativeBuildingMediaStreamBindingImpl;
import com.galvedex.android.re.ui.databinding.RenterHubWebviewFragmentWithToolbarBindingImpl;
import com.galvedex.android.re.ui.databinding.OnboardingRentalAmenitiesLayoutBindingImpl;
import com.galvedex.android.re.ui.databinding.PersonalNoteEditBindingImpl;
import com.galvedex.android.re.ui.databinding.FragmentFullScreenVirtualTourBindingImpl;
import com.galvedex.android.re.ui.databinding.UpdatesTabCollectionsEmptyBindingImpl;
import com.galvedex.android.re.ui.databinding.AmenityCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout resource ids and view tags of com.galvedex.android.re.ui to their binding classes.
 * The related mappers are listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not a
   * layout of this module".
   */
  private static final int LAYOUT_EACHTABLAYOUT = 1;

  /**
   * Constants 1 to 45 are consecutive, one per layout. Each one must appear both as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP and as a case label in getDataBinder. A constant with no put is
   * never found, and a put with no case falls out of the switch and returns null.
   */
  private static final int LAYOUT_FRAGMENTEMBEDDEDTOURLEFTHDPCTAV2 = 2;

  private static final int LAYOUT_FRAGMENTEMBEDDEDTOURRIGHTHDPCTAV2 = 3;

  private static final int LAYOUT_FRAGMENTFULLSCREENINSTANTOFFERCAROUSEL = 4;

  private static final int LAYOUT_FRAGMENTINSTANTOFFERCAROUSEL = 5;

  private static final int LAYOUT_FRAGMENTTOURLEFTHDPCTAV2 = 6;

  private static final int LAYOUT_FRAGMENTTOURRIGHTHDPCTAV2 = 7;

  private static final int LAYOUT_HOMESFILTERFRAGMENT = 8;

  private static final int LAYOUT_MEDIASTREAMHOMEDETAILSLAYOUT = 9;

  private static final int LAYOUT_MODALBALWEBVIEW = 10;

  private static final int LAYOUT_MORESCREENFRAGMENTLAYOUT = 11;

  private static final int LAYOUT_NATIVEBDPHEADERLAYOUT = 12;

  private static final int LAYOUT_NATIVEBDPLAYOUT = 13;

  private static final int LAYOUT_OWNERVIEWHOMEDETAILSLAYOUT = 14;

  private static final int LAYOUT_PHOTOUPLOAD = 15;

  private static final int LAYOUT_REALESTATEMAPFRAGMENT = 16;

  private static final int LAYOUT_REALESTATEMAPFRAGMENTMAP = 17;

  /**
   * The only layout here with two tag variants, the default folder and layout-land. Both share
   * this single local id and one resource id, and the view tag decides which binding class is
   * built.
   */
  private static final int LAYOUT_REALESTATEMAPFRAGMENTPAGERANDDRAWER = 18;

  private static final int LAYOUT_SEARCHTABCONTAINERLAYOUT = 19;

  private static final int LAYOUT_UPDATESTABCOLLECTIONSSECTIONHEADER = 20;

  private static final int LAYOUT_UPDATESTABPROPERTYITEM = 21;

  private static final int LAYOUT_BLOGPOST = 22;

  private static final int LAYOUT_FRAGMENTCONTACTCTACAROUSEL = 23;

  private static final int LAYOUT_FRAGMENTFULLSCREENCONTACTCTACAROUSEL = 24;

  private static final int LAYOUT_PHOTOSLIDE = 25;

  private static final int LAYOUT_FRAGMENTFULLSCREENVIDEOCAROUSEL = 26;

  private static final int LAYOUT_OWNERVIEWHDPHEADERLAYOUT = 27;

  private static final int LAYOUT_FRAGMENTNATIVEBUILDINGMEDIASTREAM = 28;

  private static final int LAYOUT_RENTERHUBWEBVIEWFRAGMENTWITHTOOLBAR = 29;

  private static final int LAYOUT_ONBOARDINGRENTALAMENITIESLAYOUT = 30;

  private static final int LAYOUT_PERSONALNOTEEDIT = 31;

  private static final int LAYOUT_FRAGMENTFULLSCREENVIRTUALTOUR = 32;

  private static final int LAYOUT_UPDATESTABCOLLECTIONSEMPTY = 33;

  private static final int LAYOUT_AMENITYCARD = 34;

  private static final int LAYOUT_TEMPLATEDHOMEDETAILSLAYOUT = 35;

  private static final int LAYOUT_LEADERBOARDLISTFRAGMENT = 36;

  private static final int LAYOUT_AGENTFILTERFRAGMENT = 37;

  private static final int LAYOUT_HOMESLISTFRAGMENT = 38;

  private static final int LAYOUT_HOMESFILTERDRIVETIME = 39;

  private static final int LAYOUT_YOURHOMEUPSELL = 40;

  private static final int LAYOUT_COSHOPPINGMODULELAYOUT = 41;

  private static final int LAYOUT_HOMESLISTFRAGMENTV2 = 42;

  private static final int LAYOUT_UPDATESTABCOLLECTIONITEM = 43;

  private static final int LAYOUT_UPDATESTABPROPERTYLOADINGPLACEHOLDER = 44;

  /**
   * Highest local id, 45, which equals both the number of puts into INTERNAL_LAYOUT_ID_LOOKUP and
   * the capacity given to it.
   */
  private static final int LAYOUT_FRAGMENTHOMESEARCHLIST = 45;

  /**
   * Keyed by the R.layout resource id, whose values are assigned at build time and are not small,
   * and valued by the local id 1 to 45. SparseIntArray keeps its keys sorted and finds them by
   * binary search over the 45 keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // Initial capacity 45 matches the 45 puts below, so the array does not grow while it is being
    // filled.
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);
    // Each put ties one R.layout id to its constant. Because put replaces an earlier value for the
    // same key, two layouts sharing a resource id would keep only the last mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.each_tab_layout, LAYOUT_EACHTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.fragment_embedded_tour_left_hdp_cta_v2, LAYOUT_FRAGMENTEMBEDDEDTOURLEFTHDPCTAV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.fragment_embedded_tour_right_hdp_cta_v2, LAYOUT_FRAGMENTEMBEDDEDTOURRIGHTHDPCTAV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.fragment_full_screen_instant_offer_carousel, LAYOUT_FRAGMENTFULLSCREENINSTANTOFFERCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.fragment_instant_offer_carousel, LAYOUT_FRAGMENTINSTANTOFFERCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.fragment_tour_left_hdp_cta_v2, LAYOUT_FRAGMENTTOURLEFTHDPCTAV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.fragment_tour_right_hdp_cta_v2, LAYOUT_FRAGMENTTOURRIGHTHDPCTAV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.homesfilter_fragment, LAYOUT_HOMESFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.mediastream_homedetails_layout, LAYOUT_MEDIASTREAMHOMEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.modal_bal_webview, LAYOUT_MODALBALWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.more_screen_fragment_layout, LAYOUT_MORESCREENFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.native_bdp_header_layout, LAYOUT_NATIVEBDPHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.native_bdp_layout, LAYOUT_NATIVEBDPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.ownerview_homedetails_layout, LAYOUT_OWNERVIEWHOMEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.photo_upload, LAYOUT_PHOTOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.real_estate_map_fragment, LAYOUT_REALESTATEMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.real_estate_map_fragment_map, LAYOUT_REALESTATEMAPFRAGMENTMAP);
    // Only one entry exists for the pager-and-drawer layout. Its landscape variant has the same
    // R.layout id, so the variant is not visible here and is told apart later by the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.real_estate_map_fragment_pager_and_drawer, LAYOUT_REALESTATEMAPFRAGMENTPAGERANDDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.search_tab_container_layout, LAYOUT_SEARCHTABCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.updates_tab_collections_section_header, LAYOUT_UPDATESTABCOLLECTIONSSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.updates_tab_property_item, LAYOUT_UPDATESTABPROPERTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.blogpost, LAYOUT_BLOGPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.fragment_contact_cta_carousel, LAYOUT_FRAGMENTCONTACTCTACAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.fragment_full_screen_contact_cta_carousel, LAYOUT_FRAGMENTFULLSCREENCONTACTCTACAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.photo_slide, LAYOUT_PHOTOSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.fragment_full_screen_video_carousel, LAYOUT_FRAGMENTFULLSCREENVIDEOCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.ownerview_hdp_header_layout, LAYOUT_OWNERVIEWHDPHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.fragment_native_building_media_stream, LAYOUT_FRAGMENTNATIVEBUILDINGMEDIASTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.renter_hub_webview_fragment_with_toolbar, LAYOUT_RENTERHUBWEBVIEWFRAGMENTWITHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.onboarding_rental_amenities_layout, LAYOUT_ONBOARDINGRENTALAMENITIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.personal_note_edit, LAYOUT_PERSONALNOTEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.fragment_full_screen_virtual_tour, LAYOUT_FRAGMENTFULLSCREENVIRTUALTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.updates_tab_collections_empty, LAYOUT_UPDATESTABCOLLECTIONSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.amenity_card, LAYOUT_AMENITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.templated_homedetails_layout, LAYOUT_TEMPLATEDHOMEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.leaderboard_list_fragment, LAYOUT_LEADERBOARDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.agentfilter_fragment, LAYOUT_AGENTFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.homeslist_fragment, LAYOUT_HOMESLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.homesfilter_drive_time, LAYOUT_HOMESFILTERDRIVETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.yourhomeupsell, LAYOUT_YOURHOMEUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.coshopping_module_layout, LAYOUT_COSHOPPINGMODULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.homeslist_fragment_v2, LAYOUT_HOMESLISTFRAGMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.updates_tab_collection_item, LAYOUT_UPDATESTABCOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.updates_tab_property_loading_placeholder, LAYOUT_UPDATESTABPROPERTYLOADINGPLACEHOLDER);
    // Last put. The order of the puts does not affect lookups, since the array sorts itself by
    // key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.re.ui.R.layout.fragment_home_search_list, LAYOUT_FRAGMENTHOMESEARCHLIST);
  }

  /**
   * Takes no arguments and holds no instance state; every table this class reads is static.
   */
  public DataBinderMapperImpl() {
    super();
  }

  /**
   * Builds the binding for a single inflated root view and returns a new binding object on every
   * call, never a cached one. It returns null when layoutId is not one of this module's layouts.
   * It throws RuntimeException when a known layout's view has no tag, and IllegalArgumentException
   * when the tag matches no variant of that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table yields 0. That fails the test below and leads straight to
    // return null without touching the view, so views of layouts owned elsewhere are never read
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is > 0 because 0 is the missing-key value and every stored value is positive.
    if(localizedLayoutId > 0) {
      // getTag returns an Object that is only compared with String literals through equals. A tag
      // of any other type therefore never matches and ends in the IllegalArgumentException of its
      // case.
      final Object tag = view.getTag();
      // The null check comes before the switch, so a missing tag gives this generic
      // RuntimeException rather than the message of a particular layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Tags take the form "<resource folder>/<layout name>_0"; the folder picks the variant.
      switch(localizedLayoutId) {
        // Each case compares the tag with its expected literal, returns a new binding built from
        // component and view on a match, and otherwise throws, so no case falls through into the
        // next. For example, R.layout.each_tab_layout gives local id 1, and only the tag
        // layout/each_tab_layout_0 produces an EachTabLayoutBindingImpl.
        case  LAYOUT_EACHTABLAYOUT: {
          // The literal is written first, so equals is called on a known non-null String. The tag
          // was already checked for null above.
          if("layout/each_tab_layout_0".equals(tag)) {
            return new EachTabLayoutBindingImpl(component, view);
          }
          // The message includes the received tag. That shows which layout a mismatched view was
          // really inflated from when it arrives with the id of another.
          throw new IllegalArgumentException("The tag for each_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMBEDDEDTOURLEFTHDPCTAV2: {
          if("layout/fragment_embedded_tour_left_hdp_cta_v2_0".equals(tag)) {
            return new FragmentEmbeddedTourLeftHdpCtaV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_embedded_tour_left_hdp_cta_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMBEDDEDTOURRIGHTHDPCTAV2: {
          if("layout/fragment_embedded_tour_right_hdp_cta_v2_0".equals(tag)) {
            return new FragmentEmbeddedTourRightHdpCtaV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_embedded_tour_right_hdp_cta_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREENINSTANTOFFERCAROUSEL: {
          if("layout/fragment_full_screen_instant_offer_carousel_0".equals(tag)) {
            return new FragmentFullScreenInstantOfferCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_instant_offer_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTOFFERCAROUSEL: {
          if("layout/fragment_instant_offer_carousel_0".equals(tag)) {
            return new FragmentInstantOfferCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_offer_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURLEFTHDPCTAV2: {
          if("layout/fragment_tour_left_hdp_cta_v2_0".equals(tag)) {
            return new FragmentTourLeftHdpCtaV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tour_left_hdp_cta_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURRIGHTHDPCTAV2: {
          if("layout/fragment_tour_right_hdp_cta_v2_0".equals(tag)) {
            return new FragmentTourRightHdpCtaV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tour_right_hdp_cta_v2 is invalid. Received: " + tag);
        }
        // A matching tag is exact and case sensitive: homesfilter_fragment_0 under layout/
        // matches, while the same name under any other folder prefix throws below.
        case  LAYOUT_HOMESFILTERFRAGMENT: {
          if("layout/homesfilter_fragment_0".equals(tag)) {
            return new HomesfilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homesfilter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIASTREAMHOMEDETAILSLAYOUT: {
          if("layout/mediastream_homedetails_layout_0".equals(tag)) {
            return new MediastreamHomedetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mediastream_homedetails_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALBALWEBVIEW: {
          if("layout/modal_bal_webview_0".equals(tag)) {
            return new ModalBalWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_bal_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_MORESCREENFRAGMENTLAYOUT: {
          if("layout/more_screen_fragment_layout_0".equals(tag)) {
            return new MoreScreenFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_screen_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEBDPHEADERLAYOUT: {
          if("layout/native_bdp_header_layout_0".equals(tag)) {
            return new NativeBdpHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_bdp_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEBDPLAYOUT: {
          if("layout/native_bdp_layout_0".equals(tag)) {
            return new NativeBdpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_bdp_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OWNERVIEWHOMEDETAILSLAYOUT: {
          if("layout/ownerview_homedetails_layout_0".equals(tag)) {
            return new OwnerviewHomedetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ownerview_homedetails_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOUPLOAD: {
          if("layout/photo_upload_0".equals(tag)) {
            return new PhotoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_REALESTATEMAPFRAGMENT: {
          if("layout/real_estate_map_fragment_0".equals(tag)) {
            return new RealEstateMapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_estate_map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REALESTATEMAPFRAGMENTMAP: {
          if("layout/real_estate_map_fragment_map_0".equals(tag)) {
            return new RealEstateMapFragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_estate_map_fragment_map is invalid. Received: " + tag);
        }
        // Traced example: R.layout.real_estate_map_fragment_pager_and_drawer maps to 18. A tag of
        // layout/real_estate_map_fragment_pager_and_drawer_0 returns
        // RealEstateMapFragmentPagerAndDrawerBindingImpl, a tag of
        // layout-land/real_estate_map_fragment_pager_and_drawer_0 returns the Land class, and any
        // other tag throws.
        case  LAYOUT_REALESTATEMAPFRAGMENTPAGERANDDRAWER: {
          if("layout/real_estate_map_fragment_pager_and_drawer_0".equals(tag)) {
            return new RealEstateMapFragmentPagerAndDrawerBindingImpl(component, view);
          }
          // This check runs only when the default-folder literal did not match. Both classes take
          // the same component and view arguments, and callers receive either one through the
          // ViewDataBinding return type.
          if("layout-land/real_estate_map_fragment_pager_and_drawer_0".equals(tag)) {
            return new RealEstateMapFragmentPagerAndDrawerBindingLandImpl(component, view);
          }
          // Reached only when the tag matches neither folder, so the message names the layout but
          // not the folder that was expected.
          throw new IllegalArgumentException("The tag for real_estate_map_fragment_pager_and_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHTABCONTAINERLAYOUT: {
          if("layout/search_tab_container_layout_0".equals(tag)) {
            return new SearchTabContainerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_tab_container_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATESTABCOLLECTIONSSECTIONHEADER: {
          if("layout/updates_tab_collections_section_header_0".equals(tag)) {
            return new UpdatesTabCollectionsSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for updates_tab_collections_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATESTABPROPERTYITEM: {
          if("layout/updates_tab_property_item_0".equals(tag)) {
            return new UpdatesTabPropertyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for updates_tab_property_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOGPOST: {
          if("layout/blogpost_0".equals(tag)) {
            return new BlogpostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blogpost is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTCTACAROUSEL: {
          if("layout/fragment_contact_cta_carousel_0".equals(tag)) {
            return new FragmentContactCtaCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_cta_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREENCONTACTCTACAROUSEL: {
          if("layout/fragment_full_screen_contact_cta_carousel_0".equals(tag)) {
            return new FragmentFullScreenContactCtaCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_contact_cta_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOSLIDE: {
          if("layout/photo_slide_0".equals(tag)) {
            return new PhotoSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREENVIDEOCAROUSEL: {
          if("layout/fragment_full_screen_video_carousel_0".equals(tag)) {
            return new FragmentFullScreenVideoCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_video_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_OWNERVIEWHDPHEADERLAYOUT: {
          if("layout/ownerview_hdp_header_layout_0".equals(tag)) {
            return new OwnerviewHdpHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ownerview_hdp_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNATIVEBUILDINGMEDIASTREAM: {
          if("layout/fragment_native_building_media_stream_0".equals(tag)) {
            return new FragmentNativeBuildingMediaStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_native_building_media_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTERHUBWEBVIEWFRAGMENTWITHTOOLBAR: {
          if("layout/renter_hub_webview_fragment_with_toolbar_0".equals(tag)) {
            return new RenterHubWebviewFragmentWithToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for renter_hub_webview_fragment_with_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGRENTALAMENITIESLAYOUT: {
          if("layout/onboarding_rental_amenities_layout_0".equals(tag)) {
            return new OnboardingRentalAmenitiesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_rental_amenities_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALNOTEEDIT: {
          if("layout/personal_note_edit_0".equals(tag)) {
            return new PersonalNoteEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_note_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREENVIRTUALTOUR: {
          if("layout/fragment_full_screen_virtual_tour_0".equals(tag)) {
            return new FragmentFullScreenVirtualTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_virtual_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATESTABCOLLECTIONSEMPTY: {
          if("layout/updates_tab_collections_empty_0".equals(tag)) {
            return new UpdatesTabCollectionsEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for updates_tab_collections_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_AMENITYCARD: {
          if("layout/amenity_card_0".equals(tag)) {
            return new AmenityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amenity_card is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEDHOMEDETAILSLAYOUT: {
          if("layout/templated_homedetails_layout_0".equals(tag)) {
            return new TemplatedHomedetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for templated_homedetails_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LEADERBOARDLISTFRAGMENT: {
          if("layout/leaderboard_list_fragment_0".equals(tag)) {
            return new LeaderboardListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leaderboard_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENTFILTERFRAGMENT: {
          if("layout/agentfilter_fragment_0".equals(tag)) {
            return new AgentfilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agentfilter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESLISTFRAGMENT: {
          if("layout/homeslist_fragment_0".equals(tag)) {
            return new HomeslistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homeslist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESFILTERDRIVETIME: {
          if("layout/homesfilter_drive_time_0".equals(tag)) {
            return new HomesfilterDriveTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homesfilter_drive_time is invalid. Received: " + tag);
        }
        case  LAYOUT_YOURHOMEUPSELL: {
          if("layout/yourhomeupsell_0".equals(tag)) {
            return new YourhomeupsellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yourhomeupsell is invalid. Received: " + tag);
        }
        case  LAYOUT_COSHOPPINGMODULELAYOUT: {
          if("layout/coshopping_module_layout_0".equals(tag)) {
            return new CoshoppingModuleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coshopping_module_layout is invalid. Received: " + tag);
        }
        // homeslist_fragment_v2 is a separate resource with its own id, constant and tag, not a
        // variant of homeslist_fragment chosen by the tag check.
        case  LAYOUT_HOMESLISTFRAGMENTV2: {
          if("layout/homeslist_fragment_v2_0".equals(tag)) {
            return new HomeslistFragmentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homeslist_fragment_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATESTABCOLLECTIONITEM: {
          if("layout/updates_tab_collection_item_0".equals(tag)) {
            return new UpdatesTabCollectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for updates_tab_collection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATESTABPROPERTYLOADINGPLACEHOLDER: {
          if("layout/updates_tab_property_loading_placeholder_0".equals(tag)) {
            return new UpdatesTabPropertyLoadingPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for updates_tab_property_loading_placeholder is invalid. Received: " + tag);
        }
        // Last case, local id 45. The switch has a case for every value 1 to 45 that the lookup
        // can return, so a positive id always returns or throws inside the switch.
        case  LAYOUT_FRAGMENTHOMESEARCHLIST: {
          if("layout/fragment_home_search_list_0".equals(tag)) {
            return new FragmentHomeSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_search_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, for a layoutId this module does not own.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It returns null when views is null or
   * empty and when layoutId is not found here. For a known layout it only requires views[0] to
   * carry a tag, throwing RuntimeException if it does not, and otherwise still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout of this module is a merge layout, so a known layout only has its tag checked.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining elements of the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for all inputs it
    // accepts.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: maps a full tag such as layout/photo_upload_0 to
   * R.layout.photo_upload. It returns 0 for null and for any tag not in the table, so 0 means not
   * found and must not be used as a resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get needs an exact, case-sensitive match. A tag without the _0 suffix or with
    // another folder prefix returns null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, since unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable's name in InnerBrLookup. An id outside 0 to 25 is not in the
   * SparseArray and yields null, which is passed back unchanged. For example, 24 gives viewModel,
   * 25 gives homeCount and 26 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding 22 newly constructed mappers: the androidx base
   * adapters mapper first, then mappers of other packages in a fixed order. Capacity 22 matches
   * the 22 adds, so the list does not grow, and the ArrayList keeps the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.appshell.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
    result.add(new com.galvedex.android.debug.DataBinderMapperImpl());
    result.add(new com.galvedex.android.feature.app.settings.DataBinderMapperImpl());
    result.add(new com.galvedex.android.feature.claimhome.legacy.android.pub.DataBinderMapperImpl());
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
    result.add(new com.galvedex.android.updatestab.pub.DataBinderMapperImpl());
    result.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
    // Last of the 22 adds, and the only one outside the com.galvedex and androidx packages; its
    // position in the list follows the order of the adds above.
    result.add(new com.callano.android.touring.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids to names, ids 0 through 24, with 0 reserved for "_all"; the ids follow
   * com.galvedex.android.re.ui.BR.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by the int variable id. It is filled once in the static block and, within this
     * class, read only by convertBrIdToString.
     */
    static final SparseArray<String> sKeys;

    static {
      // Capacity 26 matches the 26 entries, ids 0 to 25. Each id is put once, so no put overwrites
      // another.
      sKeys = new SparseArray<String>(26);
      // Id 0, named _all, is data binding's id for all properties at once rather than for one
      // named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "collection");
      sKeys.put(2, "emptySection");
      sKeys.put(3, "filter");
      sKeys.put(4, "header");
      sKeys.put(5, "info");
      sKeys.put(6, "isKingfisherMoreFilter");
      sKeys.put(7, "isPswdMaxLenReqMet");
      sKeys.put(8, "isPswdMinLenReqMet");
      sKeys.put(9, "item");
      sKeys.put(10, "listener");
      sKeys.put(11, "mode");
      sKeys.put(12, "model");
      sKeys.put(13, "pswd");
      sKeys.put(14, "pswdHasLettersAndNumbers");
      sKeys.put(15, "pswdMatchesEmail");
      sKeys.put(16, "pswdStrngth");
      sKeys.put(17, "recTag");
      sKeys.put(18, "section");
      sKeys.put(19, "showLdqAttributes");
      sKeys.put(20, "showMultiFamily");
      sKeys.put(21, "showPswdStrength");
      sKeys.put(22, "tab");
      sKeys.put(23, "updatesTabViewModel");
      sKeys.put(24, "viewModel");
      // Id 25 is put last although the names before it are alphabetical. SparseArray keeps its
      // keys sorted itself, so the order of the puts does not affect lookups.
      sKeys.put(25, "homeCount");
    }

    /**
     * Private and empty; the class serves only as a holder for its static table.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * One entry per tag, 22 in all, each naming one of the layout resource ids above.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string and valued by the boxed R.layout id. Within this class it is
     * read only by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys;

    static {
      // There are 46 entries below for a requested capacity of 45. HashMap rounds 45 up to a table
      // of 64 slots with a resize threshold of 48 at the default load factor, so all 46 fit
      // without a resize.
      sKeys = new HashMap<String, Integer>(45);
      // Every tag that getDataBinder accepts has an entry here, so getLayoutId can invert any tag
      // that builds a binding.
      sKeys.put("layout/each_tab_layout_0", com.galvedex.android.re.ui.R.layout.each_tab_layout);
      sKeys.put("layout/fragment_embedded_tour_left_hdp_cta_v2_0", com.galvedex.android.re.ui.R.layout.fragment_embedded_tour_left_hdp_cta_v2);
      sKeys.put("layout/fragment_embedded_tour_right_hdp_cta_v2_0", com.galvedex.android.re.ui.R.layout.fragment_embedded_tour_right_hdp_cta_v2);
      sKeys.put("layout/fragment_full_screen_instant_offer_carousel_0", com.galvedex.android.re.ui.R.layout.fragment_full_screen_instant_offer_carousel);
      sKeys.put("layout/fragment_instant_offer_carousel_0", com.galvedex.android.re.ui.R.layout.fragment_instant_offer_carousel);
      sKeys.put("layout/fragment_tour_left_hdp_cta_v2_0", com.galvedex.android.re.ui.R.layout.fragment_tour_left_hdp_cta_v2);
      sKeys.put("layout/fragment_tour_right_hdp_cta_v2_0", com.galvedex.android.re.ui.R.layout.fragment_tour_right_hdp_cta_v2);
      sKeys.put("layout/homesfilter_fragment_0", com.galvedex.android.re.ui.R.layout.homesfilter_fragment);
      sKeys.put("layout/mediastream_homedetails_layout_0", com.galvedex.android.re.ui.R.layout.mediastream_homedetails_layout);
      sKeys.put("layout/modal_bal_webview_0", com.galvedex.android.re.ui.R.layout.modal_bal_webview);
      sKeys.put("layout/more_screen_fragment_layout_0", com.galvedex.android.re.ui.R.layout.more_screen_fragment_layout);
      sKeys.put("layout/native_bdp_header_layout_0", com.galvedex.android.re.ui.R.layout.native_bdp_header_layout);
      sKeys.put("layout/native_bdp_layout_0", com.galvedex.android.re.ui.R.layout.native_bdp_layout);
      sKeys.put("layout/ownerview_homedetails_layout_0", com.galvedex.android.re.ui.R.layout.ownerview_homedetails_layout);
      sKeys.put("layout/photo_upload_0", com.galvedex.android.re.ui.R.layout.photo_upload);
      sKeys.put("layout/real_estate_map_fragment_0", com.galvedex.android.re.ui.R.layout.real_estate_map_fragment);
      sKeys.put("layout/real_estate_map_fragment_map_0", com.galvedex.android.re.ui.R.layout.real_estate_map_fragment_map);
      // This default-folder tag and the layout-land tag on the next line map to the same resource
      // id. getLayoutId is therefore not one-to-one, and the variant cannot be recovered from its
      // result.
      sKeys.put("layout/real_estate_map_fragment_pager_and_drawer_0", com.galvedex.android.re.ui.R.layout.real_estate_map_fragment_pager_and_drawer);
      sKeys.put("layout-land/real_estate_map_fragment_pager_and_drawer_0", com.galvedex.android.re.ui.R.layout.real_estate_map_fragment_pager_and_drawer);
      sKeys.put("layout/search_tab_container_layout_0", com.galvedex.android.re.ui.R.layout.search_tab_container_layout);
      sKeys.put("layout/updates_tab_collections_section_header_0", com.galvedex.android.re.ui.R.layout.updates_tab_collections_section_header);
      sKeys.put("layout/updates_tab_property_item_0", com.galvedex.android.re.ui.R.layout.updates_tab_property_item);
      sKeys.put("layout/blogpost_0", com.galvedex.android.re.ui.R.layout.blogpost);
      sKeys.put("layout/fragment_contact_cta_carousel_0", com.galvedex.android.re.ui.R.layout.fragment_contact_cta_carousel);
      sKeys.put("layout/fragment_full_screen_contact_cta_carousel_0", com.galvedex.android.re.ui.R.layout.fragment_full_screen_contact_cta_carousel);
      sKeys.put("layout/photo_slide_0", com.galvedex.android.re.ui.R.layout.photo_slide);
      sKeys.put("layout/fragment_full_screen_video_carousel_0", com.galvedex.android.re.ui.R.layout.fragment_full_screen_video_carousel);
      sKeys.put("layout/ownerview_hdp_header_layout_0", com.galvedex.android.re.ui.R.layout.ownerview_hdp_header_layout);
      sKeys.put("layout/fragment_native_building_media_stream_0", com.galvedex.android.re.ui.R.layout.fragment_native_building_media_stream);
      sKeys.put("layout/renter_hub_webview_fragment_with_toolbar_0", com.galvedex.android.re.ui.R.layout.renter_hub_webview_fragment_with_toolbar);
      sKeys.put("layout/onboarding_rental_amenities_layout_0", com.galvedex.android.re.ui.R.layout.onboarding_rental_amenities_layout);
      sKeys.put("layout/personal_note_edit_0", com.galvedex.android.re.ui.R.layout.personal_note_edit);
      sKeys.put("layout/fragment_full_screen_virtual_tour_0", com.galvedex.android.re.ui.R.layout.fragment_full_screen_virtual_tour);
      sKeys.put("layout/updates_tab_collections_empty_0", com.galvedex.android.re.ui.R.layout.updates_tab_collections_empty);
      sKeys.put("layout/amenity_card_0", com.galvedex.android.re.ui.R.layout.amenity_card);
      sKeys.put("layout/templated_homedetails_layout_0", com.galvedex.android.re.ui.R.layout.templated_homedetails_layout);
      sKeys.put("layout/leaderboard_list_fragment_0", com.galvedex.android.re.ui.R.layout.leaderboard_list_fragment);
      sKeys.put("layout/agentfilter_fragment_0", com.galvedex.android.re.ui.R.layout.agentfilter_fragment);
      sKeys.put("layout/homeslist_fragment_0", com.galvedex.android.re.ui.R.layout.homeslist_fragment);
      sKeys.put("layout/homesfilter_drive_time_0", com.galvedex.android.re.ui.R.layout.homesfilter_drive_time);
      sKeys.put("layout/yourhomeupsell_0", com.galvedex.android.re.ui.R.layout.yourhomeupsell);
      sKeys.put("layout/coshopping_module_layout_0", com.galvedex.android.re.ui.R.layout.coshopping_module_layout);
      sKeys.put("layout/homeslist_fragment_v2_0", com.galvedex.android.re.ui.R.layout.homeslist_fragment_v2);
      sKeys.put("layout/updates_tab_collection_item_0", com.galvedex.android.re.ui.R.layout.updates_tab_collection_item);
      sKeys.put("layout/updates_tab_property_loading_placeholder_0", com.galvedex.android.re.ui.R.layout.updates_tab_property_loading_placeholder);
      // Last of the 46 entries. Each key is distinct, so no put replaces an earlier one.
      sKeys.put("layout/fragment_home_search_list_0", com.galvedex.android.re.ui.R.layout.fragment_home_search_list);
    }

    /**
     * Private and empty, like the other holder class; nothing constructs an instance and all
     * access goes through sKeys.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
