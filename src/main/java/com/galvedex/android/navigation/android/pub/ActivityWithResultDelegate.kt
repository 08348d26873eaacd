package com.galvedex.android.navigation.android.pub

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Gives an activity-with-result command the activity to start from and the launcher whose
 * callback receives the result.
 */
interface ActivityWithResultDelegate {
    val activity: Activity
    val activityResultLauncher: ActivityResultLauncher<Intent>
}

class ActivityWithResultDelegateImpl(
    override val activity: Activity,
    override val activityResultLauncher: ActivityResultLauncher<Intent>,
) : ActivityWithResultDelegate
