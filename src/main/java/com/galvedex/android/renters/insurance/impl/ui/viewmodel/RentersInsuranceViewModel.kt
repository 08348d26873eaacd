package com.galvedex.android.renters.insurance.impl.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.renters.insurance.impl.analytics.RentersInsuranceAnalyticsUseCase
import com.galvedex.android.renters.insurance.impl.event.RenterInsuranceNavigationEvent
import com.galvedex.android.renters.insurance.impl.event.RentersInsuranceEvent
import com.galvedex.android.renters.insurance.impl.model.Result
import com.galvedex.android.renters.insurance.impl.navigation.RentersInsuranceNavigationUseCase
import com.galvedex.android.renters.insurance.impl.network.RentersInsuranceRepository
import com.galvedex.android.renters.insurance.impl.ui.state.DeclineReason
import com.galvedex.android.renters.insurance.impl.ui.state.RenterInsuranceUpsellScreenState
import com.galvedex.android.renters.insurance.impl.ui.state.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * Holds the renters insurance offer of one rental application. createUpsell asks the renter hub
 * service for the offer the upsell link tracks (the application id) and shows it; without an offer
 * to show the user goes back to their rental. The upsell screen's and the decline screen's events
 * come in through onUpsellAction and onDeclineAction; navigation events go to the navigation use
 * case.
 */
class RentersInsuranceViewModel @VMInject constructor(
    private val rentersInsuranceRepository: RentersInsuranceRepository,
    private val rentersInsuranceNavigationUseCase: RentersInsuranceNavigationUseCase,
    private val rentersInsuranceAnalyticsUseCase: RentersInsuranceAnalyticsUseCase,
) : ViewModel() {

    /**
     * The link that opened the offer; it goes with the analytics events.
     */
    var referralUrl: String? = null

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private var upsellState: RenterInsuranceUpsellScreenState? = null

    private var declineReason: DeclineReason = DeclineReason.NO_RESPONSE

    fun createUpsell(appId: String) {
        viewModelScope.launch {
            val response = (
                rentersInsuranceRepository.createUpsell(UPSELL_TYPE, TRACKING_ID_TYPE, appId) as? Result.Success
                )?.data?.response
            val id = response?.id
            val url = response?.url
            if (id == null || url == null || response.shouldDisplayUpsell == false) {
                rentersInsuranceNavigationUseCase.handleEvent(RenterInsuranceNavigationEvent.LaunchYourRental)
                return@launch
            }
            val state = RenterInsuranceUpsellScreenState(id, url, response.zip, response.monthlyPriceEstimate)
            upsellState = state
            _uiState.value = UiState.LaunchUpsell(state)
            rentersInsuranceAnalyticsUseCase.trackUpsellViewed(referralUrl)
        }
    }

    fun onUpsellAction(event: RentersInsuranceEvent) {
        when (event) {
            is RentersInsuranceEvent.ClickUpsell -> {
                rentersInsuranceAnalyticsUseCase.trackLearnMoreClick(referralUrl)
                viewModelScope.launch { rentersInsuranceRepository.clickUpsell(event.upsellId) }
            }
            RentersInsuranceEvent.LaunchDeclineScreen ->
                upsellState?.let { _uiState.value = UiState.LaunchDeclineScreen(it.id) }
            else -> onEvent(event)
        }
    }

    fun onDeclineAction(event: RentersInsuranceEvent) {
        when (event) {
            RentersInsuranceEvent.BackPressed ->
                upsellState?.let { _uiState.value = UiState.LaunchUpsell(it, fromDecline = true) }
            is RentersInsuranceEvent.DeclineReasonSelected -> declineReason = event.declineReason
            is RentersInsuranceEvent.OptOutOfUpsell -> {
                rentersInsuranceAnalyticsUseCase.trackNotRightNowSurvey(declineReason, referralUrl)
                viewModelScope.launch {
                    rentersInsuranceRepository.optOutFromUpsell(event.upsellId, declineReason.name, true)
                }
            }
            else -> onEvent(event)
        }
    }

    private fun onEvent(event: RentersInsuranceEvent) {
        if (event is RenterInsuranceNavigationEvent) {
            rentersInsuranceNavigationUseCase.handleEvent(event)
        }
    }

    private companion object {
        // The upsell type and tracking id type of the upsell link (RentersInsuranceZGLinkHandler).
        const val UPSELL_TYPE = "applicationApprovedDelayedPush"
        const val TRACKING_ID_TYPE = "applicationId"
    }
}
