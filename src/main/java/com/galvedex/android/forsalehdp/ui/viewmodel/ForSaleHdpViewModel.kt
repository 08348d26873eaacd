package com.galvedex.android.forsalehdp.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.bottomsheet.CtaBottomSheetData
import com.galvedex.android.eventing.BuyAbilityEvent
import com.galvedex.android.eventing.ZhlEvent
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.eventing.callscheduler.CallScheduledEvent
import com.galvedex.android.forsalehdp.ui.builder.ForSaleHdpStateBuilder
import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleCtaEventHandler
import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleHdpEventHandler
import com.galvedex.android.forsalehdp.ui.eventhandler.FsHdpTouringDeepLinkRouteEventHandler
import com.galvedex.android.forsalehdp.ui.events.OnFirstContentLoaded
import com.galvedex.android.forsalehdp.ui.events.OnMainContentLoaded
import com.galvedex.android.forsalehdp.ui.state.ForSaleHdpLayoutState
import com.galvedex.android.hdp.affordability.ui.event.AffordabilityHDPEvent
import com.galvedex.android.hdp.affordability.ui.event.CallSchedulerHdpEvent
import com.galvedex.android.hdp.cta.domain.repository.HdpCtaRepository
import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.cta.ui.event.OnCtapButtonTapped
import com.galvedex.android.hdp.cta.ui.usecase.CtaBottomSheetAnalyticsOverrideUseCase
import com.galvedex.android.hdp.cta.ui.usecase.CtaBottomSheetUseCase
import com.galvedex.android.hdp.cta.ui.usecase.CtapButtonTapEventUseCase
import com.galvedex.android.hdp.cta.ui.usecase.GalleryCtaMetadataUseCase
import com.galvedex.android.hdp.deeplink.HdpDeepLinkRepository
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.isForSaleNonShowcaseVariant
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpDebouncedUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpEventDebouncer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.state.cta.CtaBottomSheetState
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.modulestate.HdpModulesState
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.hdp.webviewdomain.WebViewDomain
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpWebViewEventHandler
import com.galvedex.android.util.ZLog
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model for providing [ForSaleHdpLayoutState] to the for sale HDP screen. Observes
 * [HdpRepository.observePropertyDomain], requesting changes to [mutableForSaleHdpLayoutState]
 * per building it with it's [ForSaleHdpStateBuilder] (based on the currently displayed property
 * domain's [HdpVariant]). Also handles transforming [ZhlEvent]s into [HdpUserEvent]s that are
 * then handled by [handleHdpEvent].
 */
class ForSaleHdpViewModel @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val forSaleHdpStateBuilders: Map<HdpVariant, @JvmSuppressWildcards ForSaleHdpStateBuilder>,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val forSaleHdpEventHandler: ForSaleHdpEventHandler,
    private val hdpWebViewEventHandler: DefaultHdpWebViewEventHandler,
    private val forSaleCtaEventHandler: ForSaleCtaEventHandler,
    private val ctaBottomSheetAnalyticsOverrideUseCase: CtaBottomSheetAnalyticsOverrideUseCase,
    private val ctaBottomSheetUseCase: CtaBottomSheetUseCase,
    private val galleryCtaMetadataUseCase: GalleryCtaMetadataUseCase,
    private val zHLTelemetryHandler: ZHLTelemetryHandler,
    private val hdpEventDebouncer: HdpEventDebouncer,
    private val zhlEventBus: ZhlEventBus,
    private val hdpDeepLinkRepository: HdpDeepLinkRepository,
    private val fshdpTouringDeepLinkRouteEventHandler: FsHdpTouringDeepLinkRouteEventHandler,
    private val hdpCtaRepository: HdpCtaRepository,
    private val ctapButtonTapEventUseCase: CtapButtonTapEventUseCase,
) : ViewModel() {

    private val mutableForSaleHdpLayoutState = MutableStateFlow<ForSaleHdpLayoutState?>(null)

    val forSaleHdpLayoutState: StateFlow<ForSaleHdpLayoutState?> =
        mutableForSaleHdpLayoutState.asStateFlow()

    init {
        viewModelScope.launch {
            // The layout state is only rewritten for a non-null, non-showcase for-sale domain, and
            // only while a home map item exists. Any other emission leaves the previous state in
            // place.
            hdpRepository.observePropertyDomain().collect { propertyDomain ->
                propertyDomain
                    ?.takeIf { isForSaleNonShowcaseVariant(it.hdpVariant) }
                    ?.let { nonVacantForSalePropertyDomain ->
                        mappableItemRepository.homeMapItem?.let { homeMapItem ->
                            when {
                                // The order matters: a finished load is checked first, so
                                // OnFirstContentLoaded fires only while modules are still loading
                                // and some have succeeded. A domain that is loading with no
                                // successes yet fires neither event.
                                !nonVacantForSalePropertyDomain.hasLoading ->
                                    // NOT loading means the main content has loaded
                                    handleHdpEvent(OnMainContentLoaded)
                                nonVacantForSalePropertyDomain.hasSuccess ->
                                    // if it's a loading state, but it has some success results already
                                    // and also some loading results for HDP modules
                                    handleHdpEvent(OnFirstContentLoaded)
                            }

                            // The existing bottom sheet state is passed back in so a rebuild does
                            // not close an open sheet. If no builder is registered for this
                            // variant, the state becomes null.
                            mutableForSaleHdpLayoutState.value = forSaleHdpStateBuilders[
                                nonVacantForSalePropertyDomain.hdpVariant,
                            ]?.build(
                                nonVacantForSalePropertyDomain,
                                homeMapItem,
                                // Existing CTA Bottom sheet state should be maintained.
                                forSaleHdpLayoutState.value?.hdpModulesState?.ctaButtonBarState?.ctaBottomSheetState
                                    ?: CtaBottomSheetState(),
                            )
                        }
                    }
            }
        }

        viewModelScope.launch {
            hdpCtaRepository.buttons.collect {
            }
        }

        viewModelScope.launch {
            // Start collecting consumed hdp view model event states.
            hdpEventSharedDataFlows.consumedHdpViewModelEventStates.collect { }
        }

        // Observe deeplink route updates for touring
        viewModelScope.launch {
            // combine emits only after both flows have emitted once. After that, either flow
            // changing re-runs the check against the latest value of the other.
            combine(
                hdpRepository.observePropertyDomain(),
                hdpDeepLinkRepository.deepLinkRoute,
            ) { propertyDomain, hdpTouringDeepLinkRoute ->
                propertyDomain to hdpTouringDeepLinkRoute
            }.collect { (propertyDomain, hdpTouringDeepLinkRoute) ->
                if (propertyDomain == null || hdpTouringDeepLinkRoute == null) return@collect
                // HDP touring deep link route is set, let's check if it's currently consumable
                val isConsumed = fshdpTouringDeepLinkRouteEventHandler.onHdpTouringDeepLinkRoute(
                    hdpTouringDeepLinkRoute,
                    propertyDomain,
                )
                // A route that is not consumed stays in the repository, so the next property
                // domain emission retries it.
                if (isConsumed) {
                    hdpDeepLinkRepository.consumeDeepLink()
                }
            }
        }

        viewModelScope.launch {
            // Bus events with no HDP mapping become null and are dropped.
            zhlEventBus.events.collect { it.toHdpUserEvent()?.also(::handleHdpEvent) }
        }
    }

    /**
     * Transforms the given [ZhlEvent] to a [HdpUserEvent], if there is the corresponding event otherwise
     * returns null. For ex FinancialResumeHasChanged transformed into OnBuyAbilityUpdate, or CallScheduled
     * transformed into OnCallScheduled.
     */
    private fun ZhlEvent.toHdpUserEvent(): HdpUserEvent? {
        // Only these two bus event types reach the HDP handlers; every other type maps to null.
        return when (this) {
            is BuyAbilityEvent.FinancialResumeHasChanged ->
                AffordabilityHDPEvent.OnBuyAbilityUpdate

            is CallScheduledEvent ->
                CallSchedulerHdpEvent.OnCallScheduled

            else -> null
        }
    }

    /**
     * Accepts UI [HdpUserEvent]s, debouncing [HdpDebouncedUserEvent]s, and handles them via [handleHdpEvent].
     */
    fun onHdpUserEvent(event: HdpUserEvent) {
        when (event) {
            is HdpDebouncedUserEvent -> {
                // Debounced events go through the debouncer before being handled, so some of them
                // may never reach handleHdpEvent.
                hdpEventDebouncer.invoke {
                    handleHdpEvent(event)
                }
            }
            else -> {
                handleHdpEvent(event)
            }
        }
    }

    /**
     * Handles [HdpUserEvent]'s that affect the property domains of this screen.
     */
    private fun handleHdpEvent(event: HdpUserEvent) = viewModelScope.launch {
        forSaleHdpEventHandler.onHdpUserEvent(event)
    }

    /**
     * This method allows us to take the current CTA Button metadata we have and replicate a contact agent
     * CTAP button tap that is not directly tied to a tap event.
     */
    private suspend fun replicateCtapButtonContactAgent(): Boolean? {
        // Returns null when no Call or Message contact button matches, including when there is no
        // provider config yet. Otherwise it returns the CTA handler's result.
        return ctapButtonTapEventUseCase.getCtapButtonTapEvent(
            hdpCtaProviderConfig = forSaleHdpLayoutState.value?.hdpModulesState?.ctaButtonBarState?.ctaProviderConfig,
        ) { button ->
            // Handle both Call and Message contact agent button taps
            button is CtaButton.CallContactButton || button is CtaButton.MessageContactButton
        }?.let { onCtapButtonTapped(it) }
    }

    /**
     * Handles tap events for Cta button taps.
     *
     * @param event the event that's triggered when CTA button is tapped
     * @return the result of the CTA event handler
     */
    suspend fun onCtapButtonTapped(event: OnCtapButtonTapped): Boolean = forSaleCtaEventHandler.onCtapButtonTapped(event)

    /**
     * Handles [HdpWebViewEvent]'s via [hdpWebViewEventHandler].
     */
    fun onHdpWebViewEvent(event: HdpWebViewEvent) = viewModelScope.launch {
        when (event) {
            is HdpWebViewEvent.AddToCalendarDetailed, is HdpWebViewEvent.LaunchNativeTour -> {
                val webViewDomain =
                    hdpRepository.propertyDomain?.let {
                        // Only a Success result yields a domain. Loading, Error, a missing entry
                        // or a domain part of the wrong type all pass null to the handler.
                        when (val result = it.domainPartResults[defaultIdentifier<WebViewDomain>()]) {
                            is DomainPartResult.Success -> result.domainPart as? WebViewDomain
                            is DomainPartResult.Loading -> null
                            is DomainPartResult.Error -> null
                            null -> null
                        }
                    }
                val contactFormRenderDataDomain =
                    hdpRepository.propertyDomain?.let {
                        // Uses the same rule as the web view domain: anything other than a Success
                        // of the right type becomes null.
                        when (val result = it.domainPartResults[defaultIdentifier<ContactFormRenderDataDomain>()]) {
                            is DomainPartResult.Success -> result.domainPart as? ContactFormRenderDataDomain
                            is DomainPartResult.Loading -> null
                            is DomainPartResult.Error -> null
                            null -> null
                        }
                    }

                hdpWebViewEventHandler.onHdpWebViewEvent(event, webViewDomain, contactFormRenderDataDomain)
            }
            else -> {
                // Other web view events need no domain data.
                hdpWebViewEventHandler.onHdpWebViewEvent(event)
            }
        }
    }

    /**
     * Handles taps on CTA Tap Sheet responses normalized to a [CtaBottomSheetData] entity and updates current
     * SFHDP state with it. This will open the CTA Bottom Sheet.
     */
    private fun populateStateWithCtaBottomSheet(ctaBottomSheetData: CtaBottomSheetData) {
        // The analytics override is null when no mappable item is set.
        val analyticsOverride = mappableItemRepository.mappableItem?.let {
            ctaBottomSheetAnalyticsOverrideUseCase.getAnalyticsOverride(it)
        }
        val ctaBottomSheetState = CtaBottomSheetState(
            analyticsOverride = analyticsOverride,
            ctaBottomSheetData = ctaBottomSheetData,
        )

        // update applies the copy atomically against the latest state. While the state, the
        // modules state or the button bar state is null, the sheet state is silently not stored,
        // so no sheet opens.
        mutableForSaleHdpLayoutState.update { oldState ->
            oldState?.copy(
                hdpModulesState = oldState.hdpModulesState.let { modulesState ->
                    val ctaButtonBarState = modulesState.ctaButtonBarState?.copy(
                        ctaBottomSheetState = ctaBottomSheetState,
                    )
                    val newModulesState: HdpModulesState = modulesState.copy(
                        ctaButtonBarState = ctaButtonBarState,
                    )
                    newModulesState
                },
            )
        }
    }

    /**
     * Handles Webview url loading events.
     */
    fun onShouldOverrideUrlLoading(url: String): Boolean =
        hdpWebViewEventHandler.onShouldOverrideUrlLoading(url)

    /**
     * This method is called when the gallery reports the CTA buttons it currently displays.
     */
    fun onCtaButtonsReceived(buttons: List<CtaButton>) {
        // The buttons are stored in the repository that the buttons flow in init reads from.
        hdpCtaRepository.setCtaButtons(buttons)
    }

    /**
     * Build the state for gallery cta button on the gallery component
     * @return galleryCtaMetadata, or null if it cannot be populated
     * */
    private fun prepareGalleryCtaMetadata(): GalleryCtaMetadata? {
        // A null result is logged and then returned, so the gallery shows no CTA metadata rather
        // than failing.
        return galleryCtaMetadataUseCase.getGalleryCtaMetadata(
            hdpCtaProviderConfig = forSaleHdpLayoutState.value?.hdpModulesState?.ctaButtonBarState?.ctaProviderConfig,
        ) ?: run {
            ZLog.error("galleryCtaButtonMetadata cannot be populated because of the properties is null or it's a call agent CTA")
            null
        }
    }
}
