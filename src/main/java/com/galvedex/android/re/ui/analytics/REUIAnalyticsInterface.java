/*
 * Declares the analytics contract for the real estate UI. Each method is a tracking hook named for
 * one user action, screen view or notification, and an implementing class must report it. The
 * interface extends a base interface of the same simple name, and the default methods here call
 * its trackEvent and trackPageView with fixed category, action and label strings, so those
 * defaults are the only behavior in this file. Every other method is abstract and leaves event
 * naming and payload to the implementation, which receives whatever Activity, CustomVariable map
 * or KeystoneEvent builder the caller passes. The interface holds no state and imposes no order on
 * its calls.
 */
package com.galvedex.android.re.ui.analytics;

import android.app.Activity;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.data.AutocompleteV3Result;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.re.ui.controller.TabLayoutController;
import com.galvedex.android.ui.base.rental.RentalAmenity;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.webservices.analytics.KeystoneEvent;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Analytics tracking calls used by the real estate UI.
 */
public interface REUIAnalyticsInterface extends com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface {

    /**
     * The upload click and upload success hooks are independent calls. Nothing here ties a success
     * report to an earlier click, so the caller decides when each one fires.
     */
    void trackPhotoUploadClickEvent();
    void trackPhotoUploadSucessEvent();

    //ONBOARDING
    void trackExitOnboardingToYourHomeScreenOnSell();
    /**
     * The onboarding exit and skip hooks take no arguments, so any context such as the step or the
     * screen has to be known to the implementation itself.
     */
    void trackExitOnboardingToYourHomeScreenOnTrackZestimate();
    void trackOnboardingSkipped();
    /**
     * The plain skip and the skip caused by a saved search are separate hooks. The caller picks
     * one by its own reason, and the interface does not stop both from being sent for the same
     * skip.
     */
    void trackOnboardingSkippedBecauseUserHasSavedSearch();

    void trackRecentlyViewedHomesPageView();
    void trackRecentlyViewedHomesMapPageView();
    void trackRecentlyViewedHomesSort();
    /**
     * propertyType is a free string; this interface fixes no set of allowed values.
     */
    void trackRecentlyViewedHomesHDPClick(String propertyType);

    void trackViewHomesAssignedToSchoolEvent();
    void trackSchoolCardViewed();
    void trackSchoolCardOpenEvent();
    void trackPriceThisHomeEvent();
    void trackSchoolPageView();

    void trackFullScreenVideoViewEvent();
    /**
     * Each video hook takes a videoId, so events from different videos in one session can be told
     * apart. Null or empty ids are not checked at this level.
     */
    void trackVideoThumbnailClickInHDPCarousel(String videoId);
    void trackVideoThumbnailClickInFullScreenCarouselNonPublic(String videoId);
    void trackVideoPauseClick(String videoId);
    void trackVideoPlayClick(String videoId);
    void trackVideoFullScreenClick(String videoId);
    void trackVideoEndReached(String videoId);
    void trackVideoSeekbarTouch(String videoId);
    void trackVideoPlayedFromBeginning(String videoId);

    void trackMediaStreamDataViewOpened();
    void trackMediaStreamUpsellLinkClicked();

    /**
     * Hooks taking Map<CustomVariable, String> pass a set of custom dimensions built by the
     * caller. Whether the map may be null, and whether it is read or changed, is decided by the
     * implementation.
     */
    void trackRequestTourBDPMediaStream(Map<CustomVariable, String> extraMapTrackingData);
    void trackWaitlistAlertShownBDP(Map<CustomVariable, String> extraMapTrackingData);
    void trackTourBDPClicked(Map<CustomVariable, String> extraMapTrackingData);
    /**
     * floorplanId is a separate parameter, so callers do not need to put it into
     * extraMapTrackingData themselves.
     */
    void trackRequestTourFloorplanClicked(String floorplanId, Map<CustomVariable, String> extraMapTrackingData);
    void trackRequestTourAllFloorplansClicked(Map<CustomVariable, String> extraMapTrackingData);
    void trackZRMUpsellClick();
    /**
     * One list page view carries both the caller's custom dimensions and searchTrigger, the string
     * naming what started the search.
     */
    void trackHomeSearchListPageView(Map<CustomVariable, String> extraMapTrackingData, String searchTrigger);

    void trackHomeFactsChangeEvent();
    // agent contact
    void trackEmailAgentEventOnHome(String recipient, Map<CustomVariable, String> extraMapTrackingData);
    /**
     * isAgent lets a single hook cover calls to both agent and non-agent numbers; the caller sets
     * it.
     */
    void trackPhoneCallEventOnHome(String phoneNumber, Map<CustomVariable, String> extraMapTrackingData, boolean isAgent);
    // home save
    void trackDisplayHomeTrackerButton();
    /**
     * Saving a home has one hook per surface: a generic one with a zpid string, then HDP, list and
     * map. Only the list variant also takes the Activity. Callers pick the hook that matches where
     * the save happened.
     */
    void trackSaveHomeEvent(String zpid, Map<CustomVariable,String> extraTrackingData);
    void trackSaveHomeHDPEvent();
    void trackSaveHomeListEvent(Activity activity, Map<CustomVariable,String> extraTrackingData);
    void trackSaveHomeMapEvent(Map<CustomVariable,String> extraTrackingData);
    
    void trackHomeTrackerButtonClick();
    void trackPhoneBDPClicked(Map<CustomVariable, String> extraMapTrackingData);
    void trackMessageBDPClicked(Map<CustomVariable, String> extraMapTrackingData);
    void trackShareViaOther();
    void trackEmailShare();
    void trackFacebookShare();
    
    /**
     * Each school filter hook reports one change at a time: the level or type that changed plus
     * its new selected state. Turning a level on and then off therefore makes two calls, first
     * with true and then with false.
     */
    void trackSchoolsLevelFilterChange(SchoolInfo.SchoolLevel level, boolean isSelected);
    void trackSchoolsTypeFilterChange(SchoolInfo.SchoolType type, boolean isSelected);
    void trackSchoolsRatingFilterChange(String schoolRating);
    void trackIncludeSchoolsWithNoRatingClick(boolean value);
    void trackShowSchoolsFilterToggle(boolean enabled);
    void trackSchoolAttendanceZoneButtonClick();
    
    /**
     * numCards carries the card count and cardViews carries per-card custom variables. On the
     * opened variant, isSaveHome separates an open that saved the home from a plain open.
     */
    void trackHomeRecsMapCardViewed(int numCards, Map<CustomVariable, String> cardViews);
    void trackHomeRecsMapCardOpened(int numCards, Map<CustomVariable, String> cardViews, boolean isSaveHome);
    void trackHomeRecsUpdateShown();
    void trackHomeRecsUpdateClick();
    /**
     * zpid is an int here, unlike the String zpid in trackSaveHomeEvent, so a caller holding the
     * id as text must convert it before calling.
     */
    void trackHomeRecsListItemClick(int zpid, String rentPurchaseType, Map<CustomVariable, String> cardViews);
    
    /**
     * The Magellan card hooks take only a count, which is whatever the caller has on screen. No
     * range is enforced.
     */
    void trackMagellanMapCardViewed(int numCards);
    void trackMagellanMapCardOpened(int numCards);
    void trackMagellanMapMarkerClicked(int numCards);
    void trackMagellanListCardViewed(int numCards);
    void trackMagellanListCardOpened(int numCards);

    /**
     * Pagination hooks take the source and destination page. For example, moving from page 2 to
     * page 3 of the list calls trackUserClickingOnPaginationInList(2, 3). The list, map or
     * saved-search variant is chosen by where the pager lives.
     */
    void trackUserClickingOnPaginationInList(int fromPage, int toPage);
    void trackUserClickingOnPaginationInRealEstateMap(int fromPage, int toPage);
    void trackUserClickingOnPaginationInSaveSearch(int fromPage, int toPage);

    void trackFailedLocationSearchEvent();
    void trackCurrentLocationSearchEvent(String searchTrigger);
    void trackRenterProfileField(String recipient);

	/**
	 * The owner and public button hooks record each press separately, and the options-shown hook
	 * records the display of the owner view choices. zpid on the contact launch is passed as a
	 * String.
	 */
	void trackOwnerButtonPressed();
	void trackPublicButtonPressed();
	void trackOwnerViewOptionsShown();
	void trackBuildingContactActivityLaunchEvent(String zpid);
    
    /**
     * Hooks taking an Activity let the implementation read context from the screen that raised the
     * event. The Activity is supplied at call time and is not kept by this interface.
     */
    void trackAppOpen(Activity activity);
    void trackHome(Activity activity);
    void trackScreenViewPhotoGrid();
    void trackResetFilterEvent(Activity activity);
    void trackActionbarPhoneCallForSaleHdp(String phoneNumber);
    void trackReportProblemFromActionBarEvent();
    void trackViewOnMapFromActionBarEvent();
    void trackFirstOpen(Activity activity);
    /**
     * The viewed-HDP hooks are split by listing status: for sale, for rent, NFS, FSBO and recently
     * sold. The caller invokes the one that matches the home, and trackViewedHDP carries no
     * status.
     */
    void trackViewedHDP(Activity activity);
    void trackViewedHDPForSale(Activity activity);
    void trackViewedHDPForRent(Activity activity);
    void trackViewedHDPNFS(Activity activity);
    void trackViewedHDPFSBO(Activity activity);
    void trackViewedHDPRecentlySold(Activity activity);
    /**
     * The close hooks mirror three of the viewed-HDP statuses (for sale, for rent, NFS) and also
     * take the Activity of the closing screen.
     */
    void trackApptentiveCloseHDPForSale(Activity activity);
    void trackApptentiveCloseHDPForRent(Activity activity);
    void trackApptentiveCloseHDPNFS(Activity activity);
    void trackPhoneCallAgentProfile(Activity activity);
    
    void trackLeaderboardFiltersOpen();
    void trackLeaderboardFilterActionEvent(String initiator);
    void trackLeaderboardAgentViewItemClicked(String agentId);
    
    /**
     * screenLabel names the screen a calculator or rates launch came from, so the same launch can
     * be told apart by origin.
     */
    void trackPaymentCalculatorLaunchFromHDPEvent(String screenLabel);
    void trackMortgageRatesLaunchFromHDPEvent(String screenLabel);
    void trackDirectionsLaunchEvent(String destinationAddress);
    void trackStreetViewLaunchEvent(String address);
    
    void trackHDPContactEvent();
    /**
     * A page view here passes a KeystoneEvent.KeystoneEventBuilder next to the map, so it can feed
     * that event type as well as the map-based one. What is done with the builder is not fixed by
     * this interface.
     */
    void trackHdpPageView(String address, Map<CustomVariable,String> mapTrackingData, KeystoneEvent.KeystoneEventBuilder keystoneBuilder);
    /**
     * offerAmount is a long, so amounts above the int range can be passed without overflow.
     */
    void trackZillowOffer(String address, long offerAmount, Map<CustomVariable, String> metrics);
    void trackDeepLinkSearchEvent(String searchTrigger);
    void trackDeepLinkHDPSearchEvent(String street);
    void trackDeepLinkHdpLaunchEvent(String zpid);
    /**
     * existingRegion separates a map view of a region already shown from a new one, and trigger
     * records what caused the view.
     */
    void trackSearchMapPageView(Map<CustomVariable,String> mapTrackingData, boolean existingRegion, String trigger);
    /**
     * The commute arrow and toggle hooks come in on/off pairs keyed by screenLabel. A caller that
     * flips a state should call the member of the pair that matches the new state.
     */
    void trackCommuteArrowOn(String screenLabel);
    void trackCommuteArrowOff(String screenLabel);
    void trackCommuteToggleOn(String screenLabel);
    void trackCommuteToggleOff(String screenLabel);
    void trackCommuteChangeDestination(String place);
    void trackCommuteCurrentLocationAsDestination();
    void trackCommuteChangeTravelTime(String travelTime);
    void trackHDPMapholeClick();
    void trackExitMaphole();
    void trackMapHolePan();
    void trackMapHoleFilterChange();
    void trackMapHoleEnterSatellite();
    void trackMapHoleEnterLotLines();
    void trackMapHoleEnterAmenities();
    void trackMapHoleOpenFilter();
    void trackMapHoleDismissFilter();
    void trackCollapsedFilterButtonClicked();
    /**
     * Sends the fixed path "/Search/Filters" through the inherited trackPageView. An
     * implementation may override this to change it.
     */
    default void trackFiltersPageView() {
        trackPageView("/Search/Filters");
    }
    /**
     * The map and list view defaults share category "Search" and action "View" and differ only in
     * label. Reports can therefore group both views under one action.
     */
    default void trackViewSearchMapEvent() {
        trackEvent("Search", "View", "Map");
    }
    default void trackViewSearchListEvent() {
        trackEvent("Search", "View", "List");
    }
    void trackViewResultsButtonClick();
    void trackIndividualAmenityClick();
    /**
     * Each filter toggle hook takes the new boolean value, so one hook records both turning an
     * option on and turning it off.
     */
    void trackOnSiteParkingClick(boolean value);
    void trackSmartToggleClick(boolean value);
    void trackFilterIncludeNoHoaInfoClick(boolean value);
    void trackFilterHasGarageClick(boolean value);
    void trackFilterAllowsCatsClick(boolean value);
    void trackFilterAllowsSmallDogsClick(boolean value);
    void trackFilterAllowsLargeDogsClick(boolean value);
    void trackFilterCityViewClick(boolean value);
    void trackFilterMountainViewClick(boolean value);
    void trackFilterParkViewClick(boolean value);
    void trackFilterWaterViewClick(boolean value);
    void trackFilterOnWaterfrontClick(boolean value);
    void trackFilterMustHaveAcClick(boolean value);
    void trackFilterMustHavePoolClick(boolean value);
    /**
     * isMin tells which end of the price range changed. listingType is an int whose values are not
     * defined here.
     */
    void trackFilterPriceChange(Activity activity, boolean isMin, int price, int listingType);
    /**
     * baths is a float, so a count such as 1.5 fits. Beds are reported as a min/max pair instead
     * of a single count.
     */
    void trackFilterBathsCount(float baths, Activity activity);
    void trackFilterBedsCount(int min, int max, Activity activity);
    void trackFilterBasementOptions(int basement);
    void trackFilterParkingSpotsCount(int parking);
    void trackPriceReductionOnlyToggle(boolean enabled);
    void trackOpenHousesOnlyToggle(boolean enabled);
    void trackSingleStoryFilterSet(boolean enabled);
    void track3DHomesOnlyToggle(boolean enabled);
    void trackHoaFeeSet(String hoa);
    void trackZillowOwnedOnlyToggle(boolean enabled);
    void trackSaveFilterEvent(String saveFilterButton);
    void trackAutoCompleteSearchClick(String term, long saveButton);
    /**
     * rowIndex is the position of the clicked row in the autocomplete results, passed with the
     * full AutocompleteV3Result.
     */
    void trackAutoCompleteV3SearchClick(AutocompleteV3Result result, long rowIndex);
    void trackSuggestedSearchClick(String completeTerm);
    void trackRecentSearchClick(long pos);
    void trackListingTypeFilterChanged(String listingType);
    void trackVoiceSearchLabel(String searchTerm);
    void trackSaveCurrentSearchMapBeginEvent();
    void trackExitRenterProfile(String entryPoint);
    void trackCreateRenterProfile();
    void trackViewExistingRenterProfile();
    /**
     * tab is a TabLayoutController.Tab value. mapViewTrigger is a string passed alongside it to
     * say what led to a map view.
     */
    void trackTabNavBarClick(TabLayoutController.Tab tab, String mapViewTrigger);
    /**
     * The search term is reported with the ZGeoRect bounding box of the area in view.
     */
    void trackSearchByTermEvent(String term, ZGeoRect boundingBox);
    void trackNavigateNearbyBDP(Map<CustomVariable, String> extraMapTrackingData);
    void trackShareOpenBDP(Map<CustomVariable, String> extraMapTrackingData);
    void trackExposedShare(Map<CustomVariable, String> extraMapTrackingData);
    void trackCanceledShare(Map<CustomVariable, String> extraMapTrackingData);
    void trackDeclineCoshoppingInvite();
    void trackSendCoshoppingInvite();
    void trackAcceptCoshoppingInvite();
    void trackTurnOffTwoWayCoshoppingConnection();
    void trackTurnOffSentCoshoppingInvite();
    void trackPostShareCoshoppingUpsellDisplay(Map<CustomVariable,String>bdpAttributes);
    void trackCoshoppingInvitePostShareUpsell(Map<CustomVariable,String> bdpAttributes);
    void trackCoshopperOneInviteNotification();
    void trackCoshopperManyInvitesNotifications();
    void trackCoshopperWithExistingShopperAndOneInviteNotification();
    void trackEducationalPopupEvent(String analyticsModifier, String eventLabel);
    void trackGoogleNowVoiceActionDeeplink(String voiceQuery);
    void trackGoogleNowOnZillowSearchDeeplink(String keyword, String screenLabel);
    void trackRequestToApplyClick(Map<CustomVariable, String> extraMapTrackingData);
    void trackRequestToApplyInlineBDPClicked(Map<CustomVariable, String> extraMapTrackingData);
    void trackApplyNowClick(Map<CustomVariable, String> extraMapTrackingData);
    void trackApplyBDPClicked(Map<CustomVariable, String> extraMapTrackingData);
    void trackPpcLinkBDPClicked(Map<CustomVariable, String> extraMapTrackingData);
    void trackAskQuestionInlineBDPClicked(Map<CustomVariable, String> extraMapTrackingData);
    void trackStreetViewBDPClicked(Map<CustomVariable, String> extraMapTrackingData);
    void trackDrivingDirectionBDPClicked(Map<CustomVariable, String> extraMapTrackingData);
    void trackMapViewBDPClicked(Map<CustomVariable, String> extraMapTrackingData);
    /**
     * The saved hooks take a status string and a KeystoneEvent builder as well as the map. The
     * home-saved variant also names the home by zpid string, while the map variant passes the
     * Activity instead.
     */
    void trackHomeSavedEvent(Map<CustomVariable, String> extraMapTrackingData, String zpid,
        String homeStatus, KeystoneEvent.KeystoneEventBuilder keystoneBuilder);
    void trackHomeSavedMapEvent(Map<CustomVariable, String> extraMapTrackingData, Activity activity, String status,
        KeystoneEvent.KeystoneEventBuilder keystoneBuilder);
    void trackUnsaveHomeEvent(String status);
    void trackUnsaveHomeHDPEvent(Map<CustomVariable, String> extraMapTrackingData);
    void trackUnsaveHomeListEvent();
    void trackUnsaveHomeMapEvent();
    void trackUnsaveHomePhotoGalleryEvent(Map<CustomVariable, String> extraMapTrackingData);
    /**
     * count is the number of full-screen photos viewed; this interface does not reject zero or
     * negative values.
     */
    void trackFullScreenPhotoViewedCountEvent(int count);
    void trackHomeInfoCardClicked(MappableItem.CardViewType cardType, String gaUri, Map<CustomVariable, String> trackingData);
    void trackTagSheetPresented(String zpid, int tagCount);
    void trackHDPPrivateVideoClick(String videoPid);
    /**
     * numItems is a boxed Integer, so null can be passed. How null is reported is up to the
     * implementation.
     */
    void trackHomeRecsCollectionClicked(String collectionId, Integer numItems);
    void trackHomeSavedHDPEvent(Map<CustomVariable, String> customVariables, Activity activity,
        KeystoneEvent.KeystoneEventBuilder keystoneBuilder);
    void trackHomeSavedPhotoGalleryEvent(Map<CustomVariable, String> customVariables, Activity activity,
        KeystoneEvent.KeystoneEventBuilder keystoneBuilder);
    void trackHomeSavedListEvent(Map<CustomVariable, String> customVariables, Activity activity, String status,
        KeystoneEvent.KeystoneEventBuilder keystoneBuilder);

    void track3DHomeTabShown();
    void track3DHomeTabClick();
    void trackFloorPlanTabShown();
    void trackFloorPlanTabClick();
    void trackFloorPlanViewed();
    void trackMixedMedia3DHomeShown();
    void trackMixedMediaPhotoTapped();
    void trackMixedMedia3DHomeTapped();
    void trackMixedMediaVideoShown();
    void trackMixedMediaVideoTapped();
    void trackMixedMediaStreetViewEnabled();
    void trackMixedMediaStreetViewTapped();

    void trackHomeDetailsPhotoViewedCountEvent(String zpid, int count);

    void trackBDPPageView(Map<CustomVariable, String> mapTrackingData);
    void trackBDPScreenScrolled(String section, Map<CustomVariable, String> mapTrackingData);
    void trackUnitViewerBDPPageView(Map<CustomVariable, String> mapTrackingData);
    void trackViewAllUnitsBDPClicked(Map<CustomVariable, String> bdpAttributes);
    void trackOpenUnitBDPClicked(String unitId, Map<CustomVariable, String> bdpAttributes);
    void trackFullScreenPhotoViewEvent();

    void trackPGSatelliteClicked();

    void trackPGMapClicked();

    void trackOSLevelNotifications();
    void trackFullScreenPhotoPageView();
    void trackViewedPhotoGridPhotos();
    void trackPhotoGridToggleClose();
    void trackPhotoGridToggleOpen();
    void trackEndPhotoGalleryContactEvent();
    void trackFullscreenEndPhotoGalleryContactEvent();
    void trackPhotoCarouselSwiped();
    void trackSuccessDonutPage();
    void trackDisplayingInviteCoshopperDialogOnSavingHome(Map<CustomVariable,String> extraMapTrackingData);
    void trackInvitingCoshopperOnSavingHome(Map<CustomVariable,String> extraMapTrackingData);
    void trackClickThirdParty3dTour(Map<CustomVariable, String> extraMapTrackingData);
    void trackClickThirdParty3dTourExternal(Map<CustomVariable, String> extraMapTrackingData);
    void track3dTourGalleryDwellTime(String propertyId, Map<CustomVariable, String> customVariableStringMap);
    void trackZillow3DTourScrollBDP(String url, Map<CustomVariable,String> customVariableStringMap);
    void trackCloseZillow3DTourBDPGallery(Map<CustomVariable, String> customVariableStringMap);
    void trackPanningZillowTourGallery(String propertyId, Map<CustomVariable, String> customVariableStringMap);
    void trackPanZillow3DTourPresenter(String propertyId,Map<CustomVariable, String> mapTrackingData);
    void trackClickZillow3DTourPresenter(String propertyId,Map<CustomVariable, String> mapTrackingData);
    void trackSwitchTabZillowTour(String databaseId,Map<CustomVariable, String> bdpAttributes);
    void trackSwitchTabTourExternal(String databaseId,Map<CustomVariable, String> bdpAttributes);
    void trackUnitViewerThirdParty3dTourClicked(Map<CustomVariable, String> bdpAttributes);
    void trackUnitViewerZillow3dTourClicked(Map<CustomVariable, String> bdpAttributes);
    void trackFloatingTourBDPClicked(Map<CustomVariable, String> bdpAttributes);
    void trackView3dTourBadge(Map<CustomVariable, String> bdpAttributes);
    void trackNativeAgentFinderPageView(String homeId);
    void trackPanoramaViewedEvent();
    void trackClaimedFSHome(Activity activity);
    void trackClaimedHome();
    void trackStreetViewLaunchFromMoreMenu(String homeId);
    void trackSatelliteViewLaunchFromCarouselEvent(String homeId, String clickType);
    void trackSatelliteViewToggle(boolean active);
    void trackStreetViewLaunchFromCarouselEvent(String homeId, String clickType);
    void trackStreetViewLaunchFromNeighborhood(String homeId);
    void trackStreetViewLaunchFromAmenity();
    void trackHDPNeighborhoodAmenity();
    void trackStreetViewPageView(String pageName);
    /**
     * zpidList carries the ids shown in one collection as boxed Integers. The order of the list is
     * kept as the caller built it.
     */
    void trackUpdatesTabHomeRecsCollectionShown(String collectionId, List<Integer> zpidList);
	void trackUpdatesTabHorizontalViewHDPClicked(String collectionId, Integer zpid, Integer cardPosition);
	void trackUpdatesTabSaveHomeFromCollection(String collectionId);
	void trackUpdatesTabSavedHomeFromCollection(String collectionId);
	void trackUpdatesTabUnsavedCollectionItem(String collectionId);
	void trackUpdatesTabSeeAllClicked(String collectionId);
	void trackUpdatesTabHomesRecHDPClicked(String collectionId, Integer zpid, Integer cardPosition);
	/**
	 * The saved-search and collection counts are boxed Integers, like the card positions above, so
	 * they may also arrive as null.
	 */
	void trackUpdatesTabSavedSearchCount(Integer savedSearchCount);
	void trackUpdatesTabSavedSearchHeaderClicked(String searchId);
	void trackUpdatesTabDeleteSavedSearch();
	void trackUpdatesTabCollectionHeaderClicked(String headerTitle);
	void trackUpdatesTabToggleEditMode(boolean isDone);
	void trackUpdatesTabPulledToRefresh();
	void trackUpdatesTabCollectionScrolled(String header);
	void trackUpdatesTabScrolledPastVisible();
	void trackUpdatesTabCollectionsCount(Integer numCollections);
	void trackUpdatesTabReadAllNotifications();
	void trackUpdatesTabScrolledToBottom();
	void track3DHomePlaybackViewed(Map<CustomVariable, String> customVariableStringMap);

    void trackMoreItemClick(String itemTitle);
    /**
     * Reports category "Navigation", action "Drawer" and the caller's button label. The mortgage
     * variant below differs only in action.
     */
    default void trackNavigationDrawerButtonClickEvent(String buttonLabel) {
        trackEvent("Navigation", "Drawer", buttonLabel);
    }
    default void trackMortgageNavigationDrawerButtonClickEvent(String buttonLabel) {
        trackEvent("Navigation", "Drawer Mortgage", buttonLabel);
    }
    default void trackYourHomesNavDrawerClick() {
        // Routes through trackNavigationDrawerButtonClickEvent rather than calling trackEvent
        // directly, so overriding the drawer method also changes this one. By default it sends
        // ("Navigation", "Drawer", "Your-Home").
        trackNavigationDrawerButtonClickEvent("Your-Home");
    }
    default void trackFavoriteHomesPageView() {
        trackPageView("/FavoriteHomes/List");
    }
    default void trackFavoriteHomesMapPageView() {
        trackPageView("/FavoriteHomes/Map");
    }
    /**
     * Opening from the geofence notification is reported as ("Notifications", "Open", "Favorites
     * Geofence"). Suppressed notifications below reuse the same category and put the type in the
     * label.
     */
    default void trackFavoriteHomesActivityLaunchFromFavoritesGeofenceNotification() {
        trackEvent("Notifications", "Open", "Favorites Geofence");
    }
    default void trackSuppressedNotification(String notificationType) {
        trackEvent("Notifications", "Suppressed", notificationType);
    }
    /**
     * The upsell page paths all nest under "/YourHome/Upsell", and each results page sits one
     * level below its find-by-location or search page.
     */
    default void trackClaimHomeUpsellPageView() {
        trackPageView("/YourHome/Upsell");
    }
    default void trackClaimHomeUpsellFindByLocPageView() {
        trackPageView("/YourHome/Upsell/FindByLocation");
    }
    default void trackClaimHomeUpsellSearchPageView() {
        trackPageView("/YourHome/Upsell/Search");
    }
    default void trackClaimHomeUpsellFindByLocResultsPageView() {
        trackPageView("/YourHome/Upsell/FindByLocation/Results");
    }
    default void trackClaimHomeUpsellSearchResultsPageView() {
        trackPageView("/YourHome/Upsell/Search/Results");
    }
    default void trackYourHomesPageView() {
        trackPageView("/YourHome/List");
    }
    default void trackYourHomeListHDPClick() {
        trackEvent("YourHome", "List", "HDP");
    }
    default void trackYourHomeSearchAgainButtonClickEvent() {
        // The label is null, so this call relies on the inherited trackEvent accepting a missing
        // label. trackAddCoshopperButtonClicked does the same.
        trackEvent("YourHome", "Search Again", null);
    }
    default void trackYourHomesMapPageView() {
        trackPageView("/YourHome/Map");
    }
    default void trackYourHomeMapHDPClick() {
        trackEvent("YourHome", "Map", "HDP");
    }
    default void trackHiddenHomesMapPageView() {
        trackPageView("/HiddenHomes/Map");
    }
    default void trackAddCoshopperButtonClicked() {
        trackEvent("Coshopping", "AddCoshopper", null);
    }
    default void trackEditCoshoppingInvite() {
        // The edit-invite defaults share category "Coshopping" and action "EditInvite". Their
        // label, Received, Sent or TwoWay, tells which invite state was edited.
        trackEvent("Coshopping", "EditInvite", "Received");
    }
    default void trackEditSentCoshoppingInvite() {
        trackEvent("Coshopping", "EditInvite", "Sent");
    }
    default void trackEditTwoWayCoshoppingConnection() {
        trackEvent("Coshopping", "EditInvite", "TwoWay");
    }
    default void trackLeaderboardSortActionEvent(String sortLabel) {
        trackEvent("Leaderboard", "Sort", sortLabel);
    }
    default void trackMagellanMapMarkerDisplayed(int zpid) {
        // Uses the four-argument trackEvent overload and passes the int zpid as the fourth value,
        // so each displayed marker is reported with its own id.
        trackEvent("Map", "Magellan", "Map marker displayed", zpid);
    }
    /**
     * The modal upsell defaults share category "YourHome" and action "Upsell Modal". Their labels
     * Shown, Closed and Claim trace one modal from display to outcome.
     */
    default void trackModalClaimHomeUpsellShown() {
        trackEvent("YourHome", "Upsell Modal", "Shown");
    }
    default void trackModalClaimHomeUpsellClosed() {
        trackEvent("YourHome", "Upsell Modal", "Closed");
    }
    default void trackModalClaimHomeUpsellClaim() {
        trackEvent("YourHome", "Upsell Modal", "Claim");
    }
    void trackSettingsPageView();

    void trackAgentFinderPageView();
    void trackProfessionalPageView(String professionalId);
    void trackDownloadAgentApp();
    void trackOpenAgentApp();
    void trackSavedSearchViaOnboarding();
    void trackSavedSearchesPageView();
    void trackExecuteSavedSearchEvent(String searchTrigger);
    void trackOnboardingPageView(String stepTitle);
    /**
     * The bed and price answers arrive as an IntegerRange. isRent separates a rent range from a
     * purchase range for the same step title.
     */
    void trackOnboardingBeds(String stepTitle, IntegerRange range);
    void trackOnboardingPrice(String stepTitle, boolean isRent, IntegerRange range);
    /**
     * The amenities come as a Set, so an amenity picked twice appears only once.
     */
    void trackOnboardingRentalAmenities(String stepTitle, Set<RentalAmenity> rentalAmenities);
    void trackOnboardingLabel(String stepTitle, String labelValue);
    void trackOnboardingControlSlowConnection();
    void trackOnboardingNextButtonClick(String stepTitle);
    /**
     * onboardingControl is sent with the back button step so the implementation can tell the two
     * onboarding flows apart.
     */
    void trackOnboardingBackButtonClick(String stepTitle, boolean onboardingControl);
    void trackOnboardingSkipButtonClicked(String stepTitle);

    /**
     * innerPostJson is passed as a raw string. Any parsing of the notification payload is left to
     * the implementation.
     */
    void trackNotificationLaunchedEvent(String innerPostJson, String propertyType);
    void trackSavedSearchNotificationsMapEvent(String propertyType);
    void trackSavedSearchNotificationsListEvent(String propertyType);
    void trackSavedSearchNotificationPageViewForSale();
    void trackSavedSearchNotificationPageViewForRent();

	void trackCoshoppingInviteDeeplinkDisplay();
	void trackCoshoppingInviteAcceptedGotIt();

	//WHAT'S NEW

	void trackWhatsNewPresented();
	void trackWhatsNewDismissed();
	void trackWhatsNewGotItSelected();

    /**
     * The disable and enable calls have no default. Any state they change is held by the
     * implementation, and nothing here stops either one from being called twice in a row.
     */
    void disableApptentive();

    void enableApptentive();
}
