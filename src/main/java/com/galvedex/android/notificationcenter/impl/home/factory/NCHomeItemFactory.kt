package com.galvedex.android.notificationcenter.impl.home.factory

import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notificationcenter.impl.home.NCListItem
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory

/**
 * Builds the home-screen row of one category, or null when the category has no row.
 */
interface NCHomeItemFactory {
    fun create(
        category: NCCategory,
        settings: UserNotificationSetting,
        areNotificationsPermissionGranted: Boolean
    ): NCListItem?
}
