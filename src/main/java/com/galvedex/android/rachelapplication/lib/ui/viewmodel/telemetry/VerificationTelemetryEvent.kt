/*
 * VerificationTelemetryHandler maps each of these nine objects to one logEvent call with the user
 * id map; none starts or stops a transaction.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry

/** The telemetry signals of identity verification; each needs a branch in [VerificationTelemetryHandler]. */
sealed interface VerificationTelemetryEvent {
    data object OnPassiveIdVerificationSuccess : VerificationTelemetryEvent
    data object OnPassiveIdVerificationFailure : VerificationTelemetryEvent
    /**
     * Logged as KBAIdVerification.StepUp, beside the KBA success and failure events.
     */
    data object OnKBAIDVerificationStepUp : VerificationTelemetryEvent
    data object OnKBAIdVerificationSuccess : VerificationTelemetryEvent
    data object OnKBAIdVerificationFailure : VerificationTelemetryEvent
    data object OnIdReVerificationSuccess : VerificationTelemetryEvent
    data object OnIdReVerificationFailure : VerificationTelemetryEvent
    data object OnAcceptTermsSuccess : VerificationTelemetryEvent
    data object OnAcceptTermsFailure : VerificationTelemetryEvent
}
