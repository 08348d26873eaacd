/*
 * Pairs a stream of UI state with the callback that retries after an error.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.loading.models

import kotlinx.coroutines.flow.StateFlow

data class ZgIlluminateJourneyPlanLoadingStateHolder(
    val uiState: StateFlow<Any>,
    val onErrorRetryClicked: () -> Unit
)
