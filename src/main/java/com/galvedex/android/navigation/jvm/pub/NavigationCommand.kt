package com.galvedex.android.navigation.jvm.pub

import com.galvedex.android.navigation.android.pub.ActivityDelegate
import com.galvedex.android.navigation.android.pub.ActivityWithResultDelegate

/**
 * A request to move to another screen. What carries it out depends on the kind: an activity, the
 * NavController of the current host, or an activity with a result launcher.
 */
interface NavigationCommand {

    interface ActivityCommand : NavigationCommand {
        fun navigate(activityDelegate: ActivityDelegate)
    }

    interface NavControllerCommand : NavigationCommand {
        fun navigate(navController: NavControllerDelegate)
    }

    interface ActivityWithResultCommand : NavigationCommand {
        fun navigate(activityWithResultDelegate: ActivityWithResultDelegate)
    }
}
