/*
 * Keeps notification-center settings in local storage through a DAO. Reads return flows: the
 * global and category tables are combined or mapped into model types. Each write is an upsert: it
 * counts existing rows for the setting's channel, inserts when there are none and updates
 * otherwise. updateAllSettings first deletes two category types, then writes global settings,
 * inserts category rows and finally upserts each category setting. Writes that store nothing are
 * reported and then thrown as LocalSettingWasNotStoredException.
 */
package com.galvedex.android.notification.center.impl.data.local

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.data.local.NCSettingsDao
import com.galvedex.android.notificationcenter.data.local.NCSettingsLocalSource
import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notificationcenter.data.remote.NCExceptions
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.reporting.ErrorReporter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

@ContributesBinding(AppScope::class)
class NCSettingsLocalSourceImpl @Inject constructor(
    private val settingsDao: NCSettingsDao,
    private val errorReporter: ErrorReporter,
) : NCSettingsLocalSource {

    override fun getAllSettings(): Flow<UserNotificationSetting> {
        // combine emits only after both DAO flows have emitted once, then again whenever either
        // one emits.
        return settingsDao.getAllGlobalSettings().combine(
            settingsDao.getAllCategorySettings()
        )
        { globalSettings, categorySettings -> getAllSettingsTransform(globalSettings, categorySettings) }
    }

    override suspend fun updateAllSettings(allSettings: UserNotificationSetting) {
        settingsDao.deleteCategorySettings(arrayOf(CategoryType.ZILLOW_RENTAL_MANAGEMENT, CategoryType.PROPERTY_MANAGEMENT))

        // Global failures are not caught here, so one failed global write ends the whole update
        // before any category rows are written.
        allSettings.global.settings.forEach { notificationSetting ->
            updateGlobalSetting(notificationSetting)
        }

        // Category rows are inserted before their settings; the spread turns the list into the
        // DAO's vararg.
        settingsDao.insertCategory(*allSettings.categories.keys.toList().toCategoryEntityList().toTypedArray())
        allSettings.categories.forEach { type ->
            type.value.forEach { setting ->
                // A category setting that could not be stored is reported and the rest are still processed
                try {
                    updateSettingsByCategory(type.key, setting)
                } catch (e: NCExceptions.LocalSettingWasNotStoredException) {
                    errorReporter.logException(e)
                }
            }
        }
    }

    override fun getGlobalSettings(): Flow<GlobalSetting> =
        settingsDao.getAllGlobalSettings().map { entities -> entities.toGlobalSetting() }

    override fun getCategorySettings(categories: List<CategoryType>): Flow<Map<CategoryType, List<NotificationSetting>>> =
        settingsDao.getCategorySettings(categories).map { categorySettings -> categorySettings.toCategorySetting() }

    override suspend fun updateSettingsByCategory(
        categoryType: CategoryType,
        notificationSetting: NotificationSetting,
    ) {
        // A count of zero or less means no row exists yet for this category and channel, so the
        // setting is inserted.
        val check = settingsDao.getCategorySettingsNumber(categoryType, notificationSetting.channel).toInt()
        val setting = notificationSetting.toCategorySettingEntity(categoryType)
        val result = when {
            // Insert returns row ids, and the first one is used; update returns the number of
            // affected rows.
            check <= 0 -> settingsDao.insertCategorySetting(setting).first().toInt()
            else -> settingsDao.updateCategorySetting(setting).toInt()
        }
        // A non-positive id, or an update that changed 0 rows, counts as not stored.
        if (result <= 0) {
            val error = NCExceptions.LocalSettingWasNotStoredException("Category setting was not stored")
            errorReporter.logException(error)
            throw error
        }
    }

    override suspend fun updateGlobalSetting(notificationSetting: NotificationSetting) {
        val check = settingsDao.getGlobalSettingsNumber(notificationSetting.channel).toInt()
        val setting = notificationSetting.toGlobalSettingEntity()
        val result = when {
            // Compared as Long, since the insert id is Long and the update count is widened to
            // match.
            check <= 0 -> settingsDao.insertGlobalSetting(setting).first()
            else -> settingsDao.updateGlobalSetting(setting).toLong()
        }
        if (result <= 0L) {
            val error = NCExceptions.LocalSettingWasNotStoredException("Global setting was not stored")
            errorReporter.logException(error)
            throw error
        }
    }
}
