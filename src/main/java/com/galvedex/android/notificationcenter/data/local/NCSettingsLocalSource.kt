/*
 * Declares the on-device store for notification settings. updateAllSettings replaces the full set.
 * updateGlobalSetting and updateSettingsByCategory then change one setting at a time. Readers can
 * watch the whole set, only the global part, or a chosen list of categories, each through its own
 * flow.
 */
package com.galvedex.android.notificationcenter.data.local

import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationSetting
import kotlinx.coroutines.flow.Flow

/**
 * The on-device copy of the user's notification settings. Reads are flows that re-emit when the
 * stored settings change.
 */
interface NCSettingsLocalSource {
    fun getAllSettings(): Flow<UserNotificationSetting>

    suspend fun updateAllSettings(allSettings: UserNotificationSetting)

    fun getGlobalSettings(): Flow<GlobalSetting>

    /**
     * Only the categories passed in are read. The result keys them by CategoryType, in the same
     * shape as UserNotificationSetting.categories.
     */
    fun getCategorySettings(categories: List<CategoryType>): Flow<Map<CategoryType, List<NotificationSetting>>>

    suspend fun updateSettingsByCategory(categoryType: CategoryType, notificationSetting: NotificationSetting)

    suspend fun updateGlobalSetting(notificationSetting: NotificationSetting)
}
