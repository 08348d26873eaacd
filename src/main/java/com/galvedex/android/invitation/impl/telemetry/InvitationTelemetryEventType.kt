package com.galvedex.android.invitation.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * The names invitation telemetry events and transactions are logged under.
 */
enum class InvitationTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    INVITATION_GENERIC_LANDING_VIEW_RENDER_TIME("invitation-generic-landing-view-render-time"),
    INVITATION_ACCEPTANCE_SUCCESS("invitation-acceptance-success"),
    INVITATION_DENY_INVITE("invitation-deny-invite"),
}
