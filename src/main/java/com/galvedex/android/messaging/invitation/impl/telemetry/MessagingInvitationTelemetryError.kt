/*
 * Defines the telemetry of the messaging invitation. The error reported when generating an
 * invitation link fails carries the causing throwable, a fixed error type name, an empty custom
 * data map, and a reason built from the throwable's message. The events report a generated link,
 * the card being shown, and name the card's render-time transaction.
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

    sealed interface Event : ZgIlluminateTelemetryType.Event {

        data object MessagingInvitationLinkGenerationSuccess : Event {
            override val name: MessagingInvitationTelemetryEventType =
                MessagingInvitationTelemetryEventType.INVITATION_LINK_GENERATION_SUCCESS
            override val customData: HashMap<String, Any>
                get() = HashMap()
        }

        /**
         * The card was drawn, from [entryPoint], with or without a pending invite.
         */
        data class MessagingInvitationShown(
            val entryPoint: MessagingInvitationEntryPoint,
            val status: MessagingInvitationStatus,
        ) : Event {
            override val name: MessagingInvitationTelemetryEventType =
                MessagingInvitationTelemetryEventType.INVITATION_SHOWN
            override val customData: HashMap<String, Any> =
                hashMapOf("entry-point" to entryPoint.value, "status" to status.value)
        }

        /**
         * Names the transaction timed from the view model's start to the card's first draw.
         */
        data object MessagingInvitationViewRenderTime : Event {
            override val name: MessagingInvitationTelemetryEventType =
                MessagingInvitationTelemetryEventType.INVITATION_VIEW_RENDER_TIME
            override val customData: HashMap<String, Any>
                get() = HashMap()
        }
    }
}
