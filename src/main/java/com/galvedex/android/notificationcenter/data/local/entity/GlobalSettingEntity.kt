package com.galvedex.android.notificationcenter.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationChannelSetting

/**
 * The global setting of one channel.
 */
@Entity(tableName = "GlobalSetting")
data class GlobalSettingEntity(
    @PrimaryKey
    val channel: NotificationChannel,
    val channelSetting: NotificationChannelSetting,
)
