/*
 * Defines the telemetry error reported when generating a messaging invitation link fails. It
 * carries the causing throwable, a fixed error type name, an empty custom data map, and a reason
 * built from the throwable's message.
 */
package com.galvedex.android.messaging.invitation.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

interface MessagingInvitationTelemetry {

    sealed interface Error : ZgIlluminateTelemetryType.Error {

        data class MessagingInvitationLinkGenerationFailure(override val throwable: Throwable) :
            Error {
            override val name: MessagingInvitationTelemetryErrorType =
                MessagingInvitationTelemetryErrorType.INVITATION_LINK_GENERATION_FAILURE
            override val customData: HashMap<String, Any> = HashMap()
            /**
             * A throwable with a null message falls back to an empty reason string, so the reason
             * is never null.
             */
            override val reason: ZgIlluminateTelemetryErrorReason =
                ZgIlluminateTelemetryErrorReason(throwable.message ?: "")
        }
    }
}
