/*
 * Screen state for home comparison: either no data or a comparison model, each with its own
 * loading flag so loading can show in both states.
 */
package com.galvedex.android.homecomparison.impl

import com.galvedex.android.homecomparison.impl.comparison.HomeComparisonDataUiModel

sealed interface HomeComparisonUiState {
    data class NoData(
        override val isLoading: Boolean
    ) : HomeComparisonUiState

    data class DataAvailable(
        val uiModel: HomeComparisonDataUiModel,
        override val isLoading: Boolean
    ) : HomeComparisonUiState

    val isLoading: Boolean
}
