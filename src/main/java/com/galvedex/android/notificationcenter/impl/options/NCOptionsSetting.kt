package com.galvedex.android.notificationcenter.impl.options

import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notifications.data.model.NotificationSetting

/**
 * One channel setting shown on an options sheet, with the category it belongs to.
 */
data class NCOptionsSetting(
    val categoryType: NCCategory,
    val setting: NotificationSetting,
)
