package com.galvedex.android.re.ui.homesmapscreen

import android.content.Intent
import android.graphics.Point
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.homerecs.getHomeRecCustomVariable
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.maps.R as MapsR
import com.galvedex.android.maps.googlev2.GoogleMapsHelper
import com.galvedex.android.navigation.android.pub.ActivityWithResultDelegateImpl
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertypager.ComposePager
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNavigationUseCase
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment
import com.galvedex.android.re.ui.homesearch.SearchTabContent
import com.galvedex.android.re.ui.homesmapscreen.viewmodel.HomeUpdateViewModel
import com.galvedex.android.schools.map.SchoolMapItem
import com.galvedex.android.sharing.ShareUtils
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.viewmodel.BaseHomesViewModel
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi
import kotlinx.coroutines.launch

// Excerpt: this file holds one part of RealEstateMapFragment, covering the
// handling of map item details, search impression tracking, sharing and
// saved-search filter chips. Members used here but declared in other parts:
//   public final BdpNavigationUseCase getBdpNavigationUseCase()
//   public final HomeRecommendationsManager getHomeRecommendationsManager()
//   public final FilterScreenNavigation getFilterScreenNavigation()
//   public final ShareUtils getShareUtils()
//   public final HomeDetailsLauncher getHomeDetailsLauncher()
//   public final SearchFilterManagerInterface getSearchFilterManager()
//   public final HomeUpdateViewModelFactory getHomeUpdateViewModelFactory()
//   public final HomeUpdateManagerInterface getHomeUpdateManager()
//   final void handleHomesListDrawerUiEvent(PropertyCardCollectionUiEvent propertyCardCollectionUiEvent)
//   private final void hideComposePager()
//   private final void saveFavoriteHome()
//   public final boolean isPortrait()
class RealEstateMapFragment : MapFragmentWithCardPager(),
    ZGeoRect.MapProjection,
    HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback,
    HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
    SearchTabContent, GASharingReceiver.SharingCallback, SortOrderUtil.SortOrderListener {

    private var sharedMappableItem: MappableItem? = null

    private val loginManager = LoginManager()

    /**
     * Search impressions are deduplicated per card: home cards by zpid here, building cards by
     * lotId below. Both sets are emptied only when the card pager hides.
     */
    private val impressionsSent: MutableSet<Int> = HashSet()
    private val impressionsSentBDP: MutableSet<Long> = HashSet()

    lateinit var bdpNavigationUseCase: BdpNavigationUseCase

    lateinit var shareUtils: ShareUtils

    private var gaSharingReceiver: GASharingReceiver? = null
    private var appChosenIntent: Intent? = null

    private var composePager: ComposePager? = null
    lateinit var homeDetailsLauncher: HomeDetailsLauncher

    private var hdpActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    private val homeLookupApiV3Callback: HomeLookupApi.IHomeLookupApiV3Callback
    private val filterScreenLauncher: ActivityResultLauncher<Intent>

    override fun toPixels(location: ZGeoPoint?): Point? {
        // Returns null when the location cannot be converted or no map projection is available
        // yet.
        val googleLatLng = GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(location) ?: return null
        return mapProjection?.toScreenLocation(googleLatLng)
    }

    override fun onMapHomeDataReady(
        homeInfo: HomeInfo?,
        config: MapDisplayOptionsForHomeData?
    ) {
        // A null home is dropped silently, before the visibility check and its warning.
        homeInfo ?: return
        if (!isVisible) {
            ZLog.warn("Map data retrieved when the fragment is not even visible.")
            return
        }
        // Deep links move the map to the home's location at the GPS tracking zoom. Normal taps
        // leave the camera where it is.
        if (null != config && config.isFromDeepLink) {
            // Moving the map needs the fragment attached. The details are still shown when it is
            // not.
            if (isAdded) {
                homeInfo.location?.let { setMapCenterAndZoom(it, MapsR.integer.tracking_map_zoom_gps, false) }
            }
        }
        // A null config falls back to default display options.
        showMappableItemDetails(HomeMapItem.getNewHomeMapItem(homeInfo), config ?: MapDisplayOptionsForHomeData())
    }

    override fun onMappableItemDataReady(
        mappableItem: MappableItem?,
        config: MapDisplayOptionsForHomeData?
    ) {
        if (!isVisible) {
            ZLog.warn("Map data retrieved when the fragment is not even visible.")
            return
        }
        // A null item is ignored after the visibility check, with no warning.
        if (null != mappableItem) {
            if (null != config && config.isFromDeepLink) {
                if (isAdded) {
                    setMapCenterAndZoom(mappableItem.location, MapsR.integer.tracking_map_zoom_gps, false)
                }
            }
            showMappableItemDetails(mappableItem, config ?: MapDisplayOptionsForHomeData())
        }
    }

    /**
     * Get a version of this that is castable to the proper type
     */
    override fun getMapViewModel(): HomeUpdateViewModel {
        // The existing view model is reused only when it is initialized and already of the
        // subtype. Otherwise it is fetched activity-scoped under the BaseHomesViewModel key, so
        // this call returns the same instance the activity shares; the cast throws if the factory
        // builds another type.
        return if (isViewModelInitialized && viewModel is HomeUpdateViewModel) {
            viewModel as HomeUpdateViewModel
        } else {
            ViewModelProvider(requireActivity(), homeUpdateViewModelFactory).get(
                BaseHomesViewModel::class.java) as HomeUpdateViewModel
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.real_estate_map_fragment_pager_and_drawer
    }

    fun requestHomesUpdate(resetPageNumber: Boolean = true) {
        // The activity is captured before the coroutine starts; a detached fragment does nothing.
        val activity = activity ?: return
        lifecycleScope.launch {
            // prefer the current map rect, fall back to the one last stored in the view model
            val mapRect = mapRect ?: viewModel.mapRect.value
            // With no current or stored map rect, or before the view model is set, no update is
            // requested.
            if(null != mapRect && isViewModelInitialized) {
                mapViewModel.requestHomesUpdate(activity, mapRect, zoomLevel, resetPageNumber)
            }
        }
    }

    /**
     * Routing to the corresponding screen based on a user action and a type of card item
     * @param item The clicked card
     * @param config the display options
     * @param cardClick if true, the details are opened with map card source data
     */
    private fun showMappableItemDetails(
        item: MappableItem?,
        config: MapDisplayOptionsForHomeData,
        cardClick: Boolean = false
    ) {
        val activity = activity
        if (activity == null || !isVisible || item == null) {
            // proper views have not been setup in the UI yet, so just return
            ZLog.warn("Proper views have not been setup in the UI yet, cannot show mappable item details.")
        } else if (item.hasRegWall() && !loginManager.isUserLoggedIn) {
            loginManager.launchLoginForAction(
                requireActivity(),
                -1,
                RegistrationReason.CAMO_MAP_BUBBLE,
                -1,
                R.string.login_show_preforeclosure_home_description)
            {
                // The login callback can run after the activity is gone, so it is checked again
                // here rather than relying on the earlier check.
                if (this.activity == null) {
                    ZLog.warn("Activity has been destroyed; cannot show mappable item details")
                    return@launchLoginForAction
                }
                // redo item content with the new logged in state
                requireActivity().invalidateOptionsMenu()
                // Logging in can change which homes are shown, so the current search is refreshed.
                // The tapped home is then looked up again by zpid with the current server sort
                // order.
                HomeUpdateManager.getInstance().refreshHomesForCurrentFilter()
                if (item is HomeMapItem) {
                    val zpid = item.home.zpid
                    HomeLookupApiController.callHomeLookupV3(HomeLookupApi.HomeLookupApiInput(
                            arrayOf(zpid),
                    SortOrderUtil.getServerSortOrder(),
                    ), homeLookupApiV3Callback)
                }
            }
        } else {
            // With isStayOnMap set, nothing is launched and the property info is kept.
            if (!config.isStayOnMap) {
                // for buildings with lotId, try to launch the BDP if one exists
                if (item is HomeMapItem && bdpNavigationUseCase.shouldTryToLaunchBdp(item)) {
                    bdpNavigationUseCase.launchBdpFromLotId(item, activity, hdpActivityResultLauncher)
                } else {
                    // everything else launches the HDP
                    homeDetailsLauncher.launchFromId(
                        activity,
                        item.id,
                        detailsContextLauncher = DetailsContextLauncherImpl(activity).apply {
                            fromDeepLink = config.isFromDeepLink
                            showBal = config.isShowBal
                            intentParams = config.intentParams
                            if (cardClick) {
                                // Source data is attached only for card clicks, stamped with the
                                // launch time in milliseconds.
                                sourceData = DetailsContextLauncher.HdpSourceData("MapCard", System.currentTimeMillis())
                            }
                        }
                    )
                }
                // The selected property info is cleared only after a details screen has been
                // launched.
                mapViewModel.setPropertyInfo(null)
            }
        }
    }

    /**
     * Tracking when users tap on a mappable card on the map
     * @param mappableItem Clicked card to track
     */
    private fun trackMapCardViewed(mappableItem: MappableItem?) {
        if (mappableItem is HomeMapItem) {
            val homeItem = mappableItem
            val zpid = homeItem.id.zpid
            if (HomeFormat.isMagellanMapEnabled(mappableItem)) {
                // The map card viewed event is sent only for items in this format that have no VR
                // model.
                if (!homeItem.hasVRModel()) {
                    reuiAnalyticsInterface.trackMagellanMapCardViewed(homeItem.home.zpid)
                }
            }
            if (homeItem.isRecommended) {
                val hr = homeRecommendationsManager.getHomeRecommendation(HomeRecommendationsApi.HomeRecommendationContext.MAP, zpid)
                // Recommendation tracking needs a recommendation stored for this zpid in the MAP
                // context. Without one, no event is sent.
                if (hr != null) {
                    val custom = getHomeRecCustomVariable(hr)
                    reuiAnalyticsInterface.trackHomeRecsMapCardViewed(zpid, custom)
                }
            }
        } else if (mappableItem is SchoolMapItem) {
            reuiAnalyticsInterface.trackSchoolAnnotationTapped()
            reuiAnalyticsInterface.trackSchoolCardViewed()
        }
        // This runs for every item type, but only home and building items produce an impression;
        // schools are tracked only by the two events above.
        trackSearchResultImpression(mappableItem, true)
    }

    private fun trackSearchResultImpression(mappableItem: MappableItem?, isFromMap: Boolean) {
        if (mappableItem is HomeMapItem) {
            val homeItem = mappableItem
            val zpid = homeItem.id.zpid
            // Only the first impression of a zpid is reported until the pager hides, so swiping
            // back and forth over the same card sends one event.
            if (!impressionsSent.contains(zpid)) {
                zillowAnalyticsInterface.trackSearchImpressionLegacy(zpid, isFromMap, homeItem.providerListingId, isPortrait(), mappableItem, requireActivity())
                impressionsSent.add(zpid)
            }
        } else if (mappableItem is BuildingMapItem) {
            val bdpItem = mappableItem
            val lotId = bdpItem.id.lotId
            if (!impressionsSentBDP.contains(lotId)) {
                zillowAnalyticsInterface.trackSearchImpressionBDP(isPortrait(), mappableItem, requireActivity())
                impressionsSentBDP.add(lotId)
            }
        }
    }

    /**
     * Returns true only when a visible pager was actually hidden, so the caller knows whether the
     * event was handled.
     */
    override fun hideMapCardViewPager(animate: Boolean): Boolean {
        if (composePager?.visibility == View.VISIBLE) {
            hideComposePager()
            // After the pager is hidden and shown again, cards scrolled back into view are counted
            // as fresh impressions.
            impressionsSent.clear() // Will clear all trailing reference of scrolled card impression to zero when pager hides
            impressionsSentBDP.clear()
            return true
        }
        return false
    }

    private fun handleUIEvent(uiEvent: Any?) {
        (uiEvent as? PropertyCardCollectionUiEvent)?.let { handleHomesListDrawerUiEvent(it) }
    }

    override fun hideHomeOnClickListener(zpid: Int) {
        mapViewModel.hideHome(zpid)
    }


    /**
     * Opens the share sheet for the given item
     */
    override fun sharePropertyClickListener(mappableItem: MappableItem) {
        val activity = activity
        // The share sheet needs an attached fragment and activity. Otherwise only a warning is
        // logged.
        if (!isAdded || activity == null) {
            ZLog.warn("The fragment is in an invalid state; cannot open share sheet")
        } else {
            shareUtils.sharePropertyClickListener(
                mappableItem,
                activity,
                gaSharingReceiver,
                appChosenIntent,
                { sharedItem -> sharedMappableItem = sharedItem },
                viewLifecycleOwner,
            )
        }
    }

    fun getSearchTabContainerFragment(): SearchTabContainerFragment? {
        // Returns a value only when the direct parent fragment is a SearchTabContainerFragment.
        if (parentFragment is SearchTabContainerFragment) {
            return parentFragment as SearchTabContainerFragment?
        } else {
            return null
        }
    }

    private fun handleChipsOnResume() {
        // Filter values and the saved search name are read before the coroutine starts, so the
        // chip update uses what was current when this method was called.
        val filter = searchFilterManager.filter
        // clip region from the saved filter
        val filterClipRegion = filter.clipRegion
        // saved search name from MapSearchRepository
        val savedSearchName = MapSearchRepository.getInstance().savedSearchName
        val nlsQuery = searchFilterManager.filter.nlsQuery
        lifecycleScope.launch {
            chipsOnResumeUpdate(savedSearchName, this@RealEstateMapFragment, filter, nlsQuery, filterClipRegion)
        }
    }

    private fun openFiltersForSavedSearch(filter: HomeSearchFilter) {
        // The filter screen's result is delivered through filterScreenLauncher.
        val delegate = ActivityWithResultDelegateImpl(this.requireActivity(), filterScreenLauncher)
        // Result counts may be null when no search has completed; they are passed through as they
        // are.
        filterScreenNavigation.navigateToFilterScreenWithResult(
            filterFormData = filter,
            showUtilities = false,
            showSoldHomesJump = true,
            totalMatchingListings = homeUpdateManager.searchResultCounts?.totalMatching,
            restrictedListingCount = homeUpdateManager.searchResultCounts?.restrictedListingCount
        ).navigate(delegate)
    }

    /**
     * Both sharing outcomes, a completed share and a chosen app, save the home as a favorite.
     */
    override fun onPropertyShared() {
        saveFavoriteHome()
    }

    override fun onAppChosen() {
        saveFavoriteHome()
    }
}
