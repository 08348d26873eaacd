package com.galvedex.android.rentalhdp.instanttour.analytics.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.instanttour.analytics.RentalHdpInstantTourAnalyticsEvent
import com.galvedex.android.rentalhdp.instanttour.analytics.RentalHdpInstantTourAnalyticsUseCase
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import javax.inject.Inject

/**
 * Tracks each instant tour click as an "instant_tour" click event labelled by the event; a cancel
 * click carries its source after the label.
 */
@ContributesBinding(AppScope::class)
class RentalHdpInstantTourAnalyticsUseCaseImpl @Inject constructor(
    private val reuiAnalytics: REUIAnalyticsInterface,
) : RentalHdpInstantTourAnalyticsUseCase {
    override fun track(event: RentalHdpInstantTourAnalyticsEvent) {
        val label = when (event) {
            is RentalHdpInstantTourAnalyticsEvent.CancelRequestedTourClick -> "${event.label}:${event.source}"
            else -> event.label
        }
        reuiAnalytics.trackEvent("instant_tour", "click", label)
    }
}
