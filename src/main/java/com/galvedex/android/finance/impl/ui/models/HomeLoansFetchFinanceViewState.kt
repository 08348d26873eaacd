package com.galvedex.android.finance.impl.ui.models

/** Where the fetch of the home-loans view stands: not running, running, or failed. */
sealed interface HomeLoansFetchFinanceViewState {
    data object Idle : HomeLoansFetchFinanceViewState

    data object Loading : HomeLoansFetchFinanceViewState

    data object Error : HomeLoansFetchFinanceViewState
}
