/*
 * Defines the telemetry vocabulary for home loans: one feature type plus event and error types,
 * each supplying a name, a customData map and, for errors, a throwable and a reason. Event and
 * Error act only as namespaces; their nested objects and data classes implement the
 * ZgIlluminateTelemetryType interfaces rather than extending those sealed classes. Most types
 * carry an empty customData map; only ActionSelected fills it.
 */
package com.galvedex.android.finance.impl.telemetry

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType
import java.util.HashMap

/**
 * Holds no state; callers use its companion and nested types.
 */
class HomeLoansTelemetry {
    companion object {
        /** Every home loans error and event is grouped under this feature. */
        val featureType: ZgIlluminateTelemetryFeatureType = object : ZgIlluminateTelemetryFeatureType {
            override val rawValue = "homeLoans"
        }
    }

    sealed class Event {
        /** The home-loans screen was shown. */
        data object Visited : ZgIlluminateTelemetryType.Event {
            override val name: HomeLoansTelemetryEventType = HomeLoansTelemetryEventType.HOME_LOANS_VISITED
            /**
             * Visits carry no extra data, so the map stays empty.
             */
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        /** The user left the sign-in (OAuth) page without signing in. */
        data object OAuthCancelled : ZgIlluminateTelemetryType.Event {
            override val name: HomeLoansTelemetryEventType = HomeLoansTelemetryEventType.HOME_LOANS_OAUTH_CANCELLED
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        /**
         * The selected action's tag is stored under "cfe-illuminate-action" and whether it shows
         * ABAD under "cfe-illuminate-show-abad".
         */
        @StabilityInferred(parameters = 0)
        data class ActionSelected(private val action: String, private val showAbad: Boolean) :
            ZgIlluminateTelemetryType.Event {
            override val name: HomeLoansTelemetryEventType = HomeLoansTelemetryEventType.HOME_LOANS_ACTION_SELECTED
            /**
             * Built once at construction from the two private constructor values, under fixed
             * keys.
             */
            override val customData: HashMap<String, Any> = hashMapOf(
                "cfe-illuminate-action" to action,
                "cfe-illuminate-show-abad" to showAbad,
            )
        }

        /**
         * Its name comes from the caller, so this one class reports any buying-power summary event
         * type passed in, always with empty customData.
         */
        @StabilityInferred(parameters = 0)
        data class BuyingPowerSummaryEvent(private val action: HomeLoansTelemetryEventType) :
            ZgIlluminateTelemetryType.Event {
            override val name: HomeLoansTelemetryEventType = action
            override val customData: HashMap<String, Any> = hashMapOf()
        }
    }

    /**
     * Every error here has the same shape: the throwable passes through, the errorReason string is
     * wrapped in ZgIlluminateTelemetryErrorReason, and customData is empty.
     */
    sealed class Error {
        /** Sign-in (OAuth) failed; the reason is the auth library's error. */
        data class OAuthError(
            override val throwable: Throwable,
            private val errorReason: String,
        ) : ZgIlluminateTelemetryType.Error {
            override val name = HomeLoansTelemetryErrorType.OAUTH_ERROR
            override val customData: HashMap<String, Any> = hashMapOf()
            /**
             * The reason is built once per instance from errorReason, the string given at
             * construction.
             */
            override val reason = ZgIlluminateTelemetryErrorReason(errorReason)
        }

        /** A home-loans GraphQL query (the dashboard or one of its modules) failed. */
        data class GqlFetchModuleFailure(
            override val throwable: Throwable,
            private val errorReason: String,
        ) : ZgIlluminateTelemetryType.Error {
            override val name = HomeLoansTelemetryErrorType.GQL_FETCH_MODULE_FAILURE
            override val customData: HashMap<String, Any> = hashMapOf()
            override val reason = ZgIlluminateTelemetryErrorReason(errorReason)
        }

        /**
         * Same shape as the errors above, but reported under BUYINGPOWER_ERROR. Being a data
         * class, two instances with equal throwable and reason string are equal.
         */
        @StabilityInferred(parameters = 0)
        data class BuyingPowerError(
            override val throwable: Throwable,
            private val errorReason: String,
        ) : ZgIlluminateTelemetryType.Error {
            override val name = HomeLoansTelemetryErrorType.BUYINGPOWER_ERROR
            override val customData: HashMap<String, Any> = hashMapOf()
            override val reason = ZgIlluminateTelemetryErrorReason(errorReason)
        }
    }
}
