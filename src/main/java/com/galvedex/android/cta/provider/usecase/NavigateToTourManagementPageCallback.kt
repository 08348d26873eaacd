package com.galvedex.android.cta.provider.usecase

import android.app.Activity

/**
 * Opens the tour management page of an appointment from the given activity.
 */
interface NavigateToTourManagementPageCallback {
    fun navigate(activity: Activity, appointmentHash: String)
}
