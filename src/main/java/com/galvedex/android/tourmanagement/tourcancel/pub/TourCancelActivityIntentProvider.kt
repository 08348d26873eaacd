/*
 * Builds the intent that opens the cancel-tour screen for a result.
 */
package com.galvedex.android.tourmanagement.tourcancel.pub

import android.app.Activity
import android.content.Intent

interface TourCancelActivityIntentProvider {
    fun tourCancelIntent(activity: Activity): Intent
}
