package com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry

import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationTelemetryListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider

/**
 * Turns each identity verification event into a call on an optional telemetry listener: load start and end
 * open and close one timed transaction, the rest log one named event. The user id map is built
 * once and goes with every call but the transaction start; with no listener events are dropped.
 */
class VerificationTelemetryHandler(
    private val telemetryListener: ApplicationTelemetryListener?,
    zuidProvider: ApplicationZuidProvider?,
) {
    private val customData = mapOf("zuid" to (zuidProvider?.getZillowUserId() ?: "not found"))

    fun handleEvent(event: VerificationTelemetryEvent) {
        when (event) {
            VerificationTelemetryEvent.OnPassiveIdVerificationSuccess -> telemetryListener?.logEvent("RachelApplication.Android.PassiveIdVerification.Success", customData)
            VerificationTelemetryEvent.OnPassiveIdVerificationFailure -> telemetryListener?.logEvent("RachelApplication.Android.PassiveIdVerification.Failure", customData)
            VerificationTelemetryEvent.OnKBAIDVerificationStepUp -> telemetryListener?.logEvent("RachelApplication.Android.KBAIdVerification.StepUp", customData)
            VerificationTelemetryEvent.OnKBAIdVerificationSuccess -> telemetryListener?.logEvent("RachelApplication.Android.KBAIdVerification.Success", customData)
            VerificationTelemetryEvent.OnKBAIdVerificationFailure -> telemetryListener?.logEvent("RachelApplication.Android.KBAIdVerification.Failure", customData)
            VerificationTelemetryEvent.OnIdReVerificationSuccess -> telemetryListener?.logEvent("RachelApplication.Android.IdReVerification.Success", customData)
            VerificationTelemetryEvent.OnIdReVerificationFailure -> telemetryListener?.logEvent("RachelApplication.Android.IdReVerification.Failure", customData)
            VerificationTelemetryEvent.OnAcceptTermsSuccess -> telemetryListener?.logEvent("RachelApplication.Android.AcceptTerms.Success", customData)
            VerificationTelemetryEvent.OnAcceptTermsFailure -> telemetryListener?.logEvent("RachelApplication.Android.AcceptTerms.Failure", customData)
        }
    }
}
