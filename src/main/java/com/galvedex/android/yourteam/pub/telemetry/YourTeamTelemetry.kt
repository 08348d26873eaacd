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

    interface Event : ZgIlluminateTelemetryType.Event {
        /** The team card was shown (with the home-loans screen). */
        data object Visited : Event {
            override val name = YourTeamTelemetryEventType.YOUR_TEAM_VISITED
            override val customData = hashMapOf<String, Any>()
        }

        /**
         * A team member's action was tapped. Its tag goes under "cfe-illuminate-action" and
         * whether it shows ABAD under "cfe-illuminate-show-abad", as for home loans' actions.
         */
        data class ActionSelected(private val action: String, private val showAbad: Boolean) : Event {
            override val name = YourTeamTelemetryEventType.YOUR_TEAM_ACTION_SELECTED
            override val customData = hashMapOf<String, Any>(
                "cfe-illuminate-action" to action,
                "cfe-illuminate-show-abad" to showAbad,
            )
        }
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
