/*
 * Builds the options view state for the global settings category from a GlobalSetting and the
 * device's push permission flag. It returns Error unless both an email and a push setting are
 * found. Otherwise it wraps both as NCOptionsSettings under NCCategory.GlobalSettings in a
 * Success.
 */
package com.galvedex.android.notificationcenter.impl.options.producer

import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notificationcenter.impl.options.NCOptionsSetting
import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewData
import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewState
import com.galvedex.android.notifications.util.getEmailSetting
import com.galvedex.android.notifications.util.getPushSetting

internal suspend fun produceGlobalViewState(
    value: GlobalSetting,
    arePushNotificationsOn: Boolean
): NCOptionsViewState {
    val settings = value.settings

    val emailSetting = settings.getEmailSetting()
    val pushSetting = settings.getPushSetting()

    // If either channel is missing, the whole screen becomes an error rather than showing a single
    // switch.
    if (emailSetting == null || pushSetting == null) {
        return NCOptionsViewState.Error
    }

    // Email is always Enabled, and only the push row depends on arePushNotificationsOn.
    val globalViewData =
        NCOptionsViewData(
            emailSetting = NCOptionsSetting(NCCategory.GlobalSettings, emailSetting),
            pushSetting = NCOptionsSetting(NCCategory.GlobalSettings, pushSetting),
            globalEmailState = NCSettingSwitchItemState.Enabled,
            globalPushState =
            if (arePushNotificationsOn) {
                NCSettingSwitchItemState.Enabled
            } else {
                NCSettingSwitchItemState.NotificationsPermissionOff
            }
        )

    return NCOptionsViewState.Success(globalViewData)
}
