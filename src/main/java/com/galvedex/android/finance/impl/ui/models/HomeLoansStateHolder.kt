/*
 * Bundles the home loans screen's observable state, nullable event flows and UI callbacks into one
 * value, so a screen can read state and report user actions, retries and lifecycle moments through
 * a single parameter.
 */
package com.galvedex.android.finance.impl.ui.models

import com.galvedex.android.finance.impl.ui.compose.homeloansmonolithic.HomeLoansViewModel
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.illuminate.abad.AbadHandlerConfig
import com.galvedex.android.illuminate.abad.AbadState
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import kotlinx.coroutines.flow.StateFlow

/**
 * As a data class, equality and copy compare the flow and lambda instances themselves rather than
 * their current values; each event flow is typed nullable, so collectors must handle null.
 */
data class HomeLoansStateHolder(
    val uiState: StateFlow<HomeLoansUiState>,
    val abadHandlerConfig: AbadHandlerConfig,
    val showAbadEvent: StateFlow<ZgIlluminateEventState<AbadState<HomeLoansViewModel.Companion.AbadData>>?>,
    val signInEvent: StateFlow<ZgIlluminateEventState<Boolean>?>,
    val actionEvent: StateFlow<ZgIlluminateEventState<ZgIlluminateActionData>?>,
    val onAction: (action: HomeLoansActionAnalyticsResolver.Action) -> Unit,
    val onScreenResume: () -> Unit,
    val onRetry: () -> Unit,
    val onScreenLoaded: () -> Unit,
    val oAuthPhase1Enabled: StateFlow<Boolean>,
)
