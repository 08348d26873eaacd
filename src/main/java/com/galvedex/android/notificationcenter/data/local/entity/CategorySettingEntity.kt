/*
 * Maps one category's setting on one channel to a Room row. Room stores the type property in a
 * column named categoryId, so primaryKeys and the first index name that column rather than the
 * property. The two indexes let queries filter by category alone or by channel alone.
 */
package com.galvedex.android.notificationcenter.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationChannelFrequency
import com.galvedex.android.notifications.data.model.NotificationChannelSetting

/**
 * A category's setting on one channel; at most one row per category and channel.
 */
@Entity(
    tableName = "CategorySetting",
    primaryKeys = ["categoryId", "channel"],
    indices = [Index("categoryId"), Index("channel")],
)
data class CategorySettingEntity(
    @ColumnInfo(name = "categoryId")
    val type: CategoryType,
    val channel: NotificationChannel,
    val channelSetting: NotificationChannelSetting,
    val frequency: NotificationChannelFrequency,
)
