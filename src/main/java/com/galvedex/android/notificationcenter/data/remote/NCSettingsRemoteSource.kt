package com.galvedex.android.notificationcenter.data.remote

import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationSetting

/**
 * Reads and writes the user's notification settings on the server. Every outcome comes back as a
 * Result; an updated setting is the one the server returns.
 */
interface NCSettingsRemoteSource {
    suspend fun getAllSettings(): Result<UserNotificationSetting>

    suspend fun updateGlobalSetting(setting: NotificationSetting): Result<NotificationSetting>

    suspend fun updateCategorySettings(
        categoryType: CategoryType,
        setting: NotificationSetting
    ): Result<NotificationSetting>
}
