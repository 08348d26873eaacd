package com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel.event

/**
 * Clicks on the claim-home row of the saved homes list.
 */
sealed interface ClaimHomeSavedHomesRowCtaEvent {
    data object OnYourHomeClick : ClaimHomeSavedHomesRowCtaEvent
}
