/*
 * Reads a list of notification settings by channel and converts between Booleans and the
 * two-valued ON/OFF channel setting. The email and push lookups take the first matching entry, so
 * any later entry for the same channel is ignored.
 */
package com.galvedex.android.notifications.util

import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import com.galvedex.android.notifications.data.model.NotificationSetting

public fun List<NotificationSetting>.getEmailSetting(): NotificationSetting? =
    firstOrNull{it.channel.isEmail}

public fun List<NotificationSetting>.getPushSetting(): NotificationSetting? =
    firstOrNull{it.channel.isPush}

/**
 * An empty list, or one with no email entry, reads as off rather than failing.
 */
public val List<NotificationSetting>.isEmailOn: Boolean
    get() = getEmailSetting()?.isON() == true

public val List<NotificationSetting>.isPushOn: Boolean
    get() = getPushSetting()?.isON() == true

public fun NotificationSetting.isON(): Boolean {
    return state == NotificationChannelSetting.ON
}

/**
 * Both when expressions here have no else branch, so ON and OFF are the only values and each maps
 * to its opposite.
 */
public fun getToggle(setting: NotificationChannelSetting): NotificationChannelSetting =
    when (setting) {
        NotificationChannelSetting.ON -> {
            NotificationChannelSetting.OFF
        }

        NotificationChannelSetting.OFF -> {
            NotificationChannelSetting.ON
        }
    }

public val Boolean.toNotificationChannel: NotificationChannelSetting
    get() = when (this) {
        true -> NotificationChannelSetting.ON
        false -> NotificationChannelSetting.OFF
    }
