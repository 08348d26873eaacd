package com.galvedex.android.zhl.mortgage.impl.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.zhl.mortgage.analytics.types.ZhlQuickAppAnalyticsType
import com.galvedex.android.zhl.mortgage.domain.MortgageScreenState
import com.galvedex.android.zhl.mortgage.impl.landing.data.QuickAppL1PageModel
import com.galvedex.android.zhl.mortgage.impl.landing.domain.GetLandingPageDataUseCase
import com.galvedex.android.zhl.mortgage.impl.network.QuickAppZgService
import com.galvedex.android.zhl.mortgage.navigation.MortgageNavigationEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The quick-app landing page of a loan: loads the page when the screen opens and logs the screen's
 * analytics events.
 */
class LandingViewModel internal constructor(
    private val getLandingPageDataUseCase: GetLandingPageDataUseCase,
    private val telemetryContract: Telemetry,
    private val deviceId: String,
    private val loanId: String,
) : ViewModel() {
    private val _viewState =
        MutableStateFlow<MortgageScreenState<QuickAppL1PageModel>>(MortgageScreenState.Loading)
    val viewState: StateFlow<MortgageScreenState<QuickAppL1PageModel>> = _viewState.asStateFlow()

    /** What the landing page asks of the screen outside its state, such as a navigation. */
    var landingPageState: LandingPageState? = null
        private set

    fun onEvent(event: LandingViewEvent) {
        when (event) {
            is LandingViewEvent.Initial -> loadLandingPage()
        }
    }

    private fun loadLandingPage() {
        _viewState.value = MortgageScreenState.Loading
        viewModelScope.launch {
            _viewState.value = getLandingPageDataUseCase(loanId)
        }
    }

    /**
     * Logs one of the screen's analytics events under its id; pageLoaded is false for events sent
     * while no page is shown, such as a failed load.
     */
    fun onAnalyticEvent(
        id: String,
        analyticsType: ZhlQuickAppAnalyticsType,
        pageLoaded: Boolean = true,
    ) {
        telemetryContract.logEvent(
            Telemetry.Event(
                "quick_app_${analyticsType.name.lowercase()}",
                mapOf(
                    "id" to id,
                    "pageLoaded" to pageLoaded,
                    "deviceId" to deviceId,
                    "loanId" to loanId,
                ),
            ),
        )
    }

    /** Drops the pending navigation once the screen has taken it. */
    fun clearPendingNavigation() {
        landingPageState = landingPageState?.copy(pendingNavigation = null)
    }

    /** A navigation the landing page waits to hand to the screen. */
    data class LandingPageState(
        val pendingNavigation: MortgageNavigationEvent? = null,
    )

    /**
     * Factory for [LandingViewModel] instances of the given loan.
     */
    class FactoryImpl(
        private val telemetryContract: Telemetry,
        private val deviceId: String,
        private val quickAppZgService: QuickAppZgService,
        private val loanId: String,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T {
            @Suppress("UNCHECKED_CAST")
            return LandingViewModel(
                getLandingPageDataUseCase = GetLandingPageDataUseCase(telemetryContract, deviceId, quickAppZgService),
                telemetryContract = telemetryContract,
                deviceId = deviceId,
                loanId = loanId,
            ) as T
        }
    }
}
