/*
 * Declares the event-reporting contract that screen code calls to record user actions and page
 * views, and extends a base analytics interface, so an implementer must supply both sets of
 * methods. Every member is an abstract function returning Unit, so callers get nothing back, and
 * the interface itself holds no state and imposes no call order. Data flows one way: callers hand
 * over ids, custom-dimension maps, schema objects such as Clickstream, Envelope, Semantic and
 * BuildingInfo, and sometimes an Activity or Context. The nullability of each parameter is part of
 * the contract: nullable ones may arrive as null and must be tolerated, while non-null ones must
 * always be supplied.
 */
package com.galvedex.android.ui.base.analytics

import android.app.Activity
import android.content.Context
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.re.ui.controller.TabLayoutController
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.webservices.analytics.KeystoneEvent
import com.galvedex.android.zganalytics.schema.v2.BuildingInfo
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.GenericCollection
import com.galvedex.android.zganalytics.schema.v2.GenericCollectionItem
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * No member has a default body, so adding a function here stops every implementing class from
 * compiling until it overrides the new one; giving the new function a body avoids that.
 */
interface REUIAnalyticsInterface : ZillowAnalyticsInterface {
    // generic events
    fun trackFailedLocationSearchEvent()
    /**
     * Unlike most Activity parameters below, this one is non-null, so a caller must hold a live
     * Activity at the point of the call.
     */
    fun trackFirstOpen(activity: Activity)
    fun trackDirectionsLaunchEvent(analyticsPageName: String)
    /**
     * The voice text may be null, so an implementation must handle a search that has no recognised
     * text.
     */
    fun trackVoiceSearchLabel(voiceSearchText: String?, isMapVisible: Boolean)

    // mixed media carousel
    fun trackMixedMediaStreetViewTapped()
    fun trackCarouselLastPhoto(zpid: Int)

    /**
     * This call and the next form a pair with no arguments; the interface keeps no flag, so any on
     * or off state lives only in the implementation.
     */
    fun enableApptentive()
    fun disableApptentive()

    // HDP Events
    fun trackHdpPageView(pageName: String, customDimensions: Map<CustomVariable, String>, keystoneEvent: KeystoneEvent.KeystoneEventBuilder?, newLane: Clickstream?)
    fun trackSchoolCardOpenEvent()
    fun trackSaveHomeHdpEvent()

    // Map Events
    fun trackSearchTabMapInteraction(rect: ZGeoRect?, zoomLevel: Int)
    /**
     * Both the map flag and the item are plain inputs; a null item is allowed, so an
     * implementation cannot assume a card was resolved.
     */
    fun trackSavedSearchCardOpened(isMap: Boolean, mappableItem: MappableItem?)
    fun trackMapHoleEnterSatellite()
    fun trackMapHoleEnterLotLines()
    fun trackMapHoleEnterMap()
    fun trackSchoolAnnotationTapped()
    fun trackExitMaphole()
    fun trackOSLevelNotifications()
    /**
     * The Boolean is nullable, giving three cases (true, false, null) where the map event above it
     * takes only two.
     */
    fun trackSchoolCardOpened(mapVisible: Boolean?)
    fun trackNLSSearch(activity: Activity?)
    fun trackMapListTransitionButtonClicked(mapButtonClicked: Boolean)

    // Search list Events
    fun trackHomeSearchListPageView(customVariableDimensions: Map<CustomVariable, String>?, zpids: String?, isPortrait: Boolean)
    fun trackSearchResultPageSearchBoxEvent(label: String?, isMapVisible: Boolean, isPortrait: Boolean)
    /**
     * The item is non-null here, unlike trackPropertyCardClicked, so the caller must have resolved
     * the marker to an item before reporting.
     */
    fun trackMapMarkerClicked(mappableItem: MappableItem, zoomLevel: Int)
    fun trackSearchMapPageView(customVariableDimensions: Map<CustomVariable, String>?, isSatellite: Boolean, zpids: String?)

    /**
     * The map is non-null here but nullable in the unsave and hide variants below, so a caller
     * without dimensions can use those but not this one.
     */
    fun trackUnhideHomeHDPEvent(customVariableDimensions: Map<CustomVariable, String>)
    /**
     * The event builder is non-null here, while trackHdpPageView accepts null, so a save event
     * always carries one.
     */
    fun trackHomeSavedHDPEvent(customVariableDimensions: Map<CustomVariable, String>?, activity: Activity?, keystoneEventBuilder: KeystoneEvent.KeystoneEventBuilder)
    fun trackHomeTrackerButtonClick()
    fun trackUnsaveHomePhotoGalleryEvent(customVariableMap: Map<CustomVariable, String>?, newLane: Clickstream?)
    /**
     * rank is a plain Int with no stated base; callers and implementation must agree on whether
     * the first position is 0 or 1.
     */
    fun trackHomeRecommendationPageView(collectionTitle: String?, collectionTypeName: String?, tracingId: String?, rank: Int)
    fun trackUnsaveHomeHDPEvent(customVariableDimensions: Map<CustomVariable, String>?, newLane: Clickstream?)
    fun trackHideHomeHDPEvent()
    fun trackUnsaveHomeEvent(label: String?, cardViewType: MappableItem.CardViewType?)
    fun trackHideHomeEventPropertyCard(label: String?, activity: Activity?, propertyInfo: PropertyInformation?)

    // Exposed Home Asks
    fun trackRequestToApplyClick(customVariables: Map<CustomVariable?, String?>, mappableItem: MappableItem?, referralUrl: String)
    fun trackActionbarPhoneCallForSaleHdp(zipCode: String?)
    fun track3DHomePlaybackViewed(analyticsCustomDimensions: Map<CustomVariable, String>)
    fun trackMagellanMapCardViewed(zpid: Int)
    fun trackHomeRecsMapCardViewed(zpid: Int, customDim: Map<CustomVariable, String>?)
    fun trackExposedShare(customDimensions: Map<CustomVariable, String>?, newLane: Clickstream?)

    // OnBoarding Events
    fun trackSearchBoxDismissed(activity: Activity?, isPortrait: Boolean)
    fun trackOnboardingSkippedBecauseUserHasSavedSearch()
    fun trackOnboardingPageView(stepTitle: String?, newLane: Clickstream?)
    fun trackOnboardingLabel(stepTitle: String, labelValue: String?, newLane: Clickstream?)
    /**
     * Only this onboarding call needs a Context, next to an IntegerRange for the chosen prices;
     * the beds call takes a range but no Context.
     */
    fun trackOnboardingPrice(stepTitle: String, isRent: Boolean, range: IntegerRange, context: Context, newLane: Clickstream?)
    fun trackOnboardingBeds(stepTitle: String, range: IntegerRange, newLane: Clickstream?)
    fun trackOnboardingBackButtonClick(stepTitle: String?, onboardingControl: Boolean, newLane: Clickstream?)
    fun trackExitOnboardingToYourHomeScreenOnSell()
    fun trackOnboardingSkipped()
    fun trackSavedSearchViaOnboarding()

    /**
     * The Clickstream is non-null here, whereas every other newLane parameter in this interface is
     * nullable.
     */
    fun track3DHomeTabClick(newLane: Clickstream)
    fun trackFloorPlanTabClick()
    fun trackFloorPlanViewed()
    fun trackUserHasWowMapDots()

    // Search
    fun trackCurrentLocationSearchEvent(label: String?, isPortrait: Boolean, isMapVisible: Boolean, fromListDrawer: Boolean)
    fun trackSearchListDrawerStateChanged(transition: SearchNavListDrawerTransitionType?)
    fun trackSearchBoxSubmit(userInputText: String?, displayText: String?)
    fun trackSearchBoxRepeatSubmit(label: String?, customDimensions: Map<CustomVariable, String>?)
    /**
     * selectionIndex is non-null while both type parameters are nullable, so an index always
     * arrives even when the source or understood type is unknown.
     */
    fun trackSearchBoxResult(searchResultSourceType: SearchResultSourceType?, selectionIndex: Int, userInputText: String?, displayText: String?, understoodType: SearchResultUnderstoodType?, understoodFilters: String?)
    fun trackSearchBoxSuggestedSearchSelected(searchResultSourceType: SearchResultSourceType?, suggestedSearchType: SuggestedSearchType?, index: Int, context: Context?, searchTerm: String?, selectedSuggestedPlace: String?)
    fun trackDeepLinkSearchEvent(uri: String?)
    fun trackDeepLinkHdpLaunchEvent(uri: String?)
    fun trackDeepLinkHDPSearchEvent(uri: String?)
    fun trackGoogleNowOnZillowSearchDeeplink(uri: String?, query: String?)
    fun trackGoogleNowVoiceActionDeeplink(uri: String?)
    /**
     * The three region calls report counts and positions as plain Ints; removing all regions
     * passes only the count, not region ids.
     */
    fun trackSearchBoxRegionAdded(regionId: Int, numRegions: Int, customDimensions: Map<CustomVariable, String>?, isPortrait: Boolean, isMapVisible: Boolean)
    fun trackSearchBoxRegionsRemoved(numRegions: Int, activity: Activity?, isPortrait: Boolean)
    fun trackSearchBoxRegionRemoved(regionId: Int, index: Int, customDimensions: Map<CustomVariable, String>?, activity: Activity?)
    fun trackSchoolPageView()
    fun trackSchoolCardViewed()
    fun trackSchoolAttendanceZoneButtonClick()
    fun trackAllApplicationsEmptyPageView();
    fun trackBrowseRentalsFromEmptyApplicationClicked();

    fun trackSchoolSearchCleared(activity: Activity?, clearButtonClicked: Boolean, searchBarClicked: Boolean)

    fun trackAutocompleteResultReturned(activity: Activity?)

    /**
     * The listing type ("For Sale", "For Rent", "Recently Sold") was set on [filter]; [isOn] tells
     * whether it was turned on, [isForSavedSearch] whether a saved search is being edited.
     */
    fun trackListingTypeFilterChanged(action: String, filter: HomeSearchFilter?, isOn: Boolean, isForSavedSearch: Boolean)

    // Action Bar
    fun trackSaveCurrentSearchBeginEvent(fromMap: Boolean)
    fun trackReportProblemFromActionBarEvent()

    // Map View Controls
    fun trackActionsOnPropertyCard(fromList: Boolean, action: Pair<Envelope, Semantic>?, isPortrait: Boolean)
    /**
     * Both arguments are nullable, so a click can be reported without a resolved item or card
     * type.
     */
    fun trackPropertyCardClicked(item: MappableItem?, type: MappableItem.CardViewType?)
    /**
     * The tab is required while the trigger text is optional.
     */
    fun trackTabNavBarClick(tab: TabLayoutController.Tab, mapViewTrigger: String?)

    fun trackStreetViewLaunchFromMoreMenu(pageName: String?)
    fun trackStreetViewLaunchFromNeighborhood(pageName: String?)
    fun trackStreetViewLaunchFromAmenity()
    fun trackStreetViewPageView(pageName: String?)
    fun trackStreetViewLaunchFromCarouselEvent(pageName: String?, analyticsPageName: String?)

    // Coshopping
    fun trackSendCoshoppingInvite()
    fun trackAcceptCoshoppingInvite()
    fun trackAcceptCoshoppingInviteViaDeeplink()

    // Saved Search
    fun trackSavedSearchNotificationsMapEvent(label: String?)
    fun trackSavedSearchMapPageViewForSale()
    fun trackSavedSearchMapPageViewForRent()
    fun trackSavedSearchListPageViewForSale()
    fun trackSavedSearchListPageViewForRent()

    // UpdatesTabEvents
    fun trackUpdatesTabView()
    /**
     * zpid is nullable but index is not, so an impression for an item without an id still carries
     * its position.
     */
    fun trackUpdatesTabHomesRecImpression(
            collectionName: String?,
            collectionTypeName: String?,
            moduleRank: Int,
            tracingId: String?,
            zpid: Int?,
            index: Int,
            imageUrl: String?,
            flexValue: String?,
            flexType: String?
    )
    fun trackUpdatesTabSaveHomeFromCollection(collection: String?)
    fun trackUpdatesTabSavedHomeFromCollection(collection: String?)
    fun trackUpdatesTabSeeAllClicked(collectionId: String?)
    /**
     * moduleRank is Int? here but Int in the impression calls, so an unsave may be reported
     * without a rank.
     */
    fun trackUpdatesTabUnsavedCollectionItem(
            type: String?,
            title: String?,
            moduleRank: Int?,
            tracingId: String?,
            collection: String?,
            mappableItem: MappableItem?,
            index: Int
    )
    fun trackUpdatesTabEmptyHomeRecReturned(count: Int)
    /**
     * Because List and Map values are covariant in Kotlin, a List<Map<String, String>> can be
     * passed here; the outer list may also be null.
     */
    fun trackUpdatesTabGenericCollectionImpression(
            type: String?,
            title: String?,
            moduleRank: Int,
            tracingId: String?,
            collectionItems: List<Map<String, String?>>?
    )
    /**
     * List is covariant, so a List<GenericCollectionItem> without nulls is accepted as well.
     */
    fun trackUpdatesTabImpression(genericCollectionItems: List<GenericCollectionItem?>?)
    /**
     * likesCollection is a nullable Boolean, giving three cases; the like and dislike reason calls
     * that follow take only an optional index.
     */
    fun trackCollectionFeedback(collectionId: String?, genericCollection: GenericCollection?, likesCollection: Boolean?)
    fun trackCollectionFeedbackLikeReason(genericCollection: GenericCollection?, reasonIndex: Int?)
    fun trackCollectionFeedbackDislikeReason(collectionId: String?, genericCollection: GenericCollection?, reasonIndex: Int?)

    // Apply Buttons
    fun trackBDPPageView(
            customDimensions: Map<CustomVariable, String>?,
            buildingInfo: BuildingInfo?
    )
    fun trackShareOpenBDP(
            customDimensions: Map<CustomVariable, String>?,
            buildingInfo: BuildingInfo?,
            isPhotoPage: Boolean
    )
    /**
     * This map has non-null keys and values, unlike the Map<CustomVariable?, String?>? used by the
     * BDP click calls below.
     */
    fun trackApplyBDPClicked(
            customDimensions: Map<CustomVariable, String>?,
            buildingInfoBlock: BuildingInfo?,
            referralUrl: String?
    )
    /**
     * Map keys are invariant in Kotlin, so a Map<CustomVariable, String> cannot be passed here
     * without a cast or copy; callers need a map typed with nullable keys.
     */
    fun trackInstantTourBDPClicked(
            customDimensions: Map<CustomVariable?, String?>?,
            buildingInfoBlock: BuildingInfo?,
            referralUrl: String?
    )
    fun trackTourBDPClicked(
            customDimensions: Map<CustomVariable?, String?>?,
            buildingInfoBlock: BuildingInfo?,
            referralUrl: String?
    )
    fun trackInstantTourRescheduleBDPClicked(
            customDimensions: Map<CustomVariable?, String?>?,
            buildingInfoBlock: BuildingInfo?,
            referralUrl: String?
    )
    fun trackMessageBDPClicked(
            customDimensions: Map<CustomVariable?, String?>?,
            buildingInfoBlock: BuildingInfo?,
            referralUrl: String?
    )
    fun trackPhoneBDPClicked(
            customDimensions: Map<CustomVariable?, String?>?,
            buildingInfoBlock: BuildingInfo?,
            referralUrl: String?
    )
    /**
     * This is the only BDP click call in this group without a referral URL.
     */
    fun trackPpcLinkBDPClicked(
            customDimensions: Map<CustomVariable?, String?>?,
            buildingInfoBlock: BuildingInfo?
    )

    /**
     * The building's web page's inline forms: asking a question and requesting to apply.
     */
    fun trackAskQuestionInlineBDPClicked(
            customDimensions: Map<CustomVariable?, String?>?,
            mappableItem: MappableItem?,
            buildingInfoBlock: BuildingInfo?
    )
    /**
     * Has the same shape as trackAskQuestionInlineBDPClicked, and both take the item and the
     * building block.
     */
    fun trackRequestToApplyInlineBDPClicked(
            customDimensions: Map<CustomVariable?, String?>?,
            mappableItem: MappableItem?,
            buildingInfoBlock: BuildingInfo?
    )

    /**
     * This call takes Map<CustomVariable, String>? while the two third-party calls take
     * Map<CustomVariable?, String?>?, so one map value cannot be passed to all three without
     * conversion.
     */
    fun trackClickZillow3DTourPresenter(eventLabel: String?, customDimensions: Map<CustomVariable, String>?, isMixedOwnership: Boolean)
    fun trackClickThirdParty3dTour(customDimensions: Map<CustomVariable?, String?>?, isMixedOwnership: Boolean)
    fun trackClickThirdParty3dTourExternal(customDimensions: Map<CustomVariable?, String?>?, isMixedOwnership: Boolean)

    // RentalRentWidget Tracking
    fun trackApprovedApplicationClicked()
    fun trackSubmittedApplicationClicked()
    fun trackInProgressApplicationClicked()
    fun trackWithdrawApplicationAction()

    // Neighborhood Page Amenity Clicks
    fun trackBDPNeighborhoodAmenity(mappableItem: MappableItem?)
    fun trackViewedHDPForSale(activity: Activity?)
    fun trackViewedHDPForRent(activity: Activity?)
    fun trackViewedHDPFSBO(activity: Activity?)
    fun trackApptentiveCloseHDPForSale(activity: Activity?)
    fun trackApptentiveCloseHDPForRent(activity: Activity?)

    fun trackCollapsedFilterButtonClicked()
    /**
     * presentationThreshold is a plain Int reported next to the source; the interface does not
     * compare it with anything.
     */
    fun trackTagSheetPresented(source: String?, presentationThreshold: Int)

    fun trackUnitViewerBDPPageView(customDimensions: Map<CustomVariable, String>?,
                                   buildingInfo: BuildingInfo?)

    /**
     * This event is fired when the renter clicks on the renter profile icon in REUI.
     */
    fun trackRenterProfileIconOpened()

    /**
     * Both values are plain Ints with no stated base, so callers must keep pageNumber consistent
     * with how totalPages is counted.
     */
    fun trackUserClickingOnPaginationInRealEstateMap(pageNumber: Int, totalPages: Int)

    /**
     * The item may be null; fromMap tells whether the tap came from the map or the list.
     */
    fun trackCardTappedFromSearchMapList(mappableItem: MappableItem?, fromMap: Boolean)

    // Satellite
    fun trackSatelliteApplyNowClicked(newLane: Clickstream?)
    fun trackSatelliteCallButtonClicked()
    fun trackSatelliteMessageArchived()
    fun trackSatelliteMessageMarkSpam()
    fun trackSatelliteMoveArchivedMessageToInboxClicked()
    fun trackSatelliteMoveSpamMessageToInboxClicked()
    fun trackSatellitePropertyCardClicked()
    fun trackSatelliteViewApplicationClicked()
    /**
     * The single Boolean reports the new toggle state; the call has no other parameters.
     */
    fun trackSatelliteViewToggle(filterOn: Boolean)
}
