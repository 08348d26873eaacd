package com.galvedex.android.your.home.impl.model

/**
 * What the Your Home top menu button shows: nothing, the claim-your-home entry, or the
 * your-home entry.
 */
sealed interface YourHomeUiState {
    data object Hide : YourHomeUiState

    data object NoClaimedHomes : YourHomeUiState

    data object HasClaimedHomeOrRental : YourHomeUiState
}
