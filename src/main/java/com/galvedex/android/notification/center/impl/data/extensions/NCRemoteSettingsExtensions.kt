/*
 * Converts the GraphQL "all notification settings" result into a UserNotificationSetting that
 * holds global settings plus a map from category type to that category's settings. The global and
 * category paths handle bad data differently. A null global entry throws. In the category path, an
 * unrecognised category type or channel setting that raises InvalidResponseException is skipped. A
 * category left with no valid settings is dropped from the map.
 */
package com.galvedex.android.notification.center.impl.data.extensions

import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notificationcenter.data.remote.NCExceptions
import com.galvedex.android.notificationcenter.gql.GetAllNotificationSettingsQuery
import com.galvedex.android.notificationcenter.gql.fragment.GlobalNotificationSettingsFragment
import com.galvedex.android.notificationcenter.gql.fragment.NotificationSettingsFragment
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.saved.search.impl.data.remote.toChannel
import com.galvedex.android.saved.search.impl.data.remote.toChannelSetting

internal fun GetAllNotificationSettingsQuery.UserNotificationSettings.toUserSettings() =
    UserNotificationSetting(
        global = this.globalNotificationSettings.toNotificationSettings(),
        categories = this.categoryNotificationSettings.toMapOfCategorySettings()
    )

/**
 * Each entry is dereferenced with !!, so a single null global entry throws NullPointerException
 * and the mapping stops.
 */
private fun List<GetAllNotificationSettingsQuery.GlobalNotificationSetting?>.toNotificationSettings() =
    GlobalSetting(this.map { it!!.globalNotificationSettingsFragment.toNotificationSetting() })

fun GlobalNotificationSettingsFragment.toNotificationSetting() =
    NotificationSetting(
        channel = this.channel.toChannel(),
        state = this.channelSetting.toChannelSetting()
    )

/**
 * Entries become (type, settings) pairs before toMap, so if two entries share a category type, the
 * later one replaces the earlier.
 */
private fun List<GetAllNotificationSettingsQuery.CategoryNotificationSetting?>.toMapOfCategorySettings() =
    this.mapNotNull {
        // Only InvalidResponseException is caught here. A null entry still throws
        // NullPointerException from the !! and is not skipped.
        val type = try {
            it!!.categoryType.toCategoryType()
        } catch (ex: NCExceptions.InvalidResponseException) {
            null
        }
        val settings = it!!.notificationSettings.toNotificationSettingList()
        // Example: a category whose two settings both fail to convert yields an empty list, so it
        // is left out of the map entirely.
        if (type == null || settings.isEmpty())
            null
        else
            Pair(type, settings)
    }.toMap()

/**
 * Converts a list of GraphQL notification settings to a list of [NotificationSetting], skipping invalid entries
 */
private fun List<GetAllNotificationSettingsQuery.NotificationSetting?>.toNotificationSettingList() =
    this.mapNotNull {
        // A setting that raises InvalidResponseException is dropped, so the other settings in the
        // category are kept.
        try {
            it!!.notificationSettingsFragment.toNotificationSetting()
        } catch (ex: NCExceptions.InvalidResponseException) {
            null
        }
    }

/**
 * Unlike the global fragment mapping, this one also maps a frequency.
 */
fun NotificationSettingsFragment.toNotificationSetting() =
    NotificationSetting(
        channel = this.channel.toChannel(),
        state = this.channelSetting.toChannelSetting(),
        frequency = this.frequency.toChannelFrequency()
    )
