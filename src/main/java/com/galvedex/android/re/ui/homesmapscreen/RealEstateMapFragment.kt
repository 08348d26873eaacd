package com.galvedex.android.re.ui.homesmapscreen

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvedex.android.appshell.AppShellViewModelFactory
import com.galvedex.android.autocomplete.SuggestedSearchesManager
import com.galvedex.android.climatedata.ui.ClimateDataScreenProviderFactory
import com.galvedex.android.climatedata.viewmodel.ClimateDataViewModelInterface
import com.galvedex.android.compare.homes.selection.screen.CompareHomesSelectionScreenLauncher
import com.galvedex.android.feature.claim.home.view.ClaimedHomesViewModel
import com.galvedex.android.feature.claim.home.view.ClaimedHomesViewModelProviderFactory
import com.galvedex.android.font.FontManagerInterface
import com.galvedex.android.hdpentry.data.HdpResult
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.home.search.filter.FilterScreenNavigation
import com.galvedex.android.home.search.filter.manager.SearchFilterManagerInterface
import com.galvedex.android.homerecs.HomeRecommendationsManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.map.options.MapOptionsProviderFactory
import com.galvedex.android.map.options.MapOptionsViewModel
import com.galvedex.android.map.search.reset.button.MapSearchResetButtonProvider
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.maps.PicassoView
import com.galvedex.android.multicommute.bottomsheet.MultiCommuteBottomSheetProvider
import com.galvedex.android.multicommute.bottomsheet.MultiCommuteBottomSheetVisibilityViewModelInterface
import com.galvedex.android.multiplayer.experimentation.MultiplayerExperimentUseCase
import com.galvedex.android.omnibar.srp.OmnibarComposeView
import com.galvedex.android.omnibar.srp.OmnibarSetup
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.propertypager.ComposePager
import com.galvedex.android.propertypager.PropertyPagerComposable
import com.galvedex.android.propertypager.PropertyPagerViewModelInterface
import com.galvedex.android.re.ui.SaveSearchUtil
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNavigationUseCase
import com.galvedex.android.re.ui.homesearch.SearchTabContent
import com.galvedex.android.re.ui.homesmapscreen.viewmodel.HomeUpdateViewModelFactory
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.search.analytics.GoldenPathUseCase
import com.galvedex.android.search.analytics.SearchAnalytics
import com.galvedex.android.search.header.ui.SearchHeaderProviderFactory
import com.galvedex.android.search.header.viewmodel.SearchHeaderViewModelInterface
import com.galvedex.android.search.results.page.list.drawer.HomesListDrawerScreenProvider
import com.galvedex.android.search.results.page.list.drawer.sortsaveheader.SortSaveHeaderProvider
import com.galvedex.android.sharing.ShareUtils
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.srp.filter.ui.SrpFilterViewProvider
import com.galvedex.android.srp.filter.ui.viewmodel.SrpFilterUiViewModelInterface
import com.galvedex.android.totalmonthlyprice.announcementmodal.TotalMonthlyPriceAnnouncementModalProvider
import com.galvedex.android.ui.base.SaveHomesLauncher
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.urbanairship.UrbanAirshipTracker
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.vow.VowManager
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import javax.inject.Inject
import javax.inject.Provider

/**
 * Main Map/List screen
 */
class RealEstateMapFragment :
    MapFragmentWithCardPager(),
    ZGeoRect.MapProjection,
    HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback,
    HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
    SearchTabContent,
    GASharingReceiver.SharingCallback,
    SortOrderUtil.SortOrderListener

{
    lateinit var urbanAirshipTracker: UrbanAirshipTracker
    @Inject
    lateinit var webViewActivityLauncher: WebViewActivityLauncher
    @Inject
    lateinit var hiddenHomeActivityLauncher: HiddenHomeActivityLauncher
    @Inject
    lateinit var homeDetailsLauncher: HomeDetailsLauncher
    @Inject
    lateinit var saveHomesLauncher: SaveHomesLauncher
    @Inject
    lateinit var totalMonthlyPriceAnnouncementModalProvider: TotalMonthlyPriceAnnouncementModalProvider
    @Inject
    lateinit var fontManager: FontManagerInterface
    @Inject
    lateinit var goldenPathUseCase: GoldenPathUseCase
    @Inject
    lateinit var errorReporter: ErrorReporter
    @Inject
    lateinit var hiddenHomesUtil: HiddenHomesUtil
    @Inject
    lateinit var shareUtils: ShareUtils
    @Inject
    lateinit var compareHomesSelectionScreenLauncher: CompareHomesSelectionScreenLauncher
    @Inject
    lateinit var climateDataScreenProviderFactory: ClimateDataScreenProviderFactory
    @Inject
    lateinit var claimedHomesViewModelProviderFactory: ClaimedHomesViewModelProviderFactory
    // Null until a bottom sheet is attached. Callers must handle the null case.
    internal var bottomSheetBehavior: BottomSheetBehavior<ComposeView>? = null
    @Inject
    lateinit var propertyPagerViewModelInterface: Provider<PropertyPagerViewModelInterface>
    @Inject
    lateinit var climateDataViewModelInterface: Provider<ClimateDataViewModelInterface>
    @Inject
    lateinit var multiCommuteBottomSheetProvider: MultiCommuteBottomSheetProvider
    @Inject
    lateinit var multiCommuteBottomSheetVisibilityViewModelInterface: Provider<MultiCommuteBottomSheetVisibilityViewModelInterface>
    @Inject
    lateinit var searchHeaderProviderFactory: SearchHeaderProviderFactory
    @Inject
    lateinit var searchHeaderViewModelInterface: Provider<SearchHeaderViewModelInterface>
    @Inject
    lateinit var homesListDrawerScreenProvider: HomesListDrawerScreenProvider
    @Inject
    lateinit var buildInfo: BuildInfo
    @Inject
    lateinit var appShellViewModelFactory: AppShellViewModelFactory.Factory
    @Inject
    lateinit var pager: PropertyPagerComposable


    @Inject
    lateinit var srpFilterUiViewModelInterface: Provider<SrpFilterUiViewModelInterface>
    @Inject
    lateinit var srpFilterViewProvider: SrpFilterViewProvider
    @Inject
    lateinit var mapSearchResetButtonProvider: MapSearchResetButtonProvider

    @Inject
    lateinit var searchMapListAnalyticsTracker: SearchMapListAnalyticsTracker

    @Inject
    lateinit var omnibarSetup: OmnibarSetup

    @Inject
    lateinit var sortSaveHeaderProvider: SortSaveHeaderProvider

    @Inject
    lateinit var mapOptionsProviderFactory: MapOptionsProviderFactory

    @Inject
    lateinit var searchAnalytics: SearchAnalytics

    private var currentSchoolId = 0
    private var currentSchoolDistrictId = 0

    private var suppressedSchoolId = 0
     private var lastMapCenter: ZGeoPoint? = null

    // Resolved lazily on first access and scoped to this fragment, so the Provider is asked for an
    // instance only when the view model is first created.
    private val propertyPagerViewModel by viewModels<PropertyPagerViewModelInterface>(ownerProducer = { this }) {
        propertyPagerViewModelInterface.get()
    }

    private val srpFilterUiViewModel by viewModels<SrpFilterUiViewModelInterface>(ownerProducer = { this }) {
        srpFilterUiViewModelInterface.get()
    }

    private val searchHeaderViewModel by viewModels<SearchHeaderViewModelInterface>(ownerProducer = { this }) {
        searchHeaderViewModelInterface.get()
    }

    private val climateDataViewModel by viewModels<ClimateDataViewModelInterface>(ownerProducer = { this }) {
        climateDataViewModelInterface.get()
    }

    private val multiCommuteBottomSheetVisibilityViewModel by viewModels<MultiCommuteBottomSheetVisibilityViewModelInterface>(ownerProducer = { this }) {
        multiCommuteBottomSheetVisibilityViewModelInterface.get()
    }

    // Created through the injected factory, so the factory must be injected before this property
    // is first read.
    private val claimedHomesViewModel by viewModels<ClaimedHomesViewModel>(ownerProducer = { this }) {
        claimedHomesViewModelProviderFactory.invoke()
    }

    @Inject
    lateinit var multiplayerExperimentUseCase: MultiplayerExperimentUseCase

    private val mapOptionsViewModel by viewModels<MapOptionsViewModel>(ownerProducer = { this }) {
        mapOptionsProviderFactory.invoke()
    }

    @Inject
    lateinit var bdpNavigationUseCase: BdpNavigationUseCase

    lateinit var suggestedSearchesManager: SuggestedSearchesManager

    private var customRegionChipLabel: String? = null
    private var currentLocationChipLabel: String? = null
    private var isCustomRegionComposeEnabled = false
    private var isUnboundSearchEnabled = false
    // Starts disabled, so back presses reach other handlers until something enables this callback.
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (composePager.isVisible()) {
                if (isCustomRegionComposeEnabled || isUnboundSearchEnabled) {
                    showSrpLoadingSpinner(true)
                    isEnabled = false //this will be reenabled once the map is ready in this case
                }
                // Overwrites the value set above. The callback stays enabled only when the pager
                // reports it did not handle the back press.
                isEnabled = !composePager.handleOnBackPressed()
                // Runs on every back press while the pager is visible, whether or not the pager
                // handled it.
                mapFragmentViewModel.searchResetButtonViewModel.onSearchResetRequested()
            } else if (mapViewModel.getAreMoreResultsAvailable()) {
                requireActivity().finish()
            } else {
                // Must be disabled before calling the activity's back handling. Otherwise the
                // dispatcher would route the press straight back into this callback and loop.
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }

    private var firstRun = false

    // Sets, so each id is kept at most once. Homes are keyed by Int and the second set by Long.
    private val impressionsSent: MutableSet<Int> = HashSet()
    private val impressionsSentBDP: MutableSet<Long> = HashSet()

    @Inject
    lateinit var saveSearchUtil: SaveSearchUtil

    @Inject
    lateinit var vowManager: VowManager

    // Taken from the shared singleton when the fragment is constructed, not through injection.
    private val loginManager: LoginManager = LoginManager.getInstance()

    @Inject
    lateinit var homeRecommendationsManager: HomeRecommendationsManager

    @Inject
    lateinit var homeUpdateViewModelFactory: HomeUpdateViewModelFactory

    @Inject
    lateinit var savedSearchManager: SaveSearchManagerInterface

    @Inject
    lateinit var favoriteHomeManagerInterface: FavoriteHomeManagerInterface

    @Inject
    lateinit var homeUpdateManager: HomeUpdateManagerInterface

    @Inject
    lateinit var searchFilterManager: SearchFilterManagerInterface


    private var homeLookupApiV3Callback: HomeLookupApi.IHomeLookupApiV3Callback? = null

    @Inject
    lateinit var filterScreenNavigation: FilterScreenNavigation

    internal lateinit var composePager: ComposePager
    private lateinit var picassoView: PicassoView
    private lateinit var gaSharingReceiver: GASharingReceiver
    // These views are null until they are created and may be cleared again, so every access needs
    // a null check.
    private var omnibar: OmnibarComposeView? = null
    private var searchHeader: ComposeView? = null
    private var homesListDrawer: ComposeView? = null
    private var filterButtonAndPillsView: ComposeView? = null
    private var transparentBackgroundView: View? = null

    private lateinit var shareHomeEvent: PropertyCardUiEvent.OnShareHome
    // Zero until the first zoom level is recorded.
    private var lastMapZoomLevel: Int = 0
    private var lastMapGestureMove = false
    // Internal so other classes in the module can switch off pan and zoom refreshes.
    internal var suppressPanZoomDataRefresh = false
    private var sharedMappableItem: MappableItem? = null
    private var trackPageViewAfterUpdate = false
    private var appChosenIntent: Intent? = null
    // registerForActivityResult has to run before the fragment is created, which is why it sits in
    // a property initializer.
    private val filterScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleIntentResult(result)
        }

    // These launchers must be registered before the fragment reaches STARTED. Reading one before
    // it is assigned throws UninitializedPropertyAccessException.
    private lateinit var hdpActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var favoriteHomeActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Handles the result returned from the home details screen.
     * Applies action button and save status changes to the returned home or lot and
     * refreshes the search results in the background when requested.
     *
     * @param result The result of the activity.
     */
    private fun handleHdpActivityResult(result: ActivityResult) {
        // Cancelled or other non-OK results are ignored, so no save status or refresh is applied
        // when the user leaves the home details screen without a result.
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            result.data?.let { intent ->

                val hdpResult = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("ACTION_BUTTON", HdpResult::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<HdpResult>("ACTION_BUTTON")
                }
                // A missing or mistyped extra gives null, and the whole result is then skipped.
                hdpResult?.let { actionButtonData ->

                    val saveStatus = actionButtonData.saveStatus
                    // Null when the result has no zpid, which turns off both the action-button and
                    // save-status updates for a home.
                    val zpid: Int? = actionButtonData.zpid?.toInt()
                    // Action-button state is applied only when the feature is on for the map and
                    // the returned data asks for the buttons to be shown.
                    if (zpid != null && mapViewModel.isActionsOnPropertyCardsEnabled() && actionButtonData.showActionButtons) {

                        handleActivityResultForActionButtons(
                            isShared = actionButtonData.isShared,
                            saveStatus = saveStatus,
                            zpid = zpid,
                        )
                    }

                    // UI updates for saved homes
                    if (zpid != null && saveStatus != null) {
                        // Runs even when the action-button branch above did not, so save state
                        // stays in sync without action buttons.
                        updateSaveStatus(saveStatus, zpid = zpid)
                    }

                    // A result can carry a lot id as well as, or instead of, a zpid. Each id that
                    // is present gets its own update.
                    val lotId = actionButtonData.lotId?.toLong()
                    if (lotId != null && saveStatus != null) {
                        updateSaveStatus(saveStatus, lotId = lotId)
                    }

                    // The refresh reuses the current filter's bounds and zoom level, so results
                    // are reloaded for the same map area.
                    if (actionButtonData.refreshSearchResults) {

                        homeUpdateManager.updateHomesInBackground(
                            null,
                            searchFilterManager.filter.bounds,
                            searchFilterManager.filter.zoomLevel,
                            true,
                            true,
                            false,
                        )
                    }
                }
            }
        }
    }

}
