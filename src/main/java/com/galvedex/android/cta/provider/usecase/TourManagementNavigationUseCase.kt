/*
 * Opens the tour management page by handing the current foreground activity and an appointment
 * hash to an injected navigation callback.
 */
package com.galvedex.android.cta.provider.usecase

import com.galvedex.android.activity.ActivityProvider
import javax.inject.Inject

class TourManagementNavigationUseCase @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val navigateToTourManagementPageCallback: NavigateToTourManagementPageCallback,
) {

    /**
     * Launches the tour management page via use of an [NavigateToTourManagementPageCallback].
     *
     * @param appointmentHash the appointment hash associated with the Tour Management event
     */
    fun navigateToTourManagementPage(appointmentHash: String) {
        activityProvider.useForegroundActivity { activity ->
            if (activity == null) {
                // With no foreground activity the request is dropped silently, with nothing logged
                // or retried.
                return@useForegroundActivity
            }

            navigateToTourManagementPageCallback.navigate(activity, appointmentHash)
        }
    }
}
