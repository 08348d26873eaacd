package com.galvedex.android.notificationcenter.impl.util

import com.galvedex.android.notificationcenter.impl.home.toUiString
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.resource.provider.StringProvider

/**
 * The text of each channel as the notification-center screens list it ("Push", "Email").
 */
fun StringProvider.getStringSettingsUsingPredicates(): (NotificationChannel) -> String =
    { channel -> channel.toUiString(this) }
