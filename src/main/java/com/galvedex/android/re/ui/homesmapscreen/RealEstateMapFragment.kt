/*
 * Runs the search results screen that pairs a map with a homes list drawer. Injected providers and
 * view models are wired into Compose views inside a map fragment. Camera moves, chip changes,
 * filter results and card events become homes requests, and card taps go to detail screens,
 * sharing or compare. Most search state lives in the search filter manager, the HomeUpdateManager
 * singleton and the MapSearchRepository chip store, which many methods read and clear in a fixed
 * order. onAttach injects and registers launchers, onCreateView builds the views, setupMap
 * positions the map, and onActivityCreated subscribes to homes results.
 */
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
import com.galvedex.android.anvil.AppScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvedex.android.appshell.AppShellViewModelFactory
import com.galvedex.android.ui.search.SuggestedSearchesManager
import com.galvedex.android.climatedata.ui.ClimateDataScreenProviderFactory
import com.galvedex.android.climatedata.viewmodel.ClimateDataViewModelInterface
import com.galvedex.android.compare.homes.selection.screen.CompareHomesSelectionScreenLauncher
import com.galvedex.android.feature.claimhome.viewmodel.ClaimedHomesViewModel
import com.galvedex.android.feature.claimhome.viewmodel.ClaimedHomesViewModelProviderFactory
import com.galvedex.android.font.FontManagerInterface
import com.galvedex.android.hdpentry.data.HdpResult
import com.galvedex.android.data.SavedPropertyExtra
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.home.search.filter.FilterScreenNavigation
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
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
import com.galvedex.android.shopping.analytics.GoldenPathUseCase
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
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
import android.app.Activity
import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galvedex.android.climatedata.viewmodel.BaseClimateDataViewModel
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SearchHistoryItem
import com.galvedex.android.map.options.MapOptionsViewModelFactory
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.multicommute.bottomsheet.BaseMultiCommuteBottomSheetVisibilityViewModel
import com.galvedex.android.propertypager.BasePropertyPagerViewModel
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.search.header.viewmodel.BaseSearchHeaderViewModel
import com.galvedex.android.search.results.page.list.drawer.BaseHomesListDrawerViewModel
import com.galvedex.android.srp.filter.ui.viewmodel.BaseSrpFilterUiViewModel
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.resources.R as BaseResourcesR
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.webservices.api.ApiResponse
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleActivityViewModel
import androidx.appcompat.app.AppCompatActivity
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.maps.NewMapCardPagerAdapter
import com.galvedex.android.maps.googlev2.GoogleMapsHelper
import com.galvedex.android.re.ui.schools.SchoolMapItem
import com.galvedex.android.search.results.page.list.drawer.state.FhaNonComplianceState
import com.galvedex.android.search.results.page.list.drawer.state.NlsSpellCorrectionState
import com.galvedex.android.ui.controls.chipgroup.ChipDataType
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.convertForOrientation
import com.galvedex.android.util.ZLog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.map.search.reset.button.MapSearchResetEvent
import com.galvedex.android.maps.NewBaseMapFragment
import com.galvedex.android.omnibar.srp.OmnibarTreatment
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.re.ui.R
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.galvedex.android.maps.MappableItemOverlayUpdater
import com.galvedex.android.re.ui.databinding.MapLegendMessageBarViewBinding
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.rentals.enhanced.plus.event.EnhancedPlusCtaEvent
import com.galvedex.android.search.results.page.list.drawer.event.OnHomesListUiEventHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import com.galvedex.android.appshell.TabBarViewModel
import com.galvedex.android.search.results.page.list.drawer.HomesListDrawerViewModel
import com.galvedex.android.search.results.page.list.drawer.HomesListDrawerViewModelInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.galvedex.android.compose.search.map.draw.toolbar.SearchMapDrawToolbarEvent
import com.galvedex.android.home.search.filter.pills.ui.UIEvent
import com.galvedex.android.home.search.filter.pills.ui.state.SearchFilterPillsListState
import com.galvedex.android.map.options.MapOptionsViewModelInterface
import com.galvedex.android.propertycard.ActionOnPropertyCardType
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerContentState
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerScreenState
import com.galvedex.android.searchbar.ui.state.FiltersButtonState
import com.galvedex.android.analytics.GoldenPaths
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.ui.base.exception.InvalidPropertyInfoException
import com.galvedex.android.re.ui.homesmapscreen.viewmodel.HomeUpdateViewModel
import com.galvedex.android.ui.base.mappable.getMappableItem
import com.galvedex.android.ui.base.viewmodel.Resource
import kotlinx.coroutines.flow.FlowCollector
import android.content.res.Configuration
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.compose.styledsnackbar.SnackbarViewState
import com.galvedex.android.propertycard.ActionOnPropertyCardTypeAnalytics
import com.galvedex.android.propertycard.DisplayLocation
import com.galvedex.android.propertycard.asDataBlocks
import com.galvedex.android.propertylist.ui.HomesListUiEvent
import com.galvedex.android.propertylist.ui.bottomsheet.RollupCardToolTipState
import com.galvedex.android.propertylist.ui.bottomsheet.RollupCardToolTipViewModel
import com.galvedex.android.propertypager.MapPagerUiEvent
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.viewmodel.SnackbarViewModel
import com.galvedex.android.vow.ui.VowVerificationState
import com.galvedex.android.vow.ui.VowVerificationViewModel
import com.google.android.gms.maps.model.MarkerOptions
import com.galvedex.android.data.PageParams
import com.galvedex.android.propertylist.ui.bottomsheet.VowSuccessModalState
import com.galvedex.android.propertylist.ui.bottomsheet.VowSuccessModalViewModel
import com.galvedex.android.reporting.BreadcrumbParams
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.util.ZillowTelemetryUtil
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.galvedex.android.propertypager.ComposePagerDomain
import com.galvedex.android.search.experimentation.featureflags.SearchBooleanFeatureFlags
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags
import android.view.Gravity
import androidx.compose.runtime.remember
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galvedex.android.compose.common.ConstellationThemedBox
import com.galvedex.android.constellation.lib.setMargins
import com.galvedex.android.re.ui.homesmapscreen.ExternalLinkParameters
import com.galvedex.android.re.ui.homesmapscreen.ProcessSearchPhraseAction
import com.galvedex.android.search.header.state.SearchHeaderButtonType
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.urbanairship.UrbanAirshipEvent
import android.graphics.Point
import com.google.android.gms.maps.model.TileOverlayOptions
import com.galvedex.android.climatedata.ClimateDataState
import com.galvedex.android.climatedata.ClimateLegendDataState
import com.galvedex.android.climatedata.ClimateLegendEvent
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.map.options.MapViewType
import com.galvedex.android.search.header.state.DrawButton
import com.galvedex.android.search.header.state.LocationButton
import com.galvedex.android.search.header.state.MapLayersToggle
import com.galvedex.android.search.header.state.MultiCommuteButton
import com.galvedex.android.search.header.state.SaveSearchButton
import com.galvedex.android.map.options.MapOptionsEvent
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.homerecs.getHomeRecCustomVariable
import com.galvedex.android.maps.R as MapsR
import com.galvedex.android.navigation.android.pub.ActivityWithResultDelegateImpl
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.viewmodel.BaseHomesViewModel
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import com.galvedex.android.font.CustomTypefaceSpan
import com.galvedex.android.searchbar.viewmodel.SearchChipViewModel
import com.galvedex.android.ui.controls.R as ControlsR

/**
 * Main Map/List screen
 */
@MemberInject(AppScope::class)
open class RealEstateMapFragment :
    MapFragmentWithCardPager(),
    ZGeoRect.MapProjection,
    HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback,
    HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
    SearchTabContent,
    GASharingReceiver.SharingCallback,
    SortOrderUtil.SortOrderListener

{

    // Receives a marker-opened event when a home marker is tapped, and a for-sale GPS search event
    // when the user's location search runs with for-sale homes in the filter.
    @Inject
    lateinit var urbanAirshipTracker: UrbanAirshipTracker

    // Opens the MLS link from a homes list event in a web view activity.
    @Inject
    lateinit var webViewActivityLauncher: WebViewActivityLauncher

    // Started when the view model's launch-hidden-homes-list LiveData fires, after the
    // hidden-homes tracking event is sent.
    @Inject
    lateinit var hiddenHomeActivityLauncher: HiddenHomeActivityLauncher

    // Opens the home details screen from an item id, for items that showMappableItemDetails does
    // not route to the building page.
    @Inject
    lateinit var homeDetailsLauncher: HomeDetailsLauncher

    @Inject
    lateinit var saveHomesLauncher: SaveHomesLauncher

    // Supplies the composable shown in the homes_map_tmp_announcement_modal view built by
    // setupTotalMonthlyPriceAnnouncementModal.
    @Inject
    lateinit var totalMonthlyPriceAnnouncementModalProvider: TotalMonthlyPriceAnnouncementModalProvider

    // Gives the typeface for the draw action mode's title.
    @Inject
    lateinit var fontManager: FontManagerInterface

    // Golden-path transactions start when a search, filtered search or page change begins, stop
    // when a homes result succeeds, and are cancelled on an error result or in onStop.
    @Inject
    lateinit var goldenPathUseCase: GoldenPathUseCase

    // Gets a breadcrumb for each card OnException event that carries one, before the exception is
    // logged.
    @Inject
    lateinit var errorReporter: ErrorReporter

    // Builds the hidden-home snackbar text with its undo action, shows the unhidden snackbar and
    // tracks opening the hidden homes list.
    @Inject
    lateinit var hiddenHomesUtil: HiddenHomesUtil

    // Opens the share sheet for a card and finishes the share once an app is chosen.
    @Inject
    lateinit var shareUtils: ShareUtils

    // Launched from a compare event only when the current results hold at least two eligible
    // homes.
    @Inject
    lateinit var compareHomesSelectionScreenLauncher: CompareHomesSelectionScreenLauncher

    @Inject
    lateinit var climateDataScreenProviderFactory: ClimateDataScreenProviderFactory

    // Used as the factory of claimedHomesViewModel, whose data is loaded once in
    // onActivityCreated.
    @Inject
    lateinit var claimedHomesViewModelProviderFactory: ClaimedHomesViewModelProviderFactory

    // Behavior of the homes list drawer sheet, taken from the drawer ComposeView in onCreateView.
    // Until then it is null, so every reader goes through ?. and a null state compares unequal to
    // every BottomSheetBehavior state constant.
    internal var bottomSheetBehavior: BottomSheetBehavior<ComposeView>? = null

    // A Provider rather than an instance: get() is only called inside the viewModels factory
    // lambda below, so an instance is made only when the fragment's ViewModelStore does not hold
    // one yet.
    @Inject
    lateinit var propertyPagerViewModelInterface: Provider<PropertyPagerViewModelInterface>

    // Provider for the climate data view model; same fragment-scoped pattern as the pager
    // provider.
    @Inject
    lateinit var climateDataViewModelInterface: Provider<ClimateDataViewModelInterface>

    @Inject
    lateinit var multiCommuteBottomSheetProvider: MultiCommuteBottomSheetProvider

    // Provider behind multiCommuteBottomSheetVisibilityViewModel, which the multi-commute header
    // button tells to show its sheet.
    @Inject
    lateinit var multiCommuteBottomSheetVisibilityViewModelInterface: Provider<MultiCommuteBottomSheetVisibilityViewModelInterface>

    // Makes a new search header provider each time the header composition runs.
    @Inject
    lateinit var searchHeaderProviderFactory: SearchHeaderProviderFactory

    @Inject
    lateinit var searchHeaderViewModelInterface: Provider<SearchHeaderViewModelInterface>

    // Supplies the HomesListDrawerScreen composable placed into the drawer bottom sheet.
    @Inject
    lateinit var homesListDrawerScreenProvider: HomesListDrawerScreenProvider

    // Its versionName goes into the golden-path custom data as "android-" followed by the version
    // name.
    @Inject
    lateinit var buildInfo: BuildInfo

    // Wraps each provider lambda into a ViewModelProvider factory for the fragment-scoped view
    // models below.
    @Inject
    lateinit var appShellViewModelFactory: AppShellViewModelFactory.Factory

    // Given to composePager as its pagerComposable in setupComposePager.
    @Inject
    lateinit var pager: PropertyPagerComposable

    @Inject
    lateinit var srpFilterUiViewModelInterface: Provider<SrpFilterUiViewModelInterface>

    // Draws the filter button and filter pills row when the omnibar treatment is visible.
    @Inject
    lateinit var srpFilterViewProvider: SrpFilterViewProvider

    // Draws the map search reset button whose clicks are handled in onCreateView.
    @Inject
    lateinit var mapSearchResetButtonProvider: MapSearchResetButtonProvider

    // Tracks the spell-correction message being hidden and the see-homes-in-school-zone click.
    @Inject
    lateinit var searchMapListAnalyticsTracker: SearchMapListAnalyticsTracker

    // Configures the omnibar view, only when the omnibar treatment is VISIBLE.
    @Inject
    lateinit var omnibarSetup: OmnibarSetup

    @Inject
    lateinit var sortSaveHeaderProvider: SortSaveHeaderProvider

    // Creates the map options provider that builds the street/satellite and climate options sheet.
    @Inject
    lateinit var mapOptionsProviderFactory: MapOptionsProviderFactory

    // Receives custom region start, apply and cancel events, photo carousel swipes, map marker
    // clicks and map card swipes.
    @Inject
    lateinit var searchAnalytics: ShoppingAnalytics

    // School whose selection the homes observer last applied; -2 is the same unset value the
    // filter uses for firstSchoolId. A homes result counts as a new school only when the filter's
    // first school is not -2 and differs from this value.
    private var currentSchoolId = -2

    // District last applied by the homes observer. It starts at 0 while loadSavedSearch and
    // clearSchoolSearchFilters reset it to -2; a filter district of -2 never counts as new.
    private var currentSchoolDistrictId = 0

    // School whose attendance zone was opened from its card. The next homes result that contains
    // this school clears the value to -2 instead of selecting the school's card again.
    private var suppressedSchoolId = 0

     // Map center after the last pan or zoom. onMapPanZoom seeds it from the filter bounds' center
     // only while it is still null and the filter's hash matches the last filter used for a homes
     // request.
     private var lastMapCenter: ZGeoPoint? = null

    // Scoped to this fragment because ownerProducer returns this. The factory lambda only runs
    // when the store lacks the view model; it is typed as the interface but stored under the Base
    // class key.
    private val propertyPagerViewModel: PropertyPagerViewModelInterface by viewModels<BasePropertyPagerViewModel>(ownerProducer = { this }) {
        appShellViewModelFactory.create { propertyPagerViewModelInterface.get() }
    }

    // Fragment-scoped like the pager view model; it supplies the filters button state for the
    // filter button and pills row.
    private val srpFilterUiViewModel: SrpFilterUiViewModelInterface by viewModels<BaseSrpFilterUiViewModel>(ownerProducer = { this }) {
        appShellViewModelFactory.create { srpFilterUiViewModelInterface.get() }
    }

    // Fragment-scoped header state: draw mode, the card pager's visibility, the sheet state and
    // the drawer offset are pushed into it from this fragment.
    private val searchHeaderViewModel: SearchHeaderViewModelInterface by viewModels<BaseSearchHeaderViewModel>(ownerProducer = { this }) {
        appShellViewModelFactory.create { searchHeaderViewModelInterface.get() }
    }

    // Fragment-scoped climate state: its Success state carries the selected climate types and the
    // tile overlay options drawn on the map.
    private val climateDataViewModel: ClimateDataViewModelInterface by viewModels<BaseClimateDataViewModel>(ownerProducer = { this }) {
        appShellViewModelFactory.create { climateDataViewModelInterface.get() }
    }

    // Fragment-scoped; the multi-commute header button calls showBottomSheet on it, and the
    // multi-commute sheet composable reads it.
    private val multiCommuteBottomSheetVisibilityViewModel: MultiCommuteBottomSheetVisibilityViewModelInterface by viewModels<BaseMultiCommuteBottomSheetVisibilityViewModel>(ownerProducer = { this }) {
        appShellViewModelFactory.create { multiCommuteBottomSheetVisibilityViewModelInterface.get() }
    }

    // Fragment-scoped, built by the injected factory; loadData is called once views and observers
    // are set up.
    private val claimedHomesViewModel by viewModels<ClaimedHomesViewModel>(ownerProducer = { this }) {
        claimedHomesViewModelProviderFactory
    }

    @Inject
    lateinit var multiplayerExperimentUseCase: MultiplayerExperimentUseCase

    // The map options read the stored map mode (street or satellite) when created.
    private val mapOptionsViewModel by viewModels<MapOptionsViewModel>(ownerProducer = { this }) {
        MapOptionsViewModelFactory(true)
    }

    // Decides whether a home item opens the building details page from its lot id; card clicks and
    // showMappableItemDetails both ask it first and fall back to the home details screen.
    @Inject
    lateinit var bdpNavigationUseCase: BdpNavigationUseCase

    // Used when the user taps the uncorrected query: the corrected one leaves recent searches and
    // the original is stored as a spell-corrected query.
    @Inject
    lateinit var suggestedSearchesManager: SuggestedSearchesManager

    // Label of the custom boundary chip, read from resources in onAttach because it needs a
    // context; null before attach, when setDrawnRegionChip uses an empty label.
    private var customRegionChipLabel: String? = null

    // Label of the current-location chip, read in onAttach; setMyLocation uses an empty label
    // while it is null.
    private var currentLocationChipLabel: String? = null

    // Feature flag read in a coroutine launched by onResume. Until that coroutine sets it, it
    // stays false, so drawing uses the picasso view and the ActionMode menu.
    private var isCustomRegionComposeEnabled = false

    // Second feature flag from onResume; when on, onMapPanZoom asks for homes in the new rect for
    // unbound-search filters, and back on the card pager shows the loading spinner.
    private var isUnboundSearchEnabled = false

    // Starts disabled and is added to the activity's dispatcher in onActivityCreated with the view
    // lifecycle owner, so it is removed along with the view.
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        // With the card pager visible, back goes to the pager. Otherwise, when more results are
        // available the activity finishes; else the callback disables itself and dispatches back
        // again so the next handler or the activity default runs.
        override fun handleOnBackPressed() {
            if (composePager?.isVisible() == true) {
                if (isCustomRegionComposeEnabled || isUnboundSearchEnabled) {
                    // Puts the drawer into its Loading content while the pager closes, for the
                    // custom region or unbound search flags.
                    showSrpLoadingSpinner(true)
                    isEnabled = false //this will be reenabled once the map is ready in this case
                }
                // The pager gets the press first; the callback stays enabled only when the pager's
                // handleOnBackPressed does not return true.
                isEnabled = composePager?.handleOnBackPressed() != true
                // Closing the pager can change whether boundaries or a drawn region should offer
                // the reset button.
                updateMapSearchResetButtonShown()
            } else if (mapViewModel.getAreMoreResultsAvailable()) {
                requireActivity().finish()
            } else {
                isEnabled = false
                // isEnabled is cleared first so the dispatcher does not send this press straight
                // back into this callback.
                requireActivity().onBackPressed()
            }
        }
    }

    // True on the app's first run, from a preference that setupMap flips to false after reading
    // it.
    private var firstRun = false

    // Zpids whose search impression has been sent, so trackSearchResultImpression reports each
    // home once. Cleared on each successful homes result, when the card pager hides, and by the
    // two clear...GASet methods.
    private val impressionsSent: MutableSet<Int> = HashSet()

    // Lot ids of buildings whose impression has been sent; cleared with impressionsSent on success
    // and pager hide, but not by the clear...GASet methods.
    private val impressionsSentBDP: MutableSet<Long> = HashSet()

    @Inject
    lateinit var saveSearchUtil: SaveSearchUtil

    @Inject
    lateinit var vowManager: VowManager

    // Singleton used to check login and to launch login for items behind a registration wall.
    private val loginManager: LoginManager = LoginManager.getInstance()

    // Looked up for recommended home cards when a map card is viewed, to attach the
    // recommendation's custom variable to the tracking.
    @Inject
    lateinit var homeRecommendationsManager: HomeRecommendationsManager

    // Factory for the activity-scoped view model that getMapViewModel creates when the superclass
    // view model is not yet a HomeUpdateViewModel.
    @Inject
    lateinit var homeUpdateViewModelFactory: HomeUpdateViewModelFactory

    // Tells the homes observer whether the current filter belongs to a saved subscription, which
    // restores its drawn region or region ids.
    @Inject
    lateinit var savedSearchManager: SaveSearchManagerInterface

    // Answers whether a zpid is already a favorite when choosing the card action after the details
    // screen returns.
    @Inject
    lateinit var favoriteHomeManagerInterface: FavoriteHomeManagerInterface

    // Injected interface; many methods in this file also reach HomeUpdateManager.instance or
    // getInstance() directly.
    @Inject
    lateinit var homeUpdateManager: HomeUpdateManagerInterface

    // Holds the current HomeSearchFilter. Methods read searchFilterManager.filter when they run
    // rather than keeping a copy, and onStop saves the filter to disk.
    @Inject
    lateinit var searchFilterManager: SearchFilterManagerInterface

    // Receives the tapped home looked up again after a login and shows its details.
    private val homeLookupApiV3Callback = object : HomeLookupApi.IHomeLookupApiV3Callback {
        override fun onApiCallStart(input: HomeLookupApi.HomeLookupApiInput?) {
        }

        // Only the first property of a non-empty container is shown; a null response, null
        // container or empty container does nothing.
        override fun onApiCallEnd(
            input: HomeLookupApi.HomeLookupApiInput?,
            response: ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError>?
        ) {
            val propertyInfoContainer = response?.response
            if (propertyInfoContainer != null && propertyInfoContainer.size() > 0) {
                showMappableItemDetails(propertyInfoContainer.iterator().next().getMappableItem(), MapDisplayOptionsForHomeData())
            }
        }
    }

    // Builds the filter screen navigation used to edit a filter before saving a search.
    @Inject
    lateinit var filterScreenNavigation: FilterScreenNavigation

    // The card pager view, found in onCreateView and set up by setupComposePager; set back to null
    // in onDestroyView after its child views are removed.
    internal var composePager: ComposePager? = null

    // Drawing surface used only while the compose custom region flag is off; released in
    // onDestroyView.
    private var picassoView: PicassoView? = null

    // Created in onActivityCreated, registered for the "GASharing" local broadcast in onStart and
    // unregistered in onStop.
    private lateinit var gaSharingReceiver: GASharingReceiver

    // Only set when the omnibar treatment is VISIBLE; while null, the visibility changes of draw
    // mode do nothing.
    private var omnibar: OmnibarComposeView? = null

    private var searchHeader: ComposeView? = null

    // The drawer bottom sheet ComposeView; its BottomSheetBehavior is kept in bottomSheetBehavior.
    private var homesListDrawer: ComposeView? = null

    // Filter button and pills row, looked up inside the coroutine launched by onCreateView and
    // shown only for the VISIBLE omnibar treatment.
    private var filterButtonAndPillsView: ComposeView? = null

    private var transparentBackgroundView: View? = null

    // The last share event, stored before the share sheet opens, so the share callbacks can tell
    // which card was shared.
    private lateinit var shareHomeEvent: PropertyCardUiEvent.OnShareHome

    // Zoom level recorded after each pan or zoom.
    private var lastMapZoomLevel: Int = 0

    // Whether the latest camera move came from a user gesture; only then does onMapPanZoom track
    // the interaction, update the reset button and drop the NLS query.
    private var lastMapGestureMove = false

    // When true, the next onMapPanZoom skips its homes request, and every onMapPanZoom resets it
    // to false. Card page selection, non "near me" searches and unchanged page params set it;
    // gestures and hiding the pager clear it.
    internal var suppressPanZoomDataRefresh = false

    // Item passed back by the share utility's callback, used when the chosen app finishes
    // processing.
    private var sharedMappableItem: MappableItem? = null

    // Set by searchForLocation. While set, onResume skips its page view, and the next successful
    // homes result sends the page view and clears the flag.
    private var trackPageViewAfterUpdate = false

    // Intent aimed at GASharingReceiver, passed to the share utility along with the receiver.
    private var appChosenIntent: Intent? = null

    // Registered in a property initializer, which runs before onCreate as
    // registerForActivityResult requires; the other two launchers are registered in onAttach, also
    // before onCreate.
    private val filterScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleIntentResult(result)
        }

    // Launcher for the home and building details screens; its result goes to
    // handleHdpActivityResult.
    private lateinit var hdpActivityResultLauncher: ActivityResultLauncher<Intent>

    // Launcher given to the details context; its result carries the saved state of one home.
    private lateinit var favoriteHomeActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Handles the result returned from the home details screen.
     * Applies action button and save status changes to the returned home or lot and
     * refreshes the search results in the background when requested.
     *
     * @param result The result of the activity.
     */
    private fun handleHdpActivityResult(result: ActivityResult) {
        // A cancelled or data-less result changes nothing.
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            result.data?.let { intent ->

                val hdpResult = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("ACTION_BUTTON", HdpResult::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<HdpResult>("ACTION_BUTTON")
                }
                hdpResult?.let { actionButtonData ->

                    val saveStatus = actionButtonData.saveStatus
                    // The zpid is converted to Int, the type the card and map view models take.
                    val zpid: Int? = actionButtonData.zpid?.toInt()
                    // Card actions only apply when action cards are on for this search and the
                    // details screen asked for the action to show.
                    if (zpid != null && mapViewModel.isActionsOnPropertyCardsEnabled && actionButtonData.showAction) {

                        handleActivityResultForActionButtons(
                            isShared = actionButtonData.isShared,
                            saveStatus = saveStatus,
                            zpid = zpid,
                        )
                    }

                    // UI updates for saved homes
                    if (zpid != null && saveStatus != null) {
                        // A result may carry both a zpid and a lot id; each id present gets its
                        // own save status update.
                        updateSaveStatus(saveStatus, zpid = zpid)
                    }

                    val lotId = actionButtonData.lotID
                    if (lotId != null && saveStatus != null) {
                        updateSaveStatus(saveStatus, lotId = lotId)
                    }

                    if (actionButtonData.refreshSearchResults) {

                        // Refreshes the homes for the filter's current bounds and zoom level in
                        // the background.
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

    // Activity-scoped tab bar state, hidden while drawing and shown again when drawing ends.
    private val tabBarViewModel: TabBarViewModel by tangleActivityViewModel()

    // Activity-scoped, so the drawer state outlives this fragment's view; onCreateView also hands
    // it to the map view model.
    private val homesListDrawerViewModel: BaseHomesListDrawerViewModel by activityViewModels()

    // Injects first, so every @Inject field is set before any later step; the chip labels are
    // cached here because they need a context.
    override fun onAttach(context: Context) {
        TangleGraph.inject(this)
        super.onAttach(context)
        currentLocationChipLabel = context.getString(BaseResourcesR.string.search_view_current_location)
        customRegionChipLabel = context.getString(com.galvedex.android.re.ui.R.string.homes_list_custom_boundary)
        // Applies the saved state a details screen returns under "SavedPropertyExtra" to the
        // matching home in the map view model.
        favoriteHomeActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        val extra = if (Build.VERSION.SDK_INT >= 33) {
                            data.getParcelableExtra("SavedPropertyExtra", SavedPropertyExtra::class.java)
                        } else {
                            data.getParcelableExtra<SavedPropertyExtra>("SavedPropertyExtra")
                        }
                        if (extra != null) {
                            mapViewModel.setDomainFavoriteFromZpid(extra.saved, extra.zpid)
                        }
                    }
                }
            }
        hdpActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleHdpActivityResult(result)
            }
    }

    // Rebuilds region chips from the filter's regions, appending to the list the chips LiveData
    // holds and reposting that list so observers run. Regions whose history item is null get no
    // chip. Example: regions {"Austin": item with region id 10} add ChipData("Austin", 10).
    internal fun reconstructChipsUsingFilterRegions() {
        // We are populating the chips based on Filters
        val oldChips = MapSearchRepository.getInstance().chips
        // The list is the LiveData's own value and is changed in place.
        val chipList = oldChips.getValue()

        if (chipList != null) {
            val regions: Map<String, SearchHistoryItem?> =
                searchFilterManager.filter.getRegions()
            val filteredRegions: Map<String, SearchHistoryItem?> =
                regions.filterValues { it != null }

            val chipDatas = filteredRegions.entries.map {
                ChipData(
                    it.key,
                    it.value!!.regionId
                )
            }

            chipList.addAll(chipDatas)
        }

        // postValue is asynchronous, so observers see the chips on a later main-thread pass; it
        // runs even when the list was null.
        oldChips.postValue(oldChips.value)

        // Without an NLS query, each region whose region data is not cached is searched by its key
        // in the background, starting from the map center.
        if (searchFilterManager.filter.nlsQuery == null) {
            for (entry in searchFilterManager.filter.getRegions().entries) {
                if (!HomeUpdateManager.Companion.instance.hasRegionData(entry.value?.regionId)) {
                    HomeUpdateManager.Companion.instance.searchForLocationInBackground(
                        entry.key,
                        getActivity(),
                        getMapCenterLocation(),
                        false, true
                    )
                }
            }
        }
    }

    // Reacts to the chip list changing. With no regions or a current-location search, and no
    // school chip change, boundaries are cleared and homes are fetched for a fallback rect; with
    // regions on a ready map, their boundaries are drawn and the map rect moves to their union.
    override fun handleChipsChange() {
        val chips = MapSearchRepository.instance.chips.value
        val searchFilter = searchFilterManager.filter
        // With an NLS chip the region ids come from the filter; otherwise from the chip ids,
        // dropping chips whose id is null. A null chip list gives no ids.
        val regionIds = if (MapSearchRepository.instance.nlsChip.value != null) searchFilter.regions.entries.mapNotNull { it.value?.regionId } else chips?.mapNotNull { it.id } ?: emptyList()
        // True only while a school chip exists and the filter still names a school or a district
        // other than -2.
        val schoolAttributeChanged = MapSearchRepository.instance.schoolChip.value != null && (searchFilter.schoolIds.isNotEmpty() || searchFilter.schoolDistrictId != -2)

        if ((HomeUpdateManager.instance.isCurrentLocationSearch || regionIds.isEmpty()) && !schoolAttributeChanged) {
            // A shown property or an address search keeps the map as it is.
            if (mapViewModel.getPropertyInfo().value == null && !HomeUpdateManager.instance.isAddressSearch) {
                if (MapSearchRepository.instance.savedSearchName.isNullOrEmpty()) {
                    // All region chips are gone: clear the region boundaries
                    if (MapSearchRepository.instance.schoolChip.value == null) {
                        composeMapViewModel.clearAllRegions()
                    }
                    // No regions remain, so HomeUpdateManager's region rect map is emptied.
                    HomeUpdateManager.instance.setRegionsRectMap(emptyList())

                    // A point-of-interest NLS search keeps the map on HomeUpdateManager's union
                    // rect.
                    if (searchFilter.isPointOfInterest && !searchFilter.nlsQuery.isNullOrEmpty()) {
                        HomeUpdateManager.instance.zGeoRectUnion?.let { mapViewModel.setMapRect(it) }
                    }

                    // When the search chip view model blocks the update, only the pan/zoom
                    // suppression is lifted, so the next camera move fetches homes.
                    if (searchChipViewModel()?.preventHomesUpdate() == true) {
                        suppressPanZoomDataRefresh = false
                    } else {
                        // While chips are cleared for a new NLS search, the FHA state is kept and
                        // only the spell correction is reset.
                        if (MapSearchRepository.instance.clearingForNls) {
                            homesListDrawerViewModel.updateHomesDrawerState(nlsSpellCorrectionState = NlsSpellCorrectionState())
                        } else {
                            homesListDrawerViewModel.updateHomesDrawerState(nlsSpellCorrectionState = NlsSpellCorrectionState(), fhaComplianceState = FhaNonComplianceState())
                        }
                        searchFilterManager.filter.setShowSpellCorrectionMessage(false)

                        // when clearing the chips, we should fallback to using the current map rect when calling requestHomesUpdate
                        // pick whichever has a value, defaulting to null
                        val zGeoRect = when {
                            // Example: filter bounds null, not a point-of-interest NLS search, and
                            // the fragment's mapRect set, so mapRect is used.
                            searchFilter.bounds != null -> searchFilter.bounds
                            searchFilter.isPointOfInterest && !searchFilter.nlsQuery.isNullOrEmpty() -> HomeUpdateManager.instance.zGeoRectUnion
                            mapRect != null -> mapRect
                            mapViewModel.mapRect.value != null -> mapViewModel.mapRect.value as ZGeoRect
                            else -> null
                        }

                        if (zGeoRect != null) {
                            // A filter zoom of 999 means use the rect's own Google Maps zoom:
                            // zoomLevel 12 sends 12, while 999 with a rect whose
                            // googleMapsZoomLevel is 10 sends 10.
                            mapViewModel.requestHomesUpdate(requireActivity(), zGeoRect, "${if (searchFilter.zoomLevel != 999) searchFilter.zoomLevel else zGeoRect.googleMapsZoomLevel}".toInt(), true)
                        }
                    }
                }
            }
        } else {
            // Boundaries are only drawn once setupMap has marked the map ready.
            if (mapViewModel.mapReady.value == true
                // School chips handle their own boundaries
                && !schoolAttributeChanged) {
                setupNeighborhoodBoundaries(regionIds)
                // The union of these regions then becomes the map view model's rect.
                HomeUpdateManager.instance.setRegionsRectMap(regionIds)
                HomeUpdateManager.instance.zGeoRectUnion?.let { mapViewModel.setMapRect(it) }
            }
        }

        // Keep the map view model on the point region rect, when there is one
        HomeUpdateManager.instance.pointRegionRect?.let { mapViewModel.setMapRect(it) }
        // No chips at all: current-location mode is turned off, and unless a school search changed
        // or chips remain, the reset button is reset.
        if (!(chips != null && chips.isNotEmpty())) {
            setMyLocation(false)
            if (!(schoolAttributeChanged
                    || MapSearchRepository.instance.chips.value?.isNotEmpty() == true)) {
                mapViewModel.updateMapSearchResetButton(mapHasMovedAfterRegionShowing = false)
            }
        }
    }

    // Runs once the map can be used, after super.setupMap. The camera is placed from the filter's
    // bounds by the first case that matches: regions, a subscription without schools, a clip or
    // school region, or plain bounds. With null bounds the camera is not moved here.
    override fun setupMap() {
        super.setupMap()

        // Ends the search page load transaction; onPause cancels it if the map never got this far.
        telemetry.stopTransaction(Telemetry.TransactionStop("GOLDEN_PATH_SEARCH_PAGE_LOAD"))

        // handleChipsChange only draws region boundaries after this flag is set.
        mapViewModel.setMapReady(true)

        val searchFilter = searchFilterManager.filter
        val bounds = if (searchFilter.bounds != null) searchFilter.bounds else null
        if (bounds != null) {
            if (!searchFilter.regions.isNullOrEmpty()) {
                // Region ids of regions whose history item is null are skipped.
                val regionIds = searchFilter.regions.entries.mapNotNull { it.value?.regionId }

                setupNeighborhoodBoundaries(regionIds)

                // The bounds are adapted to the visible map view and to whether the rect is
                // portrait on the current projection; false moves without animation.
                moveToLocation(
                    convertForOrientation(
                        bounds, visibleMapView, GoogleMapsHelper.isZGeoRectPortraitOnMap(
                            bounds, mapProjection
                        )
                    ), false
                )
            } else if (!searchFilter.subscriptionId.isNullOrEmpty() && searchFilter.schoolIds.isEmpty()) {
                // A saved subscription without schools fits the same way to its stored bounds.
                moveToLocation(
                    convertForOrientation(
                        bounds, visibleMapView, GoogleMapsHelper.isZGeoRectPortraitOnMap(
                            bounds, mapProjection
                        )
                    ), false
                )
            } else if (searchFilter.clipRegion != null || searchFilter.schoolClipRegion != null || searchFilter.schoolIds.isNotEmpty()) {
                (searchFilter.clipRegion ?: searchFilter.schoolClipRegion)?.let { regions ->
                    HomeUpdateManager.instance.setPicassoClipRegion(regions)
                    setClipRegion(regions, false)
                    // Moves to HomeUpdateManager's union rect rather than to the filter's bounds.
                    moveToLocation(HomeUpdateManager.instance.zGeoRectUnion, false)
                }

                // school search: load the saved search, or look up the school or its boundary
                if (searchFilter.schoolIds.isNotEmpty() || searchFilter.schoolDistrictId != -2) {
                    // A school search from a saved search reloads the whole saved search.
                    if (!MapSearchRepository.instance.savedSearchName.isNullOrEmpty()) {
                        loadSavedSearch()
                    } else {
                        if (!searchFilter.schoolName.isNullOrEmpty()) {
                            // Without cached school map items, the school is searched by name; the
                            // fourth argument, the slot where searchForLocation passes
                            // isSchoolSearch, is true only when the NLS query is empty.
                            if (!HomeUpdateManager.instance.hasSchoolSearchMapItems(searchFilter.schoolIds)) {
                                HomeUpdateManager.instance.searchForLocationInBackground(searchFilter.schoolName ?: "", activity, getMapCenterLocation(), searchFilter.nlsQuery.isNullOrEmpty(), true)
                            } else {
                                // Draws the first school's boundary only when nothing has claimed
                                // it yet: the filter has a school, the cached item is not a
                                // school, and currentSchoolId is still -2.
                                if (searchFilter.firstSchoolId != -2
                                    && mapViewModel.cachedMapItem !is SchoolMapItem
                                    && currentSchoolId == -2
                                ) {
                                    mapViewModel.updateSchoolBoundary(searchFilter.firstSchoolId)
                                }
                            }
                        }
                    }
                }
            } else {
                // A plain bounds search clears leftover boundaries unless the filter still has a
                // school or district.
                if (searchFilter.schoolIds.isEmpty() && searchFilter.schoolDistrictId == -2) {
                    clearAllBoundaries()
                }

                moveToLocation(bounds, false)
            }
        }

        // In draw mode the markers stay off the map.
        if (!homesListDrawerViewModel.inDrawMode) {
            refreshMappableItemOverlay()
        } else {
            removeMappableItemOverlay()
        }

        // The first-run preference defaults to true, is turned off right away, and the first open
        // is tracked once.
        firstRun = PreferenceUtil.getBoolean(BaseResourcesR.string.pref_key_first_run, true)
        if (firstRun) {
            PreferenceUtil.setBoolean(BaseResourcesR.string.pref_key_first_run, false)
            PreferenceUtil.setBoolean(
                com.galvedex.android.ui.R.string.pref_key_saved_search_upgrade, false
            )
            reuiAnalyticsInterface.trackFirstOpen(requireActivity())
        }

        val firstInstall =
            PreferenceUtil.getBoolean(BaseResourcesR.string.pref_key_first_installed_app_run, true)
        if (firstInstall) {
            PreferenceUtil.setBoolean(BaseResourcesR.string.pref_key_first_installed_app_run, false)
        }

        // Also rebuilds the search header content.
        setupSatelliteView()

        // Item selected when the last view was destroyed. It is restored only when no pager
        // adapter exists yet or the adapter holds the item (position not -1), and the cache is
        // cleared either way.
        val mappableItem = mapViewModel.cachedMapItem
        if (mappableItem != null) {
            val adapter: NewMapCardPagerAdapter? = pagerAdapter
            if (adapter == null || adapter.getMappableItemPosition(mappableItem) != -1) {
                setSelectedItem(mappableItem)
                if (mappableItem is SchoolMapItem) {
                    // School markers also need the compose map to draw them as selected.
                    composeMapViewModel.setMarkerAsSelected(mappableItem, ::getMarkerOptions)
                }
            }

            mapViewModel.cachedMapItem = null
        }

        // if we are from a saved search, show description as chip text
        if (searchFilter.isFromSavedSearch) {
            // The single item chip shows the saved search's description.
            MapSearchRepository.instance.singleItemChip.value =
                ChipData(
                    searchFilter.description,
                    ChipData.SAVED_SEARCH_CHIP_ID,
                    ChipDataType.SAVED_SEARCH
                )
        }

        // Builds the map options sheet and the climate data screen.
        setupClimateData()
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Draw Mode
    /////////////////////////////////////////////////////////////////////////////////////////////////

    // The pump-up animation of the list drawer has ended once the drawer settles open, half or full.
    private fun shouldFinishStartHomesMapPumpUpTransactionForNewState(newState: Int): Boolean =
        newState == BottomSheetBehavior.STATE_HALF_EXPANDED || newState == BottomSheetBehavior.STATE_EXPANDED

    // Undoes draw mode's UI: hidden views, tab bar and omnibar come back, markers return and
    // HomeUpdateManager's picasso region is cleared. Reached from saveDrawing with an empty
    // region, from exitDrawMode and from the action mode ending without apply.
    fun cancelDrawing() {
        updateUIForCustomRegionDrawing(false)

        // show tab bar
        tabBarViewModel.setShowTabBar(true)

        omnibar?.visibility = View.VISIBLE

        // show markers
        restoreMarkers()

        // reset map to pre-draw state
        HomeUpdateManager.instance.clearPicassoRegion()
    }

    // An empty region is handled as a cancel. Otherwise search text and chips are cleared, the
    // region goes to HomeUpdateManager and the map, the camera animates to its bounding rect, and
    // the custom boundary chip replaces the chips.
    private fun saveDrawing(drawnRegions: ZGeoClipRegion) {
        updateUIForCustomRegionDrawing(false)

        // show tab bar
        tabBarViewModel.setShowTabBar(true)

        omnibar?.visibility = View.VISIBLE

        // Logs how many paths were drawn.
        ZLog.debug("EndDrawing called with ${drawnRegions.size} paths")

        if (drawnRegions.isEmpty()) {
            cancelDrawing()
        } else {
            searchTabContainerFragment?.clearSearchAndChips()
            HomeUpdateManager.instance.setPicassoClipRegion(drawnRegions)

            setClipRegion(drawnRegions, true)
            moveToLocation(drawnRegions.boundingRect, true)

            searchAnalytics.trackCustomRegionApplyEvent()

            setDrawnRegionChip()
        }
    }

    // Leaves draw mode without applying. The filter cached when drawing began is restored by the
    // first case that matches: school clip region, non-empty clip region, saved search, else
    // region ids from the filter. With no cached filter only the cleanup runs; draw flags and the
    // cache are cleared last.
    private fun exitDrawMode() {
        // Reset composeMapViewModel custom region
        composeMapViewModel.clearClipRegion()
        // The compose region is cleared before cancelDrawing so markers come back without a drawn
        // shape.
        cancelDrawing()

        mapViewModel.popCachedFilter()?.let { searchFilter ->
            // Restore the pre-drawing filter
            searchFilterManager.setFilter(searchFilter)
            val clipRegion = searchFilter.clipRegion
            val schoolClipRegion = searchFilter.schoolClipRegion
            if (searchFilter.nlsQuery != null && searchFilter.schoolName.isNullOrEmpty()) {
                // Restore the NLS query
                HomeUpdateManager.instance.nlsQuery.postValue(searchFilter.nlsQuery)
            }
            if (schoolClipRegion != null) {
                // The school ids are copied so the next homes result does not count the restored
                // school as a new selection.
                currentSchoolId = searchFilter.firstSchoolId
                currentSchoolDistrictId = searchFilter.schoolDistrictId

                setClipRegion(schoolClipRegion, true)
                moveToLocation(schoolClipRegion.boundingRect, true)
            } else if (clipRegion != null && !clipRegion.isEmpty()) {
                // Reset clip region
                setClipRegion(clipRegion, true)
                moveToLocation(clipRegion.boundingRect, true)
                setDrawnRegionChip()
            } else if (!MapSearchRepository.instance.savedSearchName.isNullOrEmpty()){
                loadSavedSearch()
            } else {
                // set back pre-drawing region chips
                if (searchFilter.regions.isNotEmpty()) {
                    // Region ids are only set when the filter had regions before drawing.
                    viewModel.setRegionIds(searchFilter.regions.entries
                        .mapNotNull { it.value?.regionId })
                }
            }
        }

        homesListDrawerViewModel.inDrawMode = false
        searchHeaderViewModel.setInDrawMode(false)

        mapViewModel.clearCachedFilter()
    }

    // Enters draw mode: flags, tracking, boundaries cleared, tab bar and omnibar hidden, markers
    // removed, info view dismissed, and the draw UI shown last. The header's draw button caches
    // the filter and clears regions before calling this.
    private fun startDrawing() {
        homesListDrawerViewModel.inDrawMode = true
        searchHeaderViewModel.setInDrawMode(true)

        searchAnalytics.trackCustomRegionStartEvent()

        clearAllBoundaries()

        // hide tab bar
        tabBarViewModel.setShowTabBar(false)

        omnibar?.visibility = View.GONE

        // start custom action menu
        if (activity is AppCompatActivity && !isCustomRegionComposeEnabled) {
            (activity as AppCompatActivity).startSupportActionMode(RealEstateMapPicassoActionMode())
        }

        // hide markers
        removeMappableItemOverlay()
        dismissInfoView()

        // Drawing left from a previous session is wiped from the picasso view.
        if (!isCustomRegionComposeEnabled) {
            picassoView?.clearDrawing()
        }

        updateUIForCustomRegionDrawing(true)
    }

    // Builds this fragment's views. onConfigurationChanged calls it again to rebuild the layout
    // inside the existing root, so each step here also runs for every configuration change.
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Started here; the map-markers-visible transaction name ties it to the map refactor
        // telemetry.
        telemetry.startTransaction(Telemetry.TransactionStart("MapRefactorMapViewMarkersVisible"))

        val rootView = super.onCreateView(layoutInflater, container, savedInstanceState)

        // The map counts as not ready until setupMap runs for this view.
        mapViewModel.setMapReady(false)
        // The shared map view model gets references to the fragment-scoped pager view model and
        // the activity-scoped drawer view model.
        mapViewModel.propertyPagerViewModel = propertyPagerViewModel

        mapViewModel.homesListDrawerViewModel = homesListDrawerViewModel

        // Without a parent search container the omnibar treatment is DISABLED.
        val voyagerOmnibarTreatment = searchTabContainerFragment?.omnibarTreatment ?: OmnibarTreatment.DISABLED

        // The pills view is looked up and set up after initForVow in this coroutine, on the
        // fragment's lifecycle scope.
        lifecycleScope.launch {
            homesListDrawerViewModel.initForVow(
                mapViewModel.homes.value,
                mapViewModel.isContainerFromHomeLookup,
                mapViewModel.isActionsOnPropertyCardsEnabled
            )

            filterButtonAndPillsView = rootView?.findViewById(R.id.filter_button_and_pills)
            if (voyagerOmnibarTreatment == OmnibarTreatment.VISIBLE) {
                filterButtonAndPillsView?.visibility = View.VISIBLE
                setupFilterButtonAndPills()
            } else {
                filterButtonAndPillsView?.visibility = View.GONE
            }
        }

        // The reset button resets its own state on every event. Search-here drops every region and
        // chip; Recenter moves to the filter's regions bounds adapted to orientation, and a null
        // rect passes null to moveToLocation. Either way the click is recorded.
        val mapReset: ComposeView? = rootView?.findViewById(R.id.homes_map_search_reset_button)
        mapReset?.apply {
            visibility = View.VISIBLE
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                val resetState by mapViewModel.mapSearchResetButtonState.collectAsStateWithLifecycle()
                mapSearchResetButtonProvider.BuildMapSearchResetButton(
                    resetState = resetState,
                    onEventOccurredAction = { event ->
                        mapViewModel.updateMapSearchResetButton(mapHasMovedAfterRegionShowing = false)
                        when (event) {
                            is MapSearchResetEvent.SearchHereButtonClicked -> {
                                clearAllRegionsFromMapAndFilter()
                                val repository = MapSearchRepository.instance
                                repository.clearAllChips()
                            }

                            is MapSearchResetEvent.RecenterButtonClicked -> {
                                val mapCoords: ZGeoRect? = searchFilterManager.filter.regionsBounds
                                moveToLocation(
                                    mapCoords?.convertForOrientation(
                                        this@RealEstateMapFragment.visibleMapView,
                                        GoogleMapsHelper.isZGeoRectPortraitOnMap(
                                            mapCoords,
                                            this@RealEstateMapFragment.mapProjection
                                        )
                                    ),
                                    true
                                )
                            }
                        }
                        mapViewModel.setWasSearchResetButtonClicked(true)
                    }
                )
            }
        }

        // A user-drawn clip region outside a saved search gets its custom boundary chip back.
        val clipRegion: ZGeoClipRegion? = searchFilterManager.filter.clipRegion
        if (clipRegion != null && clipRegion.isUserCreated
            && MapSearchRepository.instance.savedSearchName == null
        ) {
            setDrawnRegionChip()
        }

        picassoView = rootView?.findViewById(R.id.map_picasso_view)

        // Draws the compose draw toolbar only while the map state is in draw mode.
        val toolbarView: ComposeView? = rootView?.findViewById(R.id.search_map_draw_screen_toolbar)
        toolbarView?.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                ConstellationThemedSurface {
                    val searchMapState by composeMapViewModel.searchMapState.collectAsState()
                    if (searchMapState.isDrawMode) {
                        // Done shows only when a first hole exists and holds points: no holes
                        // gives null, which is not false.
                        val isDoneButtonVisible =
                            searchMapState.picassoHoles.firstOrNull()
                                ?.isEmpty() == false
                        with(this@RealEstateMapFragment.searchMapProvider) {
                            DrawScreenToolbar(
                                isDoneButtonVisible = isDoneButtonVisible,
                                onEvent = { event ->
                                    handleDrawScreenToolbarEvent(event)
                                }
                            )
                        }
                    }
                }
            }
        }

        composePager = rootView?.findViewById(R.id.compose_pager)

        // Item clicks only add tracking here, for school cards.
        setOnMappableItemClickedListener { item ->
            if (item is SchoolMapItem) {
                reuiAnalyticsInterface.trackSchoolCardOpenEvent()
            }
        }

        // The list tab starting flag on the activity's intent expands the drawer for
        // accessibility.
        val shouldExpandForAccessibility =
            activity?.intent?.getBooleanExtra(
                MainTabActivity.INTENT_STARTING_TAB_LIST,
                false
            ) == true
        if (shouldExpandForAccessibility) {
            homesListDrawerViewModel.setShouldExpandForAccessibility(true)
            // The flag is reset on the intent so a rebuilt view, such as after a configuration
            // change, does not expand the drawer again.
            activity?.intent?.putExtra(MainTabActivity.INTENT_STARTING_TAB_LIST, false)
        }

        // One handler serves both the drawer screen and the sort/save header.
        val onHomesListUiEventHandler = object : OnHomesListUiEventHandler {
            override fun onHomesListUiEvent(homesListUiEvent: PropertyCardCollectionUiEvent) =
                handleHomesListDrawerUiEvent(homesListUiEvent)

            // The drawer view model applies the measured peek height to the sheet behavior.
            override fun onPeekHeightDetermined(peekHeight: Int) =
                homesListDrawerViewModel.onPeekHeightDetermined(peekHeight, bottomSheetBehavior)

            // The card pager's bottom margin follows the drawer's peek height.
            override fun onNotchUpdated() = updateMapCardHeight()
            // Collapses the drawer, scrolls the list to the top and moves focus to the drawer
            // view.
            override fun onMapButtonClicked() {
                reuiAnalyticsInterface.trackMapListTransitionButtonClicked(true)
                mapViewModel.homesListDrawerViewModel.updateBottomSheetState(
                    bottomSheetBehavior,
                    BottomSheetBehavior.STATE_COLLAPSED
                )
                mapViewModel.homesListDrawerViewModel.scrollHomesListToTop()
                rootView?.findViewById<View>(R.id.homes_map_drawer_bottom_sheet)?.requestFocus()
            }

            override fun onMapButtonTooltipInitialized() =
                homesListDrawerViewModel.handleMapButtonTooltipInitialized()

            // Saving a search opens the filter screen for it, whose result returns through
            // filterScreenLauncher.
            override fun onSaveSearchClicked() {
                val baseActivity = activity
                baseActivity?.let { activity ->
                    saveSearchUtil.saveSearchButtonClicked(activity, false) { filter ->
                        openFiltersForSavedSearch(filter)
                    }
                }
            }

            // Swaps the corrected query for the original: the corrected one leaves recent
            // searches, the original is stored as spell-corrected, and it is searched with spell
            // check off so it is not corrected again.
            override fun onUnCorrectedQueryClicked(correctedQuery: String, unCorrectedQuery: String) {
                suggestedSearchesManager.removeRecentSearch(correctedQuery)
                suggestedSearchesManager.addSpellCorrectedQuery(unCorrectedQuery)
                searchForLocation(
                    unCorrectedQuery,
                    spellCheck = false
                )
                homesListDrawerViewModel.updateHomesDrawerState(
                    nlsSpellCorrectionState = NlsSpellCorrectionState()
                )
                searchMapListAnalyticsTracker.trackHideSpellCorrectionMessage()
                searchFilterManager.filter.showSpellCorrectionMessage = false
            }

            override fun onHideSpellCorrectionMessage() {
                homesListDrawerViewModel.updateHomesDrawerState(
                    nlsSpellCorrectionState = NlsSpellCorrectionState()
                )
                searchMapListAnalyticsTracker.trackHideSpellCorrectionMessage()
                searchFilterManager.filter.showSpellCorrectionMessage = false
            }

            // The enhanced plus CTA event goes to both the list and the card pager view models.
            override fun onEnhancedPlusCtaEvent(event: EnhancedPlusCtaEvent) {
                homesListDrawerViewModel.onPropertyCardUiEvent(
                    PropertyCardUiEvent.OnEnhancedPlusCtaEvent(
                        event
                    )
                )
                propertyPagerViewModel.onPropertyCardUiEvent(
                    PropertyCardUiEvent.OnEnhancedPlusCtaEvent(
                        event
                    )
                )
            }

            // Only while the sheet is draggable, a notch tap steps collapsed to half-expanded and
            // half-expanded to expanded; other states do nothing.
            override fun onHomesListDrawerNotchClicked() {
                if (bottomSheetBehavior?.isDraggable == true) {
                    reuiAnalyticsInterface.trackMapListTransitionButtonClicked(false)
                    when {
                        bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED -> {
                            homesListDrawerViewModel.updateBottomSheetState(
                                bottomSheetBehavior,
                                BottomSheetBehavior.STATE_HALF_EXPANDED
                            )
                        }

                        bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            homesListDrawerViewModel.updateBottomSheetState(
                                bottomSheetBehavior,
                                BottomSheetBehavior.STATE_EXPANDED
                            )
                        }
                    }
                }
            }
        }

        homesListDrawer = rootView?.findViewById(R.id.homes_map_drawer_bottom_sheet)

        homesListDrawer?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                // fitToContents off enables the half-expanded state the drawer uses.
                isFitToContents = false
                bottomSheetBehavior = this
            }
            bottomSheet.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )

            // The owner comes from the container; when the container is null the owner is null
            // too.
            val viewModelStoreOwner = container?.findViewTreeViewModelStoreOwner()

            bottomSheet.setViewTreeViewModelStoreOwner(viewModelStoreOwner)

            bottomSheet.setContent {
                ConstellationThemedSurface(
                    Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                    transparent = false
                ) {
                    val homesListDrawerScreenState by homesListDrawerViewModel.homesListDrawerState.collectAsStateWithLifecycle()
                    homesListDrawerScreenProvider.HomesListDrawerScreen(homesListDrawerScreenState, onHomesListUiEventHandler)
                }
            }
            // The header is told when the map card pager opens and closes.
            cardPagerChangeListener = object : NewBaseMapFragment.MapCardPagerChangeListener {
                override fun onCardOpened() {
                    searchHeaderViewModel.setMapCardPagerVisible(true)
                }

                override fun onCardClosed() {
                    searchHeaderViewModel.setMapCardPagerVisible(false)
                }
            }

            bottomSheetBehavior?.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(
                        bottomSheet: View,
                        newState: Int,
                    ) {
                        // Every state change is passed to the map view model first.
                        mapViewModel.updateBottomSheetState()

                        when (newState) {
                            BottomSheetBehavior.STATE_HIDDEN -> {
                                mapViewModel.isHomesListDrawerDragging = false
                            }
                            BottomSheetBehavior.STATE_DRAGGING -> {
                                mapViewModel.isHomesListDrawerDragging = true
                            }
                            // Settling and expanded both count as a map-to-list transition for
                            // tracking.
                            BottomSheetBehavior.STATE_SETTLING, BottomSheetBehavior.STATE_EXPANDED -> {
                                mapViewModel.isHomesListDrawerDragging = false
                                reuiAnalyticsInterface.trackMapListTransitionButtonClicked(false)
                            }
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                mapViewModel.isHomesListDrawerDragging = false
                                // Collapsing back to the map sends a map page view.
                                onSearchMapListToggled()
                            }
                            // Half-expanding hides the map card pager, unless accessibility
                            // services are running or the drawer is not visible.
                            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                                mapViewModel.isHomesListDrawerDragging = false
                                if (!HomesAccessibilityHelper.isAccessibilityServicesRunning(context) &&
                                    homesListDrawerViewModel.isHomesListDrawerVisible()
                                ) {
                                    hideMapCardViewPager(true)
                                }
                            }
                        }

                        // The state event and telemetry only run while this fragment is registered
                        // on the default EventBus.
                        if (EventBus.getDefault().isRegistered(this@RealEstateMapFragment)) {
                            EventBus.getDefault().post(
                                BottomSheetBehaviorStateChangeEvent(
                                    bottomSheetBehavior
                                )
                            )
                            val resultData =
                                JSONObject().put("state", newState)
                            // stop telemetry transaction when pump up drawer animation is ended
                            if (shouldFinishStartHomesMapPumpUpTransactionForNewState(newState)) {
                                telemetry.stopTransaction(
                                    Telemetry.TransactionStop(
                                        "START_HOMES_MAP_PUMP_UP_DRAWER_EXPAND_DURATION",
                                        mapOf("resultData" to resultData.toString())
                                    ))
                                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                                    telemetry.stopTransaction(
                                        Telemetry.TransactionStop(
                                            "START_HOMES_MAP_PUMP_UP_DRAWER_EXPAND_TO_TOP_DURATION",
                                            mapOf("resultData" to resultData.toString())
                                        ))
                                }
                            }
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) { }
                })
        }
        // The sort/save header shares the drawer view model and the same event handler.
        val sortSaveHeaderView: ComposeView? = rootView?.findViewById(R.id.homes_map_sort_save_header)
        sortSaveHeaderView?.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                ConstellationThemedSurface(transparent = false) {
                    val sortSaveHeaderState by homesListDrawerViewModel.sortSaveHeaderState.collectAsStateWithLifecycle()
                    sortSaveHeaderProvider.SortSaveHeaderContent(
                        modifier = Modifier,
                        state = sortSaveHeaderState,
                        onHomesListUiEvent = onHomesListUiEventHandler
                    )
                }
            }
        }

        // The card pager is set up before the omnibar and the filter update listener.
        setupComposePager()

        mapViewModel.setVoyagerOmnibarTreatment(voyagerOmnibarTreatment)

        // The omnibar group and omnibar only show for the VISIBLE treatment.
        if (voyagerOmnibarTreatment == OmnibarTreatment.VISIBLE) {
            rootView?.findViewById<View>(R.id.omnibar_group)?.visibility = View.VISIBLE
            omnibar = rootView?.findViewById(R.id.omnibar)
            omnibarSetup.setupOmnibar(omnibar, viewLifecycleOwner)
        }

        mapViewModel.listenForVoyagerFilterUpdates()

        // When the school chip goes away, the NLS chip and query are dropped with it; the observer
        // lives as long as the view.
        MapSearchRepository.instance.schoolChip.observe(viewLifecycleOwner) { chip ->
            if (chip == null) {
                MapSearchRepository.instance.clearNlsChip()
                searchFilterManager.filter.setNlsQuery(null)
            }
        }

        setupTotalMonthlyPriceAnnouncementModal(rootView)
        setupMultiCommuteBottomSheet(rootView)
        return rootView
    }

    // endregion

    /**
      * @param schoolId   SchoolID that we are going to search within
      * @param schoolName School name that we are going to display title for search terms
      */
    override fun onAttendanceZoneButtonClicked(schoolId: Int, schoolName: String) {
        // Turns a school card's attendance-zone button into a school search. currentSchoolId goes
        // to -2 and suppressedSchoolId to this school, so the next homes result applies the school
        // clip but does not reselect the school's card.
        super.onAttendanceZoneButtonClicked(schoolId, schoolName)
        mapAnimationStateController.setShouldUnPan(false)
        val filter = searchFilterManager.filter
        // Add School search information
        filter.schoolIds = mutableListOf(schoolId)
        filter.schoolName = schoolName
        filter.schoolClipRegion = null
        filter.schoolBounds = null

        // The school's marker, when shown, is registered with HomeUpdateManager; setupMap checks
        // these items through hasSchoolSearchMapItems.
        var schoolMapItem: MappableItem? =
            composeMapViewModel.getMapMarkers().keys.firstOrNull { it is SchoolMapItem && it.school.schoolId == schoolId }
        if (schoolMapItem is SchoolMapItem) {
            HomeUpdateManager.instance.addSchoolSearchMapItem(schoolMapItem)
        }

        // Clear regions from the filter/repo
        filter.clearRegions()
        // Regions and the NLS query give way to the school search.
        filter.nlsQuery = null
        composeMapViewModel.clearAllRegions()

        // Clear other filters
        composeMapViewModel.clearClipRegion()

        // Suppress new school searches for the current school id.
        currentSchoolId = -2
        suppressedSchoolId = schoolId

        // Perform search
        HomeUpdateManager.instance.clearRegions()
        MapSearchRepository.instance.clearChips()
        MapSearchRepository.instance.clearNlsChip()
        MapSearchRepository.instance.clearSchoolChip()
        // Requests the school's boundary, then hands the updated filter to HomeUpdateManager.
        mapViewModel.updateSchoolBoundary(schoolId)
        HomeUpdateManager.instance.homeSearchFilter = filter
        dismissInfoView()

        // Track Event
        searchMapListAnalyticsTracker.trackSeeHomesInSchoolZoneClicked()
    }

    // Events from the compose draw toolbar.
    private fun handleDrawScreenToolbarEvent(event: SearchMapDrawToolbarEvent) {
        when (event) {
            SearchMapDrawToolbarEvent.OnUpButtonClicked -> {
                exitDrawMode()
            }

            SearchMapDrawToolbarEvent.OnClearButtonClicked -> {
                // clearDrawing with its default also removes the filter's regions.
                clearDrawing()
                searchAnalytics.trackCancelDrawing()
            }

            // Apply saves the compose region, ends draw mode and drops the cached filter without
            // restoring it, unlike exitDrawMode.
            SearchMapDrawToolbarEvent.OnApplyButtonClicked -> {
                if (searchFilterManager.filter.viewLatitudeDelta != 0.0) {
                    // if there was a nls box, clear it and replace it with the draw region.
                    MapSearchRepository.getInstance().clearNlsChipImmediate()
                    searchFilterManager.filter.nlsQuery = null
                }
                saveDrawing(composeMapViewModel.customClipRegion)
                homesListDrawerViewModel.inDrawMode = false
                searchHeaderViewModel.setInDrawMode(inDrawMode = false)
                mapViewModel.clearCachedFilter()
            }
        }
    }

    // A zpid wins over a lot id when both are given; callers here pass one at a time. The card
    // pager only changes while it is visible, and the map view model changes in every case.
    private fun updateSaveStatus(saveStatus: Boolean, zpid: Int? = null, lotId: Long? = null) {
        if (zpid != null) {
            propertyPagerViewModel.onPropertyCardUiEvent(PropertyCardUiEvent.OnSimilarHomeSaveStatusUpdatedFromHdp(
                zpid,
                saveStatus
            ))
            homesListDrawerViewModel.onPropertyCardUiEvent(PropertyCardUiEvent.OnSimilarHomeSaveStatusUpdatedFromHdp(
                zpid,
                saveStatus
            ))
            if (propertyPagerViewModel.composePagerState.value?.visible == true) {
                propertyPagerViewModel.setDomainFavoriteFromZpidMapCard(
                    isSaved = saveStatus,
                    zpid = zpid
                )
            }
            mapViewModel.setDomainFavoriteFromZpid(
                isSaved = saveStatus,
                zpid = zpid
            )
        } else if (lotId != null) {
            if (propertyPagerViewModel.composePagerState.value?.visible == true) {
                propertyPagerViewModel.setDomainFavoriteFromLotIdMapCard(
                    isSaved = saveStatus,
                    lotId = lotId
                )
            }
            mapViewModel.setDomainFavoriteFromLotId(
                isSaved = saveStatus,
                lotId = lotId
            )
        }
    }

    // Picks the card action after returning from details: shared, saved or already a favorite
    // gives REQUEST_A_TOUR, else SEE_SIMILAR_AND_COMPARE. Example: isShared false, saveStatus
    // null, not a favorite gives see-similar.
    private fun handleActivityResultForActionButtons(isShared: Boolean, saveStatus: Boolean?, zpid: Int) {
        val actionType =
            if (isShared || saveStatus == true || favoriteHomeManagerInterface.isFavorite(zpid)) {
                ActionOnPropertyCardType.REQUEST_A_TOUR
            } else {
                ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE
            }

        when (actionType) {
            ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE -> {
                // The list resets the map card only when the pager was not showing the action
                // itself.
                var shouldCloseMapCard = true
                if (propertyPagerViewModel.composePagerState.value?.visible == true) {
                    shouldCloseMapCard = false
                    propertyPagerViewModel.onPropertyCardUiEvent(
                        PropertyCardUiEvent.OnShowActionOnPropertyCardMap(
                            actionOnPropertyCardType = actionType,
                            zpid = zpid
                        )
                    )
                }
                homesListDrawerViewModel.onPropertyCardUiEvent(
                    PropertyCardUiEvent.OnShowActionOnPropertyCardList(
                        actionOnPropertyCardType = actionType,
                        zpid = zpid,
                        resetMapCard = shouldCloseMapCard
                    )
                )
            }

            else ->
            if (propertyPagerViewModel.composePagerState.value?.visible == true) {
                // Other actions retrieve the CTA for the zpid on the pager when it is visible,
                // otherwise on the list.
                propertyPagerViewModel.onPropertyCardUiEvent(PropertyCardUiEvent.OnRetrieveCtaZpid(zpid = zpid))
            } else {
                homesListDrawerViewModel.onPropertyCardUiEvent(PropertyCardUiEvent.OnRetrieveCtaZpid(zpid = zpid))
            }
        }
    }

    // Composable for the filter button and pills; the filter button only shows when the drawer is
    // expanded without its grabber, and clicks and pill events go to the search container.
    @Composable
    private fun setupFilterButtonAndPillsContent(
        searchContainerFragment: SearchTabContainerFragment,
        mapFragment: RealEstateMapFragment,
        filterButtonStateFlow: State<FiltersButtonState>,
        searchFilterPillsListStateFlow: State<SearchFilterPillsListState>,
        drawerScreenStateFlow: State<HomesListDrawerScreenState>
    ) {
        val filterButtonState = filterButtonStateFlow.value
        val searchFilterPillsState = searchFilterPillsListStateFlow.value
        val expandedWithoutGrabber = drawerScreenStateFlow.value.expandedWithoutGrabber
        with(mapFragment.srpFilterViewProvider) {
            SrpFilterView(
                filterButtonState = filterButtonState,
                searchFilterPillsState = searchFilterPillsState,
                showFilterButton = expandedWithoutGrabber,
                onFilterButtonClick = { searchContainerFragment.openFilters() },
                onPillEvent = { event: UIEvent -> searchContainerFragment.handleFiltersPillsEvent(event) },
            )
        }
    }

    // Runs before super.onCameraIdle, so the zoomed-out drawer state is set before the base map
    // handles idle.
    override fun onCameraIdle() {
        if (homeUpdateManager.isInvalidZoom(zoomLevel)) {
            // Show the zoomed-out state in the homes list drawer
            homesListDrawerViewModel.updateHomesDrawerState(HomesListDrawerContentState.ZoomedOut)
        }

        super.onCameraIdle()
    }

    // Wires the sharing receiver and every view-lifecycle observer and collector, loads claimed
    // homes, adds the back callback and finally starts the view model's flow collection.
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        appChosenIntent = Intent(context, GASharingReceiver::class.java)
        gaSharingReceiver = GASharingReceiver(activity, this)

        // Captures the view model once for the registrations below; code inside the observers that
        // writes this.mapViewModel reads the property again.
        val mapViewModel = mapViewModel

        // A property info value replaces the current search: regions, chips and filter regions are
        // cleared, the home is shown and the search view is cleared. An invalid property info is
        // logged.
        mapViewModel.getPropertyInfo().observe(viewLifecycleOwner) { propertyInfo ->
            if (propertyInfo != null) {
                try {
                    // clear old search
                    HomeUpdateManager.getInstance().clearRegions()
                    MapSearchRepository.getInstance().clearChips()
                    MapSearchRepository.getInstance().clearSchoolChip()
                    MapSearchRepository.getInstance().clearSingleItemChip()
                    searchFilterManager.clearFilterRegion()
                    composeMapViewModel.clearAllRegions()

                    // show home
                    showMappableItemDetails(propertyInfo.getMappableItem(), MapDisplayOptionsForHomeData())

                    // collapse search and clear text
                    val searchContainerFragment = searchTabContainerFragment

                    if (searchContainerFragment != null) {
                        searchContainerFragment.clearSearchView()
                    }
                } catch (e: InvalidPropertyInfoException) {
                    ZLog.error(e)
                }
            }
        }

        // Every homes result goes to the drawer whatever its status. SUCCESS settles school
        // selection, boundaries, page view, impressions, golden-path stop and the selected card;
        // ERROR cancels golden-path events. The action card indexes are reset afterwards unless a
        // success returns early in draw mode.
        mapViewModel.homes.observe(viewLifecycleOwner) { result ->
            homesListDrawerViewModel.updateHomesList(result, isContainerFromHomeLookup = this.mapViewModel.isContainerFromHomeLookup, isActionsOnPropertyCardsEnabled = this.mapViewModel.isActionsOnPropertyCardsEnabled)

            if (result.status === Resource.Status.SUCCESS) {
                // Down drill for schools and schools chip
                val filter = searchFilterManager.filter
                // Example: first school 42 with currentSchoolId -2 is new; 42 with currentSchoolId
                // 42 is not; a first school of -2 is never new.
                val isSelectedSchoolNew: Boolean = filter.firstSchoolId != -2 && filter.firstSchoolId != currentSchoolId
                val isSelectedSchoolDistrictNew =
                    filter.schoolDistrictId != -2 && filter.schoolDistrictId != currentSchoolDistrictId

                if (isSelectedSchoolNew || isSelectedSchoolDistrictNew) {
                    // Clear neighborhood boundaries from previous search when new search result is loaded
                    composeMapViewModel.clearNeighborhoodBoundaries()

                    // A school clip region replaces the filter's regions and any user clip;
                    // without one, the clip is removed.
                    if (filter.schoolClipRegion != null) {
                        setClipRegion(filter.schoolClipRegion, true)
                        filter.clearRegions()
                        HomeUpdateManager.getInstance().clearRegions()
                        filter.clipRegion = null
                    } else {
                        setClipRegion(null, true)
                    }

                    currentSchoolId = filter.firstSchoolId
                    // Finds the selected school among the result's items; a null data list gives
                    // null.
                    val selectedSchoolMapItem: SchoolMapItem? =
                        if (result.data != null) {
                            result.data?.firstOrNull {
                                it is SchoolMapItem && it.school?.schoolId == filter.firstSchoolId
                            } as? SchoolMapItem
                        } else {
                            null
                        }
                    val selectedSchool: SchoolInfo? = selectedSchoolMapItem?.school

                    // a suppressed school is not selected, only the suppression is cleared
                    if (selectedSchoolMapItem != null && selectedSchool != null &&
                        selectedSchool.schoolId == suppressedSchoolId
                    ) {
                        // The school opened from its attendance zone is not selected again; only
                        // the suppression is cleared.
                        suppressedSchoolId = -2
                    } else {
                        // Selects the school's card unless the cached map item already is that
                        // school, as the same object or as a school with the same id.
                        if (this.mapViewModel.cachedMapItem != selectedSchoolMapItem && (this.mapViewModel.cachedMapItem as? SchoolMapItem)?.id != selectedSchoolMapItem?.id) {
                            setSelectedItem(selectedSchoolMapItem)

                            // A half-expanded drawer collapses so the school's card is not
                            // covered, and the header learns the new state.
                            if (homesListDrawerViewModel.homesListDrawerState.value.expansionState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                                homesListDrawerViewModel.updateExpansionState(
                                    BottomSheetBehavior.STATE_COLLAPSED,
                                    this.mapViewModel.homes.value,
                                    this.mapViewModel.isContainerFromHomeLookup,
                                    this.mapViewModel.isActionsOnPropertyCardsEnabled
                                )
                                searchHeaderViewModel.setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
                            }
                        }
                    }

                    currentSchoolDistrictId = filter.schoolDistrictId
                } else if (filter.firstSchoolId == -2 && currentSchoolId != -2) {
                    // The school search ended: the school is forgotten, and without a user clip
                    // region the drawing is cleared while the filter's regions stay.
                    currentSchoolId = -2

                    if (filter.clipRegion == null) {
                        clearDrawing(false)
                    }
                } else if (savedSearchManager.containsSubscriptionId(filter)) {
                    // For a saved subscription, a user-drawn clip region is put back when nothing
                    // is drawn; otherwise region boundaries are reset to the filter's region ids.
                    val multiPolygonClipRegionConversion: ZGeoClipRegion? = filter.clipRegion
                    val hasUserClipRegion = (
                        multiPolygonClipRegionConversion != null &&
                            !multiPolygonClipRegionConversion.isEmpty() &&
                            multiPolygonClipRegionConversion.isUserCreated
                        )

                    if (hasUserClipRegion && composeMapViewModel.searchMapState.value.picassoHoles.isEmpty()) {
                        multiPolygonClipRegionConversion?.let { safeClipRegion ->
                            setClipRegion(safeClipRegion, true)
                        }
                    } else if (composeMapViewModel.searchMapState.value.picassoHoles.isEmpty()) {
                        composeMapViewModel.clearNeighborhoodBoundariesRegions()
                        viewModel.setRegionIds(filter.regions.mapNotNull { entry -> entry.value?.regionId })
                    }
                }

                // if there are no regions, remove the neighborhood boundaries
                if (filter.regions.isEmpty() && composeMapViewModel.neighborhoodBoundaryShowing()) {
                    composeMapViewModel.clearNeighborhoodBoundaries()
                }

                // Sends the page view a search was waiting for.
                if (trackPageViewAfterUpdate) {
                    trackPageView()
                    trackPageViewAfterUpdate = false
                }

                // While drawing, homes are not drawn and the rest of the handling, including the
                // action card reset, is skipped.
                if (isCustomRegionDrawingInProgress()) {
                    ZLog.verbose("User entered draw mode, not drawing homes on map")
                    return@observe
                } else {
                    // A new result set reports its impressions again.
                    impressionsSent.clear()
                    impressionsSentBDP.clear()

                    val size = filter.regions.size
                    // Example: two regions give {"map_regions": "2", "app_version": "android-"
                    // plus the version name}.
                    val customData = hashMapOf<String, Any?>(MAP_REGIONS to size.toString(), APP_VERSION to "android-${buildInfo.versionName}")

                    // The golden-path stop is told whether the drawer is fully expanded.
                    goldenPathUseCase.stopTransactionForGoldenPathEventsOnSrp(customData, bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED)

                    // Dismiss Info View if the selected item is not in the mappable items.
                    val selectedItem = composeMapViewModel.selectedItem

                    // The info view closes when the selected item is not in the new result; null
                    // data keeps it.
                    if (result.data != null && !result.data!!.contains(selectedItem)) {
                        dismissInfoView(true)
                    }
                }
            } else if (result.status === Resource.Status.ERROR) {
                goldenPathUseCase.cancelOtherGoldenPathEventsOnSrp(null)
            }

            this.mapViewModel.resetActionCardIndexListCard()
            propertyPagerViewModel.resetActionCardIndexMapCard()
        }

        // Only page params that differ from HomeUpdateManager's trigger tracking, a golden-path
        // transaction and a homes request at the filter's bounds without resetting the page. Equal
        // params set suppressPanZoomDataRefresh so the next pan or zoom skips its request.
        mapViewModel.pageParams.observe(viewLifecycleOwner) { pageParams ->
            if (pageParams != HomeUpdateManager.getInstance().pageParams) {
                pageParams?.let {
                    reuiAnalyticsInterface.trackUserClickingOnPaginationInRealEstateMap(it.pageNum, it.maxPage)
                }

                // HomeUpdateManager gets the new params before the request is made.
                HomeUpdateManager.getInstance().pageParams = pageParams!!
                val filter = searchFilterManager.filter
                val bounds = filter.bounds

                bounds?.let { safeBounds ->
                    goldenPathUseCase.startTransactionForGoldenPathEventOnSrp(GoldenPaths.GOLDEN_PATH_APP_LAUNCH_INITIAL_SEARCH)
                    mapViewModel.requestHomesUpdate(requireActivity(), safeBounds, filter.zoomLevel, false)
                }
            } else {
                suppressPanZoomDataRefresh = true
            }
        }

        // A hidden home shows a snackbar whose undo action unhides it through the view model.
        mapViewModel.getShowHiddenDialog().observe(viewLifecycleOwner) { hideHomeSnackbarType ->
            val text = hiddenHomesUtil.getHomeIsHiddenDialogText(
                requireContext(),
                hideHomeSnackbarType,
                mapViewModel::generateSnackbarTextWhenHomeHidden
            )

            hiddenHomesUtil.showSnackBar(requireView(), text, getString(com.galvedex.android.hiddenhomes.R.string.hide_homes_undo)) { mapViewModel.undoHideHome(requireContext(), hideHomeSnackbarType) }
        }

        mapViewModel.getShowHomeUnhiddenDialog().observe(viewLifecycleOwner) { text ->
            hiddenHomesUtil.showSnackBar(requireView(), text)
        }

        mapViewModel.getLaunchHiddenHomesList().observe(viewLifecycleOwner) { hideHomeSnackbarType ->
            hiddenHomesUtil.trackViewHiddenHomes(hiddenHomesUtil.getEventLabelForHideHomeSnackbarSrp(hideHomeSnackbarType))

            hiddenHomeActivityLauncher.launch(requireActivity())
        }

        // Each pair gives a mappable item id and whether its marker is highlighted.
        mapViewModel.getUpdateMapMarker().observe(viewLifecycleOwner) {
            updateMapMarker(it.first, it.second)
        }

        claimedHomesViewModel.loadData()

        // The back callback is tied to the view lifecycle, so each new view adds it again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Each collection runs on the view lifecycle scope, so it stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            communicatorViewModel.isSearching
                .collect(RealEstateMapFragmentSearchCollector(this@RealEstateMapFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            propertyPagerViewModel.emitUiEventToDefaultHandler.collect(
                RealEstateMapFragmentUiEventCollector(this@RealEstateMapFragment)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            this@RealEstateMapFragment.mapViewModel.hideMapPagerForVoyager.collect(
                RealEstateMapFragmentVoyagerCollector(this@RealEstateMapFragment)
            )
        }

        // start map event flow collection
        this.mapViewModel.initializeViewModelFlowCollection()
    }

    /**
     * The searching state of the tab container goes to the homes list drawer, which holds its ads
     * back while searching.
     */
    private fun handleIsSearching(isSearching: Boolean) {
        homesListDrawerViewModel.setInSearchMode(isSearching)
    }

    /**
     * A filter change from the omnibar hides the map card pager.
     */
    private fun handleHideMapPagerForVoyager(hideMapPager: Boolean) {
        if (hideMapPager) {
            hideMapCardViewPager(true)
        }
    }

    /**
     * The drawer collapsed back to the map: the map page view is recorded.
     */
    private fun onSearchMapListToggled() {
        trackPageView()
    }

    /**
     * The filter screen opened for a saved search answers like the tab's own filter screen: only
     * RESULT_OK with a HomeSearchFilter under the output key is applied.
     */
    private fun handleIntentResult(result: ActivityResult) {
        // Before API 33 the untyped getSerializableExtra is cast with as?, so a value of another
        // type gives null and nothing is applied.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            @Suppress("DEPRECATION")
            val filter =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getSerializableExtra("HomesFilter.output.filter", HomeSearchFilter::class.java)
                } else {
                    data?.getSerializableExtra("HomesFilter.output.filter") as? HomeSearchFilter
                }
            if (filter != null) {
                onFilterResult(filter)
            }
        }
    }

    // Named FlowCollector classes that hold the fragment and forward each emitted value to one of
    // its private handlers.
    private class RealEstateMapFragmentSearchCollector(
        private val fragment: RealEstateMapFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.handleIsSearching(value)
        }
    }

    // Forwards card events the pager view model sends to the default handler.
    private class RealEstateMapFragmentUiEventCollector(
        private val fragment: RealEstateMapFragment
    ) : FlowCollector<PropertyCardCollectionUiEvent> {
        override suspend fun emit(value: PropertyCardCollectionUiEvent) {
            fragment.handleHomesListDrawerUiEvent(value)
        }
    }

    // Forwards the omnibar's hide-pager signal.
    private class RealEstateMapFragmentVoyagerCollector(
        private val fragment: RealEstateMapFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.handleHideMapPagerForVoyager(value)
        }
    }

    companion object {
        /**
         * Keys of the custom data sent when golden-path transactions stop after a successful homes
         * result.
         */
        private const val MAP_REGIONS = "map_regions"
        private const val APP_VERSION = "app_version"
        /** How long an auto-hidden map legend stays up. */
        private const val MAP_LEGEND_AUTO_HIDE_MS = 3000L
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // When a new configuration is detected, the current view needs to be removed and then reinitialized to rebuild UI
        // and view elements according to the specs defined in the new configuration.
        super.onConfigurationChanged(newConfig)
        // Logs the method name, then clears region overlays; a filter without boundaries loses its
        // bounds, so the rebuilt map positions itself again.
        ZLog.logMethodName()
        composeMapViewModel.clearAllRegions()
        val homeSearchFilter = searchFilterManager.filter
        if (!homeSearchFilter.hasBoundaries()) {
            homeSearchFilter.setBounds(null)
        }
        val rootView = view as? ViewGroup
        if (rootView != null) {
            // The old views leave the layout; in portrait the drawer returns to collapsed with the
            // header's offset and the reset button in its collapsed state.
            rootView.removeAllViewsInLayout()
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                homesListDrawerViewModel.updateExpansionState(
                    BottomSheetBehavior.STATE_COLLAPSED,
                    mapViewModel.homes.value,
                    mapViewModel.isContainerFromHomeLookup,
                    mapViewModel.isActionsOnPropertyCardsEnabled,
                )
                searchHeaderViewModel.setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
                // Initialize drawer offset for the collapsed bottom sheet
                searchHeaderViewModel.setDrawerOffset(0.4f)
                // Back to default maps interaction at portrait.
                mapViewModel.updateMapSearchResetButton(BottomSheetBehavior.STATE_COLLAPSED)
            }
            val inflater = LayoutInflater.from(activity)!!
            // onCreateView is called again with the root as container, and its new view becomes
            // the root's only child.
            rootView.addView(onCreateView(inflater, rootView, null))
            // recreate and recolor draw regions based on current map style
            updateUIForCustomRegionDrawing(homesListDrawerViewModel.inDrawMode)
            if (homesListDrawerViewModel.inDrawMode) {
                // for draw, also remove mappable item overlay (that's normally removed after the map card is hidden)
                removeMappableItemOverlay()
            }
            // A current-location search recenters on the user after the rebuild.
            if (HomeUpdateManager.instance.isCurrentLocationSearch) {
                moveToCurrentLocationAndZoomIn()
            }
        }
        // A fully open card pager is closed after the rebuild.
        if (isMapCardPagerFullyOpened) {
            hideMapCardViewPager(true)
        }
    }

    // requestHomesUpdate's resetPageNumber defaults to true, so a new sort starts from the first
    // page.
    override fun onServerSortOrderChanged() {
        // Sort order has changed, now we need to rerun the request to get the correct list result
        requestHomesUpdate()
    }

    override fun onMapClick(point: LatLng) {
        super.onMapClick(point)
        onUserMapInteraction()
    }

    // Called for map clicks and for gesture camera moves.
    private fun onUserMapInteraction() {
        // A hidden bottom sheet stays hidden; otherwise collapse it
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) {
            return
        }
        homesListDrawerViewModel.updateBottomSheetState(bottomSheetBehavior, BottomSheetBehavior.STATE_COLLAPSED)
    }

    // Single router for card events from the drawer, the sort/save header and the card pager.
    // Events not matched by any branch are ignored.
    fun handleHomesListDrawerUiEvent(event: PropertyCardCollectionUiEvent) {
        when (event) {
            is HomesListUiEvent.OnNextPaginationItemClicked,
            HomesListUiEvent.OnPreviousPaginationItemClicked,
            MapPagerUiEvent.OnNextPaginationItemClicked,
            MapPagerUiEvent.OnPreviousPaginationItemClicked -> {
                // Both list and pager pagination events share one handler.
                handlePaginationItemClick(event as PropertyCardCollectionUiEvent)
            }

            is HomesListUiEvent.OnSortItemClicked -> {
                reuiAnalyticsInterface.trackSortOrderOpened()
            }

            is PropertyCardUiEvent.OnPropertyCardHeartClicked -> {
                mapViewModel.handlePropertyCardHeartClicked(requireActivity(), event)
            }

            is PropertyCardUiEvent.OnPropertyCardClicked -> {
                handlePropertyCardClicked(event)
            }

            is PropertyCardUiEvent.OnHideHome -> {
                handleHideHomeClicked(event)
            }

            is PropertyCardUiEvent.OnSimilarHomesButtonPressedList -> {
                homesListDrawerViewModel.onPropertyCardUiEvent(event)
            }

            is PropertyCardUiEvent.OnSimilarHomesButtonPressedMap -> {
                propertyPagerViewModel.onPropertyCardUiEvent(event)
            }

            is PropertyCardUiEvent.OnSimilarHomesPropertyHeartClicked -> {
                // Heart clicks on similar homes go through the bottom sheet path only while a
                // see-similar collection view model exists.
                if (propertyPagerViewModel.seeSimilarCollectionViewModel == null) {
                    mapViewModel.handleSimilarHomesPropertyCardHeartClicked(requireActivity(), event)
                } else {
                    mapViewModel.handleSimilarHomesHeartClickedBottomSheet(requireActivity(), event)
                }
            }

            is PropertyCardUiEvent.OnCompareClicked -> {
                // Example: results of one home and two schools count 1, so the snackbar shows; a
                // null homes list counts 0.
                if ((mapViewModel.homes.value?.data)?.count { it !is SchoolMapItem && it.isActionsOnPropertyCardsEligible }
                        ?: 0 <= 1
                ) {
                    // Comparing needs at least two eligible homes
                    searchTabContainerFragment?.launchSnackbar(
                        SnackbarViewModel(
                            SnackbarViewState(resources.getString(R.string.compare_homes_snackbar_text))
                        )
                    )
                } else {
                    // Only home ids go on to compare; other item ids do nothing.
                    event.mappableItemID.let {
                        if (it is HomeMapItemId) {
                            // Exactly one of the pager or the list records the action. If the
                            // pager is visible, it gets the action and is tracked here with
                            // false. Otherwise this is true, and the list resets the map card and
                            // tracks it below with true.
                            val isPagerHiddenAlready =
                                if (propertyPagerViewModel.composePagerState.value?.visible == true) {
                                    propertyPagerViewModel.onPropertyCardUiEvent(
                                        PropertyCardUiEvent.OnShowActionOnPropertyCardMap(
                                            ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE,
                                            it.zpid
                                        )
                                    )

                                    reuiAnalyticsInterface.trackActionsOnPropertyCard(
                                        false,
                                        ActionOnPropertyCardTypeAnalytics.COMPARE.asDataBlocks(),
                                        isPortrait()
                                    )
                                    false
                                } else {
                                    true
                                }

                            homesListDrawerViewModel.onPropertyCardUiEvent(
                                PropertyCardUiEvent.OnShowActionOnPropertyCardList(
                                    ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE,
                                    it.zpid,
                                    resetMapCard = isPagerHiddenAlready
                                )
                            )
                            if (isPagerHiddenAlready) reuiAnalyticsInterface.trackActionsOnPropertyCard(
                                true,
                                ActionOnPropertyCardTypeAnalytics.COMPARE.asDataBlocks(),
                                isPortrait()
                            )

                            // The compare selection screen opens after the action is recorded.
                            compareHomesSelectionScreenLauncher.launch(
                                requireActivity(),
                                event.mappableItemID
                            )
                        }
                    }
                }
            }

            is PropertyCardUiEvent.OnSimilarHomesCardClicked -> {
                // Similar-home cards open as list clicks, with the detail-launch check turned off.
                val mappableItem: MappableItem? =
                    mapViewModel.similarHomeItemFromIndex(event.cardIndex)
                mappableItem?.let {
                    handlePropertyCardClickedCommonLogic(
                        mappableItem,
                        true,
                        false
                    )
                }
            }

            is PropertyCardUiEvent.OnCtaButtonClicked -> {
                // CTA clicks go to the view model of the place the card was shown.
                when (event.displayLocation) {
                    DisplayLocation.SRP_MAP -> propertyPagerViewModel.onPropertyCardUiEvent(event)
                    DisplayLocation.SRP_LIST -> homesListDrawerViewModel.onPropertyCardUiEvent(event)
                }
            }

            is PropertyCardUiEvent.OnShareHome -> {
                // The event is stored inside the coroutine, before the share sheet opens.
                lifecycleScope.launch {
                    shareHomeEvent = event
                    handleShareHomeClicked(event)
                }
            }

            is PropertyCardUiEvent.OnPropertyCardImpression -> {
                handlePropertyCardImpression(event.cardIndex)
            }

            is MapPagerUiEvent.OnClosePager -> {
                hideComposePager()
            }

            is PropertyCardUiEvent.OnException -> {
                handleException(event)
            }

            is PropertyCardUiEvent.OnPropertyCardLoaded -> {
                // Ends the map card transaction started by trackMapDotClicked.
                telemetry.stopTransaction(Telemetry.TransactionStop("GOLDEN_PATH_SEARCH_MAP_CARD_ON_MAP"))
            }

            is PropertyCardUiEvent.OnPhotoCarouselSwipe -> {
                // Swipe tracking needs a zpid: buildings use their building zpid, homes their
                // zpid, and other items are skipped.
                mapViewModel.mappableItemFromMappableItemId(event.mappableItemID)
                    ?.let { mappableItem ->
                        val zpid = when (mappableItem) {
                            is BuildingMapItem -> mappableItem.building.buildingZpid
                            is HomeMapItem -> mappableItem.home.zpid
                            else -> null
                        }
                        if (zpid != null) {
                            searchAnalytics.trackPhotoCarouselSwiped(
                                EventLocation.SRP_MAP,
                                event.photoIndex,
                                zpid,
                                mappableItem,
                                mapViewModel.homes.value?.data,
                                mapViewModel.filter.value,
                                event.initialSwipe
                            )
                        }
                    }
            }

            is HomesListUiEvent.OnFhaCloseDialog -> {
                // Closing the FHA dialog keeps the non-compliance flag.
                val state = homesListDrawerViewModel.homesListDrawerState.value
                homesListDrawerViewModel.updateHomesDrawerState(
                    fhaComplianceState = FhaNonComplianceState(
                        isNotFhaCompliant = state.fhaNonComplianceState.isNotFhaCompliant,
                        showDialog = false
                    )
                )
            }

            is HomesListUiEvent.OnFhaLinkClicked -> {
                // The FHA link marks the search non-compliant and shows the dialog.
                homesListDrawerViewModel.updateHomesDrawerState(
                    fhaComplianceState = FhaNonComplianceState(
                        isNotFhaCompliant = true,
                        showDialog = true
                    )
                )
            }

            is HomesListUiEvent.OnRemoveFhaMessaging -> {
                // Removing the FHA messaging keeps whether the dialog shows.
                val state = homesListDrawerViewModel.homesListDrawerState.value
                homesListDrawerViewModel.updateHomesDrawerState(
                    fhaComplianceState = FhaNonComplianceState(
                        isNotFhaCompliant = false,
                        showDialog = state.fhaNonComplianceState.showDialog
                    )
                )
            }

            is HomesListUiEvent.OnMlsLinkClicked -> {
                webViewActivityLauncher.launch(requireActivity(), event.url)
            }

            is HomesListUiEvent.OnRollupCardToolTipClicked -> {
                // The rollup card tooltip shows as a bottom sheet tip.
                communicatorViewModel.showBottomSheetTip(
                    RollupCardToolTipViewModel(
                        RollupCardToolTipState()
                    )
                )
            }

            is HomesListUiEvent.OnRollupCardViewed -> {
                homesListDrawerViewModel.onHomesListUiEvent(event)
            }

            is HomesListUiEvent.OnRollupCardCtaClicked -> {
                // The CTA starts VOW verification; the drawer view model handles the result and
                // may show the success modal.
                homesListDrawerViewModel.onHomesListUiEvent(event)
                communicatorViewModel.showBottomSheetTip(VowVerificationViewModel(
                    VowVerificationState()
                ) { result ->
                    homesListDrawerViewModel.handleVowFlowResult(
                        result,
                        mapViewModel.homes.value,
                        mapViewModel.isContainerFromHomeLookup,
                        mapViewModel.isActionsOnPropertyCardsEnabled
                    ) {
                        showVowSuccessModal()
                    }
                })
            }

            is PropertyCardUiEvent.OnEnhancedPlusCtaEvent -> {
                homesListDrawerViewModel.onPropertyCardUiEvent(event)
                propertyPagerViewModel.onPropertyCardUiEvent(event)
            }
        }
    }

    // Toggles the views of draw mode in one pass: each listed view found is GONE in draw mode and
    // VISIBLE otherwise, and ids not found are skipped.
    private fun updateUIForCustomRegionDrawing(inDrawMode: Boolean) {
        // Control the visibility of Views from the SearchTabContainerFragment
        if (!isCustomRegionComposeEnabled) {
            // The picasso view is only shown on the non-compose drawing path.
            picassoView?.visibility = if (inDrawMode) View.VISIBLE else View.GONE
        }

        // Tell the filter pills whether draw mode is on
        searchTabContainerFragment?.searchFilterPillsViewModel?.isDrawMode(inDrawMode)

        val isOmnibarTreatmentEnabled = searchTabContainerFragment?.omnibarTreatment == OmnibarTreatment.VISIBLE
        // Each pair is a view id and whether it is looked up in the search tab container's view
        // (true) or in this fragment's own view (false). The toolbar and its divider are only
        // hidden when the omnibar treatment is not visible and the host shows the toolbar;
        // listOfNotNull drops the null entries otherwise.
        val searchTabContainerViewsToHide: List<Pair<Int, Boolean>> = listOfNotNull(
            R.id.homes_map_climate_data_screen to false,
            R.id.homes_map_coordinator_layout_bottom_sheet to false,
            R.id.filter_button_and_pills to false,
            R.id.homes_map_search_reset_button to false,
            if (!isOmnibarTreatmentEnabled && homesMapToolbarShown) R.id.search_toolbar to true else null,
            if (!isOmnibarTreatmentEnabled && homesMapToolbarShown) R.id.search_bar_divider to true else null,
        )

        // Search tab container View
        val viewsToShowAndHideInCustomRegionDrawMode =
            searchTabContainerViewsToHide.mapNotNull { (viewId, hasToFindInSearchTabContainer) ->
                if (hasToFindInSearchTabContainer) {
                    searchTabContainerFragment?.view?.findViewById<View>(viewId)
                } else {
                    view?.findViewById(viewId)
                }
            }

        // Show and hide.
        viewsToShowAndHideInCustomRegionDrawMode.forEach { it.visibility = if (inDrawMode) View.GONE else View.VISIBLE }

        // Draw screen toolbar is shown only when the compose custom region is enabled
        view?.findViewById<ComposeView>(R.id.search_map_draw_screen_toolbar)?.visibility = if (isCustomRegionComposeEnabled) View.VISIBLE else View.GONE

        // Update ComposeMapViewModel's isDrawMode
        composeMapViewModel.setIsDrawMode(inDrawMode)
        // In landscape the guideline moves with draw mode.
        setVerticalGuidelineForLandscape(inDrawMode)
    }

    // Shows the VOW success modal as a bottom sheet tip.
    private fun showVowSuccessModal() {
        val successModalViewModel = VowSuccessModalViewModel(VowSuccessModalState())
        communicatorViewModel.showBottomSheetTip(successModalViewModel)
    }

    // Next and previous map to the current page's nextPage or previousPage; a null current page or
    // null neighbor stops here. Any other event keeps the current page. Pager clicks are also
    // recorded on the pager view model.
    private fun handlePaginationItemClick(item: PropertyCardCollectionUiEvent) {
        var currentPage: PageParams? = mapViewModel.pageParams.value
        val newPage: PageParams? = when (item) {
            is HomesListUiEvent.OnNextPaginationItemClicked, MapPagerUiEvent.OnNextPaginationItemClicked -> {
                currentPage?.nextPage.also {
                    if (item is MapPagerUiEvent.OnNextPaginationItemClicked) {
                        propertyPagerViewModel.setPaginationItemClicked(item)
                    }
                }
            }
            is HomesListUiEvent.OnPreviousPaginationItemClicked, MapPagerUiEvent.OnPreviousPaginationItemClicked -> {
                currentPage?.previousPage.also {
                    // Going back a page keeps the drawer from scrolling to the top.
                    homesListDrawerViewModel.setPreventScrollToTop(true)
                    if (item is MapPagerUiEvent.OnPreviousPaginationItemClicked) {
                        propertyPagerViewModel.setPaginationItemClicked(item)
                    }
                }
            }
            else -> currentPage
        }
        if (newPage != null) {
            updateDrawerPagination(newPage)
        }
    }

    // After super, and only while attached, records current-location mode in HomeUpdateManager.
    // Enabling replaces every chip with the current-location chip; disabling clears all chips only
    // when one of them is the current-location chip.
    override fun setMyLocation(enabled: Boolean) {
        super.setMyLocation(enabled)
        if (!isAdded) {
            return
        }
        HomeUpdateManager.getInstance().isCurrentLocationSearch = enabled
        if (enabled) {
            MapSearchRepository.getInstance().chips.value =
                arrayListOf(
                    ChipData(
                        currentLocationChipLabel ?: "",
                        ChipData.CURRENT_LOCATION_CHIP_ID,
                        ChipDataType.CURRENT_LOCATION
                    )
                )
        } else {
            // Clear the chips if the current location chip is among them
            val chips = MapSearchRepository.getInstance().chips.value
            if (chips?.isNotEmpty() == true) {
                chips.forEach {
                    if (it.id == ChipData.CURRENT_LOCATION_CHIP_ID) {
                        MapSearchRepository.getInstance().clearChipsImmediate()
                        // Returns from setMyLocation, not just from the loop.
                        return
                    }
                }
            }
        }
    }

    // A card index wins over an id. Index clicks are handled as list clicks, id clicks as map
    // clicks.
    private fun handlePropertyCardClicked(event: PropertyCardUiEvent.OnPropertyCardClicked) {
        if (event.cardIndex != null) {
            mapViewModel.homes.value?.data?.let { homes ->
                homes[event.cardIndex!!]?.let {
                    handlePropertyCardClickedCommonLogic(it, true)
                }
            }
        } else if (event.mappableItemID != null) {
            mapViewModel.homes.value?.data?.let { homesData ->
                homesData.getFromId(event.mappableItemID)?.let {
                    handlePropertyCardClickedCommonLogic(it, false)
                }
            }
        }
    }

    // Rebuilds one item's marker with the requested highlight and sends it to the compose map;
    // unknown ids or null marker options change nothing.
    private fun updateMapMarker(mappableItemID: MappableItemID, isHighlighted: Boolean) {
        mapViewModel.homes.value?.data?.let { itemContainer ->
            itemContainer.getFromId(mappableItemID)?.let { mappableItem ->
                val markerOptions: MarkerOptions? =
                    getMarkerOptions(mappableItem, isHighlighted)
                val homeSearchFilter: HomeSearchFilter? = mapViewModel.filter.value
                if (markerOptions != null) {
                    composeMapViewModel.addMapMarker(mappableItem, markerOptions)
                    composeMapViewModel.updateMapMarker()
                }
            }
        }
    }

    // Tracks the click. A list click in landscape closes a fully open pager, marks the item viewed
    // and redraws its marker. Homes the BDP use case accepts open the building page; others launch
    // their detail activity with list or map source data.
    private fun handlePropertyCardClickedCommonLogic(
        mappableItem: MappableItem,
        isFromList: Boolean,
        checkToLaunchDetailActivity: Boolean = true,
    ) {
        reuiAnalyticsInterface.trackPropertyCardClicked(
            mappableItem,
            if (isFromList) {
                MappableItem.CardViewType.LIST
            } else {
                MappableItem.CardViewType.MAP
            }
        )
        reuiAnalyticsInterface.trackCardTappedFromSearchMapList(mappableItem, fromMap = !isFromList)

        // Collapse the map card list if we are coming from card list
        if (!isPortrait() && isFromList && isMapCardPagerFullyOpened) {
            hideMapCardViewPager(true)
        }

        if (isFromList) {
            mappableItem.markAsViewed()
            updateMapMarker(mappableItem.id, false)
        }

        // route navigation to BDP when the use case allows it for this home
        if (mappableItem is HomeMapItem && bdpNavigationUseCase.shouldTryToLaunchBdp(mappableItem)) {
            bdpNavigationUseCase.launchBdpFromLotId(
                item = mappableItem,
                activity = activity,
                activityResultLauncher = hdpActivityResultLauncher
            )
        } else {
            // launch details page or context page
            DetailsContextLauncherImpl(requireActivity()).apply {
                setFromDeepLink(false)
                setShowBal(false)
                setSourceData(
                    DetailsContextLauncher.HdpSourceData(if (isFromList) "ListCard" else "MapCard", System.currentTimeMillis()))
                setActivityResultLauncher(favoriteHomeActivityResultLauncher)
            }.let {
                // The last argument is true only for items eligible for action cards when the
                // check is left on.
                mappableItem.launchDetailActivity(
                    requireActivity(),
                    it,
                    hdpActivityResultLauncher,
                    mappableItem.isActionsOnPropertyCardsEligible() && checkToLaunchDetailActivity
                )
            }
        }
    }

    // Same lookup order as card clicks: the card index first, then the item id.
    private fun handleShareHomeClicked(event: PropertyCardUiEvent.OnShareHome) {
        if (event.cardIndex != null) {
            mapViewModel.homes.value?.data?.let { homes ->
                homes[event.cardIndex!!]?.let {
                    sharePropertyClickListener(it)
                }
            }
        } else if (event.mappableItemID != null) {
            mapViewModel.homes.value?.data?.let { homesData ->
                homesData.getFromId(event.mappableItemID)?.let {
                    sharePropertyClickListener(it)
                }
            }
        }
    }

    // The item id is tried before the card index here; only home items can be hidden.
    private fun handleHideHomeClicked(event: PropertyCardUiEvent.OnHideHome) {
        if (event.mappableItemID != null) {
            val mappableItem = mapViewModel.mappableItemFromMappableItemId(event.mappableItemID!!)
            if (mappableItem is HomeMapItem) {
                hideHomeOnClickListener(mappableItem.zpid)
            }
        } else if (event.cardIndex != null) {
            val mappableItem = mapViewModel.homeItemFromIndex(event.cardIndex!!)
            if (mappableItem is HomeMapItem) {
                hideHomeOnClickListener(mappableItem.zpid)
            }
        }
    }

    // An out-of-range index is logged instead of thrown, and a null item returns quietly.
    private fun handlePropertyCardImpression(index: Int) {
        mapViewModel.homes.value?.data?.let { homes ->
            try {
                val item = homes[index] ?: return
                trackSearchResultImpression(item, false)
            } catch (e: IndexOutOfBoundsException) {
                ZillowTelemetryUtil.logException(e)
            }
        }
    }

    private fun handleException(event: PropertyCardUiEvent.OnException) {
        event.breadcrumb?.let {
            errorReporter.addBreadcrumb(BreadcrumbParams(it))
        }
        ZillowTelemetryUtil.logException(event.exception)
    }

    // The view model's page params are set first, then HomeUpdateManager's; the pageParams
    // observer compares the two values.
    private fun updateDrawerPagination(newPage: PageParams) {
        mapViewModel.setPageParams(newPage)
        HomeUpdateManager.getInstance().pageParams = newPage
    }

    // Reapplies the map type and header, restores chips, sends a page view unless a search waits
    // for its result, re-applies the drawer's stored expansion and cancels any open map card
    // transaction.
    override fun onResume() {
        super.onResume()
        mapViewModel.onSrpResumed()
        setupSatelliteView()
        handleChipsOnResume()
        if (!trackPageViewAfterUpdate) {
            trackPageView()
        }

        homesListDrawerViewModel.updateBottomSheetState(
            bottomSheetBehavior, homesListDrawerViewModel.homesListDrawerState.value.expansionState)

        transparentBackgroundView?.run {
            visibility = View.GONE
        }

        telemetry.cancelTransaction(
            Telemetry.TransactionCancel(
                "GOLDEN_PATH_SEARCH_MAP_CARD_ON_MAP",
                "cancel to ignore the transaction"
            )
        )

        viewLifecycleOwner.lifecycleScope.launch {
            googleMapsRendererLoggingUseCase.trackGoogleMapsRenderer()
            // The two flags are read in a coroutine, so they only change after this method
            // returns.
            isUnboundSearchEnabled =
                featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_UNBOUND_SEARCH) as Boolean
            isCustomRegionComposeEnabled =
                featureFlagManager.getFeatureFlag(SearchBooleanFeatureFlags.ANDROID_VISUAL_REFRESH_PICASSO) as Boolean
        }
    }

    // The page load transaction is cancelled when the screen leaves before setupMap stopped it.
    override fun onPause() {
        super.onPause()
        telemetry.cancelTransaction(
            Telemetry.TransactionCancel(
                "GOLDEN_PATH_SEARCH_PAGE_LOAD",
                "cancel to ignore the transaction"
            )
        )
        transparentBackgroundView?.run {
            visibility = View.VISIBLE
        }
    }

    // A user gesture lifts the homes refresh suppression set by card or search moves and collapses
    // the drawer unless it is hidden.
    override fun onComposeMapGestureMove(isGestureMove: Boolean) {
        lastMapGestureMove = isGestureMove
        if (isGestureMove) {
            suppressPanZoomDataRefresh = false
            onUserMapInteraction()
        }
    }

    // On the share menu's request code, an open share menu state is reset.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check activity request code for share menu
        if (requestCode == 163 && gaSharingReceiver != null && gaSharingReceiver!!.isShareMenuOpen) {
            gaSharingReceiver?.setShareState(false)
        }
    }

    // A filter with no schools and a -2 district drops the school chip. A different filter starts
    // a golden-path transaction, list when the drawer is fully expanded else map, and refreshes
    // the pills; an equal filter only keeps the list's scroll position.
    override fun onFilterResult(filter: HomeSearchFilter) {
        if (filter.schoolIds.isEmpty() && filter.schoolDistrictId == -2) {
            MapSearchRepository.getInstance().clearSchoolChip()
        }

        if (searchFilterManager.filter != filter) {
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                goldenPathUseCase.startTransactionForGoldenPathEventOnSrp(GoldenPaths.GOLDEN_PATH_FILTERED_SEARCH_RESULTS_LIST)
            } else {
                goldenPathUseCase.startTransactionForGoldenPathEventOnSrp(GoldenPaths.GOLDEN_PATH_FILTERED_SEARCH_RESULTS_MAP)
            }
            viewLifecycleOwner.lifecycleScope.launch {
                applyFilterResult(filter)
            }
        } else {
            homesListDrawerViewModel.setPreventScrollToTop(true)
        }

        // In both cases HomeUpdateManager gets the filter, and when it returns true the map rect
        // moves to its union.
        if (HomeUpdateManager.getInstance().setHomeSearchFilter(filter, true, true)) {
            HomeUpdateManager.getInstance().zGeoRectUnion?.let { mapViewModel.setMapRect(it) }
        }
    }

    // Registers the sharing receiver for "GASharing" broadcasts and the sort order listener, and
    // resets the landscape guideline to its non-drawing position.
    override fun onStart() {
        super.onStart()
        if (gaSharingReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(gaSharingReceiver!!, IntentFilter("GASharing"))
        }
        SortOrderUtil.addSortOrderListener(this)
        setVerticalGuidelineForLandscape(false)
    }

    // Saves the filter to disk, unregisters both listeners and cancels open golden-path events
    // before super.onStop.
    override fun onStop() {
        searchFilterManager.saveFilterToDisk()
        if (gaSharingReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(gaSharingReceiver!!)
        }
        SortOrderUtil.removeSortOrderListener(this)
        goldenPathUseCase.cancelOtherGoldenPathEventsOnSrp(null)
        super.onStop()
    }

    // Draw mode is exited first so the cached filter is restored while the view still exists. The
    // selected item is stored in cachedMapItem for setupMap of the next view, and the pager,
    // picasso view and climate overlays are released.
    override fun onDestroyView() {
        ZLog.verbose("onDestroyViewed()")

        if (homesListDrawerViewModel.inDrawMode) {
            exitDrawMode()
        }

        propertyPagerViewModel.seeSimilarCollectionViewModel?.closeSeeSimilarBottomSheet()
        mapViewModel.cachedMapItem = composeMapViewModel.selectedItem
        composePager?.removeAllViews()
        composePager = null
        picassoView = null
        climateDataViewModel.clearTileOverlay()
        composeMapViewModel.clearClimateData()

        super.onDestroyView()
        // After super, the pager view model gets a blank ComposePagerDomain with PageParams(0, 0).
        propertyPagerViewModel.updateComposePagerUI(
            ComposePagerDomain(
                null,
                0,
                0,
                false,
                null,
                pageParams = PageParams(0, 0)
            ),
            mapViewModel.isContainerFromHomeLookup,
            SortOrderUtil.getServerSortOrder()
        )
    }

    // Decides whether a camera move asks for homes. Moves from the omnibar or a school search are
    // consumed once. Otherwise, unless the map pans for visibility, refresh is suppressed or
    // updates on move are off, homes are requested when no saved search is loaded and the filter
    // or its bounds changed.
    override fun onMapPanZoom(rect: ZGeoRect?) {
        super.onMapPanZoom(rect)

        val filter = searchFilterManager.filter
        val filterBounds = filter.bounds

        // Initialize the map center from the filter bounds while the last used filter is unchanged
        if (filterBounds != null && searchFilterManager.filter.hashCode() == homeUpdateManager.lastUsedFilterHash && lastMapCenter == null) {
            lastMapCenter = filterBounds.center
        }

        // Both flags are reset here, so only this one move skips the request.
        val ignoreHomeLookupRequest =
            mapViewModel.isOmnibarMapChange || homeUpdateManager.isSchoolSearchMapChange
        if (ignoreHomeLookupRequest) {
            mapViewModel.isOmnibarMapChange = false
            homeUpdateManager.isSchoolSearchMapChange = false
        }

        if (!mapAnimationStateController.isPanningForVisibility &&
            !suppressPanZoomDataRefresh &&
            homeUpdateOnMapMove &&
            !ignoreHomeLookupRequest
        ) {
            // Only update if the user triggered the gesture
            if (lastMapGestureMove) {
                // Gesture moves are tracked, update the reset button and clear the animation
                // state.
                reuiAnalyticsInterface.trackSearchTabMapInteraction(rect, zoomLevel)
                updateMapSearchResetButtonShown()
                mapAnimationStateController.clear()
            }

            val savedSearchName: String? = MapSearchRepository.getInstance().savedSearchName
            // Example: a saved search named "Home" gets no request; with no saved search and an
            // unchanged filter, bounds different from the new rect still request.
            if ((savedSearchName == null || savedSearchName.isEmpty()) &&
                (searchFilterManager.filter.hashCode() != homeUpdateManager.lastUsedFilterHash || filterBounds != rect)
            ) {
                mapViewModel.requestHomesUpdate(requireActivity(), rect, zoomLevel, true)
            }
        }

        // After a user gesture on a map search away from the user's location, clear the nls query
        if (lastMapGestureMove && filter.viewLatitudeDelta != 0.0 && !composeMapViewModel.isMyLocationVisible(
                true
            )
        ) {
            MapSearchRepository.getInstance().clearNlsChipImmediate()
            filter.nlsQuery = null
        }

        // was the single item filter the point region and we now panned out of it?
        // if yes, clear it
        MapSearchRepository.getInstance().singleItemChip.value?.let { chip ->
            if (chip.id != null && chip.id == ChipData.POINT_REGION) {
                val mapRect = mapRect
                // Clears the point region chip when the map leaves the point region or zoom is 11
                // or less. The condition reads (mapRect != null && no overlap) || zoomLevel <= 11:
                // zoom 11 clears even with overlap, zoom 14 with overlap keeps it.
                if (mapRect != null && !mapRect.rectIntersect(
                        homeUpdateManager
                            .pointRegionRect
                    ) || zoomLevel <= 11
                ) {
                    homeUpdateManager.pointRegionRect = null
                    MapSearchRepository.getInstance().clearSingleItemChipImmediate()
                }
            }
        }

        // The center and zoom are recorded, and the suppression only lasts this one callback.
        lastMapCenter = getMapCenterLocation()
        lastMapZoomLevel = zoomLevel
        suppressPanZoomDataRefresh = false

        // Unbound searches request homes within the current map bounds
        if (isUnboundSearchEnabled) {
            // Unbound-search filters whose bounds still equal their regions' bounds get homes for
            // the new rect, whatever the checks above decided; a filter zoom of 999 uses the
            // rect's zoom.
            if (filter.isUnboundSearchUseCase && filter.bounds == filter.regionsBounds && rect != null) {
                mapViewModel.requestHomesUpdate(
                    requireActivity(),
                    rect,
                    if (filter.zoomLevel != 999) filter.zoomLevel else rect.googleMapsZoomLevel,
                    true
                )
            }
        }
    }

    // The reset button state shows when a neighborhood boundary or clip region is on the map, or
    // drawing is in progress.
    private fun updateMapSearchResetButtonShown() {
        val shouldShow =
            composeMapViewModel.neighborhoodBoundaryShowing() || composeMapViewModel.isClipRegionDrawn() ||
                    isCustomRegionDrawingInProgress() || (isSchoolSearchActive() && composeMapViewModel.isClipRegionDrawn())
        mapViewModel.updateMapSearchResetButton(mapHasMovedAfterRegionShowing = shouldShow)
    }

    // A map card tap is tracked as from the map, with school cards tracked too, and opens details
    // with map card source data.
    override fun onCardClicked(item: MappableItem?) {
        super.onCardClicked(item)
        item?.let {
            reuiAnalyticsInterface.trackCardTappedFromSearchMapList(it, true)
            if (it is SchoolMapItem) {
                reuiAnalyticsInterface.trackSchoolCardOpened(true)
            }
            showMappableItemDetails(it, MapDisplayOptionsForHomeData(), true)
        }
    }

    // In portrait the drawer collapses first. If the pager view model accepts the item, the header
    // learns the pager shows, the card height follows the peek in portrait, the item is marked
    // viewed and the pager back callback is enabled; otherwise the selection is cleared.
    override fun showMapCard(item: MappableItem) {
        if (isPortrait()) {
            homesListDrawerViewModel.updateBottomSheetState(bottomSheetBehavior, BottomSheetBehavior.STATE_COLLAPSED)
        }
        trackMapCardViewed(item)
        if (propertyPagerViewModel.showMapCard(
                (mapViewModel.homes.value)?.data,
                item,
                HomeUpdateManager.getInstance().pageParams,
                mapViewModel.isContainerFromHomeLookup,
                this,
                SortOrderUtil.getServerSortOrder()
            )
        ) {
            searchHeaderViewModel.setMapCardPagerVisible(true)
            isMapCardPagerFullyOpened = true
            if (isPortrait()) {
                updateMapCardHeight()
            }
            telemetry.stopTransaction(Telemetry.TransactionStop("MapRefactorMapMarkerClick"))
            item.markAsViewed()
            onBackPressedCallbackPager.isEnabled = true
            return
        } else {
            super.setSelectedItem(null)
        }
    }

    // Portrait pagers wrap their content; landscape keeps the layout's size. Selecting a page
    // selects the marker, tracks view and swipe, and suppresses the homes refresh the camera move
    // would trigger, then animates the map using the pager's bottom margin, 0 without margin
    // params.
    private fun setupComposePager() {
        composePager?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            if (isPortrait()) {
                layoutParams.run {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            viewModel = propertyPagerViewModel
            pagerComposable = pager
            eventHandler = { event ->
                handleUIEvent(event)
            }
            onPageSelected = { mappableItemID, index, position ->
                mapViewModel.mappableItemFromMappableItemId(mappableItemID)?.let { mappableItem ->
                    super@RealEstateMapFragment.setMarkerSelected(mappableItem)
                    trackMapCardViewed(mappableItem)
                    trackMapCardSwiped(mappableItem)
                    suppressPanZoomDataRefresh = true
                    animateMapForCard(composeMapViewModel.selectedItem, position, composePager?.let {
                        (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                    })
                }
                propertyPagerViewModel.setCurrentComposePage(index)
            }
            // Card in and out animations of the superclass run in coroutines on the fragment's
            // lifecycle scope.
            animateMapCard = { showMapCard, index ->
                if (showMapCard) {
                    // snap the map to the new card selected
                    this@RealEstateMapFragment.lifecycleScope.launch {
                        super@RealEstateMapFragment.animateMapCardIn(
                            index
                        )
                    }
                } else {
                    this@RealEstateMapFragment.lifecycleScope.launch {
                        super@RealEstateMapFragment.animateMapCardOut()
                    }
                }
            }
            setContent()
        }
    }

    // Undoes showMapCard: the selection clears, the pager hides, the header and back callback
    // update, and the homes refresh suppression is lifted.
    private fun hideComposePager() {
        super.setSelectedItem(null)
        propertyPagerViewModel.hideComposePager()
        searchHeaderViewModel.setMapCardPagerVisible(false)
        propertyPagerViewModel.resetActionCardIndexMapCard()
        isMapCardPagerFullyOpened = false
        onBackPressedCallbackPager.isEnabled = false
        suppressPanZoomDataRefresh = false
    }

    // When a new container arrives while the pager is visible, the pager view model rebinds to it,
    // keeping the selected item, and the item it returns is selected on the map; its callback
    // hides the pager.
    override fun setMappableItemContainer(container: MappableItemContainerInterface) {
        super.setMappableItemContainer(container)
        with(propertyPagerViewModel.composePagerState.value) {
            if (this?.visible == true) {
                super.setMarkerSelected(
                    propertyPagerViewModel.setMappableItemContainer(
                        container,
                        composeMapViewModel.selectedItem,
                        HomeUpdateManager.getInstance().pageParams,
                        mapViewModel.isContainerFromHomeLookup,
                        this@RealEstateMapFragment,
                        SortOrderUtil.serverSortOrder,
                    ) {
                        hideComposePager()
                    }
                )
            }
        }
    }

    // Example: peek 300 px and spacing 8 px at density 2.0 give (300 + 8) / 2 = 154 as the bottom
    // margin in portrait; landscape uses 0. The pixel sum is divided by density, so setMargins
    // receives dp.
    private fun updateMapCardHeight() {
        val peekHeight = (bottomSheetBehavior?.peekHeight ?: 0)
        val bottomPadding =
            resources.getDimension(com.galvedex.android.constellation.lib.R.dimen.spacing_x_small)
        val changeInHeightDp = (peekHeight + bottomPadding) / resources.displayMetrics.density
        composePager?.setMargins(
            0f,
            0f,
            0f,
            if (isPortrait()) {
                changeInHeightDp
            } else {
                0f
            }
        )
    }

    // Tracked with the current filter, result list and view model map rect.
    override fun trackMapMarkerClickedClickstream(mappableItem: MappableItem) {
        searchAnalytics.trackMapMarkerClickedFromMap(
            EventLocation.SRP_MAP,
            mapViewModel.filter.value as HomeSearchFilter?,
            mapViewModel.homes.value?.data,
            viewModel.mapRect.value as ZGeoRect?,
            mappableItem
        )
    }

    override fun trackMapCardSwiped(mappableItem: MappableItem) {
        searchAnalytics.trackMapCardSwipedFromMap(
            EventLocation.SRP_MAP,
            mapViewModel.filter.value as HomeSearchFilter?,
            mapViewModel.homes.value?.data,
            viewModel.mapRect.value as ZGeoRect?,
            mappableItem
        )
    }

    // True only when the superclass accepted the change and the new item is not null, so a
    // deselect reports false.
    override fun setSelectedItem(newItem: MappableItem?): Boolean {
        return super.setSelectedItem(newItem) && newItem != null
    }

    override fun mapMarkerClicked(item: MappableItem) {
        super.mapMarkerClicked(item)
        when (item) {
            is HomeMapItem -> {
                urbanAirshipTracker.track(UrbanAirshipEvent.BUBBLE_OPENED)
            }

            is SchoolMapItem -> {
                reuiAnalyticsInterface.trackSchoolAnnotationTapped()
            }
        }
    }

    // For-sale searches send their tracking event before the superclass moves to the user's
    // location.
    override fun moveToCurrentLocationAndZoomIn() {
        if (searchFilterManager.filter.isIncludeForSale) {
            urbanAirshipTracker.track(UrbanAirshipEvent.FOR_SALE_GPS_SEARCH)
        }
        super.moveToCurrentLocationAndZoomIn()
    }

    // Starts a location search: resets spell correction and FHA messaging, clears regions for a
    // saved search and clears custom boundaries when no chips exist or the first chip is a custom
    // boundary. If ExternalLinkParameters handles the phrase, only neighborhood boundaries are
    // cleared; otherwise a background search starts from the map center.
    override fun searchForLocation(
        address: String,
        isSchoolSearch: Boolean,
        spellCheck: Boolean,
        clearAllSearches: Boolean
    ) {
        if (address == null) {
            ZLog.debug("Invalid search - null address")
            return
        }

        if (!isAdded) {
            ZLog.debug("Map fragment not properly configured.")
            return
        }

        mapAnimationStateController.setShouldUnPan(false)
        // The page view waits for this search's homes result.
        trackPageViewAfterUpdate = true
        trackStartSearch()

        homesListDrawerViewModel.updateHomesDrawerState(
            nlsSpellCorrectionState = NlsSpellCorrectionState(),
            fhaComplianceState = FhaNonComplianceState()
        )
        // Clear spell correction
        searchFilterManager.filter.showSpellCorrectionMessage = false

        val savedSearchName = MapSearchRepository.getInstance().savedSearchName
        if (!savedSearchName.isNullOrEmpty()) {
            searchFilterManager.filter.clearRegions()
            composeMapViewModel.clearAllRegions()
        }

        val chipDataList = MapSearchRepository.getInstance().chips.value
        if (!chipDataList.isNullOrEmpty()) {
            // Only the first chip's type is checked.
            val userType = MapSearchRepository.getInstance().chips.value?.get(0)?.type
            if (userType == ChipDataType.CUSTOM_BOUNDARY) {
                composeMapViewModel.clearAllRegions()
                clearAllBoundaries()
            }
        } else {
            composeMapViewModel.clearAllRegions()
            clearAllBoundaries()
        }

        if (ExternalLinkParameters.processSearchPhrase(
                address,
                activity,
                object : ProcessSearchPhraseAction {
                    override fun updateHomes() {
                        requestHomesUpdate()
                    }

                    override fun getSelectedItem(): MappableItem? {
                        return composeMapViewModel.selectedItem
                    }

                    override fun moveToCurrentLocation() {
                        this@RealEstateMapFragment.moveToCurrentLocation()
                    }
                })
        ) {
            composeMapViewModel.clearNeighborhoodBoundaries()
            return
        }

        // A search near the user's location keeps pan/zoom data refresh enabled
        if (!address.lowercase().contains("near me")) {
            // Example: "homes near me" keeps the refresh on, while "Austin" suppresses the next
            // pan or zoom request.
            suppressPanZoomDataRefresh = true
        }
        if (clearAllSearches) {
            clearAllRegionsFromMapAndFilter()
        }

        searchTabContainerFragment?.clearSearchView()

        HomeUpdateManager.getInstance().searchForLocationInBackground(
            address,
            activity,
            getMapCenterLocation(),
            isSchoolSearch,
            spellCheck,
        )

        // Marks the search as current for the drawer's ad refresh.
        homesListDrawerViewModel.searchChangedSinceLastAdRefresh = false
    }

    // The transaction name depends on whether the list drawer is fully expanded.
    private fun trackStartSearch() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            goldenPathUseCase.startTransactionForGoldenPathEventOnSrp(GoldenPaths.GOLDEN_PATH_SEARCH_RESULTS_ON_LIST)
        } else {
            goldenPathUseCase.startTransactionForGoldenPathEventOnSrp(GoldenPaths.GOLDEN_PATH_SEARCH_RESULTS_ON_MAP)
        }
    }

    // Resets the map to the saved filter: boundaries and clip are cleared, school ids go to -2 so
    // the next homes result re-evaluates schools, the camera moves to the bounds, and when bounds
    // exist, homes and school map items are fetched for them.
    fun loadSavedSearch() {
        mapAnimationStateController.setShouldUnPan(false)

        if (composeMapViewModel.neighborhoodBoundaryShowing()) {
            composeMapViewModel.clearAllRegions()
        }
        val savedFilter = searchFilterManager.filter
        composeMapViewModel.clearClipRegion()

        currentSchoolId = -2
        currentSchoolDistrictId = -2

        // this will center the map on the savedFilter (moveToLocation pads the bounds)
        moveToLocation(searchFilterManager.filter.bounds, true)
        savedFilter.bounds?.also {
            HomeUpdateManager.getInstance().updateHomesInBackground(
                null,
                it,
                searchFilterManager.filter.zoomLevel,
                true,
                true,
                false
            )
            HomeUpdateManager.getInstance().updateSchoolSearchMapItems(
                savedFilter.schoolIds,
                savedFilter.schoolDistrictId,
                mapViewModel
            )
        }
        // A filter with a first school but no school ids or district still gets that school's
        // boundary.
        if (savedFilter.schoolIds.isEmpty() && savedFilter.schoolDistrictId == -2 && savedFilter.firstSchoolId != -2) {
            mapViewModel.updateSchoolBoundary(savedFilter.firstSchoolId)
        }
    }

    // Public; clears regions and boundaries before moving to the user's location.
    fun moveToCurrentLocation() {
        mapAnimationStateController.setShouldUnPan(false)
        composeMapViewModel.clearAllRegions()
        clearAllBoundaries()
        moveToCurrentLocationAndZoomIn()
    }

    // The NLS variant passes the query's view latitude span on to the zoom.
    override fun moveToCurrentLocationForNls(viewLatitudeDelta: Double) {
        composeMapViewModel.clearAllRegions()
        clearAllBoundaries()
        if (searchFilterManager.filter.isIncludeForSale) {
            urbanAirshipTracker.track(UrbanAirshipEvent.FOR_SALE_GPS_SEARCH)
        }
        moveToCurrentLocationAndZoomIn(viewLatitudeDelta)
    }

    // Landscape only: the guideline moves to 100% while drawing and back to its fixed split
    // fraction otherwise.
    private fun setVerticalGuidelineForLandscape(isDrawing: Boolean) {
        if (!isPortrait()) {
            view?.let {
                (it.findViewById<View>(R.id.homes_map_vertical_guideline) as Guideline?)?.run {
                    val params = layoutParams as? ConstraintLayout.LayoutParams
                    params?.guidePercent = if (isDrawing) 1.0f else 0.5714286f
                    layoutParams = params
                }
            }
        }
    }

    // A list page view is sent while the drawer is expanded, otherwise a map page view with the
    // satellite flag, both with the current zpids.
    fun trackPageView() {
        val customVars = searchTabContainerFragment?.getCustomVarsForTrackingPageView()
        if (homesListDrawerViewModel.drawerExpanded) {
            reuiAnalyticsInterface.trackHomeSearchListPageView(customVars, HomeUpdateManager.getInstance().zpids, isPortrait())
        } else {
            reuiAnalyticsInterface.trackSearchMapPageView(customVars, isSatellite, HomeUpdateManager.getInstance().zpids)
        }
    }

    // Also clears HomeUpdateManager's picasso and filter regions and the school search values.
    override fun clearAllBoundaries() {
        super.clearAllBoundaries()
        HomeUpdateManager.getInstance().clearPicassoRegion()
        HomeUpdateManager.getInstance().clearFilterRegion()
        clearSchoolSearchFilters()
    }

    // Resets both school trackers to -2 after clearing the school region.
    private fun clearSchoolSearchFilters() {
        HomeUpdateManager.getInstance().clearSchoolRegion()
        currentSchoolId = -2
        currentSchoolDistrictId = -2
    }

    // The homes observer passes false so the filter's regions survive when a school search ends.
    private fun clearDrawing(shouldClearSubscriptionAndRegions: Boolean = true) {
        setClipRegion(null, false)
        if (!isCustomRegionComposeEnabled) {
            picassoView?.clearDrawing()
        }
        if (shouldClearSubscriptionAndRegions) {
            searchFilterManager.filter.clearRegions()
        }
        HomeUpdateManager.getInstance().clearPicassoRegion()
    }

    // Drops the subscription id and clip region from the filter.
    private fun clearFilter() {
        searchFilterManager.filter.subscriptionId = null
        searchFilterManager.filter.clipRegion = null
    }

    // The compose path reads the map state's draw mode; the picasso path treats a visible picasso
    // view as drawing.
    override fun isCustomRegionDrawingInProgress(): Boolean {
        val isDrawing: Boolean = if (isCustomRegionComposeEnabled) {
            composeMapViewModel.searchMapState.value.isDrawMode
        } else {
            (picassoView != null) && (picassoView?.visibility == View.VISIBLE)
        }
        ZLog.debug("Is drawing in progress : $isDrawing")
        return isDrawing
    }

    // Replaces every chip with the custom boundary chip, only while attached.
    internal fun setDrawnRegionChip() {
        if (isAdded) {
            MapSearchRepository.getInstance()
                .getChips().value =
                    arrayListOf(
                        ChipData(
                            customRegionChipLabel ?: "",
                            ChipData.CUSTOM_BOUNDARY_CHIP_ID,
                            ChipDataType.CUSTOM_BOUNDARY
                        )
                    )
        }
    }

    // Syncs satellite mode with the stored preference and rebuilds the search header, anchored to
    // the drawer's top in portrait. Called from setupMap and each onResume, so setContent replaces
    // the header composition each time.
    private fun setupSatelliteView() {
        val currMapType = PreferenceUtil.getBoolean(com.galvedex.android.map.options.R.string.pref_key_map_mode, false)
        if (isSatellite != currMapType) { // Has changed, so update
            composeMapViewModel.setSatellite(currMapType)
        }
        searchHeader = view?.findViewById(R.id.homes_map_search_header)
        if (isPortrait()) {
            val layoutParams = CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                anchorId = R.id.homes_map_drawer_bottom_sheet
                anchorGravity = Gravity.TOP
                gravity = Gravity.TOP
            }
            searchHeader?.layoutParams = layoutParams
        }

        searchHeader?.also { header ->
            header.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            header.setContent {
                with(searchHeaderViewModel.searchHeaderState.collectAsStateWithLifecycle().value) {

                    ConstellationThemedBox {
                        val searchHeaderProvider =
                            searchHeaderProviderFactory.createSearchHeaderProvider()

                        // remember keeps one lambda instance across recompositions of the header.
                        val onSearchHeaderButtonPressedUnstable = remember {
                            { button: SearchHeaderButtonType -> onSearchHeaderButtonPressed(button) }
                        }
                        searchHeaderProvider.BuildSearchHeader(
                            state = this,
                            mapOptionsViewModel = mapOptionsViewModel,
                            onButtonPressed = onSearchHeaderButtonPressedUnstable,
                        )
                    }
                }
            }
        }
    }

    // Header buttons: draw needs the draw button enabled and caches the filter before regions are
    // cleared, so leaving draw mode can restore it.
    private fun onSearchHeaderButtonPressed(searchHeaderButtonType: SearchHeaderButtonType) {
        when(searchHeaderButtonType) {
            is MapLayersToggle -> { }
            DrawButton -> {
                if (!mapViewDrawButtonShown) return
                getMapViewModel().cacheFilter()

                clearRegionsIfAny()
                startDrawing()
            }
            is LocationButton -> {
                searchTabContainerFragment?.clearSearchAndChips()

                HomeUpdateManager.getInstance().isCurrentLocationSearch = true

                // The location search counts as from the list when the drawer is fully expanded.
                val isListButton = bottomSheetBehavior?.run { state == BottomSheetBehavior.STATE_EXPANDED } ?: false

                reuiAnalyticsInterface.trackCurrentLocationSearchEvent(
                    label = if (isListButton) { "List" } else { "Map" },
                    isPortrait = isPortrait(),
                    isMapVisible = !isListButton,
                    fromListDrawer = false
                )

                // The camera moves to the user's location before regions leave the map and filter.
                moveToCurrentLocation()
                clearAllRegionsFromMapAndFilter()

            }
            MultiCommuteButton -> multiCommuteBottomSheetVisibilityViewModel.showBottomSheet()
            SaveSearchButton -> activity?.let { frgAct ->
                saveSearchUtil.saveSearchButtonClicked(frgAct, true) { it -> openFiltersForSavedSearch(it) }
            }
            else -> { }
        }
    }

    // Called at the end of setupMap.
    private fun setupClimateData() {
        setupMapOptionsBottomSheet()
        setupClimateDataScreen()
    }

    private fun setupMapOptionsBottomSheet() {
        view?.findViewById<ComposeView>(R.id.homes_map_map_options_bottom_sheet)?.let {
            it.setViewTreeViewModelStoreOwner(view?.findViewTreeViewModelStoreOwner())
            it.setContent {
                ConstellationThemedSurface {

                    val climateDataState = climateDataViewModel.getClimateDataState().collectAsStateWithLifecycle().value

                    // Selected climate types only exist in a Success state.
                    val climateRiskTypes = if(climateDataState is ClimateDataState.Success) {
                        (climateDataState as ClimateDataState.Success).selectedClimateData
                    } else {
                        null
                    }

                    val provider = mapOptionsProviderFactory.createMapOptionsProvider()

                    provider.BuildMapOptions(
                        type = climateRiskTypes,
                        mapOptionsViewModel = mapOptionsViewModel,
                        eventHandler = remember(this@RealEstateMapFragment) { { event -> handleMapOptionsEvent(event) } }
                    )
                }
            }
        }
    }

    // A street or satellite choice updates the map and is tracked. A climate choice updates the
    // selection and clears the tiles; a null choice ends here, while a non-null one is drawn once
    // the climate state reports Success.
    private fun handleMapOptionsEvent(event: MapOptionsEvent) {
        when (event) {
            is MapOptionsEvent.StreetOrSatelliteMapViewSelected -> {
                composeMapViewModel.setSatellite(event.mapViewType == MapViewType.Satellite)
                reuiAnalyticsInterface.trackSatelliteViewToggle(isSatellite)
            }

            is MapOptionsEvent.ClimateRiskTypeSelected -> {

                // Set the newly selected climate data
                climateDataViewModel.setSelectedClimateData(event.climateRiskType)

                // Clear all current tiles and tile overlays
                composeMapViewModel.clearClimateData()

                // If no climate data is selected, clear the climate data and return
                event.climateRiskType ?: run {
                    composeMapViewModel.clearClimateData()
                    return
                }
            }

            else -> Unit
        }
    }

    // On every composition with a Success state, the tile overlay is replaced through
    // setClimateDataTileOverlay before the legend screen is drawn.
    private fun setupClimateDataScreen() {
        view?.findViewById<ComposeView>(R.id.homes_map_climate_data_screen)?.let {
            it.setContent {
                val climateDataState = climateDataViewModel.getClimateDataState().collectAsStateWithLifecycle().value
                if(climateDataState is ClimateDataState.Success) {
                    setClimateDataTileOverlay((climateDataState as ClimateDataState.Success).tileOverlayOptions)
                }

                ConstellationThemedSurface {
                    climateDataScreenProviderFactory.createClimateDataScreenProvider()
                        .BuildClimateDataScreen(
                            climateLegendDataState = ClimateLegendDataState(
                                climateDataState = climateDataState
                            ),
                            climateLegendEvent = remember(this@RealEstateMapFragment) {
                                { event ->
                                    handleClimateLegendEvent(event)
                                }
                            }
                        )
                }
            }
        }
    }

    private fun handleClimateLegendEvent(climateLegendEvent: ClimateLegendEvent) {
        when (climateLegendEvent) {
            is ClimateLegendEvent.ClimateLegendHeightDetermined -> {
                // The legend's measured height is passed to the climate view model in dp.
                climateDataViewModel.climateLegendHeightDetermined(climateLegendEvent.heightDp)
            }

            else -> Unit
        }
    }

    // Old tiles go before the new overlay, and null options only clear.
    private fun setClimateDataTileOverlay(tileOverlayOptions: TileOverlayOptions?) {
        climateDataViewModel.clearTileOverlay()
        composeMapViewModel.clearClimateData()
        tileOverlayOptions?.let {
            composeMapViewModel.addClimateData(tileOverlayOptions)
        }
    }

    /**
     * Clears all regions, such as neighborhood boundaries, drawn, custom and school regions, from the map and filter.
     */
    fun clearAllRegionsFromMapAndFilter() {
        // The school flag is read before clearClipRegion runs, and each clear runs in order:
        // neighborhood, clip, custom, school.
        clearNeighborhoodBoundaryFromMapAndFilters()
        clearClipRegion(isSchoolSearchActive())
        clearCustomRegion()
        clearSchoolRegion()
    }

    private fun isSchoolSearchActive(): Boolean {
        val filter = searchFilterManager.filter
        // -2 marks an unset school district
        return filter.schoolIds.isNotEmpty() || filter.schoolDistrictId != -2
    }

    // The announcement modal is disposed when its view leaves the window.
    private fun setupTotalMonthlyPriceAnnouncementModal(view : View?) {
        view?.findViewById<ComposeView>(R.id.homes_map_tmp_announcement_modal)?.let {

            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            it.setContent {
                ConstellationThemedSurface(
                    brand = ConstellationThemeBrand.Zillow
                ) {
                    totalMonthlyPriceAnnouncementModalProvider.TotalMonthlyPriceAnnouncementModal()

                }
            }
        }
    }

    // The multi-commute sheet shares the view tree's ViewModel store owner.
    private fun setupMultiCommuteBottomSheet(view: View?) {
        view?.findViewById<ComposeView>(R.id.homes_map_multi_commute_bottom_sheet)?.let {

            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            it.setViewTreeViewModelStoreOwner(view?.findViewTreeViewModelStoreOwner())
            it.setContent{
                ConstellationThemedSurface (
                    brand = ConstellationThemeBrand.Zillow
                ){
                    multiCommuteBottomSheetProvider.MultiCommuteBottomSheet(
                        multiCommuteBottomSheetVisibilityViewModel = multiCommuteBottomSheetVisibilityViewModel
                    )
                }
            }
        }
    }

    // Clears only the first kind of region found: neighborhood boundary, drawn clip, drawing in
    // progress, then school search; returns false when none is found. The school chip is cleared
    // every time.
    private fun clearRegionsIfAny(): Boolean {
        MapSearchRepository.getInstance().clearSchoolChip()
        when {
            composeMapViewModel.neighborhoodBoundaryShowing() -> {
                clearNeighborhoodBoundaryFromMapAndFilters()
            }
            composeMapViewModel.isClipRegionDrawn() -> {
                clearClipRegion(isSchoolSearchActive())
            }
            isCustomRegionDrawingInProgress() -> {
                clearCustomRegion()
            }
            isSchoolSearchActive() -> {
                clearSchoolRegion()
            }
            else -> {
                return false
            }
        }

        return true
    }

    // Removes the neighborhood search: region overlays, chips, saved search name, NLS chip and
    // query and the filter's bounds, subscription and clip.
    private fun clearNeighborhoodBoundaryFromMapAndFilters() {
        searchFilterManager.filter.subscriptionId = null

        composeMapViewModel.clearAllRegions()
        getMapViewModel().clearRegion()
        searchTabContainerFragment?.clearSearchView()
        MapSearchRepository.getInstance().clearChips()
        searchFilterManager.filter.bounds = null
        MapSearchRepository.getInstance().clearSavedSearchName()
        MapSearchRepository.getInstance().clearNlsChip()
        searchFilterManager.filter.setNlsQuery(null)

        HomeUpdateManager.getInstance().nlsQuery.postValue(null)
        clearFilter()
    }

    // A school search also loses its filter values and info view; chips, saved search name and
    // single item chip are cleared and the drawing with its regions removed.
    private fun clearClipRegion(isSchoolSearchActive: Boolean) {
        if (isSchoolSearchActive) {
            clearSchoolSearchFilters()
            dismissInfoView()
        }

        MapSearchRepository.getInstance().clearChips()
        MapSearchRepository.getInstance().clearSavedSearchName()
        MapSearchRepository.getInstance().clearSingleItemChip()
        clearDrawing()

        clearFilter()
    }

    // Same as clearClipRegion without the school step.
    private fun clearCustomRegion() {
        MapSearchRepository.getInstance().clearChips()
        MapSearchRepository.getInstance().clearSavedSearchName()
        MapSearchRepository.getInstance().clearSingleItemChip()
        clearDrawing()
        clearFilter()
    }

    // Clears every boundary, which also clears the school search.
    private fun clearSchoolRegion() {
        clearAllBoundaries()
        dismissInfoView()
    }

    // A null point or missing projection passes null to the conversion helper.
    override fun fromPixels(point: Point?): ZGeoPoint {
        return GoogleMapsHelper.getZGeoPointFromGoogleLatLng(point?.let { mapProjection?.fromScreenLocation(it) })
    }

    // A location the helper cannot convert, or a missing projection, gives null.
    override fun toPixels(location: ZGeoPoint?): Point? {
        val googleLatLng = GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(location) ?: return null
        return mapProjection?.toScreenLocation(googleLatLng)
    }

    // Ignored for a null home or an invisible fragment. Deep links first center on the home at the
    // tracking_map_zoom_gps zoom.
    override fun onMapHomeDataReady(
        homeInfo: HomeInfo?,
        config: MapDisplayOptionsForHomeData?
    ) {
        homeInfo ?: return
        if (!isVisible) {
            ZLog.warn("Map data retrieved when the fragment is not even visible.")
            return
        }
        if (null != config && config.isFromDeepLink) {
            if (isAdded) {
                homeInfo.location?.let { setMapCenterAndZoom(it, resources.getInteger(MapsR.integer.tracking_map_zoom_gps), false) }
            }
        }
        showMappableItemDetails(HomeMapItem.getNewHomeMapItem(homeInfo), config ?: MapDisplayOptionsForHomeData())
    }

    // Same as onMapHomeDataReady for any item; a null item does nothing.
    override fun onMappableItemDataReady(
        mappableItem: MappableItem?,
        config: MapDisplayOptionsForHomeData?
    ) {
        if (!isVisible) {
            ZLog.warn("Map data retrieved when the fragment is not even visible.")
            return
        }
        if (null != mappableItem) {
            if (null != config && config.isFromDeepLink) {
                if (isAdded) {
                    setMapCenterAndZoom(mappableItem.location, resources.getInteger(MapsR.integer.tracking_map_zoom_gps), false)
                }
            }
            showMappableItemDetails(mappableItem, config ?: MapDisplayOptionsForHomeData())
        }
    }

    /**
     * Get a version of this that is castable to the proper type
     */
    private val mapViewModel: HomeUpdateViewModel @JvmName("homeUpdateMapViewModel") get() = getMapViewModel()

    // Uses the superclass view model when it already is a HomeUpdateViewModel; otherwise gets an
    // activity-scoped one under the BaseHomesViewModel key, shared with other fragments of that
    // activity.
    override fun getMapViewModel(): HomeUpdateViewModel {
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

    // Returns when detached. The rect is picked inside the coroutine: the fragment's mapRect, else
    // the view model's last rect; nothing is requested until the view model is initialized.
    fun requestHomesUpdate(resetPageNumber: Boolean = true) {
        val activity = activity ?: return
        lifecycleScope.launch {
            // prefer the current map rect, fall back to the one last stored in the view model
            val mapRect = mapRect ?: viewModel.mapRect.value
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
            // Items behind a registration wall need login. After login, the menu and homes refresh
            // and the home is looked up again, so homeLookupApiV3Callback shows it.
            loginManager.launchLoginForAction(
                requireActivity(),
                -1,
                RegistrationReason.CAMO_MAP_BUBBLE,
                -1,
                R.string.login_show_preforeclosure_home_description)
            {
                if (this.activity == null) {
                    ZLog.warn("Activity has been destroyed; cannot show mappable item details")
                    return@launchLoginForAction
                }
                // redo item content with the new logged in state
                requireActivity().invalidateOptionsMenu()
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
            // Stay-on-map options launch nothing and keep the property info.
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
                            setFromDeepLink(config.isFromDeepLink)
                            setShowBal(config.isShowBal)
                            setIntentParams(config.intentParams)
                            if (cardClick) {
                                setSourceData(DetailsContextLauncher.HdpSourceData("MapCard", System.currentTimeMillis()))
                            }
                        }
                    )
                }
                // The property info is cleared after the launch; the property info observer
                // ignores null.
                mapViewModel.setPropertyInfo(null)
            }
        }
    }

    /**
     * Tracking when users tap on a mappable card on the map
     * @param mappableItem Clicked card to track
     */
    private fun trackMapCardViewed(mappableItem: MappableItem?) {
        // Home cards send a Magellan map card event when HomeFormat enables it and the home has no
        // VR model, and a recommendation event when a recommendation exists. School cards send
        // their own events, and every item goes on to impression tracking from the map.
        if (mappableItem is HomeMapItem) {
            val homeItem = mappableItem
            val zpid = homeItem.id.zpid
            if (HomeFormat.isMagellanMapEnabled(mappableItem)) {
                if (!homeItem.hasVRModel()) {
                    reuiAnalyticsInterface.trackMagellanMapCardViewed(homeItem.home.zpid)
                }
            }
            if (homeItem.isRecommended) {
                val hr = homeRecommendationsManager.getHomeRecommendation(HomeRecommendationsApi.HomeRecommendationContext.MAP, zpid)
                if (hr != null) {
                    val custom = getHomeRecCustomVariable(hr)
                    reuiAnalyticsInterface.trackHomeRecsMapCardViewed(zpid, custom)
                }
            }
        } else if (mappableItem is SchoolMapItem) {
            reuiAnalyticsInterface.trackSchoolAnnotationTapped()
            reuiAnalyticsInterface.trackSchoolCardViewed()
        }
        trackSearchResultImpression(mappableItem, true)
    }

    // Each zpid or lot id is reported once until the sets are cleared; other item types are not
    // reported.
    private fun trackSearchResultImpression(mappableItem: MappableItem?, isFromMap: Boolean) {
        if (mappableItem is HomeMapItem) {
            val homeItem = mappableItem
            val zpid = homeItem.id.zpid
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

    // Returns true only when the compose pager was visible and has been hidden.
    override fun hideMapCardViewPager(animate: Boolean): Boolean {
        if (composePager?.visibility == View.VISIBLE) {
            hideComposePager()
            impressionsSent.clear() // Will clear all trailing reference of scrolled card impression to zero when pager hides
            impressionsSentBDP.clear()
            return true
        }
        return false
    }

    // Events that are not card collection events are ignored.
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
        // Needs an attached fragment with an activity; otherwise only a warning is logged.
        val activity = activity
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

    // Null when the parent is not the search tab container; every caller uses ?. on it.
    val searchTabContainerFragment: SearchTabContainerFragment? get() {
        if (parentFragment is SearchTabContainerFragment) {
            return parentFragment as SearchTabContainerFragment?
        } else {
            return null
        }
    }

    // The SRP shows its loading spinner as the homes list drawer's Loading content, which stays
    // until the next homes result replaces it.
    private fun showSrpLoadingSpinner(show: Boolean) {
        // false does nothing; the Loading content stays until the drawer gets new content.
        if (show) {
            homesListDrawerViewModel.updateHomesDrawerState(contentState = HomesListDrawerContentState.Loading)
        }
    }

    // Refreshes the filter pills for a filter result; the homes refresh follows from
    // HomeUpdateManager.setHomeSearchFilter in onFilterResult.
    private suspend fun applyFilterResult(filter: HomeSearchFilter) {
        searchTabContainerFragment?.searchFilterPillsViewModel?.updateSearchFilterPillsState()
    }

    // Puts back the chips of the search current at resume: the NLS chip for an NLS query, the
    // drawn-region chip for a user-drawn clip region outside a saved search, else the region chips
    // rebuilt from the filter's regions when none are showing.
    private fun chipsOnResumeUpdate(
        savedSearchName: String?,
        fragment: RealEstateMapFragment,
        filter: HomeSearchFilter,
        nlsQuery: String?,
        clipRegion: ZGeoClipRegion?
    ) {
        // An NLS query wins, then a user-drawn clip outside a saved search, then region chips
        // rebuilt only when no chips are showing.
        if (!nlsQuery.isNullOrEmpty()) {
            MapSearchRepository.getInstance().setNlsChipString(nlsQuery)
        } else if (clipRegion != null && clipRegion.isUserCreated && savedSearchName == null) {
            fragment.setDrawnRegionChip()
        } else if (savedSearchName.isNullOrEmpty() && filter.regions.isNotEmpty()
            && MapSearchRepository.getInstance().chips.value?.isEmpty() == true
        ) {
            fragment.reconstructChipsUsingFilterRegions()
        }
    }

    // The filter values and saved search name are read now, before the coroutine starts.
    private fun handleChipsOnResume() {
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

    // The filter screen's result returns through filterScreenLauncher to handleIntentResult; the
    // totals are null when no search counts exist yet.
    private fun openFiltersForSavedSearch(filter: HomeSearchFilter) {
        val delegate = ActivityWithResultDelegateImpl(this.requireActivity(), filterScreenLauncher)
        filterScreenNavigation.navigateToFilterScreenWithResult(
            filter = filter,
            isForEditSavedSearch = false,
            isSavingSearch = true,
            totalZpidCount = homeUpdateManager.searchResultCounts?.totalMatching,
            totalRestrictedZpidCount = homeUpdateManager.searchResultCounts?.restrictedListingCount
        ).navigate(delegate)
    }

    // Sharing a property and choosing an app both end in saveFavoriteHome.
    override fun onPropertyShared() {
        saveFavoriteHome()
    }

    override fun onAppChosen() {
        saveFavoriteHome()
    }

    // Only with action cards on: a home id share asks the pager for that zpid's CTA, any other
    // non-null id asks the list by card index, and a null id does nothing.
    private fun saveFavoriteHome() {
        if (mapViewModel.isActionsOnPropertyCardsEnabled) {
            shareHomeEvent?.let { event ->
                when (val mappableItemID = event.mappableItemID) {
                    null -> Unit
                    is HomeMapItemId -> propertyPagerViewModel.onPropertyCardUiEvent(
                        PropertyCardUiEvent.OnRetrieveCtaZpid(mappableItemID.zpid)
                    )
                    else -> homesListDrawerViewModel.onPropertyCardUiEvent(
                        PropertyCardUiEvent.OnRetrieveCtaIndex(event.cardIndex)
                    )
                }
            }
        }
    }

    override fun onProcessingAppComponentComplete(app: String?) {
        // Finishes the share with the item stored by the share callback.
        shareUtils.processingAppComponentComplete(sharedMappableItem, app, activity)
    }

    // Started by a map dot click and stopped by the card loaded event or the pager's animation
    // end.
    override fun trackMapDotClicked() {
        telemetry.startTransaction(Telemetry.TransactionStart("GOLDEN_PATH_SEARCH_MAP_CARD_ON_MAP"))
    }

    override fun trackViewPagerAnimationEnd() {
        telemetry.stopTransaction(Telemetry.TransactionStop("GOLDEN_PATH_SEARCH_MAP_CARD_ON_MAP"))
    }

    fun isHomesDrawerFullyExpanded(): Boolean =
        bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED

    override fun isVoyagerEnabled(): Boolean = searchTabContainerFragment?.voyagerVisibleOrHidden ?: false

    // Without a context it answers portrait; otherwise the landscape resource decides.
    fun isPortrait(): Boolean = context == null || !(resources.getBoolean(ControlsR.bool.screen_landscape))

    private fun searchChipViewModel(): SearchChipViewModel? =
        (parentFragment as? SearchTabContainerFragment)?.searchChipViewModel

    // The map starts at the filter's bounds.
    override fun getInitialMapRect(): ZGeoRect? = searchFilterManager.filter.bounds

    // Action mode for the picasso drawing path, started by startDrawing only when the compose flag
    // is off. A new instance is made each time, so applyClicked never carries over between
    // drawings.
    inner class RealEstateMapPicassoActionMode : ActionMode.Callback {

        /**
         * Set by apply, so onDestroyActionMode skips the restore.
         */
        private var applyClicked = false
        /**
         * Drawer state when drawing began, restored when the drawing is cancelled.
         */
        private var previousBottomSheetState: Int? = null

        /**
         * Inflates the picasso menu, colors its item titles, sets the titled typeface and stores
         * the drawer state.
         */
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            ZLog.verbose("onCreateActionMode")

            val inflater = activity?.menuInflater
            inflater?.inflate(MapsR.menu.homesmap_picasso_action_menu, menu)

            if (menu != null) {
                // An empty menu gives an empty range, so no titles change.
                for (i in 0..menu.size() - 1) {
                    val menuItem = menu.getItem(i)

                    val spanString = SpannableString(menuItem.title)
                    spanString.setSpan(ForegroundColorSpan(resources.getColor(ControlsR.color.zillow_blue, requireContext().theme)), 0, spanString.length, 0)
                    menuItem.title = spanString
                }
            }

            val draggingTitle = SpannableString(requireContext().resources.getString(MapsR.string.homes_map_draw_title))
            val typeface = fontManager.getTypeface(ControlsR.style.MediumFont_TextSize15_Dark)
            draggingTitle.setSpan(typeface?.let { CustomTypefaceSpan(it) }, 0, draggingTitle.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            mode?.title = draggingTitle

            // Remember the drawer state to restore it when drawing is cancelled
            val statesToStore = listOf(
                BottomSheetBehavior.STATE_EXPANDED,
                BottomSheetBehavior.STATE_HALF_EXPANDED,
                BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.STATE_HIDDEN
            )
            // States outside the list, such as dragging or settling, or a null behavior, store
            // collapsed.
            previousBottomSheetState =
                if (statesToStore.contains(bottomSheetBehavior?.state))
                    bottomSheetBehavior?.state
                else
                    BottomSheetBehavior.STATE_COLLAPSED

            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            ZLog.verbose("onPrepareActionMode")
            return true
        }

        /**
         * Apply builds the region from the compose map or from the picasso points projected by
         * this fragment, saves it and finishes the mode; clear wipes the drawing; unknown items
         * finish the mode.
         */
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            ZLog.verbose("onActionItemClicked itemId=" + item?.itemId)
            when (item?.itemId) {
                MapsR.id.menu_picasso_apply -> {
                    applyClicked = true

                    // Drop the NLS chip and query when the filter has a view latitude span
                    if (searchFilterManager.filter.viewLatitudeDelta != 0.0) {
                        MapSearchRepository.instance.clearNlsChipImmediate()
                        searchFilterManager.filter.nlsQuery = null
                    }

                    val region = if (isCustomRegionComposeEnabled) {
                        composeMapViewModel.customClipRegion
                    } else {
                        val drawingPoint = picassoView?.drawing
                            ?: emptyList()
                        ZGeoClipRegion(drawingPoint, this@RealEstateMapFragment)
                    }

                    saveDrawing(region)

                    // Finishing calls onDestroyActionMode, where applyClicked skips the restore.
                    mode?.finish()
                }
                MapsR.id.menu_picasso_clear_drawing -> {
                    clearDrawing()
                    // Cancel is only tracked while drawing is still in progress after clearing.
                    if (isCustomRegionDrawingInProgress()) {
                        searchAnalytics.trackCancelDrawing()
                    }
                }
                else -> {
                    ZLog.error("Unrecognized menu item! itemId=" + item?.itemId)
                    mode?.finish()
                }
            }
            return true
        }

        /**
         * Runs for apply, back or close. Without apply, the drawing is cancelled, the drawer state
         * restored and the cached filter re-applied as in exitDrawMode; both ways the draw flags
         * end and the cache is dropped.
         */
        override fun onDestroyActionMode(mode: ActionMode?) {
            ZLog.verbose("onDestroyActionMode")

            if (!applyClicked) {
                if (isCustomRegionComposeEnabled) {
                    composeMapViewModel.clearClipRegion()
                }
                // If there is a current drawing, cancel it, reset to previous state
                cancelDrawing()
                previousBottomSheetState?.apply {
                    homesListDrawerViewModel.updateBottomSheetState(bottomSheetBehavior, this)
                }

                // Restore the cached filter, if there is one
                mapViewModel.popCachedFilter()?.let { filter ->
                    searchFilterManager.setFilter(filter)

                    val clipRegion = filter.clipRegion
                    val schoolClipRegion: ZGeoClipRegion? = filter.schoolClipRegion

                    // Preserve NLS query if this wasn't a school drawing
                    filter.nlsQuery?.let {
                        if (filter.schoolName.isNullOrEmpty()) {
                            // The NLS query is restored only when the cached filter has no school
                            // name.
                            HomeUpdateManager.instance.nlsQuery.postValue(filter.nlsQuery)
                        }
                    }

                    if (schoolClipRegion != null) {
                        // The school ids are copied so the next homes result does not reselect the
                        // school.
                        currentSchoolId = filter.firstSchoolId
                        currentSchoolDistrictId = filter.schoolDistrictId
                        setClipRegion(schoolClipRegion, true)

                        // and then move to the bounding rect with animation.
                        moveToLocation(schoolClipRegion.boundingRect, true)
                    } else if (clipRegion != null && !clipRegion.isEmpty) {
                        setClipRegion(clipRegion, true)

                        moveToLocation(clipRegion.boundingRect, true)
                    } else {
                        if (!MapSearchRepository.Companion.instance.savedSearchName.isNullOrEmpty()) {
                            loadSavedSearch()
                        } else if (!filter.regions.isEmpty()) {
                            viewModel.setRegionIds(filter.regions.mapNotNull { it.value?.regionId })
                        }
                    }
                }
            }

            homesListDrawerViewModel.inDrawMode = false
            searchHeaderViewModel.setInDrawMode(false)
            mapViewModel.clearCachedFilter()
        }
    }

    // Nothing is composed when there is no search container.
    private fun setupFilterButtonAndPills() {
        filterButtonAndPillsView?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val f = searchTabContainerFragment
            setContent {
                f?.let {
                    val srpSearchFiltersButtonData = srpFilterUiViewModel.getFiltersButtonState().collectAsStateWithLifecycle()
                    val searchFilterPillsListState = f.searchFilterPillsViewModel.searchFilterPillsListState.collectAsStateWithLifecycle()
                    val homesListDrawerState = homesListDrawerViewModel.homesListDrawerState.collectAsStateWithLifecycle()
                    ConstellationThemedBox {
                        setupFilterButtonAndPillsContent(
                            searchContainerFragment = f,
                            mapFragment = this@RealEstateMapFragment,
                            filterButtonStateFlow = srpSearchFiltersButtonData,
                            searchFilterPillsListStateFlow = searchFilterPillsListState,
                            drawerScreenStateFlow = homesListDrawerState
                        )
                    }
                }
            }
        }
    }

    // Returns true in every case.
    override fun shouldDisableMapCardPager(): Boolean {
        return true
    }

    override fun showSwitchMapModeButton(): Boolean = false

    override fun showThreeDotMenu(): Boolean = true

    override fun supportsAffordabilityMapDots(): Boolean = true

    // The drawer-era map screen's calls (homesmapscreen/RealEstateMapActivity): its message bar over
    // the map (filter summary, legend, generic messages), progress bar, pagination cards, items
    // overlay and map buttons.

    /** Whether a pan or zoom of the map asks for the homes of the new map rect. */
    private var homeUpdateOnMapMove = true

    /** The message bar shown over the top of the map, or null before the first one is shown. */
    private var messageBarView: View? = null

    // Attached to the message bar each time the filter summary is shown.
    private var filterSummaryOnClickListener: View.OnClickListener? = null

    /** Whether the filter summary may replace the message bar (off while a legend must stay). */
    private var filterSummaryUpdateEnabled = true

    /** The text of the last location search, shown in the filter summary. */
    private var lastSearchString: String? = null

    /** Whether the host offers drawing a region on the map. */
    private var mapViewDrawButtonShown = true

    /** Whether the host shows the map's toolbar. */
    private var homesMapToolbarShown = true

    /** Whether markers of homes the user has viewed are drawn in their viewed state. */
    private var showViewedState = true

    // Shows or hides the container's search toolbar and divider; the flag also decides whether
    // draw mode hides them.
    fun showHomesMapToolbar(show: Boolean) {
        homesMapToolbarShown = show
        val visibility = if (show) View.VISIBLE else View.GONE
        searchTabContainerFragment?.view?.findViewById<View>(R.id.search_toolbar)?.visibility = visibility
        searchTabContainerFragment?.view?.findViewById<View>(R.id.search_bar_divider)?.visibility = visibility
    }

    fun setShowViewedState(showViewedState: Boolean) {
        this.showViewedState = showViewedState
    }

    override fun showViewedStateOnMarkers(): Boolean = showViewedState

    /** Moves the map to the bounds once the map view has been laid out. */
    fun delayedMoveToLocation(bounds: ZGeoRect?, animate: Boolean) {
        // Posted to the view's queue and skipped when the fragment is no longer attached by then.
        view?.post { if (isAdded) moveToLocation(bounds, animate) }
    }

    fun setHomeUpdateOnMapMove(homeUpdateOnMapMove: Boolean) {
        this.homeUpdateOnMapMove = homeUpdateOnMapMove
    }

    fun setFilterSummaryOnClickListener(listener: View.OnClickListener?) {
        filterSummaryOnClickListener = listener
    }

    fun setFilterSummaryUpdateEnabled(enabled: Boolean) {
        filterSummaryUpdateEnabled = enabled
    }

    /**
     * Shows the filter summary (the last search, else the filter's description) in the message
     * bar; a tap on it goes to the filter summary listener. Without force it is skipped while
     * summary updates are off.
     */
    fun updateFilterSummary(force: Boolean) {
        // Example: with the last search "Austin" the bar shows "Austin"; with a null or blank last
        // search it shows the filter's description. Each call inflates a new bar that replaces the
        // old.
        if (!force && !filterSummaryUpdateEnabled) {
            return
        }
        val summary = lastSearchString?.takeIf { it.isNotEmpty() } ?: searchFilterManager.filter.description
        val binding = inflateMessageBar() ?: return
        binding.messageBarText.text = summary
        binding.root.setOnClickListener(filterSummaryOnClickListener)
        showMessageBar(binding.root)
    }

    fun updateLastSearchString(lastSearch: String?) {
        lastSearchString = lastSearch
        // Updated without force, so it is skipped while summary updates are off.
        updateFilterSummary(false)
    }

    /** A message bar that shows only the given text. */
    fun getGenericMessageBarView(messageResId: Int): View? {
        // The bar is not shown until it is passed to showMessageBar.
        val binding = inflateMessageBar() ?: return null
        binding.messageBarText.setText(messageResId)
        return binding.root
    }

    /**
     * Shows a legend in the message bar: the leading text with its image, then a link whose taps go
     * to the listener; an auto-hidden legend goes away after a few seconds.
     */
    fun showMapLegend(
        leadingText: String?,
        image: Drawable?,
        linkText: String?,
        linkListener: View.OnClickListener?,
        autoHide: Boolean
    ) {
        val binding = inflateMessageBar() ?: return
        binding.messageBarText.text = leadingText
        binding.messageBarText.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null)
        if (linkText != null) {
            binding.messageBarLinkText.visibility = View.VISIBLE
            binding.messageBarLinkText.text = linkText
            binding.messageBarLinkText.setOnClickListener(linkListener)
        }
        val legend = binding.root
        showMessageBar(legend)
        if (autoHide) {
            // After MAP_LEGEND_AUTO_HIDE_MS it hides only if this legend is still the current bar,
            // so a newer bar stays.
            legend.postDelayed({
                if (messageBarView === legend) {
                    showMessageBar(false)
                }
            }, MAP_LEGEND_AUTO_HIDE_MS)
        }
    }

    /** Puts the given view in the message bar over the map, in place of the one shown before. */
    fun showMessageBar(messageBar: View?) {
        // The old bar leaves the root; the new one is detached from any earlier parent, since a
        // view can have only one, and added at the top with full width. null only removes the
        // current bar.
        val root = view as? ViewGroup ?: return
        messageBarView?.let { root.removeView(it) }
        messageBarView = messageBar
        if (messageBar != null) {
            (messageBar.parent as? ViewGroup)?.removeView(messageBar)
            root.addView(
                messageBar,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
            )
        }
    }

    /** Shows or hides the message bar (hidden while the search view is expanded). */
    fun showMessageBar(show: Boolean) {
        messageBarView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun inflateMessageBar(): MapLegendMessageBarViewBinding? {
        val root = view as? ViewGroup ?: return null
        // Inflated without attaching, so showMessageBar decides where it goes; every optional part
        // starts hidden.
        val binding = MapLegendMessageBarViewBinding.inflate(layoutInflater, root, false)
        binding.mapForSaleResults.visibility = View.GONE
        binding.mapPreMarketResults.visibility = View.GONE
        binding.mapRentalResults.visibility = View.GONE
        binding.mapSoldResults.visibility = View.GONE
        binding.mapLegend.visibility = View.GONE
        binding.messageBarLinkText.visibility = View.GONE
        return binding
    }

    /** Shows the map's progress bar until the progress reaches 100. */
    fun updateProgressBar(progress: Int) {
        // Example: 40 shows the bar, 100 or more hides it.
        view?.findViewById<ProgressBar>(com.galvedex.android.maps.R.id.map_progress_bar)?.visibility =
            if (progress < 100) View.VISIBLE else View.GONE
    }

    /** The pagination cards of the card pager follow the given page. */
    fun enablePagination(pageParams: PageParams?) {
        // A null pager adapter ignores the page.
        pagerAdapter?.setCurrentPage(pageParams)
    }

    /** Shows the school boundaries of the filter's school search. */
    fun setSchoolFragments() {
        val filter = searchFilterManager.filter
        // Only a filter with school ids and a first school gets a boundary.
        if (filter.schoolIds.isNotEmpty() && filter.firstSchoolId != -2) {
            mapViewModel.updateSchoolBoundary(filter.firstSchoolId)
        }
    }

    /** Clears the school search: its boundary, chip and school filter values. */
    fun clearSchoolBoundaries() {
        clearSchoolSearchFilters()
        MapSearchRepository.instance.clearSchoolChip()
        composeMapViewModel.clearClipRegion()
    }

    /** The items the map draws now. */
    fun getMappableItems(): MappableItemContainer = MappableItemContainer(composeMapViewModel.getMapMarkers().keys)

    /** Selects the item on the map; an item picked from the list is also brought to the map's center. */
    fun showMappableItemOnMap(mappableItem: MappableItem, fromList: Boolean) {
        // A list pick with a location also centers the map on the item with animation.
        setSelectedItem(mappableItem)
        val location = mappableItem.location
        if (fromList && location != null) {
            setMapCenterLocation(location, true, null)
        }
    }

    /** The card trackings are sent again for the cards of a new search. */
    fun clearMagellanMapMarkerGASet() {
        // Only the home impression set is cleared; building impressions stay.
        impressionsSent.clear()
    }

    fun clearHomeRecMapMarkerGASet() {
        impressionsSent.clear()
    }

    // The draw header button does nothing while this is off.
    fun showMapViewDrawButton(show: Boolean) {
        mapViewDrawButtonShown = show
    }

    /** Shows or hides the map-mode (layers) switch button. */
    fun showMapViewLayersButton(show: Boolean) {
        // Both the classic and the compose map-mode switch buttons follow the flag.
        val visibility = if (show) View.VISIBLE else View.GONE
        view?.findViewById<View>(com.galvedex.android.maps.R.id.homesmap_layout_map_mode_switch_button)?.visibility = visibility
        view?.findViewById<View>(com.galvedex.android.maps.R.id.compose_map_mode_switch_button)?.visibility = visibility
    }
}
