/*
 * Declares the telemetry feature key and error types for the yourTeam feature, so that its
 * failures are reported through the shared telemetry interfaces under a single feature identifier.
 */
package com.galvedex.android.yourteam.pub.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

object YourTeamTelemetry {
    val featureType: ZgIlluminateTelemetryFeatureType = object : ZgIlluminateTelemetryFeatureType {
        override val rawValue = "yourTeam"
    }

    interface Error : ZgIlluminateTelemetryType.Error {
        data class GqlFetchModuleFailure(
            override val throwable: Throwable,
            private val errorReason: String
        ) : Error {
            override val name = YourTeamTelemetryErrorType.GQL_FETCH_MODULE_FAILURE
            override val customData = hashMapOf<String, Any>()
            /**
             * Wraps the caller-supplied reason text in the shared reason type, and customData
             * starts as a new empty map for each instance.
             */
            override val reason = ZgIlluminateTelemetryErrorReason(errorReason)
        }
    }
}
