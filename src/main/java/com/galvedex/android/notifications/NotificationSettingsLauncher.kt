package com.galvedex.android.notifications

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable

/**
 * Asks for the notification permission, or explains it and opens the system settings when it can
 * no longer be asked for; the outcome arrives through the callback.
 */
interface NotificationSettingsLauncher {

    @Composable
    fun ShowDialog(
        activity: Activity,
        onValidatePermissionAfterTerminate: (settingAction: NotificationSettingAction) -> Unit,
    )

    fun launchRequestPermissionRationale(
        activity: Activity,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        onValidatePermissionAfterTerminate: (settingAction: NotificationSettingAction) -> Unit,
    )
}
