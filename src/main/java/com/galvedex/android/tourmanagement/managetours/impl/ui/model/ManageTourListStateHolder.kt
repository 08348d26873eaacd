/*
 * Bundles what the tour list screen needs from its view model into one value. It holds the state
 * flows the screen collects, the impression state, the external route provider, a converter from
 * an itineraries list to a tab, and the event callbacks. The callbacks arrive as private
 * constructor lambdas and are republished under on-prefixed public names. As a data class, equals
 * and copy compare these lambdas and flows by identity.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.model

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.TourItineraryTab
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListModule
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItinerariesList
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItinerariesModule
import kotlinx.coroutines.flow.StateFlow

/**
 * What the tour list screen reads from its view model: the UI state, the impression state, the
 * pending action event, and the callbacks the screen hands its events to.
 */
data class ManageTourListStateHolder(
    private val manageTourListUiState: StateFlow<ManageTourListUiState>,
    val impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    val callback: (TourItinerariesList?) -> TourItineraryTab,
    private val touringAnalyticsCallback: (TourItinerariesModule) -> Unit,
    val actionEvent: StateFlow<ZgIlluminateEventState<ZgIlluminateActionData>?>,
    private val handleAction: (ZgIlluminateHubNavAction) -> Unit,
    private val handleRetry: () -> Unit,
    private val handleOpportunisticRefresh: () -> Unit,
    private val handleTourListPageRender: (List<TourListModule>) -> Unit,
) {
    /**
     * The same flow object as the constructor argument, exposed under a public name with no
     * mapping.
     */
    val uiState: StateFlow<ManageTourListUiState> = manageTourListUiState
    val onAction: (ZgIlluminateHubNavAction) -> Unit = handleAction
    val onRetry: () -> Unit = handleRetry
    val onOpportunisticRefresh: () -> Unit = handleOpportunisticRefresh
    /**
     * Receives only the rendered list of modules, not the whole UI state.
     */
    val onRenderTourListPage: (List<TourListModule>) -> Unit = handleTourListPageRender
    /**
     * Exposes touringAnalyticsCallback under a different name than the constructor parameter, so
     * search for both when tracing itinerary analytics.
     */
    val onRenderTourItineraries: (TourItinerariesModule) -> Unit = touringAnalyticsCallback
}
