package com.galvedex.android.features.zillow.account.screen.pub

import android.content.Context
import android.content.Intent

/**
 * Builds the intent of the account settings screen, for a back stack or a plain start.
 */
interface AccountSettingsIntentProvider {
    fun getAccountSettingsIntent(context: Context, accountGuid: String?): Intent
}
