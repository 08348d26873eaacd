package com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry

import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationTelemetryListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider

/**
 * Turns each the all-applications list event into a call on an optional telemetry listener: load start and end
 * open and close one timed transaction, the rest log one named event. The user id map is built
 * once and goes with every call but the transaction start; with no listener events are dropped.
 */
class AllApplicationTelemetryHandler(
    private val telemetryListener: ApplicationTelemetryListener?,
    zuidProvider: ApplicationZuidProvider?,
) {
    private val customData = mapOf("zuid" to (zuidProvider?.getZillowUserId() ?: "not found"))

    fun handleEvent(event: AllApplicationTelemetryEvent) {
        when (event) {
            AllApplicationTelemetryEvent.OnAllApplicationLoadStart -> telemetryListener?.transactionStart("RachelApplication.Android.AllApplications.LoadTime")
            AllApplicationTelemetryEvent.OnAllApplicationLoadEnd -> telemetryListener?.transactionStop("RachelApplication.Android.AllApplications.LoadTime", customData)
            AllApplicationTelemetryEvent.OnAllApplicationApiSuccess -> telemetryListener?.logEvent("RachelApplication.Android.GetAllApplications.Api.Success", customData)
            AllApplicationTelemetryEvent.OnAllApplicationApiFailure -> telemetryListener?.logEvent("RachelApplication.Android.GetAllApplications.Api.Failure", customData)
            AllApplicationTelemetryEvent.OnAllApplicationFullBrownFailure -> telemetryListener?.logEvent("RachelApplication.Android.GetAllApplications.FullBrownOut.Failure", customData)
        }
    }
}
