package com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry

/** The telemetry signals of the all-applications list; each needs a branch in [AllApplicationTelemetryHandler]. */
sealed interface AllApplicationTelemetryEvent {
    data object OnAllApplicationLoadStart : AllApplicationTelemetryEvent
    data object OnAllApplicationLoadEnd : AllApplicationTelemetryEvent
    data object OnAllApplicationApiSuccess : AllApplicationTelemetryEvent
    data object OnAllApplicationApiFailure : AllApplicationTelemetryEvent
    data object OnAllApplicationFullBrownFailure : AllApplicationTelemetryEvent
}
