package com.galvedex.android.playservices

import android.app.Activity
import android.app.Dialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

/**
 * The dialog that lets the user fix Google Play Services (install, update, enable) for
 * [resultCode]; null for SUCCESS and for codes the user can't resolve, so callers must check.
 */
fun getGooglePlayServicesErrorDialog(activity: Activity, resultCode: Int): Dialog? {
    val availability = GoogleApiAvailability.getInstance()
    return if (resultCode != ConnectionResult.SUCCESS && availability.isUserResolvableError(resultCode)) {
        availability.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
    } else {
        null
    }
}
