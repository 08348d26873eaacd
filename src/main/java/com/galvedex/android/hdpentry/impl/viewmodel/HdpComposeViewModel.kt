/*
 * Drives the home details screen: a coroutine started on creation reads the item ID and launch
 * extras from the SavedStateHandle, picks the first variant plugin that accepts the bare ID (or,
 * failing that, the fetched item) and awaits its fetch. Separately, each non-null property emitted
 * by the repository becomes a NewDataLoaded view state. Failures, redirects, snackbars and
 * navigation are queued as event states on the shared HdpEventSharedDataFlows instead of changing
 * the view state. The class also reacts to favorite changes with snackbars or the save-homes
 * sheet, forwards login states, and logs each distinct telemetry event once, with lifecycle
 * callbacks recording backgrounding and share returns.
 */
package com.galvedex.android.hdpentry.impl.viewmodel

import android.app.Activity
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.deeplink.HdpDeepLinkRepository
import com.galvedex.android.hdp.error.reporting.HdpErrorReporterUseCase
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.isForSaleVariantIncludingShowcase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.GoBack
import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarMessageType
import com.galvedex.android.hdp.mappable.LaunchMappableItemDetailsPage
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.hdp.telemetry.usecase.HdpTelemetryUseCase
import com.galvedex.android.hdp.telemetryevents.HdpTelemetryEventState
import com.galvedex.android.hdp.telemetryevents.HdpTelemetryEventType
import com.galvedex.android.hdpentry.HdpVariantPlugin
import com.galvedex.android.hdpentry.data.HdpViewState
import com.galvedex.android.hiddenhomes.HideHomeManager
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardRedirectionUseCase
import com.galvedex.android.owner.dashboard.navigation.LaunchOwnerDashboardActivity
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchSavedHomes
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowPushOptInPrompt
import com.galvedex.android.re.ui.homedetailsscreen.HdpReloadHandler
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.LoginStateRepository
import com.galvedex.android.re.ui.pub.R
import com.galvedex.android.rentals.analytics.RentalDetailPageViewTracker
import com.galvedex.android.schools.map.SchoolMapItemId
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.zim.share.sheet.util.ZSSRedirectToConversationAction
import java.util.Queue
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Acts as ViewModel, lifecycle observer for onPause and onResume, and HdpReloadHandler;
 * FactoryImpl below builds it, supplying a SavedStateHandle taken from the creation extras.
 */
class HdpComposeViewModel(
    private val savedStateHandle: SavedStateHandle,
    val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val hdpVariantPluginsWithIds: Set<@JvmSuppressWildcards HdpVariantPlugin<MappableItemID>>,
    private val hdpVariantPluginsWithItems: Set<@JvmSuppressWildcards HdpVariantPlugin<MappableItem>>,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    internal val hdpTelemetryUseCase: HdpTelemetryUseCase,
    private val hdpErrorReporterUseCase: HdpErrorReporterUseCase,
    private val ownerDashboardRedirectionUseCase: OwnerDashboardRedirectionUseCase,
    private val viewTrackers: Set<RentalDetailPageViewTracker>,
    private val zssRedirectToConversationAction: ZSSRedirectToConversationAction,
    private val deepLinkRepository: HdpDeepLinkRepository,
    loginStateRepository: LoginStateRepository,
    private val homeTrackerSaveHomesInterface: HomeTrackerSaveHomesInterface,
) : ViewModel(), DefaultLifecycleObserver, HdpReloadHandler {
    /**
     * Assigned in init, so it is set before any method can run; it is the coroutine that maps
     * repository property updates to view states.
     */
    internal lateinit var initHdpJob: Job

    /**
     * Re-read from saved state on every load and passed to most telemetry calls; it stays null
     * until the first loadHdp, which runs in a coroutine launched from init.
     */
    private var hdpSourceData: DetailsContextLauncher.HdpSourceData? = null
    /**
     * Set only by onHdpOpened; onHdpClosed logs its lifecycle event only when this is true, so no
     * close is logged without a matching open.
     */
    private var hasAlreadyLoggedHdpOpenedTelemetryEvent = false
    /**
     * Turns true at the first onPause and is never reset, so every later telemetry call reports
     * the session as backgrounded.
     */
    private var hasBeenBackgrounded = false
    /**
     * The plugin chosen by the latest match in loadFirstHdpVariantPlugin; its variant overrides
     * the property's own variant in the view state and drives open tracking. Null until a plugin
     * matches.
     */
    internal var hdpVariantPlugin: HdpVariantPlugin<*>? = null

    var refreshSearchResults = false
    var mappableItemIdUpdateSrp: MappableItemID? = null
    var showActionButtons = false
    var isShared = false
    /**
     * Last non-null favorite state passed to handleSavedStatusUpdate; null until a true or false
     * arrives, because null updates leave it unchanged.
     */
    var saveStatus: Boolean? = null
        private set
    /**
     * Set by the UI through setSharingInProgress; the next onResume consumes it once to queue the
     * push opt-in prompt.
     */
    private var isSharingInProgress = false

    /**
     * Starts as Loading; this class replaces it when the repository emits a non-null property,
     * while load failures leave it unchanged and surface as snackbar events.
     */
    internal val mutableHdpViewState: MutableStateFlow<HdpViewState> = MutableStateFlow(
        HdpViewState.Loading,
    )
    val hdpViewState: StateFlow<HdpViewState> = mutableHdpViewState.asStateFlow()

    /**
     * Event types already handled by handleTelemetryEventState; membership is by equality, so a
     * second equal event is dropped.
     */
    private val loggedTelemetryEvents = mutableSetOf<HdpTelemetryEventType>()

    /**
     * Raised by the multiplayer snackbar action or by an unsave from a multiplayer team user, and
     * lowered only through hideSaveHomesBottomSheet.
     */
    private val _showSaveHomesBottomSheet = MutableStateFlow(false)
    val showSaveHomesBottomSheet: StateFlow<Boolean> = _showSaveHomesBottomSheet.asStateFlow()

    /**
     * Starts at Legacy and is rewritten each time a plugin is chosen, based on that plugin's
     * visual refresh flag.
     */
    private val _themeBrand = MutableStateFlow(ConstellationThemeBrand.Legacy)
    val themeBrand: StateFlow<ConstellationThemeBrand> = _themeBrand.asStateFlow()

    /**
     * Shares the repository's login flow while it has collectors, starting from null, which the
     * init collector filters out. Each pair holds a logged-in flag and a queue of suspend actions.
     */
    private val loggedInStateFlow: StateFlow<Pair<Boolean, Queue<suspend () -> Unit>>?> = loginStateRepository.loginStateFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Read from the repository on each access rather than cached, so telemetry and snackbar
     * choices see the property current at that moment.
     */
    internal val propertyDomain: PropertyDomain?
        get() = hdpRepository.propertyDomain

    val mappableItem: MappableItem?
        get() = mappableItemRepository.mappableItem

    /**
     * Launches four coroutines in viewModelScope that run concurrently, so the property collector
     * may get an emission before or after loadHdp has chosen a plugin; the plugin's variant is
     * used only once one is set.
     */
    init {
        initHdpJob = viewModelScope.launch {
            hdpRepository.observePropertyDomain().collect { propertyDomain ->
                propertyDomain?.let {
                    // Prefers the chosen plugin's variant: a plugin with variant X and a property
                    // reporting Y gives NewDataLoaded(X, property); with no plugin yet it gives
                    // NewDataLoaded(Y, property).
                    mutableHdpViewState.value = HdpViewState.NewDataLoaded(hdpVariantPlugin?.hdpVariant ?: it.hdpVariant, it)
                }
            }
        }

        viewModelScope.launch {
            // Every favorite update, null included, goes through handleSavedStatusUpdate, which
            // decides both the stored status and the UI event.
            favoriteStateManager.subscribeToFavoriteUpdates().collect { isSaved ->
                handleSavedStatusUpdate(isSaved)
            }
        }

        viewModelScope.launch {
            // isInitialLoad = true is what lets the plugin path queue the HdpOpened telemetry
            // event; reloads pass false.
            loadHdp(isInitialLoad = true)
        }

        viewModelScope.launch {
            // Only logged-in states reach the save-homes interface, along with their queued
            // actions; logged-out emissions are ignored.
            loggedInStateFlow.filterNotNull().collect { loginState ->
                if (loginState.first) {
                    homeTrackerSaveHomesInterface.onUserLoggedIn(loginState.second)
                }
            }
        }
    }

    fun setSharingInProgress(isSharingInProgress: Boolean) {
        this.isSharingInProgress = isSharingInProgress
    }

    /**
     * HdpReloadHandler entry point; a reload repeats the whole ID-then-item plugin search with
     * isInitialLoad false, so no second HdpOpened event is queued.
     */
    override suspend fun onReload() {
        reloadHdp()
    }

    suspend fun reloadHdp() {
        loadHdp(isInitialLoad = false)
    }

    /**
     * Tries plugins that accept the bare ID first, and only if none claims it fetches the full
     * item and hands it to handleHdpSuccessResponse. A missing ID or a failed fetch logs a failure
     * and shows the critical snackbar, whose action and dismissal both navigate back.
     */
    private suspend fun loadHdp(isInitialLoad: Boolean) {
        hdpSourceData =
            savedStateHandle.get<DetailsContextLauncher.HdpSourceData>("extra-hdp-source-data")
        savedStateHandle.get<MappableItemID>("MAPPABLE_ID")?.let { mappableItemId ->
            // First try to find a plugin that can load the HDP directly from the ID
            if (loadFirstHdpVariantPlugin(mappableItemId, hdpVariantPluginsWithIds, isInitialLoad)) {
                return
            }

            // No plugin found that can load directly from the ID. Fall back to fetching the mappable
            // item data and trying to find a plugin.
            val ssid = savedStateHandle.get<String>("extra-ssid")
            when (val mappableItemResult = mappableItemRepository.fetchMappableItem(mappableItemId, ssid = ssid)) {
                is HdpFetchResponse.Success -> {
                    handleHdpSuccessResponse(mappableItemResult, mappableItemId, isInitialLoad)
                }
                is HdpFetchResponse.Error -> {
                    (mappableItemId as? HomeMapItemId)?.let {
                        hdpErrorReporterUseCase.addFetchMappableItemFailureBreadcrumb(it)
                    }
                    hdpTelemetryUseCase.logNativeHdpFailure("Error on fetchMappableItem: ${mappableItemResult.exception.message}")
                    showLoadFailureSnackbar(R.string.home_details_error_no_data)
                }
            }
        } ?: run {
            hdpTelemetryUseCase.logNativeHdpFailure("Mappable id is null")
            showLoadFailureSnackbar(R.string.home_details_error_no_data)
        }
    }

    /**
     * Returns false with no side effects when no plugin accepts the item, so the caller can fall
     * back. Otherwise it commits to the first match: records it, sets the theme and error tags,
     * queues HdpOpened on an initial load, awaits fetchDetails and routes the result, then returns
     * true even when that result is a failure.
     */
    private suspend fun <T : Any> loadFirstHdpVariantPlugin(
        item: T,
        allPlugins: Set<HdpVariantPlugin<T>>,
        isInitialLoad: Boolean,
    ): Boolean {
        val matchingPlugins = allPlugins.filter { plugin -> plugin.canSupport(item) }
        if (matchingPlugins.isEmpty()) {
            return false
        }

        // Set iteration order decides which plugin wins when canSupport rules overlap; the
        // warning's uniqueId is the sale status and street address for items, or toString for IDs.
        if (matchingPlugins.size > 1) {
            // Multiple plugins support this item. This is unexpected.
            val uniqueId = if (item is MappableItem) {
                "${item.saleStatusForHDP.name}|${item.streetAddress}"
            } else {
                item.toString()
            }
            hdpTelemetryUseCase.logNativeHdpWarning(
                message = "Multiple plugins support this item. This is unexpected.",
                uniqueId = uniqueId,
            )
        }

        val plugin = matchingPlugins.first()
        hdpVariantPlugin = plugin
        // Visual refresh plugins get the newer brand and all others Legacy; the value is set
        // before fetchDetails is awaited.
        _themeBrand.value =
            if (plugin.isVisualRefreshEnabled) {
                ConstellationThemeBrand.Zillow
            } else {
                ConstellationThemeBrand.Legacy
            }
        val hdpVariant = plugin.hdpVariant
        // Tags are set here and again on success in handleLoadResult, and removed in onHdpClosed.
        hdpErrorReporterUseCase.setVariantTag(hdpVariant = hdpVariant)
        hdpErrorReporterUseCase.setMapRendererTag()
        // Queued as an event state rather than logged directly; handleTelemetryEventState is where
        // an HdpOpened event reaches onHdpOpened with an Activity.
        if (isInitialLoad) {
            hdpEventSharedDataFlows.addHdpViewModelEventState(HdpTelemetryEventState(HdpTelemetryEventType.HdpOpened))
        }
        val loadResult =
            plugin.fetchDetails(
                scope = viewModelScope,
                item = item,
                ssid = savedStateHandle.get<String>("extra-ssid"),
                overriddenWebViewUrl = savedStateHandle.get<String>("extra-webview-url"),
                deepLinkUrl = savedStateHandle.get<Uri>("extra-deep-link-uri")?.let { uri ->
                    uri.toString()
                },
                isInitialLoad = isInitialLoad,
            )

        handleLoadResult(loadResult)
        return true
    }

    /**
     * Logs the open lifecycle event, then bumps and reports the first view tracker matching the
     * variant (none when no plugin is set), marks the open as logged for onHdpClosed, and finally
     * tracks the open by sale or rent type.
     */
    private fun onHdpOpened(activity: Activity) {
        val hdpVariant = hdpVariantPlugin?.hdpVariant

        hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
            eventName = "HDPLifecycle.hdpOpened",
            hdpSourceData = hdpSourceData,
            hdpVariant = hdpVariant,
        )

        hdpVariant?.let {
            viewTrackers.firstOrNull { it.isForHdpVariant(hdpVariant) }?.run {
                incrementCount()
                sendAnalyticsEvent()
            }
        }

        hasAlreadyLoggedHdpOpenedTelemetryEvent = true
        trackApptentiveOpen(activity)
    }

    /**
     * Checks run in order: a school ID redirects to school details before any owner check, then
     * owner redirection, and only then the item plugins; when no item plugin matches, the no-data
     * snackbar is shown.
     */
    private suspend fun handleHdpSuccessResponse(
        mappableItemResult: HdpFetchResponse.Success<out MappableItem>,
        mappableItem: MappableItemID,
        isInitialLoad: Boolean,
    ) {
        if (mappableItem is SchoolMapItemId) {
            handleLoadResult(HdpLoadResult.RedirectToSchoolDetailsPage)
            return
        }

        if (ownerDashboardRedirectionUseCase.shouldRedirectToOwnerView(mappableItemResult.data, hdpSourceData)) {
            handleLoadResult(HdpLoadResult.RedirectToOwnerView)
            return
        }

        if (!loadFirstHdpVariantPlugin(mappableItemResult.data, hdpVariantPluginsWithItems, isInitialLoad)) {
            showLoadFailureSnackbar(R.string.home_details_error_no_data)
        }
    }

    /**
     * Turns a plugin or redirect outcome into side effects only and leaves the view state alone,
     * since that comes from the property flow.
     */
    private fun handleLoadResult(hdpLoadResult: HdpLoadResult) {
        val hdpVariant: HdpVariant? = hdpVariantPlugin?.hdpVariant

        when (hdpLoadResult) {
            is HdpLoadResult.Success -> {
                hdpVariant?.let { hdpErrorReporterUseCase.setVariantTag(hdpVariant = hdpVariant) }
                // A successful load may still carry partial error text, shown as a warning
                // snackbar with no navigation.
                hdpLoadResult.partialErrorText?.let { errorText ->
                    showWarningSnackbar(errorText)
                }

                hdpErrorReporterUseCase.setMapRendererTag()
            }
            is HdpLoadResult.Failure -> {
                showLoadFailureSnackbar(hdpLoadResult.errorText)
            }
            is HdpLoadResult.RedirectToOwnerView -> {
                // The owner redirect needs the cached item; if the repository holds none, the
                // screen simply goes back.
                mappableItemRepository.mappableItem?.let { mappableItem ->
                    addNavigationState(LaunchOwnerDashboardActivity(mappableItem))
                } ?: run {
                    addNavigationState(GoBack)
                }
            }
            is HdpLoadResult.RedirectToSchoolDetailsPage -> {
                addNavigationState(LaunchMappableItemDetailsPage())
            }
            is HdpLoadResult.RedirectBack -> {
                addNavigationState(GoBack)
            }
        }
    }

    fun consumeHdpViewModelEventState(hdpViewModelEventState: HdpViewModelEventState) {
        hdpEventSharedDataFlows.consumeHdpViewModelEventState(hdpViewModelEventState)
    }

    private fun addNavigationState(navigationState: HdpNavigationState) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(navigationState)
    }

    /**
     * Used for hard failures; both the Retry-labelled action and dismissal queue GoBack, so
     * neither path reloads from here.
     */
    fun showLoadFailureSnackbar(@StringRes messageResId: Int) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(
            HdpSnackbarEventState(
                snackbarMessage = HdpSnackbarMessageType.StringResMessage(messageResId),
                snackbarType = SnackbarType.CRITICAL,
                actionLabelResId = com.galvedex.android.hdpentry.impl.R.string.retry,
                onActionClick = { addNavigationState(GoBack) },
                onSnackbarDismissed = { addNavigationState(GoBack) },
            ),
        )
    }

    /**
     * Informational snackbar whose action opens the conversation for the given ID through the
     * passed Activity; no snackbar type is set, so the event's default applies.
     */
    fun showZSSConfirmationSnackbar(conversationId: String, activity: Activity) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(
            HdpSnackbarEventState(
                snackbarMessage = HdpSnackbarMessageType.StringResMessage(
                    com.galvedex.android.zim.share.sheet.R.string.zim_share_sheet_snackbar_confirmation_message,
                ),
                actionLabelResId = com.galvedex.android.zim.share.sheet.R.string.zim_share_sheet_snackbar_confirmation_action_text,
                onActionClick = { zssRedirectToConversationAction.redirectToConversation(conversationId, activity) },
            ),
        )
    }

    private fun showWarningSnackbar(@StringRes messageResId: Int) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(
            HdpSnackbarEventState(
                snackbarMessage = HdpSnackbarMessageType.StringResMessage(messageResId),
                snackbarType = SnackbarType.WARNING,
            ),
        )
    }

    /**
     * Null means no change, so status and UI stay as they are. True queues a saved snackbar chosen
     * by multiplayer membership; false records the unsave and, for multiplayer team users, opens
     * the save-homes sheet directly.
     */
    internal suspend fun handleSavedStatusUpdate(isSaved: Boolean?) {
        isSaved?.let { saveStatus = isSaved }
        when (isSaved) {
            true -> {
                val isMultiplayer = homeTrackerSaveHomesInterface.isUserInMultiplayerTeam()

                val snackbarEvent = if (isMultiplayer) {
                    showMultiplayerSnackbar()
                } else {
                    showDefaultSnackbar()
                }
                hdpEventSharedDataFlows.addHdpViewModelEventState(hdpViewModelEventState = snackbarEvent)
                this.saveStatus = true
            }

            false -> {
                this.saveStatus = false
                if (homeTrackerSaveHomesInterface.isUserInMultiplayerTeam()) {
                    showSaveHomesBottomSheet()
                }
            }

            null -> Unit
        }
    }

    /**
     * Its action reopens the save-homes sheet instead of navigating away.
     */
    private fun showMultiplayerSnackbar(): HdpSnackbarEventState {
        return HdpSnackbarEventState(
            snackbarMessage = HdpSnackbarMessageType.StringResMessage(
                com.galvedex.android.hdpentry.impl.R.string.saved_homes_multiplayer_snackbar_title,
            ),
            actionLabelResId = com.galvedex.android.hdpentry.impl.R.string.saved_homes_multiplayer_snackbar_action,
            onActionClick = {
                showSaveHomesBottomSheet()
            },
        )
    }

    fun showSaveHomesBottomSheet() {
        _showSaveHomesBottomSheet.value = true
    }

    fun hideSaveHomesBottomSheet() {
        _showSaveHomesBottomSheet.value = false
    }

    /**
     * The for-rent BDP variant gets its own title; any other variant, or no property yet, uses the
     * generic saved-homes title. The action navigates to saved homes.
     */
    private fun showDefaultSnackbar(): HdpSnackbarEventState {
        val titleRes = if (hdpRepository.propertyDomain?.hdpVariant == HdpVariant.ForRentBDP) {
            com.galvedex.android.hdpentry.impl.R.string.bdp_saved_snackbar_title
        } else {
            com.galvedex.android.hdpentry.impl.R.string.saved_homes_snackbar_title
        }

        return HdpSnackbarEventState(
            snackbarMessage = HdpSnackbarMessageType.StringResMessage(titleRes),
            actionLabelResId = com.galvedex.android.hdpentry.impl.R.string.saved_homes_snackbar_action,
            onActionClick = {
                addNavigationState(LaunchSavedHomes)
            },
        )
    }

    /**
     * Hands the stored deep-link Uri to the repository; without that extra nothing is called.
     */
    internal fun setDeepLinkRoute() {
        savedStateHandle.get<Uri>("extra-deep-link-uri")?.let {
            deepLinkRepository.setDeepLinkRoute(it)
        }
    }

    /**
     * Releases the favorite and hidden-home managers when the ViewModel is cleared.
     */
    override fun onCleared() {
        favoriteStateManager.onCleared()
        hideHomeManager.onCleared()
    }

    /**
     * Each distinct event is logged once per ViewModel: the early return skips events already seen
     * and the add at the end records new ones. Most branches pass the source data, the
     * repository's current variant and the backgrounded flag; HdpOpened and HdpClosed also need
     * the Activity for open and close tracking.
     */
    fun handleTelemetryEventState(telemetryEventState: HdpTelemetryEventState, activity: Activity) {
        if (telemetryEventState.eventType in loggedTelemetryEvents) return

        when (val eventType = telemetryEventState.eventType) {
            is HdpTelemetryEventType.FirstContentLoaded -> {
                hdpTelemetryUseCase.logTimeToFirstUiLoad(
                    hdpSourceData = hdpSourceData,
                    hdpVariant = hdpRepository.propertyDomain?.hdpVariant,
                    wasActivityBackgrounded = hasBeenBackgrounded,
                )
            }
            is HdpTelemetryEventType.MainContentLoaded -> {
                hdpTelemetryUseCase.logTimeToFullUiLoad(
                    hdpSourceData = hdpSourceData,
                    hdpVariant = hdpRepository.propertyDomain?.hdpVariant,
                    wasActivityBackgrounded = hasBeenBackgrounded,
                )
            }
            is HdpTelemetryEventType.HdpOpened -> {
                onHdpOpened(activity)
            }
            is HdpTelemetryEventType.HdpClosed -> {
                onHdpClosed(activity)
            }
            is HdpTelemetryEventType.WebViewLoaded -> {
                hdpTelemetryUseCase.logWebViewLoaded(
                    hdpSourceData = hdpSourceData,
                    hdpVariant = hdpRepository.propertyDomain?.hdpVariant,
                    wasSuccessful = eventType.isSuccessful,
                    wasActivityBackgrounded = hasBeenBackgrounded,
                    statusCode = eventType.statusCode,
                )
            }
            is HdpTelemetryEventType.SecondImageLoaded -> {
                hdpTelemetryUseCase.logSecondImageLoaded(
                    hdpSourceData = hdpSourceData,
                    hdpVariant = hdpRepository.propertyDomain?.hdpVariant,
                    wasActivityBackgrounded = hasBeenBackgrounded,
                )
            }
            is HdpTelemetryEventType.FirstImageLoaded -> {
                hdpTelemetryUseCase.logFirstImageLoaded(
                    hdpSourceData = hdpSourceData,
                    hdpVariant = hdpRepository.propertyDomain?.hdpVariant,
                    wasActivityBackgrounded = hasBeenBackgrounded,
                )
            }
            HdpTelemetryEventType.CtaBottomSheetDismissed -> {
                hdpTelemetryUseCase.logCtaBottomSheetDismissed(
                    hdpSourceData = hdpSourceData,
                    hdpVariant = hdpRepository.propertyDomain?.hdpVariant,
                    wasActivityBackgrounded = hasBeenBackgrounded,
                )
            }
            HdpTelemetryEventType.CtaBottomSheetLoaded -> {
                hdpTelemetryUseCase.logCtaBottomSheetImpression(
                    hdpSourceData = hdpSourceData,
                    hdpVariant = hdpRepository.propertyDomain?.hdpVariant,
                    wasActivityBackgrounded = hasBeenBackgrounded,
                )
            }
            is HdpTelemetryEventType.CtaButtonClicked -> {
                hdpTelemetryUseCase.logCtaButtonClicked(
                    hdpSourceData = hdpSourceData,
                    hdpVariant = hdpRepository.propertyDomain?.hdpVariant,
                    label = eventType.label,
                    wasActivityBackgrounded = hasBeenBackgrounded,
                )
            }
            is HdpTelemetryEventType.CtaProviderButtonsDisplayed -> {
                // Both CTA display events log through the same call and differ only in the
                // ctaVariant string.
                hdpTelemetryUseCase.logCtaButtonsLoaded(
                    hdpSourceData = hdpSourceData,
                    hdpVariant = hdpRepository.propertyDomain?.hdpVariant,
                    ctaVariant = "CtaProvider",
                    wasActivityBackgrounded = hasBeenBackgrounded,
                )
            }
            is HdpTelemetryEventType.StickyCtaButtonsDisplayed -> {
                hdpTelemetryUseCase.logCtaButtonsLoaded(
                    hdpSourceData = hdpSourceData,
                    hdpVariant = hdpRepository.propertyDomain?.hdpVariant,
                    ctaVariant = "CtaButtonBar",
                    wasActivityBackgrounded = hasBeenBackgrounded,
                )
            }
            is HdpTelemetryEventType.FinanceBannerLoaded -> {
                hdpTelemetryUseCase.logFinanceBannerLoaded(
                    hdpSourceData = hdpSourceData,
                    hdpVariant = hdpRepository.propertyDomain?.hdpVariant,
                    wasActivityBackgrounded = hasBeenBackgrounded,
                )
            }
            is HdpTelemetryEventType.DataChipLoaded -> {
                hdpTelemetryUseCase.logDataChipLoaded(
                    hdpSourceData = hdpSourceData,
                    hdpVariant = hdpRepository.propertyDomain?.hdpVariant,
                    wasActivityBackgrounded = hasBeenBackgrounded,
                )
            }
        }
        // Recorded after logging, so if a log call throws, the event stays unrecorded and a later
        // equal event is handled again.
        loggedTelemetryEvents.add(telemetryEventState.eventType)
    }

    /**
     * Always clears the variant and map renderer tags and tracks the close, but logs the closed
     * lifecycle event only after an open was logged.
     */
    private fun onHdpClosed(activity: Activity) {
        if (hasAlreadyLoggedHdpOpenedTelemetryEvent) {
            hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                eventName = "HDPLifecycle.hdpClosed",
                hdpSourceData = hdpSourceData,
                hdpVariant = hdpRepository.propertyDomain?.hdpVariant,
            )
        }
        hdpErrorReporterUseCase.removeVariantTag()
        hdpErrorReporterUseCase.removeMapRendererTag()
        trackApptentiveClose(activity)
    }

    /**
     * Breadcrumbs from this and the next UI callback record for the error reporter which screen
     * stage was displayed.
     */
    fun onHdpLoadingScreenDisplay() {
        hdpErrorReporterUseCase.addLoadingScreenBreadcrumb()
    }

    fun onHdpVariantScreenLayoutDisplay(hdpLayoutType: HdpLayoutType) {
        hdpErrorReporterUseCase.addVariantScreenLayoutBreadcrumb(hdpLayoutType = hdpLayoutType)
    }

    /**
     * Any pause, however short, marks the session as backgrounded for all later timing logs.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        hasBeenBackgrounded = true
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Clears the flag before launching, so only the first resume after a share queues the push
        // opt-in prompt.
        if (isSharingInProgress) {
            isSharingInProgress = false
            viewModelScope.launch {
                addNavigationState(ShowPushOptInPrompt)
            }
        }
    }

    /**
     * Uses the repository's current property variant; for-sale variants, showcase included, and
     * the for-rent HDP variant are tracked, and others are skipped.
     */
    private fun trackApptentiveClose(activity: Activity) {
        val hdpVariant: HdpVariant? = hdpRepository.propertyDomain?.hdpVariant
        if (isForSaleVariantIncludingShowcase(hdpVariant)) {
            hdpAnalyticsUseCase.trackApptentiveHdpClosedForSale(activity)
        } else if (hdpVariant == HdpVariant.ForRentHDP) {
            hdpAnalyticsUseCase.trackApptentiveHdpClosedForRent(activity)
        }
    }

    /**
     * Reads the chosen plugin's variant; for-sale homes are split further by the isFSBO flag on
     * the cached home item, with null counting as not FSBO.
     */
    private fun trackApptentiveOpen(activity: Activity) {
        val hdpVariant: HdpVariant? = hdpVariantPlugin?.hdpVariant
        if (isForSaleVariantIncludingShowcase(hdpVariant)) {
            if (mappableItemRepository.homeMapItem?.home?.isFSBO == true) {
                hdpAnalyticsUseCase.trackApptentiveHdpOpenFSBO(activity)
            } else {
                hdpAnalyticsUseCase.trackApptentiveHdpOpenForSale(activity)
            }
        } else if (hdpVariant == HdpVariant.ForRentHDP) {
            hdpAnalyticsUseCase.trackApptentiveHdpOpenForRent(activity)
        }
    }

    /**
     * Bound into AppScope; it holds every dependency except SavedStateHandle, which is created per
     * instance from the creation extras, and it returns this ViewModel cast to T whatever
     * modelClass asks for.
     */
    @ContributesBinding(scope = AppScope::class)
    class FactoryImpl @Inject constructor(
        private val hdpRepository: HdpRepository,
        private val mappableItemRepository: MappableItemRepository,
        private val favoriteStateManager: FavoriteStateManager,
        private val hideHomeManager: HideHomeManager,
        private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
        private val hdpVariantPluginsWithIds: Set<@JvmSuppressWildcards HdpVariantPlugin<MappableItemID>>,
        private val hdpVariantPluginsWithItems: Set<@JvmSuppressWildcards HdpVariantPlugin<MappableItem>>,
        private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
        private val hdpTelemetryUseCase: HdpTelemetryUseCase,
        private val hdpErrorReporterUseCase: HdpErrorReporterUseCase,
        private val ownerDashboardRedirectionUseCase: OwnerDashboardRedirectionUseCase,
        private val viewTrackers: Set<@JvmSuppressWildcards RentalDetailPageViewTracker>,
        private val zssRedirectToConversationAction: ZSSRedirectToConversationAction,
        private val deepLinkRepository: HdpDeepLinkRepository,
        private val loginStateRepository: LoginStateRepository,
        private val homeTrackerSaveHomesInterface: HomeTrackerSaveHomesInterface,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            return HdpComposeViewModel(
                savedStateHandle = extras.createSavedStateHandle(),
                hdpRepository = hdpRepository,
                mappableItemRepository = mappableItemRepository,
                favoriteStateManager = favoriteStateManager,
                hideHomeManager = hideHomeManager,
                hdpEventSharedDataFlows = hdpEventSharedDataFlows,
                hdpVariantPluginsWithIds = hdpVariantPluginsWithIds,
                hdpVariantPluginsWithItems = hdpVariantPluginsWithItems,
                hdpAnalyticsUseCase = hdpAnalyticsUseCase,
                hdpTelemetryUseCase = hdpTelemetryUseCase,
                hdpErrorReporterUseCase = hdpErrorReporterUseCase,
                ownerDashboardRedirectionUseCase = ownerDashboardRedirectionUseCase,
                viewTrackers = viewTrackers,
                zssRedirectToConversationAction = zssRedirectToConversationAction,
                deepLinkRepository = deepLinkRepository,
                loginStateRepository = loginStateRepository,
                homeTrackerSaveHomesInterface = homeTrackerSaveHomesInterface,
            ) as T
        }
    }
}
