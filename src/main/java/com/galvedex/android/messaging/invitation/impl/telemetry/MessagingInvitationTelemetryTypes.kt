package com.galvedex.android.messaging.invitation.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * The messaging invitation's telemetry errors.
 */
enum class MessagingInvitationTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    INVITATION_LINK_GENERATION_FAILURE("messaging-invitation-link-generation-failure"),
}

/**
 * The messaging invitation's telemetry events.
 */
enum class MessagingInvitationTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    INVITATION_LINK_GENERATION_SUCCESS("messaging-invitation-link-generation-success"),
    INVITATION_SHOWN("messaging-invitation-shown"),
    INVITATION_VIEW_RENDER_TIME("messaging-invitation-view-render-time"),
}

/**
 * Which inbox showed the invitation card: one with conversations, or the empty one.
 */
enum class MessagingInvitationEntryPoint(val value: String) {
    INBOX("inbox"),
    EMPTY("empty"),
}

/**
 * Whether an invite was already out when the card showed.
 */
enum class MessagingInvitationStatus(val value: String) {
    NONE("none"),
    PENDING("pending"),
}
