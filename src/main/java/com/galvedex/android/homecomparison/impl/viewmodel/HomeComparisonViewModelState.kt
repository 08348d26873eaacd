package com.galvedex.android.homecomparison.impl.viewmodel

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.homecomparison.impl.HomeComparisonUiState
import com.galvedex.android.homecomparison.impl.comparison.HomeComparisonDataUiModel

internal data class HomeComparisonViewModelState(val homeComparisonDataUiModel: HomeComparisonDataUiModel? = null, val isLoadingDataFromRepository: Boolean = false) {
    init {
        ReaperInternal.logMethodEntry(-380204157070054332L)
    }

    /**
     * A null homeComparisonDataUiModel maps to NoData, any other to DataAvailable; isLoadingDataFromRepository is passed through
     * unchanged in both cases.
     */
    fun toUiState(): HomeComparisonUiState {
        return when {
            homeComparisonDataUiModel == null -> HomeComparisonUiState.NoData(isLoadingDataFromRepository)
            else -> HomeComparisonUiState.DataAvailable(homeComparisonDataUiModel, isLoadingDataFromRepository)
        }
    }
}
