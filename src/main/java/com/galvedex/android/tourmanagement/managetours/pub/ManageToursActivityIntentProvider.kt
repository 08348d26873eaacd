package com.galvedex.android.tourmanagement.managetours.pub

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens the renter's list of tours.
 */
interface ManageToursActivityIntentProvider {
    fun getTourListPageIntent(context: Context): Intent
}
