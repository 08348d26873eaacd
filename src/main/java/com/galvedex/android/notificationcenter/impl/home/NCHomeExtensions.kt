/*
 * Formats notification settings as text for the home screen. The list extension names the enabled
 * channels, and toUiString maps a channel to a localized label that can be passed as the
 * transformation.
 */
package com.galvedex.android.notificationcenter.impl.home

import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.isON
import com.galvedex.android.resource.provider.StringProvider

// Sorted, comma-separated list of the distinct channels of the matching settings.
internal fun List<NotificationSetting>.joinToUiString(
    stringTransformation: (NotificationChannel) -> String = { it.name }
): String = asSequence()
    .filter(joinToUiStringPredicate)
    .distinctBy { it.channel }
    .map { stringTransformation(it.channel) }
    .sorted()
    .joinToString()

/**
 * This filter runs before distinctBy, so an off entry cannot hide a later on entry for the same
 * channel.
 */
private val joinToUiStringPredicate: (NotificationSetting) -> Boolean = { it.isON() }

internal fun NotificationChannel.toUiString(stringProvider: StringProvider): String {
    // The when has no else branch, so a new NotificationChannel value will not compile until it
    // gets a label here.
    return when (this) {
        NotificationChannel.MOBILE_PUSH_NOTIFICATION ->
            stringProvider.getString(R.string.notification_center_push_channel_text)
        NotificationChannel.EMAIL ->
            stringProvider.getString(R.string.notification_center_email_channel_text)
    }
}
