/*
 * Connects the tour checklist UI to analytics and telemetry. The exposed state holder gets an
 * impression state and a render callback. Impressions pass through a trigger-once handler to
 * handleImpression, which tracks them, and each render logs a rendered telemetry event.
 */
package com.galvedex.android.tourmanagement.tourchecklist.impl.ui

import androidx.lifecycle.ViewModel
import com.galvedex.android.illuminate.analytics.ImmediateIlluminateImpressionState
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.impression.handling.TriggerOnceImpressionHandler
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.tourmanagement.tourchecklist.impl.telemetry.TourChecklistTelemetry

class TourChecklistViewModel(
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val analyticsTracker: SimpleAnalyticsTracker
) : ViewModel() {

    /**
     * Must be declared before stateHolder, because property initializers run in declaration order
     * and the holder reads this value when it is built.
     */
    private val impressionState = ImmediateIlluminateImpressionState(
        handler = TriggerOnceImpressionHandler(),
        onImpression = ::handleImpression
    )

    val stateHolder = TourChecklistStateHolder(impressionState = impressionState, onRender = ::onRender)

    private fun handleImpression(impression: ZgIlluminateAnalyticsModel?) {
        // A null impression model is dropped without tracking anything.
        if (impression == null) return

        analyticsTracker.track(impression)
    }

    /**
     * Nothing here limits how often this runs; each call from the state holder sends one event.
     */
    private fun onRender() {
        telemetryContract.logEvent(TourChecklistTelemetry.Event.TourChecklistRendered)
    }
}
