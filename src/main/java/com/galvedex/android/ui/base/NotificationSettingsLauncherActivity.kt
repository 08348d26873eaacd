package com.galvedex.android.ui.base

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * An activity that registered a launcher for the system notification settings screen, so a
 * permission rationale shown over it can send the user there.
 */
interface NotificationSettingsLauncherActivity {
    val notificationSettingsLauncher: ActivityResultLauncher<Intent>
}
