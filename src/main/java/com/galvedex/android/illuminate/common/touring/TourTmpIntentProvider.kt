/*
 * Declares how callers get an Intent for a tour from its appointment hash and optional deep link,
 * or for a rental tour from its ids and scheduling provider.
 */
package com.galvedex.android.illuminate.common.touring

import android.content.Intent

interface TourTmpIntentProvider {
    fun getTmpIntent(appointmentHash: String, deepLinkUrl: String? = null): Intent
    fun getRentalsTmpIntent(
        tourId: String,
        externalTourId: String,
        schedulingProvider: String,
    ): Intent
}
