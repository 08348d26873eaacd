package com.galvedex.android.renters.insurance.impl.ui.state

/**
 * What the renters-insurance container shows: a loader, the offer (noting whether the user came
 * back from the decline screen), or the decline screen for an offer.
 */
sealed interface UiState {
    data object Loading : UiState

    data class LaunchUpsell(
        val state: RenterInsuranceUpsellScreenState,
        val fromDecline: Boolean = false,
    ) : UiState

    data class LaunchDeclineScreen(val upsellId: String) : UiState
}
