package com.galvedex.android.notificationcenter.data.model

import com.galvedex.android.notifications.data.model.NotificationSetting

/**
 * The user's global notification settings, one per channel.
 */
data class GlobalSetting(
    val settings: List<NotificationSetting>,
)
