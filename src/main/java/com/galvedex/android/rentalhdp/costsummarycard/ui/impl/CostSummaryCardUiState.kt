package com.galvedex.android.rentalhdp.costsummarycard.ui.impl

import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapState

/**
 * State of the cost summary cards of one trigger location.
 */
sealed interface CostSummaryCardUiState {
    data object Loading : CostSummaryCardUiState

    data class Content(val mapState: CostSummaryCardMapState) : CostSummaryCardUiState
}
