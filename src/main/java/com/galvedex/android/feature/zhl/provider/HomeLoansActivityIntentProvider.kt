package com.galvedex.android.feature.zhl.provider

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens Home Loans as its own activity.
 */
interface HomeLoansActivityIntentProvider {
    fun getIntent(context: Context): Intent
}
