/*
 * UI states for listing rental applications: exactly one of loading, empty, generic error,
 * brownout error or success.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication

sealed class ViewAllApplicationsUIState {
    object Loading : ViewAllApplicationsUIState()
    object Empty : ViewAllApplicationsUIState()
    object GenericError : ViewAllApplicationsUIState()
    data class BrownoutError(val brownoutMessage: String?) : ViewAllApplicationsUIState()

    /**
     * Unlike BrownoutError, which has only a nullable message, success holds the four application
     * lists and may also carry a nullable brownout warning.
     */
    data class Success(
        val brownoutWarning: String?,
        val inProgressApplications: List<RentalApplication>,
        val submittedApplications: List<RentalApplication>,
        val approvedApplications: List<RentalApplication>,
        val withdrawApplications: List<RentalApplication>,
        val isShareApplicationUpsellVisible: Boolean
    ) : ViewAllApplicationsUIState()
}
