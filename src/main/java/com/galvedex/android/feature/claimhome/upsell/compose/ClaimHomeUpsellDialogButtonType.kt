package com.galvedex.android.feature.claimhome.upsell.compose

/**
 * The two buttons of the claim-home upsell dialog, as the dialog reports a click to its event handler.
 */
enum class ClaimHomeUpsellDialogButtonType {
    IM_THE_OWNER,
    IM_NOT_THE_OWNER,
}
