/*
 * The telemetry shared by all illuminate features: the ABAD-shown event, and the auth and
 * partial-response errors of the network layer. Each carries the feature type or reason it is
 * reported for.
 */
package com.galvedex.android.illuminate.telemetry.common

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

object ZgIlluminateCommonTelemetry {
    object Event {
        /**
         * Event sent when the ABAD is shown.
         *
         * @param featureType The feature type associated with this event
         */
        internal data class AbadWasShown(
            private val featureType: ZgIlluminateTelemetryFeatureType,
        ) : ZgIlluminateTelemetryType.Event {
            /**
             * Only featureType is a constructor property, so data-class equality and hashCode ignore name
             * and customData.
             */
            override val name: ZgIlluminateCommonTelemetryEventType =
                ZgIlluminateCommonTelemetryEventType.ABAD_WAS_SHOWN
            /**
             * Each instance gets its own map holding one entry, which carries the feature type's rawValue.
             */
            override val customData: HashMap<String, Any> = hashMapOf(
                "cfe-illuminate-feature-type" to featureType.rawValue,
            )
        }
    }

    object Error {
        /**
         * A request was answered as unauthorized.
         */
        class AuthFailure(
            exception: Exception,
            reason: String,
        ) : ZgIlluminateTelemetryType.Error {
            override val name: ZgIlluminateCommonTelemetryErrorType =
                ZgIlluminateCommonTelemetryErrorType.AUTH_FAILURE
            override val customData = HashMap<String, Any>()
            override val reason = ZgIlluminateTelemetryErrorReason(reason)
            override val throwable: Throwable = exception
        }

        /**
         * A GraphQL response came back with data and errors.
         */
        class PartialRequestFailure(
            override val throwable: Throwable,
            errorMessage: String,
            featureType: ZgIlluminateTelemetryFeatureType,
        ) : ZgIlluminateTelemetryType.Error {
            override val name: ZgIlluminateCommonTelemetryErrorType =
                ZgIlluminateCommonTelemetryErrorType.PARTIAL_REQUEST_FAILURE
            override val customData: HashMap<String, Any> = hashMapOf(
                "cfe-illuminate-feature-type" to featureType.rawValue,
            )
            override val reason = ZgIlluminateTelemetryErrorReason(errorMessage)
        }
    }
}

enum class ZgIlluminateCommonTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    ABAD_WAS_SHOWN("abad-was-shown"),
}

enum class ZgIlluminateCommonTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    AUTH_FAILURE("auth-failure"),
    PARTIAL_REQUEST_FAILURE("partial-request-failure"),
}
