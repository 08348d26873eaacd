package com.galvedex.android.navigation.android.pub.commands

import android.app.Activity
import com.galvedex.android.navigation.android.pub.ActivityDelegate
import com.galvedex.android.navigation.jvm.pub.ActivityNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Starts a screen from the current activity with [startDelegate]; with
 * [ActivityNavigationStyle.Finished] the current activity then finishes.
 */
class ActivityNavigation(
    private val startDelegate: (Activity) -> Unit,
    private val activityNavigationStyle: ActivityNavigationStyle = ActivityNavigationStyle.Standard,
) : NavigationCommand.ActivityCommand {

    override fun navigate(activityDelegate: ActivityDelegate) {
        val activity = activityDelegate.activity
        startDelegate(activity)
        if (activityNavigationStyle == ActivityNavigationStyle.Finished) {
            activity.finish()
        }
    }
}
