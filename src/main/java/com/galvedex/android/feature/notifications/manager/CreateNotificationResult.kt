package com.galvedex.android.feature.notifications.manager

import android.app.Notification

/**
 * What building a push notification gave: a notification to post, or a push that is not shown
 * because its home is muted or its type is ignored.
 */
sealed class CreateNotificationResult {
    data class Success(val notification: Notification) : CreateNotificationResult()

    data class Muted(val notificationId: Int, val notificationType: String?) : CreateNotificationResult()

    data class Ignored(val notificationId: Int, val notificationType: String?) : CreateNotificationResult()
}
