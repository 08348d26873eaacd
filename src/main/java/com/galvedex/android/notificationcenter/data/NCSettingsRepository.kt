/*
 * Declares how notification settings are read and changed, with every read and write returned as a
 * Flow that callers collect. All settings, category settings and global settings each have their
 * own read, and global and category settings each have an update.
 */
package com.galvedex.android.notificationcenter.data

import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.data.model.NCFetchStrategy
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationSetting
import kotlinx.coroutines.flow.Flow

interface NCSettingsRepository {
    /**
     * Callers that pass no strategy get NCFetchStrategy.Remote.
     */
    fun getAllSettings(fetchStrategy: NCFetchStrategy = NCFetchStrategy.Remote): Flow<UserNotificationSetting>
    /**
     * The vararg lets one call ask for several categories, and the result maps each category to
     * its list of settings.
     */
    fun getSettingsByCategory(
        vararg categories: CategoryType
    ): Flow<Map<CategoryType, List<NotificationSetting>>>
    fun getGlobalSettings(): Flow<GlobalSetting>
    fun updateGlobalSetting(setting: NotificationSetting): Flow<NotificationSetting>
    /**
     * Unlike updateGlobalSetting, this update needs the category that the setting belongs to.
     */
    fun updateCategorySettings(
        categoryType: CategoryType,
        setting: NotificationSetting
    ): Flow<NotificationSetting>
}
