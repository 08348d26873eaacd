/*
 * Hosts the search results tab: it places a map child fragment in its content area, draws the
 * read-only search bar, the filters button and the filter pills with Compose, and opens an
 * expanded search view on top of them. Incoming intents, chip changes from the shared map search
 * repository, natural-language queries and filter changes all go through here and then reach the
 * content fragment, which is found by its tag. A lifecycle helper that is created in onCreateView
 * and released in onDestroyView owns the autocomplete view, and most search steps call into it.
 * The class also sets keyboard focus order for the drawer states, handles location permission
 * results, and shows the notification opt-in sheet.
 */
package com.galvedex.android.re.ui.homesearch

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.galvedex.android.anvil.AppScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.appshell.AppShellViewModelFactory
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.appshell.MainTabEvents
import com.galvedex.android.appshell.MainTabIntentRouter
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.showToast
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.sanitizeHomeSearchFilterQuery
import com.galvedex.android.data.ListingCategory
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.external.links.UriAction
import com.galvedex.android.re.ui.homesmapscreen.ExternalLinkParameters
import com.galvedex.android.home.search.filter.FilterScreenNavigation
import com.galvedex.android.home.search.filter.bottomsheet.HomeSearchFilterBottomSheetState
import com.galvedex.android.home.search.filter.bottomsheet.HomeSearchFilterBottomSheetViewModel
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.home.search.filter.pills.analytics.FilterPillsClickstreamTriggerLocations
import com.galvedex.android.omnibar.srp.OmnibarTreatment
import com.galvedex.android.copilot.voyager.experimentation.VoyagerExperimentationUseCaseImpl
import com.galvedex.android.home.search.filter.pills.ui.SearchFilterPills
import com.galvedex.android.home.search.filter.pills.ui.UIEvent as PillsUIEvent
import com.galvedex.android.home.search.filter.pills.viewmodel.BaseSearchFilterPillsViewModel
import com.galvedex.android.home.search.filter.pills.viewmodel.SearchFilterPillsViewModelInterface
import com.galvedex.android.home.search.filter.util.HomeSearchFilterAnalyticsUtil
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.maps.NewBaseMapFragment
import com.galvedex.android.maps.R as MapsR
import com.galvedex.android.navigation.android.pub.ActivityWithResultDelegateImpl
import com.galvedex.android.pushoptin.bottomsheet.EnableNotificationsOptInViewModel
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.activitylifecyclehelper.SearchViewActivityLifecycleHelper
import com.galvedex.android.re.ui.compose.MainTabComposeUtil
import com.galvedex.android.re.ui.databinding.SearchTabContainerLayoutBinding
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment
import com.galvedex.android.re.ui.homesmapscreen.viewmodel.HomeUpdateViewModel
import com.galvedex.android.re.ui.homesmapscreen.viewmodel.HomeUpdateViewModelFactory
import com.galvedex.android.re.ui.util.IntentChecker
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.search.results.page.list.drawer.BaseHomesListDrawerViewModel
import com.galvedex.android.search.results.page.list.drawer.HomesListDrawerViewModelInterface
import com.galvedex.android.search.results.page.list.drawer.state.FhaNonComplianceState
import com.galvedex.android.search.results.page.list.drawer.state.NlsSpellCorrectionState
import com.galvedex.android.searchbar.ui.FiltersButtonProvider
import com.galvedex.android.searchbar.ui.SearchTabSearchbar
import com.galvedex.android.searchbar.ui.UIEvent
import com.galvedex.android.searchbar.viewmodel.BaseSearchbarViewModel
import com.galvedex.android.searchbar.viewmodel.SearchChipViewModel
import com.galvedex.android.searchbar.viewmodel.SearchbarViewModelInterface
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.ZillowToolbar
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.extensions.updateTopMarginForEdgeToEdge
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.managers.permission.ZillowNotificationPermissionManager
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.viewmodel.BaseHomesViewModel
import com.galvedex.android.ui.base.resources.R as BaseR
import com.galvedex.android.ui.base.viewmodel.SnackbarViewModel
import com.galvedex.android.ui.controls.CustomMapCardViewPager
import com.galvedex.android.ui.controls.R as ControlsR
import com.galvedex.android.ui.controls.model.ZDialogResult
import com.galvedex.android.ui.controls.ui.ZModalDialogFragment
import com.galvedex.android.util.Logger
import com.galvedex.android.zglinks.handlers.email.EmailClickAction
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

/**
 * Container fragment for the main search tab, hosting [RealEstateMapFragment] as its content.
 */
@MemberInject(AppScope::class)
class SearchTabContainerFragment : Fragment() {
    @Inject
    lateinit var homeUpdateManager: HomeUpdateManagerInterface

    /**
     * Inflated in onCreateView. Members that run after the view exists reach the layout through
     * this binding.
     */
    internal var binding: SearchTabContainerLayoutBinding? = null

    /**
     * A single lazily built instance. setRealEstateMapFragmentChildFragment attaches it under
     * MAIN_FRAGMENT_TAG, and other members call it directly, for example to read mapRect or to
     * move the camera.
     */
    val mapFragment: RealEstateMapFragment by lazy {
        RealEstateMapFragment()
    }

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var errorReporter: ErrorReporter

    @Inject
    lateinit var homesListDrawerViewModelInterface: Provider<HomesListDrawerViewModelInterface>

    @Inject
    lateinit var searchFilterPillsViewModelInterface: Provider<SearchFilterPillsViewModelInterface>

    @Inject
    lateinit var searchbarViewModelInterface: Provider<SearchbarViewModelInterface>

    @Inject
    lateinit var filtersButtonProvider: FiltersButtonProvider

    @Inject
    lateinit var searchTabSearchbar: SearchTabSearchbar

    @Inject
    lateinit var searchFilterPills: SearchFilterPills

    @Inject
    lateinit var savedSearchManager: SaveSearchManagerInterface

    @Inject
    lateinit var telemetry: Telemetry

    @Inject
    lateinit var autocompleteScreenRepository: SrpAutocompleteScreenRepository

    @Inject
    lateinit var suggestedSearchesManager: SuggestedSearchesManagerInterface

    @Inject
    lateinit var searchFilterManager: SearchFilterManagerInterface

    @Inject
    lateinit var searchChipViewModelFactory: SearchChipViewModel.Factory

    @Inject
    lateinit var homeUpdateViewModelFactory: HomeUpdateViewModelFactory

    @Inject
    lateinit var appShellViewModelFactory: AppShellViewModelFactory.Factory

    @Inject
    lateinit var buildInfo: BuildInfo

    @Inject
    lateinit var emailClickActionFactory: EmailClickAction.Factory

    @Inject
    lateinit var mainTabIntentRouter: MainTabIntentRouter

    @Inject
    lateinit var reuiAnalyticsInterface: REUIAnalyticsInterface

    @Inject
    lateinit var filterScreenNavigation: FilterScreenNavigation

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /** True when the Voyager flag is on; the results page then shows the omnibar. */
    val voyagerVisibleOrHidden: Boolean
        get() = featureFlagManager.getFeatureFlagUnsafe(VoyagerExperimentationUseCaseImpl.AI_VOYAGER)

    val omnibarTreatment: OmnibarTreatment
        get() = if (voyagerVisibleOrHidden) OmnibarTreatment.VISIBLE else OmnibarTreatment.DISABLED

    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var mainTabEvents: MainTabEvents

    /**
     * Toolbar content row. onCreateView sets its padding and start margin, and a Tab key press on
     * the toolbar moves focus to it.
     */
    private var searchPanelLayout: LinearLayout? = null

    /**
     * Scoped to the activity, so snackbar, bottom-sheet, searching and point-of-interest signals
     * are shared with the other fragments of the same activity.
     */
    private val communicatorViewModel by activityViewModels<CommunicatorViewModel>()
    private val enableNotificationsViewModel: EnableNotificationsOptInViewModel by tangleViewModel()
    /**
     * The ActivityResult API requires launchers to be registered while the fragment is being
     * constructed, so this is a field initializer and not code in a lifecycle method. The user's
     * grant or denial goes straight to the opt-in view model.
     */
    private val requestNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            enableNotificationsViewModel.onPermissionAnswer(
                isGranted
            )
        }

    /**
     * Scoped to this fragment. The factory lambda pulls a new implementation from the injected
     * Provider only when the store has no instance yet.
     */
    val searchFilterPillsViewModel: SearchFilterPillsViewModelInterface by viewModels<BaseSearchFilterPillsViewModel> {
        appShellViewModelFactory.create { searchFilterPillsViewModelInterface.get() }
    }

    /**
     * Scoped to the activity, so the drawer state collected in onViewCreated is the same state the
     * map content writes.
     */
    private val homesListDrawerViewModel: HomesListDrawerViewModelInterface by activityViewModels<BaseHomesListDrawerViewModel> {
        appShellViewModelFactory.create { homesListDrawerViewModelInterface.get() }
    }

    private val searchbarViewModel: SearchbarViewModelInterface by viewModels<BaseSearchbarViewModel> {
        appShellViewModelFactory.create { searchbarViewModelInterface.get() }
    }

    /**
     * Taken from the activity's store under the BaseHomesViewModel key, so every screen asking for
     * that key shares one instance. The cast requires the factory to have produced a
     * HomeUpdateViewModel; any other type under that key would throw here on first access.
     */
    internal val viewModel: HomeUpdateViewModel by lazy {
        ViewModelProvider(
            this.requireActivity(),
            homeUpdateViewModelFactory
        ).get(BaseHomesViewModel::class.java) as HomeUpdateViewModel
    }

    /**
     * Lazy, so the factory runs on first use. It is bound to the process-wide map search
     * repository instance.
     */
    val searchChipViewModel: SearchChipViewModel by lazy {
        searchChipViewModelFactory.create(MapSearchRepository.getInstance())
    }

    /**
     * Non-null only between onCreateView and onDestroyView, and only when an activity was attached
     * at creation. That is why every call uses ?.
     */
    internal var searchViewActivityLifecycleHelper: SearchViewActivityLifecycleHelper? = null

    /**
     * Created disabled so that Back reaches other handlers by default. setSearchModeVisibility
     * turns it on only while the expanded search view shows. When that happens, Back closes
     * autocomplete and leaves search mode.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            searchViewActivityLifecycleHelper?.closeAutocompleteView(false)
            setSearchModeVisibility(false)
        }
    }

    private var searchExpandedToolbar: Toolbar? = null

    internal var searchExpandedLayout: ConstraintLayout? = null

    private var notificationsSheetJob: Job? = null

    /**
     * Routes an intent from the main tab router. Search intents with a query run a location
     * search. Search intents without a query load a saved search or move to the current location,
     * depending on their boolean extras. Other intents are handled as a mail link or as a
     * UriAction carried in an extra. Every branch is skipped when the fragment has no activity.
     */
    internal fun handleIntent(intent: Intent) {
        val intentType = IntentChecker.identifyIntentType(intent)
        val action = intent.action
        val dataString = intent.data?.toString()
        activity?.let { activity ->
            val query = intent.getStringExtra(QUERY_EXTRA).sanitizeHomeSearchFilterQuery()
            if (IntentChecker.IntentType.SEARCH == intentType) {
                if (query != null) {
                    // Only intents that carry this specific search action string are tracked as
                    // deep-link searches. Other search intents still run the search.
                    if ("com.google.android.gms.actions.SEARCH_ACTION" == action) {
                        reuiAnalyticsInterface.trackGoogleNowOnZillowSearchDeeplink(dataString, query)
                    }
                    val isSchoolSearch = intent.getBooleanExtra("IS_SCHOOL_SEARCH", false)
                    // Voice-search tracking is skipped for school searches, even when the link
                    // parameters mark the intent as a voice search.
                    if (!isSchoolSearch && ExternalLinkParameters.isVoiceSearch(intent)) {
                        reuiAnalyticsInterface.trackVoiceSearchLabel(query, isMapVisible())
                    }
                    // A different query while editing the first chip replaces the current regions
                    if (searchViewActivityLifecycleHelper?.isEditingFirstChip == true &&
                        query != searchViewActivityLifecycleHelper?.originalFirstChipText
                    ) {
                        // Regions are cleared in three places (the filter, the repository chips
                        // and the home update manager) so that none of them keeps the old region
                        // alongside the new query. The editing markers are then reset so the next
                        // query is not compared against stale text.
                        SearchFilterManager.getInstance().filter.clearRegions()
                        MapSearchRepository.getInstance().clearChips()
                        HomeUpdateManager.getInstance().clearRegions()
                        searchViewActivityLifecycleHelper?.resetEditingFirstChipFields()
                    }
                    // The return keeps the saved-search and current-location flags from running
                    // when a query was present.
                    searchForLocation(query, isSchoolSearch)
                    return
                }
                if (intent.getBooleanExtra("IS_SAVED_SEARCH", false)) {
                    mapFragment.loadSavedSearch()
                    return
                }
                if (intent.getBooleanExtra("IS_CURRENT_LOCATION", false)) {
                    mapFragment.moveToCurrentLocation()
                    return
                }
            } else {
                if (ExternalLinkParameters.isClickMailLink(intent)) {
                    emailClickActionFactory.create(activity).handle(intent)
                    return
                }
                // API 33 and later use the typed getSerializableExtra overload. Older versions
                // fall back to the deprecated call with a safe cast, which gives null for a
                // missing or different-typed extra. In either case a null result does nothing.
                val uriAction =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra(
                            MainTabActivity.INTENT_EXTRA_MAP_LOCATION_URI_PARAMS,
                            UriAction::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getSerializableExtra(MainTabActivity.INTENT_EXTRA_MAP_LOCATION_URI_PARAMS) as? UriAction
                    }
                // The action receives this fragment, so it can call back into the fragment's
                // public search methods.
                uriAction?.performAction(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.search_tab_container_layout,
            container,
            false
        )
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.let { bindingLocal ->
            bindingLocal.searchToolbar?.updateTopMarginForEdgeToEdge()
        }
        val view = binding?.root
        val parentView = view as ViewGroup

        activity?.let { activity ->
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // The helper is wired before any observer below can call it. Each listener connects
            // one event in the search view to the state it has to reset elsewhere.
            searchViewActivityLifecycleHelper = SearchViewActivityLifecycleHelper(activity).apply {
                setOnSaveSearchChipClearedListener {
                    (getContentFragment() as? RealEstateMapFragment)?.clearAllRegionsFromMapAndFilter()
                }
            }
            // Clearing a chip also drops the spell-correction and fair-housing notices from the
            // drawer, and it turns off the filter's spell-correction message, so neither notice
            // outlives the search that produced it.
            searchViewActivityLifecycleHelper?.onChipClearedListener = {
                homesListDrawerViewModel.updateHomesDrawerState(
                    nlsSpellCorrectionState = NlsSpellCorrectionState(),
                    fhaComplianceState = FhaNonComplianceState()
                )
                searchFilterManager.filter.showSpellCorrectionMessage = false
            }
            searchViewActivityLifecycleHelper?.setOnEnterPressedListener {
                viewModel.updateMapSearchResetButton(mapHasMovedAfterRegionShowing = false)
            }
            searchViewActivityLifecycleHelper?.setOnPointOfInterestClearedListener {
                communicatorViewModel.shouldClearPointOfInterestMarker(true)
            }
            searchViewActivityLifecycleHelper?.autocompleteScreenRepository =
                autocompleteScreenRepository
        }

        // Four repository streams (region, school, NLS and single-item chips) all go into
        // chipObserverCommonLogic, so any chip change runs the same refresh. The observers last as
        // long as the view; while it is stopped LiveData holds chip events back from them.
        MapSearchRepository.getInstance().getSingleEventChips().observe(viewLifecycleOwner) { _ ->
            chipObserverCommonLogic()
        }

        MapSearchRepository.getInstance().getSingleEventSchoolChip().observe(viewLifecycleOwner) { _ ->
            chipObserverCommonLogic()
        }

        MapSearchRepository.getInstance().getSingleEventNlsChip().observe(viewLifecycleOwner) { _ ->
            chipObserverCommonLogic()
        }

        // A null single-item chip means the single item was removed, so the point region rectangle
        // is cleared before the shared chip refresh runs.
        MapSearchRepository.getInstance().singleItemChip.observe(viewLifecycleOwner) { singleItem ->
            if (singleItem == null) {
                HomeUpdateManager.getInstance().pointRegionRect = null
            }
            chipObserverCommonLogic()
        }

        searchPanelLayout = parentView.findViewById(R.id.search_toolbar_content)
        // The same dimensions are used for left and right, and for top and bottom, so the padding
        // is symmetric on each axis.
        searchPanelLayout?.setPadding(
            resources.getDimension(R.dimen.search_panel_padding_left_right).toInt(),
            resources.getDimension(R.dimen.search_panel_padding_top_bottom).toInt(),
            resources.getDimension(R.dimen.search_panel_padding_left_right).toInt(),
            resources.getDimension(R.dimen.search_panel_padding_top_bottom).toInt()
        )
        // These views come from the maps module's resource ids, not this module's, although they
        // are found inside this fragment's layout.
        searchExpandedToolbar =
            parentView.findViewById(com.galvedex.android.maps.R.id.search_expanded_toolbar)
        searchExpandedLayout =
            parentView.findViewById(com.galvedex.android.maps.R.id.search_expanded_layout)
        searchExpandedLayout?.updateTopMarginForEdgeToEdge()

        binding?.composeFilterButton?.let {
            it.visibility = View.VISIBLE
            // The composition is tied to the view tree's lifecycle owner, so it is disposed when
            // the fragment view is destroyed and not each time the view detaches.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.setContent {
                // collectAsStateWithLifecycle stops collecting while the view lifecycle is below
                // STARTED, so the button does not redraw in the background.
                val state by viewModel.filtersButtonState.collectAsStateWithLifecycle()
                ConstellationThemedSurface {
                    filtersButtonProvider.BuildFiltersButton(
                        state = state,
                        onFiltersButtonClicked = { openFilters() }
                    )
                }
            }
        }

        // The start margin is applied only when the parent gave margin-capable layout params. With
        // any other params type the line does nothing.
        searchPanelLayout?.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.marginStart = resources.getDimension(R.dimen.search_panel_margin_left).toInt()
            }
        }

        // Runs last, after the toolbar and content views exist in the inflated tree. The focus
        // links it sets need both views.
        setDefaultFocusOrder(parentView)

        return parentView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that every lateinit field, including the factory
        // used by the view-model delegates, is set before any later lifecycle code reads it.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Collected in the view lifecycle scope, so the collection stops when the view is
        // destroyed. Each emitted snackbar model is shown on the current root view.
        viewLifecycleOwner.lifecycleScope.launch {
            communicatorViewModel.snackbarViewModel.collect {
                launchSnackbar(it)
            }
        }
        // Writes view-model filter changes back to the filter manager and triggers a background
        // homes refresh. Null filters and filters equal to the current one are ignored, so an echo
        // of the manager's own filter causes no reload.
        viewModel.filter.observe(viewLifecycleOwner, object : Observer<HomeSearchFilter?> {
            override fun onChanged(newFilter: HomeSearchFilter?) {
                if (newFilter == null) return
                if (searchFilterManager.filter != newFilter) {
                    searchFilterManager.setFilter(newFilter)
                    homeUpdateManager.updateHomesInBackground(
                        searchFilterManager.filter.bounds,
                        searchFilterManager.filter.zoomLevel,
                        true,
                        true, false
                    )
                }
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.localSavedHomeModification.collect {
                it?.let {
                    // Any non-null saved-home change triggers a recount of saved results on
                    // filterDeepCopy, not on the live filter object.
                    viewModel.getSavedResultCount(searchFilterManager.filterDeepCopy, requireContext())
                }
            }
        }

        // Observers already tied to this view owner are dropped before a new one is added, so
        // running this method again does not stack duplicate NLS observers.
        HomeUpdateManager.getInstance().nlsQuery.removeObservers(viewLifecycleOwner)

        HomeUpdateManager.getInstance().nlsQuery
            .observe(viewLifecycleOwner) { nlsQuery ->
                if (nlsQuery.isNullOrEmpty()) {
                    MapSearchRepository.getInstance().clearNlsChipImmediate()
                    SearchFilterManager.getInstance().filter.nlsQuery = null
                    searchViewActivityLifecycleHelper?.setupSearchViewText()
                } else {
                    // A zero latitude delta means the filter has no view span to move to. In that
                    // case the camera move is skipped, and only the search view update below runs.
                    if (SearchFilterManager.getInstance().filter.viewLatitudeDelta != 0.0) {
                        moveToCurrentLocationForNLS()
                    }

                    // One-shot wait: the coroutine collects the fetching flag until it reads
                    // false, writes the NLS query into the search view, then cancels itself to
                    // stop collecting. This runs in the fragment's scope, not the view's.
                    lifecycleScope.launch {
                        HomeUpdateManager.getInstance().isFetchingHomesFlow.collect {
                            if (!it) {
                                searchViewActivityLifecycleHelper?.setupSearchView(nlsQuery)
                                cancel()
                            }
                        }
                    }
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The search bar view model is initialized before its state is collected in
        // configureReadonlyTextSearchbar further down in this method.
        searchbarViewModel.initialize()
        // replace with a fixed tag keeps at most one content fragment in the container each time a
        // view is created. getContentFragment finds it by the same tag.
        setRealEstateMapFragmentChildFragment()
        // The search view starts with no leftover text or clear button when the view is created
        // again.
        searchViewActivityLifecycleHelper?.clearSearchButton()
        searchViewActivityLifecycleHelper?.setupSearchView(null)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each routed intent runs through handleIntent on the main thread, inside the view
            // lifecycle, so the intents see a live binding and helper.
            mainTabIntentRouter.intents.collect {
                handleIntent(it)
            }
            if (mainTabEvents.isFirstRun()) {
                // Zoom 4 centered on INITIAL_MAP_CENTER gives a wide starting view before the
                // current-location move zooms in.
                mapFragment.setMapCenterAndZoom(NewBaseMapFragment.INITIAL_MAP_CENTER, 4, false)
                mapFragment.setMyLocation(true)
                mapFragment.moveToCurrentLocationAndZoomIn()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every change to the drawer expansion state rewires keyboard focus through
            // updateAccessibilityNavigation.
            homesListDrawerViewModel.homesListDrawerState.collect {
                updateAccessibilityNavigation(it.expansionState)
            }
        }
        configureReadonlyTextSearchbar()
        configureSearchFilterPills()
        // A callback that is still registered from an earlier view lifecycle is detached before it
        // is added again. This keeps the same object from being registered twice.
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onResume() {
        super.onResume()
        // The status bar takes the theme's primary background while this tab is in front. onStop
        // sets it back to white.
        if (context != null) {
            activity?.window?.statusBarColor =
                ContextCompat.getColor(requireContext(), ConstellationR.color.background_primary)
        } else {
            activity?.window?.statusBarColor =
                ContextCompat.getColor(requireContext(), ControlsR.color.zillow_white)
        }
        notificationsSheetJob?.cancel()
        notificationsSheetJob = lifecycleScope.launch {
            // When the shared flag turns true, the notification opt-in sheet is offered.
            // pushOptInBottomSheet sets the flag back to false after it shows the sheet.
            communicatorViewModel.shouldShowNotificationsBottomSheet.collect {
                if (it) {
                    pushOptInBottomSheet()
                }
            }
        }
        lifecycleScope.launch {
            // Refreshes the pills on every resume so they match filter changes made on other
            // screens.
            searchFilterPillsViewModel.updateSearchFilterPillsState()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        logger.logMethodName()
        // A configuration change while the expanded search view is open re-applies the search view
        // focus, so search mode stays in a consistent state.
        if (isInSearchMode()) {
            searchViewActivityLifecycleHelper?.focusOnSearchView(false)
        }
    }

    override fun onStop() {
        super.onStop()
        activity?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), ControlsR.color.zillow_white)
    }

    override fun onDestroyView() {
        // The helper is cleaned up and set to null, so calls made after the view is gone skip it
        // through their ?. checks. The selected property info in the shared view model is also
        // cleared.
        searchViewActivityLifecycleHelper?.cleanUp()
        searchViewActivityLifecycleHelper = null
        viewModel.setPropertyInfo(null)
        super.onDestroyView()
    }

    override fun onPause() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // An open search-page load transaction is cancelled on pause, so a load the user left
        // early is not recorded as finished.
        telemetry.cancelTransaction(
            Telemetry.TransactionCancel(
                "GOLDEN_PATH_SEARCH_PAGE_LOAD",
                "cancel to ignore the transaction"
            )
        )
        super.onPause()
    }

    private fun chipObserverCommonLogic() {
        // Chip refreshes run in every view lifecycle state except STARTED. In STARTED the event is
        // dropped and not queued.
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.STARTED) {
            handleChipsChange()
        }
    }

    /**
     * The single switch for search mode. It shows or hides the expanded toolbar, which
     * isInSearchMode reads. It hides the results behind it from accessibility while searching,
     * makes Back close search, and tells other screens through the shared view model. It also
     * resets the pills' viewed marker on both transitions.
     */
    internal fun setSearchModeVisibility(isSearching: Boolean) {
        searchExpandedToolbar?.visibility = if (isSearching) View.VISIBLE else View.GONE
        searchFilterPillsViewModel.resetFilterPillSetViewed()
        binding?.searchContainerLayout?.importantForAccessibility =
            if (isSearching) {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        onBackPressedCallback.isEnabled = isSearching
        communicatorViewModel.setIsSearching(isSearching)
    }

    fun isInSearchMode(): Boolean {
        // Search mode is read from the expanded toolbar's visibility. Before the view exists the
        // toolbar is null, so this returns false.
        return searchExpandedToolbar != null && searchExpandedToolbar?.visibility == View.VISIBLE
    }

    /**
     * Builds page-view analytics dimensions from three sources: the first home's dimensions (an
     * empty map when there is none), an MLS count string, and the filter's dimensions. The
     * filter's dimensions are added last, so they win on any key that appears twice.
     */
    fun getCustomVarsForTrackingPageView(): Map<CustomVariable, String> {
        val firstHome = HomeUpdateManager.getInstance().firstHome
        val dims = HomeMapItem.getNewHomeMapItem(firstHome)?.getAnalyticsCustomDimensions(false)
            ?: emptyMap<CustomVariable, String>()
        val result = dims.toMutableMap()
        val searchResultCount = viewModel.getResultCounts().value as SearchResultCount?
        if (searchResultCount?.listingCategoryCounts?.isNotEmpty() == true && searchResultCount.listingCategoryCounts!![0].totalMatching != null && searchResultCount.totalMatching != null) {
            // The slot order depends on the first category. If it is NONMLS, with total 120 and
            // category count 8, the result is "MLS | 120 | Non-MLS | 8". For any other first
            // category, with category count 100 and total 15, it is "MLS | 100 | Non-MLS | 15".
            if (searchResultCount.listingCategoryCounts!![0].listingCategory == ListingCategory.NONMLS) {
                result[CustomVariable.MLS_RESULT_COUNT] = String.format(
                    Locale.getDefault(),
                    "MLS | %d | Non-MLS | %d",
                    searchResultCount.totalMatching,
                    searchResultCount.listingCategoryCounts!![0].totalMatching
                )
            } else {
                result[CustomVariable.MLS_RESULT_COUNT] = String.format(
                    Locale.getDefault(),
                    "MLS | %d | Non-MLS | %d",
                    searchResultCount.listingCategoryCounts!![0].totalMatching,
                    searchResultCount.totalMatching
                )
            }
        }
        val filter = SearchFilterManager.getInstance().filter
        result += HomeSearchFilterAnalyticsUtil.getAnalyticsCustomDimensions(filter)
        return result
    }

    /**
     * The map counts as visible whenever the homes drawer is not fully expanded, including the
     * case where there is no map content fragment.
     */
    fun isMapVisible(): Boolean = !isHomesDrawerFullyExpanded()

    /**
     * Returns false when the content fragment is missing or is not the map fragment.
     */
    fun isHomesDrawerFullyExpanded(): Boolean {
        (getContentFragment() as? RealEstateMapFragment)?.let {
            return it.isHomesDrawerFullyExpanded()
        }
        return false
    }

    private fun setRealEstateMapFragmentChildFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.search_content_layout, mapFragment, MAIN_FRAGMENT_TAG)
            .commit()
    }

    /**
     * Registered as a field for the same ActivityResult rule as the permission launcher. Only
     * RESULT_OK with a HomeSearchFilter under the output key reaches the content fragment. A
     * cancel, a missing extra or an extra of the wrong type is ignored.
     */
    private val filterScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                @Suppress("DEPRECATION")
                val filter =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data?.getSerializableExtra(
                            "HomesFilter.output.filter",
                            HomeSearchFilter::class.java
                        )
                    } else {
                        data?.getSerializableExtra("HomesFilter.output.filter") as? HomeSearchFilter
                    }
                if (filter != null) {
                    getContentFragment()?.onFilterResult(filter)
                }
            }
        }

    fun openFilters() {
        // A filter with no bounds gets the map's current rectangle before the filter screen opens,
        // so the screen receives a bounded filter.
        val skipWebNavigation = SearchFilterManager.getInstance().filter.bounds == null
        if (skipWebNavigation) {
            SearchFilterManager.getInstance()
                .filter
                .setBounds(mapFragment.mapRect, true)
        }

        // Starts timing the filters page load. Its end is not recorded in this class.
        telemetry.startTransaction(Telemetry.TransactionStart("GOLDEN_PATH_COMPOSE_FILTERS_PAGE_LOAD"))

        // The delegate binds the activity to filterScreenLauncher, so the filter screen's result
        // comes back through the launcher callback above.
        val activityWithResultDelegate = ActivityWithResultDelegateImpl(requireActivity(), filterScreenLauncher)
        // The filter screen gets filterDeepCopy rather than the live filter, together with the
        // current result totals. isMapVisible() is passed as isFromMap.
        filterScreenNavigation.navigateToFilterScreenWithResult(
            SearchFilterManager.getInstance().filterDeepCopy,
            false,
            isFromMap = isMapVisible(),
            totalZpidCount = homeUpdateManager.searchResultCounts?.totalMatching,
            totalRestrictedZpidCount = homeUpdateManager.searchResultCounts?.restrictedListingCount
        ).navigate(activityWithResultDelegate)
        reuiAnalyticsInterface.trackCollapsedFilterButtonClicked()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from older-style request codes are forwarded to the content fragment, which may
        // have started the activity itself.
        getContentFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    fun clearSearchView() {
        searchViewActivityLifecycleHelper?.clearSearchButton()
    }

    /**
     * Returns null when the fragment is not added, because childFragmentManager must not be used
     * then. It also returns null when the tagged child does not implement SearchTabContent.
     */
    private fun getContentFragment(): SearchTabContent? {
        var f: Fragment? = null
        if (isAdded) {
            f = this.childFragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG)
        }
        return if (f is SearchTabContent) f else null
    }

    /**
     * Runs the location search on the content fragment after closing autocomplete. When there is
     * no content fragment, nothing happens, not even the permission check.
     */
    private fun searchForLocation(address: String, isSchoolSearch: Boolean = false) {
        searchViewActivityLifecycleHelper?.closeAutocompleteView()

        getContentFragment()?.let {
            // A query containing the localized current-location keyword, in any letter case, needs
            // location permission. Without it, the permission is requested under
            // CURRENT_LOCATION_REQUEST_CODE and the search stops. The result handler later reads
            // the query extra again and retries.
            if (address.lowercase(Locale.ROOT).contains(getString(MapsR.string.current_location_keyword))
                && !ZillowLocationManager.getInstance().isLocationPermissionGranted
            ) {
                ZillowLocationManager.getInstance().requestLocationPermission(
                    this,
                    CURRENT_LOCATION_REQUEST_CODE,
                    false
                )
                if (isInSearchMode()) {
                    searchViewActivityLifecycleHelper?.focusOnSearchView(false)
                }
                return
            }

            // The third argument is true only when the query was not spell-corrected and did not
            // come from the jump-back-in entry.
            it.searchForLocation(
                address,
                isSchoolSearch,
                !suggestedSearchesManager.isQuerySpellCorrected(address) &&
                    !suggestedSearchesManager.isFromJumpBackIn()
            )

            // Focus is re-applied after a successful search, as in the permission branch, so the
            // search view's focus state matches search mode.
            if (isInSearchMode()) {
                searchViewActivityLifecycleHelper?.focusOnSearchView(false)
            }
        }
    }

    private fun handleChipsChange() {
        // The chip type is updated before the region map is rebuilt, so the chip view model
        // reflects the new chips first.
        searchChipViewModel.setCurrentChipType()

        // Region rectangles are rebuilt from the chip list only when there is no NLS chip. Chips
        // with a null id are dropped by mapNotNull, so chips with ids 5, null and 9 pass [5, 9].
        if (MapSearchRepository.getInstance().nlsChip.value == null) {
            val chips = MapSearchRepository.getInstance().chips.value
            chips?.let {
                val regionIdList = it.mapNotNull { chip -> chip.id }
                HomeUpdateManager.getInstance().setRegionsRectMap(regionIdList)
            }
        }

        getContentFragment()?.handleChipsChange()
    }

    /**
     * Moves the map to the current location for a natural-language query. Without permission it
     * only requests it under CURRENT_LOCATION_NLS_REQUEST_CODE, and the result handler calls this
     * method again once the permission is granted.
     */
    private fun moveToCurrentLocationForNLS() {
        if (!ZillowLocationManager.getInstance().isLocationPermissionGranted) {
            ZillowLocationManager.getInstance().requestLocationPermission(
                this,
                CURRENT_LOCATION_NLS_REQUEST_CODE,
                false
            )
            return
        }
        val zoomLevel = SearchFilterManager.getInstance().filter.viewLatitudeDelta
        // Checked again here because this method is also reached from the permission result, where
        // the caller's delta check did not run.
        if (zoomLevel == 0.0) return
        // Chips and regions are cleared, and the NLS query is recorded as the last search, so the
        // current-location search is not combined with earlier regions.
        MapSearchRepository.getInstance().clearChips()
        MapSearchRepository.getInstance()
            .updateLastSearch(SearchFilterManager.getInstance().filter.nlsQuery)
        SearchFilterManager.getInstance().filter.clearRegions()

        HomeUpdateManager.getInstance().apply {
            isCurrentLocationSearch = true
        }

        getContentFragment()?.moveToCurrentLocationForNls(zoomLevel)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For this request code the location move runs when either of the first two results is
        // granted. When both are denied and Android will no longer show a rationale, a toast
        // points the user to settings.
        if (LOCATION_PERMISSION_REQUEST_CODE == requestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED ||
                grantResults.size > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                mapFragment.moveToCurrentLocationAndZoomIn()
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                activity?.showToast(
                    com.galvedex.android.feature.app.settings.R.string.location_permission_update_settings,
                    Toast.LENGTH_LONG
                )
            }
        }
        // Any empty or denied first result, for every request code, opens the location-unavailable
        // dialog and ends the method. This also covers a cancelled request, which delivers an
        // empty array.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ZModalDialogFragment.Builder().titleId(R.string.location_not_available)
                .descriptionId(R.string.enable_gps_text)
                .positiveTextId(com.galvedex.android.ui.R.string.master_settings)
                .negativeTextId(ControlsR.string.master_ok)
                .callback {
                    if (it == ZDialogResult.ACCEPTED) {
                        // The app-details settings screen is tried first. If starting it throws,
                        // the general settings screen opens instead.
                        try {
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            )
                            intent.data = Uri.fromParts("package", activity?.packageName, null)
                            startActivity(intent)
                        } catch (e: Exception) {
                            val intent = Intent(Settings.ACTION_SETTINGS)
                            startActivity(intent)
                        }
                    }
                }
                .build().also { dialog ->
                    activity?.let { activity ->
                        dialog.show(activity.supportFragmentManager, LOCATION_PERM_DIALOG)
                    }
                }
            return
        }

        // Only granted results reach here. The NLS code repeats the current-location move. The
        // plain current-location code retries the query extra stored in the activity's intent.
        when (requestCode) {
            CURRENT_LOCATION_NLS_REQUEST_CODE -> {
                moveToCurrentLocationForNLS()
                return
            }

            CURRENT_LOCATION_REQUEST_CODE -> {
                activity?.intent?.getStringExtra(QUERY_EXTRA)
                    ?.let { searchForLocation(it) }
            }

            else -> return
        }
    }

    private fun setDefaultFocusOrder(v: ViewGroup) {
        val zillowToolbar: ZillowToolbar? = v.findViewById(R.id.search_toolbar)
        // Tab on the toolbar jumps to the search panel and consumes the event. Other keys return
        // false, so default handling continues.
        zillowToolbar?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_TAB && event.action == KeyEvent.ACTION_DOWN) {
                searchPanelLayout?.requestFocus()
                true
            } else {
                false
            }
        }
        val zillowContent: View? = binding?.searchContentLayout
        // The content container is made focusable so that the directional links set below have a
        // target.
        zillowContent?.isFocusable = true

        if (zillowToolbar != null && zillowContent != null) {
            zillowToolbar.nextFocusDownId = zillowContent.id
            zillowContent.nextFocusUpId = zillowToolbar.id
        }
    }

    private fun createCustomKeyListener(
        keyCodes: List<Int>,
        normalFocusView: View?,
        specialFocusView: View? = null,
        specialKeyCode: Int? = null
    ): View.OnKeyListener {
        // Consumes only the ACTION_DOWN of a listed key and moves focus there. Up events and other
        // keys return false. When specialKeyCode matches, for example DPAD_LEFT with keyCodes
        // [TAB, DPAD_LEFT], specialFocusView gets focus instead of normalFocusView.
        return View.OnKeyListener { _, keyCode, event: KeyEvent ->
            if (keyCode in keyCodes && event.action == KeyEvent.ACTION_DOWN) {
                val viewToFocus =
                    if (specialKeyCode != null && keyCode == specialKeyCode) {
                        specialFocusView
                    } else {
                        normalFocusView
                    }
                viewToFocus?.requestFocus()
                true
            } else {
                false
            }
        }
    }

    /**
     * All views are looked up from the current view tree, and any that are absent are skipped.
     * Reset mode clears every focus link and key listener set by the drawer-state methods.
     * Otherwise it links the list header down to the drawer and up to the content, and makes both
     * focusable.
     */
    private fun setDefaultNavigationLogic(shouldReset: Boolean) {
        val viewContainer: FrameLayout? = getView()?.findViewById(R.id.search_content_layout)
        val drawerCardView: ComposeView? =
            getView()?.findViewById(R.id.homes_map_drawer_bottom_sheet)
        val headerContainer: View? = getView()?.findViewById(R.id.homes_map_sort_save_header)
        val composeMapView: View? =
            getView()?.findViewById(com.galvedex.android.maps.R.id.compose_map_view)

        if (shouldReset) {
            headerContainer?.nextFocusDownId = View.NO_ID
            headerContainer?.nextFocusUpId = View.NO_ID
            drawerCardView?.nextFocusUpId = View.NO_ID
            drawerCardView?.nextFocusDownId = View.NO_ID
            viewContainer?.nextFocusForwardId = View.NO_ID
            viewContainer?.setOnKeyListener(null)
            composeMapView?.nextFocusUpId = View.NO_ID
            composeMapView?.setOnKeyListener(null)
        } else {
            headerContainer?.nextFocusDownId = R.id.homes_map_drawer_bottom_sheet
            headerContainer?.nextFocusUpId = R.id.search_content_layout
            headerContainer?.isFocusable = true
            headerContainer?.visibility = View.VISIBLE
            drawerCardView?.isFocusable = true
        }
    }

    /**
     * Expanded and collapsed drawer states get their own focus wiring on top of the base links.
     * Any other visible state, such as dragging or settling, keeps only the base links. A hidden
     * drawer, or content that is not the map fragment, clears all links.
     */
    internal fun updateAccessibilityNavigation(newState: Int) {
        // Reset navigation when the drawer is hidden or the map is not the content
        if (getContentFragment() is RealEstateMapFragment && newState != BottomSheetBehavior.STATE_HIDDEN) {
            setDefaultNavigationLogic(false)
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    setExpandedStateAccessibilityNavigation()
                }
                BottomSheetBehavior.STATE_HALF_EXPANDED,
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    setCollapsedStateAccessibilityNavigation()
                }
                else -> {
                }
            }
        } else {
            setDefaultNavigationLogic(true)
        }
    }

    /**
     * With the drawer expanded, the map's card pagers, the map layout and the search header leave
     * the focus order. Tab from the content container goes to the list header, and the drawer
     * links up to the header and down to the content.
     */
    private fun setExpandedStateAccessibilityNavigation() {
        val containerView: ComposeView? =
            getView()?.findViewById(R.id.homes_map_drawer_bottom_sheet)
        val cardPager: CustomMapCardViewPager? =
            getView()?.findViewById(R.id.custom_map_card_pager)
        val homesMapLayout: RelativeLayout? = getView()?.findViewById(R.id.homesmap_layout)
        val mapCardPager: ViewPager? = getView()?.findViewById(R.id.map_card_pager)

        val searchHeaderView: View? = getView()?.findViewById(R.id.homes_map_search_header)
        val listsHeaderView: View? = getView()?.findViewById(R.id.homes_map_sort_save_header)

        containerView?.nextFocusUpId = R.id.homes_map_sort_save_header
        containerView?.nextFocusDownId = R.id.search_content_layout

        cardPager?.isFocusable = false
        homesMapLayout?.isFocusable = false
        mapCardPager?.isFocusable = false
        searchHeaderView?.isFocusable = false

        // Create custom key handling
        val viewContainer: FrameLayout? = getView()?.findViewById(R.id.search_content_layout)
        viewContainer?.setOnKeyListener(
            createCustomKeyListener(
                listOf(KeyEvent.KEYCODE_TAB),
                listsHeaderView
            )
        )
    }

    /**
     * With the drawer collapsed, focus cycles between the content container and the map. Tab from
     * the container goes to the map, and Tab or a left or right key on the map goes back. The
     * drawer's up link points to the map.
     */
    private fun setCollapsedStateAccessibilityNavigation() {
        val composeMapView: View? =
            getView()?.findViewById(com.galvedex.android.maps.R.id.compose_map_view)
        val containerView: ComposeView? =
            getView()?.findViewById(R.id.homes_map_drawer_bottom_sheet)
        val cardPager: CustomMapCardViewPager? =
            getView()?.findViewById(R.id.custom_map_card_pager)
        val homesMapLayout: RelativeLayout? = getView()?.findViewById(R.id.homesmap_layout)
        val mapCardPager: ViewPager? = getView()?.findViewById(R.id.map_card_pager)

        val searchHeaderView: View? = getView()?.findViewById(R.id.homes_map_search_header)
        val filterButton: FrameLayout? = getView()?.findViewById(R.id.search_content_layout)

        cardPager?.isFocusable = true
        homesMapLayout?.isFocusable = true
        mapCardPager?.isFocusable = true

        composeMapView?.nextFocusUpId = R.id.search_content_layout
        filterButton?.nextFocusForwardId = com.galvedex.android.maps.R.id.compose_map_view
        containerView?.nextFocusUpId =
            com.galvedex.android.maps.R.id.compose_map_view

        // The later focusable = false calls override the true set above for both card pagers. The
        // map layout stays focusable and the search header becomes focusable.
        cardPager?.isFocusable = false
        mapCardPager?.isFocusable = false
        searchHeaderView?.isFocusable = true

        // Create custom key handling
        filterButton?.setOnKeyListener(
            createCustomKeyListener(
                listOf(KeyEvent.KEYCODE_TAB),
                composeMapView
            )
        )
        composeMapView?.setOnKeyListener(
            createCustomKeyListener(
                listOf(
                    KeyEvent.KEYCODE_TAB,
                    KeyEvent.KEYCODE_DPAD_LEFT,
                    KeyEvent.KEYCODE_DPAD_RIGHT
                ),
                filterButton
            )
        )
    }

    /**
     * Configures the search bar in SRP to render its content with [SearchTabSearchbar].
     */
    private fun configureReadonlyTextSearchbar() {
        // The composition uses the same view-tree disposal strategy as the filters button. The
        // state is collected only while the view lifecycle is at least STARTED.
        binding?.nonPillSearchBar?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by searchbarViewModel.srpSearchbarState.collectAsStateWithLifecycle()
                ConstellationThemedSurface {
                    searchTabSearchbar.SrpReadonlyTextSearchbar(
                        state = state,
                        onEvent = { event ->
                            when (event) {
                                is UIEvent.SearchbarClicked -> onSearchbarClicked()
                                is UIEvent.SearchbarClearButtonClicked -> {
                                    // The clear button removes every chip through the helper. The
                                    // false argument is passed as is.
                                    searchViewActivityLifecycleHelper?.clearAllChips(false)
                                }
                            }
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }

    /**
     * Opens the expanded search view when the read-only search bar is clicked.
     */
    @Suppress("LongMethod")
    private fun onSearchbarClicked() {
        telemetry.startTransaction(Telemetry.TransactionStart("GOLDEN_PATH_RECENT_SEARCH_RENDER_IN_AUTOCOMPLETE"))
        reuiAnalyticsInterface.trackSearchResultPageSearchBoxEvent(
            label = "searchpage",
            isMapVisible = isMapVisible(),
            isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        )
        // The map rectangle is saved before search opens. On dismissal the delayed check compares
        // against it to decide whether the map moved while search was open.
        mapFragment.mapRect?.let { viewModel.setMapRect(it) }
        searchExpandedLayout?.visibility = View.VISIBLE
        setSearchModeVisibility(true)
        searchViewActivityLifecycleHelper?.setupSearchView(null)
        searchViewActivityLifecycleHelper?.clearSearchButton()
        searchExpandedToolbar?.setNavigationIcon(BaseR.drawable.tint_setter_ic_action_up_blue)
        searchExpandedToolbar?.setContentInsetStartWithNavigation(0)
        searchExpandedToolbar?.setNavigationContentDescription(MapsR.string.homesmap_toolbar_drawer_content_description)
        // Back-arrow handling for the expanded search. The focus, flag, close, analytics and reset
        // steps run at once, and the map refresh check runs 100 ms later, after these steps.
        searchExpandedToolbar?.setNavigationOnClickListener {
            @Suppress("MagicNumber")
            it.postDelayed({
                // The refresh happens only when the helper asks for it, a map rectangle exists, no
                // chips are present, and the rectangle differs from the one saved when search
                // opened. If the map moved, one homes update is requested for the new rectangle.
                if (searchViewActivityLifecycleHelper?.shouldRefreshMap() == true) {
                    val mapRect = mapFragment.mapRect
                    if (mapRect != null) {
                        val isNotEmptyChips =
                            MapSearchRepository.getInstance().chips.value?.isNotEmpty() ?: false
                        if (isNotEmptyChips) {
                            return@postDelayed
                        }
                        if (mapRect != viewModel.mapRect.value) {
                            viewModel.setMapRect(mapRect)
                            viewModel.requestHomesUpdate(
                                this.requireActivity(),
                                mapRect,
                                SearchFilterManager.getInstance().filter.zoomLevel,
                                false
                            )
                        }
                    }
                }
            }, 100)
            searchViewActivityLifecycleHelper?.focusOnSearchView(false)
            searchViewActivityLifecycleHelper?.isReturningFromSuggestionRemoval = false
            searchViewActivityLifecycleHelper?.closeAutocompleteView(false)
            // The cast requires an attached activity. It would throw if the listener fired after
            // the activity detached.
            reuiAnalyticsInterface.trackSearchBoxDismissed(
                activity = activity as Activity,
                isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            )
            searchViewActivityLifecycleHelper?.resetEditingFirstChipFields()
        }
        val searchView: SearchView? =
            searchExpandedToolbar?.findViewById(com.galvedex.android.maps.R.id.search_expanded_searchview)
        searchView?.requestFocus()
        // The three suggestion-origin markers are cleared on each open, so a new search is not
        // attributed to an earlier suggestion source.
        suggestedSearchesManager.setFromAutocompleteSuggestions(false)
        suggestedSearchesManager.setFromRecentSearch(false)
        suggestedSearchesManager.setFromSuggestedSearch(false)
    }

    fun handleFiltersPillsEvent(event: PillsUIEvent) {
        when (event) {
            is PillsUIEvent.ExpandPill -> {
                showFilterBottomSheet(event)
            }

            is PillsUIEvent.RemovePill -> {
                searchFilterPillsViewModel.removePill(
                    event.id,
                    FilterPillsClickstreamTriggerLocations.SEARCH_RESULTS
                )
            }

            is PillsUIEvent.ViewedPill -> searchFilterPillsViewModel.filterPillViewed(
                event.id,
                FilterPillsClickstreamTriggerLocations.SEARCH_RESULTS
            )

            PillsUIEvent.ViewedPills -> searchFilterPillsViewModel.filterPillSetViewed(
                FilterPillsClickstreamTriggerLocations.SEARCH_RESULTS
            )

            PillsUIEvent.Scrolled -> searchFilterPillsViewModel.filterPillsScrolled(
                FilterPillsClickstreamTriggerLocations.SEARCH_RESULTS
            )
        }
    }

    private fun configureSearchFilterPills() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The pills live in a ComposeView inside the banner layout. A true emission adds one
            // only when the layout is empty, so repeated true values do not stack views. A false
            // emission hides the layout and removes the views, and the next true builds them
            // again.
            searchFilterPillsViewModel.isShowPillsOnSRP.collect { shouldShowPillsOnSRP ->
                val searchFilterAboveResultsBannerLayout =
                    getView()?.findViewById<FrameLayout>(R.id.search_filter_above_results_banner_layout)
                if (shouldShowPillsOnSRP) {
                    searchFilterAboveResultsBannerLayout?.visibility = View.VISIBLE
                    if (searchFilterAboveResultsBannerLayout?.childCount == 0) {
                        searchFilterAboveResultsBannerLayout.addView(
                            ComposeView(requireContext()).apply {
                                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                                setContent {
                                    ConstellationThemedSurface {
                                        searchFilterPills.HorizontalSearchFilterPills(
                                            modifier = Modifier.wrapContentHeight(),
                                            state = searchFilterPillsViewModel.searchFilterPillsListState
                                                .collectAsState().value,
                                            onEvent = { handleFiltersPillsEvent(it) }
                                        )
                                    }
                                }
                            }.apply {
                                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                            }
                        )
                    }
                } else {
                    searchFilterAboveResultsBannerLayout?.visibility = View.GONE
                    searchFilterAboveResultsBannerLayout?.removeAllViews()
                }
            }
        }
    }

    /**
     * Opens a filter bottom sheet for the expanded pill through the shared view model. A null
     * total count becomes 0, but the ungrouped count is passed as is, including null. Each filter
     * update sets the pill's expand state to false. Closing refreshes the pills and reloads homes
     * in the background within the current bounds.
     */
    internal fun showFilterBottomSheet(it: PillsUIEvent.ExpandPill) {
        // Show Filter Bottom Sheet
        communicatorViewModel.showBottomSheetTip(
            HomeSearchFilterBottomSheetViewModel(
                state = HomeSearchFilterBottomSheetState(
                    groupFilterType = it.groupFilterType,
                    resultCount = viewModel.getResultCounts().value?.totalMatching ?: 0,
                    isMapVisible = isMapVisible(),
                    ungroupedResultCount = viewModel.getResultCounts().value?.ungroupedResultCount,
                    totalRestrictedZpidCount = viewModel.getResultCounts().value?.restrictedListingCount,
                ),
                onFilterUpdated = {
                    searchFilterPillsViewModel.expandPill(
                        id = it.id,
                        expanded = false
                    )
                },
                callback = {
                    lifecycleScope.launch {
                        searchFilterPillsViewModel.updateSearchFilterPillsState()
                    }
                    homeUpdateManager.updateHomesInBackground(
                        searchFilterManager.filter.bounds,
                        searchFilterManager.filter.zoomLevel,
                        true,
                        true,
                        false
                    )
                }
            )
        )
    }

    /**
     * The annotation marks the API 33 target that the POST_NOTIFICATIONS permission requires.
     * Whether a request is allowed is decided by the permission manager check inside.
     */
    @TargetApi(33)
    internal fun pushOptInBottomSheet() {
        if (ZillowNotificationPermissionManager.getInstance().canRequestPermission(requireContext())) {
            // The sheet is offered only to users with saved searches. The dismiss path reports a
            // denial, and the accept path launches the system permission request.
            savedSearchManager.ifUserHasSavedSearches {
                enableNotificationsViewModel.showOptInBottomSheet(
                    communicatorViewModel::showBottomSheetTip,
                    {
                        enableNotificationsViewModel.onPermissionAnswer(
                            false
                        )
                    },
                    {
                        requestNotificationPermissionLauncher.launch(
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    }
                )
                // The shared flag is reset after the sheet is shown, so the collector started in
                // onResume does not show it again for the same request.
                communicatorViewModel.setShouldShowNotificationsBottomSheet(false)
            }
        }
    }

    fun clearSearchAndChips() {
        searchViewActivityLifecycleHelper?.clearSearchAndChips()
    }

    fun launchSnackbar(viewModel: SnackbarViewModel) {
        // The snackbar is attached to this fragment's root view. The cast requires the binding to
        // exist, so this must run while the view is alive.
        val snackbarContainer: ViewGroup = binding?.root as ViewGroup
        MainTabComposeUtil.launchStyledSnackbar(snackbarContainer, viewModel)
    }

    companion object {
        private const val MAIN_FRAGMENT_TAG = "MAIN_FRAGMENT"
        private const val LOCATION_PERM_DIALOG = "SearchTabContainerFragment.Tag.Location"
        private const val QUERY_EXTRA = "query"
        /**
         * The three request codes differ, so onRequestPermissionsResult can tell the location
         * request, the current-location search and the NLS current-location move apart.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 12
        private const val CURRENT_LOCATION_REQUEST_CODE = 1001
        private const val CURRENT_LOCATION_NLS_REQUEST_CODE = 1003
    }
}
