/*
 * Binds DebugAnalyticsLogScreenActivityLauncher in the app scope. The binding starts
 * DebugAnalyticsLogScreenActivity with an explicit intent built from the caller's activity.
 */
package com.galvedex.android.analytics.log.impl.ui

import android.app.Activity
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.log.DebugAnalyticsLogScreenActivityLauncher
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/**
 * Starts [DebugAnalyticsLogScreenActivity] from the given activity.
 */
@ContributesBinding(AppScope::class)
class DebugAnalyticsLogScreenActivityLauncherImpl @Inject constructor() : DebugAnalyticsLogScreenActivityLauncher {
    override fun launch(activity: Activity) {
        // Because the context is an activity, no new-task flag is needed, as it would be when
        // starting from a non-activity context.
        activity.startActivity(Intent(activity, DebugAnalyticsLogScreenActivity::class.java))
    }
}
