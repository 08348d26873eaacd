package com.galvedex.android.appshell

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens the app shell on a tab, for back stacks built from links.
 */
interface AppShellIntentProvider {
    fun getRealEstateIntent(context: Context, param: AppShellIntentParam): Intent
}
