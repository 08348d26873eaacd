package com.galvedex.android.feature.savehomes

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens the home tracker details of one saved home.
 */
interface HomeTrackerActivityIntentProvider {
    fun homeTrackerIntent(context: Context, zpid: Int): Intent
}
