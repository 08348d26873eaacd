package com.galvedex.android.finance.instant.verification.impl.telemetry

/** The instant verification events that carry no data of their own. */
enum class InstantVerificationTelemetryEventType {
    /** The user finished the assets flow. */
    ASSETS_FLOW_DONE,
}
