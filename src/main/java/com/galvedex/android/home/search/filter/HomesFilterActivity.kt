/*
 * Hosts the full home-search filter screen in Compose, working on one HomeSearchFilter that is
 * taken from saved state, then from the launching intent, then from a deep copy of the
 * SearchFilterManager filter. onCreate injects dependencies, picks that filter, passes it and the
 * launch flags to HomesFilterViewModel, and sets the content. Two flows from the view model are
 * then collected: navigation events become activity-level actions such as launching, toasts,
 * in-screen navigation or opening the save sheet, and UI events feed analytics. The result
 * defaults to RESULT_CANCELED, and callers start the screen through the companion launch helper.
 */
package com.galvedex.android.home.search.filter

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.SheetValue
import androidx.core.view.WindowCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.anvil.AppScope
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.compose.event.NavigationEvent
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.dialogs.saved.search.DeleteAlertDialogContent
import com.galvedex.android.dialogs.saved.search.state.DeleteSearchDialogState
import com.galvedex.android.home.search.filter.analytics.FilterAnalytics
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.forsale.ForSaleFilterScreen
import com.galvedex.android.home.search.filter.forsale.ListingTypeTabsProvider
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.home.search.filter.rentals.ForRentFilterScreen
import com.galvedex.android.home.search.filter.ui.HomesFilterNavigation
import com.galvedex.android.home.search.filter.ui.HomesFilterScreen
import com.galvedex.android.home.search.filter.viewmodel.HomesFilterViewModel
import com.galvedex.android.notifications.NotificationSettingsLauncher
import com.galvedex.android.re.ui.SaveSearchUtil
import com.galvedex.android.re.ui.savedsearchesscreen.SaveNewSearchViewModel
import com.galvedex.android.re.ui.savedsearchesscreen.SavedNewSearchViewModelFactory
import com.galvedex.android.saved.search.SavedSearchBottomSheetProvider
import com.galvedex.android.saved.search.presentation.SaveNewSearchEvent
import com.galvedex.android.saved.search.presentation.ui.SavedSearchTogglesProvider
import com.galvedex.android.ui.base.NotificationSettingsLauncherActivity
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.util.Logger
import com.galvedex.android.util.extensions.BundleUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.activity.tangleViewModel

/**
 * Full filter screen for the home search.
 */
@MemberInject(AppScope::class)
class HomesFilterActivity :
    ZillowBaseActivity(),
    NotificationSettingsLauncherActivity {
    /**
     * All the injected fields below are filled by TangleGraph.inject at the start of onCreate, so
     * nothing may read them before that call.
     */
    @Inject
    lateinit var deleteAlertDialogContent: DeleteAlertDialogContent

    @Inject
    lateinit var analytics: FilterAnalytics

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var forSaleFilterScreen: ForSaleFilterScreen

    @Inject
    lateinit var forRentFilterScreen: ForRentFilterScreen

    @Inject
    lateinit var listingTypeTabs: ListingTypeTabsProvider

    @Inject
    lateinit var commonFilterProvider: CommonFilterProvider

    @Inject
    lateinit var savedNewSearchViewModelFactory: SavedNewSearchViewModelFactory

    @Inject
    lateinit var buyingPowerScreenNavigation: BuyingPowerScreenNavigation

    @Inject
    lateinit var telemetry: Telemetry

    @Inject
    lateinit var savedSearchBottomSheetProvider: SavedSearchBottomSheetProvider

    @Inject
    lateinit var savedSearchTogglesProvider: SavedSearchTogglesProvider

    @Inject
    lateinit var notificationSettings: NotificationSettingsLauncher

    @Inject
    lateinit var saveSearchUtil: SaveSearchUtil

    /**
     * Obtained lazily, on first access, so the view model is created only after injection has run
     * in onCreate.
     */
    private val viewModel: HomesFilterViewModel by tangleViewModel()
    /**
     * Built by the injected factory, so this delegate must not be touched before
     * TangleGraph.inject has set savedNewSearchViewModelFactory.
     */
    private val saveNewSearchViewModel by viewModels<SaveNewSearchViewModel> {
        savedNewSearchViewModelFactory
    }
    /**
     * Reassigned every time homesFilterContent composes; the buyability navigation event needs it
     * to have been set by the first composition.
     */
    private lateinit var _navController: NavController

    /**
     * Registered at construction, as activity result launchers must be registered before the
     * activity is started. A RESULT_CANCELED return from the notification settings screen shows
     * the save-search result snackbar.
     */
    override val notificationSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_CANCELED) {
            saveNewSearchViewModel.showSaveSearchResultSnackbar(true, this)
        }
    }

    // The permission result is not handled here.
    override val requestNotificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    /**
     * Ignores every event except SubmitSaveNewSearchEvent; a submit saves the current filter only
     * when prepSaveCurrentSearch returns true, passing null as savedSearchFilter along with the
     * name and notification choices from the event.
     */
    private val onSaveButtonClick: (SaveNewSearchEvent) -> Unit = onSave@{ event ->
        if (event !is SaveNewSearchEvent.SubmitSaveNewSearchEvent) {
            return@onSave
        }
        if (saveSearchUtil.prepSaveCurrentSearch(this, viewModel.searchFilter, false)) {
            saveNewSearchViewModel.saveSearch(
                activity = this@HomesFilterActivity,
                newFilter = viewModel.searchFilter,
                savedSearchFilter = null,
                savedSearchName = event.savedSearchName,
                emailNotification = event.emailNotification,
                isPushNotificationEnabled = event.isPushNotificationEnabled
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before any use of the lateinit fields or the
        // factory-backed view model in the rest of this method.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        // With true, the content is laid out inside the system bars instead of drawing behind
        // them.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // Unless something later sets another result, the caller receives RESULT_CANCELED.
        setResult(RESULT_CANCELED)
        // Precedence is saved state, then the intent extra, then a deep copy of the manager's
        // filter; for example, a fresh launch with a null filter finds no saved bundle and a null
        // extra, so the deep copy is used.
        val filter = savedInstanceState?.let {
            BundleUtils.getSerializableHelper(
                it,
                OUTPUT_SEARCH_FILTER,
                HomeSearchFilter::class.java
            )
        } ?: (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The class-typed overload exists from API 33; older releases use the untyped call
                // with a safe cast, so an extra of another type becomes null and falls through to
                // the manager copy.
                intent.getSerializableExtra(EXTRA_SEARCH_FILTER_ID, HomeSearchFilter::class.java)
            } else {
                intent.getSerializableExtra(EXTRA_SEARCH_FILTER_ID) as? HomeSearchFilter
            }
            ) ?: SearchFilterManager.getInstance()
            .filterDeepCopy
        // Both flags default to false when the launching intent did not carry them.
        initializeViewModel(
            filter,
            intent.getBooleanExtra(EXTRA_IS_FOR_EDIT_SAVED_SEARCH, false),
            intent.getBooleanExtra(EXTRA_IS_SAVING_SEARCH, false)
        )
        homesFilterContent()
        // Back presses go to the view model's up-button handling instead of the default finish, so
        // the view model decides what closing means.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.handleUpButtonClicked()
        }
    }

    /**
     * Each call replaces the whole composition, which also creates and stores a fresh
     * NavController.
     */
    private fun homesFilterContent() {
        setContent {
            val navController = rememberNavController().also { _navController = it }
            HomesFilterNavigation(
                navController = navController,
                buyingPowerScreenNavigation = buyingPowerScreenNavigation
            ) {
                HomesFilterScreen(
                    viewModel = viewModel,
                    savedNewSearchViewModelFactory = savedNewSearchViewModelFactory,
                    onSaveButtonClick = onSaveButtonClick,
                    forSaleFilterScreen = forSaleFilterScreen,
                    forRentFilterScreen = forRentFilterScreen,
                    listingTypeTabs = listingTypeTabs,
                    commonFilterProvider = commonFilterProvider,
                    savedSearchTogglesProvider = savedSearchTogglesProvider,
                    savedSearchBottomSheetProvider = savedSearchBottomSheetProvider,
                    notificationSettingsLauncher = notificationSettings,
                    deleteConfirmationContent = { deleteSearchDialogState, deletionConfirmed ->
                        deleteAlertDialogContent.Content(
                            state = DeleteSearchDialogState(
                                collectionId = deleteSearchDialogState.collectionId,
                                savedSearchName = deleteSearchDialogState.savedSearchName
                            ),
                            deletionConfirmed = deletionConfirmed
                        )
                    }
                )
            }
        }
    }

    /**
     * Registers both flow collectors before loading state, so events the view model emits while
     * loading can be picked up.
     */
    private fun initializeViewModel(
        searchFilter: HomeSearchFilter,
        isForEditSavedSearch: Boolean,
        isSavingSearch: Boolean
    ) {
        viewModel.apply {
            updateFeatureFlags()
            subscribeToFinancialResumeRepository()
            // flowWithLifecycle collects only while the activity is at least STARTED, and
            // launchIn(lifecycleScope) ends collection when the activity is destroyed.
            navigationIntent
                .flowWithLifecycle(lifecycle)
                .onEach {
                    when (it) {
                        is NavigationEvent.NavigateWithActivityLauncher -> it.activityLauncher.invoke(this@HomesFilterActivity)
                        is NavigationEvent.BuyabilityNavigation -> _navController.navigate("buyability")
                        is NavigationEvent.ShowToast -> {
                            logger.info(message = it.text)
                            Toast.makeText(this@HomesFilterActivity, it.text, Toast.LENGTH_SHORT).show()
                        }

                        is NavigationEvent.SaveSearch -> modalBottomSheetValue.update { SheetValue.Expanded }
                        is NavigationEvent.NavigateFromFragmentWithActivityLauncher -> Unit
                    }
                }.launchIn(lifecycleScope)
            // Only the filters-closed event is handled here, recording the view-results click.
            eventHandlerIntent
                .flowWithLifecycle(lifecycle)
                .onEach { intent ->
                    if (intent is HomesFilterUiEvent.OnFiltersClosedEvent) {
                        analytics.trackViewResultsButtonClick(this@HomesFilterActivity)
                    }
                }.launchIn(lifecycleScope)
            // Runs in viewModelScope, which outlives the activity's lifecycle scope; clearing
            // comes first so the filter and flags set next are what getSavedSearchDetail sees.
            viewModelScope.launch {
                viewModel.clearDomainModel()
                this@apply.searchFilter = searchFilter
                this@apply.isForEditSavedSearch = isForEditSavedSearch
                setSavingSearch(isSavingSearch)
                viewModel.getSavedSearchDetail()
            }
            // Called as soon as launch returns; it does not wait for the block above to finish.
            updateSearchResultCounts()
        }
    }

    override fun onStart() {
        super.onStart()
        // The page-load transaction is stopped only when not editing a saved search; this runs on
        // every onStart, not only the first one.
        if (!viewModel.isForEditSavedSearch) {
            telemetry.stopTransaction(Telemetry.TransactionStop(GOLDEN_PATH_COMPOSE_FILTERS_PAGE_LOAD))
        }
        // A null intent counts as not coming from the map.
        val originWasMapSearch = intent?.getBooleanExtra(EXTRA_IS_FROM_MAP, false) ?: false
        // Yields null when the extra is absent, so a missing count differs from a count of 0;
        // launch only adds these extras for non-null values.
        val totalZpidCount = intent?.takeIf { it.hasExtra(EXTRA_TOTAL_ZPID_COUNT) }?.getIntExtra(EXTRA_TOTAL_ZPID_COUNT, 0)
        val totalRestrictedZpidCount = intent?.takeIf { it.hasExtra(EXTRA_TOTAL_RESTRICTED_ZPID_COUNT) }
            ?.getIntExtra(EXTRA_TOTAL_RESTRICTED_ZPID_COUNT, 0)
        // Because it sits in onStart, a page view is tracked each time the activity returns to the
        // foreground.
        analytics.trackFiltersPageView(
            isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT,
            isMapVisible = originWasMapSearch,
            filter = viewModel.searchFilter,
            totalZpidCount = totalZpidCount,
            totalRestrictedZpidCount = totalRestrictedZpidCount
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the key onCreate checks first, so a recreated activity resumes with the
        // edited filter instead of the intent's original one.
        outState.putSerializable(OUTPUT_SEARCH_FILTER, viewModel.searchFilter)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the Compose content whenever a configuration change is delivered to the
        // activity.
        homesFilterContent()
    }

    companion object {
        /**
         * Key for the filter kept in saved instance state; private, so only this activity reads
         * it.
         */
        private const val OUTPUT_SEARCH_FILTER = "HomesFilter.output.filter"
        private const val GOLDEN_PATH_COMPOSE_FILTERS_PAGE_LOAD = "GOLDEN_PATH_COMPOSE_FILTERS_PAGE_LOAD"
        private const val EXTRA_SEARCH_FILTER_ID = "HomesFilterActivity.searchFilter"
        private const val EXTRA_IS_FOR_EDIT_SAVED_SEARCH = "HomesFilterActivity.isForEditSavedSearch"
        private const val EXTRA_TOTAL_ZPID_COUNT = "HomesFilterActivity.totalZpidCount"
        private const val EXTRA_IS_SAVING_SEARCH = "HomesFilterActivity.isSavingSearch"
        private const val EXTRA_IS_FROM_MAP = "HomesFilterActivity.isFromMap"
        private const val EXTRA_TOTAL_RESTRICTED_ZPID_COUNT = "HomesFilterActivity.totalRestrictedZpidCount"

        /**
         * Fills the intent extras that onCreate and onStart read and starts the screen through the
         * caller's launcher, whose callback receives this activity's result. A null filter makes
         * onCreate fall back to the manager's filter.
         */
        @Suppress("LongParameterList")
        fun launch(
            activity: Activity,
            filter: HomeSearchFilter?,
            isForEditSavedSearch: Boolean,
            isSavingSearch: Boolean,
            isFromMap: Boolean,
            launcher: ActivityResultLauncher<Intent>,
            totalZpidCount: Int?,
            totalRestrictedZpidCount: Int?
        ) {
            val intent = Intent(activity, HomesFilterActivity::class.java).apply {
                putExtra(EXTRA_SEARCH_FILTER_ID, filter)
                putExtra(EXTRA_IS_FOR_EDIT_SAVED_SEARCH, isForEditSavedSearch)
                putExtra(EXTRA_IS_SAVING_SEARCH, isSavingSearch)
                putExtra(EXTRA_IS_FROM_MAP, isFromMap)
                totalZpidCount?.let { putExtra(EXTRA_TOTAL_ZPID_COUNT, it) }
                totalRestrictedZpidCount?.let { putExtra(EXTRA_TOTAL_RESTRICTED_ZPID_COUNT, it) }
            }
            launcher.launch(intent)
        }
    }
}
