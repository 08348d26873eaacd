/*
 * Holds the snackbar request shared across navigation screens, reads the feature flag that sets
 * the household step order, and reports page loads to telemetry. Callers push a SnackbarState, or
 * null to clear it, into a state flow that the UI collects. Both showSnackbar overloads end in the
 * same emit.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.ViewModel

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryEvent
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class NavigationManagerViewModel(
    val featureFlagProvider: ApplicationFeatureFlagProvider?,
    private val telemetryHandler: RentalApplicationTelemetryHandler,
) : ViewModel() {

    /**
     * Starts as null, meaning no snackbar. Being a StateFlow, it keeps only the latest request and
     * does not re-deliver a value equal to the current one.
     */
    private val _snackbarState = MutableStateFlow<SnackbarState?>(null)
    val snackbarState = _snackbarState.asStateFlow()

    fun showSnackbar(
        message: String,
        type: SnackbarType,
        actionLabel: String?,
        duration: SnackbarDuration
    ) {
        showSnackbar(
            SnackbarState(
                message = message,
                type = type,
                duration = duration,
                actionLabel = actionLabel
            )
        )
    }

    fun showSnackbar(snackbarState: SnackbarState?) {
        _snackbarState.tryEmit(snackbarState)
    }

    /**
     * The household steps' order: with the group 3 updates on, the occupant step leads to the
     * coapplicant prompt and the pet details fold into the pet count. A missing provider counts
     * as off.
     */
    suspend fun isHouseholdReorderEnabled(): Boolean =
        featureFlagProvider?.isGroup3UpdatesEnabled() == true

    /**
     * Only records an OnPageLoad telemetry event for the route; nothing here changes the screen.
     */
    fun navigateDestination(route: String) {
        telemetryHandler.handleEvent(
            RentalApplicationTelemetryEvent.OnPageLoad(route)
        )
    }
}
