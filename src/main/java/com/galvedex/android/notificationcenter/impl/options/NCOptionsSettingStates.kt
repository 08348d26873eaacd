/*
 * Maps a Boolean to an ON or OFF channel setting, and replaces the UNSUPPORTED frequency with
 * INSTANT.
 */
package com.galvedex.android.notificationcenter.impl.options

import com.galvedex.android.notifications.data.model.NotificationChannelFrequency
import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.isON

/**
 * true gives ON and false gives OFF; no other value can come out.
 */
internal fun getChannelSettingState(shouldBeOn: Boolean): NotificationChannelSetting =
    if (shouldBeOn) NotificationChannelSetting.ON else NotificationChannelSetting.OFF

/**
 * A saved-search channel turned on without a frequency of its own gets the instant one.
 */
internal fun NotificationSetting.shouldSetInstantChannelFrequency(): Boolean =
    isON() && frequency == NotificationChannelFrequency.UNSUPPORTED

/**
 * Only UNSUPPORTED is replaced, by INSTANT; every other frequency, INSTANT included, is returned
 * as it is.
 */
internal fun getChannelSettingFrequency(frequency: NotificationChannelFrequency): NotificationChannelFrequency =
    if (frequency == NotificationChannelFrequency.UNSUPPORTED) NotificationChannelFrequency.INSTANT else frequency
