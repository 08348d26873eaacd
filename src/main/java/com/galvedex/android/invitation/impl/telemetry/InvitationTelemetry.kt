/*
 * Describes the telemetry error raised when accepting an invitation fails, as an Illuminate error
 * with a fixed name, no custom data and a reason from the throwable.
 */
package com.galvedex.android.invitation.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

public interface InvitationTelemetry {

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
