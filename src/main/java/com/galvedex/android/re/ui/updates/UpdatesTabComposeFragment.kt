/*
 * Hosts the updates tab as a Compose screen inside a fragment and connects it to activity results,
 * login changes and notification settings. Injection runs in onAttach before the view model is
 * first used, and onCreate picks the first load from the sign-in state. onCreateView ties the view
 * model's navigation, UI event and log flows to the view lifecycle, then renders the screen.
 * Results from launched activities come back through the registered launchers or the deprecated
 * onActivityResult, and become view model calls such as reloading recommendations or editing or
 * deleting a saved search. Login and logout callbacks reload or clear the view model's data.
 */
package com.galvedex.android.re.ui.updates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.galvedex.android.anvil.AppScope
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.compose.event.NavigationEvent
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.hdpentry.data.HdpResult
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.updates.screen.UpdatesTabScreenComposable
import com.galvedex.android.re.ui.updates.viewmodel.UpdatesTabComposeViewModel
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.permission.PermissionManager
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.updatestab.UpdatesTabUiEvent
import com.galvedex.android.util.ZLog
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

@MemberInject(AppScope::class)
class UpdatesTabComposeFragment : Fragment(), PermissionManager.NotificationShowingListener, LoginManagerInterface.LoginListener {

    /**
     * Supplies the composable that draws the whole tab from the view model.
     */
    @Inject
    lateinit var updatesTabScreenComposable: UpdatesTabScreenComposable

    // Declared in the order of UpdatesTabComposeFragment_MembersInjector's providers, which Dagger
    // passes in field order.
    @Inject
    lateinit var buildInfo: BuildInfo

    /**
     * Used on each resume, and when notifications turn out to be enabled after the settings
     * screen.
     */
    @Inject
    lateinit var reuiAnalyticsInterface: REUIAnalyticsInterface

    /**
     * Two transactions start in onCreate; the render one is stopped by the SideEffect in
     * onCreateView.
     */
    @Inject
    lateinit var telemetry: Telemetry

    /**
     * Registered while the fragment is constructed, since registerForActivityResult must be called
     * before the fragment is created; only RESULT_OK reloads recommendations, and any other result
     * code is ignored.
     */
    val homeRecsListViewLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // just need to refresh the list
            viewModel.loadHomeRecommendations()
        }
    }

    /**
     * Nothing happens unless the result is RESULT_OK and its data holds a HomeSearchFilter under
     * the output key.
     */
    val filterScreenLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // API 33 and later use the typed getSerializableExtra; older versions use the
                // untyped call with a safe cast, so a value of another type becomes null instead
                // of throwing.
                val filter = result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("HomesFilter.output.filter", HomeSearchFilter::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getSerializableExtra("HomesFilter.output.filter") as? HomeSearchFilter
                    }
                }
                if (filter != null) {
                    // if the saved search was deleted from the filter page we start the deletion flow
                    if (result.data?.getBooleanExtra("SAVED_SEARCH_DELETED", false) == true) {
                        // A deleted search whose filter has no subscriptionId is ignored.
                        filter.subscriptionId?.let { subscriptionId ->
                            viewModel.deleteSavedSearch(subscriptionId)
                        }
                    } else if (viewModel.hasFilterBeenEdited(filter)) {
                        // Only a filter the view model reports as edited is saved and reloaded; an
                        // unchanged one does nothing.
                        viewModel.editSavedSearch(filter)
                        viewModel.loadSavedSearch(filter)
                    }
                }
            }
        }

    /**
     * Created lazily on first access, which is the launcher registration in onAttach; the launcher
     * callbacks above only read it later, when a result arrives.
     */
    private val viewModel: UpdatesTabComposeViewModel by tangleViewModel()

    override fun onAttach(context: Context) {
        // Must come before super.onAttach and before anything reads the injected fields; onCreate
        // reads telemetry right after.
        TangleGraph.inject(this)
        // This launcher is also registered before onCreate and handed to the view model to hold;
        // its callback reacts only to RESULT_OK with data.
        viewModel.setHdpActivityResultLauncher(registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val pageIntentResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Same version split as the filter result: typed getParcelableExtra on API
                        // 33 and later, the deprecated form before.
                        data.getParcelableExtra("ACTION_BUTTON", HdpResult::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra<HdpResult>("ACTION_BUTTON")
                    }
                    // A missing HdpResult or a null saveStatus leaves the saved state unchanged.
                    pageIntentResult?.saveStatus?.let { saveStatus ->
                        // this always has the updated save status, in case the user clicks the save icon more than once
                        viewModel.updateSaveStatus(saveStatus)
                    }
                }
            }
        })

        super.onAttach(context)
        // Added here and removed in onDetach, so login and logout callbacks arrive only while the
        // fragment is attached.
        loginManager.addListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both transactions start before super.onCreate, so the render timing also covers fragment
        // creation.
        telemetry.startTransaction(Telemetry.TransactionStart("Compose_UpdatesTabFragmentRender"))
        telemetry.startTransaction(Telemetry.TransactionStart("GOLDEN_PATH_UPDATES_TAB_OPEN_COMPOSE"))
        super.onCreate(savedInstanceState)
        // The first load, as after a login or a logout: signed in, the saved searches (subscribing
        // to their changes) and the recommendations; signed out, the sign-in state.
        if (loginManager.isUserLoggedIn) {
            // The subscription runs in viewModelScope, so it outlives the fragment's view; launch
            // returns at once, so recommendations start loading without waiting for it.
            viewModel.viewModelScope.launch { viewModel.subscribeToSavedSearches() }
            viewModel.loadHomeRecommendations()
        } else {
            viewModel.setLoggedOutViewState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ZLog.info("UpdatesTabComposeFragment")
        // The view lifecycle owner already exists in onCreateView, so a new view after a
        // back-stack return starts new collectors and the old ones end with the old view.
        initializeViewModel()

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, the same point at
            // which the collectors' scope ends.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ConstellationThemedSurface {
                    updatesTabScreenComposable.UpdatesTabScreen(viewModel = viewModel)
                }

                // SideEffect runs after each successful composition of this content, so the render
                // transaction ends once the first composition has been applied.
                SideEffect {
                    telemetry.stopTransaction(Telemetry.TransactionStop("Compose_UpdatesTabFragmentRender"))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        ZLog.verbose("onStart()")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another activity tracks another view.
        reuiAnalyticsInterface.trackUpdatesTabView()
    }

    override fun onDetach() {
        super.onDetach()
        // Logs performance against the startTime set in initializeViewModel.
        viewModel.logPerformanceAction()
        loginManager.removeListener(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After returning from the notification settings, track an event if push notifications are enabled.
        if (requestCode == PermissionManager.REQUEST_CODE_NOTIFICATION && PermissionManager.checkNotificationEnabled(
                activity
            )
        ) {
            reuiAnalyticsInterface.trackEvent(
                "link",
                "Button",
                "PushUpsellListCard"
            )
            DialogUtil.displayToast(
                activity,
                getString(R.string.savedsearches_promotion_dialog_confirmation_toast)
            )
        } else if (requestCode == 3998 && resultCode == Activity.RESULT_OK) {
            // For the 3998 request, a deletion flag deletes the search whose card was opened, if
            // the view model still holds its id.
            if (data?.getBooleanExtra("SAVED_SEARCH_DELETED", false) == true) {

                // delete saved search from the card
                viewModel.openedSavedSearchId?.let { subscriptionId ->
                    viewModel.deleteSavedSearch(subscriptionId)
                }
            }

            // The default of -1 covers a missing extra, so only an explicit count of zero updates
            // the opened search.
            if (data != null && data.getIntExtra("SavedSearchListActivity.result.notification.count", -1) == 0) {
                // no notifications are left for this saved search
                viewModel.updateOpenedSavedSearch()
            }
        }

        // Runs after every result, whatever its request or result code: it clears the opened id so
        // a later result cannot act on a stale search, then refreshes the UI state and the options
        // menu.
        viewModel.openedSavedSearchId = null
        viewModel.updateUiState()
        requireActivity().invalidateOptionsMenu()
    }

    private fun initializeViewModel() {
        // run makes the view model the receiver, so the bare names below are its members.
        viewModel.run {
            // Clearing the parameters and resetting startTime for each new view starts a fresh
            // timing window for logPerformanceAction.
            eventParameters.clear()
            startTime = System.currentTimeMillis()
            // flowWithLifecycle collects only while the view is at least STARTED, stops below
            // that, and starts again when the view restarts.
            navigationIntent
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {
                    // Launcher events need a live activity or fragment, which the view model does
                    // not have, so they are run here.
                    when (it) {
                        // Events with Activity Launchers of the form (Activity) -> Unit
                        is NavigationEvent.NavigateWithActivityLauncher -> it.activityLauncher.invoke(requireActivity())
                        is NavigationEvent.NavigateFromFragmentWithActivityLauncher -> it.activityLauncher.invoke(this@UpdatesTabComposeFragment)
                        else -> Unit
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            eventHandlerIntent
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { uiEvent ->
                    // The fragment's handler: inside run, a bare onUiEvent is the view model's,
                    // which sends these events back here.
                    this@UpdatesTabComposeFragment.onUiEvent(uiEvent)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Collected in the view lifecycle scope, so logging lasts as long as the fragment's
            // view.
            viewLifecycleOwner.lifecycleScope.launch {
                // Only DebugLoadingSelfTime is logged; a null message is replaced by text naming
                // that class.
                logEvent.collect { event ->
                    when (event) {
                        is LogEvent.DebugLoadingSelfTime -> {
                            ZLog.debug(event.message ?: "message null for ${LogEvent.DebugLoadingSelfTime::class}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the events the view model hands back because they need this fragment or its activity.
     */
    private fun onUiEvent(event: UpdatesTabUiEvent) {
        // Each handled event passes the current activity to the view model; events not listed here
        // are ignored.
        when (event) {
            is UpdatesTabUiEvent.OnSignInUpsellEvent -> viewModel.handleSignInUpsellEvent(requireActivity(), event)
            UpdatesTabUiEvent.OnRecommendationsInfoIconClicked -> viewModel.handleRecommendationsInfoIconClicked(requireActivity())
            is UpdatesTabUiEvent.OnPropertySavedStateChanged -> lifecycleScope.launch {
                viewModel.handlePropertySavedStateChanged(requireActivity(), event)
            }
            is UpdatesTabUiEvent.OnInlineFeedbackProvided -> viewModel.handleInlineCollectionFeedbackProvided(requireActivity(), event)
            UpdatesTabUiEvent.OnSavedSearchesLoaded -> handleSavedSearchesLoaded()
            else -> Unit
        }
    }

    private fun handleSavedSearchesLoaded(){
        // The id is removed from the activity's intent after it is read, so the header opens only
        // once even if saved searches load again.
        val intent = activity?.intent
        val savedSearchId = intent?.getStringExtra("savedSearchId")
        intent?.removeExtra("savedSearchId")
        if (savedSearchId != null) {
            // since this gets called in a callback then use the onUiEvent
            viewModel.onUiEvent(UpdatesTabUiEvent.OnSavedSearchHeaderClicked(savedSearchId))
        }
    }

    override fun onNotificationShow(intent: Intent) {
        // Uses the request-code path, so the result reaches onActivityResult with
        // REQUEST_CODE_NOTIFICATION.
        startActivityForResult(intent, PermissionManager.REQUEST_CODE_NOTIFICATION)
    }

    /**
     * Any result other than RESULT_OK, such as a cancelled sign-in, changes nothing.
     */
    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        // on sign-in -> refresh the list with notifications
        if (result == Activity.RESULT_OK) {
            with(viewModel) {
                // The calls run one after another in a single coroutine in viewModelScope: saved
                // searches first, then pending changes, domain model and filters are cleared, and
                // recommendations load last.
                viewModelScope.launch {
                    loadSavedSearches()
                    deletePendingHomeChanges()
                    clearDomainModel()
                    // Passes an empty map, leaving no filters set.
                    updateFilters(emptyMap())
                    loadHomeRecommendations()
                }
            }
        }
    }

    override fun onLogoutEnd() {
        // Feedback and the domain model are cleared before the state switches to logged out.
        viewModel.clearCollectionFeedbacks()
        viewModel.clearDomainModel()
        viewModel.setLoggedOutViewState()
    }

    companion object {
        /**
         * A getter rather than a stored value, so each use calls LoginManager.getInstance() again,
         * and add and remove act on whatever instance it returns at that moment.
         */
        private val loginManager: LoginManager
            get() = LoginManager.getInstance()
    }
}
