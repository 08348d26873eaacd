package com.galvedex.android.notificationcenter

/**
 * Tells whether the notification center experiment is on for this user.
 */
interface NotificationCenterExperimentProvider {
    suspend fun isNCREnabled(): Boolean
}
