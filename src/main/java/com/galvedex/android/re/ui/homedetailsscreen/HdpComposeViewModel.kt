/*
 * Drives the home details screen: on creation it loads the item whose id is in the saved state,
 * picking a details fetcher first by id and then by the fetched item, and it turns the first
 * non-null property domain from the repository into the screen's view state. Load outcomes,
 * snackbars, navigation requests and telemetry requests are all pushed as event states into the
 * shared event flows, and the UI hands them back through consumeHdpViewModelEventState. Telemetry
 * events are handled at most once per event type. Login-state emissions run queued operations and
 * then trigger a reload.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Activity
import android.net.Uri

import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.error.reporting.HdpErrorReporterUseCase
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.isForSaleVariantIncludingShowcase
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.event.ReloadHdp
import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarMessageType
import com.galvedex.android.hiddenhomes.HideHomeManager
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.telemetry.usecase.HdpTelemetryUseCase
import com.galvedex.android.hdp.telemetryevents.HdpTelemetryEventState
import com.galvedex.android.hdp.telemetryevents.HdpTelemetryEventType
import com.galvedex.android.hdpentry.HdpVariantConverter
import com.galvedex.android.hdpentry.usecase.HdpSupportedVariantsUseCase
import com.galvedex.android.re.ui.compose.hdp.state.HdpViewState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.GoBack
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchSavedHomes
import com.galvedex.android.re.ui.compose.hdp.state.navigation.RedirectToLegacyHdp
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowPushOptInPrompt
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.re.ui.homedetailsscreen.repository.LoginStateRepository
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult
import com.galvedex.android.re.ui.pub.R
import com.galvedex.android.re.ui.R as ReUiR
import com.galvedex.android.rentals.analytics.RentalDetailPageViewTracker
import com.galvedex.android.screen.content.state.builder.HdpScreenContentStateBuilder
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.zim.share.sheet.R as ZimShareSheetR
import com.galvedex.android.zim.share.sheet.util.ZSSRedirectToConversationAction

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HdpComposeViewModel constructor(
    private val savedStateHandle: SavedStateHandle,
    val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    val hdpEventSharedDataFlows: HdpEventSharedDataFlowsImpl,
    val hdpScreenProviders: Map<Class<out HdpLayoutType>, @JvmSuppressWildcards HdpScreenProvider>,
    private val hdpVariantConverter: HdpVariantConverter,
    private val hdpScreenContentStateBuilder: HdpScreenContentStateBuilder,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val hdpTelemetryUseCase: HdpTelemetryUseCase,
    private val hdpErrorReporterUseCase: HdpErrorReporterUseCase,
    private val hdpSupportedVariantsUseCase: HdpSupportedVariantsUseCase,
    private val detailFetchers: Set<@JvmSuppressWildcards HdpDetailsFetcher>,
    private val viewTrackers: Set<@JvmSuppressWildcards RentalDetailPageViewTracker>,
    private val zssRedirectToConversationAction: ZSSRedirectToConversationAction,
    loginStateRepository: LoginStateRepository
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Set to true by onHdpOpened; onHdpClosed logs its lifecycle event only when this is true, so
     * a close is never logged without an earlier open.
     */
    private var hasAlreadyLoggedHdpOpenedTelemetryEvent = false
    /**
     * Set by the first onPause and never reset here, so it stays true for the rest of this
     * ViewModel's life; every telemetry log call receives it as an argument.
     */
    private var hasBeenBackgrounded = false
    /**
     * Re-read from the saved state at the start of every loadHdp, so it is null until the first
     * load runs and reflects the latest saved value afterwards.
     */
    private var hdpSourceData: DetailsContextLauncher.HdpSourceData? = null

    var isShared: Boolean = false
    /**
     * Set from outside; onResume consumes it once, clearing it and emitting ShowPushOptInPrompt,
     * so a single share produces one prompt.
     */
    var isSharingInProgress: Boolean = false
    var showActionButtons: Boolean = false

    var mappableItemIdUpdateSrp: MappableItemID? = null
    /**
     * Event types already handled by handleTelemetryEventState; a later event whose type equals an
     * entry here is dropped before any logging.
     */
    private val loggedTelemetryEvents = mutableSetOf<HdpTelemetryEventType>()
    /**
     * Read live from the repository on every access and not cached, so telemetry and snackbar
     * choices always see the latest domain.
     */
    internal val propertyDomain: PropertyDomain?
        get() = hdpRepository.propertyDomain

    val mappableItem: MappableItem?
        get() = mappableItemRepository.getMappableItem()

    /**
     * Starts as Loading and is switched to Result only by the collector in init; nothing in this
     * class sets it back.
     */
    internal val mutableHdpViewState: MutableStateFlow<HdpViewState> = MutableStateFlow(HdpViewState.Loading)

    val hdpViewState: StateFlow<HdpViewState> = mutableHdpViewState.asStateFlow()

    /**
     * Upstream is collected only while subscribed, and the collector in init subscribes for the
     * ViewModel's lifetime; the initial null is filtered out there.
     */
    private val loggedInStateFlow = loginStateRepository
        .loginStateFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Assigned from launch and cancelled from inside its own collector, so only the first non-null
     * property domain builds the view state.
     */
    internal lateinit var initHdpJob: Job

    init {
        initHdpJob = viewModelScope.launch {
            // Null domains are skipped; the first non-null one is built into a Result and the
            // collection then stops, so later domain changes do not rebuild the state.
            hdpRepository.observePropertyDomain().collect { domain ->
                domain?.let {
                    mutableHdpViewState.value = HdpViewState.Result(hdpScreenContentStateBuilder.build(domain))
                    initHdpJob.cancel()
                }
            }
        }

        viewModelScope.launch {
            // Each favorite update goes to handleSavedStatusUpdate, which caches it and may emit a
            // saved snackbar.
            favoriteStateManager.subscribeToFavoriteUpdates().collect(::handleSavedStatusUpdate)
        }

        viewModelScope.launch {
            // The only load with isInitialLoad true, which is what allows the HdpOpened telemetry
            // event to be emitted.
            loadHdp(isInitialLoad = true)
        }

        viewModelScope.launch {
            // Every non-null emission, including the first one, triggers a reload with
            // isInitialLoad false, in addition to the initial load above.
            loggedInStateFlow
                .filterNotNull().collect {
                    // When the first value of the triple is true, the second is treated as a
                    // queue: operations are polled and invoked one by one until it is empty,
                    // before the reload runs.
                    it.takeIf { it.first }?.let { triple ->
                        while (!triple.second.isNullOrEmpty()) {
                            triple.second?.poll()?.let { savedOperation ->
                                savedOperation.invoke()
                            }
                        }
                    }

                    // We always call reloadHdp(), even if user isn't logged in.
                    reloadHdp()
                }
        }
    }

    /**
     * Same path as the initial load but with isInitialLoad false, so HdpOpened is not emitted
     * again.
     */
    suspend fun reloadHdp() {
        loadHdp(isInitialLoad = false)
    }

    /**
     * Does not load anything itself; it only emits a ReloadHdp event for the event consumer to act
     * on.
     */
    fun refreshHdp() {
        hdpEventSharedDataFlows.addHdpViewModelEventState(ReloadHdp())
    }

    /**
     * Order: source data, id, id-based fetcher, item fetch, variant tags, support check, HdpOpened
     * event, item-based fetcher. Each failure step shows the critical snackbar and returns.
     */
    private suspend fun loadHdp(isInitialLoad: Boolean) {
        hdpSourceData = savedStateHandle.get<DetailsContextLauncher.HdpSourceData>("extra-hdp-source-data")

        val id: MappableItemID? = savedStateHandle.get<MappableItemID>("MAPPABLE_ID")
        // Without an id nothing can be fetched, so the failure is logged and the critical snackbar
        // ends the load.
        if (id == null) {
            hdpTelemetryUseCase.logNativeHdpFailure("Mappable id is null")
            showLoadFailureSnackbar(R.string.home_details_error_no_data)
            return
        }

        // The first fetcher that accepts the id wins; if none does, or it returns null, the load
        // falls through to the item fetch below.
        val fetcher = detailFetchers.firstOrNull { it.canFetchWithId(id) }
        if (fetcher != null) {
            val idResult = fetcher.fetchWithId(viewModelScope, id, isInitialLoad)
            if (idResult != null) {
                handleLoadResult(idResult)
                return
            }
        }

        val result = mappableItemRepository.fetchMappableItem(id)
        // The result is nullable; on null the null branch does nothing, so no snackbar is shown
        // and the view state stays as it was.
        when (result) {
            is HdpFetchResponse.Error -> {
                // The failure breadcrumb is added only when the id is a HomeMapItemId; other id
                // types are just logged.
                val homeMapItemId = id as? HomeMapItemId
                homeMapItemId?.let { hdpErrorReporterUseCase.addFetchMappableItemFailureBreadcrumb(it) }

                hdpTelemetryUseCase.logNativeHdpFailure("Error on fetchMappableItem: ${result.exception.message}")
                showLoadFailureSnackbar(R.string.home_details_error_no_data)
            }
            is HdpFetchResponse.Success -> {
                // Tags are set before the support check, so they are in place even when the load
                // is redirected.
                hdpVariantConverter.getFromMappableItem(result.data)?.also {
                    hdpErrorReporterUseCase.setVariantTag(it)
                }
                hdpErrorReporterUseCase.setMapRendererTag()

                // An unsupported variant for this source ends the load with a redirect to the
                // legacy screen; no fetcher runs and no HdpOpened event is emitted.
                if (!hdpSupportedVariantsUseCase.isVariantSupported(result.data, hdpSourceData)) {
                    handleLoadResult(HdpLoadResult.RedirectToLegacy)
                    return
                }

                // Emitted only on the initial load and only after the support check, so reloads
                // and redirects never count as an open.
                if (isInitialLoad) {
                    hdpEventSharedDataFlows.addHdpViewModelEventState(
                        HdpTelemetryEventState(
                            HdpTelemetryEventType.HdpOpened
                        )
                    )
                }

                // Picks the first fetcher that accepts the fetched item and passes it the optional
                // ssid, web view URL and deep link from the saved state, each null when absent.
                detailFetchers.firstOrNull { it.canFetchWithItem(result.data) }?.let {
                    val ssid = savedStateHandle.get<String>("extra-ssid")
                    val webViewUrl = savedStateHandle.get<String>("extra-webview-url")
                    val deeplinkUrl = savedStateHandle.get<Uri>("extra-deep-link-uri")?.toString()
                    val mappableItemResult = it.fetchWithItem(
                        viewModelScope,
                        result.data,
                        ssid,
                        webViewUrl,
                        deeplinkUrl,
                        isInitialLoad
                    )
                    handleLoadResult(mappableItemResult)
                } ?: run {
                    // No fetcher accepts the item: the id's class name is logged with the failure
                    // and the critical snackbar is shown.
                    hdpTelemetryUseCase.logNativeHdpFailure(
                        "Error on fetcher resolution",
                        id::class.java.name
                    )
                    showLoadFailureSnackbar(R.string.home_details_error_no_data)
                }
            }
            null -> {}
        }
    }

    /**
     * The variant comes from the repository's current item at call time, not from the result, so
     * it is null when no item has been stored.
     */
    private fun handleLoadResult(result: HdpLoadResult) {
        val mappableItem = mappableItemRepository.getMappableItem()
        val variant = mappableItem?.let {
            hdpVariantConverter.getFromMappableItem(mappableItem)
        }
        when (result) {
            is HdpLoadResult.Failure -> {
                showLoadFailureSnackbar(result.errorText)
            }
            HdpLoadResult.RedirectToLegacy -> {
                variant?.also { hdpErrorReporterUseCase.addRedirectToLegacyBreadcrumb(it) }
                addNavigationState(RedirectToLegacyHdp)
            }
            is HdpLoadResult.Success -> {
                variant?.also { hdpErrorReporterUseCase.setVariantTag(it) }
                // A success can still carry a partial error, shown as a non-blocking warning
                // snackbar.
                result.partialErrorText?.let { showWarningSnackbar(it) }
                hdpErrorReporterUseCase.setMapRendererTag()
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
     * Both choosing the action and dismissing the snackbar emit GoBack, so this snackbar always
     * leaves the screen.
     */
    fun showLoadFailureSnackbar(@StringRes messageResId: Int) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(
            HdpSnackbarEventState(
                messageType = HdpSnackbarMessageType.StringResMessage(messageResId),
                snackbarType = SnackbarType.CRITICAL,
                actionTextRes = ReUiR.string.retry,
                onActionPerformed = {
                    addNavigationState(GoBack)
                },
                onDismissed = {
                    addNavigationState(GoBack)
                }
            )
        )
    }

    /**
     * Uses the default snackbar type; the action opens the conversation with the given id through
     * the passed activity.
     */
    fun showZSSConfirmationSnackbar(conversationId: String, activity: Activity) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(
            HdpSnackbarEventState(
                messageType = HdpSnackbarMessageType.StringResMessage(
                    ZimShareSheetR.string.zim_share_sheet_snackbar_confirmation_message
                ),
                actionTextRes = ZimShareSheetR.string.zim_share_sheet_snackbar_confirmation_action_text,
                onActionPerformed = {
                    zssRedirectToConversationAction.redirectToConversation(conversationId, activity)
                }
            )
        )
    }

    private fun showWarningSnackbar(@StringRes messageResId: Int) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(
            HdpSnackbarEventState(
                messageType = HdpSnackbarMessageType.StringResMessage(messageResId),
                snackbarType = SnackbarType.WARNING,
            )
        )
    }

    private fun onHdpOpened(activity: Activity) {
        // Prefers the loaded domain's variant and falls back to the variant derived from the home
        // map item, which may be all that exists before the domain arrives.
        val hdpVariant = propertyDomain?.hdpVariant
            ?: mappableItemRepository.getHomeMapItem()?.let { hdpVariantConverter.getFromMappableItem(it) }
        hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
            "HDPLifecycle.hdpOpened",
            hdpSourceData,
            hdpVariant
        )

        // Only the first tracker matching the variant is used: its count is incremented before its
        // event is sent.
        hdpVariant?.also { variant ->
            viewTrackers.find { it.isForHdpVariant(variant) }?.also { viewTracker ->
                viewTracker.incrementCount()
                viewTracker.sendAnalyticsEvent()
            }
        }
        hasAlreadyLoggedHdpOpenedTelemetryEvent = true

        trackApptentiveOpen(activity)
    }

    /**
     * Null until the first non-null favorite update; read through getSaveStatus.
     */
    private var saveStatus: Boolean? = null

    private fun handleSavedStatusUpdate(
        dataFlowResult: Boolean?,
    ) {
        // Null updates leave the cached status unchanged and show nothing.
        dataFlowResult?.let { saveStatus = dataFlowResult }
        if (dataFlowResult == true) {
            // For example, a ForRentBDP domain gets the BDP saved title; any other variant, or no
            // domain yet, gets the generic saved-homes title.
            val messageString = if (propertyDomain?.hdpVariant == HdpVariant.ForRentBDP) {
                ReUiR.string.bdp_saved_snackbar_title
            } else {
                ReUiR.string.saved_homes_snackbar_title
            }
            hdpEventSharedDataFlows.addHdpViewModelEventState(
                HdpSnackbarEventState(
                    messageType = HdpSnackbarMessageType.StringResMessage(messageString),
                    actionTextRes = ReUiR.string.saved_homes_snackbar_action,
                    onActionPerformed = {
                        addNavigationState(LaunchSavedHomes)
                    }
                )
            )
            saveStatus = true
        } else if (dataFlowResult == false) {
            // An unsave updates the status silently; only saving shows a snackbar.
            saveStatus = false
        }
    }

    fun getSaveStatus(): Boolean? = saveStatus

    /**
     * Releases the favorite and hide-home managers together with this ViewModel.
     */
    override fun onCleared() {
        favoriteStateManager.onCleared()
        hideHomeManager.onCleared()
    }

    fun handleTelemetryEventState(
        telemetryEventState: HdpTelemetryEventState,
        activity: Activity
    ) {
        // Once a type has been handled, repeats are ignored; this check runs before any branch, so
        // HdpOpened and HdpClosed also run at most once.
        if (loggedTelemetryEvents.contains(telemetryEventState.eventType)) {
            return
        }

        // Every logging branch passes the source data, the current variant and the backgrounded
        // flag; the open and close branches delegate to their handlers with the activity.
        when (val event = telemetryEventState.eventType) {
            is HdpTelemetryEventType.DataChipLoaded -> hdpTelemetryUseCase.logDataChipLoaded(
                hdpSourceData,
                propertyDomain?.hdpVariant,
                hasBeenBackgrounded
            )

            is HdpTelemetryEventType.FinanceBannerLoaded -> hdpTelemetryUseCase.logFinanceBannerLoaded(
                hdpSourceData,
                propertyDomain?.hdpVariant,
                hasBeenBackgrounded
            )

            is HdpTelemetryEventType.StickyCtaButtonsDisplayed -> hdpTelemetryUseCase.logCtaButtonsLoaded(
                hdpSourceData,
                propertyDomain?.hdpVariant,
                "CtaButtonBar",
                hasBeenBackgrounded
            )

            is HdpTelemetryEventType.CtaProviderButtonsDisplayed -> hdpTelemetryUseCase.logCtaButtonsLoaded(
                hdpSourceData,
                propertyDomain?.hdpVariant,
                "CtaProvider",
                hasBeenBackgrounded
            )

            is HdpTelemetryEventType.CtaButtonClicked -> hdpTelemetryUseCase.logCtaButtonClicked(
                hdpSourceData,
                propertyDomain?.hdpVariant,
                event.label,
                hasBeenBackgrounded
            )

            // These two types are matched by equality rather than by type check, unlike the other
            // branches.
            HdpTelemetryEventType.CtaBottomSheetLoaded -> hdpTelemetryUseCase.logCtaBottomSheetImpression(
                hdpSourceData,
                propertyDomain?.hdpVariant,
                hasBeenBackgrounded
            )

            HdpTelemetryEventType.CtaBottomSheetDismissed -> hdpTelemetryUseCase.logCtaBottomSheetDismissed(
                hdpSourceData,
                propertyDomain?.hdpVariant,
                hasBeenBackgrounded
            )

            is HdpTelemetryEventType.FirstImageLoaded -> hdpTelemetryUseCase.logFirstImageLoaded(
                hdpSourceData,
                propertyDomain?.hdpVariant,
                hasBeenBackgrounded
            )

            is HdpTelemetryEventType.SecondImageLoaded -> hdpTelemetryUseCase.logSecondImageLoaded(
                hdpSourceData,
                propertyDomain?.hdpVariant,
                hasBeenBackgrounded
            )

            is HdpTelemetryEventType.WebViewLoaded -> hdpTelemetryUseCase.logWebViewLoaded(
                hdpSourceData,
                propertyDomain?.hdpVariant,
                event.isSuccessful,
                hasBeenBackgrounded,
                event.statusCode
            )

            is HdpTelemetryEventType.HdpOpened -> onHdpOpened(activity)

            is HdpTelemetryEventType.HdpClosed -> onHdpClosed(activity)

            is HdpTelemetryEventType.MainContentLoaded -> hdpTelemetryUseCase.logTimeToFullUiLoad(
                hdpSourceData,
                propertyDomain?.hdpVariant,
                hasBeenBackgrounded
            )

            is HdpTelemetryEventType.FirstContentLoaded -> hdpTelemetryUseCase.logTimeToFirstUiLoad(
                hdpSourceData,
                propertyDomain?.hdpVariant,
                hasBeenBackgrounded
            )
        }
        // Recorded only after the branch has run, so a type is marked as logged even when its
        // handler logged nothing, as with HdpClosed before any open.
        loggedTelemetryEvents.add(telemetryEventState.eventType)
    }

    private fun onHdpClosed(activity: Activity) {
        // Only an open that was actually handled earlier is paired with a close event.
        if (hasAlreadyLoggedHdpOpenedTelemetryEvent) {
            hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                "HDPLifecycle.hdpClosed",
                hdpSourceData,
                propertyDomain?.hdpVariant
            )
        }

        // Tags are removed on every close, even when the close event itself was not logged.
        hdpErrorReporterUseCase.removeVariantTag()
        hdpErrorReporterUseCase.removeMapRendererTag()

        trackApptentiveClose(activity)
    }

    fun onHdpLoadingScreenDisplay() {
        hdpErrorReporterUseCase.addLoadingScreenBreadcrumb()
    }

    fun onHdpVariantScreenLayoutDisplay(hdpLayoutType: HdpLayoutType) {
        hdpErrorReporterUseCase.addVariantScreenLayoutBreadcrumb(hdpLayoutType)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Marks all later telemetry as having happened after a pause.
        hasBeenBackgrounded = true
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Cleared before launching so that a second resume does not show the prompt again.
        if (isSharingInProgress) {
            isSharingInProgress = false
            viewModelScope.launch {
                addNavigationState(ShowPushOptInPrompt)
            }
        }
    }

    private fun trackApptentiveClose(activity: Activity) {
        val hdpVariant = propertyDomain?.hdpVariant
        // For-sale variants, including showcase, and ForRentHDP are tracked; any other variant or
        // a null one tracks nothing.
        if (hdpVariant.isForSaleVariantIncludingShowcase()) {
            hdpAnalyticsUseCase.trackApptentiveHdpClosedForSale(activity = activity)
        } else if (hdpVariant == HdpVariant.ForRentHDP) {
            hdpAnalyticsUseCase.trackApptentiveHdpClosedForRent(activity = activity)
        }
    }

    private fun trackApptentiveOpen(activity: Activity) {
        val hdpVariant = propertyDomain?.hdpVariant
            ?: mappableItemRepository.getHomeMapItem()
                ?.let { hdpVariantConverter.getFromMappableItem(it) }
        // A for-sale home flagged by isFSBO is tracked only with the FSBO call; the early return
        // skips the generic for-sale call.
        if (hdpVariant.isForSaleVariantIncludingShowcase()) {
            mappableItemRepository.getHomeMapItem()?.home?.let {
                if (it.isFSBO()) {
                    hdpAnalyticsUseCase.trackApptentiveHdpOpenFSBO(activity = activity)
                    return
                }
            }
            hdpAnalyticsUseCase.trackApptentiveHdpOpenForSale(activity = activity)
        } else if (hdpVariant == HdpVariant.ForRentHDP) {
            hdpAnalyticsUseCase.trackApptentiveHdpOpenForRent(activity = activity)
        }
    }

    companion object
}
