package com.galvedex.android.analytics.log

import android.app.Activity

/**
 * Opens the debug screen that lists the analytics events sent in this session.
 */
interface DebugAnalyticsLogScreenActivityLauncher {
    fun launch(activity: Activity)
}
