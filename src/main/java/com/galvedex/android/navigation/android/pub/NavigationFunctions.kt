package com.galvedex.android.navigation.android.pub

import android.app.Activity
import android.util.Log
import androidx.navigation.NavController
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Convenience function to delegate responsibility to a class that can implement the appropriate delegate class
 * @param activity Activity to delegate base navigation commands to an implementor of the base activity delegate
 * @param navController NavController object to delegate base navigation commands to an implementor of the base NavController delegate
 */
public fun NavigationCommand.navigate(activity: Activity?, navController: NavController?) {
    // A command whose target is null is logged and dropped, never thrown.
    // ActivityWithResultCommand never navigates here, whatever arguments are passed.
    when (this) {
        is NavigationCommand.ActivityCommand -> {
            if (activity != null) {
                navigate(ActivityDelegateImpl(activity))
            } else {
                Log.e("Navigation Error", "Trying to use Activity Navigation with a null Activity.")
            }
        }
        is NavigationCommand.NavControllerCommand -> {
            if (navController != null) {
                navigate(NavControllerDelegateImpl(navController))
            } else {
                Log.e("Navigation Error", "Trying to use Jetpack Navigation with a null NavController.")
            }
        }
        is NavigationCommand.ActivityWithResultCommand -> Log.e("Navigation Error", "ActivityWithResultCommand must be handled on the activity requiring a result.  Returning a result from an activity should be avoided in favor of other ways to manage data.  Please consider other options before using this.")
    }
}
