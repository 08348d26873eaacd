/*
 * Converts between stored setting entities and the notification settings model in both directions.
 * getAllSettingsTransform combines a list of global rows and a map of category rows into one
 * UserNotificationSetting. Global entities have no frequency field, so frequency is not carried
 * through global entities in either direction. The CategoryType helpers wrap types into
 * CategoryEntity values.
 */
package com.galvedex.android.notification.center.impl.data.local

import com.galvedex.android.notificationcenter.data.local.entity.CategoryEntity
import com.galvedex.android.notificationcenter.data.local.entity.CategorySettingEntity
import com.galvedex.android.notificationcenter.data.local.entity.GlobalSettingEntity
import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationSetting

/**
 * Keeps the input order, one setting per entity.
 */
fun List<GlobalSettingEntity>.toNotificationSettings(): List<NotificationSetting> =
    this.map { it.toNotificationSettings() }

/**
 * Wraps the mapped list without filtering, so an empty entity list gives a GlobalSetting with an
 * empty list.
 */
fun List<GlobalSettingEntity>.toGlobalSetting(): GlobalSetting = GlobalSetting(this.toNotificationSettings())

/**
 * Joins the stored global and category rows into one settings value.
 */
internal fun getAllSettingsTransform(
    globalSettings: List<GlobalSettingEntity>,
    categorySettings: Map<CategoryType, List<CategorySettingEntity>>,
): UserNotificationSetting =
    UserNotificationSetting(
        global = globalSettings.toGlobalSetting(),
        categories = categorySettings.toCategorySetting()
    )

/**
 * Every key is kept, even one with an empty list. The remote mapping, by contrast, drops
 * categories with no settings.
 */
fun Map<CategoryType, List<CategorySettingEntity>>.toCategorySetting(): Map<CategoryType, List<NotificationSetting>> =
    this.mapValues { entry ->
        entry.value.map { it.toNotificationSettings() }
    }

/**
 * No frequency is passed, so it is left to NotificationSetting's default.
 */
private fun GlobalSettingEntity.toNotificationSettings() =
    NotificationSetting(
        channel = this.channel,
        state = this.channelSetting
    )

/**
 * Category rows keep their frequency, which is what separates them from global rows.
 */
private fun CategorySettingEntity.toNotificationSettings() =
    NotificationSetting(
        channel = this.channel,
        state = this.channelSetting,
        frequency = this.frequency
    )

/**
 * Any frequency on the setting is dropped here, so a global setting read back from this entity has
 * the default frequency.
 */
internal fun NotificationSetting.toGlobalSettingEntity() =
    GlobalSettingEntity(
        channel = this.channel,
        channelSetting = this.state
    )

/**
 * The category is supplied by the caller because NotificationSetting has no category of its own.
 * It is stored as the entity's type.
 */
internal fun NotificationSetting.toCategorySettingEntity(category: CategoryType) =
    CategorySettingEntity(
        type = category,
        channel = this.channel,
        channelSetting = this.state,
        frequency = this.frequency
    )

/**
 * Keeps order and duplicates, one entity per type.
 */
internal fun List<CategoryType>.toCategoryEntityList() = map { it.toCategoryEntity() }

/**
 * The entity holds only the type.
 */
fun CategoryType.toCategoryEntity() = CategoryEntity(type = this)
