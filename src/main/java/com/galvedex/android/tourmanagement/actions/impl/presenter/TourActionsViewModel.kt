/*
 * Holds the tour actions fetched per home and acts on them: it opens the tour form's page, opens
 * the booked tour's page and tracks the actions' analytics, with the collaborators supplied through
 * the constructor. The tour arrives as a Provider and is resolved once in init, so construction
 * fails if that provider throws.
 */
package com.galvedex.android.tourmanagement.actions.impl.presenter

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.ctaprovider.CtaProviderDefaultNavigationUseCase
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.tourmanagement.actions.impl.domain.TourActionFieldData
import com.galvedex.android.tourmanagement.actions.impl.repository.TourActionsRepository
import com.callano.android.touring.ZgTour
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TourActionsViewModel(
    private val tourActionsRepository: TourActionsRepository,
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    private val navActionHandler: NavActionHandler,
    private val zgTourProvider: Provider<ZgTour>,
    private val defaultNavigationUseCase: CtaProviderDefaultNavigationUseCase,
    private val ctaProviderUrlUseCase: CtaProviderUrlUseCase,
    private val analyticsTracker: SimpleAnalyticsTracker
) :
    ViewModel() {
    /**
     * The tour action fetched for each home, keyed by zpid. It starts empty.
     */
    private val _tourActionFieldData: MutableStateFlow<Map<String, TourActionFieldData>> =
        MutableStateFlow(emptyMap())
    /**
     * A read-only view over the mutable flow, so collectors cannot write back. It always reflects
     * the latest value of _tourActionFieldData.
     */
    val tourActionFieldDataMap: StateFlow<Map<String, TourActionFieldData>> = _tourActionFieldData.asStateFlow()

    init {
        // Resolves the tour once when the view model is created.
        zgTourProvider.get()
    }

    /**
     * Fetches the tour action of the home [zpid] and adds it to the map. A home with no tour
     * action, or one whose fetch fails, stays out of it.
     */
    fun fetchTourActionFieldData(zpid: String) {
        viewModelScope.launch {
            tourActionsRepository.getTourActionFieldData(zpid).getOrNull()?.let { data ->
                _tourActionFieldData.update { it + (zpid to data) }
            }
        }
    }

    /**
     * Opens the tour form's page at [url] (a path on the web host, or a full URL).
     */
    fun handleTourScheduleNavigation(url: String) {
        defaultNavigationUseCase.performDefaultUrlNavigation(ctaProviderUrlUseCase.buildUrlFromPath(url))
    }

    /**
     * Opens the tour management page of the tour booked under [appointmentHash].
     */
    fun handleTourDetailsNavigation(context: Context, appointmentHash: String) {
        navActionHandler.handleAction(
            context = context,
            actionData = ZgIlluminateActionData(
                action = ZgIlluminateHubNavAction.TourManagementPage(
                    showAbad = false,
                    analyticsTag = null,
                    appointmentHash = appointmentHash,
                    deepLinkUrl = "",
                    analytics = null,
                ),
                externalRouteProvider = externalRouteProvider,
            ),
            onBottomSheetContent = {},
            onAction = {},
        )
    }

    fun handleImpression(event: ZgIlluminateAnalyticsModel) {
        analyticsTracker.track(event)
    }
}
