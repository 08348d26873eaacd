/*
 * Holds the screen state for an off-market home detail page and routes its user and web-view
 * events. A coroutine collects the repository's property domain, recomputes the upsell type and
 * rebuilds the layout state that the screen observes; the web-view error path rebuilds it again
 * without the web view. User events pass through a buffered shared flow and are handled one at a
 * time, each with a fresh OffMarketState snapshot and a callback whose reload actions post
 * ReloadHdp to the shared event flows. The mutable upsellType is written before each build and
 * read by the build, the dual-CTA tracking and the web-view removal. Construction also starts
 * telemetry transactions and a claimed-homes sync.
 */
package com.galvedex.android.off.market.hdp.view.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpDebouncedUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpEventDebouncer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.event.ReloadHdp
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.hdp.usertags.UserTagsDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.MisoUpsellDomain
import com.galvedex.android.off.market.hdp.analytics.pub.CtaLocation
import com.galvedex.android.off.market.hdp.analytics.pub.OffMarketHdpAnalytics
import com.galvedex.android.off.market.hdp.android.pub.event.OnSelectWaysToSellLinkClick
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OmpV2Domain
import com.galvedex.android.off.market.hdp.view.OffMarketClaimStatusProvider
import com.galvedex.android.off.market.hdp.view.OffMarketHdpEventAsyncCallback
import com.galvedex.android.off.market.hdp.view.OffMarketState
import com.galvedex.android.off.market.hdp.view.impl.event.OffMarketHdpEventHandlerDelegate
import com.galvedex.android.off.market.hdp.view.impl.event.OffMarketHdpWebViewEventHandler
import com.galvedex.android.off.market.hdp.view.impl.state.OffMarketHdpLayoutState
import com.galvedex.android.off.market.hdp.view.impl.statebuilder.OffMarketHdpLayoutStateBuilder
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.upsell.provider.pub.UpsellProvider
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.util.placement.AppSurfaceId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * appCoroutineScope has two roles: its context, with or without its Job, is used when launching
 * layout builds, and the scope itself is handed to event callbacks for their async work.
 */
class OffMarketHdpViewModelV2 @Inject constructor(
    private val upsellProvider: UpsellProvider,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpLayoutStateBuilder: OffMarketHdpLayoutStateBuilder,
    private val offMarketHdpWebViewEventHandler: OffMarketHdpWebViewEventHandler,
    private val telemetry: Telemetry,
    private val claimedHomesManager: ClaimHomeManagerInterface,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val appCoroutineScope: CoroutineScope,
    private val eventHandlerDelegate: OffMarketHdpEventHandlerDelegate,
    private val hdpEventDebouncer: HdpEventDebouncer,
    private val offMarketHdpAnalytics: OffMarketHdpAnalytics,
    private val claimStatusProvider: OffMarketClaimStatusProvider,
) : ViewModel() {

    /**
     * Last upsell type computed by loadUpsell; null before the first non-null domain arrives and
     * whenever the current domain has no successful MisoUpsellDomain.
     */
    private var upsellType: UpsellType? = null
    /**
     * Null until the first non-null property domain has been built; a later null from the
     * repository never clears it, so the screen keeps its last layout.
     */
    private val _hdpLayoutState = MutableStateFlow<OffMarketHdpLayoutState?>(null)
    val hdpLayoutState: StateFlow<OffMarketHdpLayoutState?> = _hdpLayoutState.asStateFlow()

    /**
     * No replay and a 64-event extra buffer, so tryEmit from the UI never suspends; once 64 events
     * wait behind a slow handler, tryEmit returns false and the event is dropped.
     */
    private val hdpEventFlow = MutableSharedFlow<HdpUserEvent>(
        extraBufferCapacity = 64
    )

    init {
        // Initialize the state of Hdp on the viewModel Init
        listenToHdpRepository()
        loadClaimedHomes()
        logViewEvent()
        trackDualCtasDisplay()
        collectHdpEventFlow()
    }

    /**
     * Builds a fresh snapshot on every call, so handlers see the domain and map item current at
     * that moment rather than those of the last layout build. With no domain, the tags,
     * street-view eligibility and OmpV2Domain are all null.
     */
    private suspend fun createOffMarketState(): OffMarketState {
        val homeMapItem = mappableItemRepository.homeMapItem
        val streetViewEligibility = hdpRepository.propertyDomain?.streetViewEligibility
        val userTags = getUserTags(hdpRepository.propertyDomain)
        val propertyDomain = hdpRepository.propertyDomain
        val ompV2Domain = hdpRepository.propertyDomain?.getDomain<OmpV2Domain>()
        val claimStatus = claimStatusProvider.getClaimStatus(
            mappableItemRepository.homeMapItem,
        )

        return OffMarketState(
            homeMapItem = homeMapItem,
            streetViewEligibility = streetViewEligibility,
            propertyTags = userTags,
            propertyDomain = propertyDomain,
            ompMessageFragmentV2 = ompV2Domain,
            claimStatus = claimStatus
        )
    }

    /**
     * Tags are exposed only for a favorited home: if isFavorite is false or null, or there is no
     * domain, the result is null even when a UserTagsDomain has loaded.
     */
    private fun getUserTags(propertyDomain: PropertyDomain?): List<String>? {
        return if (propertyDomain?.isFavorite == true) {
            propertyDomain.getDomain<UserTagsDomain>()?.tags
        } else null
    }

    /**
     * Overwrites upsellType on every call, including with null when MisoUpsellDomain is absent,
     * loading or failed, so a type from an earlier domain cannot carry over. Missing product
     * components default to an empty list.
     */
    private fun loadUpsell() {
        upsellType = hdpRepository
            .propertyDomain
            ?.getDomain<MisoUpsellDomain>()
            ?.let {
                upsellProvider.getUpsellType(
                    surface = AppSurfaceId.OFF_MARKET,
                    homeMapItem = mappableItemRepository.homeMapItem,
                    offerExists = it.productSuiteExposure?.exposureDetails?.offerExists,
                    code = it.productSuiteExposure?.code,
                    entryActionLink = it.productSuiteExposure?.exposureDetails?.entryLink,
                    productComponents = it.productSuiteExposure?.productComponents ?: emptyList(),
                    buyboxType = it.productSuiteExposure?.exposureDetails?.buyboxType?.buyboxType ?: ""
                )
            }
    }

    private fun listenToHdpRepository() {
        // The dispatcher in appCoroutineScope's context overrides that of viewModelScope for this
        // coroutine, while its Job stays a child of viewModelScope. Because of collectLatest, a
        // newer domain cancels a build that is still running for an older one.
        viewModelScope.launch(appCoroutineScope.coroutineContext.minusKey(Job)) {
            // stateIn suspends until the first value arrives and then keeps the upstream
            // collection running in viewModelScope; a null domain is skipped and leaves the
            // previous layout in place.
            hdpRepository
                .observePropertyDomain()
                .distinctUntilChanged()
                .stateIn(viewModelScope)
                .collectLatest { repoState ->
                    if (repoState == null) return@collectLatest
                    // loadUpsell must run before build because build reads upsellType, which has
                    // to match repoState; if the two were reversed, the new domain would be paired
                    // with the previous upsell.
                    loadUpsell()
                    // The lambda ignores the current value, so whichever build finishes last, this
                    // one or the web-view removal, decides the state; update reruns the lambda if
                    // another writer changed the value in between.
                    _hdpLayoutState.update {
                        hdpLayoutStateBuilder.build(
                            repoState,
                            upsellType,
                            createOffMarketState()
                        )
                    }
                }
        }
    }

    /**
     * Any exception from the sync is caught into the Result, which init discards, so a failed sync
     * never aborts construction.
     */
    private fun loadClaimedHomes(): Result<Unit> {
        return runCatching { claimedHomesManager.synchronizeClaimedHomesFromServer() }
    }

    /**
     * Each web-view event gets its own coroutine, so these events are not serialized the way user
     * events are; post actions from the callback return to performPostCallbackAction.
     */
    fun onHdpWebViewEvent(event: HdpWebViewEvent) {
        viewModelScope.launch {
            offMarketHdpWebViewEventHandler.onEvent(
                event,
                createOffMarketState(),
                OffMarketHdpEventAsyncCallback(
                    coroutineScope = { appCoroutineScope },
                    postCallbackAction = this@OffMarketHdpViewModelV2::performPostCallbackAction
                )
            )
        }
    }

    /**
     * Debounced events reach the flow only when hdpEventDebouncer runs the block, while all other
     * events are emitted at once. The Boolean from tryEmit is ignored, so a full buffer drops the
     * event without notice.
     */
    fun onHdpUserEvent(event: HdpUserEvent) {
        if (event is HdpDebouncedUserEvent) {
            hdpEventDebouncer.invoke {
                hdpEventFlow.tryEmit(event)
            }
        } else {
            hdpEventFlow.tryEmit(event)
        }
    }

    private fun collectHdpEventFlow() {
        viewModelScope.launch {
            // Handling runs in onEach, inside the upstream collection, so events are processed
            // strictly in order and one at a time; collectLatest only cancels its empty body,
            // never a running handler. The snapshot is taken once per event, and the state lambda
            // returns that same snapshot; the callback is built only when the delegate asks for
            // it.
            hdpEventFlow.onEach { hdpUserEvent ->
                trackEvent(hdpUserEvent)
                val offMarketState = createOffMarketState()
                eventHandlerDelegate.handleEvent(
                    hdpUserEvent,
                    { offMarketState }
                ) { createEventCallback() }
            }.collectLatest { /*noop*/ }
        }
    }

    /**
     * Only OnSelectWaysToSellLinkClick events with a non-null ctaType are tracked. Because let is
     * inline, the return leaves trackEvent without tracking when no home map item is loaded.
     */
    private fun trackEvent(event: HdpUserEvent) {
        (event as? OnSelectWaysToSellLinkClick)?.ctaType?.let { ctaType ->
            offMarketHdpAnalytics.trackListingTransparencyCtaEvent(
                listingTransparencyCTAType = ctaType,
                homeMapItem = mappableItemRepository.homeMapItem ?: return,
                ctaLocation = CtaLocation.OMHDP
            )
        }
    }

    /**
     * Same shape as the callback built in onHdpWebViewEvent, so user events and web-view events
     * share one post-action path.
     */
    private fun createEventCallback(): OffMarketHdpEventAsyncCallback {
        return OffMarketHdpEventAsyncCallback(
            coroutineScope = { appCoroutineScope },
            postCallbackAction = this::performPostCallbackAction
        )
    }

    fun onShouldOverrideUrlLoading(url: String): Boolean {
        return offMarketHdpWebViewEventHandler.onShouldOverrideUrlLoading(url)
    }

    /**
     * ReloadData and RefreshState both lead to the same reload request, and the three
     * sheet-related actions do nothing.
     */
    private fun performPostCallbackAction(postCallbackAction: OffMarketHdpEventAsyncCallback.PostCallbackAction) {
        when (postCallbackAction) {
            is OffMarketHdpEventAsyncCallback.PostCallbackAction.ReloadData -> updateHdpStateWithGraphQl()
            is OffMarketHdpEventAsyncCallback.PostCallbackAction.RefreshState -> updateHdpStateWithGraphQl()
            // This page has no verification or release sheet to show.
            is OffMarketHdpEventAsyncCallback.PostCallbackAction.ShowVerifyOwnership,
            is OffMarketHdpEventAsyncCallback.PostCallbackAction.ShowNativeUnclaimBottomSheet,
            OffMarketHdpEventAsyncCallback.PostCallbackAction.DismissUnclaimBottomSheet -> Unit
        }
    }

    /**
     * Does not rebuild the layout state itself; it only posts a ReloadHdp event to the shared
     * flows for whatever observes them.
     */
    private fun updateHdpStateWithGraphQl() {
        hdpEventSharedDataFlows.addHdpViewModelEventState(ReloadHdp())
    }

    /**
     * Runs once per ViewModel instance, from init: it logs one display event and starts seven
     * load-time transactions, which this class only starts.
     */
    private fun logViewEvent() {
        telemetry.logEvent(Telemetry.Event(EVENT_OMHDP_VIEW))
        telemetry.startTransaction(Telemetry.TransactionStart(TRANSACTION_OMHDP_NHV_LOAD))
        telemetry.startTransaction(Telemetry.TransactionStart(TRANSACTION_OMHDP_NHV_H_LOAD))
        telemetry.startTransaction(Telemetry.TransactionStart(TRANSACTION_OMHDP_MISO_LOAD))
        telemetry.startTransaction(Telemetry.TransactionStart(TRANSACTION_OMHDP_MISO_RE_ENTRY_LOAD))
        telemetry.startTransaction(Telemetry.TransactionStart(TRANSACTION_ODASH_MISO_LOAD))
        telemetry.startTransaction(Telemetry.TransactionStart(TRANSACTION_ODASH_MISO_RE_ENTRY_LOAD))
        telemetry.startTransaction(Telemetry.TransactionStart(TRANSACTION_OMHDP_MISO_SHOWCASE_LOAD))
    }

    /**
     * Tracks at most once per ViewModel: take(1) ends collection after the first non-null layout
     * state, so later rebuilds with a different upsell type are not tracked.
     */
    private fun trackDualCtasDisplay() {
        viewModelScope.launch {
            _hdpLayoutState
                .filterNotNull()
                .take(1).collectLatest {
                    // Reads upsellType once the first layout state is built, after loadUpsell has
                    // run for that domain. It may still be null, and then nothing is tracked.
                    val type = upsellType
                    // Only the two Miso variants are reported. The home map item is read
                    // separately for each call, so if the first read is null nothing is sent, and
                    // if only the second read is null just the first event goes out.
                    if (type is UpsellType.Miso || type is UpsellType.MisoShowcase) {
                        offMarketHdpAnalytics.trackDualCtasDisplay(
                            type = type,
                            homeMapItem = mappableItemRepository.homeMapItem ?: return@collectLatest
                        )

                        offMarketHdpAnalytics.trackDualCtasDisplayDatadog(
                            type = type,
                            homeMapItem = mappableItemRepository.homeMapItem ?: return@collectLatest
                        )
                    }
                }
        }
    }

    /**
     * Matches this exact substring only; any other console message leaves the layout untouched.
     */
    fun checkWebviewError(message: String) {
        // "Error rendering shopper-platform--mobile-app-not-for-sale-page TypeError: window.ClientProfiler.isRegistered is not a function"
        if (message.contains("Error rendering shopper-platform--mobile-app-not-for-sale-page TypeError: window.ClientProfiler.isRegistered is not a function")) {
            removeEstimatedNetProceedsWebView()
        }
    }

    /**
     * Rebuilds from the repository's current domain with the last upsellType and
     * shouldAddWebViewState set to false, and does nothing when there is no domain. Because the
     * full appCoroutineScope context is passed, a Job in that context, if present, becomes this
     * coroutine's parent in place of viewModelScope's.
     */
    private fun removeEstimatedNetProceedsWebView() {
        viewModelScope.launch(appCoroutineScope.coroutineContext) {
            val propertyDomain = hdpRepository.propertyDomain ?: return@launch
            _hdpLayoutState.update {
                hdpLayoutStateBuilder.build(
                    propertyDomain,
                    upsellType,
                    createOffMarketState(),
                    shouldAddWebViewState = false
                )
            }
        }
    }

    /**
     * Event and transaction names, used only by logViewEvent.
     */
    companion object {
        private const val EVENT_OMHDP_VIEW = "OffMarketApollo.Display"
        private const val TRANSACTION_OMHDP_NHV_LOAD = "NativeHomeValueModule.LoadTime"
        private const val TRANSACTION_OMHDP_NHV_H_LOAD = "NativeHomeValueHistoryModule.LoadTime"
        private const val TRANSACTION_OMHDP_MISO_LOAD = "OmhdpMisoUpsell.LoadTime"
        private const val TRANSACTION_OMHDP_MISO_RE_ENTRY_LOAD = "OmhdpMisoReentryUpsell.LoadTime"
        private const val TRANSACTION_ODASH_MISO_LOAD = "OdashMisoUpsell.LoadTime"
        private const val TRANSACTION_ODASH_MISO_RE_ENTRY_LOAD = "OdashMisoReentryUpsell.LoadTime"
        private const val TRANSACTION_OMHDP_MISO_SHOWCASE_LOAD = "OmhdpMisoShowcaseUpsell.LoadTime"
    }
}

// Looks up the domain part of type T; null while loading, on error or when absent.
private inline fun <reified T : DomainPart> PropertyDomain.getDomain(): T? {
    // The key is the identifier of T's class, and a Success part that is not actually a T also
    // yields null through the safe cast.
    return when (val result = domainPartResults[T::class.defaultIdentifier()]) {
        is DomainPartResult.Success -> result.domainPart as? T
        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
    }
}
