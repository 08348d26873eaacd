package com.galvedex.android.notificationcenter.impl.home.mapper

import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notificationcenter.impl.home.NCListItem

/**
 * Turns the user's notification settings into the ordered rows of the home screen.
 */
interface NCHomeUiMapper {
    fun map(settings: UserNotificationSetting, areNotificationsPermissionGranted: Boolean): List<NCListItem>
}
