package com.galvedex.android.notificationcenter.impl.detail

import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationSetting

/**
 * One notification setting row on a detail screen: the category it belongs to and its channel
 * setting.
 */
data class NCSetting(
    val categoryType: CategoryType,
    val setting: NotificationSetting,
)
