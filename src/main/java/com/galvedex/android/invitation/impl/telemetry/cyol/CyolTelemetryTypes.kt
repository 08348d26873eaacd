package com.galvedex.android.invitation.impl.telemetry.cyol

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * The names CYOL telemetry events are logged under.
 */
enum class CyolTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    INVITE_SHOWN("cyol-invite-shown"),
    DECLINE_MODAL_OPENED("cyol-decline-modal-opened"),
    AGENT_CARD_MISSING_UNEXPECTEDLY("cyol-agent-card-missing-unexpectedly"),
}

/**
 * The names CYOL telemetry errors are logged under.
 */
enum class CyolTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    INVITE_FLOW_ERROR("cyol-invite-flow-error"),
    ERROR_VIEW_SHOWN("cyol-error-view-shown"),
    ACCEPT_FAILED("cyol-accept-failed"),
}

/**
 * The keys of the custom data CYOL telemetry carries.
 */
enum class CyolTelemetryCustomDataKeys(val value: String) {
    USER_STATUS("user-status"),
    ENTRY_POINT("entry-point"),
    ERROR_TYPE("error-type"),
    TOKEN_VALID("token-valid"),
    ERROR_CODE("error-code"),
    ERROR_REASON("error-reason"),
    REASON("reason"),
}

/**
 * Which error screen the CYOL flow showed; [value] is the text sent with telemetry.
 */
enum class CyolErrorType(val value: String) {
    LANDING_ERROR("landing-error"),
    GENERIC_ERROR("generic-error"),
}
