package com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry

import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationTelemetryListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider

/**
 * Turns each address completion event into a call on an optional telemetry listener: load start and end
 * open and close one timed transaction, the rest log one named event. The user id map is built
 * once and goes with every call but the transaction start; with no listener events are dropped.
 */
class AddressRepositoryTelemetryHandler(
    private val telemetryListener: ApplicationTelemetryListener?,
    zuidProvider: ApplicationZuidProvider?,
) {
    private val customData = mapOf("zuid" to (zuidProvider?.getZillowUserId() ?: "not found"))

    fun handleEvent(event: AddressRepositoryTelemetryEvent) {
        when (event) {
            AddressRepositoryTelemetryEvent.OnGetAddressAutoCompleteApiSuccess -> telemetryListener?.logEvent("RachelApplication.Android.GetAddressAutoComplete.Api.Success", customData)
            AddressRepositoryTelemetryEvent.OnGetAddressAutoCompleteApiFailure -> telemetryListener?.logEvent("RachelApplication.Android.GetAddressAutoComplete.Api.Failure", customData)
        }
    }
}
