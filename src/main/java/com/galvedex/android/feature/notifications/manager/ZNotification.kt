/*
 * Holds notification helpers. Two of them build fixed-key maps that describe a suppressed or a
 * failed notification. The third turns three saved boolean preferences into Notification default
 * flags.
 */
package com.galvedex.android.feature.notifications.manager

import android.app.Notification
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.PreferenceUtil

/**
 * A null notificationType is kept in the map as a null value under its key, not left out.
 */
internal fun generateSuppressedNotificationCustomData(
    notificationId: Int,
    notificationType: String?
): Map<String, Any?> = mapOf(
    "NotificationType" to notificationType,
    "NotificationId" to notificationId
)

/**
 * methodTimingMS is stored exactly as given, and no unit conversion happens here.
 */
internal fun generateFailedNotificationCustomData(
    methodTimingMS: Long,
    notificationId: Int,
    errorMessage: String?
): Map<String, Any?> = mapOf(
    "MethodTimingMS" to methodTimingMS,
    "NotificationId" to notificationId,
    "ErrorMessage" to errorMessage
)

/**
 * Each preference defaults to false when it is unset, so with nothing saved the result is 0. With
 * sound and vibrate on, the result is DEFAULT_SOUND or DEFAULT_VIBRATE, which is 1 or 2, giving 3.
 */
internal fun getNotificationSoundsVibrateLights(): Int =
    (if (PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_sound, false))
        Notification.DEFAULT_SOUND else 0) or
            (if (PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_light, false))
                Notification.DEFAULT_LIGHTS else 0) or
            (if (PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_vibrate, false))
                Notification.DEFAULT_VIBRATE else 0)
