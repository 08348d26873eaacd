/*
 * Navigates only when the current destination has an action with these directions' ID that leads
 * to a different screen. In any other case it logs a telemetry exception instead of throwing.
 */
package com.callano.android.touring.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.callano.android.touring.ZgTour
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType

fun NavController.safeNavigate(directions: NavDirections) {
    currentDestination?.run {
        getAction(directions.actionId)?.apply {
            // Inside apply, id resolves to the current destination, so an action pointing back at
            // the screen already shown is skipped and logged.
            if (id != destinationId) {
                navigate(directions)
                return@run
            }
        }
        ZgTour.zgTourTelemetry.logException(
            IllegalStateException("Navigation failed"),
            ZgTourTelemetryErrorType.ANDROID_PLATFORM_ERROR,
            ZgTourTelemetryErrorReason.ANDROID_PLATFORM_NAVIGATE_FAILURE,
        )
    } ?: try {
        // Reached only when there is no current destination; any IllegalStateException from
        // navigate is caught and logged.
        navigate(directions)
    } catch (e: IllegalStateException) {
        ZgTour.zgTourTelemetry.logException(
            e,
            ZgTourTelemetryErrorType.ANDROID_PLATFORM_ERROR,
            ZgTourTelemetryErrorReason.ANDROID_PLATFORM_NAVIGATE_FAILURE,
        )
    }
}
