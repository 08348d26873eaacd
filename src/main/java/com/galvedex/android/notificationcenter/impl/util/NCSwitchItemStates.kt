package com.galvedex.android.notificationcenter.impl.util

import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.isON

/**
 * The state of an email switch given the global email setting: usable only while global email is
 * on.
 */
fun NotificationSetting?.getEmailSwitchItemState(): NCSettingSwitchItemState =
    if (this != null && isON()) {
        NCSettingSwitchItemState.Enabled
    } else {
        NCSettingSwitchItemState.GlobalEmailOff
    }

/**
 * The state of a push switch given the global push setting and whether the system lets the app
 * post notifications. A missing permission is reported before a global push setting that is off.
 */
fun NotificationSetting?.getPushSwitchItemState(isPermissionGranted: Boolean): NCSettingSwitchItemState =
    when {
        !isPermissionGranted -> NCSettingSwitchItemState.NotificationsPermissionOff
        this == null || !isON() -> NCSettingSwitchItemState.GlobalPushOff
        else -> NCSettingSwitchItemState.Enabled
    }
