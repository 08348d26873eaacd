package com.galvedex.android.renters.insurance.impl.event

import com.galvedex.android.renters.insurance.impl.ui.state.DeclineReason

/**
 * What the renters-insurance screens report: taps on the offer and on declining it, the reason
 * chosen, and going back. Navigation requests form their own kind.
 */
sealed interface RentersInsuranceEvent {
    data object BackPressed : RentersInsuranceEvent

    data object LaunchDeclineScreen : RentersInsuranceEvent

    data class ClickUpsell(val upsellId: String) : RentersInsuranceEvent

    data class OptOutOfUpsell(val upsellId: String) : RentersInsuranceEvent

    data class DeclineReasonSelected(val declineReason: DeclineReason) : RentersInsuranceEvent
}

/**
 * Where the renters-insurance screens send the user: the offer's web page or their rental.
 */
sealed interface RenterInsuranceNavigationEvent : RentersInsuranceEvent {
    data class LaunchWebView(val url: String) : RenterInsuranceNavigationEvent

    data object LaunchYourRental : RenterInsuranceNavigationEvent
}
