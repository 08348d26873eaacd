/*
 * Models the error events of the Cyol invite flow as Illuminate telemetry errors, each with a
 * fixed name from CyolTelemetryErrorType, a custom-data map keyed by CyolTelemetryCustomDataKeys,
 * and a reason string. Each case builds its map and reason once, at construction, from its
 * constructor values, so callers only pick the case and pass the data. Because these are data
 * classes, two events are equal when their constructor arguments are equal.
 */
package com.galvedex.android.invitation.impl.telemetry.cyol

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

internal interface CyolTelemetry {

    sealed interface Event : ZgIlluminateTelemetryType.Event {

        data class InviteShown(
            private val entryPoint: String,
            private val userStatus: CyolUserStatus,
        ) : Event {
            override val name: CyolTelemetryEventType = CyolTelemetryEventType.INVITE_SHOWN
            override val customData: HashMap<String, Any> = hashMapOf(
                CyolTelemetryCustomDataKeys.ENTRY_POINT.value to entryPoint,
                CyolTelemetryCustomDataKeys.USER_STATUS.value to userStatus.value
            )
        }

        data class DeclineModalOpened(
            private val userStatus: CyolUserStatus,
        ) : Event {
            override val name: CyolTelemetryEventType = CyolTelemetryEventType.DECLINE_MODAL_OPENED
            override val customData: HashMap<String, Any> = hashMapOf(
                CyolTelemetryCustomDataKeys.USER_STATUS.value to userStatus.value
            )
        }

        data class AgentCardMissingUnexpectedly(
            private val userStatus: CyolUserStatus,
            private val reason: String,
        ) : Event {
            override val name: CyolTelemetryEventType = CyolTelemetryEventType.AGENT_CARD_MISSING_UNEXPECTEDLY
            override val customData: HashMap<String, Any> = hashMapOf(
                CyolTelemetryCustomDataKeys.USER_STATUS.value to userStatus.value,
                CyolTelemetryCustomDataKeys.REASON.value to reason
            )
        }
    }

    sealed interface Error : ZgIlluminateTelemetryType.Error {

        data class InviteFlowError(
            private val userStatus: CyolUserStatus,
            private val detailedErrorReason: String?,
            override val throwable: Throwable,
        ) : CyolTelemetry.Error {
            override val name: CyolTelemetryErrorType = CyolTelemetryErrorType.INVITE_FLOW_ERROR
            override val customData: HashMap<String, Any> = hashMapOf(
                CyolTelemetryCustomDataKeys.USER_STATUS.value to userStatus.value
            )
            /**
             * The reason comes from the caller's detailed text rather than the throwable's
             * message; a null text gives an empty reason.
             */
            override val reason: ZgIlluminateTelemetryErrorReason =
                ZgIlluminateTelemetryErrorReason(detailedErrorReason ?: "")
        }

        data class ErrorViewShown(
            private val userStatus: CyolUserStatus,
            private val errorType: CyolErrorType,
            private val tokenValid: Boolean,
            override val throwable: Throwable
        ) : Error {
            override val name: CyolTelemetryErrorType = CyolTelemetryErrorType.ERROR_VIEW_SHOWN
            override val customData: HashMap<String, Any> = hashMapOf(
                CyolTelemetryCustomDataKeys.USER_STATUS.value to userStatus.value,
                CyolTelemetryCustomDataKeys.ERROR_TYPE.value to errorType.value,
                CyolTelemetryCustomDataKeys.TOKEN_VALID.value to tokenValid.toString()
            )
            override val reason: ZgIlluminateTelemetryErrorReason =
                ZgIlluminateTelemetryErrorReason(throwable.message ?: "")
        }

        data class AcceptFailed(
            private val userStatus: CyolUserStatus,
            private val errorCode: String,
            private val errorReason: String,
            override val throwable: Throwable
        ) : Error{
            override val name: CyolTelemetryErrorType = CyolTelemetryErrorType.ACCEPT_FAILED
            override val customData: HashMap<String, Any> = hashMapOf(
                CyolTelemetryCustomDataKeys.USER_STATUS.value to userStatus.value,
                CyolTelemetryCustomDataKeys.ERROR_CODE.value to errorCode,
                CyolTelemetryCustomDataKeys.ERROR_REASON.value to errorReason
            )
            /**
             * As in ErrorViewShown, a throwable with no message yields an empty reason, while the
             * caller's error code and reason go into the map.
             */
            override val reason: ZgIlluminateTelemetryErrorReason =
                ZgIlluminateTelemetryErrorReason(throwable.message ?: "")
        }
    }
}
