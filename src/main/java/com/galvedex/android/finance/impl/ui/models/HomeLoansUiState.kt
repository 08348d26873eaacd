package com.galvedex.android.finance.impl.ui.models

import com.galvedex.android.finance.resolver.data.HomeLoansModuleGroup
import com.galvedex.android.finance.resolver.data.HomeLoansView

/**
 * What the home-loans screen shows: loading, the missing-data error, or content, either as one
 * fetched view or as module groups resolved from the dashboard's directives.
 */
sealed interface HomeLoansUiState {
    data object Loading : HomeLoansUiState

    data object MissingData : HomeLoansUiState

    data class Content(val homeLoansView: HomeLoansView) : HomeLoansUiState

    data class ModularContent(val homeLoansModuleGroups: List<HomeLoansModuleGroup>) : HomeLoansUiState
}
