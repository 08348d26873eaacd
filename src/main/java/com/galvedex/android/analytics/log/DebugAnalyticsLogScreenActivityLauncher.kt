package com.galvedex.android.analytics.log

import android.content.Context

/**
 * Opens the debug analytics log screen.
 */
interface DebugAnalyticsLogScreenActivityLauncher {
    fun launch(context: Context)
}
