package com.galvedex.android.homecomparison.impl.viewmodel

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.homecomparison.impl.HomeComparisonUiState
import com.galvedex.android.homecomparison.impl.comparison.HomeComparisonDataUiModel

internal data class HomeComparisonViewModelState(val uiModel: HomeComparisonDataUiModel? = null, val isLoading: Boolean = false) {
    init {
        ReaperInternal.logMethodEntry(-380204157070054332L)
    }

    /**
     * A null uiModel maps to NoData, any other to DataAvailable; isLoading is passed through
     * unchanged in both cases.
     */
    fun toUiState(): HomeComparisonUiState {
        return when {
            uiModel == null -> HomeComparisonUiState.NoData(isLoading)
            else -> HomeComparisonUiState.DataAvailable(uiModel, isLoading)
        }
    }
}
