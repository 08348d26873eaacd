package com.galvedex.android.notificationcenter.data.model.response

import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationSetting

/**
 * All of the user's notification settings: the global ones and each category's.
 */
data class UserNotificationSetting(
    val global: GlobalSetting,
    val categories: Map<CategoryType, List<NotificationSetting>>,
)
