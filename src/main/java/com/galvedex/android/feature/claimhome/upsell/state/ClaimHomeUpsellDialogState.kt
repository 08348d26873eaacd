package com.galvedex.android.feature.claimhome.upsell.state

/**
 * UI state for the Claim Home Upsell Dialog Compose UI.
 */
data class ClaimHomeUpsellDialogState(
    val showLoadingIndicator: Boolean = false,
    val streetAddress: String = "",
    val cityStateAndZip: String = ""
)
