/*
 * Describes the invitation landing's telemetry events (render time, acceptance, denial) and the
 * error raised when accepting an invitation fails, as an Illuminate error with a fixed name, no
 * custom data and a reason from the throwable.
 */
package com.galvedex.android.invitation.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

public interface InvitationTelemetry {

    public sealed interface Event : ZgIlluminateTelemetryType.Event {
        public data object InvitationGenericLandingViewRenderTime : Event {
            override val name: InvitationTelemetryEventType =
                InvitationTelemetryEventType.INVITATION_GENERIC_LANDING_VIEW_RENDER_TIME
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        public data object InvitationAcceptanceSuccess : Event {
            override val name: InvitationTelemetryEventType =
                InvitationTelemetryEventType.INVITATION_ACCEPTANCE_SUCCESS
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        public data object InvitationDenyInvite : Event {
            override val name: InvitationTelemetryEventType = InvitationTelemetryEventType.INVITATION_DENY_INVITE
            override val customData: HashMap<String, Any> = hashMapOf()
        }
    }

    public sealed interface Error : ZgIlluminateTelemetryType.Error {
        public data class InvitationAcceptanceFailure(
            override val throwable: Throwable
        ) : Error {

            override val name: InvitationTelemetryErrorType =
                InvitationTelemetryErrorType.INVITE_ACCEPTANCE_FAILURE
            override val customData: HashMap<String, Any> = hashMapOf()
            /**
             * A throwable without a message gives an empty reason string.
             */
            override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(
                throwable.message ?: ""
            )
        }
    }
}
