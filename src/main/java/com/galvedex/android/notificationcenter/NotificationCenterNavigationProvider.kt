package com.galvedex.android.notificationcenter

import androidx.compose.runtime.Composable

/**
 * Gives the Compose content of the notification center, for screens that host it.
 */
interface NotificationCenterNavigationProvider {
    @Composable
    fun Content()
}
