package com.galvedex.android.ui.base

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

/**
 * An activity that can send the user to the system notification settings and ask for the
 * notification permission, with the launchers it registered for those results.
 */
interface NotificationSettingsLauncherActivity {
    val notificationSettingsLauncher: ActivityResultLauncher<Intent>
    val requestNotificationPermissionLauncher: ActivityResultLauncher<String>
}
