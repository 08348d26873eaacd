package com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry

/** The telemetry signals of address completion; each needs a branch in [AddressRepositoryTelemetryHandler]. */
sealed interface AddressRepositoryTelemetryEvent {
    data object OnGetAddressAutoCompleteApiSuccess : AddressRepositoryTelemetryEvent
    data object OnGetAddressAutoCompleteApiFailure : AddressRepositoryTelemetryEvent
}
