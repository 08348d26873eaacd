package com.galvedex.android.invitation.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

/**
 * The names invitation telemetry errors are logged under.
 */
enum class InvitationTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    INVITE_ACCEPTANCE_FAILURE("invite-acceptance-failure"),
}
