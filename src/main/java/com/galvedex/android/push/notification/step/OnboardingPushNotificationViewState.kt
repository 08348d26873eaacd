/*
 * Holds the state the screen renders: the settings launcher, and a dialog flag that starts false
 * and that the view model switches.
 */
package com.galvedex.android.push.notification.step

import androidx.compose.runtime.Immutable
import com.galvedex.android.notifications.NotificationSettingsLauncher

@Immutable
public data class OnboardingPushNotificationViewState(
    val notificationLauncher: NotificationSettingsLauncher,
    val requestPermissionDialog: Boolean = false
)
