package com.galvedex.android.navigation.android.pub.commands

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.galvedex.android.navigation.android.pub.ActivityWithResultDelegate
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Starts a screen for a result through the delegate's launcher. [id] names the command, so the
 * screen that receives the result can tell which request it answers.
 */
class ActivityNavigationWithResultLauncher(
    private val startDelegate: (Activity, ActivityResultLauncher<Intent>) -> Unit,
    val id: String,
) : NavigationCommand.ActivityWithResultCommand {

    override fun navigate(activityWithResultDelegate: ActivityWithResultDelegate) {
        startDelegate(activityWithResultDelegate.activity, activityWithResultDelegate.activityResultLauncher)
    }
}
