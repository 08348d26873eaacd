package com.galvedex.android.rentalhdp.instanttour.ui

import android.app.Activity

/**
 * Opens the instant tour web flow at url; nothing opens without an activity.
 */
interface InstantTourWebViewActivityLauncher {
    fun launch(activity: Activity?, url: String?)
}
