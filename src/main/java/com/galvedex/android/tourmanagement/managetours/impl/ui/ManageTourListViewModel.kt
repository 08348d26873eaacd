/*
 * Drives the manage-tours screen: on creation it reads whether tour itineraries and the agent card
 * are enabled, then loads either the plain tour list or the itineraries module into a FetchStatus
 * stream that is mapped into a ManageTourListUiState. The UI reaches this view model only through
 * ManageTourListStateHolder, whose callbacks route back here for actions, retries, the refresh
 * after a tour management page, render telemetry and turning itinerary sections into tab data. The
 * itineraries flag must be set before the first fetch, because both the loading state and the
 * choice of repository read it. A separate banner-alert flow is filled from raw scheduled tours
 * when a feature flag is on.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.illuminate.analytics.ImmediateIlluminateImpressionState
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.impression.handling.TriggerOnceImpressionHandler
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.renterhub.pub.RenterHubLauncher
import com.galvedex.android.tourmanagement.managetours.impl.analytics.TouringAnalyticsModels
import com.galvedex.android.tourmanagement.managetours.impl.data.repository.ManageTourListRepository
import com.galvedex.android.tourmanagement.managetours.impl.featureflags.ManageToursBooleanFeatureFlags
import com.galvedex.android.tourmanagement.managetours.impl.telemetry.ManageTourItinerariesTelemetry
import com.galvedex.android.tourmanagement.managetours.impl.telemetry.ManageTourListTelemetry
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.config.TourItinerariesFeature
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.AgentContactCardData
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.CTACardData
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.TourItineraryHomeInfo
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.TourItineraryHomeStatus
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.TourItineraryTab
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.TourItineraryTabItem
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.repository.TourItinerariesRepository
import com.galvedex.android.tourmanagement.managetours.impl.ui.model.FetchStatus
import com.galvedex.android.tourmanagement.managetours.impl.ui.model.ManageTourBannerAlertState
import com.galvedex.android.tourmanagement.managetours.impl.ui.model.ManageTourListStateHolder
import com.galvedex.android.tourmanagement.managetours.impl.ui.model.ManageTourListUiState
import com.galvedex.android.tourmanagement.managetours.pub.data.models.ManageTourListWrapper
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListModule
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItinerariesContainerView
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItinerariesList
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItinerariesModule
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItineraryMyAgentSummary
import com.galvedex.android.tourmanagement.standalonetouritinerariescard.domain.model.TourItineraryCardDetailsData
import com.callano.android.touring.ZgTour
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class ManageTourListViewModel @VMInject constructor(
    private val repository: ManageTourListRepository,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    private val analyticsTracker: SimpleAnalyticsTracker,
    private val tourItinerariesFeature: TourItinerariesFeature,
    private val tourItinerariesRepository: TourItinerariesRepository,
    private val zgTour: ZgTour,
    private val renterHubLauncher: RenterHubLauncher,
    private val featureFlagManager: FeatureFlagManager
) : ViewModel() {

    /**
     * Set when the user picks a TourManagementPage action and consumed by
     * handleOpportunisticRefresh, so a return from that page triggers one reload rather than one
     * on every call.
     */
    private var shouldOpportunisticallyRefresh = false

    /**
     * Starts false and is set in init before the first fetch; the loading branch of uiState and
     * the repository choice in fetchManageTourList both read it.
     */
    private val _isTourItinerariesEnabled = MutableStateFlow(false)
    val isTourItinerariesEnabled: StateFlow<Boolean> = _isTourItinerariesEnabled

    private val _isTourItinerariesAgentEnabled = MutableStateFlow(false)
    /**
     * Read only by parseAgentData; while false, no agent card data is built.
     */
    private val isTourItinerariesAgentEnabled: StateFlow<Boolean> = _isTourItinerariesAgentEnabled

    // Internal flow data for the Compose UI is wrapped in FetchStatus<T>
    private val manageTourListStream =
        MutableStateFlow<FetchStatus<ManageTourListWrapper>>(FetchStatus.Loading())
    /**
     * Null until the first action; handleAction publishes each navigation action here through
     * sendEvent for the state holder to deliver to the UI.
     */
    private val actionEvent = MutableStateFlow<ZgIlluminateEventState<ZgIlluminateActionData>?>(null)

    private val uiState = manageTourListStream
        .map { status ->
            when (status) {
                is FetchStatus.Loading -> {
                    // The flag is read at the moment each status is mapped, not observed, so
                    // changing the flag alone does not produce a new UI state.
                    if (_isTourItinerariesEnabled.value) {
                        ManageTourListUiState.LoadingTourItineraries
                    } else {
                        ManageTourListUiState.Loading
                    }
                }

                is FetchStatus.Complete -> status.result.fold(
                    onSuccess = { wrapper ->
                        // An itineraries response without itineraries falls back to the tour list
                        if (wrapper is TourItinerariesContainerView && wrapper.tourItineraries == null) {
                            // For example, a container whose tourItineraries is null but whose
                            // tourList is present becomes Success(tourList); if both are null the
                            // screen shows Error.
                            wrapper.tourList?.let { ManageTourListUiState.Success(it) }
                                ?: ManageTourListUiState.Error
                        } else {
                            ManageTourListUiState.Success(wrapper)
                        }
                    },
                    onFailure = { ManageTourListUiState.Error }
                )
            }
        }
        .stateInDefault(
            viewModelScope,
            ManageTourListUiState.Loading
        )

    /**
     * Impressions reported by the UI reach handleImpression through this state.
     */
    private val impressionState = ImmediateIlluminateImpressionState(
        handler = TriggerOnceImpressionHandler(),
        onImpression = ::handleImpression
    )

    /**
     * The state holder is the UI's handle on this view model: it exposes uiState and the action
     * stream and calls back into the private handlers below.
     */
    val stateHolder = ManageTourListStateHolder(
        manageTourListUiState = uiState,
        impressionState = impressionState,
        externalRouteProvider = externalRouteProvider,
        callback = ::parseTabData,
        touringAnalyticsCallback = ::handleTourItinerariesRender,
        actionEvent = actionEvent,
        handleAction = ::handleAction,
        handleRetry = ::handleRetry,
        handleOpportunisticRefresh = ::handleOpportunisticRefresh,
        handleTourListPageRender = ::handleTourListPageRender,
    )

    /**
     * Keeps its default value unless the banner-alert flag is on during a fetch, when
     * fetchRawScheduledTours replaces it.
     */
    val manageToursBannerAlertState = MutableStateFlow(ManageTourBannerAlertState())

    init {
        // Both render-time transactions are stopped as soon as the view model is created, before
        // any data has loaded.
        telemetryContract.transactionStop("tourListPageRenderTime")
        telemetryContract.transactionStop("tourItinerariesPageRenderTime")
        viewModelScope.launch {
            _isTourItinerariesEnabled.value = tourItinerariesFeature.isEnabled()
            _isTourItinerariesAgentEnabled.value = tourItinerariesFeature.isAgentEnabled()
            // Runs in the same coroutine after both flags are assigned, so the first fetch already
            // sees the feature values.
            fetchManageTourList()
        }
    }

    fun handleImpression(impression: ZgIlluminateAnalyticsModel?) {
        // A null impression returns early and nothing is tracked.
        analyticsTracker.track(impression ?: return)
    }

    private fun handleAction(navAction: ZgIlluminateHubNavAction) {
        navAction.analyticsTag?.let { tag ->
            telemetryContract.logEvent(ManageTourListTelemetry.Event.ActionSelected(tag))
        }
        navAction.analytics?.let { analytics ->
            analyticsTracker.track(analytics)
        }

        // Marks that the next opportunistic refresh should reload, so the list reflects any
        // changes made on the tour management page.
        if (navAction is ZgIlluminateHubNavAction.TourManagementPage) {
            shouldOpportunisticallyRefresh = true
        }

        // The action is emitted after its telemetry and analytics are logged, paired with the
        // route provider that resolves where it navigates.
        actionEvent.sendEvent(
            ZgIlluminateActionData(navAction, externalRouteProvider)
        )
    }

    private fun handleRetry() {
        // Retry telemetry is logged under whichever mode, itineraries or plain list, is active,
        // then the same load runs again.
        if (_isTourItinerariesEnabled.value) {
            telemetryContract.logEvent(ManageTourItinerariesTelemetry.Event.PageRetry)
        } else {
            telemetryContract.logEvent(ManageTourListTelemetry.Event.PageRetry)
        }
        fetchManageTourList()
    }

    /**
     * Each call launches a new coroutine that first emits Loading, then publishes the repository's
     * Result as Complete; a failed Result becomes the Error UI state in the uiState mapping.
     */
    private fun fetchManageTourList() = viewModelScope.launch {
        manageTourListStream.value = FetchStatus.Loading()

        if (featureFlagManager.getFeatureFlag(ManageToursBooleanFeatureFlags.ANDROID_MANAGE_TOURS_BANNER_ALERT)) {
            // Awaited before the main request, so the list stays in Loading until the banner
            // lookup finishes.
            fetchRawScheduledTours()
        }

        if (!_isTourItinerariesEnabled.value) {
            val result = repository.getTourListModule()
            manageTourListStream.value = FetchStatus.Complete(result)
            // The plain-list branch logs no render event here; handleTourListPageRender logs it
            // once the UI renders the modules.
            return@launch
        }

        val result = tourItinerariesRepository.getTourItinerariesModule()
        manageTourListStream.value = FetchStatus.Complete(result)
        telemetryContract.logEvent(ManageTourItinerariesTelemetry.Event.PageRendered)
    }

    private fun handleOpportunisticRefresh() {
        if (shouldOpportunisticallyRefresh) {
            // The flag is cleared before fetching, so repeated calls reload at most once per visit
            // to the tour management page.
            shouldOpportunisticallyRefresh = false
            fetchManageTourList()
        }
    }

    private fun handleTourListPageRender(modules: List<TourListModule>) {
        // True when any section module exists, which selects PageRendered; a list with no
        // TourListSectionModule, including an empty list, logs EmptyPageRendered.
        val emptyPageHasRendered = modules.any {
            it is TourListModule.TourListSectionModule
        }

        val event = if (emptyPageHasRendered) {
            ManageTourListTelemetry.Event.PageRendered
        } else {
            ManageTourListTelemetry.Event.EmptyPageRendered
        }

        telemetryContract.logEvent(event)
    }

    private fun handleTourItinerariesRender(
        tourItinerariesModule: TourItinerariesModule
    ) {
        // has past cta cards
        if (tourItinerariesModule.pastCards?.cards?.firstOrNull()?.ctaCard != null) {
            // A CTA card in the first slot of a tab marks that tab as empty.
            telemetryContract.logEvent(ManageTourItinerariesTelemetry.Event.EmptyPastPageRendered)
        }
        if (tourItinerariesModule.upcomingCards?.cards?.firstOrNull()?.ctaCard != null) {
            telemetryContract.logEvent(ManageTourItinerariesTelemetry.Event.EmptyUpcomingPageRendered)
        }
        // PageRendered is skipped only when both tabs lead with a CTA card; for example, past
        // leading with a CTA and upcoming leading with a tour logs EmptyPastPageRendered and
        // PageRendered, and a missing tab counts as not leading with a CTA.
        if(tourItinerariesModule.pastCards?.cards?.firstOrNull()?.ctaCard == null ||
            tourItinerariesModule.upcomingCards?.cards?.firstOrNull()?.ctaCard == null) {
            telemetryContract.logEvent(ManageTourItinerariesTelemetry.Event.PageRendered)
        }
    }

    fun parseAgentData(agentData: TourItineraryMyAgentSummary): AgentContactCardData? {
        // Returns null while the agent feature is off; otherwise each optional field maps to null
        // when absent, and the avatar uses the URL of its first format.
        if (!_isTourItinerariesAgentEnabled.value) {
            return null
        }
        return AgentContactCardData(
            tagText = agentData.tag?.content?.text,
            agentName = agentData.heading?.text,
            agency = agentData.subheading?.text,
            agentImageUrl = agentData.avatar?.formats?.firstOrNull()?.url
        )
    }

    /**
     * A null section or null card list yields a tab with no items, and the metadata passes through
     * unchanged; missing text fields on cards become empty strings.
     */
    fun parseTabData(section: TourItinerariesList?): TourItineraryTab {
        val metadata = section?.metadata
        val tabItems = section?.cards?.map { card ->

            val cardDetailData = TourItineraryCardDetailsData(
                eyebrow = card.details?.eyebrow?.text ?: "",
                heading = card.details?.heading?.text ?: "",
                subheading = card.details?.subheading?.text ?: "",
                location = card.details?.location?.text ?: "",
                propertyPhotoStack = card.details?.propertyPhotoStack?.flatMap { photo ->
                    photo.formats.map { format -> format.url }
                } ?: emptyList()
            )

            // Each tour becomes one home row; its tag text, or an empty string when the tag is
            // missing, goes to TourItineraryHomeStatus.fromString.
            val homeInfo = card.tours.map { tour ->
                TourItineraryHomeInfo(
                    time = tour.heading?.text ?: "",
                    address = tour.subheading?.text ?: "",
                    imageUrl = tour.propertyPhoto?.formats?.firstOrNull()?.url ?: "",
                    status = TourItineraryHomeStatus.fromString(tour.tag?.content?.text ?: ""),
                    action = tour.action
                )
            }

            // Built only when the card has a CTA card; the CTA body text fills the subheading
            // field.
            val ctaCard = card.ctaCard?.let { ctaCard ->
                CTACardData(
                    imageUrl = ctaCard.icon?.formats?.firstOrNull()?.url ?: "",
                    heading = ctaCard.heading?.text ?: "",
                    subheading = ctaCard.body?.text ?: "",
                    actionText = ctaCard.ctaLabel?.text ?: "",
                    action = ctaCard.cta
                )
            }

            TourItineraryTabItem(
                summary = cardDetailData,
                detail = homeInfo,
                ctaCard = ctaCard,
                metadata = TouringMetadata(events = card.metadata?.events),
            )
        } ?: emptyList()

        return TourItineraryTab(metadata, tabItems)
    }

    private suspend fun fetchRawScheduledTours() {
        // True only when the call succeeds and both raw scheduled tours and raw conversations are
        // non-empty; a failure, a null result, or either list null or empty gives false, so two
        // tours with no conversations hide the banner.
        val rawScheduledToursExists = !(repository.getRawScheduledTours().getOrNull()?.let {
            it.rawScheduledTours.isNullOrEmpty() || it.rawConversations.isNullOrEmpty() }
            ?: true)

        manageToursBannerAlertState.value = ManageTourBannerAlertState(
            rawScheduledToursExists
        )
    }

    fun onContactedRentalsLinkClicked(context: Context) {
        // The banner click is tracked before the renter hub is launched with the given context.
        analyticsTracker.track(TouringAnalyticsModels.toursBannerContactedRentalsModel())
        renterHubLauncher.launch(context, false)
    }

}
