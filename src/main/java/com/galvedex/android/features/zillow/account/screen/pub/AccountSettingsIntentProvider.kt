package com.galvedex.android.features.zillow.account.screen.pub

import android.content.Context
import android.content.Intent

/**
 * Builds the intent of the account settings screen, for a back stack or a plain start; the
 * destination is the route of the settings screen to open (null: the account screen itself).
 */
interface AccountSettingsIntentProvider {
    fun getAccountSettingsIntent(context: Context, destination: String?): Intent
}
